/*
 * Shows the user's own published content. initView tints the status bar, binds views through
 * ButterKnife, sets the title, hides the divider line, makes the back area close the screen, and
 * places one InterRestRecommendFragment in the fm container. initTabViewPager builds a four-page
 * tab setup: it fills tablists and fragmentsList in matching order, hands both to a
 * PolicyInterlocationAdapter, attaches the TabLayout, and gives each tab a custom label that grows
 * when selected. The HomeTopicContract.View callbacks all have empty bodies, so presenter results
 * never change this screen.
 */
package com.android.firmService.activitys.topic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.PolicyInterlocationAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.BattlionListBean;
import com.android.firmService.bean.ExpressViewpointBean;
import com.android.firmService.bean.MeadalHonorTopBean;
import com.android.firmService.bean.MedalHonorBean;
import com.android.firmService.bean.PosPulishBean;
import com.android.firmService.bean.RoastIdBean;
import com.android.firmService.bean.TopicDetailBean;
import com.android.firmService.bean.TopicMoreBean;
import com.android.firmService.bean.TopicPostListBean;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.contract.HomeTopicContract;
import com.android.firmService.fragments.interestrecommend.InterRestRecommendFragment;
import com.android.firmService.fragments.topic.MedalFragment;
import com.android.firmService.fragments.topic.MyTopicListFragment;
import com.android.firmService.fragments.topic.MyTopicPostListFragment;
import com.android.firmService.presenter.HomeTopicPresenter;
import com.android.firmService.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class MyTopicActivity extends BaseMvpActivity<HomeTopicPresenter> implements HomeTopicContract.View, View.OnClickListener {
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
    @BindView(R.id.fm)
    FrameLayout fm;
    /**
     * Tab labels, appended in the same order as fragmentsList (updates, topics, posts, medals);
     * getTabPosition turns a label back into its index in this list.
     */
    ArrayList<String> tablists = new ArrayList<>();
    ArrayList<Fragment> fragmentsList = new ArrayList<>();
    /**
     * Holder for the custom view of the most recently selected tab; it is replaced on every
     * selection.
     */
    private MyTopicActivity.ViewHolder vh;
    /**
     * Index of the last selected tab, found from its label text by getTabPosition; it starts at 0.
     */
    int tabPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_topic;
    }

    @Override
    public void initView() {
        // Sets a white status bar and the light-status-bar flag, so the system draws dark icons
        // that stay visible on white. setSystemUiVisibility replaces the whole flag set rather
        // than adding to it.
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Must run before the field accesses below, because the @BindView fields stay null until
        // bind assigns them.
        ButterKnife.bind(this);
        tvTitle.setText("我的发布");
        vLine.setVisibility(View.GONE);
        viewClick();
        replaceFragment();
    }

    /**
     * Replaces whatever fragment is in the fm container with a new InterRestRecommendFragment.
     * commit only schedules the change, so the fragment is attached after initView returns, not at
     * once.
     */
    private void replaceFragment() {
        InterRestRecommendFragment personCityFragment = new InterRestRecommendFragment(0, "fb", "", "");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fm, personCityFragment);
        fragmentTransaction.commit();
    }

    /**
     * Only the left back area gets this activity as its click listener; the other bound title
     * views have no click handling.
     */
    private void viewClick() {
        leftRl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.left_rl){
            finish();
        }
    }

    /**
     * Appends four fragments and four labels in matching order. Neither list is cleared, so a
     * second call would add a second set. setupWithViewPager must run before setTabItem, because
     * setTabItem reads the tabs that setupWithViewPager creates.
     */
    private void initTabViewPager() {
        InterRestRecommendFragment personCityFragment = new InterRestRecommendFragment(0, "fb", "", "");
        MyTopicListFragment myTopicListFragment = new MyTopicListFragment("myTopic");
        MyTopicPostListFragment myTopicPostListFragment = new MyTopicPostListFragment();
        MedalFragment medalFragment = new MedalFragment();
        fragmentsList.add(personCityFragment);
        fragmentsList.add(myTopicListFragment);
        fragmentsList.add(myTopicPostListFragment);
        fragmentsList.add(medalFragment);
        tablists.add("动态");
        tablists.add("话题");
        tablists.add("帖子");
        tablists.add("勋章");
        PolicyInterlocationAdapter orderAdapter = new PolicyInterlocationAdapter(getSupportFragmentManager(), tablists, fragmentsList);
        viewPager.setAdapter(orderAdapter);
        // A limit of 5 covers all four pages from any position, so each page stays alive once
        // created. This lasts until the first selection, when onTabSelected changes the limit.
        viewPager.setOffscreenPageLimit(5);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {//选中的tab
                viewPager.setOffscreenPageLimit(0);
                // Expects the tab to already carry the tab_item custom view from setTabItem. A tab
                // without one gives a null view, and the ViewHolder constructor then fails.
                vh = new MyTopicActivity.ViewHolder(tab.getCustomView());
                vh.tab_item_name.setTextSize(20);
                String string = vh.tab_item_name.getText().toString();
                // Maps the label back to its index and stores it in tabPosition. For example, a
                // tab showing "帖子" gives 2.
                int tabPosition1 = getTabPosition(string.toString());
                tabPosition = tabPosition1;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {//未选中的tab
                MyTopicActivity.ViewHolder vh = new MyTopicActivity.ViewHolder(tab.getCustomView());
                // Unselected tabs go back to 16, against 20 for the selected tab;
                // TextView.setTextSize(float) measures in sp.
                vh.tab_item_name.setTextSize(16);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        setTabItem();
    }

    /**
     * 返回所点击的 标签
     *
     * @param tabName
     * @return 位置
     */
    public int getTabPosition(String tabName) {
        // Linear search that returns the index of the first matching label. An unknown or empty
        // label returns 0, the same result as the first tab, so a miss looks like a hit on index
        // 0.
        int idx = 0;
        for (int i = 0; i < tablists.size(); i++) {
            if (tablists.get(i).equals(tabName)) {
                idx = i;
                break;
            }
        }
        return idx;
    }

    /**
     * Gives each tab the R.layout.tab_item view and writes its label. tabLayout must already hold
     * at least tablists.size() tabs; otherwise getTabAt returns null and setCustomView throws.
     */
    private void setTabItem() {
        for (int i = 0; i < tablists.size(); i++) {
            TabLayout.Tab itemOne = tabLayout.getTabAt(i);
            itemOne.setCustomView(R.layout.tab_item);
            MyTopicActivity.ViewHolder vh = new MyTopicActivity.ViewHolder(itemOne.getCustomView());
            vh.tab_item_name.setText(tablists.get(i));
        }
    }

    /**
     * Every contract callback from here to getMealHonorTop has an empty body, so loading state,
     * errors and presenter results are all ignored on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void onSuccess(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void topicDetail(BaseObjectBean<TopicDetailBean> baseObjectBean) {

    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> baseObjectBean) {

    }

    @Override
    public void topicRelease(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void myTopicList(BaseArrayBean<TopicPostListBean> postPosBeanBaseArrayBean) {

    }

    @Override
    public void userTopicList(BaseArrayBean<TopicMoreBean> postPosBeanBaseArrayBean) {

    }

    @Override
    public void topicList(BaseArrayBean<TopicMoreBean> postPosBeanBaseArrayBean) {

    }

    @Override
    public void topicHoistory(BaseArrayBean<TopicMoreBean> postPosBeanBaseArrayBean) {

    }

    @Override
    public void topicHistoryDelete(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void setTopicFavorite(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void topicFaviroteDelete(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void topicMyList(BaseArrayBean<TopicMoreBean> postPosBeanBaseArrayBean) {

    }

    @Override
    public void topicFavorite(BaseArrayBean<TopicMoreBean> topicMoreBeanBaseArrayBean) {

    }

    @Override
    public void homePageList(BaseArrayBean<TopicPostListBean> postPosBeanBaseArrayBean) {

    }

    @Override
    public void gossIp(BaseObjectBean<RoastIdBean> baseObjectBean) {

    }

    @Override
    public void postList(BaseArrayBean<TopicPostListBean> postPosBeanBaseArrayBean) {

    }

    @Override
    public void postVote(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void postPulish(BaseObjectBean<PosPulishBean> baseObjectBean) {

    }

    @Override
    public void myTopicDelete(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void topicPostDelete(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void bannerSuccess(BaseArrayBean<BannerBean> bannerBeanBaseArrarBean) {

    }

    @Override
    public void getBattlionList(BaseArrayBean<BattlionListBean> battlionBaseBean) {

    }

    @Override
    public void expressView(BaseObjectBean<ExpressViewpointBean> expressViewpointBeanBaseObjectBean, int lable) {

    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> followRespBaseObjectBean, int id) {

    }

    @Override
    public void getMedalHonor(BaseObjectBean<MedalHonorBean> baseObjectBean) {

    }

    @Override
    public void getMealHonorTop(BaseObjectBean<MeadalHonorTopBean> meadalHonorTopBeanBaseObjectBean) {

    }

    /**
     * Looks up tab_item_name inside one tab's custom view. Each call builds a fresh holder, so
     * tabs share no state.
     */
    public static class ViewHolder {
        private final TextView tab_item_name;

        public ViewHolder(View view) {
            tab_item_name = view.findViewById(R.id.tab_item_name);
        }
    }
}
