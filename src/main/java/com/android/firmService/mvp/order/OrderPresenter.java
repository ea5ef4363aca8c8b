/*
 * Presenter for the order screens. Each request method asks OrderModel for an Observable, applies
 * RxScheduler.Obs_io_main(), converts it through the View's bindAutoDispose(), and forwards the
 * response to the View callback matching its type. BasePresenter holds the View in mView, so a
 * View must be attached before any method here runs. Only getOrderList and getOrderDetail check
 * isViewAttached() first, and the other three use mView directly. Failures reach the View's
 * onError, except in getProOrderList, which only logs them.
 */
package com.android.firmService.mvp.order;

import android.util.Log;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.CanalOrderReq;
import com.android.firmService.bean.net_bean.ProOrderListResp;
import com.android.firmService.bean.net_bean.RePayReq;
import com.android.firmService.bean.net_bean.RePayResp;
import com.android.firmService.bean.net_bean.UserOrderDetailResp;
import com.android.firmService.bean.net_bean.UserOrderListResp;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class OrderPresenter extends BasePresenter<OrderContract.View> implements OrderContract.Presenter {

    private static final String TAG = "OrderPresenter";
    /**
     * Set in the constructor and never replaced, so every request from this presenter goes through
     * the same OrderModel.
     */
    private OrderContract.Model model;//这里使用自己创建的model
    public OrderPresenter() {
        model = new OrderModel();
    }

    @Override
    public void getOrderList(String orderStatus, int pageNum, int pageSize) {
        // When no View is attached, the request is not started and the message is passed to
        // mView.onError instead.
        if (!isViewAttached()) {
            mView.onError("view未绑定");
            return;
        }

        // The chain is built in this order: Model Observable, scheduler transform, then conversion
        // through the View's bindAutoDispose(). The subscription is therefore bound to the View
        // before subscribe runs.
        model.getOrderList(orderStatus, pageNum, pageSize).compose(RxScheduler.<BaseArrayBean<UserOrderListResp>>Obs_io_main())
                .to(mView.<BaseArrayBean<UserOrderListResp>>bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<UserOrderListResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseArrayBean<UserOrderListResp> response) {
                        // The server message is logged at error level for every successful
                        // response. The whole wrapper then goes to the View, which must read any
                        // status fields itself.
                        Log.e(TAG, "onNext:sts " + response.getMessage());

                        mView.onOrderListSuccess(response);
                    }

                    // Network or parse failures are passed to the View's onError, so the screen
                    // can hide its loading indicator.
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
    public void getOrderDetail(String orderNo, int pageNum, int pageSize) {
        if (!isViewAttached()) {
            mView.onError("view未绑定");
            return;
        }
        // Same flow as getOrderList, but the response is a single BaseObjectBean passed to
        // onOrderDetailSuccess. pageNum and pageSize are forwarded unchanged to the Model.
        model.getOrderDetail(orderNo, pageNum, pageSize).compose(RxScheduler.<BaseObjectBean<UserOrderDetailResp>>Obs_io_main())
                .to(mView.<BaseObjectBean<UserOrderDetailResp>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<UserOrderDetailResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseObjectBean<UserOrderDetailResp> response) {
                        Log.e(TAG, "onNext:sts " + response.getMessage());

                        mView.onOrderDetailSuccess(response);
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
    public void getProOrderList(String orderStatus, int pageNum, int pageSize) {
        // Starts the request without the isViewAttached() check used by getOrderList. Every
        // Observer event is logged under the tag getProOrderList.
        model.getProOrderList(orderStatus, pageNum, pageSize).compose(RxScheduler.<BaseArrayBean<ProOrderListResp>>Obs_io_main())
                .to(mView.<BaseArrayBean<ProOrderListResp>>bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<ProOrderListResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("getProOrderList", "onSubscribe");
                    }

                    @Override
                    public void onNext(BaseArrayBean<ProOrderListResp> response) {
                        Log.e("getProOrderList", "onNext");
                        mView.onProOrderListSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure is only logged and no View callback fires, so the View gets
                        // neither a result nor an error message for this request.
                        Log.e("getProOrderList", "onError" +e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.e("getProOrderList", "onComplete");
                    }
                });
    }

    @Override
    public void canalOrder(CanalOrderReq req) {
        // Cancels are not retried. A single response, or the error message, reaches the View.
        model.canalOrder(req).compose(RxScheduler.<BaseObjectBean<Object>>Obs_io_main())
                .to(mView.<BaseObjectBean<Object>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> response) {
                        Log.e(TAG, "onNext:sts " + response.getMessage());

                        // The raw wrapper is handed to onCanalOrder, and the View must read from
                        // its fields whether the cancel took effect.
                        mView.onCanalOrder(response);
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
    public void rePay(RePayReq req) {
        // Same subscription pattern as canalOrder. The RePayResp wrapper is delivered through
        // onRepay and failures through onError.
        model.rePay(req).compose(RxScheduler.<BaseObjectBean<RePayResp>>Obs_io_main())
                .to(mView.<BaseObjectBean<RePayResp>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<RePayResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseObjectBean<RePayResp> response) {
                        Log.e(TAG, "onNext:sts " + response.getMessage());

                        mView.onRepay(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Throwable.getMessage() can be null, so the View may receive a null
                        // message here.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
