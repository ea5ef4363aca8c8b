/*
 * Declares the home screen requests: goods classes, city lookup from coordinates, keywords,
 * banners, policies, exclusive items, diamond entries, the home page, the user outline, categories
 * and the paged information list. Each Model Observable element type matches one View callback,
 * and Presenter methods mirror the arguments with void returns. Any result therefore comes back
 * only through the View.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.DiamondsBean;
import com.android.firmService.bean.ExclusiveNewBean;
import com.android.firmService.bean.ExploreWorkplaceBean;
import com.android.firmService.bean.HomePageBean;
import com.android.firmService.bean.HomePoliciesBean;
import com.android.firmService.bean.KeyWordBean;
import com.android.firmService.bean.LocationCityMessageBean;
import com.android.firmService.bean.net_bean.CategoryListResp;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.bean.net_bean.OutlineResp;

import io.reactivex.rxjava3.core.Observable;

public interface HomeFragContract {
    //模型层
    interface Model {
        Observable<BaseArrayBean<ExploreWorkplaceBean>> getGoodsClass(boolean isGoodsType);

        /**
         * Latitude and longitude are passed as Strings, so any number formatting happens before
         * the call. The Presenter declares them final, which does not change the signature that
         * callers see.
         */
        Observable<BaseObjectBean<LocationCityMessageBean>> getLocationCity(String lat, String lng);

         Observable<BaseArrayBean<KeyWordBean>> getKeywords(String name, String keyword,
                                                            int pageNum, int pageSize);

        Observable<BaseArrayBean<BannerBean>> getHomeBanner();

        Observable<BaseObjectBean<HomePoliciesBean>> getHomePolicies(int pageNum, int pageSize);

        /**
         * Paging plus province and city codes, all ints, so a code cannot be left null.
         */
        Observable<BaseArrayBean<ExclusiveNewBean>> getHomeExclusiveNew(int pageNum,
                                                                        int pageSize,
                                                                        int provinceCode,
                                                                        int cityCode);

        Observable<BaseArrayBean<DiamondsBean>> getDiamondList();

        Observable<BaseObjectBean<HomePageBean>> getHomePage();

        /**
         * Takes a boxed Integer, while Presenter.getUserOutline takes an int. The result type
         * matches View.onUserInfoSuccess.
         */
        Observable<BaseObjectBean<OutlineResp>> getUserInfo(Integer userId);

        Observable<BaseArrayBean<CategoryListResp>> getCategoryList(String keywords);

        /**
         * auditTime is a long and orderByColumn is a String. Presenter.getInformationList takes
         * the same six arguments in the same order.
         */
        Observable<BaseArrayBean<InformationListResp>> getInformationList(int pageNum,
                                                                          int pageSize,
                                                                          String keywords,
                                                                          String classifyId,
                                                                          long auditTime,
                                                                          String orderByColumn);

    }

    //视图层
    interface View extends BaseView {
        void getClassSuccess(BaseArrayBean<ExploreWorkplaceBean> bean);

        void homeKeywordsSuccess(BaseArrayBean<KeyWordBean> bean);

        void bannerSuccess(BaseArrayBean<BannerBean> bean);

        void homePoliciesSuccess(BaseObjectBean<HomePoliciesBean> bean);

        void getHomePage(BaseObjectBean<HomePageBean> bean);

        void getDiamondList(BaseArrayBean<DiamondsBean> bean);

        void getLocationCity(BaseObjectBean<LocationCityMessageBean> bean);

        void exclusiveNewSuccess(BaseArrayBean<ExclusiveNewBean> bean);

        void onUserInfoSuccess(BaseObjectBean<OutlineResp> bean);

        void onCategoryList(BaseArrayBean<CategoryListResp> bean);

        void onInformationList(BaseArrayBean<InformationListResp> bean);

        void hideLoading();

        void showLoading();

        void onError(String error);

        //放最后
        void onSuccess(BaseObjectBean<Object> bean);


    }

    //presenter数据交互层
    interface Presenter {
        void getKeywords(String name, String keyword, int pageNum, int pageSize);

        void getHomeBanner();

        void getHomePolicies(int pageNum, int pageSize);

        void getUserOutline(int userId);

        void getHomePage();

        void getGoodsClass(boolean isGoodsType);

        /**
         * The final modifiers on interface parameters do not bind implementations or callers.
         */
        void getLocationCity(final String lat, final String lng);

        void getHomeExclusiveNew(int pageNum, int pageSize, int provinceCode, int cityCode);

        void getDiamondList();

        void getInformationList(int pageNum, int pageSize, String keywords, String classifyId, long auditTime, String orderByColumn);

        void getCategoryList(String keywords);

    }

}
