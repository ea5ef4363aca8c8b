/*
 * Declares the Presenter, View and Model roles for inviting friends: the invitation info, a paged
 * record list and a top list. Model calls return RxJava Observables of BaseObjectBean or
 * BaseArrayBean that match the View callbacks' parameter types. Presenter methods return void.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.InvitationFriendsInfoBean;
import com.android.firmService.bean.InvitationRecordListBean;
import com.android.firmService.bean.InvitationTopBean;
import com.android.firmService.bean.LoginBean;

import io.reactivex.rxjava3.core.Observable;

public interface InvitationFriendsContract {
    //Presender：M层和V层的桥梁，同时通知V层更新数据
    interface Presenter {
        void getInvitationInfo();
        /**
         * page and size are primitive ints with the same order as the Model's
         * getInvitationRecordList.
         */
        void getInvitationRecordList(int page,int size);
        void invitationTop();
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
        void invitationInfo(BaseObjectBean<InvitationFriendsInfoBean> resp);
        void getInvitationRecordList(BaseArrayBean<InvitationRecordListBean> resp);
        void invitationTop(BaseArrayBean<InvitationTopBean> resp);
    }

    //Model:实现与网络请求相关的操作，执行网络请求等
    interface Model {
        Observable<BaseObjectBean<InvitationFriendsInfoBean>> getInvitationInfo();
        Observable<BaseArrayBean<InvitationRecordListBean>> getInvitationRecordList(int page,int size);
        /**
         * The Presenter and View name this call invitationTop, while the Model names it
         * getInvitationTop. All three use lists of InvitationTopBean.
         */
        Observable<BaseArrayBean<InvitationTopBean>> getInvitationTop();
    }
}
