/*
 * Hosts a two-tab pager with SquareFragment and MeSquareFragment. It closes on a back tap or when
 * an EVALUATESUCCESSHOME event arrives. initView registers on EventBus, reads status for
 * MeSquareFragment and the start tab from the "type" extra, then builds the tabs; onDestroy
 * unregisters. Tab labels are custom views whose text size changes when the selection changes.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.PolicyInterlocationAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.fragments.MeSquareFragment;
import com.android.firmService.fragments.SquareFragment;
import com.android.firmService.presenter.MainPresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PolicyInterlocutionActivity extends BaseMvpActivity<MainPresenter> implements View.OnClickListener {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    ArrayList<String> tablists = new ArrayList<>();
    ArrayList<Fragment> fragmentsList = new ArrayList<>();
    int tabPosition = 0;
    /**
     * Passed only to MeSquareFragment.getInstance; defaults to 0.
     */
    private int status;
    /**
     * Start tab index read from the "type" extra; the default 0 opens the first tab.
     */
    private int currentPosition;


    @Override
    public int getLayoutId() {
        return R.layout.activity_policy_interlocution;
    }

    @Override
    public void initView() {
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 设置状态栏的颜色
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        ivLeft.setOnClickListener(this);
        status = getIntent().getIntExtra("status", 0);
        currentPosition = getIntent().getIntExtra("type", 0);
        initTabViewPager();
    }


    /**
     * 加载Tab的ViewPager
     */
    private void initTabViewPager() {
        SquareFragment squareFragment = new SquareFragment();
        // List order sets the tab order: 0 is SquareFragment, 1 is MeSquareFragment.
        MeSquareFragment meSquareFragment = MeSquareFragment.getInstance(status);
        fragmentsList.add(squareFragment);
        fragmentsList.add(meSquareFragment);
        tablists.add("广场");
        tablists.add("我的");

        PolicyInterlocationAdapter adapter = new PolicyInterlocationAdapter(getSupportFragmentManager(), tablists, fragmentsList);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ViewHolder holder_selected = new ViewHolder(tab.getCustomView());
                holder_selected.tab_item_name.setTextSize(19);
                String nameer_selected = holder_selected.tab_item_name.getText().toString();
                int tabPositioner_selected = getTabPosition(nameer_selected);
                tabPosition = tabPositioner_selected;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewHolder holder_unselected = new ViewHolder(tab.getCustomView());
                holder_unselected.tab_item_name.setTextSize(16);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        setTabItem();
        // Runs after setTabItem, so a move to tab 1 fires onTabSelected on a tab that already has
        // its custom view and enlarges its label; with 0 the selection does not change and no
        // callback runs. ViewPager clamps any index outside the valid range.
        viewPager.setCurrentItem(currentPosition);
    }

    public static class ViewHolder {
        private final TextView tab_item_name;

        public ViewHolder(View view) {
            tab_item_name = (TextView) view.findViewById(R.id.tab_item_name);
        }
    }

    /**
     * Returns the index of the first label that matches; an unknown label gives 0, the same as the
     * first tab.
     */
    public int getTabPosition(String selected) {
        int target = 0;
        for (int i = 0; i < tablists.size(); i++) {
            if (tablists.get(i).equals(selected)) {
                target = i;
                break;
            }
        }
        return target;
    }

    // tab的item的布局
    private void setTabItem() {
        // Must follow setupWithViewPager so that getTabAt finds one tab per label.
        for (int i = 0; i < tablists.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_item);//tab_item
            ViewHolder holder = new ViewHolder(tab.getCustomView());
            holder.tab_item_name.setText(tablists.get(i));
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters here to match the registration made in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //注册订阅者 订阅方法（接收事件处理）
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        // Only EVALUATESUCCESSHOME closes this screen; other event types are ignored.
        switch (messageEvent.type) {
            case MessageEvent.EVALUATESUCCESSHOME:
                finish();
                break;
            default:
                break;
        }
    }
}
