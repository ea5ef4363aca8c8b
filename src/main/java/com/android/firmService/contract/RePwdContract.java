/*
 * Defines the two requests of a password reset. The first asks for an SMS code for a phone and
 * type. The second resets the password from phone, code and new password. Each request is answered
 * by its own View callback.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.LoginBean;

import io.reactivex.rxjava3.core.Observable;

public interface RePwdContract {

    interface Model {
        /**
         * Has the same signature as registerSms in RegisterContract, with the type string passed
         * as given.
         */
        Observable<BaseObjectBean<Object>> registerSms(String phone, String type);
        Observable<BaseObjectBean<Object>> resetPwd(String phone, String code, String password);
    }

    interface View extends BaseView {
        void resetPwdSmsSuccess(BaseObjectBean<Object> result);
        void resetPwdSuccess(BaseObjectBean<Object> result);
        void onSuccess(BaseObjectBean<LoginBean> result);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(String errMessage);
    }

    interface Presenter {
        void registerSms(String phone, String type);
        void resetPwd(String phone, String code, String password);
    }
}
