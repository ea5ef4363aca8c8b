package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.adapter.PolicyInterlocationAdapter;
import com.android.firmService.base.BaseActivity;
import com.android.firmService.fragments.download.ContractDownLoadFragment;
import com.android.firmService.fragments.download.ResumeDownLoadFragment;
import com.android.firmService.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 我的下载：简历 / 合同两页，extra "position" 选中的页（合同详情传 1）
 */
public class MyDownloadActivity extends BaseActivity {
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
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_download;
    }

    @Override
    public void initView() {
        // The @BindView fields stay null until this runs, so it must come before any field is
        // used.
        ButterKnife.bind(this);
        tvTitle.setText("我的下载");
        llReturn.setOnClickListener(v -> finish());
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new ResumeDownLoadFragment());
        fragments.add(new ContractDownLoadFragment());
        // Titles and fragments are matched by index: 0 is 简历 and 1 is 合同. The position extra uses
        // the same indices.
        viewPager.setAdapter(new PolicyInterlocationAdapter(getSupportFragmentManager(),
                new ArrayList<>(Arrays.asList("简历", "合同")), fragments));
        tabLayout.setupWithViewPager(viewPager);
        // This runs after the tabs are linked so the selected tab follows the page. The default is
        // 0 (简历), and ViewPager clamps values outside 0..1.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
