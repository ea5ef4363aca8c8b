/*
 * Reads a membership order's detail and the payment method list, and submits a repayment request,
 * through a PublicService proxy created once in the constructor. The two reads are pass-throughs.
 * getRepay builds a two-key JSON body and wraps it in a RequestBody typed with
 * RetrofitClient.JSON, and all three return the service's Observable.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.PayInfoBean;
import com.android.firmService.bean.memberrights.MemberMethodListBean;
import com.android.firmService.bean.memberrights.MemberOrderDetailBean;
import com.android.firmService.contract.MemberSureOrderContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberSureOrderModel implements MemberSureOrderContract.Model {

    private final PublicService memberSureOrderService;

    public MemberSureOrderModel() {
        memberSureOrderService = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);
    }

    @Override
    public Observable<BaseObjectBean<MemberOrderDetailBean>> getOrderDetail(String orderNo) {
        return memberSureOrderService.getOrderDetail(orderNo);
    }

    /**
     * Hits the same getMemthodList endpoint that MemberRightsModel.getMethodList uses.
     */
    @Override
    public Observable<BaseArrayBean<MemberMethodListBean>> getMethodList() {
        return memberSureOrderService.getMemthodList();
    }

    @Override
    public Observable<BaseObjectBean<PayInfoBean>> getRepay(String orderNum, String mType) {
        // Renames the arguments for the body: orderNum is sent as orderNo and mType as payMethod.
        // A null value removes its key, so getRepay(no, null) sends only orderNo.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNo", orderNum);
            jsonObject.put("payMethod", mType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return memberSureOrderService.membersRepay(requestBody);
    }
}
