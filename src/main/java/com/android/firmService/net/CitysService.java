/*
 * Retrofit declaration of one GET request to the cities endpoint, emitted as an RxJava Observable.
 */
package com.android.firmService.net;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.CitysBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

/**
 * 城市列表
 */
public interface CitysService {
    @GET("cities")
    Observable<BaseArrayBean<CitysBean>> getCitys();
}
