/*
 * Contract for loading two video category lists, a full one and a plain one. The Model returns
 * each as a list wrapper, and the View has one success callback per list plus the BaseView hooks.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.bean.VideosFullTypeBean;
import com.android.firmService.bean.VideosTypeBean;

import io.reactivex.rxjava3.core.Observable;

public interface VideoFragContract {
    interface Model {
        /**
         * Takes no arguments, so the full category list is fetched whole, with no page number or
         * size.
         */
        Observable<BaseArrayBean<VideosFullTypeBean>> getVideoFullType();

        Observable<BaseArrayBean<VideosTypeBean>> getVideoType();
    }

    interface Presenter {
        void getVideoFullType();

        void getVideoType();
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<LoginBean> bean);

        void videoTypeFullSuccess(BaseArrayBean<VideosFullTypeBean> bean);

        void videoTypeSuccess(BaseArrayBean<VideosTypeBean> bean);

        @Override
        void hideLoading();

        @Override
        void onError(String msg);

        @Override
        void showLoading();
    }
}
