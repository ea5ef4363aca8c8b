/*
 * Backs the video publishing screen by loading video types, submitting a VideoReleaseBean and
 * fetching an AliOSSBean through the model. Each method follows the same chain of
 * RxScheduler.Obs_io_main() and mView.bindAutoDispose(). The single result goes to
 * videoTypeSuccess, videoRelease or aliOss on the view, and every failure goes to mView.onError.
 * The presenter keeps no state between the three requests besides the model, so any order needed
 * between fetching the AliOSSBean and releasing the video is left to the caller.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.VideoReleaseBean;
import com.android.firmService.bean.VideosTypeBean;
import com.android.firmService.contract.VideoReleaseContract;
import com.android.firmService.model.VideoReleaseModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class VideoReleasePresenter extends BasePresenter<VideoReleaseContract.View> implements VideoReleaseContract.Presenter {

    /**
     * Final and set only in the constructor, so all three requests share one VideoReleaseModel.
     */
    private final VideoReleaseContract.Model model;

    public VideoReleasePresenter() {
        this.model = new VideoReleaseModel();
    }

    @Override
    public void getVideoType() {
        model.getVideoType()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<VideosTypeBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<VideosTypeBean> vedioType) {
                        mView.videoTypeSuccess(vedioType);
                    }

                    // Unlike VideoPresenter.getVideoType, a failure here is passed on to the view.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The bean is forwarded as given; the presenter neither validates nor changes it, and the
     * reply is an untyped BaseObjectBean<Object>.
     */
    @Override
    public void videoRelease(VideoReleaseBean videoReleaseBean) {
        model.videoRelease(videoReleaseBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> objectBaseObjectBean) {
                        mView.videoRelease(objectBaseObjectBean);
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
    public void aliOss() {

        model.aliOss()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AliOSSBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    // The AliOSSBean is handed to the view as received; the presenter does not
                    // keep it for later calls such as videoRelease.
                    @Override
                    public void onNext(@NonNull BaseObjectBean<AliOSSBean> objectBaseObjectBean) {
                        mView.aliOss(objectBaseObjectBean);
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
