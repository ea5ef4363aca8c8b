package com.android.firmService.net;

import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.AboutResp;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

/**
 * 关于我们
 */
public interface AboutService {

    //关于我们
    @GET("abouts")
    Observable<BaseObjectBean<AboutResp>> abouts();
}
