/*
 * Shows the account cancellation screen, where the user must tick a notice checkbox before the
 * continue button opens CancellPhoneActivity. initView registers with the default EventBus, styles
 * the status bar, binds the views with ButterKnife and attaches click handlers; onDestroy
 * unregisters from the bus. isSelect holds the checkbox state and also decides which button
 * background is shown, so the button looks enabled or disabled. A CANCLEACCOUNTCANCELLATION event
 * posted from another screen closes this one, and the loading and error callbacks do nothing.
 */
package com.android.firmService.activitys.cancellation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.MWebViewActivity;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.presenter.MainPresenter;
import com.android.firmService.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CancleAccountActivity extends BaseMvpActivity<MainPresenter> implements View.OnClickListener {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.left_rl)
    RelativeLayout leftRl;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.rlTitel)
    RelativeLayout rlTitel;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.ivContent)
    ImageView ivContent;
    @BindView(R.id.ivPrivateSelect)
    ImageView ivPrivateSelect;
    @BindView(R.id.tvUserAgrent)
    TextView tvUserAgrent;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * 0 means the notice is not accepted and 1 means it is accepted. Only the ivPrivateSelect
     * click changes this value, and only the tv_login click reads it.
     */
    int isSelect = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancle_account;
    }

    @Override
    public void initView() {
        // The isRegistered check keeps a repeated initView call from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        //设置App状态栏字体颜色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding must happen before the field uses below, otherwise tvTitle and the click targets
        // would still be null.
        ButterKnife.bind(this);
        tvTitle.setText("注销账号");
        viewClick();
    }

    private void viewClick() {
        llReturn.setOnClickListener(this);
        ivPrivateSelect.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        tvUserAgrent.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ivPrivateSelect:
                // Toggles the state: not accepted becomes accepted with the active button and the
                // selected icon, and accepted goes back to the inactive button and the unselected
                // icon.
                if (isSelect == 0) {
                    isSelect = 1;
                    tvLogin.setBackgroundResource(R.drawable.shape_login_btn);
                    ivPrivateSelect.setBackgroundResource(R.mipmap.delete_select);
                } else {
                    isSelect = 0;
                    tvLogin.setBackgroundResource(R.drawable.shape_no_login_btn);
                    ivPrivateSelect.setBackgroundResource(R.mipmap.delete_unselect);
                }
                break;
            case R.id.tvUserAgrent:
                // The page address travels in a Bundle under openUrl, while the title goes
                // straight into the intent as titleName; putExtras merges both into the same
                // extras.
                Intent intent = new Intent(CancleAccountActivity.this, MWebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("openUrl", "http://oss.example/cancel_account.html");
                intent.putExtra("titleName", "注销须知");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_login:
                // Without the tick only a toast appears; with it the next step starts. The
                // startActivity(Class) overload comes from the base activity.
                if (isSelect == 0) {
                    ToastUtils.showToast(this, "请仔细阅读：注销须知");
                } else {
                    startActivity(CancellPhoneActivity.class);
                }
                break;
            default:

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from delivering events to a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * eventBus接收消息
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        // Only the cancellation-finished type is handled; every other event type is ignored.
        switch (messageEvent.type) {
            case MessageEvent.CANCLEACCOUNTCANCELLATION:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String message) {

    }
}
