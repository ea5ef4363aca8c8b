/*
 * Declares the model-view-presenter contract for app-wide requests: sign-in, membership and
 * invitation checks, banners and popups, audio and video lists, comments, counts, task status and
 * version info. Each Model method returns an RxJava Observable. A single result comes wrapped in a
 * BaseObjectBean and a list in a BaseArrayBean. Presenter methods mirror most Model calls but
 * return void, so a result can come back to the screen only through View callbacks. Those
 * callbacks take the same wrapper types. View extends BaseView, so implementers also supply the
 * loading and error hooks.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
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

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Path;

public interface SystemContract {
    /**
     * A result is available only once something subscribes to the returned Observable. The wrapper
     * and bean type in each return fix what the matching View callback receives.
     */
    interface Model {
        /**
         * Takes six Strings: the mobile number, the password and two pairs of third-party ids.
         * Every argument has the same type, so a swapped position still compiles and only breaks
         * at run time. Keep the order identical to Presenter.login.
         */
        Observable<BaseObjectBean<LoginInfoBean>> login(String mobile, String passWord, String qqId,String qqIdUnionId,String wxId,String wxIdUnionId);

        Observable<BaseObjectBean<IsMemberResp>> isMember();

        Observable<BaseObjectBean<Object>> getMemberReceive(String id);

        Observable<BaseObjectBean<Object>> isSureInvitation(String invitationCodeId);

        Observable<BaseObjectBean<MembersIsReceiveBean>> getMemberIsReceive(String id);

        Observable<BaseObjectBean<IsInviteBean>> getIsInvite();

        /**
         * The id is a boxed Integer here and in Presenter.refuse, so null can pass between the two
         * without unboxing.
         */
        Observable<BaseObjectBean<Object>> refuse(Integer InvitationCodeId);

        Observable<BaseObjectBean<MemberManagerBean>> getMemberIsShow();

        Observable<BaseObjectBean<OutlineResp>> getUserOutline(@Path("userId") int userId);

        Observable<BaseObjectBean<SubMemberIsInvitaionBean>> isSubMemberShow();

        /**
         * Returns a list of BannerBean, while openAdverti wraps a single BannerBean in a
         * BaseObjectBean.
         */
        Observable<BaseArrayBean<BannerBean>> getHomeBanner();

        Observable<BaseObjectBean<PopupActivityBean>> getPopup();

        Observable<BaseObjectBean<ResumeListBean>> getResumeDetail(String thirdId);

        Observable<BaseObjectBean<IndustrySelectBean>> getSelected(String id);

        Observable<BaseObjectBean<Object>> getCumulativeUse();

        Observable<BaseObjectBean<AliKeyLoginBean>> getSecretKey();

        /**
         * Takes the user id as an Integer, while Presenter.getUserInfo receives a String. The
         * value has to be converted on the way down, and a non-numeric String has no Integer form.
         */
        Observable<BaseObjectBean<UserInfoResp>> getUserInfo(Integer userId);

        Observable<BaseObjectBean<DocSubIsShowBean>> isShowDocSub();

        /**
         * labelId and sort are boxed, so either may be null. currentPage and pageSize are
         * primitive ints and always carry a value. The Presenter's audioList keeps this order but
         * names the last argument sortType.
         */
        Observable<BaseArrayBean<AudioListBean>> getAudioList(Integer labelId, String search,
                                                              int currentPage, int pageSize,Integer sort);

        /**
         * Fetches a page of replies. videoId picks the video, id picks the parent comment, and
         * then come the page number and page size.
         */
        Observable<BaseArrayBean<VideoCommentsBean>> getVideoChildComment(int videoId, int id, int pageNum, int pageSize);

        Observable<BaseObjectBean<AudioListBean>> getAudioDetail(int id);

        Observable<BaseObjectBean<BannerAudioListBean>> getBannerAudioList(int albumId, Integer albumNum);

        /**
         * Returns MembersIsReceiveBean, the same bean as getMemberIsReceive, so
         * View.isShowQuesionnaire and View.getMemberIsReceive take identical argument types.
         */
        Observable<BaseObjectBean<MembersIsReceiveBean>> isShowQuesionnaire();

        Observable<BaseObjectBean<VideoCommentBean>> getVideoComments(int videoId,int pageNum,int pageSize);

        Observable<BaseObjectBean<BannerBean>> openAdverti();

        Observable<BaseObjectBean<Object>> closeQuestionnaire();

        Observable<BaseObjectBean<Integer>> isConsultant(Integer id);

        Observable<BaseObjectBean<CountBean>> share(int videoId,String by);

        /**
         * parentId and commentUserId are both Strings, so passing them in the wrong order still
         * compiles.
         */
        Observable<BaseObjectBean<CountBean>> videoComments(int id,String comment,String parentId,String commentUserId);

        Observable<BaseObjectBean<NewMessageNumResp>> getMsgNnum();

        Observable<BaseObjectBean<FansFollowersNumberResp>> getFansFollowersNumber(Integer id);

        Observable<BaseObjectBean<AddAudioPlayCountBean>> setAudioPlay(int audioId);

        Observable<BaseObjectBean<TaskStatusBean>> taskStatus(String taskId);

        /**
         * getFirstLogin and getVersionInfo both return UpdataVersionBean, so the View's
         * getFirstLogin and getVersionInfon take the same argument type.
         */
        Observable<BaseObjectBean<UpdataVersionBean>> getFirstLogin(Integer firstLoginId);

        Observable<BaseObjectBean<QualificationStatusBean>> getQualificationStatus();

        Observable<BaseObjectBean<UpdataVersionBean>> getVersionInfo(Integer id);
    }

    /**
     * Every method returns void, so a caller gets no value back and must wait for a View callback.
     */
    interface Presenter {
        void login(String mobile, String passWord,String qqId,String qqIdUnionId,String wxId,String wxIdUnionId);

        void isMember();

        void getMemberReceive(String id);

        void isSureInvitation(String invitationCodeId);

        void getMemberIsReceive(String id);

        void getIsInvite();

        void refuse(Integer id);

        void memberIsShow();

        void getUserOutline(int userId);

        void isSubMemberShow();

        void getHomeBanner();

        void getPopup();

        void getResumeDetail(String thirdId);

        void getSelected(String id);

        void getCumulativeUse();

        void getSecrekey();

        void getUserInfo(String userId);

        void isShowDocSub();

        void audioList(Integer labelId, String search, int currentPage, int pageSize, Integer sortType);

        void getAudioDetail(int id);

        void bannerAudioList(int albumId, Integer albumNum);

        void isShowQuesionnaire();

        /**
         * Asks for one page of a video's comments. The View callback that takes the matching
         * BaseObjectBean<VideoCommentBean> is videoComments.
         */
        void getVidelComments(int videoId,int pageNum,int pageSize);

        void getOpenAdversiti();

        void closeQuestionnaire();

        void isConsultant(Integer id);

        void share(int videoId,String by);

        void videoComments(int id,String comment,String parentId,String commentUserId);

        void getMsgNum();

        void getFansFollowersNumber(Integer id);

        void audioPlay(int id);

        void taskStatus(String taskId);

        /**
         * The argument is named appId here but firstLoginId in the Model; both are a boxed
         * Integer.
         */
        void getFirstLogin(Integer appId);

        void getQualification();

        void getVideoChildComment(int videoId,int id,int pageNum,int pageSize);

        void getVersionInfo(Integer id);
    }

    /**
     * Callbacks take the same wrapper types the Model returns, so no conversion is needed between
     * the two.
     */
    interface View extends BaseView {

        void onSuccess(BaseObjectBean<LoginInfoBean> bean);

        void onIsMemberSuccess(BaseObjectBean<IsMemberResp> bean);

        void getMemberReceive(BaseObjectBean<Object> bean);

        void isSureInvitation(BaseObjectBean<Object> bean);

        void getMemberIsReceive(BaseObjectBean<MembersIsReceiveBean> bean);

        void getIsInvite(BaseObjectBean<IsInviteBean> bean);

        void
        refuse(BaseObjectBean<Object> bean);

        void getMemberIsShow(BaseObjectBean<MemberManagerBean> bean);

        void onUserOutlineSuccess(BaseObjectBean<OutlineResp> bean);

        void isSubMemberShow(BaseObjectBean<SubMemberIsInvitaionBean> bean);

        void bannerSuccess(BaseArrayBean<BannerBean> bean);

        void getPopup(BaseObjectBean<PopupActivityBean> bean);

        void getResumeDetail(BaseObjectBean<ResumeListBean> bean);

        void getSelected(BaseObjectBean<IndustrySelectBean> bean);

        void getCumulativeUse(BaseObjectBean<Object> bean);

        void getSecretkey(BaseObjectBean<AliKeyLoginBean> bean);


        void onUserInfoSuccess(BaseObjectBean<UserInfoResp> bean);

        void isShowDocSub(BaseObjectBean<DocSubIsShowBean> bean);

        void audioList(BaseArrayBean<AudioListBean> bean);

        void getAudioDetail(BaseObjectBean<AudioListBean> bean);

        void bannerAudioList(BaseObjectBean<BannerAudioListBean> bean);

        void isShowQuesionnaire(BaseObjectBean<MembersIsReceiveBean> bean);

        void videoComments(BaseObjectBean<VideoCommentBean> bean);

        void getOpenAdverti(BaseObjectBean<BannerBean> bean);

        void closeQuestionnaire(BaseObjectBean<Object> bean);

        void isConsultant(BaseObjectBean<Integer> bean);

        /**
         * share and videoCommentNum both take BaseObjectBean<CountBean>, so the compiler cannot
         * catch a result handed to the wrong one.
         */
        void share(BaseObjectBean<CountBean> bean);

        void videoCommentNum(BaseObjectBean<CountBean> bean);

        void onGetMsgNumSuccess(BaseObjectBean<NewMessageNumResp> bean);

        void onFansFollowersNumber(BaseObjectBean<FansFollowersNumberResp> bean);

        void audioPlay(BaseObjectBean<AddAudioPlayCountBean> bean);

        /**
         * Gets the taskId together with the result, so a View with several taskStatus requests in
         * flight can tell which task each reply belongs to.
         */
        void taskStatus(BaseObjectBean<TaskStatusBean> bean, String taskId);

        void getFirstLogin(BaseObjectBean<UpdataVersionBean> bean);

        void getQualification(BaseObjectBean<QualificationStatusBean> bean);

        void getVideoChildComment(BaseArrayBean<VideoCommentsBean> bean);

        void getVersionInfon(BaseObjectBean<UpdataVersionBean> bean);

        /**
         * hideLoading, onError and showLoading are redeclared from BaseView with unchanged
         * signatures, so every View implementation must provide them either way.
         */
        @Override
        void hideLoading();

        @Override
        void onError(String msg);

        @Override
        void showLoading();
    }
}
