/*
 * Serves a user's home page data: the outline, answered questions, videos, resource evaluations,
 * and following or unfollowing. The list calls page with pageNum and pageSize query ints; follow
 * posts JSON under a fixed Content-Type header that replaces the RequestBody's media type.
 */
package com.android.firmService.net;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.QuestionsAnswers;
import com.android.firmService.bean.VideoListBean;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.EvaluateListResp;
import com.android.firmService.bean.net_bean.OutlineResp;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 用户中心Service
 */
public interface UcenterService {

    /**
     * Unlike SystemService.getUserOutline, this sends the id as a query to users/home_page, though
     * both parse into OutlineResp.
     */
    @GET("users/home_page")
        // 获取用户简要信息
    Observable<BaseObjectBean<OutlineResp>> getUserOutline(@Query("userId") int userId);

    @GET("questions/answers")
        // 用户回答的问题列表
    Observable<BaseArrayBean<QuestionsAnswers>> getUserQuestions(@Query("userId") int userId,
                                                                 @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    @GET("videos/users")
        //获取用户的课程列表
    Observable<BaseArrayBean<VideoListBean>> getUserVideos(@Query("userId") int userId, @Query("pageNum") int pageNum,
                                                           @Query("pageSize") int pageSize);


    /**
     * The Java parameter is named type but is sent as the string query value id.
     */
    @GET("evaluate/list")
        //获取资源评论列表
    Observable<BaseArrayBean<EvaluateListResp>> getEvaluateList(@Query("id") String type, @Query("pageNum") int pageNum,
                                                                @Query("pageSize") int pageSize);

    /**
     * One call serves both directions, so the body decides which happens; the reply parses into a
     * BaseArrayBean of Empty.
     */
    @Headers("Content-Type:application/json")
    @POST("users/follow")
        // 关注用户（取消关注）
    Observable<BaseArrayBean<Empty>> follow(@Body RequestBody body);
}
