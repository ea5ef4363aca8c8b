/*
 * Handles member list reads and member add and delete requests through a PublicService proxy built
 * once in the constructor. The list call is a plain pass-through. Add and delete each wrap their
 * single argument in a one-key JSON object, send it as a RequestBody typed with
 * RetrofitClient.JSON, and return the service's Observable.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.MemberManagerSubBean;
import com.android.firmService.contract.MemberManagerSubContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberManagerSubModel implements MemberManagerSubContract.Model {

    private final PublicService memberManagerSubService;

    public MemberManagerSubModel(){
        memberManagerSubService = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);
    }

    @Override
    public Observable<BaseObjectBean<MemberManagerSubBean>> memberManagerList() {
        return memberManagerSubService.getMemberManagerList();
    }

    /**
     * The int parameter is sent under the key staffId, e.g. deleteMember(12) posts {"staffId":12};
     * being primitive, it is always present in the body.
     */
    @Override
    public Observable<BaseObjectBean<Object>> deleteMember(int param) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("staffId", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return memberManagerSubService.deleteMember(requestBody);
    }

    /**
     * The string parameter is sent as phone. A null argument removes the key and leaves an empty
     * object as the body.
     */
    @Override
    public Observable<BaseObjectBean<Object>> addMember(String param) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", param);
        } catch (JSONException e) {
            // A JSONException is printed, and the request still goes out with whatever the object
            // holds.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return memberManagerSubService.addMember(requestBody);
    }
}
