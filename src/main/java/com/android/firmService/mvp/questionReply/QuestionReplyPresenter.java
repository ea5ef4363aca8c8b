/*
 * Forwards each question-and-answer request (answers, answer lists and details, comments, likes,
 * favorites, reports, follows, OSS data and child comments) to a QuestionReplyModel and hands each
 * emitted result back to the attached view. Every public method builds the same pipeline: call the
 * model, apply the RxScheduler.Obs_io_main transformer, bind the chain through the view's
 * bindAutoDispose, then subscribe with an observer whose onNext calls the matching view callback.
 * The only state is the model field and the inherited mView. A view must be attached before any
 * method runs, because mView is dereferenced while each chain is being built.
 */
package com.android.firmService.mvp.questionReply;

import com.android.firmService.base.BasePresenter;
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
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The view type parameter fixes mView to QuestionReplyContract.View, which is what lets each
 * observer call screen-specific callbacks such as onQuestionsAnswerList.
 */
public class QuestionReplyPresenter extends BasePresenter<QuestionReplyContract.View> implements QuestionReplyContract.Presenter {
   /**
    * Created once per presenter and never replaced, so every request method below reads this same
    * instance.
    */
   private final QuestionReplyContract.Model model;

   /**
    * Builds the model eagerly, so requests can be issued as soon as a view is attached, with no
    * separate setup call.
    */
   public QuestionReplyPresenter() {
       this.model = new QuestionReplyModel();
   }


   @Override
   public void getAliOss() {
       // The chain is evaluated left to right before subscribe is reached, so with no view
       // attached this throws at mView.bindAutoDispose() and no callback of the observer ever
       // fires.
       model.getAliOss()
               .compose(RxScheduler.Obs_io_main())
               .to(mView.bindAutoDispose())
               .subscribe(new Observer<BaseObjectBean<AliOSSBean>>() {
                   // The Disposable is not kept here or in any other observer below, so cancelling
                   // a request is left to the auto-dispose binding and nothing in this class can
                   // stop one directly.
                   @Override
                   public void onSubscribe(@NonNull Disposable d) {

                   }

                   @Override
                   public void onNext(@NonNull BaseObjectBean<AliOSSBean> bean) {
                       // Passes the whole wrapper bean through unchanged; any unpacking or
                       // checking of its fields is left to the view.
                       mView.getAliOss(bean);
                   }

                   // A failed call is passed to the view's onError, as in every call here.
                   @Override
                   public void onError(@NonNull Throwable e) {
                       mView.onError(e.getMessage());
                   }

                   // Completion triggers nothing, so the view's only signals from a request are
                   // its result callback and onError.
                   @Override
                   public void onComplete() {

                   }
               });
   }

    @Override
    public void questionsAnswers(QuestionsAnswersReq questionsAnswersReq) {
        // The wrapper here carries an Integer payload, which reaches onQuestionsAnswers untouched.
        model.questionsAnswers(questionsAnswersReq)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Integer>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Integer> bean) {
                        mView.onQuestionsAnswers(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only e.getMessage() crosses to the view, so the exception type is not
                        // passed on, and the string is null for a Throwable created without a
                        // message.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void questionsAnswerDetail(String reqAnswerId, String reqQuestionId) {
        // Both ids are forwarded as given, answer id first; nothing here checks them for null or
        // empty values.
        model.questionsAnswerDetail( reqAnswerId, reqQuestionId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<QuestionsAnswerDetailResp>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<QuestionsAnswerDetailResp> bean) {
                        mView.onQuestionsAnswersDetail(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void questionsAnswerList(String reqQuestionId, boolean reqReverse, String reqAnswerId, String reqSort) {
        // All four arguments reach the model in the same order, reqReverse and reqSort included;
        // how they shape the list is decided by the model, not here.
        model.questionsAnswerList(reqQuestionId, reqReverse, reqAnswerId, reqSort)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<QuestionsAnswerListResp>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<QuestionsAnswerListResp> bean) {
                        // The whole BaseArrayBean is handed over; an empty list is delivered like
                        // any other result, since nothing here inspects its contents.
                        mView.onQuestionsAnswerList(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void questionsAnswersRemove(QuestionsAnswersRemoveReq questionsAnswersRemoveReq) {
        // Removal results come back as BaseObjectBean<Object>, so onQuestionsAnswersRemove gets
        // only the wrapper with an untyped payload.
        model.questionsAnswersRemove(questionsAnswersRemoveReq)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> bean) {
                        mView.onQuestionsAnswersRemove(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getReportList() {
        // Takes no input, and unlike the single-object calls its result is a BaseArrayBean,
        // delivered to the view as one object per emission.
        model.getReportList()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<ReportListBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<ReportListBean> bean) {
                        mView.onGetReportList(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a report. A failed report goes to the view's onError, the same as every other call here.
     */
    @Override
    public void report(ReportReq reportReq) {
        model.report(reportReq)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> bean) {
                        // onReport receives the untyped wrapper, and this presenter requests
                        // nothing further after a report.
                        mView.onReport(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void questionsCommentsList(String reqQuestionId, String reqLastId, String reqSort) {
        // Although this fetches a comment list, the result type is a single
        // BaseObjectBean<VideoCommentBean>, not a BaseArrayBean; reqLastId and reqSort reach the
        // model unchanged.
        model.questionsCommentsList( reqQuestionId, reqLastId, reqSort)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<VideoCommentBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<VideoCommentBean> bean) {
                        mView.onQuestionsCommentsList(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void questionsCommentsRemove(QuestionsCommentsRemoveReq questionsCommentsRemoveReq) {
        // Unlike answer removal, this removal returns a CountBean payload, which
        // onQuestionsCommentsRemove receives inside the wrapper.
        model.questionsCommentsRemove(questionsCommentsRemoveReq)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CountBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<CountBean> bean) {
                        mView.onQuestionsCommentsRemove(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void favorites(String reqId, String reqType) {
        // reqId and reqType are plain strings forwarded unchanged, so any meaning of the type
        // value is applied by the model.
        model.favorites(reqId, reqType)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> bean) {
                        mView.onFavorites(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void questionsAnswerLike(QuestionsAnswerLikeReq questionsAnswerLikeReq) {
        // This like call and questionsLike below take separate request types and report to
        // separate view callbacks, so a view must implement both onQuestionsAnswerLike and
        // onQuestionsLike even though each receives BaseObjectBean<Object>.
        model.questionsAnswerLike(questionsAnswerLikeReq)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> bean) {
                        mView.onQuestionsAnswerLike(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void questionsLike(QuestionsLikeReq questionsLikeReq) {
        model.questionsLike(questionsLikeReq)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> bean) {
                        mView.onQuestionsLike(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void questionsComments(QuestionsCommentsReq questionsCommentsReq) {
        // The response is typed QuestionsCommentsResp; as with every method here, a repeated call
        // starts an independent subscription, and nothing merges or cancels an earlier one.
        model.questionsComments(questionsCommentsReq)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<QuestionsCommentsResp>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<QuestionsCommentsResp> bean) {
                        mView.onQuestionsComments(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Follows a user. Success is reported through onFollowSuccess, a failure through onError.
     */
    @Override
    public void follow(FollowReq followReq) {
        model.follow(followReq)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<NewFollowResp>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<NewFollowResp> bean) {
                        // The view gets the typed NewFollowResp wrapper as is.
                        mView.onFollowSuccess(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getChildComment(int id, int commentId, int pageSize, int types) {
        // The model method is named getChileComment; id, commentId, pageSize and types pass to it
        // in that order, and the array result reaches the view through a callback that shares this
        // method's name, getChildComment.
        model.getChileComment(id,commentId,pageSize,types)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<VideoCommentsBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<VideoCommentsBean> bean) {
                        // The BaseArrayBean is passed as one object; an empty list is not treated
                        // differently here.
                        mView.getChildComment(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
