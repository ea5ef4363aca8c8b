/*
 * Read-only Retrofit GET endpoints for policy news: classify tabs with and without a user, policy
 * types, the filtered policy list, hot policies and the exclusiveNew feed. The caller chooses
 * between getClassifiesTypeNoLogin and getClassifiesType. The latter needs a non-null userId
 * because that value is placed in the path.
 */
package com.android.firmService.net;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ClassifiesTabBean;
import com.android.firmService.bean.ExclusiveNewBean;
import com.android.firmService.bean.PoliciesHotBean;
import com.android.firmService.bean.PoliciesTypesBean;
import com.android.firmService.bean.PolicyListBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * getPolicyList's six filters are all primitive ints, so every request sends each of them; a
 * caller cannot leave a filter out by passing null.
 */
public interface PolicyService {

    //政策资讯分类(未登录)
    @GET("policies/classifies")
    Observable<BaseArrayBean<ClassifiesTabBean>> getClassifiesTypeNoLogin();
    //政策资讯分类(登录)
    @GET("policies/classifies/{userId}/selected")
    Observable<BaseArrayBean<ClassifiesTabBean>> getClassifiesType(@Path("userId") Integer userId);
    //获取政策类型
    @GET("policies/types")
    Observable<BaseArrayBean<PoliciesTypesBean>> getPoliciesType();
    //获取分类下的政策列表
    @GET("policies")
    Observable<BaseArrayBean<PolicyListBean>> getPolicyList(@Query("cityId") int cityId,
                                                        @Query("industryId") int industryId,
                                                        @Query("pageNum") int pageNum,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("policyClassifyId") int policyClassifyId,
                                                        @Query("policyTypeId") int policyTypeId);
    /**
     * This call is paged by pageNum and pageSize like the list calls, yet the response is one
     * PoliciesHotBean inside BaseObjectBean rather than a BaseArrayBean array.
     */
    @GET("policies/hot")
    Observable<BaseObjectBean<PoliciesHotBean>> getPoliciesHot(@Query("pageNum") int pageNum,
                                                               @Query("pageSize") int pageSize
    );

    //首页独家最新推荐
    @GET("policies/exclusiveNew")
    Observable<BaseArrayBean<ExclusiveNewBean>> getHomeExclusiveNew(@Query("cityId") int cityId,
                                                                    @Query("pageNum") int pageNum,
                                                                    @Query("pageSize") int pageSize,
                                                                    @Query("userId") int userId
    );
}
