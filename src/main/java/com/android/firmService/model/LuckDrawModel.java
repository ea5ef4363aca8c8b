/*
 * Passes luck-draw info, record, result and detail requests to a PublicService proxy created once
 * in the constructor. Each method forwards its arguments and returns the service's Observable,
 * with no request bodies and no stored state.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.LuckDrawDetailBean;
import com.android.firmService.bean.LuckDrawInfoBean;
import com.android.firmService.bean.LuckDrawRecordBean;
import com.android.firmService.bean.LuckDrawResultBean;
import com.android.firmService.contract.LuckDrawHomeContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class LuckDrawModel implements LuckDrawHomeContract.Model {
    private final PublicService systemService;

    public LuckDrawModel() {
        systemService = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);
    }

    @Override
    public Observable<BaseObjectBean<LuckDrawInfoBean>> luckDrawInfo() {
        return systemService.luckDrawInfo();
    }

    /**
     * The draw id arrives as a String here but as an int in luckDrawDetail. Each is handed to the
     * service in the type received, with no conversion between them.
     */
    @Override
    public Observable<BaseArrayBean<LuckDrawRecordBean>> luckDrawRecord(String drowId, int pageNum, int pageSize) {
        return systemService.luckDrawRecord(drowId, pageNum, pageSize);
    }

    @Override
    public Observable<BaseObjectBean<LuckDrawResultBean>> luckDrawResult() {
        return systemService.luckDrawResult();
    }


    @Override
    public Observable<BaseObjectBean<LuckDrawDetailBean>> luckDrawDetail(int drowId) {
        return systemService.luckDrawDetail(drowId);
    }
}
