/*
 * Declares the Presenter, View and Model roles for the invitation screen: the invitation summary,
 * invitation records and exchange records. Model calls return RxJava Observables of BaseObjectBean
 * or BaseArrayBean. Each View callback takes the same wrapper type as one of the Model calls; for
 * example, invitationRecord takes what getInvitationRecord emits.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.InvitationExchangeRecordBean;
import com.android.firmService.bean.InvitationInfoBean;
import com.android.firmService.bean.InvitationRecordBean;
import com.android.firmService.bean.LoginBean;

import io.reactivex.rxjava3.core.Observable;

public interface InvitationContract {
    //Presender：M层和V层的桥梁，同时通知V层更新数据
    interface Presenter {
        void getInvitationInfo();
        void getInvitationRecord(int recordType,int pageSize);
        void getInvitationExchange(int status,int pageSize);
    }

    //View:Activity类实现View接口，周期控制
    interface View extends BaseView{
        @Override
        void showLoading();
        @Override
        void hideLoading();
        @Override
        void onError(String errMessage);
        /**
         * Takes a LoginBean wrapper, which no Model method in this contract emits.
         */
        void onSuccess(BaseObjectBean<LoginBean> res);
        void invitationInfo(BaseObjectBean<InvitationInfoBean> resp);
        void invitationRecord(BaseArrayBean<InvitationRecordBean> resp);
        void invitationExchange(BaseArrayBean<InvitationExchangeRecordBean> resp);
    }

    //Model:实现与网络请求相关的操作，执行网络请求等
    interface Model {
        Observable<BaseObjectBean<InvitationInfoBean>> getInvitationInfo();
        /**
         * Both record calls take two ints and emit BaseArrayBean lists, while the info call takes
         * no argument and emits a single BaseObjectBean.
         */
        Observable<BaseArrayBean<InvitationRecordBean>> getInvitationRecord(int recordType,int status);
        Observable<BaseArrayBean<InvitationExchangeRecordBean>> getInvitationExchange(int recordType,int status);
    }
}
