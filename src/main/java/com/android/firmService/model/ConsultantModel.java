/*
 * Handles consultant lists, phone-order pricing, payment and evaluations by forwarding each
 * request to one PublicService proxy made at construction. Reads pass their arguments straight
 * through, while getRePay and evaluateCreate build an org.json body key by key and post it with
 * RetrofitClient.JSON. No other state is kept.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.EvaluateLookBean;
import com.android.firmService.bean.EvaluateToBean;
import com.android.firmService.bean.PayInfoBean;
import com.android.firmService.bean.consultant_consultation.AgentRecommentBean;
import com.android.firmService.bean.consultant_consultation.PhoneOrderPricesBean;
import com.android.firmService.bean.memberrights.MemberMethodListBean;
import com.android.firmService.contract.ConsultantContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsultantModel implements ConsultantContract.Model {
    private final PublicService consultantService = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);

    @Override
    public Observable<BaseObjectBean<AgentRecommentBean>> getConsultantList(int page, int size) {
        return consultantService.getConsultantList(page, size);
    }

    @Override
    public Observable<BaseObjectBean<AgentRecommentBean>> getConsultantCollectionList(int page, int size) {
        // Takes the same page and size as getConsultantList and returns the same
        // AgentRecommentBean shape.
        return consultantService.getConsultantCollectionList(page, size);
    }

    @Override
    public Observable<BaseArrayBean<MemberMethodListBean>> getMethodList() {
        // Same service call that CommodityServiceModel uses for its pay-method list.
        return consultantService.getMemthodList();
    }

    @Override
    public Observable<BaseObjectBean<PhoneOrderPricesBean>> getPhoneOrderPrices() {
        return consultantService.getPhoneOrderPrices();
    }

    @Override
    public Observable<BaseObjectBean<PayInfoBean>> getRePay(String price, int id, String method, String name, String mobile) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("amount", price);
            jsonObject.put("id", id);
            jsonObject.put("payMethod", method);
            jsonObject.put("mobile", name);
            jsonObject.put("type", mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return consultantService.getRepay(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<Integer>> evaluateCreate(String content, int id, int taskAssignedId, String type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", content);
            jsonObject.put("id", id);
            jsonObject.put("num", taskAssignedId);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return consultantService.evaluateCreate(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<EvaluateToBean>> evaluateTo(int id, String type) {
        // evaluateTo and evaluateLook take the same id and type pair and differ only in endpoint
        // and result type.
        return consultantService.evaluateTo(id, type);
    }

    @Override
    public Observable<BaseObjectBean<EvaluateLookBean>> evaluateLook(int id, String type) {
        return consultantService.evaluateLook(id, type);
    }
}
