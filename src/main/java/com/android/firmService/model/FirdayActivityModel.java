/*
 * Backs the activity screen's points, flash-sale and prize requests with one PublicService proxy,
 * systemService, created when the model is built. Queries pass through directly. Prize collection,
 * appointments and purchases each wrap a one-key JSON object as a request body with
 * RetrofitClient's JSON media type before posting it. Every method returns the service's
 * Observable for the caller to subscribe to.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.FlashSaleBuyBean;
import com.android.firmService.bean.FlashSaleInfoBean;
import com.android.firmService.bean.FlashSaleRecordBean;
import com.android.firmService.bean.FlashSaleRuleBean;
import com.android.firmService.bean.IntegralInfoBean;
import com.android.firmService.contract.FirdayActivityContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FirdayActivityModel implements FirdayActivityContract.Model {

    private final PublicService systemService = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);

    @Override
    public Observable<BaseObjectBean<IntegralInfoBean>> getIntegralInfo() {
        return systemService.getIntegralInfo();
    }

    @Override
    public Observable<BaseObjectBean<FlashSaleInfoBean>> getFlashSaleInfo() {
        return systemService.getFalshSaleInfo();
    }

    @Override
    public Observable<BaseObjectBean<Object>> postCollectPrize(String prizeName) {
        // prizeName is sent as a string. A null name leaves the key out, because Android's
        // org.json removes a key that is put with null.
        JSONObject param = new JSONObject();
        try {
            param.put("prizeName", prizeName);
        } catch (JSONException e) {
            // The exception is only printed, so the request is still made, possibly with an empty
            // object.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(RetrofitClient.JSON, param.toString());
        return systemService.collectPrize(body);
    }

    @Override
    public Observable<BaseObjectBean<FlashSaleRuleBean>> getFlashSaleRule() {
        return systemService.getFlashSaleRule();
    }

    @Override
    public Observable<BaseObjectBean<Object>> postAppointment(int flashSaleId) {
        // postAppointment and postBuy build the same body and differ only in endpoint; for
        // flashSaleId 12 the text sent is {"flashSaleId":12}.
        JSONObject param = new JSONObject();
        try {
            param.put("flashSaleId", flashSaleId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(RetrofitClient.JSON, param.toString());
        return systemService.postAppointment(body);
    }

    @Override
    public Observable<BaseObjectBean<FlashSaleBuyBean>> postBuy(int flashSaleId) {
        JSONObject param = new JSONObject();
        try {
            param.put("flashSaleId", flashSaleId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(RetrofitClient.JSON, param.toString());
        return systemService.postFlashSaleBuy(body);
    }

    @Override
    public Observable<BaseArrayBean<FlashSaleRecordBean>> getFlashSaleRecord(int page, int pageSize) {
        // page and pageSize are forwarded as given, with no bounds checked here.
        return systemService.getFlashSaleRecord(page, pageSize);
    }
}
