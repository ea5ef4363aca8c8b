/*
 * Implements the profile Model on a PublicService proxy created in the constructor. Reads and
 * credential fetches are simple forwards. Saving serialises the request to JSON with Gson and
 * sends it as a body.
 */
package com.android.firmService.mvp.userinfo;

import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.ModifyUserInfoReq;
import com.android.firmService.bean.net_bean.UserInfoResp;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserInfoModel implements UserInfoContract.Model {

    private final PublicService userInfoService;

    public UserInfoModel() {
        userInfoService = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);
    }

    @Override
    public Observable<BaseObjectBean<UserInfoResp>> getUserInfo(Integer userId) {
        // The id is not passed on to the service.
        return userInfoService.getUserInfo();
    }

    @Override
    public Observable<BaseObjectBean<Object>> setUserInfo(int userId, ModifyUserInfoReq req) {
        // Gson writes the ModifyUserInfoReq as JSON, skipping null fields by default, and the body
        // is labelled UTF-8 JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
                new Gson().toJson(req));
        // Only the JSON body is sent; the server sees nothing but the request object's fields.
        return userInfoService.setUserInfo(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<AliOSSBean>> getAliOss() {
        // Builds a separate proxy from the same Retrofit instance instead of using
        // userInfoService.
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getAliOss();
    }

}
