/*
 * Reads a user's policy categories and saves a new selection. The read passes userId straight
 * through. The update wraps the chosen category ids in a PolicyClassifiUpDate bean and serializes
 * it with Gson.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.PolicyClassifiBean;
import com.android.firmService.bean.PolicyClassifiUpDate;
import com.android.firmService.contract.PolicyClassifiContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PolicyClassifiModel implements PolicyClassifiContract.Model {
    private final PublicService polcicyClassifiService = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);

    @Override
    public Observable<BaseArrayBean<PolicyClassifiBean>> getPolicyClassifi(int userId) {
        return polcicyClassifiService.getPolicyClassifi(userId);
    }

    @Override
    public Observable<BaseObjectBean<Object>> upDateClassifi(List<Integer> policyCategoryRelation, int userId) {
        // The id list is placed in the body as a JSON array, for example [2, 5]. userId is not put
        // in the body; it goes to the service call as a separate argument.
        PolicyClassifiUpDate policyClassifiUpdate = new PolicyClassifiUpDate();
        policyClassifiUpdate.setPolicyClassifiBeanList(policyCategoryRelation);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), new Gson().toJson(policyClassifiUpdate));
        return polcicyClassifiService.upDatePolicyClassifi(body, userId);
    }
}
