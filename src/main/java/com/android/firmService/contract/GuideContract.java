/*
 * Declares an empty Model and Presenter and a View with a LoginBean success callback plus loading
 * and error hooks. The View callbacks are therefore the only entry points declared here.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.LoginBean;

public interface GuideContract {
    //模型层
    interface Model {

    }

    //视图层
    interface View extends BaseView {
        void onSuccess(BaseObjectBean<LoginBean> bean);

        void hideLoading();

        void showLoading();

        void onError(String error);
    }

    //presenter数据交互层
    interface Presenter {

    }

}
