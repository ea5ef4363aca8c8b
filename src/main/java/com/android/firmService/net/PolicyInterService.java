/*
 * Retrofit endpoints for policy questions and answers: category lists, question and answer
 * listings, posting and deleting questions and answers, favorites, likes, call confirmation,
 * drafts, marking items uninteresting, and fetching an AliOSSBean from sts. confirmCall, like,
 * questionAnswers and favorites declare no JSON header, so their bodies keep the media type the
 * RequestBody was created with. questionAnswers posts to questions/answers, the same path
 * QuestionReplyService.questionsAnswers uses, but here it has no JSON header and an Object result.
 * myQuestionReplyList takes pageNum and pageSize as Strings, while the other lists take ints.
 */
package com.android.firmService.net;

import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.FreeQuestionsListBean;
import com.android.firmService.bean.PayQuestionsAnswersBean;
import com.android.firmService.bean.QuestionReleaseBean;
import com.android.firmService.bean.QuestionsAnswers;
import com.android.firmService.bean.QuestionsUsersBean;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.MyQuestionReplyListResp;
import com.android.firmService.bean.question.QuestionCategoryBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 政策问答相关接口
 */
public interface PolicyInterService {
    //政策答是下拉选择栏分类接口
    @GET("questions/category/list")
    Observable<BaseArrayBean<QuestionCategoryBean>> listQuestionCategory(@Query("type") int type
    );
    /**
     * categoryId, pageNum and pageSize are ints and are always sent. keywords and userId are
     * Strings, so a null one is dropped: (3, 1, 10, null, null) requests
     * questions/answers?categoryId=3&pageNum=1&pageSize=10. userId is a String here but an Integer
     * path value in getUserList and favorites.
     */
    @GET("questions/answers")
    Observable<BaseArrayBean<QuestionsAnswers>> getAnswers(@Query("categoryId") int categoryId,
                                                           @Query("pageNum") int pageNum,
                                                           @Query("pageSize") int pageSize,
                                                           @Query("keywords") String keywords,
                                                           @Query("userId") String userId);
    //提交问题
    @Headers("Content-Type:application/json")
    @POST("questions")
    Observable<BaseObjectBean<QuestionReleaseBean>> questionsCommit(@Body RequestBody param);

    //自己的问答列表
    @GET("questions/users/{userId}")
    Observable<BaseArrayBean<QuestionsUsersBean>> getUserList(@Path("userId") Integer userId,
                                                              @Query("pageNum") int pageNum,
                                                              @Query("pageSize") int pageSize);

    //根据问答ID获取问答详情
    @GET("questions/{questionId}")
    Observable<BaseObjectBean<QuestionsAnswers>> getSquestDetail(@Path("questionId") int questionId);

    //问答收藏
    @POST("questions/{questionId}/favorites/{userId}")
    Observable<BaseObjectBean<Object>> favorites(@Path("questionId") Integer questionId,
                                                 @Path("userId") Integer userId);

    //取消问答
    @DELETE("questions/{questionId}")
    Observable<BaseObjectBean<Object>> deleteQuestUser(@Path("questionId") Integer questionId);
    //体验免费问答
    @GET("questions/getPersonQuestion")
    Observable<BaseArrayBean<FreeQuestionsListBean>> getFreenQuestions(@Query("pageNum") int pageNum,
                                                                       @Query("pageSize") int pageSize,
                                                                       @Query("type") String type);
    //获取会员详情
    @GET("questions/details")
    Observable<BaseObjectBean<PayQuestionsAnswersBean>> getPayQuestionDetail(@Query("id") int id,
                                                                             @Query("type") String type);

    //确认咨询
    @POST("questions/confirmCall")
    Observable<BaseObjectBean<Object>> confirmCall(@Body RequestBody param);

    //获取阿里云token
    @GET("sts")
    Observable<BaseObjectBean<AliOSSBean>> getAliOss();
    //获取会员/我的提问 草稿列表
    @GET("questions/answer_draft/list")
    Observable<BaseArrayBean<MyQuestionReplyListResp>> myQuestionReplyList(@Query("type") String type, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    //点赞
    @POST("questions/answer/like")
    Observable<BaseObjectBean<Object>> like(@Body RequestBody param);

    //上传回答
    @POST("questions/answers")
    Observable<BaseObjectBean<Object>> questionAnswers(@Body RequestBody param);

    //删除回答
    @Headers("Content-Type:application/json")
    @POST("questions/answer/remove")
    Observable<BaseObjectBean<Empty>> questionsAnswersRemove(@Body RequestBody param);

    /**
     * Posts to add_unintersted with a JSON Content-Type that overrides the body's own media type,
     * and returns an Empty bean.
     */
    @Headers("Content-Type:application/json")
    @POST("add_unintersted")
    Observable<BaseObjectBean<Empty>> addUnintersted(@Body RequestBody param);
}
