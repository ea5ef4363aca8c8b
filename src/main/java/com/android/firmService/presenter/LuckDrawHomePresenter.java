/*
 * Drives the lucky-draw screens through LuckDrawHomeContract.Model: activity info, a paged draw
 * record list, a draw result and a prize detail. Each method composes RxScheduler.Obs_io_main on
 * the model's stream, binds it to the view's lifecycle with mView.bindAutoDispose(), and forwards
 * each wrapper to the view method of the same name. Only luckDrawInfo returns early when no view
 * is attached; the other three dereference mView straight away. No observer handles errors, so a
 * failed request produces no view callback.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.LuckDrawDetailBean;
import com.android.firmService.bean.LuckDrawInfoBean;
import com.android.firmService.bean.LuckDrawRecordBean;
import com.android.firmService.bean.LuckDrawResultBean;
import com.android.firmService.contract.LuckDrawHomeContract;
import com.android.firmService.model.LuckDrawModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class LuckDrawHomePresenter extends BasePresenter<LuckDrawHomeContract.View>
                implements LuckDrawHomeContract.Presenter {

    /**
     * A single LuckDrawModel per presenter serves all four requests.
     */
    private LuckDrawHomeContract.Model model = new LuckDrawModel();
    private static final String TAG = "EnterprisePresenter";


    /**
     * Loads activity info into a BaseObjectBean<LuckDrawInfoBean> for mView.luckDrawInfo.
     */
    @Override
    public void luckDrawInfo() {
        // Without this check, mView.bindAutoDispose() would throw NullPointerException when no
        // view is attached. Here the call just does nothing and no request is made.
        if (mView == null) return;
        model.luckDrawInfo().compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<LuckDrawInfoBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<LuckDrawInfoBean> luckDrawInfoBeanBaseObjectBean) {
                        mView.luckDrawInfo(luckDrawInfoBeanBaseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * activity, page and pageSize pass straight to the model. Unlike luckDrawInfo there is no null
     * check on mView, so calling this without an attached view throws NullPointerException.
     */
    @Override
    public void luckDrawRecord(String activity, int page, int pageSize) {
        model.luckDrawRecord(activity,page,pageSize).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<LuckDrawRecordBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<LuckDrawRecordBean> luckDrawRecordBeanBaseArrayBean) {
                        // Each page arrives separately as a list wrapper, and the view decides
                        // whether to append it or replace what it shows.
                        mView.luckDrawRecord(luckDrawRecordBeanBaseArrayBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Takes no arguments, so which draw the result belongs to is decided by the model or server.
     */
    @Override
    public void luckDrawResult() {
        model.luckDrawResult().compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<LuckDrawResultBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<LuckDrawResultBean> luckDrawResultBeanBaseObjectBean) {
                        mView.luckDrawResult(luckDrawResultBeanBaseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * prizeId is forwarded as is to model.luckDrawDetail, and the detail wrapper goes to
     * mView.luckDrawDetail.
     */
    @Override
    public void luckDrawDetail(int prizeId) {
        model.luckDrawDetail(prizeId).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<LuckDrawDetailBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<LuckDrawDetailBean> luckDrawDetailBeanBaseObjectBean) {
                        mView.luckDrawDetail(luckDrawDetailBeanBaseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
