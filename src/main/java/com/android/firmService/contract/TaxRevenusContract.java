/*
 * Contract for a paged, category-filtered list of tax revenue entries and for the category list;
 * the View receives the Model's list wrappers.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.TaxRevenusBean;
import com.android.firmService.bean.TaxRevenusClassifiBean;

import io.reactivex.rxjava3.core.Observable;

public interface TaxRevenusContract {
    interface Model {
        /**
         * Page size comes before the page number here, the reverse of Presenter.getTaxRevenus. For
         * example, a Presenter call with pageNum 2 and pageSize 10 must become getTaxRevenus(10,
         * 2, taxCategoryId).
         */
        Observable<BaseArrayBean<TaxRevenusBean>> getTaxRevenus(int pageSize,int currentPage,int taxCategoryId);
        Observable<BaseArrayBean<TaxRevenusClassifiBean>> getTaxRevenseClassifi();
    }

    interface Presenter {
        void getTaxRevenus(int pageNum,int pageSize,int taxCategoryId);
        void getTaxRevensClassifi();
    }

    interface View extends BaseView {
        void getTaxReven(BaseArrayBean<TaxRevenusBean> bean);

        void getTaxRevenusClassifi(BaseArrayBean<TaxRevenusClassifiBean> bean);

        @Override
        void hideLoading();

        @Override
        void onError(String msg);

        @Override
        void showLoading();
    }
}
