/*
 * Drives the notification-list screen by running each NotifyModel request on an io thread and
 * delivering its result to the attached view on the main thread. Each of the three public methods
 * builds the same chain: the model call, the scheduler switch, the view's auto-dispose converter,
 * and then an Observer that forwards onNext to one view callback and any error to onError. Because
 * the chain reads mView at once, a view must be attached before any call. Loading indicators and
 * completion are never signalled to the view.
 */
package com.android.firmService.mvp.notify;

import android.util.Log;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.bean.net_bean.NotifyListResp;
import com.android.firmService.bean.net_bean.NotifyRemoveReq;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class NotifyPresenter extends BasePresenter<NotifyContract.View> implements NotifyContract.Presenter{
    private static final String TAG = "NotifyDetailPresenter";
    /**
     * Set once in the constructor and shared by all three requests; nothing replaces it later.
     */
    private NotifyContract.Model model;

    public NotifyPresenter(){
        this.model = new NotifyModel();
    }

    @Override
    public void getNotifyList(String actionType,String resourceTypeEnum,int pageNum,int pageSize) {
        // to hands the Observable to the view's converter, and its result is what gets subscribed,
        // so operators such as the scheduler switch have to be applied before it.
        model.getNotifyList(actionType,resourceTypeEnum,pageNum,pageSize)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<NotifyListResp>>() {
            // Left empty because the view's auto-dispose binding, not this Observer, owns the
            // subscription.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseArrayBean<NotifyListResp> baseArrayBean) {
                // Logs the server message at error level for every response, whether or not that
                // response reports success.
                Log.e(TAG, "onNext:sts "+baseArrayBean.getMessage());
                mView.onNotifyList(baseArrayBean);
            }

            // A failed request is passed to the view's onError.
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
    public void follow(FollowReq followReq) {
        // A follow response goes to onFollowSuccess even when the body itself reports a failure;
        // checking its status is up to the view.
        model.follow(followReq)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<NewFollowResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<NewFollowResp> bean) {
                        Log.e(TAG, "onNext:sts "+bean.getMessage());
                        mView.onFollowSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage can be null, so the view may receive a null string.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void removeNotify(NotifyRemoveReq notifyRemoveReq) {
        // Each call starts a new request, so repeated removes each reach the server and each
        // produce an onRemoveNotify.
        model.removeNotify(notifyRemoveReq)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> bean) {
                        Log.e(TAG, "onNext:sts "+bean.getMessage());
                        mView.onRemoveNotify(bean);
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

}
