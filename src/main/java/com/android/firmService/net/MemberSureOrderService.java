/*
 * Retrofit endpoints for paying again for an unpaid diamond membership order: payment methods, the
 * order's detail looked up by orderNo, and a repay call whose JSON body yields a PayInfoBean.
 */
package com.android.firmService.net;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.PayInfoBean;
import com.android.firmService.bean.memberrights.MemberMethodListBean;
import com.android.firmService.bean.memberrights.MemberOrderDetailBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * proOrderRepay shares its name with the CommodityService method but posts to members/repay, not
 * proOrder/repay, so the two are not interchangeable.
 */
public interface MemberSureOrderService {
    /**
     * 获取支付方式
     * @return
     */
    @GET("pay/method/list")
    Observable<BaseArrayBean<MemberMethodListBean>> getMemthodList();


    /**
     * 获取钻石会员未付款订单
     * @return
     */
    @GET("members/order/detail")
    Observable<BaseObjectBean<MemberOrderDetailBean>> getOrderDetail(@Query("orderNo") String orderNo);

    /**
     * 钻石会员再次支付
     * @param requestBody
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("members/repay")
    Observable<BaseObjectBean<PayInfoBean>> proOrderRepay(@Body RequestBody requestBody);

}
