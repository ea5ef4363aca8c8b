/*
 * Turns notification requests into network calls on the shared Retrofit service. The list query
 * goes out as plain parameters, while follow and remove first serialize their request object into
 * a JSON body. Nothing is sent until the returned Observable is subscribed.
 */
package com.android.firmService.mvp.notify;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.bean.net_bean.NotifyListResp;
import com.android.firmService.bean.net_bean.NotifyRemoveReq;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NotifyModel implements NotifyContract.Model {
    private static final String TAG = "NotifyDetailModel";

    @Override
    public Observable<BaseArrayBean<NotifyListResp>> getNotifyList(String actionType,String resourceTypeEnum,int pageNum,int pageSize) {
        // A new service proxy is created on every call from the client's shared Retrofit instance.
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class)
                .getNotifyList(actionType,resourceTypeEnum,pageNum,pageSize);
    }

    @Override
    public Observable<BaseObjectBean<NewFollowResp>> follow(FollowReq followReq) {
        // Gson writes the request's fields as a JSON object; a null request becomes the text
        // "null", which is still sent as the body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
                new Gson().toJson(followReq));
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class)
                .newFollow(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<Object>> removeNotify(NotifyRemoveReq notifyRemoveReq) {
        // Same JSON body construction as follow, with the same media type string.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
                new Gson().toJson(notifyRemoveReq));
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class)
                .removeNotify(requestBody);
    }

}
