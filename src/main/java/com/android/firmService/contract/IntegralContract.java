/*
 * Declares the Presenter, View and Model roles for the points screens: balance, prizes and prize
 * detail, tasks, the points bill, prize exchange and orders, qualification, student info, sign-in
 * and sign-in records. Model methods return RxJava Observables that wrap results in BaseObjectBean
 * or BaseArrayBean, and Presenter methods return void. The View callbacks accept those same
 * wrapper types; for example, getIntegralNum receives BaseObjectBean<Integer>.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.IntegalPrizeDetailBean;
import com.android.firmService.bean.IntegralBillBean;
import com.android.firmService.bean.IntegralExchangeCenterBean;
import com.android.firmService.bean.IntegralInfoBean;
import com.android.firmService.bean.IntegralPrizeListBean;
import com.android.firmService.bean.IntegralSignInBean;
import com.android.firmService.bean.IntegralTaskListBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.bean.SigninRecordBean;
import com.android.firmService.bean.StudentInfoBean;
import com.android.firmService.bean.qualification.QualificationStatusBean;

import io.reactivex.rxjava3.core.Observable;

public interface IntegralContract {
    //Presender：M层和V层的桥梁，同时通知V层更新数据
    interface Presenter {
        /**
         * Takes no argument. The matching Model call emits a bare Integer inside BaseObjectBean
         * instead of a bean type.
         */
        void getIntegralNum();
        void getIntegralPrize();
        void getPricesDetail(int price);
        void getIntegralTaskList();
        /**
         * isExpend is a primitive boolean, so it can never be null. type and month are plain ints,
         * and this signature puts no range on them.
         */
        void getIntegralBill(boolean isExpend,String refer, int type, int month);
        void postPrizeExchange(int id);
        void getPrizeOrderList(int page, int size);
        void getQualification();
        void getStudentInfo();
        void getIntegralInfo();
        void postSignIn();
        void getSigninRecord(String courseId);
    }

    //View:Activity类实现View接口，周期控制
    interface View extends BaseView{
        /**
         * These three overrides only restate BaseView's loading and error callbacks.
         */
        @Override
        void showLoading();
        @Override
        void hideLoading();
        @Override
        void onError(String errMessage);
        /**
         * Receives a LoginBean wrapper, a type that no Model method in this contract emits.
         */
        void onSuccess(BaseObjectBean<LoginBean> res);
        void getIntegralNum(BaseObjectBean<Integer> resp);
        void getIntegralPrize(BaseArrayBean<IntegralPrizeListBean> resp);
        void getPricesDetail(BaseObjectBean<IntegalPrizeDetailBean> resp);
        void getIntegralTaskList(BaseArrayBean<IntegralTaskListBean> resp);
        /**
         * The bill arrives as one BaseObjectBean<IntegralBillBean> and not as a BaseArrayBean,
         * unlike the prize, task and order lists.
         */
        void getIntegralBill(BaseObjectBean<IntegralBillBean> resp);
        void postPrizeExchange(BaseObjectBean<Object> resp);
        void getPrizeOrderList(BaseArrayBean<IntegralExchangeCenterBean> resp);
        void getQualification(BaseObjectBean<QualificationStatusBean> resp);
        void getStudentInfo(BaseObjectBean<StudentInfoBean> resp);
        void getIntegralInfo(BaseObjectBean<IntegralInfoBean> resp);
        void postSignIn(BaseObjectBean<IntegralSignInBean> resp);
        void getSigninRecord(BaseArrayBean<SigninRecordBean> resp);
    }

    //Model:实现与网络请求相关的操作，执行网络请求等
    interface Model {
        Observable<BaseArrayBean<IntegralPrizeListBean>> getIntegralPrize();
        Observable<BaseObjectBean<Integer>> getIntegralNum();
        Observable<BaseObjectBean<IntegalPrizeDetailBean>> getPrizeDetail(int pirce);
        Observable<BaseArrayBean<IntegralTaskListBean>> getIntegralTaskList();
        Observable<BaseObjectBean<IntegralBillBean>> getIntegralBill(boolean isExpend,String reason,int type,int month);
        /**
         * The exchange result is typed BaseObjectBean<Object>, so it carries no typed payload.
         */
        Observable<BaseObjectBean<Object>> postPrizeExchange(int type);
        Observable<BaseArrayBean<IntegralExchangeCenterBean>> getPrizeOrderList(int page,int size);
        Observable<BaseObjectBean<QualificationStatusBean>> getQualificationStatus();
        Observable<BaseObjectBean<StudentInfoBean>> getStudentInfo();
        Observable<BaseObjectBean<IntegralInfoBean>> getIntegralInfo();
        Observable<BaseObjectBean<IntegralSignInBean>> postSignIn();
        Observable<BaseArrayBean<SigninRecordBean>> getSigninRecord(String month);
    }
}
