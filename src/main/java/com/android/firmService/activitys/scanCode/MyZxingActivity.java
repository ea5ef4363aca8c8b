package com.android.firmService.activitys.scanCode;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.LoginQrcodeOperateReq;
import com.android.firmService.mvp.scanCode.ScanCodeContract;
import com.android.firmService.mvp.scanCode.ScanCodePresenter;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.dialog.AlertDialogUtil;

/**
 * 扫码登录网页端。没有相机库，扫到的文本交给 onScanResult 处理
 */
public class MyZxingActivity extends BaseMvpActivity<ScanCodePresenter> implements ScanCodeContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.left_rl)
    RelativeLayout leftRL;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_zxing;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        tvTitle.setText("扫一扫");
        mPresenter = new ScanCodePresenter();
        mPresenter.attachView(this);
    }

    public void onViewClick(View v) {
        if (v.getId() == R.id.left_rl) {
            finish();
        }
    }

    /**
     * 二维码内容即网页登录的 qrCodeId，用户确认后才提交
     */
    public void onScanResult(String text) {
        AlertDialogUtil.show(this, "提示", "确认登录网页端？", "确认登录", "取消", aBoolean -> {
            LoginQrcodeOperateReq req = new LoginQrcodeOperateReq();
            req.setAction("CONFIRM");
            req.setQrCodeId(text);
            mPresenter.loginQrcodeOperate(req);
        }, aBoolean -> finish());
    }

    @Override
    public void onLoginQrcodeOperate(BaseObjectBean<Object> bean) {
        if (bean == null) {
            return;
        }
        if (bean.getCode() == 0) {
            ToastUtils.showToast(this, "登录成功");
            finish();
        } else {
            ToastUtils.showToast(this, bean.getMessage());
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(String error) {
    }
}
