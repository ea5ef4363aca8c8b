/*
 * Serves banner, category and information-list data by forwarding each request to one
 * PublicService proxy built at construction. Every method is a pass-through that returns the
 * service's Observable unchanged.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.net_bean.CategoryListResp;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.contract.CollegeFragmentContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class CollegeModel implements CollegeFragmentContract.Model {
    private final PublicService service = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);

    @Override
    public Observable<BaseArrayBean<BannerBean>> getHomeBanner() {
        return service.getHomeBanner();
    }

    @Override
    public Observable<BaseArrayBean<CategoryListResp>> getCategoryList(String type) {
        // The type string is forwarded as given; this model does not check or map it.
        return service.getCategoryList(type);
    }

    @Override
    public Observable<BaseArrayBean<InformationListResp>> getInformationList(int page, int size, String keyword, String category, long timestamp, String orderBy) {
        // All six filters reach the service in the same order, and timestamp stays a long end to
        // end, so no narrowing happens here.
        return service.getCollegeInformationsList(page, size, keyword, category, timestamp, orderBy);
    }
}
