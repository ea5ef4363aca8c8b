/*
 * Loads tax-revenue classifications and paged tax-revenue lists for an attached view. Each public
 * method asks the model for an Observable, composes RxScheduler.Obs_io_main(), converts it with
 * mView.bindAutoDispose() and subscribes an observer. That observer hands each emitted bean to a
 * matching view callback and each error message to mView.onError. The view must be attached before
 * either method is called, because mView is dereferenced while the chain is built.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.TaxRevenusBean;
import com.android.firmService.bean.TaxRevenusClassifiBean;
import com.android.firmService.contract.TaxRevenusContract;
import com.android.firmService.model.TaxRevenusModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class TaxRevenusPresenter extends BasePresenter<TaxRevenusContract.View> implements TaxRevenusContract.Presenter {

    /**
     * Created once in the constructor and used by both request methods; it is never replaced.
     */
    private final TaxRevenusContract.Model taxRevenusModel;

    public TaxRevenusPresenter() {
        this.taxRevenusModel = new TaxRevenusModel();
    }

    @Override
    public void getTaxRevensClassifi() {
        taxRevenusModel.getTaxRevenseClassifi()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<TaxRevenusClassifiBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<TaxRevenusClassifiBean> taxRevenusClassifi) {
                        // Unlike getTaxRevenus, this observer calls mView without a null check, so
                        // the view must still be attached when the result arrives.
                        mView.getTaxRevenusClassifi(taxRevenusClassifi);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * classifiId, pageNum and pageSize are passed to the model unchanged; no range checks are made
     * here.
     */
    @Override
    public void getTaxRevenus(int classifiId, int pageNum, int pageSize) {
        taxRevenusModel.getTaxRevenus(classifiId, pageNum, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<TaxRevenusBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<TaxRevenusBean> taxRevenusBean) {
                        // The guard matters only if mView is set to null after subscribing;
                        // failures below return early under the same check.
                        if (mView == null) return;
                        mView.getTaxReven(taxRevenusBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (mView == null) return;
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
