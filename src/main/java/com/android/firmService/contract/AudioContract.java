/*
 * Declares the view, presenter and model interfaces for the audio screens: type and list loading,
 * banners, likes, play counting, comments and replies, following and reporting. Presenter methods
 * take the request parameters. The matching model methods take the same parameters and return
 * RxJava Observables whose payload types are the parameter types of the corresponding view
 * callbacks, such as getType to typeSuccess and getReportList to getReportList. A few pairs are
 * named differently, as noted below.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.AddAudioPlayCountBean;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.AudioTypesBean;
import com.android.firmService.bean.BannerAudioListBean;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.LikeBean;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.VideoCommentBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.bean.net_bean.ReportReq;

import io.reactivex.rxjava3.core.Observable;

public interface AudioContract {

    public interface View extends BaseView {
        void onError(String msg);
        void showLoading();
        void hideLoading();

        void typeSuccess( BaseArrayBean<AudioTypesBean> bean);
        void audioList( BaseArrayBean<AudioListBean> bean);
        void audioBanner( BaseArrayBean<BannerBean> bean);
        void audioBannerList( BaseObjectBean<BannerAudioListBean> bean);
        void audioLike(BaseObjectBean<LikeBean> bean);
        void audioPlaySuccess(BaseObjectBean<AddAudioPlayCountBean> bean);
        void videoCommentNum(BaseObjectBean<CountBean> bean);
        void audioComments(BaseObjectBean<VideoCommentBean> bean);
        void getAudioChildComment( BaseArrayBean<VideoCommentsBean> bean);
        void audioDeleteComment( BaseObjectBean<CountBean> bean);
        void onFollowSuccess( BaseObjectBean<NewFollowResp> bean);
        void report( BaseObjectBean<Object> bean);
        void getReportList( BaseArrayBean<ReportListBean> bean);
    }
    public interface Presenter {
        void getType();
        /**
         * typeId is a boxed Integer while page and size are ints, so the type can be passed as
         * null but paging values always have to be given.
         */
        void getAudioList(Integer typeId, String keyword, int page,
                          int size);
        void audioBanner();
        void audioBannerList(int id,Integer type);
        void audioLike(int id);
        /**
         * Pairs with Model.audioPlay and View.audioPlaySuccess, which all carry
         * AddAudioPlayCountBean; the spelling here differs from both.
         */
        void audioPlaySucess(int audioId);
        /**
         * Pairs with Model.videoComments, whose CountBean result type matches View.videoCommentNum
         * rather than audioComments.
         */
        void videoComments(int audioId,String content,String orderField,String orderType);
        /**
         * Pairs with Model.getAudioComments, whose single VideoCommentBean result matches
         * View.audioComments. Child replies from the next method come back as an array instead.
         */
        void getAudioComments(int audioId,int page,int size);
        void getAudioChildComment( int id,int page,int size,int parentId);
        /**
         * Returns a CountBean, like videoComments, and the result is delivered to
         * View.audioDeleteComment.
         */
        void audioDeleteComment(int id,int type);
        /**
         * The model takes the same FollowReq and ReportReq types; their results reach
         * onFollowSuccess and report respectively.
         */
        void follow(FollowReq followReq);
        void report(ReportReq reportReq);
        void getReportList();
    }

    public interface Model {
        Observable<BaseObjectBean<CountBean>> videoComments(int audioId, String content, String orderField, String orderType);
        Observable<BaseArrayBean<AudioTypesBean>> getType();
        Observable<BaseArrayBean<AudioListBean>> getAudioList(Integer typeId, String keyword, int page,
                         int size);
        Observable<BaseArrayBean<BannerBean>> audioBanner();
        Observable<BaseObjectBean<BannerAudioListBean>> audioBannerList(int id,Integer type);
        Observable<BaseObjectBean<LikeBean>>  audioLike(int id);
        Observable<BaseObjectBean<AddAudioPlayCountBean>>  audioPlay(int id);
        Observable<BaseObjectBean<VideoCommentBean>>  getAudioComments(int audioId, int page, int size);
        Observable<BaseArrayBean<VideoCommentsBean>> getAudioChildComment(int id, int page, int size, int parentId);
        Observable<BaseObjectBean<CountBean>> audioDeleteComment(int id,int type);
        Observable<BaseObjectBean<NewFollowResp>> follow(FollowReq followReq);
        Observable<BaseObjectBean<Object>> report(ReportReq reportReq);
        Observable<BaseArrayBean<ReportListBean>> getReportList();
    }
}
