/*
 * Loads demand items and submits a release by serialising a HomeReleaseCommitBean with Gson into a
 * UTF-8 JSON request body. Each call creates the PublicService interface from RetrofitClient anew,
 * so the model keeps no state.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.DemandsItemsBean;
import com.android.firmService.bean.HomeReleaseCommitBean;
import com.android.firmService.contract.HomeReleaseContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeReleaseModel implements HomeReleaseContract.Model {
    @Override
    public Observable<BaseArrayBean<DemandsItemsBean>> getDemandsItem() {
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getDemansItem();
    }

    @Override
    public Observable<BaseObjectBean<Object>> homeReleaseCommit(HomeReleaseCommitBean bean) {
        // The media type is parsed inline rather than taken from RetrofitClient. Gson leaves null
        // bean fields out by default.
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).commitHomeCommit(RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), (new Gson()).toJson(bean)));
    }
}
