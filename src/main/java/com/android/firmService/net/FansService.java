package com.android.firmService.net;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.FansFollowerResp;
import com.android.firmService.bean.net_bean.FollowersFansNumberResp;
import com.android.firmService.bean.net_bean.NewFollowResp;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 个人中心服务
 */
public interface FansService {

    //关注/取消关注
    @Headers("Content-Type:application/json")
    @POST("users/follow")
    Observable<BaseObjectBean<NewFollowResp>> newFollow(@Body RequestBody requestBody);

    //查看用户粉丝列表
    @GET("users/fans")
    Observable<BaseArrayBean<FansFollowerResp>> getFansList(@Query("pageNum") int pageNum,@Query("pageSize") int pageSize,@Query("userId") String userId);

    //关注列表
    @GET("users/followers")
    Observable<BaseArrayBean<FansFollowerResp>> getFollowersList(@Query("pageNum") int pageNum,@Query("pageSize") int pageSize,@Query("userId") String userId);

    //我的粉丝/我的关注
    @GET("users/followers_fans/number")
    Observable<BaseArrayBean<FollowersFansNumberResp>> getFollowersFansNumber(@Query("userId") String userId);

}
