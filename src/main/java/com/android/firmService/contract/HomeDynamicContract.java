/*
 * Declares the dynamic feed, detail, favourite, delete, publish, comment, audio,
 * storage-credential and report calls. Model methods return Observables of BaseObjectBean or
 * BaseArrayBean, and View callbacks accept those same wrapper types. Presenter methods return
 * void, so results surface only through the View. Some Presenter names differ from the Model
 * names, such as commentPush and commentsPush, so pairs have to be matched by type and arguments.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CollectionStatusBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.DynamicDetailBean;
import com.android.firmService.bean.DynamicListBean;
import com.android.firmService.bean.DynamicReleaseBean;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.VideoCommentBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.net_bean.CategoryListResp;
import com.android.firmService.bean.net_bean.ReportReq;

import io.reactivex.rxjava3.core.Observable;

public interface HomeDynamicContract {
    //模型层
    interface Model {
        /**
         * accessState and topicType are boxed Integers, so a caller may pass null for them, unlike
         * the int paging values. marketId is a long.
         */
        Observable<BaseArrayBean<DynamicListBean>> getDynamicList(Integer accessState, String areaName, int pageNum, int pageSize, String keyword, long marketId, Integer topicType);

        Observable<BaseArrayBean<CategoryListResp>> getCategoryList();

        Observable<BaseObjectBean<DynamicDetailBean>> getDynamicDetail(int dynamicId);

        Observable<BaseObjectBean<CollectionStatusBean>> dynamicFavorite(int dynamicId);

        /**
         * The deletion takes a String type alongside the numeric id. Presenter.deleteDynamic
         * declares the same two parameters in the same order.
         */
        Observable<BaseObjectBean<Object>> deleteDynamic(int dynamicId, String type);

        Observable<BaseObjectBean<Object>> postRelease(DynamicReleaseBean dynamicReleaseBean);

        /**
         * Posting a comment yields a CountBean wrapper, the type View.commentNum accepts. It does
         * not yield a comment object.
         */
        Observable<BaseObjectBean<CountBean>> commentsPush(int dynamicId, String content, String parentId, String replyUserId);

        /**
         * Top-level comments arrive as a single object wrapper, the type View.commentList accepts,
         * while replies from getChildComment arrive as an array wrapper.
         */
        Observable<BaseObjectBean<VideoCommentBean>> getComments(int dynamicId,
                                                                 int pageNum,
                                                                 int pageSize);

        Observable<BaseArrayBean<VideoCommentsBean>> getChildComment(int commentId,
                                                                     int pageNum,
                                                                     int pageSize,
                                                                     int reply);

        Observable<BaseObjectBean<AudioListBean>> getAudioDetail(int songsId);

        /**
         * This call yields the AliOSSBean wrapper that View.getAliOss receives.
         */
        Observable<BaseObjectBean<AliOSSBean>> getAliOss();

        Observable<BaseArrayBean<ReportListBean>> getReportList();

        /**
         * The whole ReportReq object is passed as-is. getReportList supplies the choices through
         * View.onGetReportList.
         */
        Observable<BaseObjectBean<Object>> report(ReportReq reportReq);
    }

    //视图层
    interface View extends BaseView {
        void getDynamicList(BaseArrayBean<DynamicListBean> bean);

        void onCategoryList(BaseArrayBean<CategoryListResp> bean);

        void hideLoading();

        void getDynamicDetail(BaseObjectBean<DynamicDetailBean> bean);

        void dynamicFavorite(BaseObjectBean<CollectionStatusBean> bean);

        void deleteDynamic(BaseObjectBean<Object> bean);

        void postRelease(BaseObjectBean<Object> bean);

        void commentList(BaseObjectBean<VideoCommentBean> bean);

        void commentNum(BaseObjectBean<CountBean> bean);

        void getChildComment(BaseArrayBean<VideoCommentsBean> bean);

        void getAudioDetail(BaseObjectBean<AudioListBean> bean);

        void getAliOss(BaseObjectBean<AliOSSBean> bean);

        void onGetReportList(BaseArrayBean<ReportListBean> bean);

        void onReport(BaseObjectBean<Object> bean);

        /**
         * No Model method here is mapped to this Object-typed callback by name; it shares its type
         * with deleteDynamic, postRelease and onReport.
         */
        void onSuccess(BaseObjectBean<Object> bean);

        void showLoading();

        void onError(String error);
    }

    //presenter数据交互层
    interface Presenter {
        void getDynamicList(Integer accessState, String areaName, int pageNum, int pageSize, String keyword, long marketId, Integer topicType);

        void getDynamicDetail(int audioId);

        void getCategoryList();

        void dynamicFavorite(int userId);

        void deleteDynamic(int userId, String type);

        /**
         * Takes the same DynamicReleaseBean that Model.postRelease accepts, and the result type
         * matches View.postRelease.
         */
        void postRelease(DynamicReleaseBean dynamicReleaseBean);

        void commentPush(int dynamicId, String content, String parentId, String replyUserId);

        void getComments(int dynamicId, int pageNum, int pageSize);

        void getChildComment(int commentId, int userId, int pageNum, int pageSize);

        void audioDetail(int songsId);

        void getAliOss();

        void getReportList();

        void report(ReportReq reportReq);
    }

}
