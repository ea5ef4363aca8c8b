/*
 * Returns a paged taxation list filtered by city name. Each call creates a new PublicService proxy
 * from the RetrofitClient singleton's Retrofit and returns the service's Observable unchanged; the
 * class has no fields.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.TaxaTionBean;
import com.android.firmService.contract.TaxationContact;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class TaxationModel implements TaxationContact.Model {

    @Override
    public Observable<BaseArrayBean<TaxaTionBean>> getTaxation(String cityName, int page, int pageSize) {
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getTaxationList(cityName, page, pageSize);
    }
}
