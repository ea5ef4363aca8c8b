/*
 * Fetches the home banner list through a single PublicService proxy, created when the model is
 * constructed, and returns the Observable unchanged.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.contract.HomeMessageContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class HomeMessageModel implements HomeMessageContract.Model {

    private final PublicService service = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);

    @Override
    public Observable<BaseArrayBean<BannerBean>> getHomeBanner() {
        return service.getHomeBanner();
    }
}
