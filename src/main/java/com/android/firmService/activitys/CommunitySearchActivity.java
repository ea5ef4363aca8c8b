/*
 * Shows community search results for a keyword passed in the launching Intent under
 * "searchcontent", across three tabs (全部, 话题, 帖子) whose fragments sit in a ViewPager. initView
 * registers with EventBus, binds the views, creates and attaches a HomeSearchPresenter, builds the
 * tabs and then wires the listeners. tabList and fragmentsList are filled pairwise, so index i of
 * each is page i. A search typed here is posted as SEARCHRESULTSEARCH and ALLSEARCH events, an
 * ALLSEARCHLOOK event switches the visible page, and onDestroy removes the EventBus registration.
 */
package com.android.firmService.activitys;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.android.firmService.bean.AllSearchBean;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CitysBean;
import com.android.firmService.bean.HomeSearchBean;
import com.android.firmService.bean.KeyWordBean;
import com.android.firmService.bean.SearchUserBean;
import com.android.firmService.contract.HomeSearchContract;
import com.android.firmService.fragments.allclasssearch.CommunityAllSearchResultFragment;
import com.android.firmService.fragments.allclasssearch.SearchPostFragment;
import com.android.firmService.fragments.topic.TopicListFragment;
import com.android.firmService.presenter.HomeSearchPresenter;
import com.android.firmService.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunitySearchActivity extends BaseMvpActivity<HomeSearchPresenter> implements HomeSearchContract.View, View.OnClickListener {
    /**
     * Keyword from the Intent, given to each tab fragment at construction; a missing extra turns
     * it into null.
     */
    String searchcontent = "";
    @BindView(R.id.tvDelete)
    ImageView tvDelete;
    @BindView(R.id.tv_keyword)
    EditText tvKeyword;
    @BindView(R.id.tv_search_cancle)
    TextView tvSearchCancle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Tab titles, index-aligned with fragmentsList.
     */
    ArrayList<String> tabList = new ArrayList<>();
    ArrayList<Fragment> fragmentsList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_search;
    }

    @Override
    public void initView() {
        // Guarded because EventBus throws when a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Must precede every use of the bound view fields, which are null until bound.
        ButterKnife.bind(this);
        searchcontent = getIntent().getStringExtra("searchcontent");
        tvKeyword.setText(searchcontent);
        // The presenter is created here and given this activity as its view, so its callbacks
        // reach the HomeSearchContract.View methods below, all of which are empty.
        mPresenter = new HomeSearchPresenter();
        mPresenter.attachView(this);
        initTabLayout();
        click();
    }

    private void click() {
        tvSearchCancle.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Stays false unless the action is search, so other editor actions get their
                // default handling.
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    ((InputMethodManager) getSystemService(
                            INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            CommunitySearchActivity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // Trimmed before the empty check, so a keyword of only spaces shows the prompt
                    // toast.
                    String key_word = tvKeyword.getText().toString().trim();
                    if (TextUtils.isEmpty(key_word)) {
                        ToastUtils.showToast(CommunitySearchActivity.this, "请输入搜索内容");
                    } else {
                        // The new keyword goes out as event data to subscribers; searchcontent and
                        // the existing pages are not rebuilt.
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.SEARCHRESULTSEARCH,key_word));
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.ALLSEARCH,key_word));
                    }
                    flag = true;
                }
                return flag;
            }
        });
    }

    /**
     * Contract callbacks are left empty, so any presenter result sent to this activity is dropped.
     */
    @Override
    public void getCity(BaseArrayBean<CitysBean> resultcity) {

    }

    @Override
    public void getKeyWords(BaseArrayBean<KeyWordBean> resultcity) {

    }

    @Override
    public void getAllSearch(BaseObjectBean<AllSearchBean> result) {

    }

    @Override
    public void getUser(BaseArrayBean<SearchUserBean> result) {

    }

    @Override
    public void getHomeServicesKesyWords(BaseArrayBean<HomeSearchBean> object) {

    }

    @Override
    public void getSearchBanner(BaseArrayBean<BannerBean> object) {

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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search_cancle:
                finish();
                break;
            case R.id.tvDelete:
                // Clears only the input; the results already shown remain.
                tvKeyword.setText("");
                break;
        }
    }

    /**
     * Adds each title with its fragment so the lists stay aligned, then builds the adapter and
     * attaches the tabs.
     */
    private void initTabLayout() {
        tabList.add("全部");
        CommunityAllSearchResultFragment allSearchResultFragment = new CommunityAllSearchResultFragment(searchcontent);
        fragmentsList.add(allSearchResultFragment);
        tabList.add("话题");
        // Topic list fragment, built with a fixed mode string and the current keyword.
        TopicListFragment topicListFragment = new TopicListFragment("topiclist",searchcontent);
        fragmentsList.add(topicListFragment);
        tabList.add("帖子");
        SearchPostFragment searchPostFragment = new SearchPostFragment(searchcontent);
        fragmentsList.add(searchPostFragment);

        PolicyInterlocationAdapter policyInterlocationAdapter = new PolicyInterlocationAdapter(getSupportFragmentManager(), tabList, fragmentsList);
        viewPager.setAdapter(policyInterlocationAdapter);
        // A limit equal to the page count (3) keeps every page alive across tab switches.
        viewPager.setOffscreenPageLimit(fragmentsList.size());
        // Needs the adapter set first, and must run before setTabItem, whose getTabAt calls depend
        // on the tabs it creates.
        tabLayout.setupWithViewPager(viewPager);
        setTabItem();
    }

    /**
     * 配置Tab标题
     */
    private void setTabItem() {
        // Relies on the tab count matching tabList.size(); both come from the same lists.
        for (int i = 0; i < tabList.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.homesearch_tab_item);
            ViewHolder holder = new ViewHolder(tab.getCustomView());
            holder.tab_item_name.setText(tabList.get(i));
        }
    }

    /**
     * Finds the title TextView inside the custom tab layout for setTabItem.
     */
    public static class ViewHolder {
        private final TextView tab_item_name;

        public ViewHolder(View rootView) {
            this.tab_item_name = (TextView) rootView.findViewById(R.id.tab_item_name);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN thread mode keeps setCurrentItem on the UI thread regardless of the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        switch (event.type) {
            case MessageEvent.ALLSEARCHLOOK:
                // event.data must be an Integer page index (0 全部, 1 话题, 2 帖子); false switches
                // without animation.
                viewPager.setCurrentItem((Integer) event.data,false);
                break;
        }
    }

}
