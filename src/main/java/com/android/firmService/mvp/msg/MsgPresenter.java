/*
 * Drives the message screen. Each public method forwards its arguments to the model, subscribes
 * once and passes the response to one View callback, and most of them log the response message
 * first. The presenter keeps only its model, so calls share no state and can be made in any order.
 * mView has to be attached before any method runs, because each one dereferences it to bind the
 * subscription. showLoading is never called here, and hideLoading is called only when the message
 * list fails.
 */
package com.android.firmService.mvp.msg;

import android.util.Log;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.bean.net_bean.MsgListResp;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.bean.net_bean.NotifyListResp;
import com.android.firmService.bean.net_bean.NotifyMessageResp;
import com.android.firmService.bean.net_bean.NotifyNumberResp;
import com.android.firmService.bean.net_bean.NotifyRemoveReq;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Every request is moved to the io thread and delivered on the main one, and is bound to the view
 * lifecycle. Apart from the message list, an error in any of them is swallowed, so the view gets
 * no callback when such a request fails.
 */
public class MsgPresenter extends BasePresenter<MsgContract.View> implements MsgContract.Presenter{
    /**
     * Log lines from this presenter carry this tag.
     */
    private static final String TAG = "FansPresenter";
    /**
     * Held for the presenter's lifetime; every request method goes through this single model.
     */
    private MsgContract.Model model = new MsgModel();

    @Override
    public void getMsgList(int page, int size) {
        // With a failed request the view gets onError and hideLoading instead of onMsgListSuccess,
        // so a pending loading state ends here.
        model.getMsgList(page, size)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<MsgListResp>>() {
                    // The Disposable is not kept here, and disposal is left to the autoDispose
                    // binding.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<MsgListResp> bean) {
                        // Logged at error level for every response, so the log shows the message
                        // text of each one.
                        Log.e(TAG, "onNext:sts "+bean.getMessage() );
                        // Success does not call hideLoading, so a view that showed a loading state
                        // must clear it in onMsgListSuccess.
                        mView.onMsgListSuccess(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The Throwable message can be null. onError runs before hideLoading, so
                        // the view sees the error while it is still in its loading state.
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    // Nothing to do on completion, because the response has already been delivered
                    // in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getNotifyNumber() {
        // Unlike getNewMessageNum below, this path logs the response message before delivering it.
        model.getNotifyNumber()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<NotifyNumberResp>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<NotifyNumberResp> bean) {
                        Log.e(TAG, "onNext:sts "+bean.getMessage() );
                        mView.onNotifyNumberSuccess(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getNewMessageNum() {
        model.getNewMessageNum()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<NotifyNumberResp>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<NotifyNumberResp> bean) {
                        // The one success path that delivers without logging; it hands the count
                        // to the View method of the same name.
                        mView.getNewMessageNum(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void getNotifyMessage(String type, int page, int size) {
        // type, page and size reach the model unchanged. The presenter keeps no page counter, so
        // the caller has to track which page to ask for next.
        model.getNotifyMessage(type, page, size)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<NotifyMessageResp>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<NotifyMessageResp> bean) {
                        Log.e(TAG, "onNext:sts "+bean.getMessage() );
                        mView.onNotifyMessage(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getNotifyList(String type, String readed, int page, int size) {
        // Same paging rule as getNotifyMessage, with readed passed through as given.
        model.getNotifyList(type, readed, page, size)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<NotifyListResp>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<NotifyListResp> bean) {
                        Log.e(TAG, "onNext:sts "+bean.getMessage() );
                        mView.onNotifyList(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void follow(FollowReq followReq) {
        // The follow response comes back as NewFollowResp through onFollowSuccess. Any state the
        // view changed before calling is not rolled back here on failure.
        model.follow(followReq)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<NewFollowResp>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<NewFollowResp> bean) {
                        Log.e(TAG, "onNext:sts "+bean.getMessage() );
                        mView.onFollowSuccess(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void removeNotify(NotifyRemoveReq notifyRemoveReq) {
        // A successful removal hands the untyped response to onRemoveNotify. Refreshing the list
        // or the counts afterwards is left to the view, since nothing here requests them again.
        model.removeNotify(notifyRemoveReq)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> bean) {
                        Log.e(TAG, "onNext:sts "+bean.getMessage() );
                        mView.onRemoveNotify(bean);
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
