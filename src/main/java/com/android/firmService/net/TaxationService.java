/*
 * Requests one page of policies/discount items into TaxaTionBean objects; pageNum and pageSize are
 * plain ints, so both are always sent as query parameters.
 */
package com.android.firmService.net;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.TaxaTionBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TaxationService {

    @GET("policies/discount")
    Observable<BaseArrayBean<TaxaTionBean>> getTaxationList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

}
