/*
 * Supplies the policy fragment with category tabs, policy types, hot policies and exclusive items.
 * Each call builds a new PublicService proxy. The category call picks between two endpoints
 * depending on whether a user id is present, where -1 means no logged-in user.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ClassifiesTabBean;
import com.android.firmService.bean.ExclusiveNewBean;
import com.android.firmService.bean.PoliciesHotBean;
import com.android.firmService.bean.PoliciesTypesBean;
import com.android.firmService.contract.PolicyFragContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class PolicyModel implements PolicyFragContract.Model {

    @Override
    public Observable<BaseArrayBean<ClassifiesTabBean>> getClassifiesType(Integer userId) {

        // The proxy is built inside the method, so every call creates a new one.
        PublicService loginService = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);
        // userId must not be null, since comparing the Integer with -1 unboxes it. For example, 42
        // calls getClassifiesType(42), while -1 calls the no-login endpoint, which takes no user
        // argument.
        if (userId != -1) {

            return loginService.getClassifiesType(userId);

        } else {
            return loginService.getClassifiesTypeNoLogin();
        }

    }

    @Override
    public Observable<BaseArrayBean<PoliciesTypesBean>> getPoliciesType() {
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getPoliciesType();

    }

    @Override
    public Observable<BaseObjectBean<PoliciesHotBean>> getPoliciesHot(int page, int pageSize) {
        // page and pageSize are forwarded unchanged; the hot list comes back as a single object,
        // not an array.
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getPoliciesHot(page, pageSize);
    }

    @Override
    public Observable<BaseArrayBean<ExclusiveNewBean>> getHomeExclusiveNew(int page, int pageSize, int id, int areaId) {
        // The same four-argument shape as the policy list, without isSticky or userId.
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getHomeExclusiveNew(page, pageSize, id, areaId);
    }
}
