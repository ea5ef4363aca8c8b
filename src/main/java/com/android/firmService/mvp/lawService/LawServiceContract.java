/*
 * Defines the three roles of the law service screen. The Model returns one Observable per request,
 * the Presenter starts each request without returning anything, and the View receives the outcome
 * through its callbacks, so results reach the screen only through View methods.
 */
package com.android.firmService.mvp.lawService;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.PayInfoBean;
import com.android.firmService.bean.memberrights.MemberMethodListBean;
import com.android.firmService.bean.net_bean.CreateProOrderReq;

import io.reactivex.rxjava3.core.Observable;

public interface LawServiceContract {
    interface View extends BaseView{
        void getAliOss(BaseObjectBean<AliOSSBean> aliOSSBeanBaseObjectBean);

        void getMethodList(BaseArrayBean<MemberMethodListBean> beanBaseArrayBean);

        /**
         * Receives the payment data of a newly created order, and is paired with createProOrder in
         * both the Model and the Presenter.
         */
        void onCreateProOrder(BaseObjectBean<PayInfoBean> objectBase);

        void showLoading();

        void hideLoading();

        void onError(String erroMsg);
    }

    interface Model{
        Observable<BaseObjectBean<AliOSSBean>> getAliOss();

        Observable<BaseArrayBean<MemberMethodListBean>> getMethodList();

        Observable<BaseObjectBean<PayInfoBean>> createProOrder(CreateProOrderReq createProOrderReq);

    }

    interface Presenter{
        void getAliOss();

        void getMethodList();

        void createProOrder(CreateProOrderReq createProOrderReq);

    }

}
