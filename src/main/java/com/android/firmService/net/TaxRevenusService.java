/*
 * Fetches tax classifications and a paged list of taxes through Retrofit; both return
 * BaseArrayBean wrappers.
 */
package com.android.firmService.net;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.TaxRevenusBean;
import com.android.firmService.bean.TaxRevenusClassifiBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TaxRevenusService {

    @GET("taxes/classifies")
    Observable<BaseArrayBean<TaxRevenusClassifiBean>> getTaxRevenusClassifi();

    /**
     * All three ints are always sent; the Java name taxClassifyId never appears on the wire, only
     * the key given in the annotation.
     */
    @GET("taxes")
    Observable<BaseArrayBean<TaxRevenusBean>> getTaxRevenusList(@Query("pageNum")int pageNum, @Query("pageSize")int pageSize, @Query("taxClassifyld")int taxClassifyId);

}
