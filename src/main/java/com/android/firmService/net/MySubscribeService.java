/*
 * Declares the Retrofit endpoints for subscription conditions: reading the user's selected
 * conditions, listing industry and city choices, and adding or deleting a condition. Reads return
 * Observables of BaseObjectBean or BaseArrayBean, and writes post a RequestBody the caller builds.
 */
package com.android.firmService.net;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.MySubcribeIndustryBean;
import com.android.firmService.bean.MySubscribeCityBean;
import com.android.firmService.bean.MySubscribeSelectBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 我的订阅
 */
public interface MySubscribeService {
    //获取我的订阅所选中的条件
    @GET("policies/subscribe")
    Observable<BaseObjectBean<MySubscribeSelectBean>> getSubcribeSelect(@Query("userId") Integer userId);

    /**
     * userId is a primitive int placed in the path, so it is always present; for example 12
     * requests industries/12.
     */
    @GET("industries/{userId}")
    Observable<BaseArrayBean<MySubcribeIndustryBean>> getSubcribeIndustry(@Path("userId") int userId);

    /**
     * status is a query String; if it is null, Retrofit drops it and requests cities/seconds with
     * no query.
     */
    @GET("cities/seconds")
    Observable<BaseArrayBean<MySubscribeCityBean>> getCityList(@Query("status") String status);

    //添加主行业订阅条件
    @Headers("Content-Type:application/json")
    @POST("policies/addSubscribe")
    Observable<BaseObjectBean<Object>> addIndustry(@Body RequestBody param);

    //删除主行业订阅条件
    @Headers("Content-Type:application/json")
    @POST("policies/delSubscribe")
    Observable<BaseObjectBean<Object>> deleteSubcribe(@Body RequestBody param);

    /**
     * Takes no arguments, so Retrofit sends this POST with an empty body and no JSON Content-Type
     * header.
     */
    @POST("companies/staff/sync_subscribe_condition")
    Observable<BaseObjectBean<Object>> subMemberAll();
}
