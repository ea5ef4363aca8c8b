/*
 * Gives the post-payment screen a resume's details and a download request. Both calls are keyed by
 * the same resumeId and sent unchanged through one shared PublicService proxy.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ResumeListBean;
import com.android.firmService.contract.PaySuccessServiceContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class PaySuccessServiceModel implements PaySuccessServiceContract.Model {
    private final PublicService commodityService =  RetrofitClient.getInstance().getRetrofit().create(PublicService.class);

    @Override
    public Observable<BaseObjectBean<ResumeListBean>> getResumeDetail(int resumeId) {
        return commodityService.getResumeInfo(resumeId);
    }

    @Override
    public Observable<BaseObjectBean<Object>> resumeDownload(int resumeId) {
        // The payload type is a plain Object, so callers can rely only on the BaseObjectBean
        // wrapper, not on a typed result.
        return commodityService.resumeDownload(resumeId);
    }
}
