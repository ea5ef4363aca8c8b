/*
 * Declares one Retrofit call that posts a QR-code login action as JSON to login/qrcode/operate and
 * parses the reply's payload as Empty.
 */
package com.android.firmService.net;

import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.Empty;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 扫码登录Service
 */
public interface ScanCodeService {

    @Headers("Content-Type:application/json")
    @POST("login/qrcode/operate")
    //登录二维码操作
    Observable<BaseObjectBean<Empty>> loginQrcodeOperate(@Body RequestBody body);

}
