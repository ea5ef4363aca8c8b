/*
 * Describes a screen that fetches one list of OverviewBean items with no parameters.
 * Model.getLists returns the list as an RxJava Observable, Presenter.getLists starts the request,
 * and View.setData receives the wrapped array.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.OverviewBean;

import io.reactivex.rxjava3.core.Observable;

public interface OverviewContract {

    interface Model {
        Observable<BaseArrayBean<OverviewBean>> getLists();
    }

    interface View extends BaseView {
        void setData(BaseArrayBean<OverviewBean> value);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(String errMessage);
    }

    interface Presenter {
        void getLists();
    }

}
