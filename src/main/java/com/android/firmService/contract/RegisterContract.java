/*
 * Registers an account from phone, password and nickname, and requests an SMS code for a phone and
 * type. Model returns RxJava Observables, and View receives each untyped reply in its own success
 * callback.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseObjectBean;

import io.reactivex.rxjava3.core.Observable;

public interface RegisterContract {

    interface Model {
        Observable<BaseObjectBean<Object>> register(String phone, String password, String nickname);
        Observable<BaseObjectBean<Object>> registerSms(String phone, String type);
    }

    interface View extends BaseView {
        void registerSuccess(BaseObjectBean<Object> result);
        void registerSmsSuccess(BaseObjectBean<Object> result);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(String errMessage);
    }

    interface Presenter {
        /**
         * Has no parameter for an SMS code.
         */
        void register(String phone, String password, String nickname);
        void registerSms(String phone, String type);
    }

}
