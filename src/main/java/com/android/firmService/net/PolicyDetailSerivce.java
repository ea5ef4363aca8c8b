/*
 * Retrofit endpoints for a policy or tax detail page: the detail, related items paged as
 * HomeSearchBean, favoriting, and a membership check. Policies and taxes use parallel paths, and
 * both detail calls parse into PolicyDetailBean. Favoriting a policy posts the ids in the path
 * with an empty body, while taxFavorites posts a RequestBody without a JSON header.
 */
package com.android.firmService.net;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.HomeSearchBean;
import com.android.firmService.bean.PolicyDetailBean;
import com.android.firmService.bean.net_bean.IsMemberResp;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PolicyDetailSerivce {
    /**
     * The id goes in the query rather than the path, so a null id requests policies/details with
     * no id instead of failing; getTaxid puts its id in the path instead.
     */
    @GET("policies/details")
    Observable<BaseObjectBean<PolicyDetailBean>> getPolicyDetail(@Query("id") Integer id);

    //政策详情 > 相关政策recommend接口
    @GET("policies/{policyId}/relevant")
    Observable<BaseArrayBean<HomeSearchBean>> getRelevant(@Path("policyId") Integer policyId,
                                                                   @Query("pageNum") int pageNum,
                                                                   @Query("pageSize") int pageSize
    );

    //政策收藏/取消
    @POST("policies/{policyId}/favorites/{userId}")
    Observable<BaseObjectBean<Object>>policiesFavorites(@Path("policyId") Integer policyId,@Path("userId") int userId
    );

    //是否是会员
    @GET("members/is_member")
    Observable<BaseObjectBean<IsMemberResp>> isMember();

    //*********************政策通税策相关********************************
    //通税策详情
    @GET("taxes/{taxId}")
    Observable<BaseObjectBean<PolicyDetailBean>> getTaxid(@Path("taxId") Integer policyId);

    //通税策 >相关政策recommend接口
    @GET("taxes/{id}/relevant")
    Observable<BaseArrayBean<HomeSearchBean>> getTaxRelevant(@Path("id") Integer policyId,
                                                          @Query("pageNum") int pageNum,
                                                          @Query("pageSize") int pageSize
    );

    //收藏接口
    @POST("taxes/favorites")
    Observable<BaseObjectBean<Object>> taxFavorites (@Body RequestBody param
    );
}
