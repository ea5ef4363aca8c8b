/*
 * Connects the fans screen to FansModel. Each of the three methods subscribes to a model
 * Observable and applies RxScheduler's transformer and the view's bindAutoDispose converter. It
 * then logs the response message and hands the whole response to one view callback. Errors end
 * each stream without any call to the view, so onError, showLoading and hideLoading are never
 * reached from this presenter.
 */
package com.android.firmService.mvp.fans;

import android.util.Log;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.FansFollowerResp;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class FansPresenter extends BasePresenter<FansContract.View> implements FansContract.Presenter {

    private static final String TAG = "FansPresenter";
    private FansContract.Model model;

    public FansPresenter() {
        // The presenter creates its own model here, so using a different model means changing this
        // constructor.
        this.model = new FansModel();
    }

    @Override
    public void getFansList(int pageNum, int pageSize,String userId) {
        // Each call starts an independent subscription. If two requests overlap, their
        // onGetFansList callbacks arrive in whatever order the responses come back.
        model.getFansList(pageNum,pageSize,userId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<FansFollowerResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseArrayBean<FansFollowerResp> baseObjectBean) {
                        Log.e(TAG, "onNext:sts " + baseObjectBean.getMessage());
                        mView.onGetFansList(baseObjectBean);

                    }

                    // A failed request leaves no log entry and triggers no view callback; only
                    // successful responses reach the view.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getGetFollowersList(int pageNum, int pageSize,String userId) {
        // The presenter method getGetFollowersList calls the model's getFollowersList. Its result
        // goes to onGetFollowersList, kept apart from the fans callback even though both carry
        // FansFollowerResp lists.
        model.getFollowersList(pageNum,pageSize,userId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<FansFollowerResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseArrayBean<FansFollowerResp> baseObjectBean) {
                        Log.e(TAG, "onNext:sts " + baseObjectBean.getMessage());
                        mView.onGetFollowersList(baseObjectBean);

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    @Override
    public void follow(FollowReq followReq) {
        // The follow request goes out as the model's JSON body. The view learns the outcome only
        // through onFollowSuccess, which receives the server's wrapper after its message is
        // logged.
        model.follow(followReq)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<NewFollowResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseObjectBean<NewFollowResp> baseObjectBean) {
                        Log.e(TAG, "onNext:sts " + baseObjectBean.getMessage());
                        mView.onFollowSuccess(baseObjectBean);

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


}
