/*
 * Runs the account-credential requests through LoginContract.Model: password login, SMS-code
 * login, and two ways to close an account. Each builds the model's stream, composes
 * RxScheduler.Obs_io_main, binds it to the view's lifecycle with mView.bindAutoDispose(), and
 * sends the resulting wrapper to a view callback. Unlike the other presenters shown, every request
 * here forwards failures to mView.onError with the exception message. The two login flows also log
 * each lifecycle event with Log.e.
 */
package com.android.firmService.presenter;

import android.util.Log;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.LoginInfoBean;
import com.android.firmService.contract.LoginContract;
import com.android.firmService.model.LoginModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    private static final String TAG = "LoginPresenter";
    /**
     * One LoginModel per presenter, shared by all four requests.
     */
    private LoginContract.Model model = new LoginModel();

    /**
     * All six arguments go to the model in the same order with no checks, so empty or null values
     * are sent as given.
     */
    @Override
    public void login(String username, String password, String code, String uuid, String clientId, String system) {
        model.login(username,password,code,uuid,clientId,system)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())    //订阅生命周期
                .subscribe(new Observer<BaseObjectBean<LoginInfoBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Log.e logs at error level even for ordinary events such as subscribe and
                        // completion, so these lines appear among error-level log output.
                        Log.e(TAG, "onSubscribe: " );
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<LoginInfoBean> onNext) {
                        // Logs the wrapper's message before the view sees it. getMessage comes
                        // from BaseObjectBean and is logged even on a successful result.
                        Log.e(TAG, "onNext: "+onNext.getMessage() );
                        mView.onSuccess(onNext);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The log line omits the exception, and only the message string reaches
                        // the view, so the stack trace is not kept.
                        Log.e(TAG, "onError: " );
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "onComplete: " );
                    }
                });;
    }

    /**
     * SMS-code login. The payload is untyped Object, and success is reported through
     * mView.loginSmsSuccess rather than onSuccess.
     */
    @Override
    public void loginSms(String phone, String code) {
        model.loginSms(phone,code).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Log.e(TAG, "onSubscribe: " );
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> onNext) {
                        Log.e(TAG, "onNext: "+onNext.getMessage() );
                        mView.loginSmsSuccess(onNext);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e(TAG, "onError: " );
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "onComplete: " );
                    }
                });

    }

    /**
     * Sends the SMS-code request to close the account.
     */
    @Override
    public void colseAccountSms(String phone, String code) {

        // The same chain as the login requests, without logging. Failures still go to
        // mView.onError.
        model.colseAccountSms(phone,code)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> objectBean) {
                        mView.colseAccountSms(objectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Closes the account with account and password passed unchanged. Success goes to
     * mView.colseAccount, and any error message goes to mView.onError.
     */
    @Override
    public void colseAccount(String account, String password) {
        model.colseAccount(account,password)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> objectBean) {
                        mView.colseAccount(objectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


}
