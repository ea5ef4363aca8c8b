/*
 * Drives the college tab page. initView registers for EventBus, binds views, attaches a
 * CollegePresenter, installs the pull-to-refresh and click handlers, and sizes the header images
 * from the screen width. The category list is requested on resume while no tabs exist, on
 * pull-to-refresh and on PLAYSERVICES events. The presenter answers in onCategoryList, which
 * rebuilds the tab titles and child fragments. The lists tablists and fragmentsList are kept
 * parallel, with index i of each describing the same tab. Image clicks and COLLEGEBANNERCLICK
 * events open the same three destination activities.
 */
package com.android.firmService.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.HomeSearchActivity;
import com.android.firmService.activitys.IndustryReportActivity;
import com.android.firmService.activitys.WorkplaceActivity;
import com.android.firmService.activitys.audioplayer.AudioListActivity;
import com.android.firmService.activitys.service.ServiceSynthesizeActivity;
import com.android.firmService.adapter.PolicyInterlocationAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.CategoryListResp;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.contract.CollegeFragmentContract;
import com.android.firmService.presenter.CollegePresenter;
import com.android.firmService.utils.CustomerServiceUtils;
import com.android.firmService.utils.GlideUtils;
import com.android.firmService.utils.ScreenUtil;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.UmClickStatisticsUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollegeFragment extends BaseMvpFragment<CollegePresenter> implements CollegeFragmentContract.View, View.OnClickListener {
    /**
     * Tab titles, parallel to fragmentsList. onResume also treats an empty list as a sign that no
     * category response has been applied yet.
     */
    ArrayList<String> tablists = new ArrayList<>();
    ArrayList<Fragment> fragmentsList = new ArrayList<>();
    @BindView(R.id.vpBanner)
    ViewPager vpBanner;
    private Unbinder unbinder;
    @BindView(R.id.llContentTitle)
    LinearLayout llContentTitle;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.rf_homelayout)
    SmartRefreshLayout rfHomelayout;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.rLTitle)
    RelativeLayout rLTitle;
    @BindView(R.id.rlLayout)
    RelativeLayout rlLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ivGoTop)
    ImageView ivGoTop;
    @BindView(R.id.college_banner_one)
    ImageView college_banner_one;
    @BindView(R.id.college_banner_two)
    ImageView college_banner_two;
    @BindView(R.id.college_banner_three)
    ImageView college_banner_three;
    @BindView(R.id.ivService)
    ImageView ivService;
    @BindView(R.id.college_audio)
    ImageView college_audio;
    int tabPosition = 0;

    public static CollegeFragment getInstance() {
        return new CollegeFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_college;
    }

    /**
     * The order matters: views must be bound before onRefresh and viewClick touch them, and
     * mPresenter must exist before the refresh listener can call it. The isRegistered guard keeps
     * a repeated initView from registering twice, which EventBus rejects with an exception.
     */
    @Override
    protected void initView(View view) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        unbinder = ButterKnife.bind(this, view);
        mPresenter = new CollegePresenter();
        mPresenter.attachView(this);
        onRefresh();
        viewClick();
        // The three banners and the audio image get half the screen width minus 20dp, and the
        // service image gets the full width minus 32dp. For example, a 1080px screen at density 3
        // gives 540 - 60 = 480px for the halves and 1080 - 96 = 984px for the service image.
        int screenWidth = ScreenUtil.getScreenWidth(getActivity());
        GlideUtils.imageAdapationResource(getContext(),R.mipmap.college_banner_one_new,college_banner_one,(screenWidth/2)-Tools.dip2px(getActivity(),20));
        GlideUtils.imageAdapationResource(getContext(),R.mipmap.college_banner_two_new,college_banner_two,(screenWidth/2)-Tools.dip2px(getActivity(),20));
        GlideUtils.imageAdapationResource(getContext(),R.mipmap.college_banner_three_new,college_banner_three,(screenWidth/2)-Tools.dip2px(getActivity(),20));
        GlideUtils.imageAdapationResource(getContext(),R.mipmap.collec_audio,college_audio,(screenWidth/2)-Tools.dip2px(getActivity(),20));
        GlideUtils.imageAdapationResource(getContext(),R.mipmap.college_service,ivService,(screenWidth)-Tools.dip2px(getActivity(),32));

    }

    private void viewClick() {
        ivSearch.setOnClickListener(this);
        ivLogo.setOnClickListener(this);
        ivGoTop.setOnClickListener(this);
        ivService.setOnClickListener(this);
        college_banner_one.setOnClickListener(this);
        college_banner_two.setOnClickListener(this);
        college_banner_three.setOnClickListener(this);
        college_audio.setOnClickListener(this);
    }

    /**
     * ivLogo and ivGoTop share one handler through the case fall-through. Every other case records
     * a statistics event before navigating.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ivLogo:
            case R.id.ivGoTop:
                collegeTop();
                break;
            case R.id.ivSearch:
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Search_bar);
                intent = new Intent(getContext(), HomeSearchActivity.class);
                intent.putExtra("searchType", 2);
                startActivity(intent);
                break;
            case R.id.college_banner_one:
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Workplace_security_center);
                startActivity(WorkplaceActivity.class);
                break;
            case R.id.college_banner_two:
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Industry_reporting_Bureau);
                startActivity(IndustryReportActivity.class);
                break;

            case R.id.college_banner_three:
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Youth_entrepreneurship_community);
                intent = new Intent(getContext(), ServiceSynthesizeActivity.class);
                intent.putExtra("type", "chuangye");
                startActivity(intent);
                break;
            case R.id.ivService:
                // A logged-out user only triggers an ONKEYLOGIN event, and the method returns
                // before any statistics call or chat is opened.
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Contact_customer_service);
                CustomerServiceUtils.openChart(getContext());
                break;
            case R.id.college_audio:
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.AI_broadcast);
                startActivity(AudioListActivity.class);
                break;
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * tablists stays empty until onCategoryList succeeds. After a null response or an error code,
     * the request is therefore repeated on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (tablists.size() == 0) {
            setBanner();
        }
    }

    /**
     * Setting the AppBarLayout behavior's offset back to 0 returns the app bar to its unscrolled
     * position. When the behavior is not an AppBarLayout.Behavior, only the COLLEGETOP event is
     * posted.
     */
    private void collegeTop() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior layoutBehavior = layoutParams.getBehavior();
        if (layoutBehavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutBehavior;
            int topAndBottomOffset = behavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                behavior.setTopAndBottomOffset(0);
            }
        }
        EventBus.getDefault().post(new MessageEvent(MessageEvent.COLLEGETOP, null));
    }

    /**
     * Each pull posts COLLEGEREFRESHTOARTICLE to subscribers and then re-requests the categories,
     * so the tabs and child fragments are rebuilt from the new response.
     */
    private void onRefresh() {
        rfHomelayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfHomelayout);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.COLLEGEREFRESHTOARTICLE, null));
                mPresenter.getCategoryList("COLLEGE_INDEX");
            }
        });
    }


    /**
     * Despite its name, this only requests the category list for "COLLEGE_INDEX". The result
     * arrives in onCategoryList.
     */
    private void setBanner() {
        mPresenter.getCategoryList("COLLEGE_INDEX");
    }


    /**
     * banner点击事件
     *
     * @param positionss
     */

    private void bannerClick(int positionss) {
        // A value of -1 marks an event that eventMessage has already handled. Positions 0, 1 and 2
        // mirror the college_banner_one, college_banner_two and college_banner_three clicks, and
        // any other value does nothing.
        if (positionss == -1) return;
        switch (positionss) {
            case 0:
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Workplace_security_center);
                startActivity(WorkplaceActivity.class);
                break;
            case 1:
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Industry_reporting_Bureau);
                startActivity(IndustryReportActivity.class);
                break;
            case 2:
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Youth_entrepreneurship_community);
                Intent intent = new Intent(getContext(), ServiceSynthesizeActivity.class);
                intent.putExtra("type", "chuangye");
                startActivity(intent);
                break;
        }
    }

    /**
     * Pairs with the registration in initView, so a destroyed fragment no longer receives events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread because both branches start activities or touch the presenter. For
     * COLLEGEBANNERCLICK, event.data must hold an Integer, or the cast throws. After handling,
     * data is overwritten with -1, so a later delivery of the same event object is ignored by
     * bannerClick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        switch (event.type) {
            case MessageEvent.COLLEGEBANNERCLICK:
                bannerClick((Integer) event.data);
                event.data=-1;
                break;
            case MessageEvent.PLAYSERVICES:
                setBanner();
                break;
        }
    }

    /**
     * A null response is ignored without feedback. A code of 0 with non-null data rebuilds the
     * tabs, and any other case shows the server message as a toast.
     */
    @Override
    public void onCategoryList(BaseArrayBean<CategoryListResp> beans) {
        if (beans != null) {
            if (beans.getCode() == 0 && beans.getData() != null) {
                initTabViewPager(beans.getData());
            } else {
                ToastUtils.showToast(mContext, beans.getMessage());
            }
        }
    }


    @Override
    public void onInformationList(BaseArrayBean<InformationListResp> beans) {

    }

    @Override
    public void bannerSuccess(BaseArrayBean<BannerBean> data) {

    }

    @Override
    public void onSuccess(BaseObjectBean<Object> data) {

    }

    @Override
    public void onError(String msg) {

    }

    /**
     * Wraps a tab's custom view and finds its tab_item_name label. Callers create a new holder,
     * and so a fresh lookup, on every use.
     */
    public static class ViewHolder {
        private final TextView tab_item_name;

        public ViewHolder(View view) {
            tab_item_name = (TextView) view.findViewById(R.id.tab_item_name);
        }
    }

    /**
     * fragment 设置
     */
    private void initTabViewPager(List<CategoryListResp> data) {
        if (tablists != null) {
            tablists.clear();
        }
        if (fragmentsList != null) {
            fragmentsList.clear();
        }
        for (int i = 0; i < data.size(); i++) {
            CategoryListResp categoryListResp = data.get(i);
            String categoryId = categoryListResp.getCategoryId();
            String name=categoryListResp.getName();
            if (categoryId.equals("-2")) {
                AudioListFragment audioListFragment = AudioListFragment.newInstance(0,name);
                fragmentsList.add(audioListFragment);
            } else {
                CollegeInformationFragment fragment = new CollegeInformationFragment(data.get(i).getCategoryId(), 1);
                fragmentsList.add(fragment);
            }
            tablists.add(data.get(i).getName());
        }
        // Child fragments go through getChildFragmentManager, so they are owned by this fragment
        // rather than the activity.
        PolicyInterlocationAdapter adapter = new PolicyInterlocationAdapter(getChildFragmentManager(), tablists, fragmentsList);
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page. setTabItem has to run after this
        // call, because before it the tabs it styles do not exist.
        tabLayout.setupWithViewPager(viewPager);
        setTabItem();//设置item 样式
        // The selection listener uses the same 18sp and 14sp sizes as setTabItem, so a tab's label
        // size follows its selection state.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) return;
                CollegeFragment.ViewHolder holder = new CollegeFragment.ViewHolder(tab.getCustomView());
                holder.tab_item_name.setTextSize(18);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) return;
                CollegeFragment.ViewHolder holder = new CollegeFragment.ViewHolder(tab.getCustomView());
                holder.tab_item_name.setTextSize(14);//未选中的大小
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
    }

    /**
     * Returns the index of the first title equal to name. An unknown name or an empty list also
     * returns 0, which cannot be told apart from a match on the first tab; for example, titles
     * ["A", "B"] give 1 for "B" and 0 for both "A" and "C".
     */
    public int getTabPosition(String name) {
        int position = 0;
        for (int i = 0; i < tablists.size(); i++) {
            if (tablists.get(i).equals(name)) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * 设置 item的样式
     */
    private void setTabItem() {
        // Expects tabLayout to hold at least tablists.size() tabs, which setupWithViewPager
        // provides just before this call. Tab 0 starts at 18sp because it is the initially
        // selected one, and every other tab starts at 14sp.
        for (int i = 0; i < tablists.size(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            tabAt.setCustomView(R.layout.tab_item);
            CollegeFragment.ViewHolder holder = new CollegeFragment.ViewHolder(tabAt.getCustomView());
            holder.tab_item_name.setText(tablists.get(i));
            if (i == 0) {
                //第一个字号最大
                holder.tab_item_name.setTextSize(18);
            } else {
                holder.tab_item_name.setTextSize(14);//未选中的大小
            }
        }
    }

}
