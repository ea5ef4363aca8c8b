/*
 * Supplies about-page data by building a PublicService proxy from RetrofitClient's Retrofit
 * instance on each call. It returns that proxy's abouts() Observable without subscribing.
 */
package com.android.firmService.mvp.about;

import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.AboutResp;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class AboutModel implements AboutContract.Model {
    private static final String TAG = "FeedbackModel";

    @Override
    public Observable<BaseObjectBean<AboutResp>> abouts() {
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).abouts();

    }

}
