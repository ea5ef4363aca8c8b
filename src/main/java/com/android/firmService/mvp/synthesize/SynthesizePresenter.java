/*
 * Turns view requests on the saved-content screens into model calls and passes each result back to
 * the view. It covers paged favorites and history lists for policies, questions and answers,
 * videos, documents and information items, plus removals from those lists. Every method builds the
 * same chain: take the Observable from the model, compose RxScheduler.Obs_io_main(), convert it
 * with the view's bindAutoDispose(), and subscribe an anonymous Observer whose onNext forwards the
 * response unchanged to one view callback. The only shared state is the model built in the
 * constructor and the inherited mView, which each chain dereferences.
 */
package com.android.firmService.mvp.synthesize;

import android.util.Log;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.PolicyListBean;
import com.android.firmService.bean.QuestionsAnswers;
import com.android.firmService.bean.RemoveInfomationReq;
import com.android.firmService.bean.VideoListBean;
import com.android.firmService.bean.net_bean.DocFavoritesListResp;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.bean.net_bean.RemoveFavoritesVideosReq;
import com.android.firmService.bean.net_bean.RemoveHistoriesVideosReq;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Implements SynthesizeContract.Presenter purely by delegation: no response is inspected, filtered
 * or cached here, so whatever the model emits reaches the view as is. No paging position is stored
 * either, so the caller must track which page it asked for.
 */
public class SynthesizePresenter extends BasePresenter<SynthesizeContract.View> implements SynthesizeContract.Presenter {
    /**
     * Log tag for the onNext traces in the list fetches and the file deletions; those traces use
     * Log.e, so they appear at error level even when the request succeeded.
     */
    private static final String TAG = "SynthesizePresenter";

    /**
     * Source of every request; assigned once in the constructor and never replaced, so all calls
     * from one presenter go through the same SynthesizeModel instance.
     */
    private SynthesizeContract.Model model;

    /**
     * Creates the model directly rather than receiving it, so each presenter instance owns its own
     * SynthesizeModel and there is no parameter for substituting another Contract.Model.
     */
    public SynthesizePresenter() {
        model = new SynthesizeModel();
    }

    @Override
    public void getPoliciesFavorites(String token, int limit, int page) {
        // Parameter order here is token, limit, page, while the video, document and information
        // fetches take page, limit and no token. These are all ints, so swapping them at a call
        // site compiles without complaint and only shows up as wrong paging.
        model.getPoliciesFavorites(token, limit, page)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<PolicyListBean>>() {
                    // The Disposable is not kept, so nothing in this class can cancel the request;
                    // ending it early depends only on the converter returned by bindAutoDispose.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<PolicyListBean> baseArrayBean) {
                        // RxJava 3 does not allow null items, so baseArrayBean is never null here.
                        // getMessage only feeds the log line and does not gate the callback, so a
                        // response carrying a server-side failure message still reaches
                        // onFavoritesSuccess.
                        Log.e(TAG, "onNext:sts "+baseArrayBean.getMessage());
                        // Runs once for each item the model's Observable emits; a source that
                        // emits several times would call the view several times.
                        mView.onFavoritesSuccess(baseArrayBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage returns null for a throwable created without a message, in
                        // which case the view receives null; the throwable and its type are not
                        // passed on.
                        mView.onError(e.getMessage());
                    }

                    // The view gets no end-of-stream signal; it learns of the request only through
                    // onNext or onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getQuestionsFavorites(String token, int limit, int page) {
        // Same chain as the policy favorites fetch, with items typed as QuestionsAnswers and
        // delivered through onQuestionsSuccess.
        model.getQuestionsFavorites(token, limit, page)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<QuestionsAnswers>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<QuestionsAnswers> baseArrayBean) {
                        Log.e(TAG, "onNext:sts "+baseArrayBean.getMessage());
                        mView.onQuestionsSuccess(baseArrayBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getVideoFavorites(int page,int limit) {
        // Takes page first and limit second and passes them to the model in that order, without a
        // token, unlike the policy and question fetches.
        model.getVideoFavorites(page,limit)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<VideoListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<VideoListBean> baseArrayBean) {
                        Log.e(TAG, "onNext:sts "+baseArrayBean.getMessage());
                        // Items are VideoListBean; the wrapper reaches the view unchanged,
                        // including any message that was only logged above.
                        mView.onVideoSuccess(baseArrayBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getPoliciesHistories(String token, int limit, int page) {
        // History results go to onFavoritesSuccess, the same callback that receives
        // getPoliciesFavorites. A view that issues both requests must therefore remember which one
        // it made, because the callback and item type are identical.
        model.getPoliciesHistories(token, limit, page)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<PolicyListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<PolicyListBean> baseArrayBean) {
                        Log.e(TAG, "onNext:sts "+baseArrayBean.getMessage());
                        mView.onFavoritesSuccess(baseArrayBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getQuestionsHistories(String token, int limit, int page) {
        // Results share onQuestionsSuccess with getQuestionsFavorites, so the same rule applies:
        // the view tells the lists apart only by what it last requested.
        model.getQuestionsHistories(token, limit, page)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<QuestionsAnswers>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<QuestionsAnswers> baseArrayBean) {
                        Log.e(TAG, "onNext:sts "+baseArrayBean.getMessage());
                        mView.onQuestionsSuccess(baseArrayBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getVideoHistories(int page,int limit) {
        // Shares onVideoSuccess with getVideoFavorites and, like it, takes page before limit.
        model.getVideoHistories(page,limit)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<VideoListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<VideoListBean> baseArrayBean) {
                        Log.e(TAG, "onNext:sts "+baseArrayBean.getMessage());
                        mView.onVideoSuccess(baseArrayBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void removeHistoriesVideos(RemoveHistoriesVideosReq removeHistoriesVideosReq) {
        // Removal requests forward the request object unchanged. Unlike the list fetches, no log
        // line is written, and the response goes straight to onRemoveHistoriesVideosSuccess.
        model.removeHistoriesVideos(removeHistoriesVideosReq)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        // The payload is typed as Object, so a view that reads the body must cast
                        // it itself.
                        mView.onRemoveHistoriesVideosSuccess(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void removeFavoritesVideos(RemoveFavoritesVideosReq removeFavoritesVideosReq) {
        // Same shape as the video history removal, but it takes a RemoveFavoritesVideosReq and
        // reports through onRemoveFavoritesVideosSuccess.
        model.removeFavoritesVideos(removeFavoritesVideosReq)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        mView.onRemoveFavoritesVideosSuccess(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void removeHistoriesQuestions(String id) {
        // The model method called is deleteQuestionsHistories, which is named differently from
        // this presenter method. The id string is forwarded untouched, with no check for null or
        // empty.
        model.deleteQuestionsHistories(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        mView.onRemoveQuestionsHistories(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void removeFavoritesQuestions(String id) {
        // Favorites counterpart: the id goes to deleteQuestionsFavorites and the result to
        // onRemoveQuestionsFavorites.
        model.deleteQuestionsFavorites(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        mView.onRemoveQuestionsFavorites(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deletePoliciesHistory(String id) {
        // Deletes one policy history entry by id; the view hears of it through
        // onRemovePoliciesHistories, separate from the shared list callback used by the policy
        // fetches.
        model.deletePoliciesHistory(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        mView.onRemovePoliciesHistories(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deletePoliciesFavorites(String id) {
        // Deletes one policy favorite by id and reports through onRemovePoliciesFavorites.
        model.deletePoliciesFavorites(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        mView.onRemovePoliciesFavorites(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getDocFavoritesList(int page,int limit) {
        // Document favorites and document history both use DocFavoritesListResp, but each has its
        // own callback, onDocFavoritesList here, so the view can tell them apart.
        model.getDocFavoritesList(page, limit)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<DocFavoritesListResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<DocFavoritesListResp> baseArrayBean) {
                        Log.e(TAG, "onNext:sts "+baseArrayBean.getMessage());
                        mView.onDocFavoritesList(baseArrayBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getDocHistoryList(int page,int limit) {
        // Same request shape as the document favorites fetch, reporting through onDocHistoryList;
        // page comes before limit.
        model.getDocHistoryList(page, limit)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<DocFavoritesListResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<DocFavoritesListResp> baseArrayBean) {
                        Log.e(TAG, "onNext:sts "+baseArrayBean.getMessage());
                        mView.onDocHistoryList(baseArrayBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deleteFileFavorites(String id) {
        // Unlike the other removals, file deletion logs the response message before calling
        // onDeleteFileFavorites; the log does not affect whether the callback runs.
        model.deleteFileFavorites(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> baseObjectBean) {
                        Log.e(TAG, "onNext:sts "+baseObjectBean.getMessage());
                        mView.onDeleteFileFavorites(baseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deleteFileHistory(String id) {
        // History counterpart of the file favorite deletion, with the same log line, reporting
        // through onDeleteFileHistory.
        model.deleteFileHistory(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> baseObjectBean) {
                        Log.e(TAG, "onNext:sts "+baseObjectBean.getMessage());
                        mView.onDeleteFileHistory(baseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getInfomationFavoriteList(int page, int limit) {
        // Information lists use InformationListResp and, like the other fetches, pass errors to
        // mView.onError with the throwable's message only.
        model.getInfomationFavoriteList(page, limit)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<InformationListResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<InformationListResp> baseArrayBean) {
                        Log.e(TAG, "onNext:sts "+baseArrayBean.getMessage());
                        mView.onInfomationFavoriteList(baseArrayBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getInfomationHistoryList(int page,int limit) {
        // Same as the information favorites fetch apart from the model call and the view callback,
        // onInfomationHistoryList.
        model.getInfomationHistoryList(page, limit)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<InformationListResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<InformationListResp> baseArrayBean) {
                        Log.e(TAG, "onNext:sts "+baseArrayBean.getMessage());
                        mView.onInfomationHistoryList(baseArrayBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void removeHistoryInformation(RemoveInfomationReq removeInfomationReq) {
        // Removes entries from information history using a RemoveInfomationReq. The favorites
        // removal below takes the same request type, so one request shape serves both lists.
        model.removeHistoryInformation(removeInfomationReq)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        mView.onRemoveHistoryInformation(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void removeFavoritesInformation(RemoveInfomationReq removeInfomationReq) {
        // Differs from the information history removal only in the model method it calls and in
        // the view callback it reports to, onRemoveFavoritesInformation.
        model.removeFavoritesInformation(removeInfomationReq)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        mView.onRemoveFavoritesInformation(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
