/*
 * Retrofit endpoints for consultant certification: reading details and users, listing territories,
 * registering and updating the user and the company, inviting a member by mobile, cancelling a
 * certification, deleting a member, and getting an AliOSSBean from sts. Registration and updates
 * send JSON RequestBodies. Cancelling and deleting use DELETE with an id query.
 */
package com.android.firmService.net;

import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.qualification.QualificationDetailBean;
import com.android.firmService.bean.qualification.QualificationGetUserBean;
import com.android.firmService.bean.qualification.TerritoryListBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getDetails, cancleAnthen and deleteMember take a boxed Integer id as a query value, so a null id
 * is omitted and the request goes out without it.
 */
public interface QualificationService {
    //获取认证资料(有资料，没有资料会报错)
    @GET("consultant/details")
    Observable<BaseObjectBean<QualificationDetailBean>> getDetails(@Query("id") Integer id);
    //获取用户是否已认证(若其已添加成员，返回所有成员信息,如果没有，报错)
    @GET("consultant/getUsers")
    Observable<BaseObjectBean<QualificationGetUserBean>> getUsers();

    //获取服务区域信息
    @GET("territory/list")
    Observable<BaseArrayBean<TerritoryListBean>> getTerritoryList();

    //注册
    @Headers("Content-Type:application/json")
    @POST("consultant/registerUsers")
    Observable<BaseObjectBean<Object>> registerUsers(@Body RequestBody param);
    //注册公司(若有多个成员，只返回其中一个成员信息，)
    @Headers("Content-Type:application/json")
    @POST("consultant/registerCom")
    Observable<BaseObjectBean<Object>> registCom(@Body RequestBody param);

    /**
     * Posts to consultant/updateCom with the same JSON header and Object result as registCom.
     */
    @Headers("Content-Type:application/json")
    @POST("consultant/updateCom")
    Observable<BaseObjectBean<Object>> updateCom(@Body RequestBody param);

    /**
     * Mirrors registerUsers in the same way; the method is named upDataUsers, while the path is
     * consultant/updateUsers.
     */
    @Headers("Content-Type:application/json")
    @POST("consultant/updateUsers")
    Observable<BaseObjectBean<Object>> upDataUsers(@Body RequestBody param);

    //添加子成员
    @GET("consultant/inviteUsers")
    Observable<BaseObjectBean<Object>> addMember(@Query("mobile") String mobile);

    //删除认证公司 例如：顾问A 和顾问B 认证了同一个公司，那么只要次认证公司中的A 删除公司或修改公司名称，B用户都可立即修改认证
    @DELETE("consultant/cancel")
    Observable<BaseObjectBean<Object>> cancleAnthen(@Query("id") Integer id);

    //删除成员-只有拥有认证权限的组员才可取消成员
    @DELETE("consultant/delete")
    Observable<BaseObjectBean<Object>> deleteMember(@Query("id") Integer id);


    //获取阿里云token
    @GET("sts")
    Observable<BaseObjectBean<AliOSSBean>> getAliOss();
}
