/*
 * Reads and changes the message-notification switches over Retrofit: getSwitchStatus fetches the
 * current state into SwitchStatusResp, and changeSwitch posts a JSON body with the new values.
 */
package com.android.firmService.net;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.SwitchStatusResp;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 设置网络问题Service
 */
public interface SetService {


    /**
     * The reply is typed as BaseArrayBean while the status read uses BaseObjectBean, so the two
     * responses parse into different wrappers.
     */
    @Headers("Content-Type:application/json")
    @POST("notify/changeSwitch")
    // 修改消息通知开关状态
    Observable<BaseArrayBean<Empty>> changeSwitch(@Body RequestBody body);

    @GET("notify/getSwitchStatus")
    // 获取消息通知开关状态
    Observable<BaseObjectBean<SwitchStatusResp>> getSwitchStatus();
}
