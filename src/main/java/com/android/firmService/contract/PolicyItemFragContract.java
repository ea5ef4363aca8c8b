/*
 * Supplies a scrolling policy page with a banner, a paged home-policies object, policy types, a
 * paged recommendation list, a filtered paged policy list and a category list. Each Model request
 * returns an RxJava Observable, and View has one callback per request.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.HomePoliciesBean;
import com.android.firmService.bean.PoliciesTypesBean;
import com.android.firmService.bean.PolicyClassiBottomBean;
import com.android.firmService.bean.PolicyListBean;
import com.android.firmService.bean.PolicyRecommendBean;

import io.reactivex.rxjava3.core.Observable;

/**
 * 政策分页面滑动的模块
 */
public interface PolicyItemFragContract {

    interface Model {
        Observable<BaseArrayBean<BannerBean>> getHomeBanner();
        /**
         * Home policies come back as a single HomePoliciesBean object, while the other paged
         * requests here return arrays.
         */
        Observable<BaseObjectBean<HomePoliciesBean>> getHomePolicies(int page , int pageSize);
        Observable<BaseArrayBean<PoliciesTypesBean>> getPoliciesType();
        Observable<BaseArrayBean<PolicyRecommendBean>>  getRecommendList(int page , int pageSize);

        /**
         * Filters by four int values after paging. The Presenter version passes them in the same
         * positions but names the fifth and sixth classification and areaId, where this method
         * uses classifi and searchType.
         */
        Observable<BaseArrayBean<PolicyListBean>> getPolicyList(int page , int pageSize , int isPersonalized ,int isClassify ,int classifi, int searchType);
        Observable<BaseArrayBean<PolicyClassiBottomBean>>  getCategoryList();
    }

    interface View extends BaseView {

        void bannerSuccess(BaseArrayBean<BannerBean> value);

        void homePoliciesSuccess(BaseObjectBean<HomePoliciesBean> value);

        void policiesTypeSuccess(BaseArrayBean<PoliciesTypesBean> value);

        void recommendList(BaseArrayBean<PolicyRecommendBean> recommendBeanList);

        void policyListSuccess(BaseArrayBean<PolicyListBean> policyListBeanList);

        void onCategoryList(BaseArrayBean<PolicyClassiBottomBean> policyClassiBottomBeanList);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(String errMessage);
    }

    interface Presenter {

        void getHomeBanner();
        void getHomePolicies(int page , int pageSize);
        void getPoliciesType();
        /**
         * Starts the request that Model calls getRecommendList; its result reaches
         * View.recommendList.
         */
        void recommendList(int page , int pageSize);
        void getPolicyList(int page , int pageSize ,int isPersonalized ,int isClassify , int classification,int areaId);
        void getCategoryList();
    }

}
