package com.android.firmService.activitys.msg;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.activitys.qualification.QualificationAuthenticationActivity;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.NotifyMessageResp;
import com.android.firmService.bean.net_bean.StaffStatusResp;
import com.android.firmService.bean.net_bean.ZxsInviteDetailsResp;
import com.android.firmService.mvp.notifyDetail.NotifyDetailContract;
import com.android.firmService.mvp.notifyDetail.NotifyDetailPresenter;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;

/**
 * 系统通知详情：企业邀请成为子账号（MEMBER_STAFF_SEND_INVITE）或邀请成为顾问（CONSULTANT_PERSONAL_INVITE），可同意或拒绝
 */
public class NotifyDetailActivity extends BaseMvpActivity<NotifyDetailPresenter> implements NotifyDetailContract.View, View.OnClickListener {
    private static final String STAFF_INVITE = "MEMBER_STAFF_SEND_INVITE";
    private String linkType;
    private String linkParam;
    private View llOperate;
    private TextView tvStatus;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notify_detail;
    }

    @Override
    public void initView() {
        linkType = getIntent().getStringExtra("internalLinkType");
        linkParam = getIntent().getStringExtra("internalLinkParam");
        NotifyMessageResp notify = (NotifyMessageResp) getIntent().getSerializableExtra("notifyMessageResp");
        ((TextView) findViewById(R.id.tv_title)).setText("通知详情");
        if (notify != null) {
            ((TextView) findViewById(R.id.tvContent)).setText(notify.getContent());
            ((TextView) findViewById(R.id.tvTime)).setText(Tools.stampToDateS(notify.getSendTime(), "yyyy-MM-dd"));
        }
        llOperate = findViewById(R.id.llOperate);
        tvStatus = findViewById(R.id.tvStatus);
        findViewById(R.id.ll_return).setOnClickListener(this);
        findViewById(R.id.tvAgree).setOnClickListener(this);
        findViewById(R.id.tvRefuse).setOnClickListener(this);
        mPresenter = new NotifyDetailPresenter();
        mPresenter.attachView(this);
        if (STAFF_INVITE.equals(linkType)) {
            mPresenter.getInvitationStatus(linkParam);
        } else {
            mPresenter.getZxsInviteDetails(linkParam);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.tvAgree:
                if (STAFF_INVITE.equals(linkType)) {
                    mPresenter.isSureInvitation("AGREE", linkParam);
                } else {
                    // 同意顾问邀请：去填写企业顾问员工的认证资料
                    Intent intent = new Intent(this, QualificationAuthenticationActivity.class);
                    intent.putExtra("status", 0);
                    intent.putExtra("type", 2);
                    intent.putExtra("id", Integer.parseInt(linkParam));
                    intent.putExtra("detailType", 9);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.tvRefuse:
                if (STAFF_INVITE.equals(linkType)) {
                    mPresenter.isSureInvitation("REFUSE", linkParam);
                } else {
                    mPresenter.zxsRefuse(Integer.parseInt(linkParam));
                }
                break;
        }
    }

    /**
     * 已处理过的邀请（同意后为 JOINED / REFUSE）只显示结果，不再显示按钮
     */
    private void showStatus(String status) {
        boolean done = "JOINED".equals(status) || "REFUSE".equals(status);
        llOperate.setVisibility(done ? View.GONE : View.VISIBLE);
        tvStatus.setVisibility(done ? View.VISIBLE : View.GONE);
        tvStatus.setText("JOINED".equals(status) ? "已同意" : "已拒绝");
    }

    @Override
    public void onInvitationStatusSuccess(BaseObjectBean<StaffStatusResp> bean) {
        if (bean != null && bean.getCode() == 0 && bean.getData() != null) {
            showStatus(bean.getData().getStaffStatus());
        }
    }

    @Override
    public void isSureInvitation(BaseObjectBean<Object> bean) {
        if (bean == null) {
            return;
        }
        if (bean.getCode() == 0) {
            mPresenter.getInvitationStatus(linkParam);
        } else {
            ToastUtils.showToast(this, bean.getMessage());
        }
    }

    @Override
    public void onZxsInviteDetails(BaseObjectBean<ZxsInviteDetailsResp> bean) {
    }

    @Override
    public void zxsRefuse(BaseObjectBean<Object> bean) {
        if (bean == null) {
            return;
        }
        if (bean.getCode() == 0) {
            showStatus("REFUSE");
        } else {
            ToastUtils.showToast(this, bean.getMessage());
        }
    }

    @Override
    public void onError(String errMsg) {
        ToastUtils.showToast(this, errMsg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
