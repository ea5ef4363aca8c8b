/*
 * Covers a recommendation-detail request and an industry read and write. Model returns
 * Observables, Presenter mirrors the same arguments with void returns, and View has one callback
 * per wrapper type, so results come back only through those callbacks.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ExcluRecommDetailBean;
import com.android.firmService.bean.IndustriesBean;

import io.reactivex.rxjava3.core.Observable;

public interface ExclusiveContract {
    //模型层
    interface Model {
        Observable<BaseObjectBean<ExcluRecommDetailBean>> getExcluRecommDetail(int excluRecommId);

        Observable<BaseArrayBean<IndustriesBean>> getIndustries();

        /**
         * Both the ID list and the name list are passed as single Strings rather than collections,
         * so any joining of several industries into one value happens before this call.
         */
        Observable<BaseObjectBean<Object>> putIndustries(String industryIdList, String industryNameList);
    }

    //视图层
    interface View extends BaseView {
        void getExcluRecommDetail(BaseObjectBean<ExcluRecommDetailBean> bean);

        void industriesSuccess(BaseArrayBean<IndustriesBean> bean);

        void putIndustriesSuccess(BaseObjectBean<Object> bean);

        void hideLoading();

        void showLoading();

        void onError(String error);
    }

    //presenter数据交互层
    interface Presenter {
        void getExcluRecommDetail(int excluRecommId);

        void getIndustries();

        void putIndustries(String industryIdList, String industryNameList);
    }

}
