/*
 * Runs the home résumé screen: a collapsible app bar with two banner images and a logo, above a
 * tab strip whose pages are ResumeOptimizationFragment instances, one per résumé category.
 * initView registers with EventBus, attaches a ResumeOptimizationPresenter and asks it for the
 * categories and for the workplace product list. The presenter answers through getResumeCategory,
 * which builds the tabs, and getClassSuccess, which stores the products and rebroadcasts them as a
 * RESUMELIST event. Banner taps look up a stored product by name, so they depend on
 * getClassSuccess having succeeded first. Pull-to-refresh and HOMELOADRESUME events both
 * re-request the product list, while the tab titles and pages live in the parallel lists tablists
 * and fragmentsList.
 */
package com.android.firmService.fragments;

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

import com.android.firmService.R;
import com.android.firmService.activitys.activityfile.ResumeOptimizationActivity;
import com.android.firmService.adapter.PolicyInterlocationAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.base.ResumeProductBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ExploreWorkplaceBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.bean.ResumeCategoryBean;
import com.android.firmService.bean.ResumeListBean;
import com.android.firmService.bean.ResumeOptimizeInfoBean;
import com.android.firmService.bean.WorkplaceDetailBean;
import com.android.firmService.bean.net_bean.IsMemberResp;
import com.android.firmService.contract.ResumeOptimizationContract;
import com.android.firmService.presenter.ResumeOptimizationPresenter;
import com.android.firmService.utils.GlideUtils;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.ScreenUtil;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.UmClickStatisticsUtil;
import com.android.firmService.widget.ImageRadiusView;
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

public class HomeResumeFragment extends BaseMvpFragment<ResumeOptimizationPresenter> implements ResumeOptimizationContract.View, View.OnClickListener {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.ivOptimi)
    ImageRadiusView ivOptimi;//简历优化
    @BindView(R.id.ivWriting)
    ImageRadiusView ivWriting;//简历代写
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.llContentTitle)
    LinearLayout llContentTitle;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.rf_homelayout)
    SmartRefreshLayout rfHomelayout;
    @BindView(R.id.rLTitle)
    RelativeLayout rLTitle;

    /**
     * Holder for the custom view of the most recently selected tab; it is replaced on each
     * selection that has a custom view.
     */
    private ViewHolder vh;
    /**
     * tablists and fragmentsList are parallel: index i holds the title and the page for category
     * i, both filled together by initTab, and getTabPosition searches the titles.
     */
    ArrayList<String> tablists = new ArrayList<>();
    ArrayList<Fragment> fragmentsList = new ArrayList<>();
    /**
     * Index of the last selected tab, found by matching its title in onTabSelected; it starts at
     * 0, the 全部 tab that initTab inserts first.
     */
    int tabPosition = 0;
    // 简历集合
    private List<ExploreWorkplaceBean> exploreWorkplaceBeanList;

    /**
     * Plain factory that returns a new instance with no arguments set.
     */
    public static HomeResumeFragment getInstance() {
        HomeResumeFragment homeFragment = new HomeResumeFragment();
        return homeFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_resume;
    }

    /**
     * Order matters here: ButterKnife must bind before viewClick and the Glide calls touch the
     * views, and the presenter must be attached before either request is made. Registration is
     * guarded because EventBus throws when the same subscriber is registered twice.
     */
    @Override
    protected void initView(View mainView) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this, mainView);
        mPresenter = new ResumeOptimizationPresenter();
        mPresenter.attachView(this);
        mPresenter.getResumeCategory();
        viewClick();
        // Each banner gets a target width of half the screen width less Tools.dip2px(20); for
        // example, if the screen is 1080px wide and dip2px(20) gives 60, each width is 540 - 60 =
        // 480.
        int screenWidth =  ScreenUtil.getScreenWidth(getActivity());
        GlideUtils.imageAdapationResource(getContext(),R.mipmap.home_option,ivOptimi, (screenWidth/2)-Tools.dip2px(getActivity(),20));
        GlideUtils.imageAdapationResource(getContext(),R.mipmap.home_writing,ivWriting,(screenWidth/2)-Tools.dip2px(getActivity(),20));
        getRefrshData();
        //下拉刷新
        rfHomelayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfHomelayout);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.HOMERESUMEREFRESH,1));
                getRefrshData();
            }
        });
    }


    /**
     * 刷新获取最新数据
     */
    private void getRefrshData() {
        // The result arrives through getClassSuccess, which replaces exploreWorkplaceBeanList.
        mPresenter.getGoodsClass(true);
    }

    /**
     * 设置点击事件
     */
    private void viewClick() {
        ivOptimi.setOnClickListener(this);
        ivWriting.setOnClickListener(this);
        ivLogo.setOnClickListener(this);

    }

    /**
     * 返回tab位置
     *
     * @param name
     */
    public int getTabPosition(String name) {
        // Linear search for the first title equal to name. It returns 0 when nothing matches or
        // the list is empty, so an unknown name maps to the first tab.
        int postion = 0;
        for (int i = 0; i < tablists.size(); i++) {
            if (tablists.get(i).equals(name)) {
                postion = i;
                break;
            }
        }
        return postion;
    }


    @Override
    public void onClick(View v) {
        // Each of the two banners passes the product name it stands for to JingangDistrictClick;
        // the logo expands the app bar and broadcasts HOMERESUMETOP.
        switch (v.getId()) {
            // 简历代写
            case R.id.ivWriting:
                JingangDistrictClick("简历代写");
                break;
            // 简历优化
            case R.id.ivOptimi:
                JingangDistrictClick("简历优化");
                break;
            // 点击Logo展开顶部栏
            case R.id.ivLogo:
                // Setting the AppBarLayout.Behavior offset back to 0 returns a scrolled-away app
                // bar to its fully expanded position. The instanceof check skips layouts whose
                // behavior is missing or of another type.
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
                if (behavior instanceof AppBarLayout.Behavior) {
                    AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                    if (appBarLayoutBehavior.getTopAndBottomOffset() != 0) {
                        appBarLayoutBehavior.setTopAndBottomOffset(0);
                    }
                }
                // Posted with no payload whether or not the bar had to be moved.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.HOMERESUMETOP, null));
                break;
        }
    }

    /**
     * 名称点击事件
     *
     * @param title
     */
    private void JingangDistrictClick(String title) {
        // The template name opens ResumeOptimizationActivity before any login check. Every other
        // name needs a login, and a logged-out user gets an ONKEYLOGIN event with value 0 instead
        // of navigation.
        if (title.equals("简历模板")) {
            // 跳转到简历模板页面
            startActivity(ResumeOptimizationActivity.class);
            return;
        }
        if (!SharedPreferencesUtils.isLogin()) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
            return;
        }
        // Records one click statistic per known name; an unknown name records nothing but still
        // goes on to the product lookup below.
        switch (title) {
            case "简历代写":
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.WriteResume);
                break;
            case "简历模板":
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Resume_Template);
                break;
            case "简历优化":
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Resume_optimization);
                break;
            case "面试模拟":
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Interview_simulation);
                break;
        }
        // Until getClassSuccess has stored a non-empty list, the user sees a retry toast instead
        // of navigating.
        if (exploreWorkplaceBeanList == null || exploreWorkplaceBeanList.size() == 0) {
            ToastUtils.showToast(getContext(),"加载失败，请刷新重试！");
            return;
        }
        // Opens the first product whose name equals title, for the three supported names. For
        // example, title 简历优化 matches the item named 简历优化 and passes its name, H5 URL, H5 flag and
        // product id as a string. If no item matches, nothing happens.
        for (int i = 0; i < exploreWorkplaceBeanList.size(); i++) {
            ExploreWorkplaceBean mJing = exploreWorkplaceBeanList.get(i);
            String itemName = mJing.getProductName();
            if (itemName.equals("简历优化") && itemName.equals(title)) {
                IntentUtils.GoodesDetailNew(getContext(),itemName,mJing.getH5ProductUrl(),mJing.isH5Product(),mJing.getProductId()+"");
                break;
            }
            if (itemName.equals("简历代写") && itemName.equals(title)) {
                IntentUtils.GoodesDetailNew(getContext(),itemName,mJing.getH5ProductUrl(),mJing.isH5Product(),mJing.getProductId()+"");
                // 跳转代写页面
                break;
            }
            if (itemName.equals("面试模拟") && itemName.equals(title)) {
                IntentUtils.GoodesDetailNew(getContext(),itemName,mJing.getH5ProductUrl(),mJing.isH5Product(),mJing.getProductId()+"");
                // 跳转到面试模拟
                break;
            }
        }
    }

    /**
     * Contract callbacks that this screen leaves empty.
     */
    @Override
    public void getRumeList(BaseArrayBean<ResumeListBean> listBean) {

    }

    @Override
    public void getResumeDetail(BaseObjectBean<ResumeListBean> bean) {

    }

    @Override
    public void getResumeCategory(BaseArrayBean<ResumeCategoryBean> bean) {
        // On code 0 a synthetic 全部 category with an empty id is inserted at index 0, so categories
        // A and B become the tabs 全部, A, B, and the first page gets an empty category id. A null
        // or empty list leaves the tabs untouched, and a non-zero code shows the server message.
        if (bean != null) {
            if (bean.getCode() == 0) {
                List<ResumeCategoryBean> data = bean.getData();
                if (data != null && data.size() > 0) {
                    ResumeCategoryBean categoryBean = new ResumeCategoryBean();
                    categoryBean.setCategoryId("");
                    categoryBean.setCategoryName("全部");
                    data.add(0, categoryBean);
                    // 设置tab加载数据
                    initTab(data);
                }
            } else {
                ToastUtils.showToast(getContext(), bean.getMessage());
            }
        }
    }


    /**
     * 设置分类Tab与ViewPager
     */
    private void initTab(List<ResumeCategoryBean> data) {
        // Both lists are cleared so that a repeated call rebuilds the tabs from scratch instead of
        // appending to them.
        if (tablists != null) {
            tablists.clear();
        }
        if (fragmentsList != null) {
            fragmentsList.clear();
        }
        // Each category yields one page built with its id and one title, which keeps the two lists
        // aligned by index.
        for (int i = 0; i < data.size(); i++) {
            String categoryId = data.get(i).getCategoryId();
            ResumeOptimizationFragment optimizationFragment = new ResumeOptimizationFragment(categoryId);
            fragmentsList.add(optimizationFragment);
            tablists.add(data.get(i).getCategoryName());
        }

        PolicyInterlocationAdapter my_adapter = new PolicyInterlocationAdapter(getChildFragmentManager(),
                tablists, fragmentsList);
        viewPager.setAdapter(my_adapter);
        //将集合的长度设置给ViewPager的最大数量
        viewPager.setOffscreenPageLimit(fragmentsList.size());
        //设置ViewPager的滑动监听，按下标统计点击
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 (全部) records no statistic, positions 1 to 4 map to four fixed
                // statistic keys, and later positions record nothing.
                if (position == 1) {
                    UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.ResumeBasicNavigation);
                } else if (position == 2) {
                    UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.ResumeProfessionalNavigation);
                } else if (position == 3) {
                    UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.ResumeFashionNavigation);
                } else if (position == 4) {
                    UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.ResumeInterestingNavigation);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // 将TabLayout和ViewPager关联起来。
        tabLayout.setupWithViewPager(viewPager);
        // This listener enlarges a selected title to 18 and shrinks an unselected one to 14, and
        // on selection it stores the index found by the title text. setTabItem must give the tabs
        // their custom views for this to have any effect.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setOffscreenPageLimit(0);
                View customView = tab.getCustomView();
                if (customView != null) {
                    vh = new ViewHolder(customView);
                    vh.tab_item_name.setTextSize(18);
                    String tabName = vh.tab_item_name.getText().toString();
                    // The index is resolved by displayed text, so when two titles are equal the
                    // first index wins.
                    int tabPosition = getTabPosition(tabName);
                    HomeResumeFragment.this.tabPosition = tabPosition;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewHolder  viewHolder = new ViewHolder(tab.getCustomView());
                viewHolder.tab_item_name.setTextSize(14);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //给TabLayout 的每个Item添加自定义布局
        setTabItem();

    }

    /**
     * Wraps the title TextView of the tab_item layout. It is rebuilt from a tab's custom view
     * whenever it is needed and keeps no state of its own.
     */
    static public class ViewHolder {
        private final TextView tab_item_name;

        public ViewHolder(View inflate) {
            tab_item_name = inflate.findViewById(R.id.tab_item_name);
        }
    }


    /**
     * Must run after setupWithViewPager has created one tab per page. Each tab gets the tab_item
     * layout and the title at the same index in tablists, so the tab count and the title count
     * must match, because getTabAt returns null past the last tab.
     */
    private void setTabItem() {
        for (int i = 0; i < tablists.size(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            tabAt.setCustomView(R.layout.tab_item);
            View customView = tabAt.getCustomView();
            //获得每一个TabItem
            ViewHolder viewHolder = new ViewHolder(customView);
            //为TabItem的TextView赋值
            viewHolder.tab_item_name.setText(tablists.get(i));
        }
    }

    @Override
    public void getRsumeProduct(BaseObjectBean<ResumeProductBean> bean) {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onIsMemberSuccess(BaseObjectBean<IsMemberResp> data) {

    }

    /**
     * 获取所有职场类品
     *
     * @param data
     */
    @Override
    public void getClassSuccess(BaseArrayBean<ExploreWorkplaceBean> data) {
        // Only a non-null response with code 0 replaces the stored list; any other response keeps
        // the previous list. The new list is also broadcast as RESUMELIST.
        if (data != null && data.getCode() == 0) {
            exploreWorkplaceBeanList = data.getData();
            EventBus.getDefault().post(new MessageEvent(MessageEvent.RESUMELIST, exploreWorkplaceBeanList));
        }
    }

    @Override
    public void getWorkplaceDetail(BaseObjectBean<WorkplaceDetailBean> data) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    @Override
    public void resumeDownload(BaseObjectBean<Object> bean) {

    }

    @Override
    public void getResumeInfo(BaseObjectBean<ResumeOptimizeInfoBean> data) {

    }

    /**
     * Mirrors the guarded registration in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // 收到刷新事件时重新获取商品分类
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        // Only HOMELOADRESUME is handled. It re-requests the product list the same way
        // pull-to-refresh does, and it is skipped while no presenter is attached.
        if(event.type == MessageEvent.HOMELOADRESUME){
            if(mPresenter != null)
            mPresenter.getGoodsClass(true);
        }
    }
}
