/*
 * Contract behind the video screens: list, detail, recommendations, comments and replies, a user's
 * videos, reports, favourites, likes, shares, plays and follows. Model methods return Observables
 * of single or list wrappers. Presenter methods are void and mostly take the same arguments. The
 * View has a callback for each result plus the BaseView hooks. Follow carries extra state: the
 * Presenter takes a list position that the Model never sees, and the View gets it back with the
 * result.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.FollowBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.ReportRequest;
import com.android.firmService.bean.VideoCommentBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.VideoDetailBean;
import com.android.firmService.bean.VideoIntroductionBean;
import com.android.firmService.bean.VideoListBean;
import com.android.firmService.bean.net_bean.FollowReq;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Query;

public interface VideoItemFragContract {
    interface Model {
        /**
         * type is a plain String, so the compiler places no limit on its values. videoId travels
         * alongside the paging values.
         */
        Observable<BaseArrayBean<VideoListBean>> getVideoList(String type, int currentPage, int pageSize,int videoId);

        /**
         * Takes one FollowReq object instead of loose arguments and returns a FollowBean wrapper.
         */
        Observable<BaseObjectBean<FollowBean>> follow(FollowReq req);

        Observable<BaseObjectBean<VideoDetailBean>> getVideoDetail(int id);

        Observable<BaseArrayBean<VideoCommentsBean>> getVideoChildComment(int videoId, int id, int pageNum, int pageSize);

        Observable<BaseArrayBean<VideoIntroductionBean>> getVideoRecommends(int id, int currentPage, int pageSize);

        Observable<BaseObjectBean<VideoCommentBean>> getVideoComments(int id, int currentPage, int pageSize);

        Observable<BaseArrayBean<VideoListBean>> getUserVideos(@Query("userId") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        Observable<BaseObjectBean<Object>> postReport(ReportRequest request);

        Observable<BaseArrayBean<ReportListBean>> getReportList();

        /**
         * Favourite and like both return an untyped Object wrapper, so only the wrapper itself
         * describes the outcome.
         */
        Observable<BaseObjectBean<Object>> vdeoFavorites(int id);

        Observable<BaseObjectBean<Object>> videoLike(int id);

        Observable<BaseObjectBean<CountBean>> videoShare(int videoId,String by);

        Observable<BaseObjectBean<CountBean>> videoComments(int id,String comment,String parentId,String commentUserId);

        Observable<BaseObjectBean<Object>> playVideo(int id);

        /**
         * Deleting needs both the video id and the comment id, and it returns a CountBean, as
         * posting a comment does.
         */
        Observable<BaseObjectBean<CountBean>> deleteVideoComment(int videoId,int id);
    }

    interface Presenter {
        void getVideoDetail(int id);

        void getVideoList(String type, int currentPage, int pageSize,int videoId);

        /**
         * positon is not forwarded to the Model's follow. The only other place it appears is
         * onFollowSuccess.
         */
        void follow(FollowReq req, int positon);

        void getVideoReCommends(int id, int currentPage, int pageSize);

        void getVidelComments(int id, int currentPage, int pageSize);

        void getUserVideos(int userId, int pageNum, int pageSize);

        void postReport(ReportRequest request);

        void getReportList();

        void videoFavorites(int id);

        void videoLike(int id);

        void videoShare(int videoId,String by);

        void videoComments(int id,String comment,String parentId,String commentUserId);

        void playVideo(int id);

        void deleteVideoComment(int videoId, int id);

        void getVideoChildComment(int videoId, int id,int pageNum,int pageSize);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<LoginBean> bean);

        void VideoListSuccess(BaseArrayBean<VideoListBean> bean);

        /**
         * position is the same int that Presenter.follow receives, so the View can link the reply
         * to the item it came from.
         */
        void onFollowSuccess(BaseObjectBean<FollowBean> bean, int position);

        void videoDetail(BaseObjectBean<VideoDetailBean> bean);

        void videlRecommends(BaseArrayBean<VideoIntroductionBean> bean);

        void videoComments(BaseObjectBean<VideoCommentBean> bean);

        /**
         * Both this and VideoListSuccess take BaseArrayBean<VideoListBean>, so their types alone
         * do not tell a user's videos from the general list.
         */
        void onUserVideosSuccess(BaseArrayBean<VideoListBean> bean);

        void postReport(BaseObjectBean<Object> bean);

        void getReportList(BaseArrayBean<ReportListBean> bean);

        void videlFavorites(BaseObjectBean<Object> bean);

        void videoLike(BaseObjectBean<Object> bean);

        /**
         * videoShare, videoCommentNum and deleteVideoComment all take BaseObjectBean<CountBean>,
         * and only the callback chosen tells them apart.
         */
        void videoShare(BaseObjectBean<CountBean> bean);

        void videoCommentNum(BaseObjectBean<CountBean> bean);

        void playVideo(BaseObjectBean<Object> bean);

        void deleteVideoComment(BaseObjectBean<CountBean> bean);

        void getVideoChildComment(BaseArrayBean<VideoCommentsBean> bean);

        @Override
        void hideLoading();

        @Override
        void onError(String msg);

        @Override
        void showLoading();
    }
}
