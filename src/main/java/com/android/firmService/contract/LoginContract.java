/*
 * Declares the roles for login: password login with a code and device details, SMS login, and
 * account closing with or without SMS. The Model's login emits a LoginInfoBean wrapper, which
 * matches the parameter of onSuccess. The SMS and closing calls emit BaseObjectBean<Object>.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.LoginInfoBean;

import io.reactivex.rxjava3.core.Observable;

public interface LoginContract {
    //Presender：M层和V层的桥梁，同时通知V层更新数据
    interface Presenter {
        /**
         * All six arguments, including deviceId, mPlatform and mVersion, are Strings in the same
         * order as the Model's login. The signature checks none of them for null or format.
         */
        void login(String account, String password,String code,String deviceId,String mPlatform,String mVersion);
        void loginSms(String account, String code);//短信登录
        void colseAccountSms(String account, String phoneNum);//注销短信登录
        void colseAccount(String account, String phoneNum);//注销
    }

    //View:Activity类实现View接口，周期控制
    interface View extends BaseView{
        @Override
        void showLoading();
        @Override
        void hideLoading();
        @Override
        void onError(String errMessage);
        void onSuccess(BaseObjectBean<LoginInfoBean> res);
        /**
         * The SMS and closing callbacks take Object-typed payloads, so they carry no typed data
         * beyond the wrapper.
         */
        void loginSmsSuccess(BaseObjectBean<Object> res);
        void colseAccountSms(BaseObjectBean<Object> res);
        void colseAccount(BaseObjectBean<Object> res);
    }

    //Model:实现与网络请求相关的操作，执行网络请求等
    interface Model {
        Observable<BaseObjectBean<LoginInfoBean>> login(String account, String password,String code, String deviceId,String mPlatform,String mVersion);
        Observable<BaseObjectBean<Object>> loginSms(String account, String code);//短信登录
        Observable<BaseObjectBean<Object>> colseAccountSms(String account,String phoneNum);//注销短信登录
        Observable<BaseObjectBean<Object>> colseAccount(String account,String phoneNum);//注销
    }
}
