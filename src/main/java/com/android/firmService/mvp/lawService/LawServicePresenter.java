/*
 * Runs each law service request through the model, applies the shared RxScheduler transformer,
 * binds the subscription to the view with bindAutoDispose and hands each emitted response to the
 * matching View callback. The model is created with the presenter and kept for its lifetime. mView
 * must already be attached, since every method dereferences it before subscribing. Only order
 * creation reports failures to the view.
 */
package com.android.firmService.mvp.lawService;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.PayInfoBean;
import com.android.firmService.bean.memberrights.MemberMethodListBean;
import com.android.firmService.bean.net_bean.CreateProOrderReq;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class LawServicePresenter extends BasePresenter<LawServiceContract.View> implements LawServiceContract.Presenter {
    /**
     * Created eagerly, so each presenter talks to its own LawServiceModel.
     */
    private LawServiceContract.Model model = new LawServiceModel();

    @Override
    public void getAliOss() {
        // The chain only starts at subscribe at its end; compose and to just wrap the model's
        // Observable.
        model.getAliOss()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AliOSSBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<AliOSSBean> listBaseObjectBean) {
                        mView.getAliOss(listBaseObjectBean);
                    }

                    // A failed OSS request is dropped here, so the view gets no callback and keeps
                    // whatever state it had.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getMethodList() {
        model.getMethodList()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<MemberMethodListBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<MemberMethodListBean> listBaseObjectBean) {
                        mView.getMethodList(listBaseObjectBean);
                    }

                    // Errors are dropped here as well, so a caller waiting on getMethodList gets
                    // no signal that it failed.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void createProOrder(CreateProOrderReq createProOrderReq) {
        model.createProOrder(createProOrderReq)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<PayInfoBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<PayInfoBean> listBaseObjectBean) {
                        mView.onCreateProOrder(listBaseObjectBean);
                    }

                    // Only the order request forwards failures. The text comes from the Throwable
                    // and can be null when the exception carries no message.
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
