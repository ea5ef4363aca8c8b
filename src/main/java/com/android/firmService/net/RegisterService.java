/*
 * Declares Retrofit endpoints for registration, SMS codes, password reset and login, each
 * returning an Observable that sends its request on subscription. Only password login parses its
 * payload into LoginInfoBean; the rest leave it as untyped Object.
 */
package com.android.firmService.net;

import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.LoginInfoBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 注册网络问题Service
 */
public interface RegisterService {
    @POST("register")
    Observable<BaseObjectBean<Object>> register(@Body RequestBody body);

    /**
     * This header, also on login, replaces the media type of the caller's RequestBody; register,
     * registerSms and resetPwd send the body with its own type.
     */
    @Headers("Content-Type:application/json")
    @POST("auth/sms") // 验证码登录
    Observable<BaseObjectBean<Object>> loginSms(@Body RequestBody body);

    @POST("register/sms") // 注册
    Observable<BaseObjectBean<Object>> registerSms(@Body RequestBody body);

    @GET("reset_password/sms")//获取重置密码短信验证码
    Observable<BaseObjectBean<Object>> registerResetPwdSms(@Query("phone") String phone);

    @POST("reset_password")//重置密码
    Observable<BaseObjectBean<Object>> resetPwd(@Body RequestBody body);

    @Headers("Content-Type:application/json")
    @POST("auth") // 密码登录
    Observable<BaseObjectBean<LoginInfoBean>> login(@Body RequestBody body);

}
