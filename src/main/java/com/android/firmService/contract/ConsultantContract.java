/*
 * Declares view, presenter and model interfaces for consultant screens: consultant and
 * collected-consultant lists, payment methods, repayment, evaluations and phone order prices. Each
 * model method returns an RxJava Observable whose payload type matches the view callback of the
 * same name. Presenter and model signatures match except for renamed parameters.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.EvaluateLookBean;
import com.android.firmService.bean.EvaluateToBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.bean.PayInfoBean;
import com.android.firmService.bean.consultant_consultation.AgentRecommentBean;
import com.android.firmService.bean.consultant_consultation.PhoneOrderPricesBean;
import com.android.firmService.bean.memberrights.MemberMethodListBean;

import io.reactivex.rxjava3.core.Observable;

public interface ConsultantContract {

    public interface View extends BaseView {
        /**
         * 成功
         * @param bean
         */
        void onSuccess(BaseObjectBean<LoginBean> bean);
        void onError(String msg);
        void showLoading();
        void hideLoading();
        void getConsultantList(BaseObjectBean<AgentRecommentBean> bean);
        void getConsultantCollectionList(BaseObjectBean<AgentRecommentBean> bean);
        void getMethodList( BaseArrayBean<MemberMethodListBean> bean);
        void getRePay(BaseObjectBean<PayInfoBean> bean);
        void evaluateCreate( BaseObjectBean<Integer> bean);
        void evaluateTo( BaseObjectBean<EvaluateToBean> bean);
        void evaluateLook( BaseObjectBean<EvaluateLookBean> bean);
        void getPhoneOrderPrices( BaseObjectBean<PhoneOrderPricesBean> bean);
    }
    public interface Presenter {
        void getConsultantList(int page,int size);
        void getMethodList();
        /**
         * Uses the same page and size parameters and the same AgentRecommentBean result type as
         * getConsultantList.
         */
        void getConsultantCollectionList(int page,int size);
        /**
         * All five values are forwarded to Model.getRePay in the same order; purchaseScene is the
         * only int among them.
         */
        void getRePay(String orderNo,int purchaseScene, String commoditTypeCode, String payChannel, String ipAddress);
        /**
         * The second parameter is named status here but type in Model.evaluateTo, so forwarding
         * relies on position.
         */
        void evaluateTo(int documentId,String status);
        /**
         * The result is a BaseObjectBean<Integer> rather than a bean type.
         */
        void evaluateCreate(String content,int starScore,int consultantId,String businessName);
        void evaluateLook(int consultantId,String status);
        /**
         * Takes no parameters; the result is a single PhoneOrderPricesBean.
         */
        void getPhoneOrderPrices();
    }
    public interface Model {
        Observable<BaseObjectBean<AgentRecommentBean>> getConsultantList(int page,int size);
        Observable<BaseArrayBean<MemberMethodListBean>> getMethodList();
        Observable<BaseObjectBean<AgentRecommentBean>> getConsultantCollectionList(int page,int size);
        Observable<BaseObjectBean<PayInfoBean>> getRePay(String orderNo,int purchaseScene, String commoditTypeCode, String payChannel, String ipAddress);
        Observable<BaseObjectBean<EvaluateToBean>> evaluateTo(int documentId, String type);
        Observable<BaseObjectBean<Integer>> evaluateCreate(String content, int starScore,int consultantId, String businessName);
        Observable<BaseObjectBean<EvaluateLookBean>> evaluateLook(int consultantId, String status);
        Observable<BaseObjectBean<PhoneOrderPricesBean>> getPhoneOrderPrices();
    }
}
