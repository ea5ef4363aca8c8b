/*
 * Connects the points screens to IntegralContract.Model. Every public method asks the model for
 * one request stream and applies the RxScheduler.Obs_io_main transformer. It then ties the
 * subscription to the view's lifecycle through mView.bindAutoDispose() and forwards each emitted
 * wrapper bean unchanged to the view method of matching purpose. Arguments such as month, page and
 * prizeId pass straight to the model with no checks here. Only postPrizeExchange and
 * getQualification report failures to the view. A view must be attached before any call, because
 * every method dereferences mView while building its chain.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.IntegalPrizeDetailBean;
import com.android.firmService.bean.IntegralBillBean;
import com.android.firmService.bean.IntegralExchangeCenterBean;
import com.android.firmService.bean.IntegralInfoBean;
import com.android.firmService.bean.IntegralPrizeListBean;
import com.android.firmService.bean.IntegralSignInBean;
import com.android.firmService.bean.IntegralTaskListBean;
import com.android.firmService.bean.SigninRecordBean;
import com.android.firmService.bean.StudentInfoBean;
import com.android.firmService.bean.qualification.QualificationStatusBean;
import com.android.firmService.contract.IntegralContract;
import com.android.firmService.model.IntegralModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class IntegralPresenter extends BasePresenter<IntegralContract.View> implements IntegralContract.Presenter {
    private static final String TAG = "EnterprisePresenter";
    /**
     * Each presenter instance builds its own IntegralModel at construction, and every request
     * below goes through this one instance. The field is typed as the contract interface, so only
     * contract methods are reachable.
     */
    private IntegralContract.Model model = new IntegralModel();

    /**
     * Sign-in request. The subscription is disposed by the lifecycle binding from bindAutoDispose,
     * so it does not keep delivering to a view whose lifecycle has ended.
     */
    @Override
    public void postSignIn() {
       // The order of the chain matters. compose applies the scheduler transformer while the value
       // is still an Observable, and to() then converts it into the lifecycle-bound form whose
       // subscribe is called last, so compose cannot follow to().
       model.postSignIn().compose(RxScheduler.Obs_io_main())
               .to(mView.bindAutoDispose())
               .subscribe(new Observer<BaseObjectBean<IntegralSignInBean>>() {
                   // The Disposable is not stored, because disposal is left to the auto-dispose
                   // binding.
                   @Override
                   public void onSubscribe(@NonNull Disposable d) {

                   }

                   // The whole BaseObjectBean wrapper is handed on, not just its
                   // IntegralSignInBean payload, so the view reads any status fields from the
                   // wrapper itself.
                   @Override
                   public void onNext(@NonNull BaseObjectBean<IntegralSignInBean> bean) {
                       mView.postSignIn(bean);
                   }

                   // Left empty, so a failed sign-in produces no view callback at all.
                   @Override
                   public void onError(@NonNull Throwable e) {

                   }

                   @Override
                   public void onComplete() {

                   }
               });
    }

    /**
     * Loads the points summary with the same chain as postSignIn and forwards a
     * BaseObjectBean<IntegralInfoBean> to mView.getIntegralInfo.
     */
    @Override
    public void getIntegralInfo() {
           model.getIntegralInfo().compose(RxScheduler.Obs_io_main())
                   .to(mView.bindAutoDispose())
                   .subscribe(new Observer<BaseObjectBean<IntegralInfoBean>>() {
                       @Override
                       public void onSubscribe(@NonNull Disposable d) {

                       }

                       @Override
                       public void onNext(@NonNull BaseObjectBean<IntegralInfoBean> bean) {
                           mView.getIntegralInfo(bean);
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
     * The task list arrives in a BaseArrayBean, the list-shaped wrapper, unlike the single-object
     * wrappers used for sign-in and info.
     */
    @Override
    public void getIntegralTaskList() {
            model.getIntegralTaskList().compose(RxScheduler.Obs_io_main())
                    .to(mView.bindAutoDispose())
                    .subscribe(new Observer<BaseArrayBean<IntegralTaskListBean>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull BaseArrayBean<IntegralTaskListBean> bean) {
                            mView.getIntegralTaskList(bean);
                        }

                        // A failure here is dropped, and the view is never told the task list
                        // could not load.
                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
    }

    /**
     * The balance arrives as BaseObjectBean<Integer>. The Integer inside is a boxed type and may
     * be null, and the view receives the wrapper as is.
     */
    @Override
    public void getIntegralNum() {
        model.getIntegralNum().compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Integer>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Integer> bean) {
                        mView.getIntegralNum(bean);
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
     * Fetches the prize list as a BaseArrayBean<IntegralPrizeListBean> for mView.getIntegralPrize.
     */
    @Override
    public void getIntegralPrize() {
        model.getIntegralPrize().compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<IntegralPrizeListBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<IntegralPrizeListBean> bean) {
                        mView.getIntegralPrize(bean);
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
     * prizeId goes to model.getPrizeDetail without any range check, and the result is delivered to
     * mView.getPricesDetail.
     */
    @Override
    public void getPricesDetail(int prizeId) {
        model.getPrizeDetail(prizeId).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<IntegalPrizeDetailBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<IntegalPrizeDetailBean> objectBean) {
                        mView.getPricesDetail(objectBean);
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
     * Paged bill query. trend, month, page and pageSize reach the model unchanged and in this
     * order, so rules such as whether paging starts at 0 or 1 are set by the model or server, not
     * here.
     */
    @Override
    public void getIntegralBill(boolean trend, String month, int page, int pageSize) {
        model.getIntegralBill(trend, month, page, pageSize).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<IntegralBillBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<IntegralBillBean> objectBean) {
                        mView.getIntegralBill(objectBean);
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
     * month is passed through as a string, so its format is whatever the model expects. The
     * records come back as a list wrapper.
     */
    @Override
    public void getSigninRecord(String month) {
        model.getSigninRecord(month).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<SigninRecordBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<SigninRecordBean> arrayBean) {
                        mView.getSigninRecord(arrayBean);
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
     * Pages the prize-order list with page and pageSize passed through unchanged, and delivers a
     * BaseArrayBean<IntegralExchangeCenterBean> to mView.getPrizeOrderList.
     */
    @Override
    public void getPrizeOrderList(int page, int pageSize) {
        model.getPrizeOrderList(page, pageSize).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<IntegralExchangeCenterBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<IntegralExchangeCenterBean> listBaseArrayBean) {
                        mView.getPrizeOrderList(listBaseArrayBean);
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
     * Exchange request for one prize. The payload type is Object, so the view must judge the
     * outcome from the wrapper's own fields rather than a typed result.
     */
    @Override
    public void postPrizeExchange(int prizeId) {
        model.postPrizeExchange(prizeId).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> exchangeBean) {
                        mView.postPrizeExchange(exchangeBean);
                    }

                    // Failure is reported here, unlike most requests in this class.
                    // Throwable.getMessage can return null, so mView.onError may receive null.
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
     * The contract method is named getQualification but calls model.getQualificationStatus. Like
     * postPrizeExchange, it reports failures through mView.onError.
     */
    @Override
    public void getQualification() {
        model.getQualificationStatus().compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<QualificationStatusBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<QualificationStatusBean> qualificationStatusBean) {
                        mView.getQualification(qualificationStatusBean);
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
     * Loads the student profile for mView.getStudentInfo. As with most requests here, failures
     * reach the view as no callback.
     */
    @Override
    public void getStudentInfo() {
        model.getStudentInfo().compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<StudentInfoBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<StudentInfoBean> studentInfoBean) {
                        mView.getStudentInfo(studentInfoBean);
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
