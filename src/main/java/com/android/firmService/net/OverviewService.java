package com.android.firmService.net;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.OverviewBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

/**
 * 商机总览
 */
public interface OverviewService {

    //商机总览
    @GET("diagrams/overview")
    Observable<BaseArrayBean<OverviewBean>> getOverviewLists();
}
