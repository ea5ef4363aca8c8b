package com.android.firmService.activitys.invitationfriends;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.activitys.InvitationRuleActivity;
import com.android.firmService.adapter.InvitationFriendsAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.InvitationFriendsInfoBean;
import com.android.firmService.bean.InvitationRecordListBean;
import com.android.firmService.bean.InvitationTopBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.contract.InvitationFriendsContract;
import com.android.firmService.presenter.InvitationFriendsPresenter;
import com.android.firmService.utils.DialogUtils;

import java.util.ArrayList;

/**
 * 邀请好友领积分：我的邀请码、邀请人数和积分、邀请排行，分享邀请链接
 */
public class InvitationFriendsActivity extends BaseMvpActivity<InvitationFriendsPresenter> implements InvitationFriendsContract.View, View.OnClickListener {
    private TextView tvInvitationCode;
    private TextView tvSuccessNum;
    private TextView tvIntegralNum;
    /**
     * The adapter is built over this same list instance, so the list is final and refreshed in
     * place with clear/addAll rather than reassigned.
     */
    private final ArrayList<InvitationTopBean> topList = new ArrayList<>();
    private InvitationFriendsAdapter topAdapter;
    /**
     * Last successful info response. It stays null until that arrives, and the rule and invite
     * buttons check for that.
     */
    private InvitationFriendsInfoBean info;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation_friends;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("邀请好友");
        tvInvitationCode = findViewById(R.id.tvInvitationCode);
        tvSuccessNum = findViewById(R.id.tvSuccessNum);
        tvIntegralNum = findViewById(R.id.tvIntegralNum);
        findViewById(R.id.ll_return).setOnClickListener(this);
        findViewById(R.id.tvRule).setOnClickListener(this);
        findViewById(R.id.tvInvite).setOnClickListener(this);
        findViewById(R.id.rlRecord).setOnClickListener(this);
        RecyclerView rvTop = findViewById(R.id.rvTop);
        rvTop.setLayoutManager(new LinearLayoutManager(this));
        topAdapter = new InvitationFriendsAdapter(this, topList);
        // 适配器点头像时直接回调监听，不设会空指针；排行榜点头像不跳转
        topAdapter.setOnClickLinster((view, position) -> {
        });
        rvTop.setAdapter(topAdapter);
        // The presenter is attached only after the views and adapter exist, so the callbacks of
        // the two requests below find them ready.
        mPresenter = new InvitationFriendsPresenter();
        mPresenter.attachView(this);
        mPresenter.getInvitationInfo();
        mPresenter.invitationTop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.tvRule:
                Intent intent = new Intent(this, InvitationRuleActivity.class);
                // Before the info arrives, the rule page gets an empty string rather than null.
                intent.putExtra("content", info == null ? "" : info.getRuleDesc());
                startActivity(intent);
                break;
            case R.id.rlRecord:
                startActivity(InvitationFriendsDetailActivity.class);
                break;
            case R.id.tvInvite:
                // Tapping invite before the info arrives does nothing, because there is no share
                // link yet.
                if (info != null) {
                    new DialogUtils(this).shareInvitationFriends(info.getShareUrl());
                }
                break;
        }
    }

    @Override
    public void invitationInfo(BaseObjectBean<InvitationFriendsInfoBean> resp) {
        // Only code 0 with data counts. Any other response leaves the previous values on screen.
        if (resp != null && resp.getCode() == 0 && resp.getData() != null) {
            info = resp.getData();
            tvInvitationCode.setText(info.getInvitationCode());
            tvSuccessNum.setText(String.valueOf(info.getSuccessNum()));
            tvIntegralNum.setText(String.valueOf(info.getIntegralNum()));
        }
    }

    @Override
    public void invitationTop(BaseArrayBean<InvitationTopBean> resp) {
        if (resp != null && resp.getCode() == 0 && resp.getData() != null) {
            // The list is replaced, not appended, so a repeated response does not duplicate the
            // ranking.
            topList.clear();
            topList.addAll(resp.getData());
            topAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The record list is not requested from this screen, so this callback has nothing to fill.
     */
    @Override
    public void getInvitationRecordList(BaseArrayBean<InvitationRecordListBean> resp) {
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> res) {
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
