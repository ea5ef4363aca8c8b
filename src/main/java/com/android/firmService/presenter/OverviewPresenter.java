/*
 * Loads the overview entries in one request with no parameters, brackets it with a loading
 * indicator, and passes the resulting array bean to mView.setData.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.OverviewBean;
import com.android.firmService.contract.OverviewContract;
import com.android.firmService.model.OverviewModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class OverviewPresenter extends BasePresenter<OverviewContract.View> implements OverviewContract.Presenter {

    /**
     * Named like the OverviewModel class; in OverviewModel.getLists() the name resolves to this
     * field, because Java prefers a variable over a type with the same simple name.
     */
    private OverviewContract.Model OverviewModel = new OverviewModel();

    @Override
    public void getLists() {
        OverviewModel.getLists().compose(RxScheduler.<BaseArrayBean<OverviewBean>>Obs_io_main())
                .to(mView.<BaseArrayBean<OverviewBean>>bindAutoDispose()).subscribe(new Observer<BaseArrayBean<OverviewBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Shown on subscribe and hidden in onComplete or onError.
                mView.showLoading();
            }

            @Override
            public void onNext(BaseArrayBean<OverviewBean> bean) {
                mView.setData(bean);
            }

            // Error path hides the loading indicator when the request fails.
            @Override
            public void onError(Throwable e) {
                mView.hideLoading();
            }

            // On a successful stream this runs after setData, so the indicator stays visible until
            // the data has been handed over.
            @Override
            public void onComplete() {
                mView.hideLoading();
            }

        });
    }
}
