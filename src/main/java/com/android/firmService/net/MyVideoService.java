/*
 * Retrofit endpoints for two paged video lists and for single or batch video deletion. Both lists
 * take userId, pageNum and pageSize, and their results come back wrapped in BaseArrayBean.
 */
package com.android.firmService.net;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.MyVideoBean;
import com.android.firmService.model.VideoListDartModel;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MyVideoService {

    /**
     * All three query values are primitive ints, so each request carries every one of them, e.g.
     * videos/users?userId=5&pageNum=1&pageSize=10.
     */
    @GET("videos/users")
    Observable<BaseArrayBean<MyVideoBean>> getMyVideoRelease(
            @Query("userId") int userId,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * Same paging parameters as getMyVideoRelease, but items are parsed as VideoListDartModel.
     */
    @GET("videos/listDart")
    Observable<BaseArrayBean<VideoListDartModel>> getListDratVideoRelease(
            @Query("userId") int userId,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    //删除视频
    @Headers("Content-Type:application/json")
    @POST("videos/remove")
    Observable<BaseObjectBean<Object>> deleteVideo(@Body RequestBody param);

    //批量删除视频
    @Headers("Content-Type:application/json")
    @POST("videos/batchRemove")
    Observable<BaseObjectBean<Object>> deleteVideos(@Body RequestBody param);
}
