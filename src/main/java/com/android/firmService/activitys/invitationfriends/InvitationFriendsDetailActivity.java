package com.android.firmService.activitys.invitationfriends;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.adapter.CollegeWorkplactAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.InvitationFriendsInfoBean;
import com.android.firmService.bean.InvitationRecordListBean;
import com.android.firmService.bean.InvitationTopBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.contract.InvitationFriendsContract;
import com.android.firmService.fragments.invitationfriends.InvitationFriendsCountFragment;
import com.android.firmService.fragments.invitationfriends.InvitationFriendsReordFragment;
import com.android.firmService.presenter.InvitationFriendsPresenter;

import java.util.ArrayList;

/**
 * 邀请明细：上面两格（邀请成功人数 / 获得积分）切换下面的两页记录
 */
public class InvitationFriendsDetailActivity extends BaseMvpActivity<InvitationFriendsPresenter> implements InvitationFriendsContract.View, View.OnClickListener {
    /**
     * Bound by ButterKnife.bind in initView and null before that call.
     */
    @BindView(R.id.ll_hotreturn)
    LinearLayout llHotreturn;
    @BindView(R.id.ivPersonLogo)
    ImageView ivPersonLogo;
    @BindView(R.id.tvPersonCount)
    TextView tvPersonCount;
    @BindView(R.id.tvLeftCount)
    TextView tvLeftCount;
    @BindView(R.id.rlInvitationSuccess)
    RelativeLayout rlInvitationSuccess;
    @BindView(R.id.ivInvitationLogo)
    ImageView ivInvitationLogo;
    @BindView(R.id.tvInvitationCount)
    TextView tvInvitationCount;
    @BindView(R.id.tvRightCount)
    TextView tvRightCount;
    @BindView(R.id.rlInvitationCount)
    RelativeLayout rlInvitationCount;
    @BindView(R.id.vp)
    ViewPager vp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation_friends_detail;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Page order is fixed. Index 0 pairs with the left cell rlInvitationSuccess and index 1
        // with the right cell rlInvitationCount. Reordering breaks both select() and onClick.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new InvitationFriendsCountFragment());
        fragments.add(new InvitationFriendsReordFragment());
        vp.setAdapter(new CollegeWorkplactAdapter(getSupportFragmentManager(), fragments));
        // Keeps the header cells in step on swipes too. Cell taps go through setCurrentItem, which
        // also ends up here when the page changes.
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        llHotreturn.setOnClickListener(this);
        rlInvitationSuccess.setOnClickListener(this);
        rlInvitationCount.setOnClickListener(this);
        tvLeftCount.setText("邀请成功(人)");
        tvRightCount.setText("获得积分");
        // ViewPager does not report the initial page through onPageSelected, so the first cell is
        // highlighted by hand.
        select(0);
        mPresenter = new InvitationFriendsPresenter();
        mPresenter.attachView(this);
        mPresenter.getInvitationInfo();
    }

    /**
     * Exactly one cell and its icon end up selected. Any position other than 0 or 1 clears both.
     */
    private void select(int position) {
        rlInvitationSuccess.setSelected(position == 0);
        ivPersonLogo.setSelected(position == 0);
        rlInvitationCount.setSelected(position == 1);
        ivInvitationLogo.setSelected(position == 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_hotreturn:
                finish();
                break;
            case R.id.rlInvitationSuccess:
                vp.setCurrentItem(0);
                break;
            case R.id.rlInvitationCount:
                vp.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void invitationInfo(BaseObjectBean<InvitationFriendsInfoBean> resp) {
        // Only the two counts are shown here. A failed response leaves the labels as the layout
        // set them.
        if (resp != null && resp.getCode() == 0 && resp.getData() != null) {
            tvPersonCount.setText(String.valueOf(resp.getData().getSuccessNum()));
            tvInvitationCount.setText(String.valueOf(resp.getData().getIntegralNum()));
        }
    }

    @Override
    public void getInvitationRecordList(BaseArrayBean<InvitationRecordListBean> resp) {
    }

    @Override
    public void invitationTop(BaseArrayBean<InvitationTopBean> resp) {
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
