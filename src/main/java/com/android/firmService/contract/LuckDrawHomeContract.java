/*
 * Declares the Model, View and Presenter roles for the lucky draw screen: draw info, the draw
 * result, one draw's detail and a paged record list. Model calls return RxJava Observables of
 * BaseObjectBean or BaseArrayBean, and each View callback takes the matching wrapper. Presenter
 * methods return void.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.LuckDrawDetailBean;
import com.android.firmService.bean.LuckDrawInfoBean;
import com.android.firmService.bean.LuckDrawRecordBean;
import com.android.firmService.bean.LuckDrawResultBean;

import io.reactivex.rxjava3.core.Observable;

public interface LuckDrawHomeContract {
    interface Model {
        Observable<BaseObjectBean<LuckDrawInfoBean>> luckDrawInfo();
        Observable<BaseObjectBean<LuckDrawResultBean>> luckDrawResult();
        /**
         * Detail takes an int id. The record call takes a String status with int page and size,
         * and it is the only list call in this contract.
         */
        Observable<BaseObjectBean<LuckDrawDetailBean>> luckDrawDetail(int id);
        Observable<BaseArrayBean<LuckDrawRecordBean>> luckDrawRecord(String status,int page,int size);
    }

    interface View extends BaseView {
        @Override
        void showLoading();
        @Override
        void hideLoading();
        @Override
        void onError(String errMessage);
        void luckDrawInfo(BaseObjectBean<LuckDrawInfoBean> resp);
        void luckDrawResult(BaseObjectBean<LuckDrawResultBean> resp);
        void luckDrawDetail(BaseObjectBean<LuckDrawDetailBean> resp);
        void luckDrawRecord(BaseArrayBean<LuckDrawRecordBean> resp);
    }

    /**
     * The Presenter's signatures match the Model's argument for argument.
     */
    interface Presenter {
        void luckDrawInfo();
        void luckDrawResult();
        void luckDrawDetail(int id);
        void luckDrawRecord(String status,int page,int size);
    }
}
