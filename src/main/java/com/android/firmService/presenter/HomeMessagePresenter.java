/*
 * Presenter that loads the home banner list through HomeMessageModel and hands it to the view's
 * bannerSuccess. The request is subscribed with a MyCacheObserver keyed "homebanner" that reports
 * page number 1. Its onCacheSubscribe and onSuccess callbacks both pass any non-null
 * BaseArrayBean<BannerBean> to that same view method.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.contract.HomeMessageContract;
import com.android.firmService.model.HomeMessageModel;
import com.android.firmService.net.MyCacheObserver;
import com.android.firmService.net.RxScheduler;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HomeMessagePresenter extends BasePresenter<HomeMessageContract.View>
        implements HomeMessageContract.Presenter {

    private static final String TAG = "HomePresenter";

    /**
     * Created once in the constructor and used only by getHomeBanner.
     */
    private HomeMessageContract.Model model;

    public HomeMessagePresenter() {
        model = new HomeMessageModel();
    }

    @Override
    public void getHomeBanner() {
        // mView must be attached before this is called, because bindAutoDispose() is invoked on it
        // while the chain is built.
        model.getHomeBanner()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new MyCacheObserver<BaseArrayBean<BannerBean>>("homebanner") {
                    @Override
                    protected Type getType() {
                        // The TypeToken preserves the BannerBean element type for
                        // MyCacheObserver's getType(), which a raw class literal would lose to
                        // erasure.
                        return new TypeToken<BaseArrayBean<BannerBean>>() {
                        }.getType();
                    }

                    @Override
                    protected int getPageNum() {
                        return 1;
                    }

                    @Override
                    public void onSuccess(BaseArrayBean<BannerBean> o) {
                        // A null result from either callback is skipped rather than passed to the
                        // view.
                        if (o != null)
                            mView.bannerSuccess(o);
                    }

                    @Override
                    public void onCacheSubscribe(BaseArrayBean<BannerBean> o) {
                        if (o != null)
                            mView.bannerSuccess(o);
                    }
                });
    }


}
