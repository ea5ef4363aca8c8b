/*
 * Drives the audio screens: each method starts one model request, runs it through RxScheduler and
 * the view's bindAutoDispose converter, and forwards the response to a matching view method.
 * Category types, the banner and page-1 audio lists go through MyCacheObserver, so the view first
 * receives the last saved copy and then the network result through the same method. Comments,
 * likes, follows, play counts and reports use plain observers with no cache. No method here
 * reports a failed request to the view.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.AddAudioPlayCountBean;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.AudioTypesBean;
import com.android.firmService.bean.BannerAudioListBean;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.LikeBean;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.VideoCommentBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.bean.net_bean.ReportReq;
import com.android.firmService.contract.AudioContract;
import com.android.firmService.model.AudioModel;
import com.android.firmService.net.MyCacheObserver;
import com.android.firmService.net.NetWorkCacheKey;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.Type;

public class AudioPresenter extends BasePresenter<AudioContract.View> implements AudioContract.Presenter {

    /**
     * One model per presenter instance; every request below goes through it.
     */
    private final AudioContract.Model model = new AudioModel();

    @Override
    public void getType() {
        // Types are saved under the single AUDIOCLASS key. Each call shows the saved list at
        // subscribe time and then overwrites it with the network response.
        model.getType()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new MyCacheObserver<BaseArrayBean<AudioTypesBean>>(NetWorkCacheKey.AUDIOCLASS) {
                    @Override
                    protected Type getType() {
                        return null;
                    }

                    @Override
                    public void onCacheSubscribe(BaseArrayBean<AudioTypesBean> audioTypesResBeanBaseRespone) {
                        // The mView check runs first, so a null view skips delivery instead of
                        // throwing.
                        if (mView == null)
                            return;
                        if (audioTypesResBeanBaseRespone != null) {
                            // This is the same view method that onSuccess calls, so when a saved
                            // copy exists the view gets typeSuccess twice per call: first cached,
                            // then fresh.
                            mView.typeSuccess(audioTypesResBeanBaseRespone);
                        }
                    }

                    @Override
                    protected int getPageNum() {
                        // A constant 1 makes both the read at subscribe and the write in onNext
                        // unconditional.
                        return 1;
                    }

                    @Override
                    public void onSuccess(BaseArrayBean<AudioTypesBean> audioTypesResBeanBaseRespone) {
                        if (mView == null)
                            return;
                        if (audioTypesResBeanBaseRespone != null) {
                            mView.typeSuccess(audioTypesResBeanBaseRespone);
                        }
                    }
                });
    }

    @Override
    public void getAudioList(Integer categoryId, String keyword, int pageNum, int pageSize) {
        // The cache key is per category; for example, categoryId 3 gives "audioclasscontent-3", so
        // different category ids never share a saved list. keyword, pageNum and pageSize are
        // forwarded but are not part of the key.
        model.getAudioList(categoryId, keyword, pageNum, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new MyCacheObserver<BaseArrayBean<AudioListBean>>(NetWorkCacheKey.AUDIOCLASSCONTENT+"-"+categoryId) {

                    @Override
                    public void onCacheSubscribe(BaseArrayBean<AudioListBean> audioListBeanBaseArray) {
                        if (audioListBeanBaseArray != null && mView != null) {
                            // Called only when a saved copy exists for this category's key and the
                            // call counts as page 1.
                            mView.audioList(audioListBeanBaseArray);
                        }
                    }

                    // Example: keyword null with pageNum 1 gives 1, so the saved list is shown and
                    // then replaced. pageNum 2 gives 2, and keyword "piano" with pageNum 1 gives
                    // 0, so neither of those touches the cache.
                    @Override
                    protected int getPageNum() {
                        // Only pageNum 1 reads or writes the cache. Later pages and keyword
                        // searches go straight to onSuccess.
                        return (keyword == null || keyword.isEmpty()) ? pageNum : 0;
                    }

                    @Override
                    protected Type getType() {
                        return null;
                    }

                    @Override
                    public void onSuccess(BaseArrayBean<AudioListBean> audioListBeanBaseArray) {
                        // Network results for every page arrive here. audioList is also the cache
                        // callback, so the view cannot tell a cached page 1 from a fresh one.
                        if (audioListBeanBaseArray != null && mView != null) {
                            mView.audioList(audioListBeanBaseArray);
                        }
                    }
                });
    }

    @Override
    public void follow(FollowReq req) {
        // The FollowReq is passed through as the caller built it, and the response goes to
        // onFollowSuccess without a null check.
        model.follow(req)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<NewFollowResp>>() {
                    // The Disposable is not kept; the chain's only lifecycle binding is the
                    // bindAutoDispose converter.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseObjectBean<NewFollowResp> followRespBaseObject) {
                        mView.onFollowSuccess(followRespBaseObject);
                    }

                    // A failed follow gives the view no callback at all.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void audioPlaySucess(int audioId) {
        // Reports one play of audioId. The result reaches audioPlaySuccess only when both the
        // response and mView are non-null.
        model.audioPlay(audioId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AddAudioPlayCountBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<AddAudioPlayCountBean> addCountResp) {
                        if (addCountResp == null || mView == null)
                            return;
                        mView.audioPlaySuccess(addCountResp);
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
    public void audioBanner() {
        // Same cache pattern as getType, under the single AUDIOBANNER key with getPageNum fixed at
        // 1: saved banners come first, then the network list, both through audioBanner.
        model.audioBanner()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new MyCacheObserver<BaseArrayBean<BannerBean>>(NetWorkCacheKey.AUDIOBANNER) {
                    @Override
                    public void onCacheSubscribe(BaseArrayBean<BannerBean> bannerBeanBaseArray) {
                        if (bannerBeanBaseArray != null && mView != null) {
                            mView.audioBanner(bannerBeanBaseArray);
                        }
                    }

                    @Override
                    public void onSuccess(BaseArrayBean<BannerBean> bannerBeanBaseArray) {
                        if (bannerBeanBaseArray != null && mView != null) {
                            // Fresh banners have already overwritten the saved copy in onNext
                            // before they arrive here.
                            mView.audioBanner(bannerBeanBaseArray);
                        }
                    }

                    @Override
                    protected int getPageNum() {
                        return 1;
                    }

                    @Override
                    protected Type getType() {
                        return null;
                    }
                });
    }

    @Override
    public void audioBannerList(int type, Integer id) {
        // type and id are forwarded unchanged, and the response is not cached. Delivery to
        // audioBannerList is skipped when either the response or the view is null.
        model.audioBannerList(type, id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<BannerAudioListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<BannerAudioListBean> bannerAudioListBeanBaseObject) {
                        if (bannerAudioListBeanBaseObject != null && mView != null) {
                            mView.audioBannerList(bannerAudioListBeanBaseObject);
                        }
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
    public void getAudioComments(int audioId, int start, int limit) {
        // Comments for audioId, paged by start and limit as the caller gives them. They are not
        // cached, and delivery is skipped when the response or the view is null.
        model.getAudioComments(audioId, start, limit)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<VideoCommentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<VideoCommentBean> videoCommentBeanBaseObject) {
                        if (videoCommentBeanBaseObject != null && mView != null) {
                            mView.audioComments(videoCommentBeanBaseObject);
                        }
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
    public void getAudioChildComment(int audioId, int start, int limit, int id) {
        // Works like getAudioComments but also forwards id. The array response goes to
        // getAudioChildComment with no null check.
        model.getAudioChildComment(audioId, start, limit, id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<VideoCommentsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<VideoCommentsBean> res) {
                        mView.getAudioChildComment(res);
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
    public void videoComments(int audioId, String start, String limit, String page) {
        // The paging values arrive here as strings and are passed through as they are. The count
        // response is routed to videoCommentNum.
        model.videoComments(audioId, start, limit, page)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CountBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<CountBean> res) {
                        mView.videoCommentNum(res);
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
    public void audioDeleteComment(int videoId, int commentId) {
        // Sends videoId and commentId to the model; the count response goes straight to
        // audioDeleteComment, unchecked.
        model.audioDeleteComment(videoId, commentId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CountBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<CountBean> res) {
                        mView.audioDeleteComment(res);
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
    public void getReportList() {
        // Fetches the report list and passes it to the view's getReportList. This presenter does
        // not cache it, so each call makes a new request.
        model.getReportList()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<ReportListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<ReportListBean> baseArrayBean) {
                        mView.getReportList(baseArrayBean);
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
    public void report(ReportReq req) {
        // Submits the caller's ReportReq. The untyped BaseObjectBean<Object> response goes to
        // report unchecked.
        model.report(req)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObject) {
                        mView.report(objectBaseObject);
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
    public void audioLike(int audioId) {
        // Sends a like request for audioId and passes the LikeBean response straight to audioLike.
        model.audioLike(audioId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<LikeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<LikeBean> baseObjectBean) {
                        mView.audioLike(baseObjectBean);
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
