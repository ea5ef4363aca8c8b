/*
 * Sends one LoginQrcodeOperateReq through a ScanCodeModel and reports the result to the attached
 * view. The constructor builds the model, then loginQrcodeOperate applies the
 * RxScheduler.Obs_io_main transformer, binds the chain to the view's bindAutoDispose and calls
 * onLoginQrcodeOperate on each emitted bean.
 */
package com.android.firmService.mvp.scanCode;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.LoginQrcodeOperateReq;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ScanCodePresenter extends BasePresenter<ScanCodeContract.View> implements ScanCodeContract.Presenter{
    private final ScanCodeContract.Model model;
    public ScanCodePresenter(){
        model = new ScanCodeModel();
    }


    @Override
    public void loginQrcodeOperate(LoginQrcodeOperateReq loginQrcodeOperateReq) {
        // A view must be attached before this call, since bindAutoDispose is invoked on mView
        // while the chain is built, before subscribe is reached.
        model.loginQrcodeOperate(loginQrcodeOperateReq)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> bean) {
                        mView.onLoginQrcodeOperate(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
