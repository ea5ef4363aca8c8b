/*
 * Builds the settings requests. Each call creates a PublicService proxy from the RetrofitClient
 * singleton's Retrofit and returns that service's Observable. The switch change is sent as a JSON
 * body serialised by Gson.
 */
package com.android.firmService.mvp.set;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.SetSwitchReq;
import com.android.firmService.bean.net_bean.SwitchStatusResp;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SetModel implements SetContract.Model {

    final static private String TAG="SetModel";

    @Override
    public Observable<BaseObjectBean<SwitchStatusResp>> getSwitchStatus() {
        // A fresh proxy is created on every call rather than held in a field, unlike ServiceModel.
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getSwitchStatus();
    }

    @Override
    public Observable<BaseObjectBean<Boolean>> isApply() {

        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).isApply();
    }

    @Override
    public Observable<BaseArrayBean<Empty>> changeSwitch(SetSwitchReq req) {
        // The request object is serialised whole with Gson, and the charset in the media type
        // tells the server to read the text as UTF-8.
        final String requestParse="application/json; charset=UTF-8";
        RequestBody requestBody=
                RequestBody.create(MediaType.parse(requestParse),new Gson().toJson(req));
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).changeSwitch(requestBody);
    }
}
