/*
 * Connects the profile screen to UserInfoModel. Each method subscribes to a model Observable
 * through the RxScheduler transformer and the view's AutoDispose binding, then forwards the
 * response unchanged to the View. mView must already be attached, since each method reads it right
 * away to build the binding.
 */
package com.android.firmService.mvp.userinfo;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.ModifyUserInfoReq;
import com.android.firmService.bean.net_bean.UserInfoResp;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class UserInfoPresenter extends BasePresenter<UserInfoContract.View> implements UserInfoContract.Presenter {
    private final UserInfoContract.Model model;

    public UserInfoPresenter() {
        model = new UserInfoModel();
    }

    @Override
    public void getUserInfo(String userId) {
        // Integer.parseInt accepts only a decimal integer string, so "42" becomes 42 while null,
        // "" or "abc" throw NumberFormatException before any request starts.
        Integer integer = Integer.parseInt(userId);
        // The parsed value is autoboxed to the Integer parameter of the model method.
        model.getUserInfo(integer)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<UserInfoResp>>() {
            // The Disposable is not stored because the AutoDispose binding disposes the
            // subscription with the view.
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseObjectBean<UserInfoResp> objectBean) {

                // The profile response is handed over as is; any status inside it is left for the
                // view to check.
                mView.onUserInfoSuccess(objectBean);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            // The single Retrofit response has already been delivered, so completion needs no
            // action.
            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void setUserInfo(int userId, ModifyUserInfoReq req) {
        // Success is reported through onSetUserInfoSuccess, a failed save through onError.
        model.setUserInfo(userId, req)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> objectBean) {

                        // The save result is typed as Object, so the view gets no structured
                        // payload to inspect.
                        mView.onSetUserInfoSuccess(objectBean);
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
        // OSS credentials come back through getAliOss, a failed request through onError.
        model.getAliOss()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AliOSSBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseObjectBean<AliOSSBean> objectBean) {

                // The presenter method and this View callback share the name getAliOss but belong
                // to different interfaces.
                mView.getAliOss(objectBean);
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
