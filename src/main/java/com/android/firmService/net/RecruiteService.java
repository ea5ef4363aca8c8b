/*
 * A single Retrofit endpoint that posts a JSON RequestBody to recruits and returns an untyped
 * BaseObjectBean.
 */
package com.android.firmService.net;

import com.android.firmService.bean.BaseObjectBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RecruiteService {

    @Headers("Content-Type:application/json")
    @POST("recruits")
    Observable<BaseObjectBean<Object>> recruits(@Body RequestBody param);
}
