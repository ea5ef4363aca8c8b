/*
 * Handles registration: requesting a verification code and submitting phone, password and
 * dragCode. Both methods call RegisterModel, bind the request to the view with
 * mView.bindAutoDispose() and pass the response bean to a success method on the view. Failures
 * call the view's onError without the throwable's message. Only registerSms shows and hides a
 * loading indicator around its request.
 */
package com.android.firmService.presenter;

import android.util.Log;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.contract.RegisterContract;
import com.android.firmService.model.RegisterModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class RegisterPresenter  extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {
    private static final String TAG = "RegisterPresenter";
    private RegisterContract.Model model;

    public RegisterPresenter() {
        model = new RegisterModel();
    }

    /**
     * dragCode is passed with phone and password and is not checked here. Errors are forwarded
     * to the view.
     */
    @Override
    public void register(String phone, String password,String dragCode) {
        model.register(phone, password,dragCode).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> objectBaseObjectBean) {
                        Log.e(TAG, "onNext: "+objectBaseObjectBean.getMessage() );
                        mView.registerSuccess(objectBaseObjectBean);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The throwable's message is not forwarded, so onError gets the same
                        // argument for every kind of failure.
                        mView.onError("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void registerSms(String phone,String mailBox) {
        // The phone number is logged at error level before the request is built.
        Log.e(TAG, "registerSms: "+phone );
        model.registerSms(phone, mailBox).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                        // Shown as soon as the subscription starts, before any response arrives.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> objectBaseObjectBean) {
                        // The view callback runs before the log line, so the message is logged
                        // after the view has handled the bean.
                        mView.registerSmsSuccess(objectBaseObjectBean);
                        Log.e(TAG, "onNext: "+objectBaseObjectBean.getMessage() );

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.onError("");
                    }

                    @Override
                    public void onComplete() {

                        // hideLoading runs in onComplete, which RxJava calls only when the stream
                        // ends without an error.
                        mView.hideLoading();
                    }
                });
    }

}
