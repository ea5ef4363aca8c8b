package com.android.firmService.model;

import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.RecruitsSubmitBean;
import com.android.firmService.contract.RecruitsContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;

public class RecruitsModel implements RecruitsContract.Model {
    private final PublicService service = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);

    @Override
    public Observable<BaseObjectBean<Object>> submitRecruits(RecruitsSubmitBean value) {
        // Gson leaves out null fields by default, so unset fields of the bean are missing from the
        // JSON body rather than sent as null.
        RequestBody body = RequestBody.create(RetrofitClient.JSON, new Gson().toJson(value));
        return service.recruits(body);
    }
}
