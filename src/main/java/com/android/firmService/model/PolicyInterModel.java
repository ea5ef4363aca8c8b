/*
 * Supplies the question-and-answer screens through one shared PublicService proxy: answer lists,
 * likes, favorites, question posting, paid-question replies, categories and removals. Three kinds
 * of request are built. Some calls pass arguments straight through as parameters. like,
 * confirmCall and questionAnswsers build small org.json bodies by hand. questionsCommit,
 * addUnintersted and questionsAnswersRemove serialize whole request beans with Gson. Each method
 * returns its Observable without subscribing.
 */
package com.android.firmService.model;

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
import com.android.firmService.contract.PolicyInterContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PolicyInterModel implements PolicyInterContract.Model {

    /**
     * Created once for each model instance and shared by every method below.
     */
    private final PublicService policyService = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);

    @Override
    public Observable<BaseArrayBean<QuestionsAnswers>> getAnwers(int page, int pageSize, int sort, String categoryId, String companyIds) {
        // categoryId and companyIds are Strings and are forwarded unchanged. Any formatting of
        // several ids into one string must happen in the caller.
        return policyService.getAnswers(page, pageSize, sort, categoryId, companyIds);
    }

    @Override
    public Observable<BaseObjectBean<Object>> like(Integer id, Integer userId) {
        // The body holds only answerId, taken from the id argument, for example {"answerId":31}.
        // userId is not written into it.
        JSONObject object = new JSONObject();
        try {
            object.put("answerId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(RetrofitClient.JSON, object.toString());
        return policyService.like(body);
    }

    @Override
    public Observable<BaseArrayBean<QuestionsUsersBean>> getUserList(Integer id, int page, int pageSize) {
        return policyService.getUserList(id, page, pageSize);
    }

    @Override
    public Observable<BaseObjectBean<QuestionsAnswers>> getSquestDetail(int id) {
        return policyService.getSquestDetail(id);
    }

    @Override
    public Observable<BaseObjectBean<Object>> favorites(Integer id, Integer userId) {
        return policyService.favorites(id, userId);
    }

    @Override
    public Observable<BaseObjectBean<AliOSSBean>> getAliOss() {
        return policyService.getAliOss();
    }

    @Override
    public Observable<BaseObjectBean<QuestionReleaseBean>> questionsCommit(QuestionsReleaseBean bean) {
        // Gson writes every non-null field of the bean. Null fields are left out by default, so
        // the server sees them as absent rather than null.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), new Gson().toJson(bean));
        return policyService.questionsCommit(body);
    }

    @Override
    public Observable<BaseObjectBean<Object>> deleteQuestUser(Integer questionId) {
        return policyService.deleteQuestUser(questionId);
    }

    @Override
    public Observable<BaseArrayBean<FreeQuestionsListBean>> getFreeQuestions(int page, int pageSize, String policyIds) {
        return policyService.getFreenQuestions(page, pageSize, policyIds);
    }

    @Override
    public Observable<BaseObjectBean<Object>> confirmCall(Integer id, String type) {
        // Both id and type go into one object, for example {"id":4,"type":"x"}. A JSONException is
        // printed and the partly built body is still sent.
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(RetrofitClient.JSON, object.toString());
        return policyService.confirmCall(body);
    }

    @Override
    public Observable<BaseObjectBean<PayQuestionsAnswersBean>> getPayQuestionDetail(int id, String type) {
        return policyService.getPayQuestionDetail(id, type);
    }

    @Override
    public Observable<BaseObjectBean<Object>> questionAnswsers(String content, int id) {
        // The answer text is sent under content together with the question id. A null content
        // string removes the key rather than sending JSON null.
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            object.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(RetrofitClient.JSON, object.toString());
        return policyService.questionAnswers(body);
    }

    @Override
    public Observable<BaseArrayBean<QuestionCategoryBean>> listQuestionCategory(int userId) {
        return policyService.listQuestionCategory(userId);
    }

    @Override
    public Observable<BaseArrayBean<MyQuestionReplyListResp>> myQuestionReplyList(String pageNum, String pageSize, String categoryId) {
        // All three values are Strings here, unlike the int paging used elsewhere in this class.
        return policyService.myQuestionReplyList(pageNum, pageSize, categoryId);
    }

    @Override
    public Observable<BaseObjectBean<Object>> addUnintersted(AddUninterstedReq req) {
        // Serialized with Gson rather than built field by field, so the body's keys follow the
        // bean's field names.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), new Gson().toJson(req));
        return policyService.addUnintersted(body);
    }

    @Override
    public Observable<BaseObjectBean<Object>> questionsAnswersRemove(QuestionsAnswersRemoveReq req) {
        // Same Gson route as addUnintersted, using the removal request bean.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), new Gson().toJson(req));

        return policyService.questionsAnswersRemove(body);
    }
}
