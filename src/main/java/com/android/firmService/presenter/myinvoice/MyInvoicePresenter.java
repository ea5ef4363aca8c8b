/*
 * Fetches paged invoice lists and single invoice details, and submits two kinds of invoice
 * request. Each goes through one model call whose result is handed to one view callback. The model
 * is a fixed MyInvoiceModel created with the presenter. The view must be attached before any call,
 * because each chain calls mView.bindAutoDispose() while it is being built. Requests are
 * independent of each other and share nothing besides the model and the view.
 */
package com.android.firmService.presenter.myinvoice;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.InvoiceSubmitBean;
import com.android.firmService.bean.myinvoice.InvoiceDetailBean;
import com.android.firmService.bean.myinvoice.InvoiceListBean;
import com.android.firmService.contract.myinvoice.MyInvoiceContract;
import com.android.firmService.model.myinvoice.MyInvoiceModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Presenter for the invoice screens, built on the same model→scheduler→bindAutoDispose→view
 * pipeline. Only the two submissions pass a failure on to the view's onError; the list and the
 * detail give the view no callback on failure.
 */
public class MyInvoicePresenter extends BasePresenter<MyInvoiceContract.View>
        implements MyInvoiceContract.Presenter {

    /**
     * The field is final and built inline, so every request from this presenter goes to the same
     * MyInvoiceModel.
     */
    private final MyInvoiceContract.Model model = new MyInvoiceModel();

    @Override
    public void getInvoiceList(String status, int page, int pageSize) {
        // status, page and pageSize are neither checked nor adjusted here, so page numbering and
        // allowed status values follow whatever the model expects.
        model.getInvoiceList(status, page, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<InvoiceListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<InvoiceListBean> bean) {
                        // The BaseArrayBean is forwarded whole, even when its list is empty, so
                        // the view decides what an empty page means.
                        mView.getInvoiceList(bean);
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
    public void createOrdinary(InvoiceSubmitBean bean) {
        model.createOrdinary(bean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> bean) {
                        mView.createOrdinary(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Throwable.getMessage() can return null, for example for an exception
                        // built without a message, so the view's onError must accept a null
                        // string.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void createAddedTax(InvoiceSubmitBean bean) {
        model.createAddedTax(bean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> bean) {
                        // createAddedTax mirrors createOrdinary: only the model method and the
                        // view callback differ, and both report failures through the same
                        // mView.onError.
                        mView.createAddedTax(bean);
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
    public void getInvoiceDetail(Integer id) {
        // The model method is named getInvoicesDetail, while the presenter and the view use
        // getInvoiceDetail.
        model.getInvoicesDetail(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<InvoiceDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable's toString is printed to standard output and the
                        // Disposable is not kept, so this request cannot be cancelled from here.
                        System.out.println("MyInvoicePresenter: " + d.toString());
                    }

                    @Override
                    public void onNext(BaseObjectBean<InvoiceDetailBean> bean) {
                        mView.getInvoiceDetail(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Printing e.toString() shows the exception class and message but no stack
                        // trace, and nothing else happens on failure.
                        System.out.println("MyInvoicePresenter: " + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
