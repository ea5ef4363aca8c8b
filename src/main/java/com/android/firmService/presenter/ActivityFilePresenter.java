/*
 * Fetches one page of MBTI records through ActivityFileModel and hands the response to the view,
 * without caching.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.MbtiRecordBean;
import com.android.firmService.contract.ActivityFileContract;
import com.android.firmService.model.ActivityFileModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 活动报名前置
 */

public class ActivityFilePresenter extends BasePresenter<ActivityFileContract.View> implements ActivityFileContract.Presenter {
    private ActivityFileContract.Model model = new ActivityFileModel();
    private static final String TAG = "InvitationPresenter";

    @Override
    public void getMbtiRecord(int pageNum, int pageSize) {
        // pageNum and pageSize go to the model unchanged. The chain passes through RxScheduler's
        // transformer and then the view's bindAutoDispose converter, and subscribe is called on
        // what that converter returns.
        model.getMbtiRecord(pageNum, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<MbtiRecordBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<MbtiRecordBean> baseArrayBean) {
                        // The response is passed on without a null or view check; a failed request
                        // reaches the empty onError below and produces no view callback.
                        mView.getMbtiRecord(baseArrayBean);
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
