/*
 * Declares view, presenter and model interfaces for the city list: Model.getCitys returns an
 * RxJava Observable of BaseArrayBean<CitysBean>, the same type View.citysSuccess accepts.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CitysBean;
import com.android.firmService.bean.LoginBean;

import io.reactivex.rxjava3.core.Observable;

public interface CityContract {

    public interface View extends BaseView {
        /**
         * 成功
         * @param bean
         */
        void citysSuccess(BaseArrayBean<CitysBean> bean);
        void onSuccess(BaseObjectBean<LoginBean> bean);
        void onError(String msg);
        void showLoading();
        void hideLoading();
    }
    public interface Presenter {
        /**
         * Takes no arguments, so the whole list is requested in one call without paging.
         */
        void getCitys();
    }
    public interface Model {
        Observable<BaseArrayBean<CitysBean>> getCitys();
    }
}
