/*
 * Handles membership info, pay types, payment methods, rights lists and purchase requests through
 * one PublicService proxy created in the constructor. The four read methods forward their
 * arguments unchanged. memberBuy is the only one that builds a JSON body before calling the
 * service. Every method returns the service's Observable.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.PayInfoBean;
import com.android.firmService.bean.memberrights.MemberMethodListBean;
import com.android.firmService.bean.memberrights.MemberPayTypeBean;
import com.android.firmService.bean.memberrights.MemberRightsListBean;
import com.android.firmService.bean.memberrights.MembersInfoBean;
import com.android.firmService.contract.MembersRightsContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberRightsModel implements MembersRightsContract.Model{
    private final PublicService memberRightsService;

    public MemberRightsModel() {
        memberRightsService = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);
    }

    @Override
    public Observable<BaseObjectBean<MembersInfoBean>> getMembersInfo() {
        return memberRightsService.getMemberInfos();
    }

    @Override
    public Observable<BaseArrayBean<MemberPayTypeBean>> getMemberPayType(String rightManageId) {
        return memberRightsService.getMemberPayType(rightManageId);
    }

    /**
     * Calls the same getMemthodList endpoint that MemberSureOrderModel.getMethodList uses.
     */
    @Override
    public Observable<BaseArrayBean<MemberMethodListBean>> getMethodList() {
        return memberRightsService.getMemthodList();
    }

    /**
     * rightManageId is forwarded as given to the service's getRirhtsList.
     */
    @Override
    public Observable<BaseArrayBean<MemberRightsListBean>> getRightsList(String rightManageId) {
        return memberRightsService.getRirhtsList(rightManageId);
    }

    @Override
    public Observable<BaseObjectBean<PayInfoBean>> memberBuy(Integer packageId, String payMethod, Integer months) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("memberPackageId", packageId);
            jsonObject.put("payMethod", payMethod);
            jsonObject.put("quantity", months);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return memberRightsService.MemberBuy(requestBody);
    }

}
