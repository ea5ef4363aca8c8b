package com.android.firmService.net;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.EvaluateLookBean;
import com.android.firmService.bean.EvaluateToBean;
import com.android.firmService.bean.PayInfoBean;
import com.android.firmService.bean.consultant_consultation.AgentRecommentBean;
import com.android.firmService.bean.consultant_consultation.PhoneOrderPricesBean;
import com.android.firmService.bean.memberrights.MemberMethodListBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 顾问咨询服务
 */
public interface ConsultantService {
    /**
     * 获取件单价和时长
     *
     * @return
     */
    @GET("questions/getQuestionAmount")
    Observable<BaseObjectBean<PhoneOrderPricesBean>> getPhoneOrderPrices();

    /**
     * 获取推荐顾问介绍
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("consultant/list")
    Observable<BaseObjectBean<AgentRecommentBean>> getConsultantList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 获取用户收藏顾问介绍
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("consultant/user_follow/list")
    Observable<BaseObjectBean<AgentRecommentBean>> getConsultantCollectionList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 获取商品支付方式
     *
     * @return
     */
    @GET("pay/method/list")
    Observable<BaseArrayBean<MemberMethodListBean>> getMemthodList();

    /**
     * 创建问答订单并获取支付信息
     *
     * @param requestBody
     * @return
     */
    @POST("questions/createOrder")
    Observable<BaseObjectBean<PayInfoBean>> getRepay(@Body RequestBody requestBody);

    /**
     * 服务评价入口
     *
     * @param requestBody
     * @return
     */
    @POST("evaluate/create")
    Observable<BaseObjectBean<Integer>> evaluateCreate(@Body RequestBody requestBody);

    /**
     * 服务评价根据评价ID,查看评价信息
     * @param id
     * @return
     */
    @GET("evaluate/look")
    Observable<BaseObjectBean<EvaluateLookBean>> evaluateLook(@Query("id") int  id, @Query("type") String type);

    /**
     * 通过服务ID查看评价ID
     * @param id
     * @return
     */
    @GET("evaluate/to")
    Observable<BaseObjectBean<EvaluateToBean>> evaluateTo(@Query("id") int  id, @Query("type") String type);

}
