/*
 * Serves an order screen for member purchases: it fetches an order's detail by id, the method
 * list, and a getRepay request for an order number and repay type. Each method forwards its
 * arguments to the model, passes the Observable through Obs_io_main and the view's
 * bindAutoDispose, and forwards the emitted bean to the view method of the same name.
 * getMethodList has the same request shape as the one in the member-rights presenter but goes
 * through this screen's own model.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.PayInfoBean;
import com.android.firmService.bean.memberrights.MemberMethodListBean;
import com.android.firmService.bean.memberrights.MemberOrderDetailBean;
import com.android.firmService.contract.MemberSureOrderContract;
import com.android.firmService.model.MemberSureOrderModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class MemberSureOrderPresenter extends BasePresenter<MemberSureOrderContract.View> implements MemberSureOrderContract.Prsenter {

    /**
     * Final and created with the presenter, so all three requests share this one model instance.
     */
    private final MemberSureOrderContract.Model model = new MemberSureOrderModel();

    @Override
    public void getOrderDetail(String id) {
        model.getOrderDetail(id).compose(RxScheduler.<BaseObjectBean<MemberOrderDetailBean>>Obs_io_main())
                .to(mView.<BaseObjectBean<MemberOrderDetailBean>>bindAutoDispose()).subscribe(new Observer<BaseObjectBean<MemberOrderDetailBean>>() {
            // Prints a fixed tag to standard output when the subscription starts, before any
            // response arrives; it carries neither the order id nor the result.
            @Override
            public void onSubscribe(Disposable d) {
                System.out.println("MemberSureOrderPresenter: ");
            }

            @Override
            public void onNext(BaseObjectBean<MemberOrderDetailBean> bean) {
                mView.getOrderDetail(bean);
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
    public void getMethodList() {
        model.getMethodList().compose(RxScheduler.<BaseArrayBean<MemberMethodListBean>>Obs_io_main())
                .to(mView.<BaseArrayBean<MemberMethodListBean>>bindAutoDispose()).subscribe(new Observer<BaseArrayBean<MemberMethodListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseArrayBean<MemberMethodListBean> bean) {
                mView.getMethodList(bean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Both arguments are Strings passed through untouched; the presenter does not parse or
     * validate orderNum or repayType, and the PayInfoBean result goes to mView.getRepay.
     */
    @Override
    public void getRepay(String orderNum, String repayType) {
        model.getRepay(orderNum,repayType).compose(RxScheduler.<BaseObjectBean<PayInfoBean>>Obs_io_main())
                .to(mView.<BaseObjectBean<PayInfoBean>>bindAutoDispose()).subscribe(new Observer<BaseObjectBean<PayInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean<PayInfoBean> bean) {
                mView.getRepay(bean);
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
