/*
 * Contract for one page of taxation entries picked by a method String; the Presenter takes the
 * Model's three arguments in the same order, and the View receives the list wrapper.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.TaxaTionBean;

import io.reactivex.rxjava3.core.Observable;

public interface TaxationContact {
    interface Model {
        Observable<BaseArrayBean<TaxaTionBean>> getTaxation(String method, int currentPage, int pageSize);
    }

    interface Presenter {
        void getTaxation(String method, int currentPage, int pageSize);
    }

    interface View extends BaseView {
        void getTaxaTion(BaseArrayBean<TaxaTionBean> bean);

        @Override
        void hideLoading();

        @Override
        void onError(String msg);

        @Override
        void showLoading();
    }
}
