/*
 * Supplies the home fragment's read-only data by delegating each request to one PublicService
 * proxy created with the model. Arguments pass through in order and results come back as the
 * service's Observables. The model keeps no state beyond that proxy, and no call depends on
 * another.
 */
package com.android.firmService.model;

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
import com.android.firmService.contract.HomeFragContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class HomeModel implements HomeFragContract.Model {

    private final PublicService service = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);

    @Override
    public Observable<BaseArrayBean<BannerBean>> getHomeBanner() {
        return service.getHomeBanner();
    }

    @Override
    public Observable<BaseArrayBean<ExclusiveNewBean>> getHomeExclusiveNew(int category, int pageSize, int pageIndex, int industry) {
        // Argument order is category, pageSize, pageIndex, industry; here pageSize comes before
        // pageIndex, unlike getHomePolicies.
        return service.getHomeExclusiveNew(category, pageSize, pageIndex, industry);
    }

    @Override
    public Observable<BaseArrayBean<KeyWordBean>> getKeywords(String keyword, String desc, int pageIndex, int pageSize) {
        return service.getKeywords(pageIndex, pageSize);
    }

    @Override
    public Observable<BaseObjectBean<HomePoliciesBean>> getHomePolicies(int pageIndex, int pageSize) {
        return service.getHomePolicies(pageIndex, pageSize);
    }

    @Override
    public Observable<BaseObjectBean<HomePageBean>> getHomePage() {
        return service.getHomePage();
    }

    @Override
    public Observable<BaseObjectBean<OutlineResp>> getUserInfo(Integer uid) {
        // uid is a boxed Integer and is handed to getUserOutline exactly as received.
        return service.getUserOutline(uid);
    }

    @Override
    public Observable<BaseObjectBean<LocationCityMessageBean>> getLocationCity(String latitude, String longitude) {
        // Latitude and longitude travel as strings, so the caller decides how the coordinates are
        // formatted.
        return service.getLocationCity(latitude, longitude);
    }

    @Override
    public Observable<BaseArrayBean<DiamondsBean>> getDiamondList() {
        return service.getDiamondsList();
    }

    @Override
    public Observable<BaseArrayBean<CategoryListResp>> getCategoryList(String limit) {
        // limit is a string passed unchanged, calling the one-argument getCategoryList rather than
        // the no-argument one used by HomeDynamicModel.
        return service.getCategoryList(limit);
    }

    @Override
    public Observable<BaseArrayBean<InformationListResp>> getInformationList(int categoryId, int pageSize, String type, String value, long pageIndex, String order) {
        // pageIndex is a long here while pageSize is an int. Both go to getInformationsList in the
        // order categoryId, pageSize, type, value, pageIndex, order.
        return service.getInformationsList(categoryId, pageSize, type, value, pageIndex, order);
    }

    @Override
    public Observable<BaseArrayBean<ExploreWorkplaceBean>> getGoodsClass(boolean up) {
        return service.getGoodsClass(up);
    }

}
