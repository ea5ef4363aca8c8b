/*
 * Declares the invoice screens' model-view-presenter split. Model methods return RxJava
 * Observables that load a paged invoice list filtered by status, create an added-tax or ordinary
 * invoice from an InvoiceSubmitBean, and fetch one invoice's detail by id. Presenter methods take
 * the same inputs and return nothing, and each View method receives one request's BaseArrayBean or
 * BaseObjectBean result.
 */
package com.android.firmService.contract.myinvoice;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.InvoiceSubmitBean;
import com.android.firmService.bean.myinvoice.InvoiceDetailBean;
import com.android.firmService.bean.myinvoice.InvoiceListBean;

import io.reactivex.rxjava3.core.Observable;

public interface MyInvoiceContract {

    interface Model {
        Observable<BaseArrayBean<InvoiceListBean>> getInvoiceList(String invoiceStatus, int pageNum, int pageSize);

        Observable<BaseObjectBean<Object>> createAddedTax(InvoiceSubmitBean submitBean);

        Observable<BaseObjectBean<Object>> createOrdinary(InvoiceSubmitBean submitBean);

        /**
         * The id is a boxed Integer, so a caller can pass null.
         */
        Observable<BaseObjectBean<InvoiceDetailBean>> getInvoicesDetail(Integer id);

    }

    interface View extends BaseView {
        void getInvoiceList(BaseArrayBean<InvoiceListBean> data);

        void createAddedTax(BaseObjectBean<Object> data);

        void createOrdinary(BaseObjectBean<Object> data);

        void getInvoiceDetail(BaseObjectBean<InvoiceDetailBean> data);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(String msg);
    }

    interface Presenter {
        void getInvoiceList(String invoiceStatus, int pageNum, int pageSize);

        void createAddedTax(InvoiceSubmitBean submitBean);

        void createOrdinary(InvoiceSubmitBean submitBean);

        void getInvoiceDetail(Integer id);

    }
}
