/*
 * Implements the Model side by forwarding every call to the PublicService Retrofit interface and
 * returning its Observable without subscribing, so threading, error handling and disposal are left
 * to the subscriber. Arguments pass straight through. The exception is the four deletes that take
 * a request object, which first serialize it with Gson into a JSON RequestBody. The class holds no
 * fields.
 */
package com.android.firmService.mvp.synthesize;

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
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Each method fetches the shared Retrofit from RetrofitClient again, so whatever instance
 * getRetrofit returns at call time is the one used.
 */
public class SynthesizeModel implements SynthesizeContract.Model {
    //获取政策收藏
    @Override
    public Observable<BaseArrayBean<PolicyListBean>> getPoliciesFavorites(String userId, int pageNum, int pageSize) {

        // create builds a new PublicService proxy on every call. Retrofit caches parsed method
        // metadata, so the repeated creation does not re-read annotations.
        return RetrofitClient.getInstance().getRetrofit().
                create(PublicService.class)
                .getPoliciesFavorites(userId, pageNum, pageSize);
    }

    //获取问题收藏
    @Override
    public Observable<BaseArrayBean<QuestionsAnswers>> getQuestionsFavorites(String userId, int pageNum, int pageSize) {
        // userId is forwarded unchecked; a null or empty value reaches PublicService as given.
        return RetrofitClient.getInstance().getRetrofit().
                create(PublicService.class)
                .getQuestionsFavorites(userId, pageNum, pageSize);
    }

    //获取视频、课程收藏
    @Override
    public Observable<BaseArrayBean<VideoListBean>> getVideoFavorites(int pageNum, int pageSize) {
        // Forwards to getVideosFavorites; unlike the policy and question lists, no userId is sent.
        return RetrofitClient.getInstance().getRetrofit().
                create(PublicService.class)
                .getVideosFavorites(pageNum, pageSize);
    }

    //获取政策历史浏览
    @Override
    public Observable<BaseArrayBean<PolicyListBean>> getPoliciesHistories(String userId, int pageNum, int pageSize) {
        // Forwards to getHistoriesPolicies, whose word order is the reverse of this method's name.
        return RetrofitClient.getInstance().getRetrofit().
                create(PublicService.class)
                .getHistoriesPolicies(userId, pageNum, pageSize);
    }

    //获取问题历史浏览
    @Override
    public Observable<BaseArrayBean<QuestionsAnswers>> getQuestionsHistories(String userId, int pageNum, int pageSize) {
        // Same reversed naming: this forwards to getHistoriesQuestions.
        return RetrofitClient.getInstance().getRetrofit().
                create(PublicService.class)
                .getHistoriesQuestions(userId, pageNum, pageSize);
    }

    //获取视频课程历史浏览
    @Override
    public Observable<BaseArrayBean<VideoListBean>> getVideoHistories(int pageNum, int pageSize) {
        return RetrofitClient.getInstance().getRetrofit().
                create(PublicService.class)
                .getHistoriesVideos(pageNum, pageSize);
    }

    //删除视频课程历史浏览
    @Override
    public Observable<BaseObjectBean<Object>> removeHistoriesVideos(RemoveHistoriesVideosReq param) {
        // Gson writes the request as JSON, and OkHttp encodes it in the UTF-8 charset named by the
        // media type. Gson skips null fields by default, so an object with no fields set becomes
        // {} and a null param becomes the text null.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), new Gson().toJson(param));

        // Passed as a prebuilt RequestBody, which Retrofit sends as is without running a
        // converter.
        return RetrofitClient.getInstance().getRetrofit().
                create(PublicService.class)
                .removeHistoriesVideos(body);
    }

    //删除视频课程收藏
    @Override
    public Observable<BaseObjectBean<Object>> removeFavoritesVideos(RemoveFavoritesVideosReq param) {

        // Built exactly like the history-deletion body, with a fresh Gson instance.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), new Gson().toJson(param));

        return RetrofitClient.getInstance().getRetrofit().
                create(PublicService.class)
                .removeFavoritesVideos(body);
    }

    //删除问题收藏
    @Override
    public Observable<BaseObjectBean<Object>> deleteQuestionsFavorites(String id) {
        // A plain id delete: no JSON body is built, unlike the video and information deletes.
        return RetrofitClient.getInstance().getRetrofit().
                create(PublicService.class)
                .deleteQuestionsFavorites(id);
    }

    //删除问题历史浏览
    @Override
    public Observable<BaseObjectBean<Object>> deleteQuestionsHistories(String id) {
        // The Presenter exposes this operation as removeHistoriesQuestions.
        return RetrofitClient.getInstance().getRetrofit().
                create(PublicService.class)
                .deleteQuestionsHistories(id);
    }

    //删除政策历史
    @Override
    public Observable<BaseObjectBean<Object>> deletePoliciesHistory(String id) {
        return RetrofitClient.getInstance().getRetrofit().
                create(PublicService.class)
                .deletePoliciesHistory(id);
    }

    //删除政策收藏
    @Override
    public Observable<BaseObjectBean<Object>> deletePoliciesFavorites(String id) {
        // Takes one id per call, so removing several favorites takes several calls.
        return RetrofitClient.getInstance().getRetrofit().
                create(PublicService.class)
                .deletePoliciesFavorites(id);
    }

    //获取企业知识文档收藏列表
    @Override
    public Observable<BaseArrayBean<DocFavoritesListResp>> getDocFavoritesList(int pageNum, int pageSize) {
        // Document favorites and document history share DocFavoritesListResp as their item type.
        return RetrofitClient.getInstance().getRetrofit().
                create(PublicService.class)
                .getDocFavoritesList(pageNum, pageSize);
    }

    //获取企业知识文档浏览记录
    @Override
    public Observable<BaseArrayBean<DocFavoritesListResp>> getDocHistoryList(int pageNum, int pageSize) {
        return RetrofitClient.getInstance().getRetrofit().
                create(PublicService.class)
                .getDocHistoryList(pageNum, pageSize);
    }

    //删除企业知识文档收藏列表
    @Override
    public Observable<BaseObjectBean<Object>> deleteFileFavorites(String id) {
        // The contract marks this id as a path value and deleteFileHistory's id as a query value.
        // Both are forwarded alike here, and PublicService decides where each one goes in the
        // request.
        return RetrofitClient.getInstance().getRetrofit().
                create(PublicService.class)
                .deleteFileFavorites(id);
    }

    //删除企业知识文档浏览记录
    @Override
    public Observable<BaseObjectBean<Object>> deleteFileHistory(String id) {
        return RetrofitClient.getInstance().getRetrofit().
                create(PublicService.class)
                .deleteFileHistory(id);
    }

    //获取资讯收藏列表
    @Override
    public Observable<BaseArrayBean<InformationListResp>> getInfomationFavoriteList(int pageNum, int pageSize) {
        // Information lists page by pageNum and pageSize only, with no userId.
        return RetrofitClient.getInstance().getRetrofit().
                create(PublicService.class)
                .getInfomationFavoriteList(pageNum, pageSize);
    }

    //获取资讯历史列表
    @Override
    public Observable<BaseArrayBean<InformationListResp>> getInfomationHistoryList(int pageNum, int pageSize) {
        return RetrofitClient.getInstance().getRetrofit().
                create(PublicService.class)
                .getInfomationHistoryList(pageNum, pageSize);
    }

    //删除资讯历史浏览
    @Override
    public Observable<BaseObjectBean<Object>> removeHistoryInformation(RemoveInfomationReq param) {
        // Both information deletes serialize the same RemoveInfomationReq type; only the target
        // service method differs.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), new Gson().toJson(param));

        return RetrofitClient.getInstance().getRetrofit().
                create(PublicService.class)
                .removeHistoryInformation(body);
    }

    //删除资讯收藏
    @Override
    public Observable<BaseObjectBean<Object>> removeFavoritesInformation(RemoveInfomationReq param) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), new Gson().toJson(param));

        // Like every method here, this returns the Observable without subscribing to it.
        return RetrofitClient.getInstance().getRetrofit().
                create(PublicService.class)
                .removeFavoritesInformation(body);
    }

}
