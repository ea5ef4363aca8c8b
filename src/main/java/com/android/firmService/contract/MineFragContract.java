/*
 * Declares the roles for the mine fragment: Presenter and Model are empty, and the View adds only
 * onSuccess, which takes a LoginBean wrapper, to the BaseView loading and error methods.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.LoginBean;

public interface MineFragContract {
    //Presender：M层和V层的桥梁，同时通知V层更新数据
    interface Presenter {

    }

    //View:Activity类实现View接口，周期控制
    interface View extends BaseView{
        @Override
        void showLoading();
        @Override
        void hideLoading();
        @Override
        void onError(String errMessage);
        void onSuccess(BaseObjectBean<LoginBean> baseObjectBean);
    }

    //Model:实现与网络请求相关的操作，执行网络请求等
    interface Model {
    }
}
