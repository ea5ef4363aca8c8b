/*
 * One Retrofit GET on diagrams that returns a page of OverviewListBean items filtered by
 * diagramTypeId; all three parameters are ints, so each is always sent.
 */
package com.android.firmService.net;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.OverviewListBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OverviewListService {

    //商机列表
    @GET("diagrams")
    Observable<BaseArrayBean<OverviewListBean>> getOverviewListLists(
            @Query("diagramTypeId")int diagramTypeId,@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
}
