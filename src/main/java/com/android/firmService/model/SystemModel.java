/*
 * Backs the system model with calls to one PublicService proxy made in the constructor. Most
 * methods pass their arguments straight to a service method and return its Observable unchanged.
 * Four methods (videoComments, getMemberReceive, isSureInvitation and login) first fill an
 * org.json JSONObject. They then serialise it and wrap it in a RequestBody typed with
 * RetrofitClient.JSON before posting. In those builders a JSONException is only printed, and the
 * request is still sent with whatever keys were added before the failure.
 */
package com.android.firmService.model;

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
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemModel implements SystemContract.Model {

    /**
     * Shared by every method. It is final and set once, so the proxy cannot change after
     * construction.
     */
    private final PublicService service;

    public SystemModel() {
        service = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);
    }


    @Override
    public Observable<BaseObjectBean<CountBean>> videoComments(int videoId,String content,String parentId,String receiverId) {
        // JSONObject.put with a null value removes that key, so a null parentId or receiverId is
        // left out of the body rather than sent as a JSON null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("videoId", videoId);
            jsonObject.put("content", content);
            jsonObject.put("parentId", parentId);
            jsonObject.put("receiverId", receiverId);


        } catch (JSONException e) {
            // Printing is the only handling. Execution falls through to the serialisation below
            // with the partly filled object.
            e.printStackTrace();
        }
        // For videoId 5, content "hi" and both ids null, the posted text is
        // {"videoId":5,"content":"hi"}.
        RequestBody body = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return service.getVideoComments(body);
    }

    @Override
    public Observable<BaseArrayBean<BannerBean>> getHomeBanner() {
        return service.getHomeBanner();
    }

    @Override
    public Observable<BaseObjectBean<AddAudioPlayCountBean>> setAudioPlay(int audioId) {
        return service.audioPlay(audioId);
    }

    @Override
    public Observable<BaseArrayBean<AudioListBean>> getAudioList(Integer categoryId, String sort, int page, int size, Integer type) {
        return service.getAudioList(categoryId, sort, page, size, type);
    }

    @Override
    public Observable<BaseObjectBean<BannerAudioListBean>> getBannerAudioList(int page, Integer type) {
        return service.audioListBean(page, type);
    }

    @Override
    public Observable<BaseObjectBean<Object>> getCumulativeUse() {
        return service.getCumulativeUse();
    }

    @Override
    public Observable<BaseObjectBean<BannerBean>> openAdverti() {
        return service.openAdversiting();
    }

    /**
     * 获取签到的状态
     */
    @Override
    public Observable<BaseObjectBean<TaskStatusBean>> taskStatus(String date) {
        return service.taskStatus(date);
    }

    /**
     * 获取简历详情
     */
    @Override
    public Observable<BaseObjectBean<ResumeListBean>> getResumeDetail(String resumeId) {
        // Integer.parseInt throws NumberFormatException for a null, empty or non-numeric resumeId
        // before any Observable exists. The caller therefore gets a thrown exception, not an
        // onError signal. For example, "42" becomes 42.
        return service.getResumeInfo(Integer.parseInt(resumeId));
    }

    @Override
    public Observable<BaseObjectBean<AudioListBean>> getAudioDetail(int id) {
        return service.getAudioDetail(id);
    }

    @Override
    public Observable<BaseObjectBean<VideoCommentBean>> getVideoComments(int videoId, int page, int pageSize) {
        return service.getVideoCommentsList(videoId, page, pageSize);
    }

    @Override
    public Observable<BaseArrayBean<VideoCommentsBean>> getVideoChildComment(int videoId, int parentId, int page, int pageSize) {//获取子评论
        return service.getVideoChildComment(videoId, parentId, page, pageSize);
    }

    @Override
    public Observable<BaseObjectBean<QualificationStatusBean>> getQualificationStatus() {
        return service.getQualificationStatus();
    }

    @Override
    public Observable<BaseObjectBean<IsInviteBean>> getIsInvite() {
        return service.getIsInvite();
    }

    @Override
    public Observable<BaseObjectBean<Object>> refuse(Integer id) {//拒绝企业邀请
        return service.refuse(id);
    }

    @Override
    public Observable<BaseObjectBean<UserInfoResp>> getUserInfo(Integer id) {//获取用户信息
        return service.getUserInfo();
    }

    @Override
    public Observable<BaseObjectBean<MemberManagerBean>> getMemberIsShow() {
        return service.getMemberManagerIsShow();
    }

    @Override
    public Observable<BaseObjectBean<FansFollowersNumberResp>> getFansFollowersNumber(Integer id) {

        return service.getFansFollowersNumber(id);
    }

    @Override
    public Observable<BaseObjectBean<OutlineResp>> getUserOutline(int id) {
        return service.getMineUserOutline(id);
    }

    @Override
    public Observable<BaseObjectBean<DocSubIsShowBean>> isShowDocSub() {
        return service.isDocSub();
    }

    @Override
    public Observable<BaseObjectBean<UpdataVersionBean>> getVersionInfo(Integer type) {
        return service.getVersionInfo(type);
    }

    @Override
    public Observable<BaseObjectBean<UpdataVersionBean>> getFirstLogin(Integer type) {
        return service.getVersionInfo(type);
    }


    @Override
    public Observable<BaseObjectBean<NewMessageNumResp>> getMsgNnum() {
        return service.getMsgNnum();
    }

    @Override
    public Observable<BaseObjectBean<MembersIsReceiveBean>> getMemberIsReceive(String taskType) {
        return service.getMemberIsReceive(taskType);
    }

    @Override
    public Observable<BaseObjectBean<MembersIsReceiveBean>> isShowQuesionnaire() {
        return service.isShowQuesionnaire();
    }

    @Override
    public Observable<BaseObjectBean<Object>> closeQuestionnaire() {
        return service.closeQuestionnaire();
    }

    @Override
    public Observable<BaseObjectBean<Object>> getMemberReceive(String receiveType) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The body has the single key receiveType, so "daily" posts {"receiveType":"daily"}. A
            // null receiveType removes the key and posts {}.
            jsonObject.put("receiveType", receiveType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return service.getMembersReceive(body);
    }

    @Override
    public Observable<BaseObjectBean<Integer>> isConsultant(Integer id) {
        return service.isConsultant(id);
    }

    @Override
    public Observable<BaseObjectBean<AliKeyLoginBean>> getSecretKey() {
        return service.getSeretKey();
    }

    @Override
    public Observable<BaseObjectBean<IsMemberResp>> isMember() {
        return service.isMember();
    }

    @Override
    public Observable<BaseObjectBean<SubMemberIsInvitaionBean>> isSubMemberShow() {
        return service.isSubMemberShow();
    }

    //是否同意成为子会员
    @Override
    public Observable<BaseObjectBean<Object>> isSureInvitation(String ifAgree) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The caller's ifAgree value is sent under the key operate, as the same string it was
            // passed.
            jsonObject.put("operate", ifAgree);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return service.isSureInvitation(body);
    }

    @Override
    public Observable<BaseObjectBean<CountBean>> share(int videoId, String shareType) {
        return service.share(videoId, shareType);
    }

    @Override
    public Observable<BaseObjectBean<IndustrySelectBean>> getSelected(String industryCode) {
        return service.getSelected(industryCode);
    }

    @Override
    public Observable<BaseObjectBean<PopupActivityBean>> getPopup() {
        return service.getPopup();
    }

    @Override
    public Observable<BaseObjectBean<LoginInfoBean>> login(String accessToken,String authWay,String imageVerificationCode,String password,String phoneNumber,String smsVerificationCode) {
        // Each parameter is renamed to the server's field name: imageVerificationCode becomes
        // imageCaptcha, phoneNumber becomes phone and smsVerificationCode becomes phoneCaptcha.
        // Any argument passed as null is dropped by JSONObject.put. For example, setting only
        // authWay, phone and password yields a body with just those three keys.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("authWay", authWay);
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("imageCaptcha", imageVerificationCode);
            jsonObject.put("password", password);
            jsonObject.put("phone", phoneNumber);
            jsonObject.put("phoneCaptcha", smsVerificationCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Serialised only after every put has run or failed, so the body reflects all keys that
        // were added successfully.
        RequestBody body = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return service.login(body);
    }
}
