/*
 * Declares view, presenter and model interfaces for a screen showing a home banner, a category
 * list and a paged information list. Each presenter method has a model counterpart that returns an
 * RxJava Observable. That Observable's payload type is the one the matching view callback takes.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.CategoryListResp;
import com.android.firmService.bean.net_bean.InformationListResp;

import io.reactivex.rxjava3.core.Observable;

public interface CollegeFragmentContract {

    public interface View extends BaseView {
        void onError(String msg);
        void showLoading();
        void hideLoading();

        void bannerSuccess(BaseArrayBean<BannerBean> bean);

        void onSuccess(BaseObjectBean<Object> bean);

        void onCategoryList(BaseArrayBean<CategoryListResp> bean);
        /**
         * 首页列表数据请求
         */
        void onInformationList(BaseArrayBean<InformationListResp> bean);
    }
    public interface Presenter {
        void getHomeBanner();
        /**
         * Model.getInformationList names this long parameter dataType instead of userAgentId. Only
         * position links the two, so argument order must be kept when forwarding.
         */
        void getInformationList(int page,int size,String informationType,String keyword,long userAgentId,String status);
        void getCategoryList(String categoryType);

    }
    public interface Model {

        Observable<BaseArrayBean<BannerBean>> getHomeBanner();
        Observable<BaseArrayBean<InformationListResp>> getInformationList(int page, int size, String informationType, String keyword, long dataType, String status);
        Observable<BaseArrayBean<CategoryListResp>> getCategoryList(String categoryType);
    }
}
