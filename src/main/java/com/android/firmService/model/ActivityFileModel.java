/*
 * Supplies paged MBTI record results by forwarding page and size to a Retrofit-generated
 * PublicService built from the shared RetrofitClient, returning the service's Observable
 * unchanged.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.MbtiRecordBean;
import com.android.firmService.contract.ActivityFileContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class ActivityFileModel implements ActivityFileContract.Model {
    /**
     * Created once per model instance and reused by every call.
     */
    private final PublicService publicService = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);

    @Override
    public Observable<BaseArrayBean<MbtiRecordBean>> getMbtiRecord(int page, int size) {
        return publicService.getMbtiRecord(page, size);
    }
}
