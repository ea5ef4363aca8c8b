/*
 * Retrofit endpoints to post company certification and fetch an StsBean, each as an RxJava
 * Observable.
 */
package com.android.firmService.net;

import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.StsBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface EnterpriseService {

    /**
     * Without a Content-Type header here, the request's media type comes from the RequestBody.
     */
    @POST("companies/certification")
    Observable<BaseObjectBean<Object>> postCompanies(@Body RequestBody requestBody);

    @GET("sts")
    Observable<BaseObjectBean<StsBean>> getSts();
}
