/*
 * Backs a resume service screen. It covers optimisation info, resume categories, a paged keyword
 * search of resumes, resume details and downloads, a product lookup for a resume, goods classes, a
 * workplace detail and a membership check. Each Model request returns an RxJava Observable, and
 * View has a callback for each request, some under different names.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.base.ResumeProductBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ExploreWorkplaceBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.bean.ResumeCategoryBean;
import com.android.firmService.bean.ResumeListBean;
import com.android.firmService.bean.ResumeOptimizeInfoBean;
import com.android.firmService.bean.WorkplaceDetailBean;
import com.android.firmService.bean.net_bean.IsMemberResp;

import io.reactivex.rxjava3.core.Observable;

public interface ResumeOptimizationContract {

    interface Model {
        Observable<BaseObjectBean<ResumeOptimizeInfoBean>> getResumeInfo();
        Observable<BaseArrayBean<ResumeCategoryBean>> getResumeCategory();
        Observable<BaseArrayBean<ResumeListBean>> getRumeList(int page, int pageSize, String keyword);
        Observable<BaseObjectBean<ResumeListBean>> getResumeDetail(int resumeId);
        Observable<BaseObjectBean<Object>> resumeDownload(int resumeId);
        /**
         * Takes an accessToken explicitly along with the resume id; it is the only request in this
         * contract that does.
         */
        Observable<BaseObjectBean<ResumeProductBean>> getResumeProduct(int resumeId, String accessToken);
        /**
         * isHome is a boolean flag sent with the goods-class request, and the result reaches
         * View.getClassSuccess.
         */
        Observable<BaseArrayBean<ExploreWorkplaceBean>> getGoodsClass(boolean isHome);
        Observable<BaseObjectBean<WorkplaceDetailBean>> getWordplaceDetail(int goodId);
        /**
         * Has the same signature as isMember in PolicyDetailContract and is answered through
         * onIsMemberSuccess.
         */
        Observable<BaseObjectBean<IsMemberResp>> isMember();
    }

    interface View extends BaseView {
        void getResumeInfo(BaseObjectBean<ResumeOptimizeInfoBean> value);
        void getResumeCategory(BaseArrayBean<ResumeCategoryBean> value);
        void getRumeList(BaseArrayBean<ResumeListBean> value);
        void getResumeDetail(BaseObjectBean<ResumeListBean> value);
        /**
         * Receives the result of Model.getResumeProduct, which Presenter starts with
         * getResumeProduct.
         */
        void getRsumeProduct(BaseObjectBean<ResumeProductBean> value);
        void getClassSuccess(BaseArrayBean<ExploreWorkplaceBean> value);
        /**
         * Paired with Presenter and Model getWordplaceDetail, which take an int goodId.
         */
        void getWorkplaceDetail(BaseObjectBean<WorkplaceDetailBean> value);
        void resumeDownload(BaseObjectBean<Object> value);
        void onSuccess(BaseObjectBean<LoginBean> value);
        void onIsMemberSuccess(BaseObjectBean<IsMemberResp> result);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(String errMessage);
    }

    interface Presenter {
        void getResumeInfo();
        void getResumeCategory();
        void getRumeList(int page, int pageSize, String keyword);
        void getResumeDetail(int resumeId);
        void resumeDownload(int resumeId);
        void getResumeProduct(int resumeId, String accessToken);
        void getGoodsClass(boolean isHome);
        void getWordplaceDetail(int goodId);
        void isMember();
    }

}
