/*
 * Retrofit endpoints for two order lists, members/order and proOrder, for a member order's detail,
 * and for the canalOrder and rePay actions on proOrder. Lists and detail are GET requests with
 * query parameters. The two actions POST a JSON RequestBody, and rePay returns a RePayResp inside
 * its BaseObjectBean.
 */
package com.android.firmService.net;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.ProOrderListResp;
import com.android.firmService.bean.net_bean.RePayResp;
import com.android.firmService.bean.net_bean.UserOrderDetailResp;
import com.android.firmService.bean.net_bean.UserOrderListResp;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderService {
    /**
     * orderStatus may be null to leave the status filter out; pageNum and pageSize are ints and
     * are always sent.
     */
    @GET("members/order/list")
    Observable<BaseArrayBean<UserOrderListResp>> getOrderList(@Query("orderStatus") String orderStatus,
                                                              @Query("pageNum") int pageNum,
                                                              @Query("pageSize") int pageSize
    );

    /**
     * Although it fetches one order by orderNo, the request also carries pageNum and pageSize, and
     * the result is a single BaseObjectBean.
     */
    @GET("members/order/detail")
    Observable<BaseObjectBean<UserOrderDetailResp>> getOrderDetail(@Query("orderNo") String orderNo,
                                                                   @Query("pageNum") int pageNum,
                                                                   @Query("pageSize") int pageSize
    );

    @GET("proOrder/list")
    Observable<BaseArrayBean<ProOrderListResp>> getProOrderList(@Query("orderStatus") String orderStatus,
                                                                @Query("pageNum") int pageNum,
                                                                @Query("pageSize") int pageSize
    );

    @Headers("Content-Type:application/json")
    @POST("proOrder/canal")
    Observable<BaseObjectBean<Empty>> canalOrder(@Body RequestBody param);

    @Headers("Content-Type:application/json")
    @POST("proOrder/repay")
    Observable<BaseObjectBean<RePayResp>> rePay(@Body RequestBody param);
}
