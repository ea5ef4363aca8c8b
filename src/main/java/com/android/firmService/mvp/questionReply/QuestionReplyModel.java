/*
 * Implements the question-and-answer Model by forwarding each call to the Retrofit PublicService
 * built from the RetrofitClient singleton. Calls that take a request bean serialize it with a new
 * Gson instance into a UTF-8 JSON RequestBody. The other calls pass their arguments straight into
 * the service method. No state is kept between calls, and a request is sent when the returned
 * Observable is subscribed.
 */
package com.android.firmService.mvp.questionReply;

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
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class QuestionReplyModel implements QuestionReplyContract.Model {

    @Override
    public Observable<BaseArrayBean<VideoCommentsBean>> getChileComment(int videoId, int commentId, int pageNum, int pageSize) {

        // Forwards to PublicService.getVideoChildComment, so question child comments use the same
        // service call as video child comments, with videoId and commentId passed in that order.
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getVideoChildComment(videoId, commentId, pageNum, pageSize);
    }

    @Override
    public Observable<BaseObjectBean<Object>> favorites(String id, String type) {

        // id and type are passed unchanged, and this class does no checking of either value.
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).favorites(id, type);
    }

    @Override
    public Observable<BaseObjectBean<NewFollowResp>> follow(FollowReq followReq) {
        // The follow bean is encoded as JSON and sent through PublicService.newFollow, whose
        // result is the NewFollowResp wrapper.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8") , new Gson().toJson(followReq));

        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).newFollow(body);
    }

    @Override
    public Observable<BaseObjectBean<QuestionsCommentsResp>> questionsComments(QuestionsCommentsReq req) {
        // Every body-based method here uses this same encoding. Gson turns the bean into JSON, and
        // RequestBody.create labels it application/json with UTF-8, so by Gson's defaults a field
        // left null on the bean is omitted from the body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8") , new Gson().toJson(req));

        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).questionsComments(body);
    }

    @Override
    public Observable<BaseObjectBean<Object>> questionsLike(QuestionsLikeReq req) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8") , new Gson().toJson(req));

        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).questionsLike(body);
    }


    @Override
    public Observable<BaseObjectBean<Object>> questionsAnswerLike(QuestionsAnswerLikeReq req) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8") , new Gson().toJson(req));

        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).questionsAnswerLike(body);
    }

    @Override
    public Observable<BaseObjectBean<VideoCommentBean>> questionsCommentsList( String questionId, String pageNum, String pageSize) {

        // Arguments go in the order questionId, pageNum, pageSize, the same order in which the
        // service method receives them.
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).questionsCommentsList(questionId, pageNum, pageSize);
    }

    @Override
    public Observable<BaseObjectBean<CountBean>> questionsCommentsRemove(QuestionsCommentsRemoveReq req) {
        // The response's CountBean payload is passed through as-is for the View to read.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8") , new Gson().toJson(req));

        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).questionsCommentsRemove(body);
    }

    @Override
    public Observable<BaseObjectBean<Object>> questionsAnswersRemove(QuestionsAnswersRemoveReq req) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8") , new Gson().toJson(req));

        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).questionsAnswersRemove(body);
    }

    @Override
    public Observable<BaseObjectBean<QuestionsAnswerDetailResp>> questionsAnswerDetail(String answerId, String pageNum) {

        // The first argument is named answerId here as well and is forwarded unchanged as the
        // first service argument.
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).questionsAnswerDetail(answerId, pageNum);
    }

    /**
     * The contract's third and fourth parameters, answerId and pageNum, are received here as
     * pageNum and pageSize. For example, a call with ("7", true, "2", "1") sends "2" as pageNum
     * and "1" as pageSize.
     */
    @Override
    public Observable<BaseArrayBean<QuestionsAnswerListResp>> questionsAnswerList(String questionId, boolean reverse, String pageNum, String pageSize) {
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).questionsAnswerList(questionId,reverse, pageNum, pageSize);
    }

    @Override
    public Observable<BaseObjectBean<Integer>> questionsAnswers(QuestionsAnswersReq req) {
        // Encoded like the other bodies, with the server's Integer result coming back inside the
        // BaseObjectBean.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8") , new Gson().toJson(req));

        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).questionsAnswers(body);
    }

    @Override
    public Observable<BaseObjectBean<Object>> report(ReportReq req) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8") , new Gson().toJson(req));

        // Uses the same JSON body path, and the untyped payload is passed on unchanged.
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).report(body);
    }

    @Override
    public Observable<BaseArrayBean<ReportListBean>> getReportList() {
        // Takes no arguments, so the report list is fetched without any values supplied from this
        // side.
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getReportList();
    }

    @Override
    public Observable<BaseObjectBean<AliOSSBean>> getAliOss() {
        // Same no-argument call shape, returning the AliOSSBean wrapper from the service.
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getAliOss();
    }
}
