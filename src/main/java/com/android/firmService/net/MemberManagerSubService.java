/*
 * Retrofit endpoints to list a company's staff members and to add or remove one by posting a JSON
 * body.
 */
package com.android.firmService.net;

import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.MemberManagerSubBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Neither addMember nor deleteMember puts an id in the URL; which member is added or removed is
 * set only by the RequestBody, and both replies are typed as Object.
 */
public interface MemberManagerSubService {

    /**
     * 团队成员列表
     * @return
     */
    @GET("companies/staff/list")
    Observable<BaseObjectBean<MemberManagerSubBean>> getMemberManagerList();

    /**
     * 新增成员
     * @param requestBody
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("companies/staff/add")
    Observable<BaseObjectBean<Object>> addMember(@Body RequestBody requestBody);

    /**
     * 删除成员
     * @param requestBody
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("companies/staff/remove")
    Observable<BaseObjectBean<Object>> deleteMember(@Body RequestBody requestBody);

}
