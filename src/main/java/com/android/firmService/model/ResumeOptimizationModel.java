/*
 * Implements the resume-optimization model by forwarding each call to one PublicService proxy,
 * built once from the RetrofitClient singleton's Retrofit instance. No method changes its
 * parameters or results. Each returns the service's Observable as is, so subscribing, threading
 * and error handling are left to the caller.
 */
package com.android.firmService.model;

import com.android.firmService.base.ResumeProductBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ExploreWorkplaceBean;
import com.android.firmService.bean.ResumeCategoryBean;
import com.android.firmService.bean.ResumeListBean;
import com.android.firmService.bean.ResumeOptimizeInfoBean;
import com.android.firmService.bean.WorkplaceDetailBean;
import com.android.firmService.bean.net_bean.IsMemberResp;
import com.android.firmService.contract.ResumeOptimizationContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class ResumeOptimizationModel implements ResumeOptimizationContract.Model {

    /**
     * Created once in the constructor and reused by every method below, so all of these requests
     * go through the same proxy.
     */
    private final PublicService publicService;

    public ResumeOptimizationModel() {
        publicService = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);
    }

    @Override
    public Observable<BaseArrayBean<ResumeListBean>> getRumeList(int page, int pageSize, String address) {
        return publicService.getResumeList(page, pageSize, address);
    }

    @Override
    public Observable<BaseObjectBean<ResumeOptimizeInfoBean>> getResumeInfo() {
        return publicService.getResumeInfo();
    }

    @Override
    public Observable<BaseObjectBean<Object>> resumeDownload(int id) {
        return publicService.resumeDownload(id);
    }

    @Override
    public Observable<BaseObjectBean<WorkplaceDetailBean>> getWordplaceDetail(int id) {
        return publicService.getWorkplaceDetail(id);
    }

    @Override
    public Observable<BaseArrayBean<ResumeCategoryBean>> getResumeCategory() {
        return publicService.getResumeCategory();
    }

    @Override
    public Observable<BaseObjectBean<ResumeListBean>> getResumeDetail(int id) {
        // The detail lookup uses the service's getResumeInfo overload that takes an id and returns
        // a ResumeListBean. The no-argument getResumeInfo used by getResumeInfo() above is a
        // different call, returning a ResumeOptimizeInfoBean.
        return publicService.getResumeInfo(id);
    }

    @Override
    public Observable<BaseObjectBean<ResumeProductBean>> getResumeProduct(int amount, String price) {
        // Amount and price are handed over exactly as received, with the price kept as a string;
        // nothing is parsed or checked here.
        return publicService.getResumeProduct(amount, price);
    }

    @Override
    public Observable<BaseObjectBean<IsMemberResp>> isMember() {
        return publicService.isMember();
    }

    @Override
    public Observable<BaseArrayBean<ExploreWorkplaceBean>> getGoodsClass(boolean all) {
        return publicService.getGoodsClass(all);
    }
}
