/*
 * Retrofit endpoints for a notification detail screen: reading an invitation status or invite
 * details, confirming the invitation with a JSON body, and zxsRefuse.
 */
package com.android.firmService.net;

import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.StaffStatusResp;
import com.android.firmService.bean.net_bean.ZxsInviteDetailsResp;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 通知详情
 */
public interface NotifyDetailService {
    /**
     * staffId is a query String; Retrofit leaves a null value out of the URL.
     */
    @GET("companies/staff/invitation_status")
    Observable<BaseObjectBean<StaffStatusResp>>  getInvitationStatus(@Query("staffId")String staffId);

    @GET("consultant/inviteDetails")
    Observable<BaseObjectBean<ZxsInviteDetailsResp>> getInviteDetails(@Query("id")String id);

    @Headers("Content-Type:application/json")
    @POST("companies/staff/confirm_invitation")
    Observable<BaseObjectBean<Object>> isSureInvitation(@Body RequestBody param);

    /**
     * This GET sends only the id query, and a null Integer omits it.
     */
    @GET("consultant/refuse")
    Observable<BaseObjectBean<Empty>> zxsRefuse(@Query("id")Integer id);
}
