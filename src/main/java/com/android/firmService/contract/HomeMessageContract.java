/*
 * Declares a single banner request. The Model Observable type matches View.bannerSuccess, and the
 * Presenter trigger returns void.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;

import io.reactivex.rxjava3.core.Observable;

public interface HomeMessageContract {
    //模型层
    interface Model {
        Observable<BaseArrayBean<BannerBean>> getHomeBanner();
    }

    //视图层
    interface View extends BaseView {
        void bannerSuccess(BaseArrayBean<BannerBean> bean);

        void hideLoading();

        void showLoading();

        void onError(String error);

        /**
         * No Model method here emits an Object-typed wrapper, so nothing declared in this contract
         * feeds this callback.
         */
        void onSuccess(BaseObjectBean<Object> bean);
    }

    //presenter数据交互层
    interface Presenter {
        void getHomeBanner();
    }

}
