/*
 * Turns screen requests into model calls and routes each outcome back to the attached view. Every
 * method follows the same pattern. It gets an Observable from the model and composes it with the
 * RxScheduler transformer. It binds the subscription to the view through bindAutoDispose, so it is
 * disposed with the view. Each emitted response goes unchanged to the matching View success
 * callback. The model is created in the constructor and kept for the presenter's lifetime. The
 * view, mView from BasePresenter, is read as soon as a method runs, so it must be attached before
 * any request is made.
 */
package com.android.firmService.mvp.ucenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.QuestionsAnswers;
import com.android.firmService.bean.VideoListBean;
import com.android.firmService.bean.net_bean.EvaluateListResp;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.bean.net_bean.OutlineResp;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class UcenterPresenter extends BasePresenter<UcenterContract.View> implements UcenterContract.Presenter {

    /**
     * Created once and reused, so every request goes through the same UcenterModel and its single
     * service proxy.
     */
    private final UcenterContract.Model model;

    public UcenterPresenter() {
        model = new UcenterModel();
    }

    @Override
    public void getUserOutline(int id) {
        // Outline request for one user. The response reaches the view through
        // onUserOutlineSuccess.
        model.getUserOutline(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<OutlineResp>>() {
                    // The Disposable is not kept because the AutoDispose binding already ends the
                    // subscription with the view.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<OutlineResp> baseObjectBean) {
                        mView.onUserOutlineSuccess(baseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    // A Retrofit Observable completes after its single response, so there is
                    // nothing left to do here.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getUserVideos(int id, int pageNum, int pageSize) {
        // Page of the user's videos, identified by user id plus page number and size.
        model.getUserVideos(id, pageNum, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<VideoListBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<VideoListBean> baseObjectBean) {
                        mView.onUserVideosSuccess(baseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Passes only the message text; it may be null, and the view must tolerate
                        // that.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getUserQuestions(int id, int pageNum, int pageSize) {
        // Page of the user's question and answer items, delivered through onUserQuestionsSuccess.
        model.getUserQuestions(id, pageNum, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<QuestionsAnswers>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<QuestionsAnswers> questionsAnswersBaseArrayBean) {
                        mView.onUserQuestionsSuccess(questionsAnswersBaseArrayBean);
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
    public void follow(FollowReq req) {
        // Sends the follow request. The view learns the result through onFollowSuccess or onError.
        model.follow(req)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<NewFollowResp>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<NewFollowResp> newFollowRespBaseObjectBean) {
                        // The response is forwarded without checking any status it carries, so the
                        // view must read it itself.
                        mView.onFollowSuccess(newFollowRespBaseObjectBean);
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
    public void getEvaluateList(String id, int pageNum, int pageSize) {
        // Evaluation list for a String id, paged like the other list requests.
        model.getEvaluateList(id, pageNum, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<EvaluateListResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<EvaluateListResp> evaluateListRespBaseArrayBean) {
                        mView.onEvaluateListSuccess(evaluateListRespBaseArrayBean);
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
    public void getInformationList(int pageNum, int pageSize, String categoryId) {
        // Information list filtered by categoryId. It is not tied to a user id, unlike the calls
        // above.
        model.getInformationList(pageNum, pageSize, categoryId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<InformationListResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<InformationListResp> informationListRespBaseArrayBean) {
                        mView.onInformationList(informationListRespBaseArrayBean);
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
    public void getAudioList(Integer id, String sortColumn, int pageNum, int pageSize, Integer categoryId) {
        // Audio list with optional id and categoryId plus a sort column. The results arrive
        // through the View method audioList.
        model.getAudioList(id, sortColumn, pageNum, pageSize, categoryId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<AudioListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<AudioListBean> audioListBeanBaseArrayBean) {
                        // The View callback for this list is named audioList, not onAudioList like
                        // the pattern of its siblings.
                        mView.audioList(audioListBeanBaseArrayBean);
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
}
