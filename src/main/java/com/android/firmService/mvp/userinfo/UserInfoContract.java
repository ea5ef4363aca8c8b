/*
 * Declares the MVP roles for loading and editing the user's profile and for fetching
 * object-storage credentials. The screen calls Presenter, which reads Model Observables and
 * answers on View.
 */
package com.android.firmService.mvp.userinfo;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.ModifyUserInfoReq;
import com.android.firmService.bean.net_bean.UserInfoResp;

import io.reactivex.rxjava3.core.Observable;

public interface UserInfoContract {
    interface View extends BaseView {
        void onUserInfoSuccess(BaseObjectBean<UserInfoResp> response);

        void onSetUserInfoSuccess(BaseObjectBean<Object> response);

        void getAliOss(BaseObjectBean<AliOSSBean> response);

        void showLoading();

        void hideLoading();

        void onError(String error);
    }

    interface Presenter {
        /**
         * Takes the user id as a String; the presenter converts it to the Integer the model
         * expects.
         */
        void getUserInfo(String userId);

        void setUserInfo(int userId, ModifyUserInfoReq req);

        void getAliOss();
    }

    interface Model {
        Observable<BaseObjectBean<UserInfoResp>> getUserInfo(Integer userId);

        Observable<BaseObjectBean<Object>> setUserInfo(int userId, ModifyUserInfoReq req);

        /**
         * Returns the object-storage credential response wrapped in BaseObjectBean.
         */
        Observable<BaseObjectBean<AliOSSBean>> getAliOss();
    }
}
