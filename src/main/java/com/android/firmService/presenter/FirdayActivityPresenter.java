/*
 * Presenter for a flash-sale activity screen that loads integral info, flash-sale info, sale rules
 * and a paged purchase record, and sends prize-collection, appointment and buy requests. Each
 * public method asks the FirdayActivityModel built in the constructor for an observable, applies
 * RxScheduler.Obs_io_main(), converts it with mView.bindAutoDispose(), and subscribes an observer
 * whose onNext hands the whole response wrapper to one view method. The three write calls and the
 * record list pass failures to mView.onError with the exception message. The other three loads
 * leave onError empty, so the view gets no callback when they fail. The only state is the model,
 * so calls may come in any order once a view is attached.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.FlashSaleBuyBean;
import com.android.firmService.bean.FlashSaleInfoBean;
import com.android.firmService.bean.FlashSaleRecordBean;
import com.android.firmService.bean.FlashSaleRuleBean;
import com.android.firmService.bean.IntegralInfoBean;
import com.android.firmService.contract.FirdayActivityContract;
import com.android.firmService.model.FirdayActivityModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * mView is not declared here, so it comes from BasePresenter, and every request below dereferences
 * it.
 */
public class FirdayActivityPresenter extends BasePresenter<FirdayActivityContract.View>
        implements FirdayActivityContract.Presenter {

    private static final String TAG = "EnterprisePresenter";

    /**
     * Assigned once in the constructor and never replaced; every request goes through it.
     */
    private FirdayActivityContract.Model model;

    /**
     * The model is created here rather than passed in, so every instance talks to its own
     * FirdayActivityModel.
     */
    public FirdayActivityPresenter() {
        model = new FirdayActivityModel();
    }

    @Override
    public void getIntegralInfo() {
        // mView is dereferenced while the chain is built, before anything is emitted, so calling
        // this with no view attached throws NullPointerException.
        model.getIntegralInfo()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<IntegralInfoBean>>() {
                    // The Disposable is not stored, so this presenter cannot cancel the request
                    // itself.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<IntegralInfoBean> response) {
                        // The wrapper is passed as is with no check of its contents, so the view
                        // has to deal with unsuccessful replies.
                        mView.getIntegralInfo(response);
                    }

                    // Failures are ignored here, so the view receives neither data nor an error
                    // for this load.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getFlashSaleInfo() {
        // Same shape as getIntegralInfo: the reply goes straight to mView.getFlashSaleInfo, and
        // failures produce no view callback.
        model.getFlashSaleInfo()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<FlashSaleInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<FlashSaleInfoBean> response) {
                        mView.getFlashSaleInfo(response);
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
    public void postCollectPrize(String id) {
        // The id is forwarded as a String, while postAppointment and postBuy take an int id.
        model.postCollectPrize(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> response) {
                        mView.postCollectPrize(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception message reaches the view, and it may be null for
                        // exceptions built without a message.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void getFlashSaleRule() {
        // The rule load follows the same silent-failure pattern as the other two info loads.
        model.getFlashSaleRule()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<FlashSaleRuleBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<FlashSaleRuleBean> response) {
                        mView.getFlashSaleRule(response);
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
    public void postAppointment(int id) {
        // The reply is typed as Object, so the view only gets the wrapper's own fields back.
        model.postAppointment(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> response) {
                        mView.postAppointment(response);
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


    @Override
    public void postBuy(int id) {
        // Unlike appointment, the buy reply carries a FlashSaleBuyBean that the view receives
        // through postBuy.
        model.postBuy(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<FlashSaleBuyBean> >() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<FlashSaleBuyBean>  response) {
                        mView.postBuy(response);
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

    @Override
    public void getFlashRecord(int pageNo, int pageSize) {
        // The presenter's getFlashRecord calls the model's getFlashSaleRecord. pageNo and pageSize
        // are forwarded unchanged with no bounds check, and the reply is a BaseArrayBean list
        // instead of a single object.
        model.getFlashSaleRecord(pageNo, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<FlashSaleRecordBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<FlashSaleRecordBean> response) {
                        mView.getFlashRecord(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This paged load reports failures, unlike the three info loads above.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
