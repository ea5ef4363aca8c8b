/*
 * Maps each message and notification request onto one PublicService call through the shared
 * Retrofit client and returns the Observable without subscribing. Query-style requests pass their
 * arguments straight through, while follow and removeNotify first serialize their request object
 * to a JSON body. Threading, error handling and delivery are left to the presenter.
 */
package com.android.firmService.mvp.msg;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.bean.net_bean.MsgListResp;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.bean.net_bean.NotifyListResp;
import com.android.firmService.bean.net_bean.NotifyMessageResp;
import com.android.firmService.bean.net_bean.NotifyNumberResp;
import com.android.firmService.bean.net_bean.NotifyRemoveReq;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MsgModel implements MsgContract.Model{
    private static final String TAG = "MsgModel";

    @Override
    public Observable<BaseArrayBean<NotifyMessageResp>> getNotifyMessage(String type, int page, int size) {
        // Arguments are handed over in the order the contract declares them: type, then page, then
        // size.
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getNotifyMessage(type, page, size);
    }

    @Override
    public Observable<BaseArrayBean<MsgListResp>> getMsgList(int page, int size) {
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getMsgList(page, size);
    }

    @Override
    public Observable<BaseObjectBean<NotifyNumberResp>> getNotifyNumber() {
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getNotifyNumber();
    }

    @Override
    public Observable<BaseObjectBean<NotifyNumberResp>> getNewMessageNum() {
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getNewMessageNum();
    }

    @Override
    public Observable<BaseArrayBean<NotifyListResp>> getNotifyList(String type, String readed, int page, int size) {
        // All four values go through as given, including readed, with no checks on page or size
        // here.
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getNotifyList(type, readed, page, size);
    }

    @Override
    public Observable<BaseObjectBean<NewFollowResp>> follow(FollowReq followReq) {
        // The FollowReq is converted to JSON with a new Gson instance and sent as a UTF-8 JSON
        // body to newFollow, which is the service method that the contract's follow maps to.
        RequestBody bodyParam = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), new Gson().toJson(followReq));
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).newFollow(bodyParam);
    }

    @Override
    public Observable<BaseObjectBean<Object>> removeNotify(NotifyRemoveReq notifyRemoveReq) {
        // Built the same way as the follow body, but from NotifyRemoveReq and posted to
        // removeNotify.
        RequestBody bodyParam = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), new Gson().toJson(notifyRemoveReq));
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).removeNotify(bodyParam);
    }
}
