package com.android.firmService.net;

import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.DiamondsBean;
import com.android.firmService.bean.ExclusiveNewBean;
import com.android.firmService.bean.HomePageBean;
import com.android.firmService.bean.HomePoliciesBean;
import com.android.firmService.bean.KeyWordBean;
import com.android.firmService.bean.LocationCityMessageBean;
import com.android.firmService.bean.net_bean.OutlineResp;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 首页
 */
public interface HomeService {


    //首页最新 人才/产业/事件
    @GET("policies/count_and_hot")
    Observable<BaseObjectBean<HomePoliciesBean>> getHomePolicies(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //首页轮播图
    @GET("banners")
    Observable<BaseArrayBean<BannerBean>> getHomeBanner();

    //首页搜索词条
    @GET("keywords")
    Observable<BaseArrayBean<KeyWordBean>> getKeywords(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //首页独家new
    @GET("policies/exclusiveNew")
    Observable<BaseArrayBean<ExclusiveNewBean>> getHomeExclusiveNew(@Query("cityId") int cityId,
                                                                    @Query("pageNum") int pageNum,
                                                                    @Query("pageSize") int pageSize,
                                                                    @Query("userId") int userId
    );

    /**
     * 钻石服务列表
     *
     * @return
     */
    @GET("diamonds")
    Observable<BaseArrayBean<DiamondsBean>> getDiamondsList();

    /**
     * 产品中心首页
     *
     * @return
     */
    @GET("product/homePage")
    Observable<BaseObjectBean<HomePageBean>> getHomePage();

    /**
     * 用户简介
     *
     * @param id
     * @return
     */
    @GET("users/{userId}/outline")
    Observable<BaseObjectBean<OutlineResp>> getUserOutline(@Path("userId") Integer id);

    /**
     * 获取城市和对应得服务信息
     *@param lon
     *@param lat
     * @return
     */
    @GET("cities/where")
    Observable<BaseObjectBean<LocationCityMessageBean>> getLocationCity(@Query("longitude") String lon,
                                                                        @Query("latitude") String lat);

}
