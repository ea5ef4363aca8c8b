/*
 * Shows one user's follow and fan lists as two swipeable pages under a tab strip, with the start
 * page and the title taken from intent extras. initView binds the views and then builds two
 * parallel lists: tablists holds the labels and fragmentsList holds the pages. Their indexes must
 * match, because the adapter, the label lookups and every cast go by index. Selecting a tab tells
 * that page to reload. The pages report back through communicate, which writes counts into the tab
 * labels or reloads the other page.
 */
package com.android.firmService.activitys.fans_follow;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.PolicyInterlocationAdapter;
import com.android.firmService.base.BaseFragment;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.IntentMsgBean;
import com.android.firmService.fragments.fans_follow.FansFragment;
import com.android.firmService.fragments.fans_follow.FollowFragment;
import com.android.firmService.presenter.MainPresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * Implementing ICommunication lets the two fragments call communicate with counts and change
 * notices.
 */
public class MyFansFollowActivity extends BaseMvpActivity<MainPresenter> implements View.OnClickListener , BaseFragment.ICommunication {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ll_return)
    LinearLayout returnLL;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView titleTV;

    /**
     * Holds the Activity_Type extra. Only Activity_Type_Fans and Activity_Type_Follow fill the
     * lists; any other value, or null, leaves both lists empty, and the strip then has no tabs.
     */
    private String type;
    /**
     * Holds only the most recently wrapped tab view. Each use creates a fresh ViewHolder, so no
     * code relies on an earlier value.
     */
    private ViewHolder vh;
    /**
     * Passed unchanged to both fragments. The intent value replaces the empty default and is null
     * if the extra is absent.
     */
    private String uCenterId = "";

    /**
     * Tab labels, index-aligned with fragmentsList: for both accepted types, 0 is the follow page
     * and 1 is the fans page.
     */
    ArrayList<String> tablists = new ArrayList<>();
    ArrayList<Fragment> fragmentsList = new ArrayList<>();

    /**
     * Index of the tab the user last selected, written by the tab listener; it stays 0 until a
     * selection happens.
     */
    int tabPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_fans_follow;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        // Activity Black Fond(黑色字体)
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding has to come before the listener setup and initTabViewPager, because both use the
        // bound fields.
        ButterKnife.bind(this);
        ivLeft.setOnClickListener(this);
        returnLL.setOnClickListener(this);
        initTabViewPager();

    }

    private void initTabViewPager() {
        type = getIntent().getStringExtra("Activity_Type");
        uCenterId = getIntent().getStringExtra("Activity_Type_Ucenter_Uid");
        Log.i("uCenterId", "uCenterId"+uCenterId);

        // Both pages are created for every type, but they are only added to fragmentsList when the
        // type matches.
        FansFragment fansFragment = new FansFragment(uCenterId);
        FollowFragment followFragment =new FollowFragment(uCenterId);

        // Both types add the pages in the same order, follow then fans, and differ only in the
        // title. That shared order is what keeps the index casts in fragmentDataChange and
        // communicate valid for either type.
        if ("Activity_Type_Fans".equals(type)) {
            fragmentsList.add(followFragment);
            fragmentsList.add(fansFragment);
            titleTV.setText("我的粉丝");
            tablists.add("关注");
            tablists.add("粉丝");
        }else if ("Activity_Type_Follow".equals(type)) {
            fragmentsList.add(followFragment);
            fragmentsList.add(fansFragment);
            titleTV.setText("我的关注");
            tablists.add("关注");
            tablists.add("粉丝");
        }
        String uName = getIntent().getStringExtra("userName");
        // A non-empty userName extra overrides the type-based title.
        if (!TextUtils.isEmpty(uName)){
            titleTV.setText(uName);
        }


        // Fixed mode with fill gravity splits the width evenly between the tabs.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        PolicyInterlocationAdapter mFragmentPagerAdapter = new PolicyInterlocationAdapter(getSupportFragmentManager(), tablists,fragmentsList);
        viewPager.setAdapter(mFragmentPagerAdapter);
        // Fans opens on page 1 and Follow on page 0. The page is set before the strip is linked,
        // so the strip starts on that tab.
        if ("Activity_Type_Fans".equals(type)) {
            viewPager.setCurrentItem(1 );
        }else if ("Activity_Type_Follow".equals(type)) {
            viewPager.setCurrentItem(0 );
        }
        tabLayout.setupWithViewPager(viewPager);
        // The listener is added after setupWithViewPager, so the initial page does not fire
        // onTabSelected; only later selections reload a page.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The index comes from the label text rather than the tab's position. The custom
                // view holds the label written by setTabItem or by communicate.
                vh = new ViewHolder(tab.getCustomView());
                vh.tab_item_name.setTextSize(16);
                //获取tab的文字
                String name = vh.tab_item_name.getText().toString();
                // 根据Tab的文字 获取Tab的位置
                int position = getTabPosition(name);
                tabPosition = position;
                // Reloads the page at the chosen index every time it is selected.
                fragmentDataChange(tabPosition);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselected tabs get the same size 16 as selected ones, so text size does not
                // mark the selection.
                vh = new ViewHolder(tab.getCustomView());
                vh.tab_item_name.setTextSize(16);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        // This has to run after setupWithViewPager, which creates one tab per adapter page; before
        // that, getTabAt would find no tab.
        setTabItem();


    }

    /**
     * Casts by index, so position 0 must hold a FollowFragment and position 1 a FansFragment, as
     * initTabViewPager arranges. Any other position does nothing, and both type branches behave
     * the same.
     */
    private  void  fragmentDataChange(int postion){
        if ("Activity_Type_Fans".equals(type)){
                if (postion == 0) {
                    FollowFragment followFragment = (FollowFragment) fragmentsList.get(postion);
                    followFragment.dataChange();
                } else if (postion == 1) {
                    FansFragment fansFragment = (FansFragment) fragmentsList.get(postion);
                    fansFragment.dataChange();
                }
        }else if ("Activity_Type_Follow".equals(type)){
            if (postion == 0) {
                FollowFragment followFragment = (FollowFragment) fragmentsList.get(postion);
                followFragment.dataChange();
            } else if (postion == 1) {
                FansFragment fansFragment = (FansFragment) fragmentsList.get(postion);
                fansFragment.dataChange();
            }
        }
    }


    // 根据Tab的文字 获取Tab的位置
    public int getTabPosition(String name) {
        // Matching by prefix is needed because communicate appends a count to the label. For
        // example, 粉丝 12 starts with 粉丝 and gives index 1. A name that matches no label falls back
        // to 0.
        int index = 0;
        for (int i = 0; i < tablists.size(); i++) {
            if (name.startsWith(tablists.get(i))) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * 设置Tab的样式
     */
    private void setTabItem() {
        // Gives each tab the tab_black_item layout and writes its label. Every later ViewHolder
        // lookup reads the tab_item_name TextView from this custom view.
        for (int i = 0; i < tablists.size(); i++) {
            //获取每一个子Tab
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            tabAt.setCustomView(R.layout.tab_black_item);
            // 给Tab赋值
            new ViewHolder(tabAt.getCustomView()).tab_item_name.setText( tablists.get(i));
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
        // The ivLeft case falls through to ll_return, so both the arrow and the return area close
        // the screen.
        switch (view.getId()) {
            case R.id.ivLeft:
            case R.id.ll_return:
                finish();
            break;
        }
    }

    @Override
    public void communicate(IntentMsgBean intentMsgBean) {
        // operateDescribe names the sender. From FollowFragment or FansFragment, the count in msg
        // is written into label 0 or label 1 after a space; for example, msg 8 gives 关注 8. Both
        // type branches are the same.
        if (intentMsgBean!=null){
            if ("Activity_Type_Fans".equals(type)){
                if ("FollowFragment".equals(intentMsgBean.getOperateDescribe())){
                    intentMsgBean.getMsg();
                    TabLayout.Tab tabAt = tabLayout.getTabAt(0);
                    vh = new ViewHolder(tabAt.getCustomView());
                    vh.tab_item_name.setText("关注 "+intentMsgBean.getMsg());
                }else if ("FansFragment".equals(intentMsgBean.getOperateDescribe())){
                    intentMsgBean.getMsg();
                    TabLayout.Tab tabAt = tabLayout.getTabAt(1);
                    vh = new ViewHolder(tabAt.getCustomView());
                    vh.tab_item_name.setText("粉丝 "+ intentMsgBean.getMsg());
                }
            }else if ("Activity_Type_Follow".equals(type)){
                if ("FollowFragment".equals(intentMsgBean.getOperateDescribe())){
                    intentMsgBean.getMsg();
                    TabLayout.Tab tabAt = tabLayout.getTabAt(0);
                    vh = new ViewHolder(tabAt.getCustomView());
                    vh.tab_item_name.setText("关注 "+intentMsgBean.getMsg());
                }else if ("FansFragment".equals(intentMsgBean.getOperateDescribe())){
                    intentMsgBean.getMsg();
                    TabLayout.Tab tabAt = tabLayout.getTabAt(1);
                    vh = new ViewHolder(tabAt.getCustomView());
                    vh.tab_item_name.setText("粉丝 "+ intentMsgBean.getMsg());
                }
            }
            // changeData is checked on its own. Here msg names the page that changed, and the
            // other page reloads: a FollowFragment change reloads the FansFragment at index 1, and
            // a FansFragment change reloads the FollowFragment at index 0.
            if ("changeData".equals(intentMsgBean.getOperateDescribe())){
                if ("Activity_Type_Fans".equals(type)){
                    if ("FollowFragment".equals(intentMsgBean.getMsg())){
                        FansFragment followFragment = (FansFragment) fragmentsList.get(1);
                        followFragment.dataChange();
                    }else if ("FansFragment".equals(intentMsgBean.getMsg())){
                        FollowFragment fansFragment = (FollowFragment) fragmentsList.get(0);
                        fansFragment.dataChange();
                    }
                }else if ("Activity_Type_Follow".equals(type)){
                    if ("FollowFragment".equals(intentMsgBean.getMsg())){
                        FansFragment followFragment = (FansFragment) fragmentsList.get(1);
                        followFragment.dataChange();
                    }else if ("FansFragment".equals(intentMsgBean.getMsg())){
                        FollowFragment fansFragment = (FollowFragment) fragmentsList.get(0);
                        fansFragment.dataChange();
                    }
                }
            }
        }
    }

    /**
     * Wraps the tab_item_name lookup. It needs a tab that setTabItem has already given a custom
     * view.
     */
    public static class ViewHolder {
        private final TextView tab_item_name;

        public ViewHolder(View view) {
            tab_item_name = (TextView) view.findViewById(R.id.tab_item_name);
        }
    }
}
