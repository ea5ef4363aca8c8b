/*
 * Declares the settings screen contract. The presenter fetches the switch status and an apply flag
 * and submits switch changes, the model returns each as an Observable, and the view receives the
 * wrapped results.
 */
package com.android.firmService.mvp.set;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.SetSwitchReq;
import com.android.firmService.bean.net_bean.SwitchStatusResp;

import io.reactivex.rxjava3.core.Observable;

public interface SetContract {
    interface View extends BaseView {
        void onError(String msg);
        void showLoading();
        void hideLoading();
        void onSwitchStatus(BaseObjectBean<SwitchStatusResp> switchStatus);
        /**
         * Receives the boolean wrapped in BaseObjectBean rather than a bare flag.
         */
        void isApply(BaseObjectBean<Boolean> baseObjectBean);
        void onChangeSwitch(BaseArrayBean<Empty> baseArrayBean);

    }

    interface Presenter {
        void getSwitchStatus();
        void changeSwitch(SetSwitchReq req);

        void isApply();
    }
    interface Model {

        Observable<BaseObjectBean<SwitchStatusResp>> getSwitchStatus();
        Observable<BaseObjectBean<Boolean>> isApply();
        /**
         * Returns an array bean of Empty items, and SetPresenter reads only its message before
         * forwarding it.
         */
        Observable<BaseArrayBean<Empty>> changeSwitch(SetSwitchReq req);
    }
}
