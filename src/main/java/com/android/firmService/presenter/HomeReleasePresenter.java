/*
 * Loads the list of demand items and submits a HomeReleaseCommitBean, both through one
 * HomeReleaseModel. Each method gets an Observable from the model, composes it with
 * RxScheduler.Obs_io_main(), binds it with mView.bindAutoDispose() and subscribes. onNext hands
 * the reply to the view, and onError passes the error's message to the view's onError. Both
 * methods read mView when they subscribe, so the view must be attached before either one is
 * called.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.DemandsItemsBean;
import com.android.firmService.bean.HomeReleaseCommitBean;
import com.android.firmService.contract.HomeReleaseContract;
import com.android.firmService.model.HomeReleaseModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class HomeReleasePresenter extends BasePresenter<HomeReleaseContract.View> implements HomeReleaseContract.Presenter {

    /**
     * Final and created with the presenter, so both requests always use the same model instance.
     */
    private final HomeReleaseContract.Model model = new HomeReleaseModel();

    @Override
    public void getDemansItem() {
        // Takes no arguments and forwards the list unchanged to the view.
        Observable<BaseArrayBean<DemandsItemsBean>> observable = model.getDemandsItem();
        // A failed load goes to the view's onError.
        observable.compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseArrayBean<DemandsItemsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseArrayBean<DemandsItemsBean> bean) {
                mView.getDemansItem(bean);
            }

            @Override
            public void onError(Throwable e) {
                // Only the message string reaches the view, and it is null for a Throwable that
                // carries no message.
                mView.onError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void commit(HomeReleaseCommitBean bean) {
        // The caller's bean is handed to the model as is; the presenter neither checks it nor
        // copies it.
        Observable<BaseObjectBean<Object>> observable = model.homeReleaseCommit(bean);
        // The reply body is untyped Object, so the view only reads the wrapper; a failed submit
        // goes to the view's onError.
        observable.compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean<Object> bean) {
                mView.commit(bean);
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
