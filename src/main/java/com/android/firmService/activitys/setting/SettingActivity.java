/*
 * Runs the settings screen, with rows for account security, the two agreement pages, About,
 * notification permission, account cancellation and logout. initView registers the activity on the
 * default EventBus and binds views. It then asks the presenter for the switch status and for
 * whether a cancellation is pending; the latter fills isApply, which the cancellation row checks.
 * onStart refreshes the notification icon each time the screen becomes visible, and onDestroy
 * unregisters from EventBus. A CANCLEACCOUNTCANCELLATION event posted elsewhere closes this
 * screen.
 */
package com.android.firmService.activitys.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.cancellation.CancleAccountActivity;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.Baseapplicton;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.SwitchStatusResp;
import com.android.firmService.mvp.set.SetContract;
import com.android.firmService.mvp.set.SetPresenter;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.NotificationsUtils;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Utils;
import com.android.firmService.utils.dialog.AlertDialogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 设置
 **/
public class SettingActivity extends BaseMvpActivity<SetPresenter> implements SetContract.View {
    @BindView(R.id.left_rl)
    RelativeLayout leftRL;
    @BindView(R.id.pwd_rl)
    RelativeLayout pwdRL;
    @BindView(R.id.uhxy_rl)
    RelativeLayout uhxyRL;
    @BindView(R.id.ysxy_rl)
    RelativeLayout ysxyRL;
    @BindView(R.id.test_h5_rl)
    RelativeLayout testH5RL;
    @BindView(R.id.esc_tv)
    TextView escTV;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ivNotification)
    ImageView ivNotification;

    @BindView(R.id.rlCancellation)
    RelativeLayout rlCancellation;

    /**
     * Kept apart from the base class's mPresenter; every presenter call in this activity goes
     * through this field.
     */
    private SetPresenter setPresenter;

    /**
     * Null until a query answers with data; true blocks opening the cancellation screen.
     */
    private Boolean isApply;

    private String flag = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        // The isRegistered check keeps a repeated initView from registering the same subscriber
        // twice, which EventBus does not allow.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //顶部状态栏 白色前景色 白色背景色=顶部无色
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        //如果是透明颜色，就设置黑色前景色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        // The test row is hidden as soon as views are bound, so users of this screen do not see
        // it.
        testH5RL.setVisibility(View.GONE);
        tvTitle.setText("设置");
        setPresenter = new SetPresenter();
        setPresenter.attachView(this);
        setPresenter.getSwitchStatus();
        setPresenter.isApply();
    }

    /**
     * The icon is set in onStart, not initView, so that returning from the system settings page
     * reached through ivNotification shows the new permission state.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (NotificationsUtils.isNotificationEnabled(this)) {
            ivNotification.setImageDrawable(getDrawable(R.mipmap.notification_no));
        } else {
            ivNotification.setImageDrawable(getDrawable(R.mipmap.notification_off));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.left_rl,
            R.id.pwd_rl,
            R.id.uhxy_rl,
            R.id.ysxy_rl,
            R.id.esc_tv,
            R.id.test_h5_rl,
            R.id.ivNotification,
            R.id.rlCancellation,
            R.id.about_rl})
    public void onViewClick(View view) {
        // Dispatches by view id; an id in the click list without a case, such as test_h5_rl, falls
        // through the switch and does nothing.
        switch (view.getId()) {
            case R.id.left_rl:
                finish();
                break;
            case R.id.ivNotification:
                //跳轉系統設置 開啟app通知
                NotificationsUtils.getAppDetailSettingIntent(SettingActivity.this);
                break;
            case R.id.pwd_rl:
                //账户安全
                startActivity(AccountSecurityActivity.class);
                break;
            case R.id.uhxy_rl:
                //用户协议
                startActivity(IntentUtils.webview(SettingActivity.this, "http://oss.agreement-host.example/user_agreement.html", "用户协议", 5));
                break;
            case R.id.ysxy_rl:
                //隐私政策
                startActivity(IntentUtils.webview(SettingActivity.this, "http://oss.agreement-host.example/privacy_agreement.html", "隐私政策", 5));
                break;
            case R.id.about_rl:
                startActivity(AboutActivity.class);
                break;
            case R.id.esc_tv:
                // Logout happens only in the first callback, after the user confirms; the second
                // callback, for cancel, leaves everything as it is.
                AlertDialogUtil.show(this, "提示", "确定要退出吗", "确定", "取消",
                        aBoolean -> {
                            // In order, this overwrites the stored session values, clears the
                            // login state, resets the audio view flag and closes the playback
                            // notification.
                            SharedPreferencesUtils.saveUserDurationOfUser(1, "", "", 0);
                            Utils.setQuitLogin(SettingActivity.this);
                            Baseapplicton.setIsShowAudioViewFalse();
                            getPlayService().closeNotifier();
                        }, aBoolean -> {

                        });
                break;
            case R.id.rlCancellation:
                // The tap re-requests the status and returns when it is unknown.
                if (isApply == null) {
                    ToastUtils.showToast(this, "获取注销状态异常，请稍后重试");
                    setPresenter.isApply();
                    return;
                }
                // A pending request blocks a second one; only a false value opens
                // CancleAccountActivity.
                if (isApply) {
                    ToastUtils.showToast(this, "您的账号正在注销审核中，如有疑问请联系客服。");
                    return;
                }
                startActivity(CancleAccountActivity.class);
                break;
        }
    }

    @Override
    public void onSwitchStatus(BaseObjectBean<SwitchStatusResp> switchStatusRespBaseObjectBean) {

    }

    @Override
    public void onChangeSwitch(BaseArrayBean<Empty> listBaseArrayBean) {
        // Ends the upload progress indicator when a switch change reply arrives; onError does the
        // same, so a failure does not leave it showing.
        dismissUpLoading();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {
        dismissUpLoading();
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void isApply(BaseObjectBean<Boolean> isApplyResp) {
        // A null wrapper keeps the old value, while null data sets it back to unknown.
        if (isApplyResp != null) {
            isApply = isApplyResp.getData();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the registration in initView, so the bus stops delivering to
        // a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        // Delivered on the main thread, so finish() runs on the UI thread; any MessageEvent type
        // other than the cancellation one is ignored.
        if (messageEvent.type == MessageEvent.CANCLEACCOUNTCANCELLATION) {
            finish();
        }
    }
}
