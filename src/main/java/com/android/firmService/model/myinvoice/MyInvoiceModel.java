/*
 * Implements the invoice model by forwarding each call to a single PublicService proxy that is
 * built when the model is created. The list and detail queries pass their arguments straight
 * through. The two invoice-creation calls first turn the submitted bean into a JSON request body.
 * Every method only returns the service's Observable, so subscribing and threading are left to the
 * caller.
 */
package com.android.firmService.model.myinvoice;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.InvoiceSubmitBean;
import com.android.firmService.bean.myinvoice.InvoiceDetailBean;
import com.android.firmService.bean.myinvoice.InvoiceListBean;
import com.android.firmService.contract.myinvoice.MyInvoiceContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class MyInvoiceModel implements MyInvoiceContract.Model {

    /**
     * Created once per model instance from the Retrofit object that RetrofitClient.getInstance()
     * returns, then reused by all four methods.
     */
    private final PublicService myInvoiceService = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);

    //获取我的发票列表
    @Override
    public Observable<BaseArrayBean<InvoiceListBean>> getInvoiceList(String invoiceType, int pageNum, int pageSize) {
        return myInvoiceService.getInvoiceList(invoiceType, pageNum, pageSize);
    }

    //开增值普通发票
    @Override
    public Observable<BaseObjectBean<Object>> createOrdinary(InvoiceSubmitBean invoiceSubmitBean) {
        // Gson writes the bean as one JSON object, leaving out null fields by default, and OkHttp
        // encodes that text as UTF-8 under the JSON content type.
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=UTF-8"), new Gson().toJson(invoiceSubmitBean));
        return myInvoiceService.createOrdinary(requestBody);
    }

    //开增值发票
    @Override
    public Observable<BaseObjectBean<Object>> createAddedTax(InvoiceSubmitBean invoiceSubmitBean) {
        // Builds the same JSON body as the ordinary invoice call; only the service method it goes
        // to differs.
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=UTF-8"), new Gson().toJson(invoiceSubmitBean));
        return myInvoiceService.createAddedTax(requestBody);
    }

    //获取发票详情
    @Override
    public Observable<BaseObjectBean<InvoiceDetailBean>> getInvoicesDetail(Integer id) {
        return myInvoiceService.getInvoiceDetail(id);
    }
}
