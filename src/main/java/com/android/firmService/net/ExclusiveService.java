/*
 * Retrofit endpoints for the user's main-business industries: list them, set a user's industry,
 * and fetch a recommendation detail by plate type.
 */
package com.android.firmService.net;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ExcluRecommDetailBean;
import com.android.firmService.bean.IndustriesBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ExclusiveService {

    /**
     * 用户主营业务列表
     *
     * @return
     */
    @GET("industries")
    Observable<BaseArrayBean<IndustriesBean>> getIndustries();

    /**
     * 用户修改行业
     *
     * @param userId
     * @param industryId
     * @return
     */
    @PUT("industries/{userId}/{industryId}")
    Observable<BaseObjectBean<Object>> putIndustries(@Path("userId") String userId, @Path("industryId") String industryId);

    /**
     * 获取专属推荐详情
     *
     * @return
     */
    @GET("diagrams/{diagrams}")
    Observable<BaseObjectBean<ExcluRecommDetailBean>> getExcluRecommDetail(@Path("diagrams") int plateType);

}
