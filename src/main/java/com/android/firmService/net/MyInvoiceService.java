package com.android.firmService.net;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.myinvoice.InvoiceDetailBean;
import com.android.firmService.bean.myinvoice.InvoiceListBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 发票
 */
public interface MyInvoiceService {

    //获取发票列表
    @GET("invoice/list")
    Observable<BaseArrayBean<InvoiceListBean>> getInvoiceList(@Query("type") String type, @Query("pageNum") int pageNum
            , @Query("pageSize") int pageSize);

    //发票详情
    @GET("invoice/details")
    Observable<BaseObjectBean<InvoiceDetailBean>> getInvoiceDetail(@Query("id") Integer id);

    //创建增值税普通发票
    @Headers("Content-Type:application/json")
    @POST("Invoice/createAddedTax")
    Observable<BaseObjectBean<Object>> createAddedTax(@Body RequestBody param);

    //创建电子普通发票
    @Headers("Content-Type:application/json")
    @POST("Invoice/add")
    Observable<BaseObjectBean<Object>> createOrdinary(@Body RequestBody param);


}
