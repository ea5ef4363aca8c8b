/*
 * Turns the consultant screen's requests into server calls and hands each reply back to the
 * attached view. Every public method asks the ConsultantModel built in the constructor for an
 * observable, applies the shared RxScheduler.Obs_io_main transformer, converts the chain through
 * mView.bindAutoDispose() and subscribes an anonymous Observer. Replies come back only through
 * onNext, which passes the response wrapper unchanged to the matching view method; nothing is
 * cached between calls. Failures of getRePay and evaluateCreate reach mView.onError,
 * getConsultantList only prints them, and the other requests give the view no callback on error.
 * mView is dereferenced while each chain is built, so a view must be attached through
 * BasePresenter before any request method runs.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.EvaluateLookBean;
import com.android.firmService.bean.EvaluateToBean;
import com.android.firmService.bean.PayInfoBean;
import com.android.firmService.bean.consultant_consultation.AgentRecommentBean;
import com.android.firmService.bean.consultant_consultation.PhoneOrderPricesBean;
import com.android.firmService.bean.memberrights.MemberMethodListBean;
import com.android.firmService.contract.ConsultantContract;
import com.android.firmService.model.ConsultantModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ConsultantPresenter extends BasePresenter<ConsultantContract.View> implements ConsultantContract.Presenter {

    private static final String TAG = "HomePresenter";
    /**
     * Data source for every request; it is set once in the constructor and never replaced, so all
     * calls on this presenter go to the same ConsultantModel.
     */
    private ConsultantContract.Model model;

    /**
     * Each presenter instance creates its own ConsultantModel; nothing in this class shares a
     * model between presenters.
     */
    public ConsultantPresenter() {
        model = new ConsultantModel();
    }

    @Override
    public void getConsultantList(int page, int size) {
        // Requests one page of consultants; page and size go to the model as given, with no range
        // check here, so zero or negative values reach the model unchanged.
        model.getConsultantList(page, size)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AgentRecommentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription handle is only printed and not stored, so this
                        // presenter holds no reference it could use to cancel the request.
                        System.out.println("ConsultantPresenter: " + d);
                    }

                    @Override
                    public void onNext(BaseObjectBean<AgentRecommentBean> value) {
                        // The whole BaseObjectBean, status fields included, is passed on; this
                        // presenter does not check whether the server reported success, so the
                        // view has to.
                        mView.getConsultantList(value);
                        // Printed after the view call, so if the view method throws, this success
                        // line is never printed.
                        System.out.println("ConsultantPresenter: " + "成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only printed; the view gets neither data nor an error call,
                        // so any loading state it shows has to be cleared some other way.
                        System.out.println("ConsultantPresenter: " + e);
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("ConsultantPresenter: ");
                    }
                });
    }

    @Override
    public void getConsultantCollectionList(int page, int size) {
        // Takes the same paging arguments and yields the same AgentRecommentBean wrapper as
        // getConsultantList, but calls a different model method and a different view method, so
        // the view can tell the two lists apart.
        model.getConsultantCollectionList(page, size)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AgentRecommentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<AgentRecommentBean> value) {
                        mView.getConsultantCollectionList(value);
                    }

                    // Errors are swallowed here: no view method is called when this request fails.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //    获取开通会员方案列表
    @Override
    public void getMethodList() {
        // Takes no arguments; the array-shaped BaseArrayBean reply is forwarded whole to the
        // view's getMethodList.
        model.getMethodList()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<MemberMethodListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<MemberMethodListBean> memberMethodListBeanBaseArrayBean) {
                        mView.getMethodList(memberMethodListBeanBaseArrayBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //    查咨询价格
    @Override
    public void getPhoneOrderPrices() {
        model.getPhoneOrderPrices()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<PhoneOrderPricesBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<PhoneOrderPricesBean> phoneOrderPricesBeanBaseObjectBean) {
                        //更新UI
                        mView.getPhoneOrderPrices(phoneOrderPricesBeanBaseObjectBean);
                    }

                    // On failure the view is given no signal, so nothing tells it that the price
                    // request did not complete.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void getRePay(String orderId, int payType, String payChannel, String returnUrl, String totalFee) {
        // All five payment arguments go to the model untouched; totalFee is a String, so any
        // formatting of the amount must be done by the caller before this call.
        model.getRePay(orderId, payType, payChannel, returnUrl, totalFee)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<PayInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseObjectBean<PayInfoBean> payInfoBeanBaseObjectBean) {
                        mView.getRePay(payInfoBeanBaseObjectBean);
                    }

                    // A failed request is passed to the view's onError, so a screen waiting for
                    // payment info learns of it.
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
    public void evaluateCreate(String orderNo, int scope, int tag, String content) {
        // scope and tag are plain ints passed straight through; which values are accepted is not
        // checked in this presenter.
        model.evaluateCreate(orderNo, scope, tag, content)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Integer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Integer> integerBaseObjectBean) {
                        // The Integer payload inside the wrapper is not read here; the view
                        // receives the wrapper as is.
                        mView.evaluateCreate(integerBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed submission reaches the view as the exception message, which is
                        // null for exceptions created without a message, so the view's onError
                        // must accept null.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void evaluateTo(int orderId, String type) {
        // evaluateTo and evaluateLook take the same int orderId and type pair but call different
        // model methods and view callbacks, whereas evaluateCreate identifies the order by a
        // String orderNo.
        model.evaluateTo(orderId, type)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<EvaluateToBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<EvaluateToBean> evaluateToBeanBaseObjectBean) {
                        mView.evaluateTo(evaluateToBeanBaseObjectBean);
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
    public void evaluateLook(int orderId, String type) {
        model.evaluateLook(orderId, type)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<EvaluateLookBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<EvaluateLookBean> evaluateLookBeanBaseObjectBean) {
                        // Forwards the EvaluateLookBean wrapper unchanged; as in evaluateTo, a
                        // failure produces no view call.
                        mView.evaluateLook(evaluateLookBeanBaseObjectBean);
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
