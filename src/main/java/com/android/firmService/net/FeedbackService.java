/*
 * Retrofit endpoints that list feedback types and submit feedback as a JSON body, both wrapped in
 * BaseArrayBean.
 */
package com.android.firmService.net;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.FeedbackTypeResp;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * feedbacks carries no typed payload, since its element type is Empty; its header declares the
 * posted body as JSON.
 */
public interface FeedbackService {

    /**
     * 获取意见反馈类型列表
     *
     * @return
     */
    @GET("feedbacks/types")
    Observable<BaseArrayBean<FeedbackTypeResp>> getFeedbackTypesList();

    /**
     * 提交反馈信息
     *
     * @param requestBody
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("feedbacks")
    Observable<BaseArrayBean<Empty>> feedbacks(@Body RequestBody requestBody);
}
