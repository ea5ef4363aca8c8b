/*
 * Drives the question-and-answer screens: paged and searchable question lists, category lists, and
 * question and paid-question details. It also posts questions and answers, likes, favorites,
 * removals and not-interested marks, loads reply history and fetches an AliOSSBean. Every method
 * wraps one call on the shared model in the same chain: the RxScheduler transformer,
 * bindAutoDispose on the view, and an observer that hands the reply to a view callback. The two
 * list loaders, getAnswers and listQuestionCatrgory, use MyCacheObserver with a string key and
 * forward from both onCacheSubscribe and onSuccess. Every other call reaches the view only through
 * onNext. No call depends on another, and the presenter holds no state besides the model.
 */
package com.android.firmService.presenter;

import android.annotation.SuppressLint;

import com.android.firmService.base.BasePresenter;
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
import com.android.firmService.model.PolicyInterModel;
import com.android.firmService.net.MyCacheObserver;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.Type;

public class PolicyInterPresenter extends BasePresenter<PolicyInterContract.View> implements PolicyInterContract.Presenter {

    /**
     * A single model, created with the presenter, serves every call below.
     */
    private final PolicyInterContract.Model model = new PolicyInterModel();

    /**
     * Loads one page of questions for a type. keyword and sortField go to the model without
     * trimming or validation, so a null or empty value is passed on as is.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getAnswers(int type, int pageNum, int pageSize, String keyword,
                           String sortField) {
        // The string given to MyCacheObserver is built from type alone. For example, type 2 gives
        // "qatypecontent-2", so each type has its own string, while different pages and keywords
        // of the same type share it.
        model.getAnwers(type, pageNum, pageSize, keyword, sortField).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new MyCacheObserver<BaseArrayBean<QuestionsAnswers>>(
                        "qatypecontent-" + type
                ) {
                    @Override
                    protected Type getType() {
                        // getType answers null here, as it does in the category loader below, so
                        // neither subclass gives MyCacheObserver a Type.
                        return null;
                    }

                    @Override
                    protected int getPageNum() {
                        // Hands MyCacheObserver the page number this request was made with. The
                        // anonymous class can read the parameter because it is effectively final.
                        return pageNum;
                    }

                    @Override
                    public void onCacheSubscribe(BaseArrayBean<QuestionsAnswers> questionsAnswersBaseArrayBean) {

                        // Both delivery paths check mView and the bean for null, then make the
                        // same getAnswers call. One request can therefore reach the view once from
                        // each path, and the view's handler should tolerate repeated delivery.
                        if (mView != null && questionsAnswersBaseArrayBean != null) {
                            mView.getAnswers(questionsAnswersBaseArrayBean);
                        }
                    }

                    @Override
                    public void onSuccess(BaseArrayBean<QuestionsAnswers> questionsAnswersBaseArrayBean) {
                        if (mView != null && questionsAnswersBaseArrayBean != null) {
                            mView.getAnswers(questionsAnswersBaseArrayBean);
                        }
                    }
                });
    }

    @Override
    public void like(Integer followId, Integer id) {
        // Both ids are forwarded unchanged. The presenter keeps no like count, so the view updates
        // its own display from the reply.
        model.like(followId, id).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> baseObjectBean) {
                        mView.like(baseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getUserList(Integer sectionId, int pageNum, int pageSize) {
        // sectionId, pageNum and pageSize go straight to the model. This plain Observer has no
        // cache key, so each call is a fresh request with a single onNext delivery.
        model.getUserList(sectionId, pageNum, pageSize).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<QuestionsUsersBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<QuestionsUsersBean> questionsUsersBeanBaseArrayBean) {
                        mView.getUserList(questionsUsersBeanBaseArrayBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getQuestionDetail(int id) {
        // The id here is a primitive int, so unlike the Integer ids of like or favorites it can
        // never be null.
        model.getSquestDetail(id).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<QuestionsAnswers>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<QuestionsAnswers> questionsAnswersBaseObjectBean) {
                        mView.getSquestDetail(questionsAnswersBaseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void favorites(Integer sectionId, Integer status) {
        // sectionId and status pass through as given. The presenter does not flip status itself,
        // so the caller sends the state it wants stored.
        model.favorites(sectionId, status).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> objectBaseObjectBean) {
                        mView.favorites(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        System.out.println("PolicyInterPresenter: ");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getAliOss() {
        // Takes no arguments, and the AliOSSBean reply is forwarded whole inside its
        // BaseObjectBean.
        model.getAliOss().compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AliOSSBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<AliOSSBean> aliOSSBeanBaseObjectBean) {
                        mView.getAliOss(aliOSSBeanBaseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void questionsCommit(QuestionsReleaseBean bean) {
        // The QuestionsReleaseBean is sent as built by the caller. The reply is a different type,
        // QuestionReleaseBean, which the view receives through questionsCommit.
        model.questionsCommit(bean).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<QuestionReleaseBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<QuestionReleaseBean> questionsAnswersBaseObjectBean) {
                        mView.questionsCommit(questionsAnswersBaseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void deleteQuestionUser(Integer id) {
        // This one operation uses three different names: the presenter's deleteQuestionUser, the
        // model's deleteQuestUser and the view's deleteQuestionsUser. A rename has to keep all
        // three in step with the contract.
        model.deleteQuestUser(id).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> objectBaseObjectBean) {
                        mView.deleteQuestionsUser(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getFreeQuestions(int pageIndex, int pageSize, String content) {
        // Paged like getUserList, but the page argument is called pageIndex and a content string
        // is added. It uses a plain Observer, unlike getAnswers, so there is no cached delivery.
        model.getFreeQuestions(pageIndex, pageSize, content).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<FreeQuestionsListBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<FreeQuestionsListBean> objectBaseObjectBean) {
                        mView.getFreeQuestions(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void confirmCall(Integer questionsId, String answerContent) {
        // questionsId and answerContent go to the model in that order, and the raw reply goes to
        // the view's confirmCall.
        model.confirmCall(questionsId, answerContent).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> objectBaseObjectBean) {
                        mView.confirmCall(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getPayQuestionDetail(int id, String answerContent) {
        // answerContent is sent along with the id even though this is a detail request. The reply
        // is typed as PayQuestionsAnswersBean, not the QuestionsAnswers used by getQuestionDetail.
        model.getPayQuestionDetail(id, answerContent).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<PayQuestionsAnswersBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<PayQuestionsAnswersBean> payQuestionsAnswersBeanBaseObjectBean) {
                        mView.getPayQuestionDetail(payQuestionsAnswersBeanBaseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void questionAnswsers(String questionsContent, int id) {
        // The argument order is content first, then id, which is the reverse of confirmCall.
        // Callers must keep to this order.
        model.questionAnswsers(questionsContent, id).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> objectBaseObjectBean) {
                        mView.questionAnswsers(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void listQuestionCatrgory(int type) {

      // The key string is the fixed "qatype" whatever the type, so type 1 and type 2 share it,
      // unlike getAnswers, which appends the type.
      model.listQuestionCategory(type).compose(RxScheduler.Obs_io_main())
              .to(mView.bindAutoDispose())
              .subscribe(new MyCacheObserver<BaseArrayBean<QuestionCategoryBean>>(
                      "qatype"
              ) {
                  @Override
                  public void onCacheSubscribe(BaseArrayBean<QuestionCategoryBean> questionCategoryBeanBaseArrayBean) {
                      if (mView != null && questionCategoryBeanBaseArrayBean != null) {
                          mView.listQuestionCategory(questionCategoryBeanBaseArrayBean);
                      }
                  }

                  @Override
                  public void onSuccess(BaseArrayBean<QuestionCategoryBean> questionCategoryBeanBaseArrayBean) {
                      if (mView != null && questionCategoryBeanBaseArrayBean != null) {
                          mView.listQuestionCategory(questionCategoryBeanBaseArrayBean);
                      }
                  }

                  @Override
                  protected int getPageNum() {
                      // The category request carries no page number, so every reply is reported to
                      // MyCacheObserver as page 1.
                      return 1;
                  }

                  @Override
                  protected Type getType() {
                      return  null;
                  }
              });
    }

    @Override
    public void getMyQuestionReplyList(String startTime, String keyword, String catId) {
        // All three filters are Strings handed to the model as given. There are no paging
        // arguments, so the whole result comes back as one BaseArrayBean.
        model.myQuestionReplyList(startTime, keyword, catId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<MyQuestionReplyListResp>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(BaseArrayBean<MyQuestionReplyListResp> myQuestionReplyListObjectBaseObjectBean) {
                        mView.onMyQuestionReplyListSuccess(myQuestionReplyListObjectBaseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void addUnintersted(AddUninterstedReq addUninterstedReq) {
        // The request object is passed whole, and the view's onAddUnintersted receives the raw
        // reply.
        model.addUnintersted(addUninterstedReq).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> objectBaseObjectBean) {
                        mView.onAddUnintersted(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void questionsAnswersRemove(QuestionsAnswersRemoveReq req) {
        // The removal request object goes to the model unchanged, and the raw reply goes to
        // onQuestionsAnswersRemove.
        model.questionsAnswersRemove(req).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> baseObjectBean) {
                        mView.onQuestionsAnswersRemove(baseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
