/*
 * Loads the city list through CitysModel and passes it to the view, with no caching; failures
 * reach an empty onError.
 */
package com.android.firmService.presenter;

import android.util.Log;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.CitysBean;
import com.android.firmService.contract.CityContract;
import com.android.firmService.model.CitysModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 *创业选址
 */

public class CityPresenter extends BasePresenter<CityContract.View> implements CityContract.Presenter {
    private CityContract.Model model=new CitysModel();
    /**
     * Log tag for the message logged in onNext.
     */
    private static final String TAG = "EnterprisePresenter";
        @Override
    public void getCitys(){
            // Uses RxScheduler's transformer and the view's bindAutoDispose converter like the
            // other presenters. It takes no arguments, so each call sends the same request.
            model.getCitys().compose(RxScheduler.Obs_io_main())
                    .to(mView.bindAutoDispose())
                    .subscribe(new Observer<BaseArrayBean<CitysBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseArrayBean<CitysBean> listResBaseArray) {
                            // Assumes a non-null response, since getMessage is called on it before
                            // citysSuccess. The message is logged at error level under TAG.
                            Log.e(TAG, "onNext:sts "+listResBaseArray.getMessage() );
                            mView.citysSuccess(listResBaseArray);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

    }
}
