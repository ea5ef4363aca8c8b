/*
 * Serves an invitation screen through InvitationContract.Model with three requests: the summary, a
 * paged record list and a paged exchange list. Each builds the model's stream, composes
 * RxScheduler.Obs_io_main, binds to the view's lifecycle with mView.bindAutoDispose(), and
 * forwards every emitted wrapper unchanged. Errors and completion are ignored in all three, and
 * mView must be non-null when any method runs.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.InvitationExchangeRecordBean;
import com.android.firmService.bean.InvitationInfoBean;
import com.android.firmService.bean.InvitationRecordBean;
import com.android.firmService.contract.InvitationContract;
import com.android.firmService.model.InvitationModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class InvitationPresenter extends BasePresenter<InvitationContract.View> implements InvitationContract.Presenter{
    private static final String TAG = "InvitationPresenter";
    /**
     * Built once per presenter, and all three requests go through this one InvitationModel
     * instance.
     */
    private InvitationContract.Model model = new InvitationModel();

    /**
     * The contract method is named getInvitationInfo, but the view callback is invitationInfo. The
     * result is a single-object wrapper around InvitationInfoBean.
     */
    @Override
    public void getInvitationInfo() {
        model.getInvitationInfo().compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<InvitationInfoBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<InvitationInfoBean> invitationInfoBeanBaseObjectBean) {
                        mView.invitationInfo(invitationInfoBeanBaseObjectBean);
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
     * Paged records. page and pageSize are forwarded untouched, and the result goes to
     * mView.invitationRecord, whose name differs from this method's.
     */
    @Override
    public void getInvitationRecord(int page, int pageSize) {
        model.getInvitationRecord(page,pageSize).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<InvitationRecordBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<InvitationRecordBean> invitationRecordBeanBaseArrayBean) {
                        mView.invitationRecord(invitationRecordBeanBaseArrayBean);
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
     * Paged exchange history with the same paging pass-through as getInvitationRecord, delivered
     * as BaseArrayBean<InvitationExchangeRecordBean>.
     */
    @Override
    public void getInvitationExchange(int page, int pageSize) {
               model.getInvitationExchange(page,pageSize)
                       .compose(RxScheduler.Obs_io_main())
                       .to(mView.bindAutoDispose())
                       .subscribe(new Observer<BaseArrayBean<InvitationExchangeRecordBean>>() {
                           @Override
                           public void onSubscribe(@NonNull Disposable d) {

                           }

                           @Override
                           public void onNext(@NonNull BaseArrayBean<InvitationExchangeRecordBean> invitationExchangeRecordBeanBaseArrayBean) {
                               // Only the newest page is passed on, and this presenter keeps no
                               // earlier pages or page counter.
                               mView.invitationExchange(invitationExchangeRecordBeanBaseArrayBean);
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
