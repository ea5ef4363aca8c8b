/*
 * Fetches the city list by building a PublicService proxy from the shared RetrofitClient on each
 * call, instead of holding one in a field, and returning its Observable unchanged.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.CitysBean;
import com.android.firmService.contract.CityContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class CitysModel implements CityContract.Model {
    @Override
    public Observable<BaseArrayBean<CitysBean>> getCitys() {
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getCitys();
    }
}
