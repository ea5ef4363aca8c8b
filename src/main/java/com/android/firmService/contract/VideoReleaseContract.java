/*
 * Contract for publishing a video: fetching the category list, getting an AliOSSBean from aliOss,
 * and submitting a VideoReleaseBean. Model methods return Observables of wrapped results. The
 * Presenter mirrors each one as a void call with the same arguments, and the View has one callback
 * per result.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.bean.VideoReleaseBean;
import com.android.firmService.bean.VideosTypeBean;

import io.reactivex.rxjava3.core.Observable;

public interface VideoReleaseContract {
    interface Model {
        Observable<BaseArrayBean<VideosTypeBean>> getVideoType();

        /**
         * The whole release payload travels as one VideoReleaseBean, and the reply is an untyped
         * Object wrapper.
         */
        Observable<BaseObjectBean<Object>> videoRelease(VideoReleaseBean videoReleaseBean);

        Observable<BaseObjectBean<AliOSSBean>> aliOss();
    }

    interface Presenter {
        void getVideoType();

        void videoRelease(VideoReleaseBean videoReleaseBean);

        void aliOss();
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<LoginBean> bean);

        void videoTypeSuccess(BaseArrayBean<VideosTypeBean> bean);

        void videoRelease(BaseObjectBean<Object> bean);

        void aliOss(BaseObjectBean<AliOSSBean> bean);

        @Override
        void hideLoading();

        @Override
        void onError(String msg);

        @Override
        void showLoading();
    }
}
