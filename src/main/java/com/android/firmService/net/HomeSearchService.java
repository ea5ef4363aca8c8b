package com.android.firmService.net;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.CitysBean;
import com.android.firmService.bean.HomeSearchBean;
import com.android.firmService.bean.KeyWordBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 首页
 */
public interface HomeSearchService {

    //政策搜索接口
    @GET("policies")
    Observable<BaseArrayBean<HomeSearchBean>> getHomeSearchKeywords(@Query("keywords") String keywords,
                                                                     @Query("pageNum") int position,
                                                                     @Query("pageSize") int pageSize,
                                                                     @Query("cityId") Integer cityId,
                                                                     @Query("sort") String sort
    );

    //政策搜索接口
    @GET("policies")
    Observable<BaseArrayBean<HomeSearchBean>> getNoSort(@Query("keywords") String keywords,

                                                        @Query("pageNum") int position,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("cityId") Integer cityId
    );

    //搜索推荐
    @GET("keywords")
    Observable<BaseArrayBean<KeyWordBean>> getKeywords(@Query("pageNum") int position,
                                                        @Query("pageSize") int pageSize
    );

    /**
     * 城市列表
     * @return
     */
    @GET("cities")
    Observable<BaseArrayBean<CitysBean>> getCitys();
}
