package com.android.firmService.net;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.PayInfoBean;
import com.android.firmService.bean.commodityservice.CommodityDetailBean;
import com.android.firmService.bean.commodityservice.CommodityEvaluateListBean;
import com.android.firmService.bean.commodityservice.CommodityListBean;
import com.android.firmService.bean.commodityservice.CommodityProblemBean;
import com.android.firmService.bean.memberrights.CommodityAgainPayBean;
import com.android.firmService.bean.memberrights.MemberMethodListBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 服务商品购买
 */
public interface CommodityService {

    /**
     * 商品筛选条件
     *
     * @return
     */
    @GET("product/listAll")
    Observable<BaseObjectBean<CommodityListBean>> getCommodityListAll();

    /**
     * 获取商品详情
     *
     * @param productId
     * @return
     */
    @GET("product/details")
    Observable<BaseObjectBean<CommodityDetailBean>> getCommodityDetail(@Query("id") Integer productId);

    /**
     * 获取商品支付方式
     *
     * @return
     */
    @GET("pay/method/list")
    Observable<BaseArrayBean<MemberMethodListBean>> getMemthodList();

    /**
     * 创建订单
     *
     * @param requestBody
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("proOrder/create")
    Observable<BaseObjectBean<Object>> createCommodityOrder(@Body RequestBody requestBody);

    /**
     * 发起支付
     *
     * @param requestBody
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("proOrder/createOrder")
    Observable<BaseObjectBean<PayInfoBean>> getOrderInfo(@Body RequestBody requestBody);

    /**
     * 获取商品订单未付信息
     *
     * @param orderNo
     * @return
     */
    @GET("proOrder/get")
    Observable<BaseObjectBean<CommodityAgainPayBean>> getCommodityAgain(@Query("orderNo") String orderNo);

    /**
     * 服务商品再次支付
     *
     * @param requestBody
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("proOrder/repay")
    Observable<BaseObjectBean<PayInfoBean>> proOrderRepay(@Body RequestBody requestBody);

    /**
     * 获取产品详情下得评价
     * @param id
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("proEvaluate/list")
    Observable<BaseArrayBean<CommodityEvaluateListBean>> getEvaluteList(@Query("id") Integer id, @Query("pageNum") Integer pageNum,@Query("pageSize") Integer pageSize);

    /**
     * 查看产品得常见问题
     * @param id
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("proQuestion/list")
    Observable<BaseObjectBean<CommodityProblemBean>> getCommodityProblemList(@Query("id") Integer id,@Query("pageNum") Integer pageNum,@Query("pageSize") Integer pageSize);
}
