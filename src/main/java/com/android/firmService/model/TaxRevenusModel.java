/*
 * Fetches tax-revenue categories and a paged tax-revenue list. Unlike the models that keep a proxy
 * in a field, each call asks the RetrofitClient singleton for its Retrofit instance and creates a
 * new PublicService proxy. The class therefore holds no state.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.TaxRevenusBean;
import com.android.firmService.bean.TaxRevenusClassifiBean;
import com.android.firmService.contract.TaxRevenusContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class TaxRevenusModel implements TaxRevenusContract.Model {


    @Override
    public Observable<BaseArrayBean<TaxRevenusClassifiBean>> getTaxRevenseClassifi() {
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getTaxRevenusClassifi();
    }

    @Override
    public Observable<BaseArrayBean<TaxRevenusBean>> getTaxRevenus(int page, int pageSize, int taxId) {
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getTaxRevenusList(page, pageSize, taxId);
    }
}
