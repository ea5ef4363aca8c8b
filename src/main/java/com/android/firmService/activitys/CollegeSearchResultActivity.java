/*
 * Shows college search results for a keyword passed in the launching Intent under "searchcontent",
 * split into three tabs (全部, 案例, 课程) that each hold a fragment inside a ViewPager. initView
 * registers with EventBus, binds the views, fills the keyword box, wires the listeners and then
 * builds the tabs. tabList and fragmentsList are filled in the same order, so index i of each list
 * is page i. A new search typed on this screen is posted as COLLEGESEARCH and ALLSEARCH events
 * instead of rebuilding the pages, and an incoming ALLSEARCHLOOK event switches the visible page.
 * The EventBus registration is removed in onDestroy.
 */
package com.android.firmService.activitys;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.PolicyInterlocationAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.CategoryListResp;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.contract.CollegeFragmentContract;
import com.android.firmService.fragments.CollegeInformationSearchFragment;
import com.android.firmService.fragments.allclasssearch.SearchAudioFragment;
import com.android.firmService.fragments.collegesearch.CollegeAllSearchFragment;
import com.android.firmService.presenter.CollegePresenter;
import com.android.firmService.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollegeSearchResultActivity extends BaseMvpActivity<CollegePresenter> implements CollegeFragmentContract.View, View.OnClickListener {
    /**
     * Keyword read from the Intent in initView and handed to each fragment's constructor; if the
     * extra is absent, getStringExtra returns null and replaces this empty default.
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
     * Container that replaceFragment swaps a fragment into, separate from the ViewPager pages.
     */
    @BindView(R.id.fm)
    FrameLayout fm;
    /**
     * Tab titles, kept index-aligned with fragmentsList: title i labels page i.
     */
    ArrayList<String> tabList = new ArrayList<>();
    ArrayList<Fragment> fragmentsList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_college_search_result;
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding must happen before any @BindView field is touched; the fields are still null
        // until this call.
        ButterKnife.bind(this);
        searchcontent = getIntent().getStringExtra("searchcontent");
        tvKeyword.setText(searchcontent);
        click();
        initTabLayout();
    }

    /**
     * Adds titles and fragments in pairs so both lists stay aligned, then hands them to the
     * adapter and attaches the tabs.
     */
    private void initTabLayout() {
        tabList.add("全部");
        CollegeAllSearchFragment allFragment = new CollegeAllSearchFragment(searchcontent);
        fragmentsList.add(allFragment);
        tabList.add("案例");
        // Case tab fragment, built with fixed arguments plus the current keyword.
        CollegeInformationSearchFragment case_Fragment = new CollegeInformationSearchFragment("0",0,searchcontent);
        fragmentsList.add(case_Fragment);
        tabList.add("课程");
        SearchAudioFragment course_Fragment = new SearchAudioFragment(searchcontent);
        fragmentsList.add(course_Fragment);
        PolicyInterlocationAdapter policyInterlocationAdapter = new PolicyInterlocationAdapter(getSupportFragmentManager(), tabList, fragmentsList);
        viewPager.setAdapter(policyInterlocationAdapter);
        // The limit equals the page count (3), so every page stays alive when the user switches
        // tabs and keeps its loaded results.
        viewPager.setOffscreenPageLimit(fragmentsList.size());
        // Creates the tabs from the adapter's pages, so it must follow setAdapter, and setTabItem
        // must follow it because getTabAt has no tabs to return before this.
        tabLayout.setupWithViewPager(viewPager);
        setTabItem();
    }

    /**
     * 配置Tab标题
     */
    private void setTabItem() {
        // Assumes the TabLayout has exactly tabList.size() tabs, which holds because both come
        // from the same lists.
        for (int i = 0; i < tabList.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Replaces the default tab label with the homesearch_tab_item layout, whose text view
            // then receives the title.
            tab.setCustomView(R.layout.homesearch_tab_item);
            ViewHolder holder = new ViewHolder(tab.getCustomView());
            holder.tab_item_name.setText(tabList.get(i));
        }
    }

    /**
     * Puts a new case-search fragment for the current keyword into the fm container; commit()
     * schedules the transaction rather than running it at once.
     */
    private void replaceFragment() {
        CollegeInformationSearchFragment fm2 = new CollegeInformationSearchFragment("0",0,searchcontent);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fm, fm2);
        ft.commit();
    }

    /**
     * Looks up the title TextView inside a custom tab view once, so setTabItem can set its text.
     */
    public static class ViewHolder {
        private final TextView tab_item_name;

        public ViewHolder(View rootView) {
            this.tab_item_name = (TextView) rootView.findViewById(R.id.tab_item_name);
        }
    }

    private void click() {
        tvSearchCancle.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default editor behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    ((InputMethodManager) getSystemService(
                            INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            CollegeSearchResultActivity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // Trimmed, so a keyword of only spaces counts as empty and shows the prompt
                    // toast instead of searching.
                    String key_word = tvKeyword.getText().toString().trim();
                    if (TextUtils.isEmpty(key_word)) {
                        ToastUtils.showToast(CollegeSearchResultActivity.this, "请输入搜索内容");
                    } else {
                        // The new keyword travels as event data to subscribers; searchcontent and
                        // the existing pages are not replaced here.
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.COLLEGESEARCH,key_word));
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.ALLSEARCH,key_word));
                    }
                    // Consumes the search action whether or not a search was posted.
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * The contract callbacks are left empty, so any result delivered to this activity through them
     * is dropped.
     */
    @Override
    public void bannerSuccess(BaseArrayBean<BannerBean> bannerResult) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean<Object> result) {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onCategoryList(BaseArrayBean<CategoryListResp> result) {

    }

    @Override
    public void onInformationList(BaseArrayBean<InformationListResp> result) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search_cancle:
                finish();
                break;
            case R.id.tvDelete:
                // Clears only the text box; the results already shown stay as they are.
                tvKeyword.setText("");
                break;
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
     * MAIN thread mode makes the page change run on the UI thread even if the event is posted from
     * a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        switch (event.type) {
            case MessageEvent.ALLSEARCHLOOK:
                // Expects event.data to be an Integer page index (0 全部, 1 案例, 2 课程); false jumps
                // without the scroll animation.
                viewPager.setCurrentItem((Integer) event.data,false);
                break;
        }
    }


}
