/*
 * Maps link codes from push notifications, home banners, splash ads and pop-up windows to a screen
 * of the app, either by building an Intent or, for home-tab targets, by posting a MessageEvent on
 * the default EventBus. Notification links enter through sendIntent, which handles named message
 * types and hands numeric codes to pushJump. Banner-style links enter through viewJump, which
 * handles EXTERNAL and INTERNAL links and hands other internal codes to viewNewJump. Every path
 * writes the shared intent field; getIntent reads it, and startActivity launches it. No method
 * clears the field, so a branch that only posts an event leaves the previous call's intent in
 * place.
 */
package com.android.firmService.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.firmService.activitys.ExploreWorkplaceActivity;
import com.android.firmService.activitys.FeedbackActivity;
import com.android.firmService.activitys.InvitationActivity;
import com.android.firmService.activitys.LoginActivity;
import com.android.firmService.activitys.MWebViewActivity;
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.activitys.OverviewActivity;
import com.android.firmService.activitys.OverviewListActivity;
import com.android.firmService.activitys.PolicyInterlocutionActivity;
import com.android.firmService.activitys.RecruitActivity;
import com.android.firmService.activitys.SquareDetailActivity;
import com.android.firmService.activitys.TaxRevenusActivity;
import com.android.firmService.activitys.VipIntroduceActivity;
import com.android.firmService.activitys.WorkplaceActivity;
import com.android.firmService.activitys.activityfile.ResumeOptimizationActivity;
import com.android.firmService.activitys.audioplayer.AudioDetailActivity;
import com.android.firmService.activitys.audioplayer.AudioListActivity;
import com.android.firmService.activitys.commdityservice.CommodityServiceDetailActivity;
import com.android.firmService.activitys.contracttemplate.ContractHomeActivity;
import com.android.firmService.activitys.enterprisesenter.EnterpriseActivity;
import com.android.firmService.activitys.firdayactivity.FirdayActivity;
import com.android.firmService.activitys.integral.IntegralHomeActivity;
import com.android.firmService.activitys.integral.IntegralTaskActivity;
import com.android.firmService.activitys.invitationfriends.InvitationFriendsActivity;
import com.android.firmService.activitys.luckdraw.LuckDrawHomeActivity;
import com.android.firmService.activitys.memberrights.MemberRightsActivity;
import com.android.firmService.activitys.msg.MsgActivity;
import com.android.firmService.activitys.msg.NotifyDetailActivity;
import com.android.firmService.activitys.qualification.QualificationAuthenticationActivity;
import com.android.firmService.activitys.service.ServiceSynthesizeActivity;
import com.android.firmService.activitys.topic.HomeTopicActivity;
import com.android.firmService.activitys.withdrawal.WithDrawalHomeActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.CustomViewsInfo;
import com.android.firmService.bean.PopupActivityBean;
import com.android.firmService.bean.net_bean.NotifyMessageResp;

import org.greenrobot.eventbus.EventBus;

/**
 * Each instance is bound to one Context and keeps only the most recently built Intent. Callers
 * first call a routing method (sendIntent, viewJump or one of the three wrappers), then read or
 * launch the stored intent.
 */
public class NotifyIntentUtil {

    //私人顾问 申请信息 --审核失败 跳转详情
    public final String CONSULTANT_PERSONAL_APPLY_FAILURE = "CONSULTANT_PERSONAL_APPLY_FAILURE";
    //企业顾问 申请信息 --审核失败 跳转详情
    public final String CONSULTANT_ENTERPRISE_APPLY_FAILURE = "CONSULTANT_ENTERPRISE_APPLY_FAILURE";
    //企业员工 申请信息 --审核失败 跳转详情
    public final String CONSULTANT_ENTERPRISE_STAFF_APPLY_FAILURE = "CONSULTANT_ENTERPRISE_STAFF_APPLY_FAILURE";
    //私人顾问 邀请信息
    public final String CONSULTANT_PERSONAL_INVITE = "CONSULTANT_PERSONAL_INVITE";
    //新增政策
    public final String POLICY_NEW = "POLICY_NEW";
    //独家政策
    public final String POLICY_EXCLUSIVE = "POLICY_EXCLUSIVE";
    //企业顾问 邀请员工-- 消息
    public final String MEMBER_STAFF_SEND_INVITE = "MEMBER_STAFF_SEND_INVITE";
    //关注人
    public final String FOLLOW = "FOLLOW";
    //评论视频
    public final String COMMENT_VIDEO = "COMMENT_VIDEO";
    //点赞视频
    public final String LIKE_VIDEO = "LIKE_VIDEO";
    //问题回答通知
    public final String QUESTION_ANSWERED = "QUESTION_ANSWERED";
    //电话咨询发布
    public final String TELEPHONE_COUNSELING_PUBLISHED = "TELEPHONE_COUNSELING_PUBLISHED";
    //你的问题被推送通知
    public final String QUESTION_PUBLISHED = "QUESTION_PUBLISHED";
    //会员购买通知
    public final String MEMBER_BUY = "MEMBER_BUY";
    //会员领取通知
    public final String MEMBER_RECEIVE = "MEMBER_RECEIVE";
    //回答评论
    public final String COMMENT_ANSWER = "COMMENT_ANSWER";
    //评论
    public final String COMMENT = "COMMENT";
    //帖子评论
    public final String COMMENT_POSTING = "COMMENT_POSTING";
    //话题评论
    public final String COMMENT_TOPIC = "COMMENT_TOPIC";
    /**
     * Context used to build every Intent and to launch activities; startActivity skips launching
     * when it is null.
     */
    public Context context;
    /**
     * Result of the last routing call, shared by all routing methods and read by getIntent and
     * startActivity; it stays null until a branch builds an Intent.
     */
    public android.content.Intent intent;

    /**
     * Only the context is set here; intent stays null until a routing method assigns it.
     */
    public NotifyIntentUtil(Context context) {
        this.context = context;
    }

    /**
     * 根据link type   link param 组装intent
     *
     * @param linkType
     * @param linkParam
     */
    public void sendIntent(String linkType, String linkParam, NotifyMessageResp notifyDTO, String url) {
        // A missing link type falls back to the message list screen, so the user still lands
        // somewhere. Example: sendIntent("", ...) stores an Intent for MsgActivity.
        if (StringUtils.isEmpty(linkType)) {
            intent = new Intent(context, MsgActivity.class);
        } else {
            // The named message types are matched one by one with equals against the constants
            // above; the first match wins, so their order matters only if two constants share a
            // value.
            if (CONSULTANT_PERSONAL_APPLY_FAILURE.equals(linkType)) {
                //审核 信息 -- 审核失败
                intent = new Intent(context, QualificationAuthenticationActivity.class);
                // Example: linkType CONSULTANT_PERSONAL_APPLY_FAILURE with linkParam "42" yields
                // QualificationAuthenticationActivity with status 3, type 1, id 42 and detailType
                // 7.
                intent.putExtra("status", 3);
                intent.putExtra("type", 1);
                // linkParam must hold a decimal integer here; Integer.parseInt throws
                // NumberFormatException for "abc", an empty string or null, and the exception
                // leaves this method.
                intent.putExtra("id", Integer.parseInt(linkParam));
                intent.putExtra("detailType", 7);
            } else if (CONSULTANT_ENTERPRISE_STAFF_APPLY_FAILURE.equals(linkType)) {
                //审核 信息 -- 审核失败
                intent = new Intent(context, QualificationAuthenticationActivity.class);
                // The enterprise-staff case differs from the personal one only in type 2 and
                // detailType 9.
                intent.putExtra("status", 3);
                intent.putExtra("type", 2);
                // Same parsing rule as above: a non-numeric linkParam throws before the intent is
                // complete.
                intent.putExtra("id", Integer.parseInt(linkParam));
                intent.putExtra("detailType", 9);
            } else if (CONSULTANT_ENTERPRISE_APPLY_FAILURE.equals(linkType)) {
                //审核 企业顾问 审核失败
                intent = new Intent(context, QualificationAuthenticationActivity.class);
                // Extras match the staff failure branch (type 2, detailType 9, status 3); only the
                // order of the putExtra calls differs, which has no effect on the Intent.
                intent.putExtra("type", 2);
                intent.putExtra("detailType", 9);
                intent.putExtra("id", Integer.parseInt(linkParam));
                intent.putExtra("status", 3);
                // Unlike most branches, this one launches the activity right away as well as
                // storing it in the intent field.
                context.startActivity(intent);
            } else if (CONSULTANT_PERSONAL_INVITE.equals(linkType)) {
                //审核 邀请 消息
                intent = new Intent(context, NotifyDetailActivity.class);
                // The detail screen receives the raw link type and parameter unparsed, so
                // linkParam need not be numeric here.
                intent.putExtra("internalLinkType", linkType);
                intent.putExtra("internalLinkParam", linkParam);
                // notifyDTO is passed through as an extra so the detail screen can show the full
                // message.
                intent.putExtra("notifyMessageResp", notifyDTO);
                // This branch also starts the activity immediately instead of leaving the launch
                // to the caller.
                context.startActivity(intent);
            } else if (MEMBER_STAFF_SEND_INVITE.equals(linkType)) {
                //邀请 员工 消息
                intent = new Intent(context, NotifyDetailActivity.class);
                // Same three extras as the personal invite branch, but here the launch is left to
                // the caller.
                intent.putExtra("internalLinkType", linkType);
                intent.putExtra("internalLinkParam", linkParam);
                intent.putExtra("notifyMessageResp", notifyDTO);
            } else if (COMMENT_VIDEO.equals(linkType) || COMMENT_POSTING.equals(linkType)
                    || COMMENT_TOPIC.equals(linkType)) {
                //评论 ---进入消息页
                intent = new Intent(context, MsgActivity.class);
            } else if (COMMENT_ANSWER.equals(linkType)) {
                //回复评论提醒---进入消息页
                intent = new Intent(context, MsgActivity.class);
            } else if (COMMENT.equals(linkType)) {
                //评论通知
                intent = new Intent(context, MsgActivity.class);
            } else if (FOLLOW.equals(linkType)) {
                //关注和粉丝为主
                intent = new Intent(context, MsgActivity.class);
            } else if (LIKE_VIDEO.equals(linkType)) {
                //点赞通知
                intent = new Intent(context, MsgActivity.class);
            } else if (QUESTION_ANSWERED.equals(linkType)) {
                //去问答
                intent = new Intent(context, SquareDetailActivity.class);
                // questionId must be numeric; parseInt throws on any other text.
                intent.putExtra("questionId", Integer.parseInt(linkParam));
                // identityType 1 here, against 3 for QUESTION_PUBLISHED, is the only difference
                // between the two question branches.
                intent.putExtra("identityType", 1);
            } else if (QUESTION_PUBLISHED.equals(linkType)) {
                //你的问题被推送
                intent = new Intent(context, SquareDetailActivity.class);
                intent.putExtra("questionId", Integer.parseInt(linkParam));
                // Example: QUESTION_PUBLISHED with linkParam "7" opens SquareDetailActivity with
                // questionId 7 and identityType 3.
                intent.putExtra("identityType", 3);
            } else if (TELEPHONE_COUNSELING_PUBLISHED.equals(linkType)) {
                //跳转到问答列表
                intent = new Intent(context, PolicyInterlocutionActivity.class);
                // linkParam is ignored; the list screen gets fixed extras type 1 and status 2.
                intent.putExtra("type", 1);
                intent.putExtra("status", 2);
            } else if (MEMBER_BUY.equals(linkType) || MEMBER_RECEIVE.equals(linkType)) {
                //会员购买、领取
                intent = new Intent(context, MemberRightsActivity.class);
            } else if (linkType.equals("AUDIO")) {
                //音频
                intent = new Intent(context, AudioListActivity.class);
                // AUDIO is matched as a literal rather than through a constant, and this branch
                // launches the audio list at once.
                context.startActivity(intent);
            } else if (linkType.equals("8")) {
                //跳转到 为你推荐
                EventBus.getDefault().post(new MessageEvent(MessageEvent.HOMEINDEX, 1));
            } else if (linkType.equals("10")) {//跳转到 瞄政府

                // Code "10" maps to index 2, while "8" maps to 1, so the posted index is not the
                // code itself.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.HOMEINDEX, 2));
            } else if (linkType.equals("12")) {//创意打榜

                // Codes "12", "13" and "14" post their own value as the index, e.g. "13" posts
                // HOMEINDEX with 13.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.HOMEINDEX, 12));
            } else if (linkType.equals("13")) {//人才打榜

                // Same pattern as "12": the code is reused unchanged as the event argument.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.HOMEINDEX, 13));
            } else if (linkType.equals("14")) {//项目打榜

                // Last of the home-index codes handled directly in sendIntent.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.HOMEINDEX, 14));
            } else {
                // Any other non-empty type, such as "1", "9" or "21", is resolved by pushJump,
                // which also supplies a message-list fallback for unknown codes.
                pushJump(linkType, linkParam, url);
            }
        }
    }


    /**
     * 获取跳转的 intent
     *
     * @return
     */
    public android.content.Intent getIntent() {
        // Returns whatever the last routing call stored; this is null before any routing and may
        // be stale after a branch that only posts an event.
        return intent;
    }

    /**
     * 启动activity
     */
    public void startActivity() {
        // The null checks make this a no-op when no route has produced an Intent yet, e.g. right
        // after construction.
        if (intent != null && context != null) {
            // Launches the stored Intent as is; calling this twice launches the same screen twice.
            context.startActivity(intent);
        }
    }

    /**
     * Routes a banner item and launches the result, checking login before routing when the item is
     * marked as needing login.
     */
    public void bannerViewJump(CustomViewsInfo customViewsInfo) {
        // A null item ends the call before login state or routing is touched.
        if (customViewsInfo == null)
            return;
        // The user's login state is read from stored preferences once, before the banner's own
        // flag is considered.
        boolean isLogin = SharedPreferencesUtils.isLogin();

        // customViewsInfo.isLogin() is the banner's "needs login" flag, not the user's state; only
        // flagged banners are gated.
        if (customViewsInfo.isLogin()) {
            // Titles containing "拼团" proceed even for a logged-out user; any other flagged banner
            // proceeds only when isLogin is true.
            if (customViewsInfo.getXBannerTitle().contains("拼团") || isLogin) {
                // The banner's flag is also forwarded to viewJump, where it selects the web page
                // type for external links.
                viewJump(customViewsInfo.getLinkType(), customViewsInfo.isLogin(), customViewsInfo.getJumpUrl(), customViewsInfo.getXBannerTitle(), customViewsInfo.getLinkUrl());
                startActivity();
            } else {
                // A logged-out user on a gated banner gets no navigation; a ONKEYLOGIN event is
                // posted instead and startActivity is not called.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
            }
        } else {
            // Banners without the login flag are routed and launched regardless of login state.
            viewJump(customViewsInfo.getLinkType(), customViewsInfo.isLogin(), customViewsInfo.getJumpUrl(), customViewsInfo.getXBannerTitle(), customViewsInfo.getLinkUrl());
            startActivity();
        }
    }

    /**
     * 开屏广告跳转
     *
     * @param bean
     */
    public void openAdversi(BannerBean bean) {
        // Unlike the banner and pop-up entry points there is no null check, so a null bean throws
        // NullPointerException here.
        viewJump(bean.getLinkType(), bean.isLogin(), bean.getJumpUrl(), bean.getBannerTitle(), bean.getLinkUrl());
        // If viewJump built nothing, this launches any intent left from an earlier call, or does
        // nothing if the field is still null.
        startActivity();
    }


    /**
     * 弹窗跳转
     *
     * @param popupActivityBean
     */
    public void popupViewJump(PopupActivityBean popupActivityBean) {
        // A null pop-up is ignored, matching bannerViewJump.
        if (popupActivityBean == null)
            return;
        // The pop-up's login flag is passed straight to viewJump without checking the user's login
        // state first.
        viewJump(popupActivityBean.getLinkType(), popupActivityBean.isIsLogin(), popupActivityBean.getJumpUrl(),
                popupActivityBean.getBannerTitle(), popupActivityBean.getLinkUrl());
        // Launches whatever viewJump stored; see the note on stale intents in the overview.
        startActivity();
    }

    /**
     * banner跳转
     *
     * @param link_type
     * @param jumpUrl
     */
    public void viewJump(String link_type, boolean isLogin, String jumpUrl, String bannerTitle, String linkUrl) {
        // An empty link type or the literal "NOT" means the item has no target, and the intent
        // field is left unchanged.
        if (!TextUtils.isEmpty(link_type) && !link_type.equals("NOT")) {
            // External links always open MWebViewActivity; jumpUrl must be non-null here because
            // contains is called on it.
            if (link_type.equals("EXTERNAL")) {//外链
                //需要登录
                if (isLogin) {
                    // URLs containing "buyRegiment" open the group-buy web page (type 11) whether
                    // or not the item needs login.
                    if (jumpUrl.contains("buyRegiment")) {//拼团
                        // Example: EXTERNAL with jumpUrl ".../buyRegiment?id=5" gives
                        // MWebViewActivity with type 11 and the banner title.
                        doughWeb(jumpUrl, bannerTitle);
                    } else {
                        //问卷详情
                        questionnaireDetail(jumpUrl, bannerTitle);
                    }
                } else {
                    // Same group-buy test as the logged-in branch, so both branches give type 11
                    // for such URLs.
                    if (jumpUrl.contains("buyRegiment")) {//拼团
                        doughWeb(jumpUrl, bannerTitle);
                    } else {
                        //单纯的跳转到H5
                        notLoginWeb(jumpUrl, bannerTitle);
                    }
                }
            } else if (link_type.equals("INTERNAL") && !TextUtils.isEmpty(jumpUrl)) {//内链
                if (jumpUrl.equals("BUY_MEMBER")) {//购买会员
                    // Named internal targets are tested before numeric ones.
                    intent = new Intent(context, VipIntroduceActivity.class);
                    // detailType 1 is the only extra for the membership page.
                    intent.putExtra("detailType", 1);
                } else if (jumpUrl.equals("DIAGRAM")) {//全景
                    intent = new Intent(context, OverviewActivity.class);
                } else if (jumpUrl.equals("RECRUIT")) {//顾问招募
                    intent = new Intent(context, RecruitActivity.class);
                } else if (jumpUrl.equals("LATEST_NEWS")) { //最新要闻
                    intent = new Intent(context, OverviewListActivity.class);
                    // The list screen gets a fixed title and reuses the code "LATEST_NEWS" itself
                    // as diagramTypeId.
                    intent.putExtra("typeName", "最新要闻");
                    intent.putExtra("diagramTypeId", jumpUrl);
                } else if (jumpUrl.equals("INVITATION")) { //邀请
                    intent = new Intent(context, InvitationActivity.class);
                } else if (jumpUrl.equals("AUDIO")) { //广播
                    // Both "AUDIO" here and "5" in viewNewJump open AudioListActivity.
                    intent = new Intent(context, AudioListActivity.class);
                } else if (jumpUrl.equals("8")) {
                    //跳转到 为你推荐
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.HOMEINDEX, 1));
                } else if (jumpUrl.equals("10")) {//跳转到 瞄政府

                    // As in sendIntent, "10" posts index 2 and "8" posts index 1.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.HOMEINDEX, 2));
                } else if (jumpUrl.equals("12")) {//创意打榜

                    // Codes "12" to "14" post HOMEINDEX with the code value and are matched before
                    // viewNewJump is reached.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.HOMEINDEX, 12));
                } else if (jumpUrl.equals("13")) {//人才打榜

                    // The posted value equals the code, here 13.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.HOMEINDEX, 13));
                } else if (jumpUrl.equals("14")) {//项目打榜

                    // Last numeric code handled by event here; any intent from an earlier call
                    // remains in the field.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.HOMEINDEX, 14));
                } else {
                    // Remaining internal codes, including the "key:value" form, are resolved by
                    // viewNewJump.
                    viewNewJump(jumpUrl, linkUrl, bannerTitle);
                }
            }


        }
    }

    /**
     * 新内链跳转
     *
     * @param jumpUrl
     * @param link_url
     */
    private void viewNewJump(String jumpUrl, String link_url, String bannerTitle) {
        // Plain numeric codes are compared with equals, and "key:value" codes are recognised by
        // the colon. A code that matches no branch, such as "4", "7" or "34", leaves the intent
        // field unchanged.
        if (jumpUrl.equals("1")) {//跳转到 创业组件的创业服务页
            intent = new Intent(context, ServiceSynthesizeActivity.class);
            // Codes "1" and "2" open the same activity and differ only in the string passed as
            // type.
            intent.putExtra("type", "chuangye");

        } else if (jumpUrl.equals("2")) {//跳转到 创业组件的企业服务页
            intent = new Intent(context, ServiceSynthesizeActivity.class);
            intent.putExtra("type", "qiye");
        } else if (jumpUrl.equals("3")) { //进入合同模板页面
            intent = new Intent(context, ContractHomeActivity.class);
        } else if (jumpUrl.equals("5")) {//广播列表页面
            intent = new Intent(context, AudioListActivity.class);
        } else if (jumpUrl.equals("6")) {//税收
            intent = new Intent(context, TaxRevenusActivity.class);
        } else if (jumpUrl.contains(":")) {
            // split drops trailing empty strings, so "9:" gives one element and "a:b:c" gives
            // three; both end the method below without building an Intent.
            String[] s = jumpUrl.split(":");
            // Only the exact form "key:value" continues; any other shape returns and leaves the
            // previous intent in place.
            if (s == null || s.length != 2)
                return;
            String key = s[0];
            String value = s[1];
            // Keys 9 and 21 both open MWebViewActivity with linkUrl as the page and the value as
            // detailId; they differ in login handling and type.
            if (key.equals("9") || key.equals("21")) {//问卷|| 资讯
                if (key.equals("9")) {
                    // Key 9 needs a logged-in user; otherwise a ONKEYLOGIN event is posted and no
                    // Intent is built.
                    if (SharedPreferencesUtils.isLogin()) {
                        intent = new Intent(context, MWebViewActivity.class);
                        // The page address comes from linkUrl, not from jumpUrl, which only
                        // carries the code and id.
                        intent.putExtra("openUrl", link_url);
                        // Prefixing an empty string stores detailId as a String extra, matching
                        // the other web branches.
                        intent.putExtra("detailId", "" + value);
                        intent.putExtra("titleName", bannerTitle);
                        // Type 2 for key 9 against type 1 for key 21 is the only extra that
                        // differs between the two.
                        intent.putExtra("type", 2);
                    } else {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    }
                } else if (key.equals("21")) {
                    intent = new Intent(context, MWebViewActivity.class);
                    intent.putExtra("openUrl", link_url);
                    intent.putExtra("detailId", "" + value);
                    intent.putExtra("titleName", bannerTitle);
                    // Key 21 opens without a login check. Example: "21:88" gives detailId "88" and
                    // type 1.
                    intent.putExtra("type", 1);
                }

            } else if (key.equals("11")) {//商品
                intent = new Intent(context, CommodityServiceDetailActivity.class);
                // The value must be an integer; "11:abc" throws NumberFormatException from
                // parseInt.
                intent.putExtra("commodityId", Integer.parseInt(value));
            } else if (key.equals("19") || key.equals("22")) {//h5融合
                intent = new Intent(context, MWebViewActivity.class);
                intent.putExtra("openUrl", link_url);
                intent.putExtra("detailId", "" + value);
                // Unlike the push version of this branch, the banner title is also passed.
                intent.putExtra("type", 8);
                intent.putExtra("titleName", bannerTitle);
            } else if (key.equals("20")) {//广播
                intent = new Intent(context, AudioDetailActivity.class);
                // Type 5 with the parsed audio id. Example: "20:12" gives bannerAudioId 12; a
                // non-numeric value throws.
                intent.putExtra("type", 5);
                intent.putExtra("bannerAudioId", Integer.parseInt(value));
            }
        } else if (jumpUrl.equals("12")) {//跳转到 创意打榜
            // Codes "12" to "14" build the same MainActivity intent (viewType 3) and differ only
            // in the YOUVIDEOCATEGORY argument 0, 1 or 2.
            intent = new Intent(context, MainActivity.class);
            intent.putExtra("isShowPop", 1);
            intent.putExtra("viewType", 3);
            // The category event is posted at once, before the caller launches MainActivity.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.YOUVIDEOCATEGORY, 0));
        } else if (jumpUrl.equals("13")) {//跳转到 人才打榜
            intent = new Intent(context, MainActivity.class);
            intent.putExtra("isShowPop", 1);
            intent.putExtra("viewType", 3);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.YOUVIDEOCATEGORY, 1));
        } else if (jumpUrl.equals("14")) {//跳转到 项目打榜
            intent = new Intent(context, MainActivity.class);
            intent.putExtra("isShowPop", 1);
            intent.putExtra("viewType", 3);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.YOUVIDEOCATEGORY, 2));
        } else if (jumpUrl.equals("15")) {//权益页面
            // Codes "15", "17" and "18" send a logged-out user to LoginActivity as an Intent,
            // while "24", "25", "27" and "31" post ONKEYLOGIN instead.
            if (!SharedPreferencesUtils.isLogin()) {
                intent = new Intent(context, LoginActivity.class);
            } else {
                intent = new Intent(context, MemberRightsActivity.class);
            }
        } else if (jumpUrl.equals("16")) {//邀请页面
            intent = new Intent(context, InvitationActivity.class);
        } else if (jumpUrl.equals("17")) {//会员资质
            if (!SharedPreferencesUtils.isLogin()) {
                intent = new Intent(context, LoginActivity.class);
            } else {
                intent = new Intent(context, QualificationAuthenticationActivity.class);
                // status 0, detailType 1 and isPush 1 are the fixed extras for opening the
                // qualification screen from a link.
                intent.putExtra("status", 0);
                intent.putExtra("detailType", 1);//状态申请
                intent.putExtra("isPush", 1);
            }
        } else if (jumpUrl.equals("18")) {//反馈页面
            if (!SharedPreferencesUtils.isLogin()) {
                intent = new Intent(context, LoginActivity.class);
            } else {
                intent = new Intent(context, FeedbackActivity.class);
            }
        } else if (jumpUrl.equals("23")) {//积分首页
            // Delegates so the integral home target is built in one place for both routing paths.
            skipIntegralHome();
        } else if (jumpUrl.equals("24")) {//邀请好友
            if (!SharedPreferencesUtils.isLogin()) {
                // Logged-out users get a ONKEYLOGIN event and no new Intent.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
            } else {
                intent = new Intent(context, InvitationFriendsActivity.class);
            }
        } else if (jumpUrl.equals("25")) {//MBTI
            if (!SharedPreferencesUtils.isLogin()) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
            } else {
                // The Intent is built by IntentUtils.mbtiWebView, so its extras are defined there.
                intent = IntentUtils.mbtiWebView(context);
            }
        } else if (jumpUrl.equals("26")) {//简历优化
            intent = new Intent(context, ResumeOptimizationActivity.class);
        } else if (jumpUrl.equals("27")) {//幸运大抽奖
            if (!SharedPreferencesUtils.isLogin()) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
            } else {
                intent = new Intent(context, LuckDrawHomeActivity.class);
            }
        } else if (jumpUrl.equals("28")) {//话题墙
            intent = new Intent(context, HomeTopicActivity.class);
        } else if (jumpUrl.equals("29")) {//探职场
            intent = new Intent(context, ExploreWorkplaceActivity.class);
        } else if (jumpUrl.equals("30")) {//职场
            intent = new Intent(context, WorkplaceActivity.class);
        } else if (jumpUrl.equals("31")) {//企业
            if (!SharedPreferencesUtils.isLogin()) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
            } else {
                intent = new Intent(context, EnterpriseActivity.class);
            }
        } else if (jumpUrl.equals("32")) {//周五活动
            // Login handling for this code lives in fridayActivity.
            fridayActivity();
        } else if (jumpUrl.equals("33")) {//提现页面
            intent = new Intent(context, WithDrawalHomeActivity.class);
        } else if (jumpUrl.equals("35")) {//积分任务
            // Codes without a branch after this point leave the intent unchanged, unlike pushJump,
            // which falls back to MsgActivity.
            skipTaskList();
        }

    }

    /**
     * 消息推送跳转
     *
     * @param type
     * @param link_param
     */
    private void pushJump(String type, String link_param, String url) {
        // Reached only from sendIntent for types that match no named constant. It mirrors
        // viewNewJump's numeric codes but takes the id from link_param and the page from url, and
        // ends with a message-list fallback.
        if (type.equals("1")) {//跳转到 创业组件的创业服务页
            intent = new Intent(context, ServiceSynthesizeActivity.class);
            intent.putExtra("type", "chuangye");

        } else if (type.equals("2")) {//跳转到 创业组件的企业服务页
            intent = new Intent(context, ServiceSynthesizeActivity.class);
            intent.putExtra("type", "qiye");
        } else if (type.equals("3")) { //进入合同模板页面
            intent = new Intent(context, ContractHomeActivity.class);
        } else if (type.equals("5")) {//广播列表页面
            intent = new Intent(context, AudioListActivity.class);
        } else if (type.equals("6")) {//一般纳税人 页面
            intent = new Intent(context, TaxRevenusActivity.class);
        } else if (type.equals("8")) {
            //跳转到 为你推荐
            intent = new Intent(context, MainActivity.class);
            // Codes "8" and "10" build a MainActivity intent with isShowPop 1 and viewType 1 or 2.
            intent.putExtra("isShowPop", 1);
            intent.putExtra("viewType", 1);
        } else if (type.equals("9")) {//政策详情
            // The policy detail page needs login; url supplies the page and link_param the detail
            // id.
            if (SharedPreferencesUtils.isLogin()) {//登录
                intent = new Intent(context, MWebViewActivity.class);
                intent.putExtra("openUrl", url);
                intent.putExtra("type", 2);
                intent.putExtra("detailId", link_param);
                intent.putExtra("titleName", "政策详情");
            } else {
                // A logged-out user is sent to home index 1 by event, not to a login screen.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.HOMEINDEX, 1));
            }
        } else if (type.equals("10")) {
            //跳转到 瞄政府
            intent = new Intent(context, MainActivity.class);
            intent.putExtra("isShowPop", 1);
            intent.putExtra("viewType", 2);
        } else if (type.equals("11")) {//商品详情
            intent = new Intent(context, CommodityServiceDetailActivity.class);
            // link_param must be an integer string; parseInt throws on anything else.
            intent.putExtra("commodityId", Integer.parseInt(link_param));
        } else if (type.equals("12")) {//跳转到 创意打榜
            intent = new Intent(context, MainActivity.class);
            intent.putExtra("isShowPop", 1);
            intent.putExtra("viewType", 3);
            // Codes "12" to "14" post YOUVIDEOCATEGORY with 0, 1 or 2 and build a MainActivity
            // intent with viewType 3.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.YOUVIDEOCATEGORY, 0));
        } else if (type.equals("13")) {//跳转到 人才打榜
            intent = new Intent(context, MainActivity.class);
            intent.putExtra("isShowPop", 1);
            intent.putExtra("viewType", 3);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.YOUVIDEOCATEGORY, 1));
        } else if (type.equals("14")) {//跳转到 项目打榜
            intent = new Intent(context, MainActivity.class);
            intent.putExtra("isShowPop", 1);
            intent.putExtra("viewType", 3);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.YOUVIDEOCATEGORY, 2));
        } else if (type.equals("15")) {//权益页面
            // Same login rule as viewNewJump code "15": logged-out users get an Intent for
            // LoginActivity.
            if (!SharedPreferencesUtils.isLogin()) {
                intent = new Intent(context, LoginActivity.class);
            } else {
                intent = new Intent(context, MemberRightsActivity.class);
            }
        } else if (type.equals("16")) {//邀请页面
            intent = new Intent(context, InvitationActivity.class);
        } else if (type.equals("17")) {//会员资质
            if (!SharedPreferencesUtils.isLogin()) {
                intent = new Intent(context, LoginActivity.class);
            } else {
                intent = new Intent(context, QualificationAuthenticationActivity.class);
                intent.putExtra("status", 0);
                intent.putExtra("detailType", 1);//状态申请
                intent.putExtra("isPush", 1);
            }
        } else if (type.equals("18")) {//反馈页面
            if (!SharedPreferencesUtils.isLogin()) {
                intent = new Intent(context, LoginActivity.class);
            } else {
                intent = new Intent(context, FeedbackActivity.class);
            }
        } else if (type.equals("20")) {
            intent = new Intent(context, AudioDetailActivity.class);
            intent.putExtra("type", 5);
            // Example: type "20" with link_param "9" gives AudioDetailActivity with type 5 and
            // bannerAudioId 9.
            intent.putExtra("bannerAudioId", Integer.parseInt(link_param));
        } else if (type.equals("21")) {
            intent = new Intent(context, MWebViewActivity.class);
            intent.putExtra("openUrl", url);
            intent.putExtra("detailId", link_param);
            intent.putExtra("type", 1);
            // The title is fixed here, since notification links carry no banner title.
            intent.putExtra("titleName", "资讯详情");
        } else if (type.equals("19") || type.equals("22")) {
            intent = new Intent(context, MWebViewActivity.class);
            // Extras go through a Bundle added with putExtras; the result is the same key/value
            // set as putExtra calls.
            Bundle bundle = new Bundle();
            bundle.putString("openUrl", url);//设置跳转的url
            bundle.putInt("type", 8);
            // Types 19 and 22 get no titleName extra, unlike the banner version of this branch.
            bundle.putString("detailId", "" + link_param);//设置 id
            intent.putExtras(bundle);
        } else if (type.equals("23")) {//积分首页
            skipIntegralHome();
        } else if (type.equals("28")) {//话题墙
            intent = new Intent(context, HomeTopicActivity.class);
        } else if (type.equals("29")) {//探职场
            intent = new Intent(context, ExploreWorkplaceActivity.class);
        } else if (type.equals("30")) {//职场
            intent = new Intent(context, WorkplaceActivity.class);
        } else if (type.equals("32")) {//周五活动
            fridayActivity();
        } else if (type.equals("33")) {//提现页面
            intent = new Intent(context, WithDrawalHomeActivity.class);
        } else if (type.equals("35")) {//积分任务
            skipTaskList();
        } else {
            // Any unrecognised push type falls back to the message list, so a push always yields
            // some Intent unless an earlier branch throws.
            intent = new Intent(context, MsgActivity.class);
        }
    }

    private void fridayActivity() {
        // Logged-out users get an Intent for LoginActivity rather than a ONKEYLOGIN event, so the
        // caller still has something to launch.
        if (!SharedPreferencesUtils.isLogin()) {
            intent = new Intent(context, LoginActivity.class);
        } else {
            intent = new Intent(context, FirdayActivity.class);
        }
    }

    /**
     * Shared by pushJump and viewNewJump for code "35"; it overwrites the intent field with no
     * login check.
     */
    private void skipTaskList() {
        intent = new Intent(context, IntegralTaskActivity.class);
    }

    /**
     * Shared by both routing paths for code "23"; there is no login check here either.
     */
    private void skipIntegralHome() {
        intent = new Intent(context, IntegralHomeActivity.class);
    }


    /**
     * 没有登陆 打开webView
     *
     * @param openUrl
     * @param titleName
     */
    private void notLoginWeb(String openUrl, String titleName) {
        // Type 6 marks the plain web page used for external links that do not need login.
        intent = new Intent(context, MWebViewActivity.class);
        intent.putExtra("openUrl", openUrl);
        intent.putExtra("titleName", titleName);
        intent.putExtra("type", 6);
    }

    /**
     * @param openUrl   跳转问卷详情
     * @param titleName
     */
    private void questionnaireDetail(String openUrl, String titleName) {
        // Type 7 marks the questionnaire page used for external links that need login.
        intent = new Intent(context, MWebViewActivity.class);
        intent.putExtra("openUrl", openUrl);
        intent.putExtra("titleName", titleName);
        intent.putExtra("type", 7);
    }

    /**
     * 拼团web
     *
     * @param openUrl
     * @param titleName
     */
    private void doughWeb(String openUrl, String titleName) {
        // Type 11 marks the group-buy page, chosen for any external URL containing "buyRegiment".
        intent = new Intent(context, MWebViewActivity.class);
        intent.putExtra("openUrl", openUrl);
        intent.putExtra("titleName", titleName);
        intent.putExtra("type", 11);
    }

}
