/*
 * Lets the user invite a member by phone number and tells the member list screen to refresh when
 * the invite succeeds. onClick trims and checks the number, then asks QualificationPresenter to
 * add the member. The presenter answers through addMembers, or through onError when the request
 * fails. On success a tip is shown and a MEMBERADD event is posted on EventBus, which
 * AuthenticationSuccessActivity handles by reloading its lists. Every contract callback other than
 * addMembers and onError has an empty body.
 */
package com.android.firmService.activitys.qualification;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.qualification.QualificationDetailBean;
import com.android.firmService.bean.qualification.QualificationGetUserBean;
import com.android.firmService.bean.qualification.TerritoryListBean;
import com.android.firmService.contract.qualification.QualificationContract;
import com.android.firmService.presenter.qualification.QualificationPresenter;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.dialog.AlertDialogUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑——新增成员
 */
public class QualificationAddMemberActivity extends BaseMvpActivity<QualificationPresenter> implements QualificationContract.View, View.OnClickListener {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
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
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvAdd)
    TextView tvAdd;

    /**
     * This screen only posts to EventBus and never registers with it, so it needs no unregister
     * step.
     */
    @Override
    public void initView() {
        //状态栏变色
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        // 状态栏字体颜色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Must run before tvTitle and the click wiring use the bound fields.
        ButterKnife.bind(this);
        // The presenter is created and attached here so its responses reach the callbacks below.
        mPresenter = new QualificationPresenter();
        mPresenter.attachView(this);
        tvTitle.setText("编辑成员");
        viewClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qualification_add_member;
    }

    private void viewClick() {
        llReturn.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.tvAdd: //添加成员发送邀请
                // Only surrounding whitespace is removed, so an input of spaces alone counts as
                // empty. No format or length check is made before sending.
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(QualificationAddMemberActivity.this, "请输入手机号");
                    return;
                }
                // The result comes back through addMembers, a failed request through onError. This
                // screen stays open whether the request succeeds or fails.
                mPresenter.addMember(phone);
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
        ToastUtils.showToast(this, message);
    }

    @Override
    public void getTerritoryList(BaseArrayBean<TerritoryListBean> arrayBean) {

    }

    @Override
    public void registerCom(BaseObjectBean<Object> bean) {

    }

    @Override
    public void registerUsers(BaseObjectBean<Object> bean) {

    }

    @Override
    public void upDateComs(BaseObjectBean<Object> bean) {

    }

    @Override
    public void upDateUser(BaseObjectBean<Object> bean) {

    }

    @Override
    public void getDetails(BaseObjectBean<QualificationDetailBean> objectBean) {

    }

    @Override
    public void getUsers(BaseObjectBean<QualificationGetUserBean> objectBean) {

    }

    @Override
    public void addMembers(BaseObjectBean<Object> bean) {
        // A null response does nothing. Code 0 means the invite was accepted; any other code shows
        // the server's message in the same tip dialog.
        if (bean != null) {
            if (bean.getCode() == 0) {
                AlertDialogUtil.showTips(QualificationAddMemberActivity.this, "",
                    "邀请成功", "知道了", null);
                // The event carries a null payload, because the receiver only needs the type to
                // fetch the whole member list again.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.MEMBERADD, null));
            } else {
                AlertDialogUtil.showTips(QualificationAddMemberActivity.this, "",
                    bean.getMessage(), "知道了", null);
            }
        }
    }

    /**
     * Empty callback for a request this screen never makes; the same holds for the two after it.
     */
    @Override
    public void deleteMember(BaseObjectBean<Object> bean) {

    }

    @Override
    public void cancleAuthen(BaseObjectBean<Object> bean) {

    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> objectBean) {

    }
}
