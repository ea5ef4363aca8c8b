/*
 * getGoodsClass passes its isVirtual flag to the ExploreWorkplactModel created in the constructor,
 * runs the reply through RxScheduler.Obs_io_main and mView.bindAutoDispose(), and hands the
 * BaseArrayBean to the view's getClassSuccess; failures are not passed on.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.ExploreWorkplaceBean;
import com.android.firmService.contract.ExploreWorkplaceContract;
import com.android.firmService.model.ExploreWorkplactModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 探索职场P 层
 */
public class ExploreWorkplacePresenter extends BasePresenter<ExploreWorkplaceContract.View> implements ExploreWorkplaceContract.Presenter {

    private static final String TAG = "FileMarketPresenter";
    private final ExploreWorkplaceContract.Model model;

    public ExploreWorkplacePresenter() {
        model = new ExploreWorkplactModel();
    }


    //    查询产品分类
    @Override
    public void getGoodsClass(boolean isVirtual) {
        // The presenter only passes isVirtual through, and the reply goes to the same view method,
        // getClassSuccess, whichever value was used, so the view must remember which kind it asked
        // for.
        model.getGoodsClass(isVirtual)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<ExploreWorkplaceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<ExploreWorkplaceBean> exploreWorkplaceBeanBaseArrayBean) {
                        mView.getClassSuccess(exploreWorkplaceBeanBaseArrayBean);
                    }

                    // No error callback reaches the view, so it sees no reply at all when this
                    // request fails.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
