/*
 * Declares the flash-sale page: details, rules, paged records, prize collection, reminder booking,
 * points info and the buy action. Each Model Observable has a View callback taking the same
 * wrapper type, and Presenter methods mirror the Model arguments with void returns. A result from
 * any Presenter call can therefore only come back through the View.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.FlashSaleBuyBean;
import com.android.firmService.bean.FlashSaleInfoBean;
import com.android.firmService.bean.FlashSaleRecordBean;
import com.android.firmService.bean.FlashSaleRuleBean;
import com.android.firmService.bean.IntegralInfoBean;

import io.reactivex.rxjava3.core.Observable;

public interface FirdayActivityContract {
    //模型层
    interface Model {
        // 闪购详情
        Observable<BaseObjectBean<FlashSaleInfoBean>> getFlashSaleInfo();
        // 闪购规则
        Observable<BaseObjectBean<FlashSaleRuleBean>> getFlashSaleRule();
        // 获取闪购记录
        Observable<BaseArrayBean<FlashSaleRecordBean>> getFlashSaleRecord(int pageNum, int pageSize);

        // 领取福利金
        Observable<BaseObjectBean<Object>> postCollectPrize(String time);
        // 提醒预约
        Observable<BaseObjectBean<Object>> postAppointment(int paramsType);
        // 查询福币详情
        Observable<BaseObjectBean<IntegralInfoBean>> getIntegralInfo();
        // 开抢
        Observable<BaseObjectBean<FlashSaleBuyBean>> postBuy(int id);

    }

    //视图层
    interface View extends BaseView {
        /**
         * This callback takes the wrapper type that Model.getFlashSaleInfo emits.
         */
        void getFlashSaleInfo(BaseObjectBean<FlashSaleInfoBean> bean);
        void getFlashSaleRule(BaseObjectBean<FlashSaleRuleBean> bean);
        /**
         * This callback takes the BaseArrayBean of records that Model.getFlashSaleRecord emits.
         * The Model name differs, so the wrapper type, not the name, is what links the two.
         */
        void getFlashRecord(BaseArrayBean<FlashSaleRecordBean> bean);
        /**
         * postCollectPrize and postAppointment both receive Object-typed payloads, so only the
         * wrapper fields distinguish the outcome.
         */
        void postCollectPrize(BaseObjectBean<Object> bean);
        void postAppointment(BaseObjectBean<Object> bean);
        void getIntegralInfo(BaseObjectBean<IntegralInfoBean> bean);
        /**
         * Unlike the other post calls, the buy action returns a typed FlashSaleBuyBean payload.
         */
        void postBuy(BaseObjectBean<FlashSaleBuyBean> bean);
        void hideLoading();
        void showLoading();
        /**
         * These methods take a plain String rather than a wrapper, so error details reach the View
         * only as text.
         */
        void onError(String error);
    }

    //presenter数据交互层
    interface Presenter {
        // 闪购详情
        void getFlashSaleInfo();
        // 闪购规则
        void getFlashSaleRule();
        // 获取闪购记录
        void getFlashRecord(int pageNum, int pageSize);
        // 领取福利金
        void postCollectPrize(String time);
        // 提醒预约
        void postAppointment(int paramsType);
        // 查询福币详情
        void getIntegralInfo();
        // 开抢
        void postBuy(int id);

    }

}
