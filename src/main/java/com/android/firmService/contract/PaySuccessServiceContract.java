/*
 * Defines two resume requests keyed by resumeId: one fetches the details and one records a
 * download. Each request is paired with a View callback of the same wrapped type.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ResumeListBean;

import io.reactivex.rxjava3.core.Observable;

public interface PaySuccessServiceContract {

    interface Model     {
        /**
         * Has the same signature as getResumeDetail in ResumeOptimizationContract, so a single
         * model class can implement both.
         */
        Observable<BaseObjectBean<ResumeListBean>> getResumeDetail(int resumeId);
        Observable<BaseObjectBean<Object>> resumeDownload(int resumeId);
    }

    interface View extends BaseView {
        void getResumeDetail(BaseObjectBean<ResumeListBean> value);
        void resumeDownload(BaseObjectBean<Object> value);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(String errMessage);
    }

    interface Presenter {
        void getResumeDetail(int resumeId);
        void resumeDownload(int resumeId);
    }
}
