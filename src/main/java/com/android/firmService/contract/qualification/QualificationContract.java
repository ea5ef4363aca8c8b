/*
 * Declares the model-view-presenter split for qualification authentication. Model methods return
 * RxJava Observables that read details and the territory list, add a member by phone or remove one
 * by id, register or update a company or user from a QualificationAuthenSubmitBean, cancel
 * authentication, read the user and fetch an AliOSSBean. Presenter methods take matching inputs
 * and return nothing, and each View method receives one request's BaseObjectBean or BaseArrayBean
 * result. Apart from the submit bean and the phone string, the inputs are a single boxed Integer
 * or nothing at all.
 */
package com.android.firmService.contract.qualification;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.qualification.QualificationAuthenSubmitBean;
import com.android.firmService.bean.qualification.QualificationDetailBean;
import com.android.firmService.bean.qualification.QualificationGetUserBean;
import com.android.firmService.bean.qualification.TerritoryListBean;

import io.reactivex.rxjava3.core.Observable;

public interface QualificationContract {

    interface Model {

        Observable<BaseObjectBean<QualificationDetailBean>> getDetails(Integer id);

        Observable<BaseArrayBean<TerritoryListBean>> getTerritoryList();

        Observable<BaseObjectBean<Object>> addMember(String phone);

        Observable<BaseObjectBean<Object>> deleteMember(Integer id);

        Observable<BaseObjectBean<Object>> registerCom(QualificationAuthenSubmitBean data);

        Observable<BaseObjectBean<Object>> registerUsers(QualificationAuthenSubmitBean data);

        Observable<BaseObjectBean<Object>> upDateComs(QualificationAuthenSubmitBean data);

        Observable<BaseObjectBean<Object>> upDateUsers(QualificationAuthenSubmitBean data);

        Observable<BaseObjectBean<Object>> cancleAuthen(Integer id);

        Observable<BaseObjectBean<QualificationGetUserBean>> getUsers();

        Observable<BaseObjectBean<AliOSSBean>> getAliOss();

    }

    interface View extends BaseView {

        void getDetails(BaseObjectBean<QualificationDetailBean> data);

        void getTerritoryList(BaseArrayBean<TerritoryListBean> data);

        void addMembers(BaseObjectBean<Object> data);

        void deleteMember(BaseObjectBean<Object> data);

        void registerCom(BaseObjectBean<Object> data);

        void registerUsers(BaseObjectBean<Object> data);

        void upDateComs(BaseObjectBean<Object> data);

        void upDateUser(BaseObjectBean<Object> data);

        void cancleAuthen(BaseObjectBean<Object> data);

        void getUsers(BaseObjectBean<QualificationGetUserBean> data);

        void getAliOss(BaseObjectBean<AliOSSBean> data);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(String msg);

    }

    interface Presenter {

        /**
         * The Presenter names this parameter type, while the Model's getDetails names it id; both
         * are boxed Integers, so null can be passed.
         */
        void getDetails(Integer type);

        void getTerritoryList();

        void addMember(String phone);

        void deleteMember(Integer id);

        void registerCom(QualificationAuthenSubmitBean data);

        void registerUsers(QualificationAuthenSubmitBean data);

        void upDateCom(QualificationAuthenSubmitBean data);

        void upDateUsers(QualificationAuthenSubmitBean data);

        void cancleAuthen(Integer type);

        void getUsers();

        void getAliOss();
    }
}
