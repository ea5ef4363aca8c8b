/*
 * Defines a paged fetch of OverviewListBean items filtered by an id. Model returns an RxJava
 * Observable, Presenter takes the same page, pageSize and id, and View.setData receives the
 * wrapped array.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.OverviewListBean;

import io.reactivex.rxjava3.core.Observable;

public interface OverviewListContract {

    interface Model {
        Observable<BaseArrayBean<OverviewListBean>> getLists(int page, int pageSize, int id);
    }

    interface View extends BaseView {
        void setData(BaseArrayBean<OverviewListBean> value);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(String errMessage);
    }

    interface Presenter {
        void getLists(int page, int pageSize, int id);
    }

}
