/*
 * Shows the signed-in user's profile page (nickname, avatar, fan and follow counts, footprint and
 * favorite counts, unread-message badge and member status) and sends taps on its entries to other
 * screens. A refresh starts from onStart, from setUserVisibleHint when the page becomes visible,
 * or from EventBus events. Each refresh checks the stored token and either fills placeholder
 * values or asks SystemPresenter for several requests, whose results come back through the
 * SystemContract.View callbacks. Two task-status results are kept as flags and passed as Intent
 * extras to the user-info and feedback screens. initView must have run before any refresh, since
 * it binds the views and creates the presenter.
 */
package com.android.firmService.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.activitys.CalculatorCenterActivity;
import com.android.firmService.activitys.FeedbackActivity;
import com.android.firmService.activitys.MyDownloadActivity;
import com.android.firmService.activitys.SynthesizeActivity;
import com.android.firmService.activitys.UserInfoActivity;
import com.android.firmService.activitys.activityfile.ActivityFileActivity;
import com.android.firmService.activitys.contracttemplate.ContractHomeActivity;
import com.android.firmService.activitys.enterprisesenter.EnterpriseCenterActivity;
import com.android.firmService.activitys.fans_follow.MyFansFollowActivity;
import com.android.firmService.activitys.firdayactivity.FirdayActivity;
import com.android.firmService.activitys.integral.IntegralHomeActivity;
import com.android.firmService.activitys.invitationfriends.InvitationFriendsActivity;
import com.android.firmService.activitys.luckdraw.LuckDrawHomeActivity;
import com.android.firmService.activitys.memberrights.MemberRightsActivity;
import com.android.firmService.activitys.msg.MsgActivity;
import com.android.firmService.activitys.order.UserOrderActivity;
import com.android.firmService.activitys.scanCode.MyZxingActivity;
import com.android.firmService.activitys.setting.SettingActivity;
import com.android.firmService.activitys.topic.MyTopicActivity;
import com.android.firmService.activitys.withdrawal.WithDrawalHomeActivity;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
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
import com.android.firmService.presenter.SystemPresenter;
import com.android.firmService.utils.CustomerServiceUtils;
import com.android.firmService.utils.DialogUtils;
import com.android.firmService.utils.LoginUtils;
import com.android.firmService.utils.PermissionUtil;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.UmClickStatisticsUtil;
import com.android.firmService.widget.CircleImageView;
import com.android.firmService.widget.FreeView;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseMvpFragment<SystemPresenter> implements SystemContract.View, View.OnClickListener {

    /**
     * ButterKnife fills these view fields in initView; until then they are null, so every method
     * that touches them depends on binding having happened first.
     */
    @BindView(R.id.msg_ll)
    RelativeLayout msgLL;
    @BindView(R.id.open_vip_ll)
    RelativeLayout openVipLL;
    @BindView(R.id.synthesize_zj_ll)
    LinearLayout synthesize_zj_LL;
    @BindView(R.id.synthesize_sc_ll)
    LinearLayout synthesize_sc_LL;
    @BindView(R.id.nickname_tv)
    TextView nicknameTV;
    @BindView(R.id.msg_num_tv)
    TextView msgNumTV;
    @BindView(R.id.portrait_iv)
    CircleImageView portraitIV;
    @BindView(R.id.tv_fans)
    TextView fansTV;
    @BindView(R.id.tv_guanzhu)
    TextView guanzhuTV;
    @BindView(R.id.tv_zuji)
    TextView tvZuji;
    @BindView(R.id.tv_shoucang)
    TextView tvShoucang;
    @BindView(R.id.order_ll)
    LinearLayout orderLL;
    @BindView(R.id.tv_ll)
    LinearLayout tvLL;
    @BindView(R.id.share_app_ll)
    LinearLayout shareAppLL;
    @BindView(R.id.my_download_ll)
    LinearLayout myDownloadLL;
    @BindView(R.id.kfzx_ll)
    LinearLayout kfzxLL;
    @BindView(R.id.scan_code_iv)
    ImageView scanCodeIV;
    @BindView(R.id.kt_bt_tv)
    TextView ktTV;
    @BindView(R.id.tvMember)
    TextView tvMember;
    @BindView(R.id.ivSetting)
    ImageView ivSetting;

    @BindView(R.id.fans_ll)
    LinearLayout fansLL;
    @BindView(R.id.follow_ll)
    LinearLayout followLL;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.gr_status_iv)
    ImageView grStatusIV;

    @BindView(R.id.llFeedBack)
    LinearLayout llFeedBack;
    @BindView(R.id.llZiZhiStatus)
    LinearLayout llZiZhiStatus;
    @BindView(R.id.llTaxRevenue)
    LinearLayout llTaxRevenue;
    @BindView(R.id.llContract)
    LinearLayout llContract;

    /**
     * Unlike the other entries, onClick reads this view's isDrag state as well as its id.
     */
    @BindView(R.id.ivService)
    FreeView ivService;

    @BindView(R.id.ivIntegral)
    ImageRadiusView ivIntegral;
    @BindView(R.id.ivLuckDraw)
    ImageRadiusView ivLuckDraw;
    @BindView(R.id.ivFriday)
    ImageRadiusView ivFriday;
    /**
     * The field name differs from its id; onClick matches it through R.id.ivInvitation, not
     * through the field name.
     */
    @BindView(R.id.ivInvitation)
    ImageRadiusView llInvitation;

    @BindView(R.id.llMemberStatus)
    LinearLayout llMemberStatus;

    @BindView(R.id.rlLogin)
    RelativeLayout rlLogin;


    private final int REQUEST_CODE_SCAN_DEFAULT_MODE = 200;

    /**
     * Gate for MINEREFRESH events. onRefreshData stores its argument here only when a token
     * exists, and onUserOutlineSuccess sets it back to true. Example: a MINEREFRESH with data 0
     * finds true and calls onRefreshData(false), which stores false. A second MINEREFRESH before
     * the outline response arrives is ignored. Once the response arrives the flag is true again.
     */
    private boolean isRefresh = true;


    /**
     * Task codes sent with taskStatus requests; the taskStatus callback compares the returned code
     * with these two strings to decide which flag to set.
     */
    private String userInfoTask = "COMPLETE_USER_INFO";
    private String feedback = "ADOPT_FEEDBACK";
    /**
     * Both flags start false and only change when a successful task-status response with data
     * arrives, so a tap before that passes false.
     */
    private boolean isCompleteUserInfo;
    private boolean isCompleteFeedback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    /**
     * Each time a pager-style host reports the page as visible, a forced refresh runs, which also
     * resets the isRefresh gate to true when logged in.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onRefreshData(true);
        }
    }

    /**
     * The parameter shadows the isRefresh field and is copied into it only on the logged-in path.
     * An empty or missing "token" preference counts as logged out. The token is checked here, but
     * getData checks SharedPreferencesUtils.isLogin() again. So a stored token with isLogin()
     * false reaches getData's own logged-out branch, which leaves the counts untouched.
     */
    private void onRefreshData(boolean isRefresh) {
        if (TextUtils.isEmpty((String) SharedPreferencesUtils.getParam(getContext(), "token", ""))) {
            setNoLoginData();
            System.out.println("账户注销: 1");
        } else {
            this.isRefresh = isRefresh;
            viewStartData();
            System.out.println("账户注销: 2");
        }
    }

    /**
     * Full logged-out reset: the avatar falls back to the default head image set as Glide's error
     * drawable, the badge and member row are removed with GONE, all four counts become "--", and
     * the login prompt is shown.
     */
    private void setNoLoginData() {
        Glide.with(getContext())
                .load("")
                .error(R.mipmap.account_head_nomal)
                .into(portraitIV);
        msgNumTV.setVisibility(View.GONE);
        fansTV.setText("--");
        guanzhuTV.setText("--");
        tvShoucang.setText("--");
        tvZuji.setText("--");
        nicknameTV.setText("Hi，欢迎来到示例应用");
        llMemberStatus.setVisibility(View.GONE);
        tvLogin.setVisibility(View.VISIBLE);
        ktTV.setVisibility(View.GONE);
    }

    /**
     * Runs on every start, so returning from any screen opened by onClick reloads the profile with
     * the gate forced back to true.
     */
    @Override
    public void onStart() {
        super.onStart();
        onRefreshData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Used by MEMBERBUYSUCCESS without the token check and without touching isRefresh, unlike
     * onRefreshData.
     */
    private void viewStartData() {
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }


    /**
     * The isRegistered check matters because EventBus throws if the same subscriber registers
     * twice. ButterKnife binds before viewClick, since the listeners are set on the bound fields.
     * The presenter is created here, and getData needs it.
     */
    @Override
    protected void initView(View view) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this, view);
        viewClick();
        mPresenter = new SystemPresenter();
        mPresenter.attachView(this);
    }


    /**
     * Sends six requests. getUserInfo takes the id as a string, while the fans and outline
     * requests parse it with Integer.parseInt, so the stored id must be a decimal integer or a
     * NumberFormatException is thrown. Each response is handled by its own callback below, and the
     * two taskStatus calls are told apart by the code string.
     */
    private void getData() {
        if (SharedPreferencesUtils.isLogin()) {
            tvLogin.setVisibility(View.GONE);
            String userId = SharedPreferencesUtils.getLoginUserId();
            mPresenter.getUserInfo(userId);//用户个人信息
            mPresenter.getFansFollowersNumber(Integer.parseInt(userId));//粉丝关注数量
            mPresenter.getUserOutline(Integer.parseInt(userId));//基本信息
            mPresenter.getMsgNum();//未读消息数量
            mPresenter.taskStatus(userInfoTask);
            mPresenter.taskStatus(feedback);

        } else {
            nicknameTV.setText("Hi，欢迎来到示例应用");
            tvLogin.setVisibility(View.VISIBLE);
            llMemberStatus.setVisibility(View.GONE);
            tvMember.setVisibility(View.GONE);
        }
    }


    /**
     * Every clickable view is routed to this fragment's onClick, so adding an entry needs both a
     * listener here and a matching case in the switch.
     */
    private void viewClick() {
        tvLogin.setOnClickListener(this);
        shareAppLL.setOnClickListener(this);
        llFeedBack.setOnClickListener(this);
        myDownloadLL.setOnClickListener(this);
        llZiZhiStatus.setOnClickListener(this);
        fansLL.setOnClickListener(this);
        followLL.setOnClickListener(this);
        synthesize_sc_LL.setOnClickListener(this);
        synthesize_zj_LL.setOnClickListener(this);
        msgLL.setOnClickListener(this);
        portraitIV.setOnClickListener(this);
        orderLL.setOnClickListener(this);
        tvLL.setOnClickListener(this);
        openVipLL.setOnClickListener(this);
        ivSetting.setOnClickListener(this);
        kfzxLL.setOnClickListener(this);
        scanCodeIV.setOnClickListener(this);
        llInvitation.setOnClickListener(this);
        ivIntegral.setOnClickListener(this);
        ivLuckDraw.setOnClickListener(this);
        ivService.setOnClickListener(this);
        ivFriday.setOnClickListener(this);
        llTaxRevenue.setOnClickListener(this);
        llContract.setOnClickListener(this);
        ktTV.setOnClickListener(this);
        rlLogin.setOnClickListener(this);
    }


    /**
     * Balances the registration done in initView so the event bus holds no reference to a
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Dispatches on the clicked view's id. Most entries check login first. Logged-out taps either
     * open LoginUtils' dialog and return early, skipping the statistics call, or post an
     * ONKEYLOGIN MessageEvent for another subscriber to handle. Entries without a login check open
     * their screen directly.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_app_ll:// 分享应用
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Share_app);
                new DialogUtils(getContext()).shareClientDialog();
                break;
            case R.id.msg_ll:// 我的消息
                if (!SharedPreferencesUtils.isLogin()) {
                    LoginUtils.LoginDialog(getContext(), MineFragment.class);
                    return;
                }
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Message_center);
                startActivity(MsgActivity.class);
                break;
            // Acts only when logged out. A logged-in tap on this header area does nothing here,
            // while the avatar inside it has its own case.
            case R.id.rlLogin:
                if (SharedPreferencesUtils.isLogin() != true) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.RegistrationLoginMyAvatar);
                }
                break;
            case R.id.tvLogin: //跳转登录界面
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                break;
            // Passes the profile-completion flag, which is still false if the taskStatus response
            // for COMPLETE_USER_INFO has not arrived yet.
            case R.id.portrait_iv: {// 编辑头像
                if (SharedPreferencesUtils.isLogin()) {
                    UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Avatar_editing_materials);
                    Intent intent = new Intent(getContext(), UserInfoActivity.class);
                    intent.putExtra("isCompleteUserInfo", isCompleteUserInfo);
                    startActivity(intent);
                } else {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                }
                break;
            }
            case R.id.kfzx_ll://我的活动
                if (!SharedPreferencesUtils.isLogin()) {
                    LoginUtils.LoginDialog(getContext(), MineFragment.class);
                    return;
                }
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.My_activities);
                startActivity(ActivityFileActivity.class);
                break;
            case R.id.scan_code_iv:// 扫一扫
                if (!SharedPreferencesUtils.isLogin()) {
                    LoginUtils.LoginDialog(getContext(), MineFragment.class);
                    return;
                }
                // When the permission helper reports false, the scanner is not opened and the tap
                // must be repeated later; no statistics event is recorded.
                if (!PermissionUtil.getCamera(getActivity())) {
                    return;
                }
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.scan);
                startActivity(MyZxingActivity.class);
                break;
            case R.id.tv_ll:// 我的话题
                if (!SharedPreferencesUtils.isLogin()) {
                    LoginUtils.LoginDialog(getContext(), MineFragment.class);
                    return;
                }
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.My_topic);
                startActivity(MyTopicActivity.class);
                break;
            case R.id.order_ll:// 我的订单
                if (!SharedPreferencesUtils.isLogin()) {
                    LoginUtils.LoginDialog(getContext(), MineFragment.class);
                    return;
                }
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.My_order);
                startActivity(UserOrderActivity.class);
                break;
            case R.id.my_download_ll:// 我的下载
                if (!SharedPreferencesUtils.isLogin()) {
                    LoginUtils.LoginDialog(getContext(), MineFragment.class);
                    return;
                }
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.My_Downloads);
                startActivity(MyDownloadActivity.class);
                break;

            case R.id.ivSetting: //设置
                if (!SharedPreferencesUtils.isLogin()) {
                    LoginUtils.LoginDialog(getContext(), MineFragment.class);
                    return;
                }
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.set_up);
                startActivity(SettingActivity.class);
                break;
            // Passes isCompleteFeedback, which the ADOPT_FEEDBACK task-status response sets.
            case R.id.llFeedBack: {//意见反馈
                if (!SharedPreferencesUtils.isLogin()) {
                    LoginUtils.LoginDialog(getContext(), MineFragment.class);
                    return;
                }
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Feedback);
                Intent intent = new Intent(getContext(), FeedbackActivity.class);
                intent.putExtra("isCompleteFeedback", isCompleteFeedback);
                startActivity(intent);
                break;
            }
            // Fans and follows open the same activity; the "Activity_Type" extra tells it which
            // list to show.
            case R.id.fans_ll: {// 我的粉丝
                if (!SharedPreferencesUtils.isLogin()) {
                    LoginUtils.LoginDialog(getContext(), MineFragment.class);
                    return;
                }
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.fans);
                Intent intent = new Intent(getContext(), MyFansFollowActivity.class);
                intent.putExtra("Activity_Type", "Activity_Type_Fans");
                startActivity(intent);
                break;
            }
            case R.id.follow_ll: {// 我的关注
                if (!SharedPreferencesUtils.isLogin()) {
                    LoginUtils.LoginDialog(getContext(), MineFragment.class);
                    return;
                }
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.follow);
                Intent intent = new Intent(getContext(), MyFansFollowActivity.class);
                intent.putExtra("Activity_Type", "Activity_Type_Follow");
                startActivity(intent);
                break;
            }
            // Favorites and footprints also share one activity and are told apart by the "type"
            // extra, "sc" or "zj".
            case R.id.synthesize_sc_ll: {// 收藏
                if (!SharedPreferencesUtils.isLogin()) {
                    LoginUtils.LoginDialog(getContext(), MineFragment.class);
                    return;
                }
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Collection);
                Intent intent = new Intent(getContext(), SynthesizeActivity.class);
                intent.putExtra("type", "sc");
                startActivity(intent);
                break;
            }
            case R.id.synthesize_zj_ll: {// 足迹
                if (!SharedPreferencesUtils.isLogin()) {
                    LoginUtils.LoginDialog(getContext(), MineFragment.class);
                    return;
                }
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.footprint);
                Intent intent = new Intent(getContext(), SynthesizeActivity.class);
                intent.putExtra("type", "zj");
                startActivity(intent);
                break;
            }
            // This entry, the points mall, contract templates and self-calculation open without
            // any login check.
            case R.id.open_vip_ll:// 余额提现
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.WITHDRAWALHOME);
                startActivity(WithDrawalHomeActivity.class);
                break;
            // Logged-out taps post ONKEYLOGIN instead of opening the login dialog, matching the
            // avatar and login-text entries.
            case R.id.kt_bt_tv: //开通会员
                if (SharedPreferencesUtils.isLogin()) {
                    UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Youqiying_VIP);
                    startActivity(MemberRightsActivity.class);
                } else {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                }
                break;
            // Logged-out taps are counted under a separate statistics key before the login dialog
            // opens, so the two events tell logged-in and logged-out interest apart.
            case R.id.ivFriday:
                if (!SharedPreferencesUtils.isLogin()) {
                    UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Firday_activity_nologin);
                    LoginUtils.LoginDialog(getContext(), MineFragment.class);
                    return;
                }
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Firday_activity);
                startActivity(FirdayActivity.class);
                break;
            case R.id.ivIntegral:// 积分商城
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Points_mall);
                startActivity(IntegralHomeActivity.class);
                break;
            case R.id.ivInvitation:// 邀请好友
                if (!SharedPreferencesUtils.isLogin()) {
                    LoginUtils.LoginDialog(getContext(), MineFragment.class);
                    return;
                }
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Invite_friends);
                startActivity(InvitationFriendsActivity.class);
                break;
            case R.id.ivLuckDraw:// 转盘抽奖
                if (!SharedPreferencesUtils.isLogin()) {
                    LoginUtils.LoginDialog(getContext(), MineFragment.class);
                    return;
                }
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Turntable_lottery);
                startActivity(LuckDrawHomeActivity.class);
                break;
            case R.id.ivService:// 在线客服
                if (!SharedPreferencesUtils.isLogin()) {
                    LoginUtils.LoginDialog(getContext(), MineFragment.class);
                    return;
                }
                // a drag of the floating button is not a click
                if (!ivService.isDrag()) {
                    UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Contact_customer_service);
                    CustomerServiceUtils.openChart(getContext());
                }
                break;
            case R.id.llContract:// 合同模板
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Contract_world);
                startActivity(ContractHomeActivity.class);
                break;
            case R.id.llTaxRevenue:// 自助计算
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Self_calculation);
                startActivity(CalculatorCenterActivity.class);
                break;
            case R.id.llZiZhiStatus:// 身份认证
                if (!SharedPreferencesUtils.isLogin()) {
                    LoginUtils.LoginDialog(getContext(), MineFragment.class);
                    return;
                }
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.identity_authentication);
                startActivity(EnterpriseCenterActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * The loading and error hooks have empty bodies, so a failed request leaves whatever values
     * are already on screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String err) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginInfoBean> testMsgBean) {

    }

    /**
     * Caches the whole user record in preferences before updating the view. A nickname longer than
     * 8 characters is cut to its first 8 plus "...", so "abcdefghij" becomes "abcdefgh..." while
     * an 8-character name shows unchanged. An empty nickname or avatar URL leaves the current text
     * or image in place. A null data field changes nothing.
     */
    @Override
    public void onUserInfoSuccess(BaseObjectBean<UserInfoResp> baseBean) {
        if (baseBean.getData() != null) {
            SharedPreferencesUtils.saveUserInfo(baseBean.getData());
            String portraitStr = baseBean.getData().getHeadImage();
            String nickName = baseBean.getData().getNickname();
            if (!StringUtils.isEmpty(nickName)) {
                if (nickName.length() > 8) {
                    String sub = nickName.substring(0, 8);
                    nicknameTV.setText(sub + "...");
                } else {
                    nicknameTV.setText(nickName);
                }
            }

            if (!StringUtils.isEmpty(portraitStr)) {
                // Glide.with(this) ties the load to the fragment's lifecycle; the placeholder and
                // error image are the same default head used when logged out.
                Glide.with(this)
                        .load(portraitStr)
                        .placeholder(R.mipmap.account_head_nomal)
                        .error(R.mipmap.account_head_nomal)
                        .into(portraitIV);
            }
        }
    }


    @Override
    public void onIsMemberSuccess(BaseObjectBean<IsMemberResp> baseBean) {

    }

    /**
     * Updates only on code 0, reading the fan and follow counts from the response data; any other
     * code keeps the previous numbers.
     */
    @Override
    public void onFansFollowersNumber(BaseObjectBean<FansFollowersNumberResp> baseBean) {
        if (baseBean != null && baseBean.getCode() == 0) {
            fansTV.setText(baseBean.getData().getFansNum());
            guanzhuTV.setText(baseBean.getData().getFollowerNum());
        }
    }

    /**
     * Any non-null response resets the isRefresh gate, even one with a non-zero code, so a failed
     * outline request still re-enables MINEREFRESH handling. Footprint and favorite counts are
     * replaced only when non-empty.
     */
    @Override
    public void onUserOutlineSuccess(BaseObjectBean<OutlineResp> baseBean) {
        if (baseBean!=null){
            isRefresh = true;
            if (baseBean.getCode()==0&&baseBean.getData()!=null){
                if (!StringUtils.isEmpty(baseBean.getData().getHistoryNum())) {
                    tvZuji.setText(baseBean.getData().getHistoryNum() + "");
                }
                if (!StringUtils.isEmpty(baseBean.getData().getFavoriteNum())) {
                    tvShoucang.setText(baseBean.getData().getFavoriteNum() + "");
                }
                // With no member object, the member row and renew/upgrade button keep their
                // earlier visibility. With one, both are shown, and the status picks the styling.
                if(baseBean.getData().getMember() != null){
                    llMemberStatus.setVisibility(View.VISIBLE);
                    ktTV.setVisibility(View.VISIBLE);
                    // Only the exact status "USING" gets the gold medal, "renew" wording and gold
                    // text colour. Any other value, including null, gets the silver medal,
                    // "upgrade" wording and grey text.
                    if ("USING".equals(baseBean.getData().getMember().getMemberStatus())) {
                        Integer.parseInt(baseBean.getData().getMember().getExpireDay());
                        ktTV.setText("续费会员");
                        tvMember.setText("尊享会员");
                        grStatusIV.setImageResource(R.mipmap.goldmedal);
                        tvMember.setTextColor(Color.parseColor("#E7B349"));
                    } else {
                        ktTV.setText("升级会员");
                        grStatusIV.setImageResource(R.mipmap.silvermedal);
                        tvMember.setText("普通用户");
                        tvMember.setTextColor(Color.parseColor("#77838C"));
                    }
                }

            }
        }
    }

    /**
     * Caps the badge text. For example, 120 unread shows "99+", 5 shows "5", and 0 hides the badge
     * with INVISIBLE, which keeps its layout space, while setNoLoginData uses GONE. A non-zero
     * code or null data leaves the badge as it was.
     */
    @Override
    public void onGetMsgNumSuccess(BaseObjectBean<NewMessageNumResp> bean) {
        if (bean.getCode() == 0 && bean.getData() != null) {
            if (bean.getData().getMessageNum() > 0) {
                msgNumTV.setVisibility(View.VISIBLE);
                if (bean.getData().getMessageNum() > 99) {
                    msgNumTV.setText("99+");
                } else {
                    msgNumTV.setText(bean.getData().getMessageNum() + "");
                }
            } else {
                msgNumTV.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The code argument tells which task the response belongs to. An unknown code, a non-zero
     * response code or null data leaves both flags unchanged. A null response returns before any
     * check.
     */
    @Override
    public void taskStatus(BaseObjectBean<TaskStatusBean> baseBean, String code) {
        if (baseBean==null){
            return;
        }

        if (baseBean.getCode() == 0) {
            TaskStatusBean data = baseBean.getData();
            if (data == null) {
                return;
            }
            if (code.equals(userInfoTask)) {
                isCompleteUserInfo = data.isComplete();
            } else if (code.equals(feedback)) {
                isCompleteFeedback = data.isComplete();
            }
        }
    }

    /**
     * The SystemContract.View callbacks from here on have empty bodies; this page uses only the
     * user info, counts, outline, message and task-status results.
     */
    @Override
    public void getVersionInfon(BaseObjectBean<UpdataVersionBean> baseBean) {

    }

    @Override
    public void getSecretkey(BaseObjectBean<AliKeyLoginBean> baseBean) {

    }

    @Override
    public void refuse(BaseObjectBean<Object> baseBean) {

    }

    @Override
    public void isSureInvitation(BaseObjectBean<Object> baseBean) {

    }

    /**
     * Delivered on the main thread because every branch can reach view updates. LOGINSUCCESS
     * forces a refresh. LOGININVATEMESSAGE refreshes with the gate set to false. MEMBERBUYSUCCESS
     * reloads through viewStartData without rechecking the token.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        switch (messageEvent.type) {
            case MessageEvent.MEMBERBUYSUCCESS:
                viewStartData();
                break;
            case MessageEvent.LOGINSUCCESS:
                onRefreshData(true);
                break;
            case MessageEvent.LOGININVATEMESSAGE:
                onRefreshData(false);
                break;
            // For this event type, data must be an Integer, since it is cast to int. The refresh
            // runs only when data is 0 and the gate is open. Afterwards data is set to 1 on the
            // shared event object, so any subscriber that receives this same object later sees 1
            // rather than 0.
            case MessageEvent.MINEREFRESH:
                System.out.println("MineFragment: 刷新了");
                if ((int) messageEvent.data == 0) {
                    if (isRefresh) {
                        onRefreshData(false);
                        System.out.println("MineFragment: 刷新了进来了");
                    }
                }

                messageEvent.data = 1;
                break;
            default:
                break;
        }
    }

    /**
     * Like the neighbouring callbacks, this one has an empty body, so first-login results sent to
     * this view are dropped.
     */
    @Override
    public void getFirstLogin(BaseObjectBean<UpdataVersionBean> testMsgBean) {

    }

    @Override
    public void bannerSuccess(BaseArrayBean<BannerBean> baseArrayBean) {

    }

    @Override
    public void getSelected(BaseObjectBean<IndustrySelectBean> industrySelectBeanBaseObjectBean) {

    }

    @Override
    public void getOpenAdverti(BaseObjectBean<BannerBean> openAdvertiBeanBaseObjectBean) {

    }

    @Override
    public void getPopup(BaseObjectBean<PopupActivityBean> popupActivityBeanBaseObjectBean) {

    }

    @Override
    public void getResumeDetail(BaseObjectBean<ResumeListBean> baseBean) {

    }

    @Override
    public void getMemberIsShow(BaseObjectBean<MemberManagerBean> memberManagerBeanBaseObjectBean) {

    }

    @Override
    public void isSubMemberShow(BaseObjectBean<SubMemberIsInvitaionBean> subMemberIsInvitaionBeanBaseObjectBean) {

    }

    @Override
    public void getQualification(BaseObjectBean<QualificationStatusBean> qualificationStatusBeanBaseObjectBean) {

    }

    @Override
    public void bannerAudioList(BaseObjectBean<BannerAudioListBean> baseBean) {

    }

    @Override
    public void isConsultant(BaseObjectBean<Integer> baseBean) {

    }

    @Override
    public void audioList(BaseArrayBean<AudioListBean> baseBean) {

    }

    @Override
    public void audioPlay(BaseObjectBean<AddAudioPlayCountBean> baseBean) {

    }

    @Override
    public void getAudioDetail(BaseObjectBean<AudioListBean> baseBean) {

    }

    @Override
    public void getVideoChildComment(BaseArrayBean<VideoCommentsBean> baseBean) {

    }

    @Override
    public void videoCommentNum(BaseObjectBean<CountBean> baseBean) {

    }


    /**
     * Returns a new fragment with no arguments on every call; all state comes from preferences and
     * presenter responses after initView.
     */
    public static MineFragment getInstance() {
        return new MineFragment();
    }

    /**
     * The share, questionnaire, member-receive, comment, document and invitation callbacks that
     * follow also have empty bodies.
     */
    @Override
    public void share(BaseObjectBean<CountBean> baseBean) {

    }

    @Override
    public void getCumulativeUse(BaseObjectBean<Object> baseBean) {

    }

    @Override
    public void closeQuestionnaire(BaseObjectBean<Object> baseBean) {

    }

    @Override
    public void isShowQuesionnaire(BaseObjectBean<MembersIsReceiveBean> baseBean) {

    }

    @Override
    public void getMemberReceive(BaseObjectBean<Object> baseBean) {

    }

    @Override
    public void getMemberIsReceive(BaseObjectBean<MembersIsReceiveBean> baseBean) {

    }

    @Override
    public void videoComments(BaseObjectBean<VideoCommentBean> baseBean) {

    }

    @Override
    public void isShowDocSub(BaseObjectBean<DocSubIsShowBean> baseBean) {

    }

    /**
     * This last callback also does nothing here, so invitation results from the shared presenter
     * never change this page.
     */
    @Override
    public void getIsInvite(BaseObjectBean<IsInviteBean> baseBean) {

    }
}
