/*
 * Retrofit endpoints behind buying a diamond membership: payment methods, the privilege list and
 * package offers for a memberType, the user's member info, and the purchase itself, which posts a
 * JSON body and returns a PayInfoBean.
 */
package com.android.firmService.net;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.PayInfoBean;
import com.android.firmService.bean.memberrights.MemberMethodListBean;
import com.android.firmService.bean.memberrights.MemberPayTypeBean;
import com.android.firmService.bean.memberrights.MemberRightsListBean;
import com.android.firmService.bean.memberrights.MembersInfoBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getMemthodList uses the same pay/method/list path as CommodityService, ConsultantService and
 * MemberSureOrderService. getRirhtsList and getMemberPayType send memberType as a query value,
 * which Retrofit leaves out of the URL when it is null.
 */
public interface MemberRightsService {
    /**
     * 获取支付方式
     * @return
     */
    @GET("pay/method/list")
    Observable<BaseArrayBean<MemberMethodListBean>> getMemthodList();

    /**
     * 钻石会员购买
     * @param requestBody
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("members/buy")
    Observable<BaseObjectBean<PayInfoBean>> MemberBuy(@Body RequestBody requestBody);

    /**
     * 钻石列表信息
     * @return
     */
    @GET("members/privilege/list")
    Observable<BaseArrayBean<MemberRightsListBean>> getRirhtsList(@Query("memberType") String memberType);

    /**
     * 获取钻石优惠
     * @return
     */
    @GET("members/package/list")
    Observable<BaseArrayBean<MemberPayTypeBean>> getMemberPayType(@Query("memberType") String memberType);

    /**
     * 用户钻石信息
     * @return
     */
    @GET("members/info")
    Observable<BaseObjectBean<MembersInfoBean>> getMemberInfos();
}
