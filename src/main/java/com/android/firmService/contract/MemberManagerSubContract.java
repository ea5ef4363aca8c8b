/*
 * Declares the roles for managing sub-members: listing them, deleting one by int id and adding one
 * by a String. The list comes back as a single BaseObjectBean<MemberManagerSubBean> and not as an
 * array wrapper. Delete and add return untyped BaseObjectBean<Object> results.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.MemberManagerSubBean;

import io.reactivex.rxjava3.core.Observable;

public interface MemberManagerSubContract {
    //Presender：M层和V层的桥梁，同时通知V层更新数据
    interface Presenter {
        void memberManagerList();
        void deleteMember(int id);
        void addMember(String phoner);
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
         * The callback names match the Presenter and Model method names one for one.
         */
        void memberManagerList(BaseObjectBean<MemberManagerSubBean> resp);
        void deleteMember(BaseObjectBean<Object> resp);
        void addMember(BaseObjectBean<Object> resp);
    }

    //Model:实现与网络请求相关的操作，执行网络请求等
    interface Model {
        Observable<BaseObjectBean<MemberManagerSubBean>> memberManagerList();
        Observable<BaseObjectBean<Object>> deleteMember(int id);
        Observable<BaseObjectBean<Object>> addMember(String phoner);
    }
}
