/*
 * Declares a view interface that receives a login result, errors and loading state. Its presenter
 * and model interfaces declare no methods, so nothing here fixes how that result is requested.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.LoginBean;

public interface ChannelContract {

    public interface View extends BaseView {
        /**
         * 成功
         * @param bean
         */
        void onSuccess(BaseObjectBean<LoginBean> bean);
        void onError(String msg);
        void showLoading();
        void hideLoading();
    }
    public interface Presenter {
    }
    public interface Model {
    }
}
