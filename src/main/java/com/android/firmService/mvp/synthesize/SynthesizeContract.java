/*
 * Declares the parts that list and delete a user's saved favorites and browsing history for
 * policies, questions, videos and courses, enterprise knowledge documents, and information
 * articles. Model methods return RxJava Observables of BaseArrayBean pages or BaseObjectBean
 * results. Each Model method has a Presenter method with matching arguments that returns nothing,
 * and a View callback that takes exactly that Model method's result type. A Presenter therefore
 * has no return value to hand back, and results can reach the screen through the View's callbacks.
 * BaseView supplies onError, showLoading and hideLoading, which View restates.
 */
package com.android.firmService.mvp.synthesize;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.PolicyListBean;
import com.android.firmService.bean.QuestionsAnswers;
import com.android.firmService.bean.RemoveInfomationReq;
import com.android.firmService.bean.VideoListBean;
import com.android.firmService.bean.net_bean.DocFavoritesListResp;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.bean.net_bean.RemoveFavoritesVideosReq;
import com.android.firmService.bean.net_bean.RemoveHistoriesVideosReq;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Acts only as a namespace: it declares no members of its own, and the nested Model, View and
 * Presenter interfaces are implemented elsewhere (SynthesizeModel implements Model), so any
 * signature changed here must also change in every implementing class.
 */
public interface SynthesizeContract {
    interface Model {
        //获取政策收藏
        Observable<BaseArrayBean<PolicyListBean>> getPoliciesFavorites(@Path("userId") String userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        //获取问题收藏
        Observable<BaseArrayBean<QuestionsAnswers>> getQuestionsFavorites(@Path("userId") String userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        //获取视频、课程收藏
        Observable<BaseArrayBean<VideoListBean>> getVideoFavorites(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        //获取政策历史浏览
        Observable<BaseArrayBean<PolicyListBean>> getPoliciesHistories(@Path("userId") String userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        //获取问题历史浏览
        Observable<BaseArrayBean<QuestionsAnswers>> getQuestionsHistories(@Path("userId") String userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        //获取视频、课程历史浏览
        Observable<BaseArrayBean<VideoListBean>> getVideoHistories(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        //删除视频、课程历史浏览
        Observable<BaseObjectBean<Object>> removeHistoriesVideos(RemoveHistoriesVideosReq param);

        //删除视频、课程收藏
        Observable<BaseObjectBean<Object>> removeFavoritesVideos(RemoveFavoritesVideosReq param);

        //删除问题收藏
        Observable<BaseObjectBean<Object>> deleteQuestionsFavorites(String id);

        //删除问题历史浏览
        Observable<BaseObjectBean<Object>> deleteQuestionsHistories(String id);

        //删除政策历史浏览
        Observable<BaseObjectBean<Object>> deletePoliciesHistory(String id);

        //删除政策收藏
        Observable<BaseObjectBean<Object>> deletePoliciesFavorites(String id);

        //获取企业知识文档收藏列表
        Observable<BaseArrayBean<DocFavoritesListResp>> getDocFavoritesList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        //获取企业知识文档浏览记录
        Observable<BaseArrayBean<DocFavoritesListResp>> getDocHistoryList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        //删除企业知识文档收藏
        Observable<BaseObjectBean<Object>> deleteFileFavorites(@Path("id") String id);

        //删除企业知识文档浏览记录
        Observable<BaseObjectBean<Object>> deleteFileHistory(@Query("id") String id);

        //获取资讯收藏
        Observable<BaseArrayBean<InformationListResp>> getInfomationFavoriteList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        //获取资讯历史记录
        Observable<BaseArrayBean<InformationListResp>> getInfomationHistoryList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        //删除资讯历史浏览记录
        Observable<BaseObjectBean<Object>> removeHistoryInformation(RemoveInfomationReq param);

        //删除资讯收藏
        Observable<BaseObjectBean<Object>> removeFavoritesInformation(RemoveInfomationReq param);
    }

    //View是对视图的操作，比如页面发生变化等，可能还会接收网络数据，显示出来
    interface View extends BaseView {

        //获取政策收藏
        void onFavoritesSuccess(BaseArrayBean<PolicyListBean> policyListBean);

        //获取问题收藏
        void onQuestionsSuccess(BaseArrayBean<QuestionsAnswers> questionsAnswers);

        //获取视频收藏、课程收藏
        void onVideoSuccess(BaseArrayBean<VideoListBean> videoListBean);

        //获取政策历史数据
        void onHistoriesFavoritesSuccess(BaseArrayBean<PolicyListBean> policyListBean);

        //获取问题历史数据
        void onHistoriesQuestionsSuccess(BaseArrayBean<QuestionsAnswers> questionsAnswers);

        //获取视频、课程历史浏览
        void onHistoriesVideoSuccess(BaseArrayBean<VideoListBean> videoListBean);

        //删除视频、课程收藏
        void onRemoveFavoritesVideosSuccess(BaseObjectBean<Object> object);

        //删除视频、课程历史浏览
        void onRemoveHistoriesVideosSuccess(BaseObjectBean<Object> object);

        //删除问题收藏
        void onRemoveQuestionsFavorites(BaseObjectBean<Object> object);

        //删除问题历史记录
        void onRemoveQuestionsHistories(BaseObjectBean<Object> object);

        //删除政策历史浏览
        void onRemovePoliciesHistories(BaseObjectBean<Object> object);

        //删除政策收藏
        void onRemovePoliciesFavorites(BaseObjectBean<Object> object);

        //获取企业知识文档收藏列表
        void onDocFavoritesList(BaseArrayBean<DocFavoritesListResp> docFavoritesListResp);

        //获取企业知识文档浏览记录
        void onDocHistoryList(BaseArrayBean<DocFavoritesListResp> docFavoritesListResp);

        //删除企业知识文档收藏列表
        void onDeleteFileFavorites(BaseObjectBean<Object> object);

        //删除企业知识文档浏览记录
        void onDeleteFileHistory(BaseObjectBean<Object> object);

        //获取资讯收藏列表
        void onInfomationFavoriteList(BaseArrayBean<InformationListResp> informationListResp);

        //获取资讯历史列表
        void onInfomationHistoryList(BaseArrayBean<InformationListResp> informationListResp);

        //删除资讯历史浏览记录
        void onRemoveHistoryInformation(BaseObjectBean<Object> object);

        //删除资讯收藏
        void onRemoveFavoritesInformation(BaseObjectBean<Object> object);

        /**
         * Restated from BaseView with the same signature. As the View's only failure callback, it
         * receives a message string rather than a Throwable, so an error has to be turned into
         * text before it reaches the View.
         */
        @Override
        void onError(String msg);

        /**
         * Restated from BaseView with no change to its contract, so a class that already
         * implements BaseView's version satisfies it without further code.
         */
        @Override
        void showLoading();

        /**
         * Counterpart to showLoading, likewise restated from BaseView. Neither takes an argument,
         * so neither tells the View which of the twenty requests is in progress.
         */
        @Override
        void hideLoading();
    }

    //Presenter 是对模型和视图的操作
    interface Presenter {

        //获取政策收藏
        void getPoliciesFavorites(String userId, int pageNum, int pageSize);

        //获取问题收藏
        void getQuestionsFavorites(String userId, int pageNum, int pageSize);

        //获取视频、课程收藏
        void getVideoFavorites(int pageNum, int pageSize);

        //获取政策历史浏览
        void getPoliciesHistories(String userId, int pageNum, int pageSize);

        //获取问题历史浏览
        void getQuestionsHistories(String userId, int pageNum, int pageSize);

        //获取视频课程历史浏览
        void getVideoHistories(int pageNum, int pageSize);

        //删除视频、课程收藏
        void removeFavoritesVideos(RemoveFavoritesVideosReq param);

        //删除视频历史浏览
        void removeHistoriesVideos(RemoveHistoriesVideosReq param);

        //删除问题历史浏览
        void removeHistoriesQuestions(String id);

        //删除问题收藏
        void removeFavoritesQuestions(String id);

        //删除政策历史
        void deletePoliciesHistory(String id);

        //删除政策收藏
        void deletePoliciesFavorites(String id);

        //获取企业知识文档收藏列表
        void getDocFavoritesList(@Query("pageNum") int pageNum,
                                 @Query("pageSize") int pageSize);

        //获取企业知识文档浏览记录
        void getDocHistoryList(@Query("pageNum") int pageNum,
                               @Query("pageSize") int pageSize);

        //删除企业知识文档收藏列表
        void deleteFileFavorites(String id);

        //删除企业知识文档浏览记录
        void deleteFileHistory(String id);

        //获取资讯收藏列表
        void getInfomationFavoriteList(int pageNum, int pageSize);

        //获取资讯历史列表
        void getInfomationHistoryList(int pageNum, int pageSize);

        //删除资讯历史浏览记录
        void removeHistoryInformation(RemoveInfomationReq param);

        //删除资讯收藏记录
        void removeFavoritesInformation(RemoveInfomationReq param);
    }
}
