/*
 * Passes industry listing, industry updates and recommendation-detail lookups through to
 * PublicService and returns their Observables unchanged. Each method gets Retrofit from
 * RetrofitClient and creates the PublicService interface anew on the call, so the model holds no
 * fields or state.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ExcluRecommDetailBean;
import com.android.firmService.bean.IndustriesBean;
import com.android.firmService.contract.ExclusiveContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class ExclusiveModel implements ExclusiveContract.Model {
    @Override
    public Observable<BaseArrayBean<IndustriesBean>> getIndustries() {
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getIndustries();
    }

    @Override
    public Observable<BaseObjectBean<Object>> putIndustries(String id, String industry) {
        // id and industry are handed to PublicService as given. Unlike the models that post JSON,
        // no request body is built here.
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).putIndustries(id, industry);
    }

    @Override
    public Observable<BaseObjectBean<ExcluRecommDetailBean>> getExcluRecommDetail(int id) {
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getExcluRecommDetail(id);
    }
}
