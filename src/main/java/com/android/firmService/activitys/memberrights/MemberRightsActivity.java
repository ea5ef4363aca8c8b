package com.android.firmService.activitys.memberrights;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.firmService.R;
import com.android.firmService.adapter.PolicyInterlocationAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.fragments.memberrights.ComMemberFragment;
import com.android.firmService.fragments.memberrights.PersonMemberFragment;
import com.android.firmService.presenter.MemberRigthsPresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 会员权益：个人会员 / 企业会员两页，购买都在页面里完成
 */
public class MemberRightsActivity extends BaseMvpActivity<MemberRigthsPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_rights;
    }

    @Override
    public void initView() {
        // Fragment order must match the title list below: index 0 is the personal tab and index 1
        // the enterprise tab.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new PersonMemberFragment());
        fragments.add(new ComMemberFragment());
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new PolicyInterlocationAdapter(getSupportFragmentManager(),
                new ArrayList<>(Arrays.asList("个人会员", "企业会员")), fragments));
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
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
