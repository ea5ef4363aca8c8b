package com.android.firmService.activitys.membermanagersub;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.MemberManagerSubBean;
import com.android.firmService.contract.MemberManagerSubContract;
import com.android.firmService.presenter.MemberManagerSubPresenter;
import com.android.firmService.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增子账号：输入手机号发送邀请，成功后返回列表（列表在 onResume 里刷新）
 */
public class SubMemberAddActivity extends BaseMvpActivity<MemberManagerSubPresenter> implements MemberManagerSubContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_member_add;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("新增成员");
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());
        EditText etPhone = findViewById(R.id.etPhone);
        mPresenter = new MemberManagerSubPresenter();
        mPresenter.attachView(this);
        findViewById(R.id.tvSure).setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                ToastUtils.showToast(this, "请输入正确的手机号");
                return;
            }
            mPresenter.addMember(phone);
        });
    }

    @Override
    public void addMember(BaseObjectBean<Object> resp) {
        if (resp == null) {
            return;
        }
        if (resp.getCode() == 0) {
            ToastUtils.showToast(this, "邀请已发送");
            // the member list reloads on event 15
            EventBus.getDefault().post(new MessageEvent(MessageEvent.MEMBERMANAGERADDSUCCESS, null));
            finish();
        } else {
            ToastUtils.showToast(this, resp.getMessage());
        }
    }

    @Override
    public void memberManagerList(BaseObjectBean<MemberManagerSubBean> resp) {
    }

    @Override
    public void deleteMember(BaseObjectBean<Object> resp) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(String errMessage) {
    }
}
