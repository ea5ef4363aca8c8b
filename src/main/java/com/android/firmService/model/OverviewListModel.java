/*
 * Fetches one page of overview list entries for a given id by forwarding page, pageSize and id to
 * PublicService.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.OverviewListBean;
import com.android.firmService.contract.OverviewListContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class OverviewListModel implements OverviewListContract.Model {
    @Override
    public Observable<BaseArrayBean<OverviewListBean>> getLists(int page, int pageSize,int id) {
        // Builds a new PublicService proxy on every call rather than keeping one in a field.
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getOverviewListLists(page,pageSize,id);
    }
}
