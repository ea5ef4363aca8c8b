/*
 * Implements the order Model by forwarding every call to the Retrofit PublicService obtained from
 * the RetrofitClient singleton. Query-style calls pass their arguments straight through. Cancel
 * and repay requests are first serialized with Gson into a JSON body. Each method only builds and
 * returns an Observable, and the request is sent when the Presenter subscribes.
 */
package com.android.firmService.mvp.order;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.CanalOrderReq;
import com.android.firmService.bean.net_bean.ProOrderListResp;
import com.android.firmService.bean.net_bean.RePayReq;
import com.android.firmService.bean.net_bean.RePayResp;
import com.android.firmService.bean.net_bean.UserOrderDetailResp;
import com.android.firmService.bean.net_bean.UserOrderListResp;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderModel implements OrderContract.Model {
    private static final String TAG = "OrderModel";

    @Override
    public Observable<BaseArrayBean<UserOrderListResp>> getOrderList(String orderStatus, int pageNum, int pageSize) {
        // A fresh service proxy is created on every call from the shared Retrofit instance, so
        // this class keeps no state between requests.
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getOrderList(orderStatus, pageNum, pageSize);
    }

    @Override
    public Observable<BaseObjectBean<UserOrderDetailResp>> getOrderDetail(String orderNo, int pageNum, int pageSize) {
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getOrderDetail(orderNo,pageNum, pageSize);

    }

    @Override
    public Observable<BaseArrayBean<ProOrderListResp>> getProOrderList(String orderStatus, int pageNum, int pageSize) {

        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getProOrderList(orderStatus, pageNum, pageSize);
    }

    @Override
    public Observable<BaseObjectBean<Object>> canalOrder(CanalOrderReq req) {
        // A new Gson instance encodes the request as a JSON string, which is sent as the body with
        // a UTF-8 JSON media type. Fields that Gson omits by default, such as nulls, do not appear
        // in the body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8") , new Gson().toJson(req));

        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).canalOrder(body);
    }

    @Override
    public Observable<BaseObjectBean<RePayResp>> rePay(RePayReq req) {
        // Same JSON encoding as canalOrder, with the RePayReq fields becoming the body sent to the
        // repay endpoint.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8") , new Gson().toJson(req));

        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).rePay(body);
    }
}
