/*
 * Serves the policy and tax detail screens: detail lookups, related items, favorites and a
 * membership check, all through one PublicService proxy. The policy and tax paths mirror each
 * other but differ in transport. policyFavorites passes policyId and userId as call arguments,
 * while taxsFavorites wraps only taxId in a JSON body.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.HomeSearchBean;
import com.android.firmService.bean.PolicyDetailBean;
import com.android.firmService.bean.net_bean.IsMemberResp;
import com.android.firmService.contract.PolicyDetailContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PolicyDetailModel implements PolicyDetailContract.Model {
    private final PublicService policyDetailSerivce = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);

    @Override
    public Observable<BaseObjectBean<PolicyDetailBean>> policyDetail(Integer id) {
        return policyDetailSerivce.getPolicyDetail(id);
    }

    @Override
    public Observable<BaseObjectBean<PolicyDetailBean>> taxDetail(Integer id) {
        // The tax endpoint returns the same PolicyDetailBean type as policyDetail, so both screens
        // bind one bean.
        return policyDetailSerivce.getTaxid(id);
    }

    @Override
    public Observable<BaseObjectBean<Object>> policyFavorites(Integer policyId, Integer userId) {
        return policyDetailSerivce.policiesFavorites(policyId,userId);
    }

    @Override
    public Observable<BaseObjectBean<Object>> taxsFavorites(Integer id) {
        // Only taxId goes into this body, for example {"taxId":8}. No user field is added. A null
        // id drops the key entirely.
        JSONObject object=new JSONObject();
        try {
            object.put("taxId",id);
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(RetrofitClient.JSON, object.toString());

        return policyDetailSerivce.taxFavorites(body);
    }

    @Override
    public Observable<BaseArrayBean<HomeSearchBean>> getRelevant(Integer policyId, int page, int pageSize) {
        // page and pageSize are forwarded as given, with no bounds check here.
        return policyDetailSerivce.getRelevant(policyId, page, pageSize);
    }

    @Override
    public Observable<BaseArrayBean<HomeSearchBean>> getTaxRelevant(Integer taxId, int page, int pageSize) {
        return policyDetailSerivce.getTaxRelevant(taxId,page,pageSize);
    }

    @Override
    public Observable<BaseObjectBean<IsMemberResp>> isMember() {
        // Takes no arguments; the response type IsMemberResp carries the result.
        return policyDetailSerivce.isMember();
    }
}
