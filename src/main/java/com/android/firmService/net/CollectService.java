package com.android.firmService.net;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.PolicyListBean;
import com.android.firmService.bean.QuestionsAnswers;
import com.android.firmService.bean.VideoListBean;
import com.android.firmService.bean.net_bean.DocFavoritesListResp;
import com.android.firmService.bean.net_bean.Empty;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for browsing history and favorites of policies, questions, videos and
 * documents. Policy and question deletes take the record id in the path, even though the parameter
 * is named userId. Video removals send a JSON body to a POST endpoint, and document removals POST
 * the id in the path. Lists are paged with pageNum and pageSize. Policy and question lists are
 * keyed by a userId in the path, while video and document lists carry no user id in the request.
 */
public interface CollectService {
    /**
     * 获取政策浏览记录
     * @param userId
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("policies/histories/{userId}")
    Observable<BaseArrayBean<PolicyListBean>> getHistoriesPolicies(@Path("userId") String userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * 删除政策的某一个记录
     * @param userId
     * @return
     */
    @DELETE("policies/histories/{historyId}")
    Observable<BaseObjectBean<Empty>> deletePoliciesHistory(@Path("historyId") String userId);


    /**
     * 获取政策收藏列表
     * @param userId
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("policies/favorites/{userId}")
    Observable<BaseArrayBean<PolicyListBean>> getPoliciesFavorites(@Path("userId") String userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 删除政策的某一个收藏
     * @param userId
     * @return
     */
    @DELETE("policies/favorites/{favoriteId}")
    Observable<BaseObjectBean<Empty>> deletePoliciesFavorites(@Path("favoriteId") String userId);


    /**
     * 获取问答浏览记录
     * @param userId
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("questions/histories/{userId}")
    Observable<BaseArrayBean<QuestionsAnswers>> getHistoriesQuestions(@Path("userId") String userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 删除问答的某一个记录
     * @param userId
     * @return
     */
    @DELETE("questions/histories/{historyId}")
    Observable<BaseObjectBean<Empty>> deleteQuestionsHistories(@Path("historyId") String userId);


    /**
     * 获取问答收藏列表
     * @param userId
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("questions/favorites/{userId}")
    Observable<BaseArrayBean<QuestionsAnswers>> getQuestionsFavorites(@Path("userId") String userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 删除问答的某一个收藏
     * @param userId
     * @return
     */
    @DELETE("questions/favorites/{favoriteId}")
    Observable<BaseObjectBean<Empty>> deleteQuestionsFavorites(@Path("favoriteId") String userId);



    /**
     * 视频历史记录
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("videos/histories")
    Observable<BaseArrayBean<VideoListBean>> getHistoriesVideos(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 删除视频历史记录
     * @param requestBody
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("videos/histories/remove")
    Observable<BaseObjectBean<Empty>> removeHistoriesVideos(@Body RequestBody requestBody);

    /**
     * 视频收藏列表
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("videos/favorites")
    Observable<BaseArrayBean<VideoListBean>> getVideosFavorites(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     *视频取消收藏
     * @param requestBody
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("videos/favorites/remove")
    Observable<BaseObjectBean<Empty>> removeFavoritesVideos(@Body RequestBody requestBody);

    /**
     *删除文件下载记录
     * @param id
     * @return
     */
    @POST("doc/remove_history/{id}")
    Observable<BaseObjectBean<Empty>> deleteFileHistory(@Path("id") String id);

    /**
     *获取文件下载记录列表
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("doc/history_list")
    Observable<BaseArrayBean<DocFavoritesListResp>> getDocHistoryList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     *删除文件收藏
     * @param id
     * @return
     */
    @POST("doc/remove_favorites/{id}")
    Observable<BaseObjectBean<Empty>> deleteFileFavorites(@Path("id") String id);

    /**
     * 获取文件收藏列表
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("doc/favorites_list")
    Observable<BaseArrayBean<DocFavoritesListResp>> getDocFavoritesList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

}
