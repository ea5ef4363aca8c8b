/*
 * Loads the video category lists through one VideoModel. getVideoType subscribes a plain Observer
 * that forwards its result to videoTypeSuccess. getVideoFullType uses MyCacheObserver under the
 * fixed key "youvideotype" and sends what arrives through both onCacheSubscribe and onSuccess to
 * videoTypeFullSuccess. Both chains compose RxScheduler.Obs_io_main() and convert with
 * mView.bindAutoDispose(), so a view must be attached before either method is called.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.VideosFullTypeBean;
import com.android.firmService.bean.VideosTypeBean;
import com.android.firmService.contract.VideoFragContract;
import com.android.firmService.model.VideoModel;
import com.android.firmService.net.MyCacheObserver;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.Type;

public class VideoPresenter extends BasePresenter<VideoFragContract.View> implements VideoFragContract.Presenter {


    private static final String TAG = "VideoPresenter";
    /**
     * Assigned once in the constructor and shared by both requests.
     */
    private VideoFragContract.Model model;

    public VideoPresenter() {

        this.model = new VideoModel();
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

                    // There is no null check on mView here, unlike the cached observer in
                    // getVideoFullType.
                    @Override
                    public void onNext(@NonNull BaseArrayBean<VideosTypeBean> vedioType) {
                        mView.videoTypeSuccess(vedioType);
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
    public void getVideoFullType() {

        // The key is a constant, so every call uses "youvideotype"; this differs from the per-type
        // keys built by VideoItemPresenter.getVideoList.
        model.getVideoFullType()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new MyCacheObserver<BaseArrayBean<VideosFullTypeBean>>("youvideotype") {

                    // Null data and a detached view are both skipped here, just as they are in
                    // onSuccess below.
                    @Override
                    public void onCacheSubscribe(BaseArrayBean<VideosFullTypeBean> videosFullTypeBean) {
                        if (mView == null || videosFullTypeBean == null) return;
                        mView.videoTypeFullSuccess(videosFullTypeBean);
                    }

                    @Override
                    protected Type getType() {
                        return null;
                    }

                    // Always reports page 1, since the full type list is requested without any
                    // paging arguments.
                    @Override
                    protected int getPageNum() {
                        return 1;
                    }

                    @Override
                    public void onSuccess(BaseArrayBean<VideosFullTypeBean> data) {
                        if (mView == null || data == null) return;
                        mView.videoTypeFullSuccess(data);
                    }
                });

    }
}
