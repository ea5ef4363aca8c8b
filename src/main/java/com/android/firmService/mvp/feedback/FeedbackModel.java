/*
 * Turns each feedback request into a Retrofit call on PublicService and returns the Observable
 * without subscribing, leaving threading and lifecycle to the presenter.
 */
package com.android.firmService.mvp.feedback;

import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.FeedbackSubmitReq;
import com.android.firmService.bean.net_bean.FeedbackTypeResp;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FeedbackModel implements FeedbackContract.Model {

    private final static String TAG = "FeedbackModel";

    @Override
    public Observable<BaseArrayBean<FeedbackTypeResp>> getFeedbackType() {
        // A new PublicService proxy is created from the shared RetrofitClient instance on every
        // call; nothing is cached between requests.
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getFeedbackTypesList();
    }

    @Override
    public Observable<BaseArrayBean<Empty>> feedbacks(FeedbackSubmitReq data) {
        // The submission is serialized to JSON with a fresh Gson and sent as the request body with
        // a UTF-8 JSON media type, so FeedbackSubmitReq's Gson-visible fields become the JSON
        // keys.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), new Gson().toJson(data));
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).feedbacks(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<AliOSSBean>> getAliOss() {
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getAliOss();
    }
}
