/*
 * Subscribes to each settings request from SetModel, applies RxScheduler's transformer and the
 * view's auto-dispose binding, and hands each reply to the view method of matching purpose. The
 * three requests share no state and can be issued in any order. Each one needs mView attached,
 * because bindAutoDispose is called on it before subscription.
 */
package com.android.firmService.mvp.set;

import android.util.Log;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.SetSwitchReq;
import com.android.firmService.bean.net_bean.SwitchStatusResp;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Forwards each model result straight to the view on the main thread; only a failed switch change
 * is reported, through onError.
 */
public class SetPresenter extends BasePresenter<SetContract.View>  implements SetContract.Presenter  {

    /**
     * One model instance serves all three requests.
     */
    private SetContract.Model model = new SetModel();
    final static private String TAG="SetPresenter";

    @Override
    public void getSwitchStatus() {
        model.getSwitchStatus()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<SwitchStatusResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<SwitchStatusResp> baseObjectBean) {
                        // Logs the server message at error level under TAG before forwarding the
                        // bean.
                        Log.e(TAG, "onNext:sts "+ baseObjectBean.getMessage());
                        mView.onSwitchStatus(baseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void changeSwitch(SetSwitchReq req) {
        model.changeSwitch(req)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<Empty>>()
                {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<Empty> baseArrayBean) {
                        // Logs under the same onNext:sts label as the status reply, so the two
                        // entries are told apart only by context.
                        Log.e(TAG, "onNext:sts "+ baseArrayBean.getMessage());
                        mView.onChangeSwitch(baseArrayBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the throwable's message is passed, and it may be null; the stack
                        // trace is not kept.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void isApply() {
        // The apply flag is forwarded as the full BaseObjectBean, leaving its Boolean for the view
        // to unwrap.
        model.isApply()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Boolean>>()
                {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Boolean> baseObjectBean) {
                        mView.isApply(baseObjectBean);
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
