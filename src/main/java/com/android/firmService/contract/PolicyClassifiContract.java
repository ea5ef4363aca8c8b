/*
 * Loads the classification list for a given type and saves a user's chosen classifications back.
 * Model returns RxJava Observables, and View receives each wrapped result.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.PolicyClassifiBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface PolicyClassifiContract {

    interface Model {

        Observable<BaseArrayBean<PolicyClassifiBean>> getPolicyClassifi(int type);

        /**
         * Takes the selected classification ids as a list, together with the same type used when
         * loading. The reply carries no typed payload.
         */
        Observable<BaseObjectBean<Object>> upDateClassifi(List<Integer> classifi , int type);
    }


    interface View extends BaseView {

        void getPolicyClassifi				(BaseArrayBean<PolicyClassifiBean> value);

        void upDatePolicyClassifi			(BaseObjectBean<Object> value);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(String errMessage);
    }


    interface Presenter {

        void getPolicyClassifi				(int type);

        /**
         * Presenter and View call this upDatePolicyClassifi, while Model calls it upDateClassifi;
         * the parameters match by position.
         */
        void upDatePolicyClassifi			(List<Integer> classifi,int type);
    }
}
