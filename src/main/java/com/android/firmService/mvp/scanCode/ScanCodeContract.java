/*
 * Declares the three sides of one request, loginQrcodeOperate: the Model returns it as an
 * Observable, the Presenter starts it without returning anything, and the View, a BaseView,
 * receives the wrapped BaseObjectBean<Object> result.
 */
package com.android.firmService.mvp.scanCode;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.LoginQrcodeOperateReq;

import io.reactivex.rxjava3.core.Observable;

public interface ScanCodeContract {

    interface Model{
        Observable<BaseObjectBean<Object>> loginQrcodeOperate(LoginQrcodeOperateReq loginQrcodeOperateReq);
    }

    interface View extends BaseView {
        void onLoginQrcodeOperate(BaseObjectBean<Object> bean);
    }

    interface Presenter{
        void loginQrcodeOperate(LoginQrcodeOperateReq loginQrcodeOperateReq);
    }
}
