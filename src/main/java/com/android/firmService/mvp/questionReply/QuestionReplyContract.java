/*
 * Contract for the question-and-answer screens, covering comments and child comments, answers and
 * their details, likes, favorites, follows, reports and AliOSSBean data. The Presenter takes user
 * actions, and the Model returns one RxJava Observable per server call. Each result comes back
 * through the View callback that takes the same response type. Several Presenter and Model
 * signatures for the same action differ in name or parameters, so a Presenter implementation has
 * to map its arguments onto the Model's order.
 */
package com.android.firmService.mvp.questionReply;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.QuestionsAnswersRemoveReq;
import com.android.firmService.bean.QuestionsCommentsRemoveReq;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.VideoCommentBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.bean.net_bean.QuestionsAnswerDetailResp;
import com.android.firmService.bean.net_bean.QuestionsAnswerLikeReq;
import com.android.firmService.bean.net_bean.QuestionsAnswerListResp;
import com.android.firmService.bean.net_bean.QuestionsAnswersReq;
import com.android.firmService.bean.net_bean.QuestionsCommentsReq;
import com.android.firmService.bean.net_bean.QuestionsCommentsResp;
import com.android.firmService.bean.net_bean.QuestionsLikeReq;
import com.android.firmService.bean.net_bean.ReportReq;

import io.reactivex.rxjava3.core.Observable;

public interface QuestionReplyContract {

    /**
     * Callbacks for each request's outcome. getChildComment and getAliOss here are result
     * callbacks despite their names: they receive the server response rather than fetching
     * anything.
     */
    interface View extends BaseView {
        //显示加载View
        void showLoading();

        //隐藏加载View
        void hideLoading();

        //请求失败的错误方法
        void onError(String msg);

        void getChildComment(BaseArrayBean<VideoCommentsBean> response);

        void onFavorites(BaseObjectBean<Object> response);

        void onFollowSuccess(BaseObjectBean<NewFollowResp> response);

        void onQuestionsComments(BaseObjectBean<QuestionsCommentsResp> response);

        void onQuestionsLike(BaseObjectBean<Object> response);

        void onQuestionsAnswerLike(BaseObjectBean<Object> response);

        /**
         * The comment list arrives wrapped in BaseObjectBean, not in BaseArrayBean like the child
         * comments.
         */
        void onQuestionsCommentsList(BaseObjectBean<VideoCommentBean> response);

        /**
         * Removing a comment returns a CountBean, while answer removal returns an untyped payload.
         */
        void onQuestionsCommentsRemove(BaseObjectBean<CountBean> response);

        void onQuestionsAnswersRemove(BaseObjectBean<Object> response);

        void onQuestionsAnswersDetail(BaseObjectBean<QuestionsAnswerDetailResp> response);

        void onQuestionsAnswerList(BaseArrayBean<QuestionsAnswerListResp> response);

        /**
         * Posting an answer returns an Integer payload.
         */
        void onQuestionsAnswers(BaseObjectBean<Integer> response);

        void onReport(BaseObjectBean<Object> response);

        void onGetReportList(BaseArrayBean<ReportListBean> response);

        void getAliOss(BaseObjectBean<AliOSSBean> response);

    }

    interface Presenter {
        /**
         * Corresponds to the Model's getChileComment, which takes the same four arguments in the
         * same order.
         */
        void getChildComment(int videoId, int commentId, int pageNum, int pageSize);

        void favorites(String id, String type);

        void follow(FollowReq followReq);

        void questionsComments(QuestionsCommentsReq req);

        void questionsLike(QuestionsLikeReq req);
        void questionsAnswerLike(QuestionsAnswerLikeReq req);


        /**
         * Takes reverse, questionId and pageNum, while the Model's questionsCommentsList takes
         * questionId, pageNum and pageSize. The reverse value therefore has no Model parameter to
         * go to.
         */
        void questionsCommentsList(String reverse, String questionId, String pageNum);

        void questionsCommentsRemove(QuestionsCommentsRemoveReq req);

        void questionsAnswersRemove(QuestionsAnswersRemoveReq req);

        /**
         * The Model's version names its first argument answerId, and both versions pass an id
         * string and a page number.
         */
        void questionsAnswerDetail(String commentId,String pageNum);

        /**
         * The Model declares the same four parameters, but QuestionReplyModel names the last two
         * pageNum and pageSize and forwards them that way. The value given here as answerId
         * reaches the service as the page number, and pageNum reaches it as the page size.
         */
        void questionsAnswerList(String questionId, boolean reverse, String answerId, String pageNum);

        void questionsAnswers(QuestionsAnswersReq req);

        void report(ReportReq req);

        void getReportList();

        void getAliOss();
    }

    /**
     * Each method returns an Observable for one server call. Request beans are passed whole, and
     * the other arguments are plain values.
     */
    interface Model {
        Observable<BaseArrayBean<VideoCommentsBean>> getChileComment(int videoId, int commentId, int pageNum, int pageSize);

        Observable<BaseObjectBean<Object>> favorites(String id, String type);

        Observable<BaseObjectBean<NewFollowResp>> follow(FollowReq followReq);

        Observable<BaseObjectBean<QuestionsCommentsResp>> questionsComments(QuestionsCommentsReq req);

        Observable<BaseObjectBean<Object>> questionsLike(QuestionsLikeReq req);
        Observable<BaseObjectBean<Object>> questionsAnswerLike(QuestionsAnswerLikeReq req);

        Observable<BaseObjectBean<VideoCommentBean>> questionsCommentsList( String questionId, String pageNum, String pageSize);

        Observable<BaseObjectBean<CountBean>> questionsCommentsRemove(QuestionsCommentsRemoveReq req);

        Observable<BaseObjectBean<Object>> questionsAnswersRemove(QuestionsAnswersRemoveReq req);

        Observable<BaseObjectBean<QuestionsAnswerDetailResp>> questionsAnswerDetail(String answerId, String pageNum);

        Observable<BaseArrayBean<QuestionsAnswerListResp>> questionsAnswerList(String questionId, boolean reverse, String answerId, String pageNum);


        Observable<BaseObjectBean<Integer>> questionsAnswers(QuestionsAnswersReq req);

        Observable<BaseObjectBean<Object>> report(ReportReq req);

        Observable<BaseArrayBean<ReportListBean>> getReportList();

        Observable<BaseObjectBean<AliOSSBean>> getAliOss();
    }
}
