/*
 * Collects app-wide Retrofit lookups: version info, user outline, profile and counts, the
 * number-certification key, new-message totals, consultant status and invitations, staff
 * invitations and member receiving. Each method maps to one relative path joined to the client's
 * base URL and returns an Observable of a BaseObjectBean. Some paths also appear in other
 * services, such as users/{userId} in UserInfoService.
 */
package com.android.firmService.net;

import com.android.firmService.bean.AliKeyLoginBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.DocSubIsShowBean;
import com.android.firmService.bean.IsInviteBean;
import com.android.firmService.bean.MemberManagerBean;
import com.android.firmService.bean.MembersIsReceiveBean;
import com.android.firmService.bean.SubMemberIsInvitaionBean;
import com.android.firmService.bean.UpdataVersionBean;
import com.android.firmService.bean.net_bean.FansFollowersNumberResp;
import com.android.firmService.bean.net_bean.NewMessageNumResp;
import com.android.firmService.bean.net_bean.OutlineResp;
import com.android.firmService.bean.net_bean.UserInfoResp;
import com.android.firmService.bean.qualification.QualificationStatusBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 系统Service
 */
public interface SystemService {
    @GET("app/info")
//// 获取App信息
    Observable<BaseObjectBean<UpdataVersionBean>> getVersionInfo(@Query("version") Integer version);


    /**
     * The id is substituted into the path, unlike UcenterService.getUserOutline, which sends it as
     * a query to users/home_page.
     */
    @GET("users/{userId}/outline")
        // 用户简要信息
    Observable<BaseObjectBean<OutlineResp>> getUserOutline(@Path("userId") int userId);

    @GET("number_certification/secret_key")
        // 号码认证秘钥
    Observable<BaseObjectBean<AliKeyLoginBean>> getSeretKey();

    @GET("message/new_message_num")
    /**
     * 获取新消息数
     */
    Observable<BaseObjectBean<NewMessageNumResp>> getMsgNnum();


    @GET("users/followers_fans/number")
    /**
     * 粉丝数和关注数
     */
    Observable<BaseObjectBean<FansFollowersNumberResp>> getFansFollowersNumber(@Query("userId") int userId);


    /**
     * Same path and response type as UserInfoService.getUserInfo.
     */
    @GET("users/{userId}")
        /**
         * 获取用户信息
         */
    Observable<BaseObjectBean<UserInfoResp>> getUserInfo(@Path("userId") int userId);

    /**
     * The payload is a bare Integer, and a null userId drops the parameter from the query string.
     */
    @GET("consultant/isConsultant")
        // 顾问资格审核
    Observable<BaseObjectBean<Integer>> isConsultant(@Query("userId") Integer userId);

    @GET("doc/is_show_entrance")
        // 查询展示文库订阅
    Observable<BaseObjectBean<DocSubIsShowBean>> isDocSub();

    @GET("consultant/status")
        // 获取顾问审核状态
    Observable<BaseObjectBean<QualificationStatusBean>> getQualificationStatus();

    /**
     * receiveType is a String query value, so null leaves it out of the URL.
     */
    @GET("members/is_receive")
    Observable<BaseObjectBean<MembersIsReceiveBean>> getMemberIsReceive(@Query("receiveType") String receiveType);

    /**
     * The fixed header here and on isSureInvitation replaces the RequestBody's own media type; the
     * payload stays untyped.
     */
    @Headers("Content-Type:application/json")
    @POST("members/receive")
    Observable<BaseObjectBean<Object>> getMembersReceive(@Body RequestBody body);


    @GET("companies/staff/is_show_entrance")
        //查询成员管理入口是否展示
    Observable<BaseObjectBean<MemberManagerBean>> getMemberManagerIsShow();

    @GET("consultant/isInvite")
        //查询顾问是否被邀请
    Observable<BaseObjectBean<IsInviteBean>> getIsInvite();


    @GET("companies/staff/has_invitation")
    Observable<BaseObjectBean<SubMemberIsInvitaionBean>> isSubMemberShow();

    @Headers("Content-Type:application/json")
    @POST("companies/staff/confirm_invitation")
    Observable<BaseObjectBean<Object>> isSureInvitation(@Body RequestBody body);

    /**
     * A GET carrying the id in the query; a null id sends no id parameter at all.
     */
    @GET("consultant/refuse")
    Observable<BaseObjectBean<Object>> refuse(@Query("id") Integer id);
}
