/*
 * Runs the three feedback requests from FeedbackModel and relays each outcome to the attached
 * view. Every method follows one pattern: take the model's Observable, apply RxScheduler's
 * transformer, convert it through the view's bindAutoDispose, and subscribe an Observer. That
 * Observer's onNext calls the matching view callback and its onError passes the error message on.
 */
package com.android.firmService.mvp.feedback;

import android.util.Log;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.FeedbackSubmitReq;
import com.android.firmService.bean.net_bean.FeedbackTypeResp;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Forwards model results to the view. A failed call reaches the view through onError with the
 * error's message.
 */
public class FeedbackPresenter extends BasePresenter<FeedbackContract.View> implements FeedbackContract.Presenter {

    private final static String TAG = "FileMarketPresenter";
    /**
     * Created once in the constructor and shared by all three requests; no request state is kept
     * between calls.
     */
    private FeedbackContract.Model model;

    public FeedbackPresenter() {
        model = new FeedbackModel();
    }

    @Override
    public void getFeedbackType() {
        // mView is dereferenced as soon as this runs, so if it is null here the call throws a
        // NullPointerException before any request is made; the same holds for the other two
        // methods.
        model.getFeedbackType().compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseArrayBean<FeedbackTypeResp>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseArrayBean<FeedbackTypeResp> feedbackTypeRespBeans) {
                // Logs the server message at error level before handing the whole bean to the
                // view, which must check its contents itself.
                Log.e(TAG,"onNext:sts "+feedbackTypeRespBeans.getMessage());
                mView.onFeedbackTypeSuccess(feedbackTypeRespBeans);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // getMessage can be null for exceptions created without a message, so the view may
                // receive null here.
                mView.onError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void feedbacks(FeedbackSubmitReq data) {
        // Same threading and lifecycle binding as the type request; a failed submission is passed to
        // the view's onError.
        model.feedbacks(data).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseArrayBean<Empty>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseArrayBean<Empty> req) {
                Log.e(TAG,"onNext:sts "+req.getMessage());
                mView.onFeedbackSuccess(req);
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

    @Override
    public void getAliOss() {
        // Unlike the other two requests, this one logs nothing on success.
        model.getAliOss().compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<AliOSSBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseObjectBean<AliOSSBean> baseObjectBean) {
                // The result goes to the view method also named getAliOss, which is the View
                // callback, not a recursive call to this presenter.
                mView.getAliOss(baseObjectBean);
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
