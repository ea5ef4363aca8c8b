/*
 * Feeds a policy landing screen with four independent requests: policy types, the classification
 * tabs for one type id, a paged hot-policy object, and a paged exclusive-news list filtered by
 * status and order. Each Model method returns an RxJava Observable and has one success callback on
 * View.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ClassifiesTabBean;
import com.android.firmService.bean.ExclusiveNewBean;
import com.android.firmService.bean.PoliciesHotBean;
import com.android.firmService.bean.PoliciesTypesBean;

import io.reactivex.rxjava3.core.Observable;

public interface PolicyFragContract {

    interface Model {

        Observable<BaseArrayBean<PoliciesTypesBean>> getPoliciesType();

        Observable<BaseArrayBean<ClassifiesTabBean>> getClassifiesType(Integer typeId);

        /**
         * Unlike the list requests here, the hot-policy result is a single PoliciesHotBean object
         * rather than an array wrapper.
         */
        Observable<BaseObjectBean<PoliciesHotBean>> getPoliciesHot(int page , int pageSize);

        Observable<BaseArrayBean<ExclusiveNewBean>> getHomeExclusiveNew(int page ,int pageSize ,int status,int order);
    }


    interface View extends BaseView {

        void policiesTypeSuccess					(BaseArrayBean<PoliciesTypesBean> value);

        /**
         * The boolean tag is not among getClassifiesType's parameters, so whoever invokes this
         * callback supplies it separately from the request arguments.
         */
        void classifiesTypeSuccess					(BaseArrayBean<ClassifiesTabBean> value, boolean tag);

        void policiesHotSuccess						(BaseObjectBean<PoliciesHotBean> value);

        void exclusiveNewSuccess					(BaseArrayBean<ExclusiveNewBean> value);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(String errMessage);
    }


    interface Presenter {

        void  getPoliciesType							();

        void  getClassifiesType							(Integer  typeId );

        void  getPoliciesHot							(int page , int pageSize);

        void  getHomeExclusiveNew						(int page ,int pageSize ,int status,int order);
    }
}
