/*
 * Declares one boolean-flagged class-list request. Its Model return type matches the
 * View.getClassSuccess parameter, and HomeFragContract repeats this same call.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.ExploreWorkplaceBean;

import io.reactivex.rxjava3.core.Observable;

public interface ExploreWorkplaceContract {
    //模型层
    interface Model {
        Observable<BaseArrayBean<ExploreWorkplaceBean>> getGoodsClass(boolean isGoodsType);
    }

    //视图层
    interface View extends BaseView {
        void getClassSuccess(BaseArrayBean<ExploreWorkplaceBean> bean);

        void hideLoading();

        void showLoading();

        void onError(String error);
    }

    //presenter数据交互层
    interface Presenter {
        void getGoodsClass(boolean isGoodsType);
    }

}
