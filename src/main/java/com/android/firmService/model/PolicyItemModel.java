/*
 * Feeds the policy list fragment through one shared PublicService proxy: a filtered policy list,
 * policy types, home policies, a banner, bottom categories and a recommendation list. Each method
 * forwards its arguments unchanged.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.HomePoliciesBean;
import com.android.firmService.bean.PoliciesTypesBean;
import com.android.firmService.bean.PolicyClassiBottomBean;
import com.android.firmService.bean.PolicyListBean;
import com.android.firmService.bean.PolicyRecommendBean;
import com.android.firmService.contract.PolicyItemFragContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class PolicyItemModel implements PolicyItemFragContract.Model {
    /**
     * Created once for each model instance and reused by all six methods.
     */
    private final PublicService service = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);

    @Override
    public Observable<BaseArrayBean<PolicyListBean>> getPolicyList(int page, int pageSize, int id, int areaId, int isSticky, int userId) {
        // The six arguments go to the service in this same order. Swapping id and areaId would
        // silently change the filter.
        return service.getPolicyList(page, pageSize, id, areaId, isSticky, userId);
    }

    @Override
    public Observable<BaseArrayBean<PoliciesTypesBean>> getPoliciesType() {
        return service.getPoliciesType();

    }

    @Override
    public Observable<BaseObjectBean<HomePoliciesBean>> getHomePolicies(int page, int pageSize) {
        return service.getHomePolicies(page, pageSize);
    }

    @Override
    public Observable<BaseArrayBean<BannerBean>> getHomeBanner() {
        // Despite the method's name, this reads the policy banner endpoint.
        return service.getPolicyBanner();
    }

    @Override
    public Observable<BaseArrayBean<PolicyClassiBottomBean>> getCategoryList() {
        // Backed by the classifiesBottom endpoint.
        return service.classifiesBottom();
    }

    @Override
    public Observable<BaseArrayBean<PolicyRecommendBean>> getRecommendList(int pageNumber, int pageSize) {
        // pageNumber is passed where other methods here use page.
        return service.recommendList(pageNumber, pageSize);
    }
}
