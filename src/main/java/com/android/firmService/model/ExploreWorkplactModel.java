/*
 * Fetches the workplace listing from PublicService.getGoodsClass through one service proxy created
 * with the model, forwarding the up flag unchanged.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.ExploreWorkplaceBean;
import com.android.firmService.contract.ExploreWorkplaceContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class ExploreWorkplactModel implements ExploreWorkplaceContract.Model {
    private static final String TAG = "FileMarketModel";
    /**
     * Created when the model is constructed and used by the class's single method.
     */
    private final PublicService service = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);

    @Override
    public Observable<BaseArrayBean<ExploreWorkplaceBean>> getGoodsClass(boolean up) {
        return service.getGoodsClass(up);
    }
}
