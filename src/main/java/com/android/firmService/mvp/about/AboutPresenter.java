/*
 * Drives the about page. abouts() first checks that a view is attached. It then subscribes to the
 * model's Observable through RxScheduler's transformer and the view's bindAutoDispose converter.
 * Finally it forwards either the response or the error message to the view. Each presenter creates
 * and owns one AboutModel in its constructor.
 */
package com.android.firmService.mvp.about;

import android.util.Log;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.AboutResp;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class AboutPresenter extends BasePresenter<AboutContract.View> implements AboutContract.Presenter {

    private static final String TAG = "FansPresenter";
    private AboutContract.Model model;

    public AboutPresenter() {
        this.model = new AboutModel();
    }

    @Override
    public void abouts() {
        // The check runs before subscribing, because bindAutoDispose and every callback below go
        // through mView.
        if (!isViewAttached()) {
            mView.onError("view未绑定");
            return;
        }
        model.abouts()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AboutResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseObjectBean<AboutResp> baseObjectBean) {
                        Log.e(TAG, "onNext:sts " + baseObjectBean.getMessage());
                        // The whole response wrapper is passed on, so the view itself reads the
                        // message and payload. showLoading and hideLoading are not called from
                        // this presenter.
                        mView.onAboutSuccess(baseObjectBean);

                    }

                    // Network errors are passed on to the view through onError.
                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
