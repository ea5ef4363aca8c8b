package com.android.firmService.activitys;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.firmService.R;
import com.android.firmService.adapter.InvitationInfoAdapter;
import com.android.firmService.adapter.PolicyInterlocationAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.InvitationExchangeRecordBean;
import com.android.firmService.bean.InvitationInfoBean;
import com.android.firmService.bean.InvitationRecordBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.contract.InvitationContract;
import com.android.firmService.fragments.InvitationCountFragment;
import com.android.firmService.fragments.InvitationProductFragment;
import com.android.firmService.presenter.InvitationPresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 邀请页：邀请达人列表，下面是邀请记录 / 兑换记录两页（两页自己请求数据）
 */
public class InvitationActivity extends BaseMvpActivity<InvitationPresenter> implements InvitationContract.View {
    /**
     * The adapter shares this list by reference, so it is refilled in place and never reassigned.
     */
    private final ArrayList<InvitationInfoBean.InvitersBean> inviters = new ArrayList<>();
    private InvitationInfoAdapter invitersAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("邀请有礼");
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());
        RecyclerView rvInviters = findViewById(R.id.rvInviters);
        rvInviters.setLayoutManager(new LinearLayoutManager(this));
        invitersAdapter = new InvitationInfoAdapter(this, inviters);
        rvInviters.setAdapter(invitersAdapter);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new InvitationCountFragment());
        fragments.add(new InvitationProductFragment());
        ViewPager viewPager = findViewById(R.id.view_pager);
        // Titles and fragments are matched by index: 邀请记录 is page 0 and 兑换记录 is page 1.
        viewPager.setAdapter(new PolicyInterlocationAdapter(getSupportFragmentManager(),
                new ArrayList<>(Arrays.asList("邀请记录", "兑换记录")), fragments));
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
        // The presenter is attached only after the adapter exists, because invitationInfo notifies
        // it.
        mPresenter = new InvitationPresenter();
        mPresenter.attachView(this);
        mPresenter.getInvitationInfo();
    }

    @Override
    public void invitationInfo(BaseObjectBean<InvitationInfoBean> resp) {
        // A non-zero code or a missing list leaves the current rows unchanged.
        if (resp != null && resp.getCode() == 0 && resp.getData() != null && resp.getData().getInviters() != null) {
            inviters.clear();
            inviters.addAll(resp.getData().getInviters());
            invitersAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> res) {
    }

    /**
     * The two record pages load their own data, so these contract callbacks do nothing here.
     */
    @Override
    public void invitationRecord(BaseArrayBean<InvitationRecordBean> resp) {
    }

    @Override
    public void invitationExchange(BaseArrayBean<InvitationExchangeRecordBean> resp) {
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
