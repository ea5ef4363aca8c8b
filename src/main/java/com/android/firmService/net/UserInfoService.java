/*
 * Reads and updates a user's profile: getUserInfo fetches users/{userId} into UserInfoResp, and
 * setUserInfo posts a JSON body to the same path.
 */
package com.android.firmService.net;

import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.UserInfoResp;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserInfoService {

    @GET("users/{userId}")
    Observable<BaseObjectBean<UserInfoResp>> getUserInfo(@Path("userId") int userId);


    /**
     * GET and POST share one path, so the HTTP method alone selects read or update; the fixed
     * header overrides the body's media type.
     */
    @Headers("Content-Type:application/json")
    @POST("users/{userId}")
    Observable<BaseObjectBean<Empty>> setUserInfo(@Path("userId") int userId, @Body RequestBody body);
}
