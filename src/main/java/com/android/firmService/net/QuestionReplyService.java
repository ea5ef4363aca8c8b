/*
 * Retrofit endpoints for a question's answers: answer lists and detail, comments and child
 * comments, likes, favorites, posting and batch-removing answers, posting or removing comments,
 * and reports. Most ids and paging values here are Strings, unlike the int and Integer ids in
 * PolicyInterService, so the caller formats them. favorites, questionsAnswersRemove and
 * questionsAnswerLike hit the same paths as PolicyInterService's favorites, questionsAnswersRemove
 * and like.
 */
package com.android.firmService.net;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.VideoCommentBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.QuestionsAnswerDetailResp;
import com.android.firmService.bean.net_bean.QuestionsAnswerListResp;
import com.android.firmService.bean.net_bean.QuestionsCommentsResp;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * There are two like endpoints: questionsAnswerLike posts to questions/answer/like and
 * questionsLike posts to questions/like. Neither sets the JSON header, so each body keeps the
 * media type it was created with.
 */
public interface QuestionReplyService {
    /**
     * 问答列表详情
     * @param questionId
     * @param param
     * @param pageNum
     * @return
     */
    @GET("questions/answer_list")
    Observable<BaseArrayBean<QuestionsAnswerListResp>> questionsAnswerList(@Query("questionId") String questionId, @Query("isDesc") boolean param, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);
    /**
     * Takes paging values, yet the response is a single VideoCommentBean in BaseObjectBean rather
     * than an array wrapper. All three parameters are Strings, so a null one is dropped from the
     * query.
     */
    @GET("questions/comments/list")
    Observable<BaseObjectBean<VideoCommentBean>> questionsCommentsList(@Query("answerId") String answerId, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);
    /**
     * 点赞/踩
     * @param param
     * @return
     */
    //点赞
    @POST("questions/answer/like")
    Observable<BaseObjectBean<Object>> questionsAnswerLike(@Body RequestBody param);
    /**
     * Reads child comments from the videos/child_comment/list path, keyed by both commentId and
     * answerId. All four ints are always sent, e.g. commentId=7&answerId=3&pageNum=1&pageSize=10.
     */
    @GET("videos/child_comment/list")
    Observable<BaseArrayBean<VideoCommentsBean>> getChildComment(@Query("commentId")int commentId,@Query("answerId")int answerId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 收藏/取消收藏
     * @param questionId
     * @param userId
     * @return
     */
    @POST("questions/{questionId}/favorites/{userId}")
    Observable<BaseObjectBean<Object>> favorites(@Path("questionId") String questionId,
                                                 @Path("userId") String userId);

    /**
     * 提交回答(需登录/特定会员/特定身份认证)
     * @param param
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("questions/answers")
    Observable<BaseObjectBean<Empty>> questionsAnswers(@Body RequestBody param);

    /**
     * 批量删除回答(校验删除回答者和当前用户，或有管理员权限)
     * @param param
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("questions/answer/remove")
    Observable<BaseObjectBean<Empty>> questionsAnswersRemove(@Body RequestBody param);

    /**
     * 删除评论
     * @param param
     * @return
     */
    @POST("questions/comments/remove")
    @Headers("Content-Type:application/json")
    Observable<BaseObjectBean<CountBean>> questionsCommentsRemove(@Body RequestBody param);

    /**
     * 回复评论/视频回复(需登录/特定会员/特定身份认证)
     * @param param
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("questions/comments")
    Observable<BaseObjectBean<QuestionsCommentsResp>> questionsComments(@Body RequestBody param);

    /**
     * 获取答案详情
     * @return
     */
    @GET("questions/answer_detail")
    Observable<BaseObjectBean<QuestionsAnswerDetailResp>> questionsAnswerDetail(@Query("questionId") String questionId, @Query("answerId") String answerId);

    //点赞
    @POST("questions/like")
    Observable<BaseObjectBean<Object>> questionsLike(@Body RequestBody param);

    //举报
    @POST("report")
    @Headers("Content-Type:application/json")
    Observable<BaseObjectBean<Empty>> report(@Body RequestBody param);
}
