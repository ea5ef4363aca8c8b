/*
 * Declares the requests for a user's released videos, video drafts and video deletion. Model
 * methods return RxJava Observables of wrapped beans, Presenter methods take the same arguments
 * and return nothing, and View gets one callback per request, typed with the Model's wrapper.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.MyVideoBean;
import com.android.firmService.model.VideoListDartModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface MyVideoContract {

    interface Model {
        Observable<BaseArrayBean<MyVideoBean>> getMyVideoRelease(int page,int pageSize,int status);
        /**
         * Although written fully qualified, this is the same RxJava 3 Observable as the imported
         * one. It fetches drafts as pages of VideoListDartModel, filtered by type.
         */
        io.reactivex.rxjava3.core.Observable<BaseArrayBean<VideoListDartModel>> getVideoListDrat(int page, int pageSize, int type);
        io.reactivex.rxjava3.core.Observable<BaseObjectBean<Object>> deleteVideo(int videoId);
        /**
         * Batch counterpart of deleteVideo, taking a list of ids instead of one.
         */
        io.reactivex.rxjava3.core.Observable<BaseObjectBean<Object>> deleteVideos(List<Integer> videoIds);
    }

    interface View extends BaseView {
        void getMyVideoRelease(BaseArrayBean<MyVideoBean> value);
        void getVideoListDrat(BaseArrayBean<VideoListDartModel> value);
        void deleteVideo(BaseObjectBean<Object> value);
        void deleteVideos(BaseObjectBean<Object> value);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(String errMessage);
    }

    interface Presenter {
        void getMyVideoRelease(int page,int pageSize,int status);
        void getListVideoDrat(int page, int pageSize, int type);
        void deleteVideo(int videoId);
        void deleteVideos(List<Integer> videoIds);
    }
}
