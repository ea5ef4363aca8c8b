/*
 * Shows the home feed as one tab and page per content category. initView registers the fragment
 * with EventBus, binds the views, attaches a HomeDynamicPresenter and asks it for the category
 * list. The reply reaches onCategoryList, which puts an "all" category with id "0" in front and
 * builds one InterRestRecommendFragment per category in a ViewPager linked to the TabLayout. Tab
 * labels use custom views: the selected label is 18sp and the others are 14sp. Header icons open
 * search, tasks, sign-in or dynamic release; the last three first post an ONKEYLOGIN event and
 * stop when no user is logged in.
 */
package com.android.firmService.fragments.homedynamic;

import android.content.Intent;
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
import com.android.firmService.activitys.DynamicReleaseActivity;
import com.android.firmService.activitys.HomeSearchActivity;
import com.android.firmService.activitys.integral.IntegralTaskActivity;
import com.android.firmService.activitys.integral.SignInDetailActivity;
import com.android.firmService.adapter.PolicyInterlocationAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CollectionStatusBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.DynamicDetailBean;
import com.android.firmService.bean.DynamicListBean;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.VideoCommentBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.net_bean.CategoryListResp;
import com.android.firmService.contract.HomeDynamicContract;
import com.android.firmService.fragments.interestrecommend.InterRestRecommendFragment;
import com.android.firmService.presenter.HomeDynamicPresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.UmClickStatisticsUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeDynamicFragment extends BaseMvpFragment<HomeDynamicPresenter> implements HomeDynamicContract.View, View.OnClickListener{

    @BindView(R.id.ivRightLogo)
    ImageView ivRightLogo;
    @BindView(R.id.ivFirday)
    ImageView ivFirday;
    @BindView(R.id.ivSignin)
    ImageView ivSignin;
    @BindView(R.id.rLTitle)
    RelativeLayout rLTitle;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.llContentTitle)
    LinearLayout llContentTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ivGoTop)
    ImageView ivGoTop;
    /**
     * Parallel lists: entry i of tablists is the title of page i in fragmentsList, and
     * getTabPosition and setTabItem depend on this pairing.
     */
    ArrayList<String> tablists = new ArrayList<>();
    ArrayList<Fragment> fragmentsList = new ArrayList<>();
    /**
     * Holder for the custom view of the most recently selected tab; each selection replaces it.
     */
    private ViewHolder vh;
    /**
     * Login state cached in onStart; only the sign-in click reads it, while the other gated clicks
     * query SharedPreferencesUtils each time.
     */
    private boolean login;
    /**
     * Index of the last selected tab, found by label lookup; starts at 0, which is the prepended
     * "all" tab.
     */
    int tabPosition = 0;


    public static HomeDynamicFragment getInstance() {

        HomeDynamicFragment fragment = new HomeDynamicFragment();

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_dynamic;
    }

    @Override
    protected void initView(View contentView) {
        // Registering a subscriber that is already registered makes EventBus throw, so the check
        // allows initView to run again when the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this, contentView);
        // The presenter must be attached before the request so that the reply can be delivered to
        // onCategoryList on this view.
        mPresenter = new HomeDynamicPresenter();
        mPresenter.attachView(this);
        mPresenter.getCategoryList();
        // Listeners are set after ButterKnife.bind because the view fields are null until then.
        viewOnClick();
    }

    @Override
    public void onStart() {
        super.onStart();
        login = SharedPreferencesUtils.isLogin();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume announces HOMELOADRESUME to all subscribers; this fragment's own
        // eventMessage takes no action on it.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.HOMELOADRESUME,null));
    }
    private void viewOnClick() {
        llSearch.setOnClickListener(this);
        ivFirday.setOnClickListener(this);
        ivSignin.setOnClickListener(this);
        ivGoTop.setOnClickListener(this);
        ivRightLogo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivFirday:
                // When no user is logged in, the click posts ONKEYLOGIN with 0 and returns, so no
                // statistics are recorded and no screen opens.
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.New_task_hits);
                startActivity(IntegralTaskActivity.class);
                break;
            case R.id.llSearch:
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.search);
                // searchType 0 tells HomeSearchActivity which search to run from this screen.
                Intent intent = new Intent(getContext(), HomeSearchActivity.class);
                intent.putExtra("searchType", 0);
                startActivity(intent);
                break;
            case R.id.ivSignin:
                // Uses the value cached in onStart rather than querying SharedPreferencesUtils
                // again.
                if (!login) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Sign_in);
                startActivity(SignInDetailActivity.class);
                break;
            case R.id.ivGoTop:
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Dynamic_pulish_button);
                startActivity(DynamicReleaseActivity.class);
                break;
            case R.id.ivRightLogo:
                // Only broadcasts HOMEDYNAMICTOP; subscribers elsewhere decide what to do with it.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.HOMEDYNAMICTOP, null));
                break;
        }
    }


    @Override
    public void onCategoryList(BaseArrayBean<CategoryListResp> categoryListBaseBean) {
        // A null response is ignored. Code 0 with data builds the tabs. Any other case shows the
        // server message as a toast, including code 0 with null data.
        if (categoryListBaseBean != null) {
            if (categoryListBaseBean.getCode() == 0 && categoryListBaseBean.getData() != null) {
                initTabViewPager(categoryListBaseBean.getData());
            }else {
                ToastUtils.showToast(mContext,categoryListBaseBean.getMessage());
            }
        }

    }

    private void initTabViewPager(List<CategoryListResp> categoryList) {
        // Both lists are cleared so that a repeated category reply rebuilds the tabs instead of
        // appending to them.
        if (tablists != null) {
            tablists.clear();
        }
        if (fragmentsList != null) {
            fragmentsList.clear();
        }
        CategoryListResp categoryListResp = new CategoryListResp();
        categoryListResp.setCategoryName("全部");
        categoryListResp.setCategoryId("0");
        // Inserts into the response's own list, so page 0 is always the "all" entry. Example: the
        // server returns [A(id 5), B(id 7)], giving tabs ["全部", A, B] and pages with ids 0, 5 and
        // 7.
        categoryList.add(0, categoryListResp);
        for (int i = 0; i < categoryList.size(); i++) {
            String categoryId = categoryList.get(i).getCategoryId();
            // Integer.parseInt throws NumberFormatException when a categoryId is null or not a
            // decimal integer.
            InterRestRecommendFragment interRestRecommendFragment = new InterRestRecommendFragment(Integer.valueOf(Integer.parseInt(categoryId)), "home", "", "");
            fragmentsList.add(interRestRecommendFragment);
            tablists.add(categoryList.get(i).getCategoryName());
        }
        PolicyInterlocationAdapter policyInterlocationAdapter = new PolicyInterlocationAdapter(getChildFragmentManager(), tablists, fragmentsList);
        viewPager.setAdapter(policyInterlocationAdapter);
        // A limit equal to the page count keeps every page alive until a tab is selected.
        viewPager.setOffscreenPageLimit(fragmentsList.size());
        // setupWithViewPager creates the tabs from the adapter. Those tabs must exist before
        // setTabItem replaces their views.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // ViewPager raises a limit below 1 to 1, so after the first selection only the
                // neighbouring pages stay alive.
                viewPager.setOffscreenPageLimit(0);
                View view = tab.getCustomView();
                // Skips tabs whose custom view has not been set yet.
                if (view != null) {
                    vh = new ViewHolder(view);
                    vh.tab_item_name.setTextSize(18);
                    String tabName = vh.tab_item_name.getText().toString();
                    // The position comes from matching the label text, not from the tab's index.
                    // Statistics are recorded only for positions 1, 2 and 3, so the "all" tab and
                    // later tabs record nothing.
                    int index = getTabPosition(tabName);
                    tabPosition = index;
                    if (tabPosition == 1) {
                        UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Clicks_navigation);
                    } else if (tabPosition == 2) {
                        UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Total_dynamic_workplace);
                    }else if (tabPosition == 3) {
                        UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Select_navigation_bar);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View vv = tab.getCustomView();
                // No null check here, unlike onTabSelected, so a tab without a custom view would
                // fail when building the holder.
                ViewHolder holder = new ViewHolder(vv);
                holder.tab_item_name.setTextSize(14);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Must follow setupWithViewPager because getTabAt returns the tabs it created; tab 0
        // starts large because it is the initially selected tab.
        setTabItem();
    }

    /**
     * Returns the first index whose title equals tabName, or 0 when none matches. Example: with
     * ["全部","A","B"], "B" gives 2 and "X" gives 0, the same as the "all" tab. Duplicate titles
     * always resolve to the earlier one.
     */
    public int getTabPosition(String tabName) {
        int index = 0;
        for (int i = 0; i < tablists.size(); i++) {
            String name = tablists.get(i);
            if (name.equals(tabName)) {
                index = i;
                break;
            }
        }
        return index;
    }

    private void setTabItem() {
        for (int i = 0; i < tablists.size(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            // Replaces the default tab view with R.layout.tab_item, whose tab_item_name label the
            // ViewHolder reads.
            tabAt.setCustomView(R.layout.tab_item);
            ViewHolder holder = new ViewHolder(tabAt.getCustomView());
            holder.tab_item_name.setText(tablists.get(i));
            if (i == 0) {
                holder.tab_item_name.setTextSize(18);
            } else {
                holder.tab_item_name.setTextSize(14);
            }
        }
    }

    /**
     * Looks up the tab_item_name label inside a tab's custom view; a new holder is built each time
     * and none is cached.
     */
    public static class ViewHolder {

        private final TextView tab_item_name;

        public ViewHolder(View view) {
            tab_item_name = (TextView) view.findViewById(R.id.tab_item_name);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDynamicList(BaseArrayBean<DynamicListBean> listBaseBean) {

    }

    @Override
    public void onSuccess(BaseObjectBean<Object> objectBaseBean) {

    }

    @Override
    public void onReport(BaseObjectBean<Object> objectBaseBean) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> aliOSSBeanBaseBean) {

    }

    @Override
    public void postRelease(BaseObjectBean<Object> idBaseBean) {

    }

    @Override
    public void dynamicFavorite(BaseObjectBean<CollectionStatusBean> collectionStatusBean) {

    }

    @Override
    public void onGetReportList(BaseArrayBean<ReportListBean> reportListBaseBean) {

    }

    @Override
    public void commentNum(BaseObjectBean<CountBean> counts) {

    }

    @Override
    public void getDynamicDetail(BaseObjectBean<DynamicDetailBean> dynamicDetailBean) {

    }

    @Override
    public void getAudioDetail(BaseObjectBean<AudioListBean> audioListBean) {

    }

    @Override
    public void getChildComment(BaseArrayBean<VideoCommentsBean> listBaseBean) {

    }

    @Override
    public void commentList(BaseObjectBean<VideoCommentBean> commentBeanBaseBean) {

    }

    @Override
    public void deleteDynamic(BaseObjectBean<Object> objectBaseBean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event){
        // Reads the event type but takes no action on any event.
        int type = event.type;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView so that a destroyed fragment stops receiving
        // events.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
