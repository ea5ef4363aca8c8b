/*
 * Loads the overview list from PublicService. The call takes no arguments, so it sends no paging
 * or filter.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.OverviewBean;
import com.android.firmService.contract.OverviewContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class OverviewModel implements OverviewContract.Model {
    @Override
    public Observable<BaseArrayBean<OverviewBean>> getLists() {
        // Builds a new proxy on each call and returns the Observable without subscribing.
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getOverviewLists();
    }
}
