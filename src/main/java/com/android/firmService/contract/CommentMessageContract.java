/*
 * Declares view, presenter and model interfaces for a comment message screen: comment detail,
 * posting and deleting comments, audio detail, child replies and reporting. Four of the seven
 * presenter and model methods carry an extra leading String applyUserId, which the audio contract
 * lacks. Each model method returns an RxJava Observable whose payload type matches a view
 * callback.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CommentMessageDetailBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.net_bean.ReportReq;

import io.reactivex.rxjava3.core.Observable;

public interface CommentMessageContract {

    public interface View extends BaseView {
        void showLoading();
        void hideLoading();
        void onError(String msg);
        void getDetail( BaseObjectBean<CommentMessageDetailBean> bean);
        void videoCommentNum( BaseObjectBean<CountBean> bean);
        void getAudioDetail(BaseObjectBean<AudioListBean> bean);
        void getAudioChildComment( BaseArrayBean<VideoCommentsBean> bean);
        void audioDeleteComment( BaseObjectBean<CountBean> bean);
        void report( BaseObjectBean<Object> bean);
        void getReportList( BaseArrayBean<ReportListBean> bean);
    }
    public interface Presenter {
        /**
         * Returns one CommentMessageDetailBean object even though page and size are passed along
         * with commentId.
         */
        void getDetail(String applyUserId,int commentId,int page,int size);
        /**
         * The result is a CountBean, delivered to View.videoCommentNum.
         */
        void videoComments(String applyUserId,int audioId,String content,String orderField,String orderType);
        /**
         * The presenter passes id, while Model.getAudioDetail names it aid and returns an
         * AudioListBean object for View.getAudioDetail.
         */
        void audioDetail(int id);
        void getAudioChildComment(String applyUserId, int id,int page,int size,int parentId);
        /**
         * The int type is forwarded alongside id; this contract does not define its values.
         */
        void audioDeleteComment(String applyUserId,int id,int type);
        void report(ReportReq reportReq);
        void getReportList();
    }

    public interface Model {
        Observable<BaseObjectBean<CommentMessageDetailBean>> getDetail(String applyUserId, int commentId, int page,int size);
        Observable<BaseObjectBean<CountBean>> videoComments(String applyUserId,int audioId, String content, String orderField, String orderType);
        Observable<BaseObjectBean<AudioListBean>> getAudioDetail(int aid);
        Observable<BaseArrayBean<VideoCommentsBean>> getAudioChildComment(String applyUserId, int id, int page, int size,int parentId);
        Observable<BaseObjectBean<CountBean>> audioDeleteComment(String applyUserId,int id,int type);
        Observable<BaseObjectBean<Object>> report(ReportReq reportReq);
        Observable<BaseArrayBean<ReportListBean>> getReportList();
    }
}
