/*
 * Requests a page of taxation entries for a city name and passes the result to the view.
 * getTaxation builds the model's Observable, composes RxScheduler.Obs_io_main(), converts it with
 * mView.bindAutoDispose() and subscribes. The emitted bean goes to mView.getTaxaTion and any error
 * message goes to mView.onError.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.TaxaTionBean;
import com.android.firmService.contract.TaxationContact;
import com.android.firmService.model.TaxationModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class TaxaTionPresenter extends BasePresenter<TaxationContact.View> implements TaxationContact.Presenter {

    private final TaxationContact.Model taxationModel;

    public TaxaTionPresenter() {
        this.taxationModel = new TaxationModel();
    }

    @Override
    public void getTaxation(String taxCityName, int pageNum, int pageSize) {
        // mView is read before subscribing, so calling this with no view attached throws a
        // NullPointerException; taxCityName is forwarded without checks.
        taxationModel.getTaxation(taxCityName, pageNum, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<TaxaTionBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<TaxaTionBean> taxaTionBean) {
                        mView.getTaxaTion(taxaTionBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // e.getMessage() is null for exceptions built without a message, so the
                        // view can receive null here.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
