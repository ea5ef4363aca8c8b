/*
 * Defines the three MVP roles behind a user-centre screen. The screen implements View and calls
 * Presenter methods to start requests. The presenter gets each result from Model as an RxJava
 * Observable and hands it back through the matching View callback. Single objects arrive wrapped
 * in BaseObjectBean and lists in BaseArrayBean. Presenter methods return at once, so results reach
 * the View later.
 */
package com.android.firmService.mvp.ucenter;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.QuestionsAnswers;
import com.android.firmService.bean.VideoListBean;
import com.android.firmService.bean.net_bean.EvaluateListResp;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.bean.net_bean.OutlineResp;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UcenterContract {
    /**
     * Each success callback receives the wrapped response unchanged, as the model produced it.
     */
    interface View extends BaseView {
        void onUserOutlineSuccess(BaseObjectBean<OutlineResp> response);

        void onUserVideosSuccess(BaseArrayBean<VideoListBean> response);

        void onUserQuestionsSuccess(BaseArrayBean<QuestionsAnswers> response);

        void onFollowSuccess(BaseObjectBean<NewFollowResp> response);

        void onEvaluateListSuccess(BaseArrayBean<EvaluateListResp> response);

        void onInformationList(BaseArrayBean<InformationListResp> response);

        void audioList(BaseArrayBean<AudioListBean> response);

        void showLoading();

        void hideLoading();

        /**
         * Receives the message of the Throwable that ended a request, which can be null.
         */
        void onError(String error);
    }

    /**
     * Every method here starts exactly one request and reports back only through View.
     */
    interface Presenter {
        void getUserOutline(int id);

        void getUserVideos(int id, int pageNum, int pageSize);

        void getUserQuestions(int id, int pageNum, int pageSize);

        void follow(FollowReq req);

        /**
         * The evaluation list id is a String, unlike the int ids of the other user requests.
         */
        void getEvaluateList(String id, int pageNum, int pageSize);

        void getInformationList(int pageNum, int pageSize, String categoryId);

        /**
         * id and categoryId are boxed Integers, so the caller may pass null for them, while the
         * paging values must always be given.
         */
        void getAudioList(Integer id, String sortColumn, int pageNum, int pageSize, Integer categoryId);
    }

    /**
     * Each method returns an Observable that does nothing until the presenter subscribes to it;
     * the Retrofit-style parameter annotations only mirror the names the implementation forwards.
     */
    interface Model {
        Observable<BaseObjectBean<OutlineResp>> getUserOutline(int id);

        Observable<BaseArrayBean<VideoListBean>> getUserVideos(@Query("userId") int id, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        Observable<BaseArrayBean<QuestionsAnswers>> getUserQuestions(@Path("userId") int id, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        Observable<BaseObjectBean<NewFollowResp>> follow(FollowReq req);

        Observable<BaseArrayBean<EvaluateListResp>> getEvaluateList(String id, int pageNum, int pageSize);

        Observable<BaseArrayBean<InformationListResp>> getInformationList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("categoryId") String categoryId);

        Observable<BaseArrayBean<AudioListBean>> getAudioList(Integer id, String sortColumn, int pageNum, int pageSize, Integer categoryId);

    }
}
