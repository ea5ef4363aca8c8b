/*
 * Turns each law service request into a Retrofit call on the shared client and returns the
 * Observable untouched, so threading and subscription stay with the presenter; nothing is sent
 * until that Observable is subscribed.
 */
package com.android.firmService.mvp.lawService;

import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.PayInfoBean;
import com.android.firmService.bean.memberrights.MemberMethodListBean;
import com.android.firmService.bean.net_bean.CreateProOrderReq;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LawServiceModel implements LawServiceContract.Model {
    @Override
    public Observable<BaseObjectBean<AliOSSBean>> getAliOss() {
        // A fresh service proxy is created from the shared Retrofit instance on every call.
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getAliOss();
    }

    @Override
    public Observable<BaseArrayBean<MemberMethodListBean>> getMethodList() {
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getMemthodList();
    }

    @Override
    public Observable<BaseObjectBean<PayInfoBean>> createProOrder(CreateProOrderReq createProOrderReq) {
        // The request object is serialized with Gson and sent as a UTF-8 JSON body, so its field
        // names become the JSON keys the server sees.
        RequestBody bodyParam = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), new Gson().toJson(createProOrderReq));
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).createProOrder(bodyParam);
    }
}
