/*
 * Runs the search screen's queries through PublicService, creating the service from RetrofitClient
 * in each call and returning its Observables. Only the keyword-service search adds logic: it
 * chooses between a sorted and an unsorted endpoint based on the order argument. The other methods
 * pass their arguments through unchanged.
 */
package com.android.firmService.model;

import android.text.TextUtils;

import com.android.firmService.bean.AllSearchBean;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CitysBean;
import com.android.firmService.bean.HomeSearchBean;
import com.android.firmService.bean.KeyWordBean;
import com.android.firmService.bean.SearchUserBean;
import com.android.firmService.contract.HomeSearchContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class HomeSearchModel implements HomeSearchContract.Model {
    @Override
    public Observable<BaseArrayBean<HomeSearchBean>> getHomeServicesKeyWord(String keyword, int page, int categoryId, Integer pageSize, String order) {
        PublicService service = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);
        // TextUtils.isEmpty treats both null and "" as empty, and either one sends the query with
        // no order parameter. For example, order null with keyword "tax", page 1 and categoryId 3
        // calls getNoSort("tax", 1, 3, pageSize).
        if (TextUtils.isEmpty(order)) {
            return service.getNoSort(keyword, page, categoryId, pageSize);
        }
        return service.getHomeSearchKeywords(keyword, page, categoryId, pageSize, order);
    }

    @Override
    public Observable<BaseArrayBean<KeyWordBean>> getKeyWords(int pageIndex, int pageSize) {
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getKeywords(pageIndex, pageSize);
    }

    @Override
    public Observable<BaseArrayBean<CitysBean>> getCity() {
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getCitys();
    }

    @Override
    public Observable<BaseObjectBean<AllSearchBean>> getAllSearch(String keyword, String order) {
        // keyword and order go to getAllSearch without the empty-order check used above, so an
        // empty order is passed through as is.
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getAllSearch(keyword, order);
    }

    @Override
    public Observable<BaseArrayBean<SearchUserBean>> getUser(int pageIndex, int numberPage, String keyword) {
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getUserList(pageIndex, numberPage, keyword);
    }

    @Override
    public Observable<BaseArrayBean<BannerBean>> getSearchBanner() {
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getSearchBanner();
    }
}
