/*
 * Declares the roles for confirming a member order: reading the order detail by order number,
 * listing payment methods, and requesting payment for an order with a chosen pay type. The payment
 * call emits a PayInfoBean wrapper, the same type that MembersRightsContract's memberBuy emits.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.PayInfoBean;
import com.android.firmService.bean.memberrights.MemberMethodListBean;
import com.android.firmService.bean.memberrights.MemberOrderDetailBean;

import io.reactivex.rxjava3.core.Observable;

public interface MemberSureOrderContract {
    //Presenter：M层和V层的桥梁，同时通知V层更新数据
    interface Prsenter{
        void getOrderDetail(String orderNo);
        void getMethodList();
        void getRepay(String orderNo,String payType);
    }
    //View 接口
    interface View extends BaseView{
        @Override
        void showLoading();
        @Override
        void hideLoading();
        @Override
        void onError(String errMessage);
        void getOrderDetail(BaseObjectBean<MemberOrderDetailBean> resp);
        /**
         * Takes the same BaseArrayBean<MemberMethodListBean> that MembersRightsContract's
         * getMethodList delivers.
         */
        void getMethodList(BaseArrayBean<MemberMethodListBean> resp);
        void getRepay(BaseObjectBean<PayInfoBean> resp);
    }
    //Model
    interface  Model{
        Observable<BaseObjectBean<MemberOrderDetailBean>> getOrderDetail(String orderNo);
        Observable<BaseArrayBean<MemberMethodListBean>> getMethodList();
        /**
         * orderNo and payType are both Strings, so nothing in the signature limits their values.
         */
        Observable<BaseObjectBean<PayInfoBean>> getRepay(String orderNo,String payType);
    }
}
