/*
 * Reads and replaces the per-user policy classifies at one path, policies/classifies/{userId},
 * using GET and PUT.
 */
package com.android.firmService.net;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.PolicyClassifiBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface PolcicyClassifiService {
    /**
     * A null userId makes Retrofit throw when the call is built, because path values cannot be
     * null.
     */
    @GET("policies/classifies/{userId}")
    Observable<BaseArrayBean<PolicyClassifiBean>> getPolicyClassifi(@Path("userId") Integer userId);

    @Headers("Content-Type:application/json")
    @PUT("policies/classifies/{userId}")
    Observable<BaseObjectBean<Object>> upDatePolicyClassifi(@Body RequestBody param,@Path("userId") Integer userId);
}
