/*
 * Runs the invitation-detail requests from NotifyDetailModel and feeds each response to the view
 * callback named for it. Every public method subscribes at once, so mView must be attached first.
 * The status, decision, detail and refusal calls are independent: none waits for another, and a
 * view that needs the status before deciding has to order the calls itself.
 */
package com.android.firmService.mvp.notifyDetail;

import android.util.Log;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.StaffStatusResp;
import com.android.firmService.bean.net_bean.ZxsInviteDetailsResp;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Same io-to-main, auto-dispose pattern as NotifyPresenter; every error is passed to the view's
 * onError and loading is never toggled.
 */
public class NotifyDetailPresenter extends BasePresenter<NotifyDetailContract.View> implements NotifyDetailContract.Presenter {
    private static final String TAG = "NotifyDetailPresenter";
    /**
     * Fixed to a NotifyDetailModel in the constructor; all four requests share it.
     */
    private NotifyDetailContract.Model model;

    public NotifyDetailPresenter() {
        this.model = new NotifyDetailModel();
    }

    @Override
    public void getInvitationStatus(String staffId) {
        // Each call starts a fresh request; calling twice delivers two responses in whatever order
        // they arrive.
        model.getInvitationStatus(staffId).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<StaffStatusResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<StaffStatusResp> baseArrayBean) {
                        // Only this request logs the server message; the other three forward their
                        // responses without logging.
                        Log.e(TAG, "onNext:sts "+baseArrayBean.getMessage());
                        mView.onInvitationStatusSuccess(baseArrayBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void isSureInvitation(String operate, String staffId) {
        model.isSureInvitation(operate,staffId).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> baseArrayBean) {
                        // The response reaches the view whatever its status says, so the view must
                        // check it.
                        mView.isSureInvitation(baseArrayBean);
                    }

                    // A network failure is passed to the view's onError.
                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void getZxsInviteDetails(String id) {
        // The id stays a String here, while zxsRefuse needs an Integer, so a caller holding one
        // form must convert it for the other.
        model.getZxsInviteDetails(id).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ZxsInviteDetailsResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<ZxsInviteDetailsResp> baseArrayBean) {
                        // The wrapper is forwarded without any check, so a missing detail object
                        // inside it reaches the view as is.
                        mView.onZxsInviteDetails(baseArrayBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void zxsRefuse(Integer id) {
        // A refusal failure goes to the view's onError, like the other calls.
        model.zxsRefuse(id).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> baseArrayBean) {
                        // Calls the view method that shares this method's name, which serves as
                        // the refusal result handler.
                        mView.zxsRefuse(baseArrayBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view receives only the message text, so different failures with the
                        // same message look alike, and the text may be null.
                        mView.onError(e.getMessage());
                    }

                    // Completion is ignored, so the view learns that a request finished only
                    // through its result or error callback.
                    @Override
                    public void onComplete() {

                    }
                });
    }

}
