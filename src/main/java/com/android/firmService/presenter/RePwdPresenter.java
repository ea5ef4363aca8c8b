/*
 * Drives the password-reset screen: sending a verification code and submitting the new password.
 * Both methods call RePwdModel, bind the request to the view through mView.bindAutoDispose() and
 * report success through separate view methods. Any failure passes the throwable's message to the
 * view's onError. Nothing here makes registerSms run before resetPwd; that order is up to the
 * caller.
 */
package com.android.firmService.presenter;

import android.util.Log;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.contract.RePwdContract;
import com.android.firmService.model.RePwdModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class RePwdPresenter extends BasePresenter<RePwdContract.View> implements RePwdContract.Presenter {
    private static final String TAG = "RePwdPresenter";
    private RePwdContract.Model model;
    public RePwdPresenter(){
        model=new RePwdModel();
    }

    /**
     * username, password and code are passed to the model as given, with no checks here. A failed
     * request goes to the view's onError.
     */
    @Override
    public void resetPwd(String username, String password, String code) {
        model.resetPwd(username, password, code).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> objectBaseObjectBean) {
                        // The server message is logged at error level, then the whole bean, not
                        // just its message, goes to resetPwdSuccess.
                        Log.e(TAG, "onNext: "+objectBaseObjectBean.getMessage() );
                        mView.resetPwdSuccess(objectBaseObjectBean);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Throwable.getMessage() can return null, and such a null is passed on to
                        // the view as is.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void registerSms(String phone,String type) {
        // phone and type go to the model unchanged. The success callback is resetPwdSmsSuccess, so
        // the view keeps the code and reset results apart.
        model.registerSms(phone,type).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> objectBaseObjectBean) {
                        Log.e(TAG, "onNext: "+objectBaseObjectBean.getMessage() );
                        mView.resetPwdSmsSuccess(objectBaseObjectBean);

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
