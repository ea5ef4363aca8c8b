/*
 * Covers a question-and-answer feature. It handles free and paid question lists and details,
 * answers with likes and favourites, posting questions and answers, the users attached to a
 * question, call confirmation, fetching an AliOSSBean, removing answers, marking content
 * uninteresting, question categories and a user's replies. Model returns BaseArrayBean Observables
 * for lists and BaseObjectBean Observables for single results, and View gets one callback per
 * request. Some names differ across the three interfaces, so pair methods by argument and result
 * types rather than by spelling.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.FreeQuestionsListBean;
import com.android.firmService.bean.PayQuestionsAnswersBean;
import com.android.firmService.bean.QuestionReleaseBean;
import com.android.firmService.bean.QuestionsAnswers;
import com.android.firmService.bean.QuestionsAnswersRemoveReq;
import com.android.firmService.bean.QuestionsReleaseBean;
import com.android.firmService.bean.QuestionsUsersBean;
import com.android.firmService.bean.net_bean.AddUninterstedReq;
import com.android.firmService.bean.net_bean.MyQuestionReplyListResp;
import com.android.firmService.bean.question.QuestionCategoryBean;

import io.reactivex.rxjava3.core.Observable;

public interface PolicyInterContract {

    interface Model {

        Observable<BaseArrayBean<FreeQuestionsListBean>> getFreeQuestions( int page , int pageSize,String sort);

        /**
         * The paid detail request takes a token as an explicit argument, unlike the free detail
         * request getSquestDetail.
         */
        Observable<BaseObjectBean<PayQuestionsAnswersBean>> getPayQuestionDetail( int questId , String token);

        Observable<BaseObjectBean<QuestionsAnswers>> getSquestDetail( int questId);

        Observable<BaseObjectBean<Object>> like(Integer id, Integer parentId);

        Observable<BaseObjectBean<Object>> favorites(Integer id, Integer parentId);

        /**
         * Besides paging and the question id, this takes the two strings doubao and s, in the same
         * order as Presenter.getAnswers.
         */
        Observable<BaseArrayBean<QuestionsAnswers>> getAnwers(int page, int pageSize,int  questId ,String doubao, String s);

        Observable<BaseObjectBean<Object>> questionAnswsers(String doubao, int s);

        /**
         * Sends a whole QuestionsReleaseBean as input and returns a QuestionReleaseBean, which is
         * a different type despite the similar name.
         */
        Observable<BaseObjectBean<QuestionReleaseBean>> questionsCommit(QuestionsReleaseBean questionsReleaseBean);

        Observable<BaseArrayBean<QuestionsUsersBean>> getUserList(Integer parentId, int page, int pageSize);

        Observable<BaseObjectBean<Object>> deleteQuestUser(Integer userId);

        Observable<BaseObjectBean<Object>> confirmCall(Integer userId, String callPhone);

        Observable<BaseObjectBean<AliOSSBean>> getAliOss();

        Observable<BaseObjectBean<Object>> questionsAnswersRemove(QuestionsAnswersRemoveReq questionsAnswersRemoveReq);

        /**
         * Takes an AddUninterstedReq body and replies with an untyped BaseObjectBean, which View
         * receives through onAddUnintersted.
         */
        Observable<BaseObjectBean<Object>> addUnintersted(AddUninterstedReq closeReq);
        Observable<BaseArrayBean<QuestionCategoryBean>> listQuestionCategory(int parentId);
        /**
         * Here page, pageSize and userId are Strings, unlike the int paging parameters elsewhere
         * in this contract.
         */
        Observable<BaseArrayBean<MyQuestionReplyListResp>> myQuestionReplyList(String page, String pageSize, String userId);
    }

    interface View extends BaseView {

        void getFreeQuestions				(BaseArrayBean<FreeQuestionsListBean> value);

        void getPayQuestionDetail			(BaseObjectBean<PayQuestionsAnswersBean> value);

        /**
         * Receives the result of Model.getSquestDetail; the Presenter request that takes a single
         * question id is getQuestionDetail.
         */
        void getSquestDetail				(BaseObjectBean<QuestionsAnswers> value);

        void like							(BaseObjectBean<Object> value);

        void favorites						(BaseObjectBean<Object> value);

        void getAnswers						(BaseArrayBean<QuestionsAnswers> value);

        void questionAnswsers				(BaseObjectBean<Object>value);

        void questionsCommit				(BaseObjectBean<QuestionReleaseBean> value);


        void getUserList					(BaseArrayBean<QuestionsUsersBean> value);

        /**
         * Callback for Model.deleteQuestUser, which Presenter.deleteQuestionUser starts; both
         * requests take an Integer userId.
         */
        void deleteQuestionsUser		(BaseObjectBean<Object> value);

        void confirmCall					(BaseObjectBean<Object> value);

        void getAliOss						(BaseObjectBean<AliOSSBean> value);


        void onQuestionsAnswersRemove		(BaseObjectBean<Object> value);

        void onAddUnintersted(BaseObjectBean<Object> result);
        /**
         * Paired with Presenter.listQuestionCatrgory and Model.listQuestionCategory, each of which
         * takes an int parentId.
         */
        void listQuestionCategory(BaseArrayBean<QuestionCategoryBean> value);
        void onMyQuestionReplyListSuccess(BaseArrayBean<MyQuestionReplyListResp> result);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(String errMessage);
    }

    interface Presenter {

        void getFreeQuestions				( int page , int pageSize,String sort);

        void getPayQuestionDetail			( int questId , String token);

        void like							(Integer id, Integer parentId);

        void favorites						(Integer id, Integer parentId);

        void getQuestionDetail				(int parentId);

        void getAnswers						(int page, int pageSize, int questId, String doubao, String s);

        void questionAnswsers				(String doubao, int s);

        void questionsCommit				(QuestionsReleaseBean questionsReleaseBean);

        void getUserList					(Integer parentId, int page, int pageSize);

        void deleteQuestionUser				(Integer userId);

        void confirmCall					(Integer userId, String callPhone);

        void getAliOss						();

        void questionsAnswersRemove			(QuestionsAnswersRemoveReq questionsAnswersRemoveReq);

        void addUnintersted(AddUninterstedReq closeReq);
        void listQuestionCatrgory(int parentId);

        void getMyQuestionReplyList(String page, String pageSize, String userId);
    }
}
