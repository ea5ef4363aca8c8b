/*
 * Turns each request from the view into a call on one SystemModel and hands the response wrapper,
 * unchanged, to one matching view callback. Every method builds the same chain: the model creates
 * the request, compose applies the RxScheduler transformer, to() binds it through the view's
 * bindAutoDispose, and an anonymous Observer forwards onNext to the view. The only shared state is
 * the final model and the inherited mView, so a view must be attached before any method is called.
 * Failures reach the view's onError only in getQualification, login and videoComments; share and
 * getCumulativeUse print them to standard output, and every other method drops them.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.AddAudioPlayCountBean;
import com.android.firmService.bean.AliKeyLoginBean;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.BannerAudioListBean;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.DocSubIsShowBean;
import com.android.firmService.bean.IndustrySelectBean;
import com.android.firmService.bean.IsInviteBean;
import com.android.firmService.bean.LoginInfoBean;
import com.android.firmService.bean.MemberManagerBean;
import com.android.firmService.bean.MembersIsReceiveBean;
import com.android.firmService.bean.PopupActivityBean;
import com.android.firmService.bean.ResumeListBean;
import com.android.firmService.bean.SubMemberIsInvitaionBean;
import com.android.firmService.bean.TaskStatusBean;
import com.android.firmService.bean.UpdataVersionBean;
import com.android.firmService.bean.VideoCommentBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.net_bean.FansFollowersNumberResp;
import com.android.firmService.bean.net_bean.IsMemberResp;
import com.android.firmService.bean.net_bean.NewMessageNumResp;
import com.android.firmService.bean.net_bean.OutlineResp;
import com.android.firmService.bean.net_bean.UserInfoResp;
import com.android.firmService.bean.qualification.QualificationStatusBean;
import com.android.firmService.contract.SystemContract;
import com.android.firmService.model.SystemModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 系统
 */
public class SystemPresenter extends BasePresenter<SystemContract.View> implements SystemContract.Presenter {
    /**
     * Set once in the constructor and never replaced, so every request from one presenter goes
     * through the same SystemModel instance; no method checks it, because the constructor always
     * assigns it.
     */
    private final SystemContract.Model model;
    /**
     * Builds its own SystemModel rather than receiving one, so this constructor cannot be given a
     * different model. The view is not set here: mView comes from BasePresenter and must be
     * non-null before any request method runs, because each method dereferences it while building
     * the chain, before the request is sent.
     */
    public SystemPresenter(){
        model = new SystemModel();
    }
    @Override
    public void getQualification() {
        // compose has to come before to(): to() returns whatever the view's converter produces,
        // and subscribe is the only call made on that result, so any later operator would have no
        // Observable to attach to. Every method below follows this order.
        model.getQualificationStatus()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<QualificationStatusBean>>() {
                    // The Disposable is not stored, so the presenter cannot cancel this request
                    // itself. Ending it early is left to the conversion from bindAutoDispose. The
                    // same holds for every other empty onSubscribe in this class.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<QualificationStatusBean> bean) {
                        // The whole wrapper is passed on. No status field or payload is inspected
                        // here, so deciding whether the server reported success is left to the
                        // view's getQualification.
                        mView.getQualification(bean);
                    }

                    // A network or parsing failure goes to the view's onError. Most other
                    // requests in this class end in an empty onError unless a method logs inside
                    // it; login also passes its failure to onError.
                    @Override
                    public void onError(Throwable e) {
                        // getMessage returns null for exceptions created without a message, and
                        // that null reaches the view's onError unchanged.
                        mView.onError(e.getMessage());
                    }

                    // Nothing happens on completion. A request that completes without emitting
                    // therefore leaves the view with no callback at all.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getIsInvite() {
        // If this request fails, the empty onError below swallows the failure. The view then gets
        // neither getIsInvite nor onError and keeps whatever it showed before.
        model.getIsInvite()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<IsInviteBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<IsInviteBean> bean) {
                        mView.getIsInvite(bean);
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
    public void refuse(Integer id) {
        // The boxed Integer id goes to the model as given, null included, with no check here. The
        // reply's payload is typed only as Object, so the view's refuse gets a wrapper whose
        // content it must interpret itself.
        model.refuse(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> bean) {
                        mView.refuse(bean);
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
    public void getUserInfo(String userId){
        // The String id is converted here, before the request exists. For example, "42" becomes
        // 42, while "abc", "" or null makes parseInt throw NumberFormatException to the caller at
        // once. That exception does not pass through the observer's onError, and no request is
        // sent.
        model.getUserInfo(Integer.parseInt(userId))
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<UserInfoResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<UserInfoResp> userInfoResp) {
                        // The success callback runs for any response that reaches onNext, whatever
                        // the wrapper says about server-side success.
                        mView.onUserInfoSuccess(userInfoResp);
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
    public void memberIsShow(){
        // Callers use memberIsShow, but the model method and the view callback are both named
        // getMemberIsShow. A failure is dropped, so the view hears nothing.
        model.getMemberIsShow()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<MemberManagerBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<MemberManagerBean> bean) {
                        mView.getMemberIsShow(bean);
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
    public void isSubMemberShow() {
        // There are no arguments and no error path. On failure the view's isSubMemberShow is
        // simply never called.
        model.isSubMemberShow()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<SubMemberIsInvitaionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<SubMemberIsInvitaionBean> bean) {
                        mView.isSubMemberShow(bean);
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
    public void isSureInvitation(String id) {
        // Unlike getUserInfo, the String id is passed to the model unconverted, so a non-numeric
        // value causes no exception here. The reply's payload is untyped.
        model.isSureInvitation(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> bean) {
                        mView.isSureInvitation(bean);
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
    public void getUserOutline(int userId) {
        // This takes a primitive int, so there is no parsing step and no null case, unlike
        // getUserInfo's String. The result goes to onUserOutlineSuccess.
        model.getUserOutline(userId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<OutlineResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<OutlineResp> bean) {
                        mView.onUserOutlineSuccess(bean);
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
    public void isShowDocSub() {
        // Failures are dropped in the empty onError, so the view's isShowDocSub runs only when a
        // response arrives.
        model.isShowDocSub()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<DocSubIsShowBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<DocSubIsShowBean> bean) {
                        mView.isShowDocSub(bean);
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
    public void getVersionInfo(Integer type) {
        // The Integer type goes to the model as given, null included. Note that the view callback
        // is spelled getVersionInfon, not getVersionInfo.
        model.getVersionInfo(type)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<UpdataVersionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<UpdataVersionBean> bean) {
                        mView.getVersionInfon(bean);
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
    public void getFirstLogin(Integer type) {
        // This uses the same UpdataVersionBean response type as getVersionInfo but a different
        // model call and view callback. The view can therefore tell the two results apart only by
        // which callback fires.
        model.getFirstLogin(type)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<UpdataVersionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<UpdataVersionBean> bean) {
                        mView.getFirstLogin(bean);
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
    public void getMsgNum() {
        // The model method here is getMsgNnum. The result is delivered to onGetMsgNumSuccess
        // whenever onNext fires, regardless of the wrapper's contents.
        model.getMsgNnum()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<NewMessageNumResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<NewMessageNumResp> bean) {
                        mView.onGetMsgNumSuccess(bean);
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
    public void getMemberIsReceive(String id) {
        // This takes the same kind of String id as getMemberReceive, but returns a typed
        // MembersIsReceiveBean, while getMemberReceive returns an untyped Object payload.
        model.getMemberIsReceive(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<MembersIsReceiveBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<MembersIsReceiveBean> bean) {
                        mView.getMemberIsReceive(bean);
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
    public void isShowQuesionnaire() {
        // This shares the MembersIsReceiveBean type with getMemberIsReceive but is routed to the
        // view's isShowQuesionnaire. The two results never reach the same callback, even if both
        // requests are in flight at once.
        model.isShowQuesionnaire()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<MembersIsReceiveBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<MembersIsReceiveBean> bean) {
                        mView.isShowQuesionnaire(bean);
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
    public void getMemberReceive(String id) {
        // The id goes to the model unchanged. The reply's payload is typed Object, so the view
        // gets only the wrapper.
        model.getMemberReceive(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> bean) {
                        mView.getMemberReceive(bean);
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
    public void isConsultant(Integer userId) {
        // The payload is a bare Integer, and what its values mean is left to the view's
        // isConsultant. The nullable userId is passed through without a check.
        model.isConsultant(userId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Integer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Integer> bean) {
                        mView.isConsultant(bean);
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
    public void getSecrekey() {
        // The model method is getSecretKey and the view callback is getSecretkey. The response
        // wrapper is forwarded as is, and a failure is dropped.
        model.getSecretKey()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AliKeyLoginBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<AliKeyLoginBean> bean) {
                        mView.getSecretkey(bean);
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
    public void getFansFollowersNumber(Integer userId) {
        // The Integer userId is forwarded unchanged. The result goes to onFansFollowersNumber, and
        // a failure produces no callback.
        model.getFansFollowersNumber(userId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<FansFollowersNumberResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<FansFollowersNumberResp> bean) {
                        mView.onFansFollowersNumber(bean);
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
    public void isMember() {
        // There are no arguments. onIsMemberSuccess receives the wrapper even when it may describe
        // a server-side failure, because nothing is checked here.
        model.isMember()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<IsMemberResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<IsMemberResp> bean) {
                        mView.onIsMemberSuccess(bean);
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
    public void closeQuestionnaire() {
        // The reply's payload is typed Object. A failure leaves the view's closeQuestionnaire
        // uncalled, so the view has no signal that the request failed.
        model.closeQuestionnaire()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> bean) {
                        mView.closeQuestionnaire(bean);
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
    public void share(int type, String id) {
        // The type and id are passed in the same order to the model. Of all the methods here, only
        // this one and getCumulativeUse log every stage of the subscription to standard output.
        model.share(type, id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CountBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // This only prints the Disposable's toString with the prefix
                        // "VideoItemPresenter: ". The Disposable itself is not kept.
                        System.out.println("VideoItemPresenter: "+d.toString());
                    }

                    @Override
                    public void onNext(BaseObjectBean<CountBean> data) {
                        mView.share(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure message is printed, not forwarded, so the view's share is
                        // never called and the view is not told of the failure.
                        System.out.println("VideoItemPresenter: "+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // On completion only the prefix is printed, with no message after it.
                        System.out.println("VideoItemPresenter: ");
                    }
                });
    }

    @Override
    public void getSelected(String id) {
        // The String id is forwarded unchanged, and the IndustrySelectBean result goes to the
        // view's getSelected.
        model.getSelected(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<IndustrySelectBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<IndustrySelectBean> data) {
                        mView.getSelected(data);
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
    public void getPopup() {
        // There are no arguments. A failure is dropped, so the view's getPopup runs only on a
        // response.
        model.getPopup()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<PopupActivityBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<PopupActivityBean> bean) {
                        mView.getPopup(bean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * All six values go to the model as given, including the password, captcha, device id and
     * client id. No value is checked or changed here. The result arrives at the view through the
     * generic onSuccess, not through a login-specific callback, and a failure through onError.
     */
    @Override
    public void login(String account, String password, String captcha, String deviceId, String clientId,String source) {
        // All six parameters are Strings, so swapping any two of them here or at the call site
        // still compiles and sends values to the wrong fields. The order must match the model's
        // login signature exactly.
        model.login(account, password, captcha, deviceId, clientId,source)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<LoginInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<LoginInfoBean> bean) {
                        mView.onSuccess(bean);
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
    public void getVidelComments(int videoId, int page, int pageSize) {
        // The page and pageSize values go to the model without bounds checks, so zero or negative
        // values reach the request as given. The result goes to the view's videoComments.
        model.getVideoComments(videoId, page, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<VideoCommentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<VideoCommentBean> bean) {
                        mView.videoComments(bean);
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
    public void getVideoChildComment(int commentId, int videoId, int page, int pageSize) {
        // commentId comes before videoId, and both are ints. Passing them in the wrong order still
        // compiles, so they must stay in this order to match the model. The reply is an array
        // wrapper, not an object wrapper.
        model.getVideoChildComment(commentId, videoId, page, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<VideoCommentsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<VideoCommentsBean> bean) {
                        mView.getVideoChildComment(bean);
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
    public void videoComments(int videoId, String content, String parentId, String replyTo) {
        // parentId and replyTo are forwarded as given, null included. This is one of the three
        // methods that report failures through onError, while success goes to videoCommentNum with
        // a CountBean.
        model.videoComments(videoId, content, parentId, replyTo)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CountBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<CountBean> bean) {
                        mView.videoCommentNum(bean);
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
    public void getHomeBanner() {
        // This returns an array wrapper of BannerBean, while getOpenAdversiti returns a single
        // BannerBean in an object wrapper. The two arrive at different view callbacks.
        model.getHomeBanner()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<BannerBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<BannerBean> bean) {
                        mView.bannerSuccess(bean);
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
    public void audioPlay(int audioId) {
        // The model method is setAudioPlay. The AddAudioPlayCountBean result is handed to the
        // view's audioPlay, and a failure is dropped.
        model.setAudioPlay(audioId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AddAudioPlayCountBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<AddAudioPlayCountBean> bean) {
                        mView.audioPlay(bean);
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
    public void audioList(Integer categoryId, String keyword, int page, int pageSize, Integer sort) {
        // categoryId and sort are boxed and may be null. keyword is a String, and page and
        // pageSize are ints. All five are forwarded in this order without checks.
        model.getAudioList(categoryId, keyword, page, pageSize, sort)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<AudioListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<AudioListBean> bean) {
                        mView.audioList(bean);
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
    public void bannerAudioList(int page, Integer categoryId) {
        // Note the argument order, page first and then the nullable categoryId, which differs from
        // audioList, where categoryId comes first.
        model.getBannerAudioList(page, categoryId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<BannerAudioListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<BannerAudioListBean> bean) {
                        mView.bannerAudioList(bean);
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
    public void getCumulativeUse() {
        // The reply's payload is untyped. This method and share are the only ones that print
        // subscription events.
        model.getCumulativeUse()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // This prints the Disposable with the prefix "SystemPresenter: ". It only
                        // logs and does not store the Disposable.
                        System.out.println("SystemPresenter: "+d);
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> bean) {
                        mView.getCumulativeUse(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are printed, not forwarded, so the view's getCumulativeUse is
                        // not called and no onError reaches the view.
                        System.out.println("SystemPresenter: "+e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getOpenAdversiti() {
        // The model method is openAdverti and the view callback is getOpenAdverti. A single
        // BannerBean arrives in an object wrapper.
        model.openAdverti()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<BannerBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<BannerBean> bean) {
                        mView.getOpenAdverti(bean);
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
    public void taskStatus(String task) {
        // The task string is both sent to the model and captured by the observer below.
        model.taskStatus(task)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<TaskStatusBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<TaskStatusBean> bean) {
                        // The captured task is handed back with the result, so the view knows
                        // which task the status belongs to without tracking requests itself. For
                        // example, taskStatus("a") delivers its reply paired with "a".
                        mView.taskStatus(bean,task);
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
    public void getResumeDetail(String resumeId) {
        // The resumeId String goes to the model unchanged. A single ResumeListBean comes back in
        // an object wrapper.
        model.getResumeDetail(resumeId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ResumeListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<ResumeListBean> bean) {
                        mView.getResumeDetail(bean);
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
    public void getAudioDetail(int audioId) {
        // This uses the AudioListBean type that audioList returns in an array, here as a single
        // object for one audioId. A failure is dropped.
        model.getAudioDetail(audioId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AudioListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<AudioListBean> bean) {
                        mView.getAudioDetail(bean);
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
