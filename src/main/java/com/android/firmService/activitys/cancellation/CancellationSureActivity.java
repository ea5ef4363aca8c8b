/*
 * Second confirmation step of closing an account. It reads the phone and code handed over by
 * CancellPhoneActivity and, after a final dialog confirmation, sends them through the presenter's
 * colseAccount. The answer arrives in the colseAccount callback, which on success removes the push
 * alias, clears stored login data and opens MainActivity. Cancelling posts an EventBus event so
 * the phone page closes too, while the back row closes only this page.
 */
package com.android.firmService.activitys.cancellation;

import android.content.Intent;
import android.util.Log;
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
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.LoginInfoBean;
import com.android.firmService.contract.LoginContract;
import com.android.firmService.presenter.LoginPresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.dialog.AlertDialogUtil;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import org.greenrobot.eventbus.EventBus;

//注销账号二次确认页面
public class CancellationSureActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View,View.OnClickListener {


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
    @BindView(R.id.tvCancle)
    TextView tvCancle;
    @BindView(R.id.tvSure)
    TextView tvSure;

    /**
     * Copied from the intent extras in viewClick; getStringExtra gives null for an extra the
     * starter did not set.
     */
    private String phone;
    private String etCode;


    @Override
    public int getLayoutId() {
        return R.layout.activity_cancellation_sure;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        // The attached presenter routes the close-account answer to colseAccount below.
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
        tvTitle.setText("注销账号");
        viewClick();
    }



    private void viewClick() {
        // Extras are read during initView, before any click, so the dialog's confirm handler sends
        // the values from the starting intent.
        Intent intent=getIntent();
        phone=intent.getStringExtra("phone");
        etCode = intent.getStringExtra("etCode");

        llReturn.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }


    /**
     * Handles the close-account answer. A null answer is ignored, and a non-zero code only shows
     * the server message.
     */
    @Override
    public void colseAccount(BaseObjectBean<Object> baseObjectBean) {
        if(baseObjectBean!=null){
            int code = baseObjectBean.getCode();
            String message = baseObjectBean.getMessage();
            if ( code == 0) {
                // region 注销别名
                String registrationId = PushAgent.getInstance(this).getRegistrationId(); //获取token
                String loginUserId = SharedPreferencesUtils.getLoginUserId(); //获取登录用户id作为别名
                final boolean taslogin = SharedPreferencesUtils.isLogin(); //判断是否登录成功
                Log.e("PushHelper", "activity-->" + registrationId);
                if (registrationId != null && taslogin) {
                //传入alias和对应的aliasType
                    PushAgent.getInstance(this).deleteAlias(loginUserId, "USER_ID" ,new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean success, String message) {
                        Log.e("PushHelper", "退出登录别名移除--" + success + " --value:" + message);
                    }
                });
            }
            // endregion
                SharedPreferencesUtils.deleteLoginData();
                // Stored login and other data are cleared on success whether or not the alias
                // removal ran.
                SharedPreferencesUtils.deleteOtherData();
                // MainActivity is opened with isShowPop set to 1, and this page is not finished
                // here.
                Intent intent=new Intent(CancellationSureActivity.this,MainActivity.class);
                intent.putExtra("isShowPop",1);
                startActivity(intent);

            }else {
                ToastUtils.showToast(CancellationSureActivity.this, message);
            }
        }
    }

    @Override
    public void colseAccountSms(BaseObjectBean<Object> baseObjectBean) {

    }
    @Override
    public void loginSmsSuccess(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginInfoBean> loginInfoBean) {

     }

    @Override
    public void onError(String e) {
        // Shows the presenter's error text as a toast.
        ToastUtils.showToast(CancellationSureActivity.this, e);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_return:
                finish();
                break;
            // Posting CANCLEACCOUNTCANCELLATION makes CancellPhoneActivity finish as well, so the
            // user leaves the whole flow.
            case R.id.tvCancle:
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CANCLEACCOUNTCANCELLATION, null));
                finish();
                break;
            // The close request is sent only from the dialog's confirm listener; the cancel
            // listener does nothing itself.
            case R.id.tvSure:
                //再次确认对话框
                AlertDialogUtil.show(CancellationSureActivity.this, "注销提醒", "确认注销后，您在示例平台的任何权益都将清空无法再找回;注销账号需要审核（审核时间大约15个工作日）",
                        "取消注销", "确认注销", new AlertDialogUtil.OnClickListener<View>() {
                            @Override
                            public void onClick(View cancelView ) {
                            }
                        }, new AlertDialogUtil.OnClickListener<View>() {
                            @Override
                            public void onClick(View sureView ) {
                                // Sends the phone and code carried in from the previous page; the
                                // result arrives in colseAccount above.
                                mPresenter.colseAccount(phone,etCode);
                            }
                        });

                break;
        }
    }
}
