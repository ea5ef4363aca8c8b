/*
 * Runs the network actions of the video item screen against one VideoItemModel and reports each
 * outcome to the view. Every method follows the same chain: the model returns an Observable,
 * RxScheduler.Obs_io_main() is composed in, mView.bindAutoDispose() converts it, and an observer
 * forwards the emitted bean to one view callback. getVideoList alone uses MyCacheObserver with a
 * key built from the video type, and it can deliver through both onCacheSubscribe and onSuccess.
 * follow carries a list position through to its callback, and videoShare writes its events to
 * standard output.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.FollowBean;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.ReportRequest;
import com.android.firmService.bean.VideoCommentBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.VideoDetailBean;
import com.android.firmService.bean.VideoIntroductionBean;
import com.android.firmService.bean.VideoListBean;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.contract.VideoItemFragContract;
import com.android.firmService.model.VideoItemModel;
import com.android.firmService.net.MyCacheObserver;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.Type;

public class VideoItemPresenter extends BasePresenter<VideoItemFragContract.View> implements VideoItemFragContract.Presenter {


    private static final String TAG = "VideoItemPresenter";

    /**
     * Built in the constructor and never reassigned; every method reads it without a null check,
     * so it must stay non-null.
     */
    private VideoItemFragContract.Model model;

    public VideoItemPresenter() {
        this.model = new VideoItemModel();
    }

    /**
     * pageNum is declared final because the anonymous observer's getPageNum returns it. videoLabel
     * and pageSize go only to the model, while videoType is also used in the cache key.
     */
    @Override
    public void getVideoList(String videoLabel, int videoType, final int pageNum, int pageSize) {
        // The key includes videoType, so lists of different types pass different keys to
        // MyCacheObserver: videoType 3 yields "youvideolistcontent-3", and videoType 4 yields
        // "youvideolistcontent-4".
        model.getVideoList(videoLabel, videoType, pageNum, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new MyCacheObserver<BaseArrayBean<VideoListBean>>("youvideolistcontent-" + videoType) {

                    // Both this method and onSuccess forward to VideoListSuccess, so the view gets
                    // the same callback whichever path delivered the data and cannot tell the two
                    // apart from the call.
                    @Override
                    public void onCacheSubscribe(BaseArrayBean<VideoListBean> objectBaseBean) {
                        if (mView == null || objectBaseBean == null) return;
                        mView.VideoListSuccess(objectBaseBean);
                    }

                    @Override
                    protected Type getType() {
                        return null;
                    }

                    // Hands MyCacheObserver the page number captured from the call; for example,
                    // requesting the second page makes this return 2.
                    @Override
                    protected int getPageNum() {
                        return pageNum;
                    }

                    // A null result or a detached view is dropped without any callback to the
                    // view.
                    @Override
                    public void onSuccess(BaseArrayBean<VideoListBean> o) {
                        if (mView == null || o == null) return;
                        mView.VideoListSuccess(o);
                    }
                });

    }

    @Override
    public void getVideoDetail(int videoId) {
        model.getVideoDetail(videoId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<VideoDetailBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    // Unlike getVideoList, this handler and those in the methods below call mView
                    // without a null check, so the view must remain attached until the response
                    // arrives.
                    @Override
                    public void onNext(@NonNull BaseObjectBean<VideoDetailBean> videoDetailBeanBaseObjectBean) {
                        mView.videoDetail(videoDetailBeanBaseObjectBean);
                    }

                    // Errors are dropped on this path and on the other empty onError handlers;
                    // only a failed videoComments is passed to the view's onError.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * The paging arguments are forwarded to the model unchanged, and each emitted BaseArrayBean
     * reaches videlRecommends as one callback.
     */
    @Override
    public void getVideoReCommends(int videoId,int pageNum, int pageSize) {
        model.getVideoRecommends(videoId,pageNum,pageSize)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<VideoIntroductionBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<VideoIntroductionBean> videoIntroductionBean) {
                        mView.videlRecommends(videoIntroductionBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Top-level comments arrive as one BaseObjectBean of VideoCommentBean, whereas
     * getVideoChildComment receives a BaseArrayBean of VideoCommentsBean; the view gets each
     * through its own callback.
     */
    @Override
    public void getVidelComments(int videoId, int pageNum, int pageSize) {
        model.getVideoComments(videoId,pageNum,pageSize)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<VideoCommentBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<VideoCommentBean> videoCommentsBean) {
                        mView.videoComments(videoCommentsBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The presenter does not inspect the BaseObjectBean<Object> reply; it forwards it untouched to
     * the view's videoLike.
     */
    @Override
    public void videoLike(int videoId) {
        model.videoLike(videoId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> objectBaseObjectBean) {
                        mView.videoLike(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls the model's vdeoFavorites and reports the untyped reply through videlFavorites,
     * without reading any part of it.
     */
    @Override
    public void videoFavorites(int videoId) {
        model.vdeoFavorites(videoId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> objectBaseObjectBean) {
                        mView.videlFavorites(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * content, parentId and replyToId are forwarded as given. The reply carries a CountBean, which
     * goes to videoCommentNum, and this is the one handler in the class that reports failures to
     * the view.
     */
    @Override
    public void videoComments(int videoId, String content, String parentId, String replyToId) {
        model.videoComments(videoId, content, parentId, replyToId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CountBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<CountBean> videlCommentBean) {
                        mView.videoCommentNum(videlCommentBean);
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

    /**
     * platform is passed through unchanged, and the CountBean reply reaches the view through
     * videoShare.
     */
    @Override
    public void videoShare(int videoId, String platform) {
        model.videoShare(videoId, platform)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CountBean>>() {
                    // This observer writes the subscription, any error message and completion to
                    // standard output under the "VideoItemPresenter: " prefix. Only a successful
                    // reply reaches the view.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        System.out.println("VideoItemPresenter: " + d.toString());
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<CountBean> videoShareBean) {
                        mView.videoShare(videoShareBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        System.out.println("VideoItemPresenter: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("VideoItemPresenter: ");
                    }
                });
    }

    /**
     * position is never sent to the model. It travels only through the closure to onFollowSuccess,
     * so the view gets it back together with the reply.
     */
    @Override
    public void follow(FollowReq followReq, int position) {
        model.follow(followReq)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<FollowBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<FollowBean> objectBaseObjectBean) {
                        mView.onFollowSuccess(objectBaseObjectBean, position);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Both ids go to the model, and the CountBean reply is handed to the view's
     * deleteVideoComment.
     */
    @Override
    public void deleteVideoComment(int videoId, int commentId) {
        model.deleteVideoComment(videoId, commentId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CountBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<CountBean> countBeanBaseObjectBean) {
                        mView.deleteVideoComment(countBeanBaseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Takes no arguments; the whole list arrives as a single BaseArrayBean and goes to the view's
     * getReportList.
     */
    @Override
    public void getReportList() {
        model.getReportList()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<ReportListBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<ReportListBean> reportRequestBaseObjectBean) {
                        mView.getReportList(reportRequestBaseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * reportRequest reaches the model exactly as the caller built it. The presenter adds nothing
     * and forwards the untyped reply to postReport.
     */
    @Override
    public void postReport(ReportRequest reportRequest) {
        model.postReport(reportRequest)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> objectBaseObjectBean) {
                        mView.postReport(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * videoId, commentId and the paging arguments all go to the model, and each emitted page
     * reaches getVideoChildComment.
     */
    @Override
    public void getVideoChildComment(int videoId, int commentId, int pageNum, int pageSize) {
        model.getVideoChildComment(videoId, commentId, pageNum, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<VideoCommentsBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<VideoCommentsBean> baseArrayBean) {
                        mView.getVideoChildComment(baseArrayBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Pages videos by userId through onUserVideosSuccess. Unlike getVideoList, it uses a plain
     * Observer with no cache key.
     */
    @Override
    public void getUserVideos(int userId, int pageNum, int pageSize) {
        model.getUserVideos(userId, pageNum, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<VideoListBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<VideoListBean> videoList) {
                        mView.onUserVideosSuccess(videoList);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends only videoId and forwards the untyped reply to the view's playVideo.
     */
    @Override
    public void playVideo(int videoId) {
        model.playVideo(videoId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> objectBaseObjectBean) {
                        mView.playVideo(objectBaseObjectBean);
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
