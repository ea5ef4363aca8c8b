package com.android.firmService.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import com.android.firmService.activitys.DynamicReleaseActivity;
import com.android.firmService.activitys.FeedbackActivity;
import com.android.firmService.activitys.UserInfoActivity;
import com.android.firmService.activitys.enterprisesenter.EnterpriseActivity;
import com.android.firmService.activitys.enterprisesenter.EnterpriseStudentActivity;
import com.android.firmService.activitys.integral.SignInDetailActivity;
import com.android.firmService.activitys.invitationfriends.InvitationFriendsActivity;
import com.android.firmService.activitys.luckdraw.LuckDrawHomeActivity;
import com.android.firmService.activitys.memberrights.MemberRightsActivity;
import com.android.firmService.activitys.qualification.QualificationAuthenticationActivity;

/**
 * 积分任务“去完成”：按任务类型打开对应页面，分享类任务打开海报分享面板
 */
public class IntegralTaskIntentUtils {

    /**
     * taskType must match one of the codes below exactly, case included. Null does nothing; an
     * unknown code shows a toast. llSharPreview is used only for SHARE_POSTER and may be null for
     * every other type.
     */
    public static void setIntent(Context context, String taskType, LinearLayout llSharPreview) {
        if (taskType == null) {
            return;
        }
        Intent intent = null;
        switch (taskType) {
            case "SIGN_IN"://每日签到
                intent = new Intent(context, SignInDetailActivity.class);
                break;
            case "COMPLETE_USER_INFO"://完善资料
                intent = new Intent(context, UserInfoActivity.class);
                intent.putExtra("isCompleteUserInfo", false);
                break;
            case "ADOPT_FEEDBACK"://意见反馈被采纳
                intent = new Intent(context, FeedbackActivity.class);
                break;
            case "RELEASE_DYNAMIC"://发布动态
                intent = new Intent(context, DynamicReleaseActivity.class);
                break;
            case "INVITE_FRIENDS"://邀请好友
                intent = new Intent(context, InvitationFriendsActivity.class);
                break;
            case "LUCK_DRAW"://参与抽奖
                intent = new Intent(context, LuckDrawHomeActivity.class);
                break;
            case "OPEN_MEMBER"://开通会员
                intent = new Intent(context, MemberRightsActivity.class);
                break;
            case "CONSULTANT_CERTIFICATION"://顾问认证（申请）
                intent = new Intent(context, QualificationAuthenticationActivity.class);
                intent.putExtra("status", 0);
                intent.putExtra("detailType", 1);
                intent.putExtra("isPush", 1);
                break;
            case "SKILL_CERTIFICATION"://技能认证
                intent = new Intent(context, EnterpriseActivity.class);
                break;
            case "STUDENT_CERTIFICATION"://学生认证
                intent = new Intent(context, EnterpriseStudentActivity.class);
                break;
            case "SHARE_POSTER"://分享海报
                // Sharing opens a panel inside the given layout instead of starting an activity.
                // Without that layout, this task does nothing.
                if (llSharPreview != null) {
                    PosterShareUtils.showTimeList(llSharPreview);
                }
                break;
            default:
                ToastUtils.showToast(context, "暂不支持该任务类型");
                break;
        }
        // Only the activity cases set intent; SHARE_POSTER and unknown types leave it null. No
        // NEW_TASK flag is added here, so context should be an Activity.
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
