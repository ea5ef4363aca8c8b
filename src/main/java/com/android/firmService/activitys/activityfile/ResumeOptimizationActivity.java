/*
 * Shows resume-optimization categories as swipeable tabs, with one ResumeOptimizationFragment per
 * category. initView registers for EventBus, binds the views, attaches a new presenter and asks it
 * for the categories. The presenter answers through getResumeCategory, which puts an entry with an
 * empty id in front of the list and passes it to initTab. initTab fills three parallel lists, then
 * runs setupViewPager before setupTabLayout, because the tab layout reads its custom tab views
 * from the adapter built in setupViewPager. Bus events reload the categories (LOGINSUCCESS) or
 * close the screen (RESUMEPAYSUCCESS), and onDestroy removes the subscription.
 */
package com.android.firmService.activitys.activityfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.ResumePageAdapter;
import com.android.firmService.base.BaseMvpActivity;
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
import com.android.firmService.fragments.ResumeOptimizationFragment;
import com.android.firmService.presenter.ResumeOptimizationPresenter;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @fileName com.android.firmService.activitys.activityfile.ResumeOptimizationActivity (简历优化)
 * @packageName com.android.firmService.activitys.activityfile
 * @description 简历优化
 */
public class ResumeOptimizationActivity extends BaseMvpActivity<ResumeOptimizationPresenter> implements
        ResumeOptimizationContract.View, View.OnClickListener{

    /**
     * The four view fields are assigned by ResumeOptimizationActivity_ViewBinding when
     * ButterKnife.bind runs in initView, so they are null before that call.
     */
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.noScroll)
    NoScrollViewPager noScroll;

    /**
     * The three lists are parallel: index i in each belongs to the same tab, and they are handed
     * together to ResumePageAdapter.
     */
    ArrayList<String> tablists = new ArrayList<>(); //tab标题
    ArrayList<Fragment> fragmentsList = new ArrayList<>(); // 内容
    ArrayList<Integer> mTabIcons = new ArrayList<>();  // tab的icon图片
    /**
     * A new adapter is created on every initTab call, and setupTabLayout reads its tab views from
     * it.
     */
    ResumePageAdapter resumePageAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_resume_optimization;
    }

    @Override
    public void initView() {
        // EventBus throws if an object registers twice, so registration only happens when the
        // activity is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YCAppBar.translucentStatusBar(this,true);
        ButterKnife.bind(this);
        // attachView must come before getResumeCategory so that the asynchronous reply has a view
        // to reach.
        mPresenter = new ResumeOptimizationPresenter();
        mPresenter.attachView(this);

        mPresenter.getResumeCategory();

        viewClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void viewClick() {
        ivLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    @Override
    public void getClassSuccess(BaseArrayBean<ExploreWorkplaceBean> bean) {

    }

    /**
     * A null bean is ignored. A non-zero code shows the server message. A null or empty list
     * leaves the tabs unbuilt. Example: if the server returns categories A and B, the list becomes
     * [全部 with id "", A, B], which gives three tabs.
     */
    @Override
    public void getResumeCategory(BaseArrayBean<ResumeCategoryBean> bannerBean) {
        if (bannerBean != null){
            if (bannerBean.getCode() == 0){
                List<ResumeCategoryBean> resumeCategories = bannerBean.getData();
                if (resumeCategories != null && resumeCategories.size() > 0) {
                    ResumeCategoryBean addEmpty = new ResumeCategoryBean();
                    addEmpty.setCategoryId("");
                    addEmpty.setCategoryName("全部");
                    // The extra entry is inserted at index 0 of the returned list itself, so it
                    // becomes the first tab.
                    resumeCategories.add(0, addEmpty);

                    initTab(resumeCategories);
                }
            } else {
                ToastUtils.showToast(this, bannerBean.getMessage());
            }
        }
    }

    /**
     * The lists are cleared first so that a reload after LOGINSUCCESS does not append a second set
     * of tabs and fragments.
     */
    private void initTab(List<ResumeCategoryBean> resumeCategories) {
        if (tablists != null) {
            tablists.clear();
        }
        if (fragmentsList != null) {
            fragmentsList.clear();
        }

        String categoryId;
        for (int i = 0; i < resumeCategories.size(); i++) {
            categoryId = resumeCategories.get(i).getCategoryId();
            // Each fragment receives its own category id. The 全部 tab receives the empty string.
            ResumeOptimizationFragment resumeOptimizationFragment = new ResumeOptimizationFragment(categoryId);

            fragmentsList.add(resumeOptimizationFragment);
            tablists.add(resumeCategories.get(i).getCategoryName());
            mTabIcons.add(R.drawable.selector_tab_resume);
        }
        setupViewPager();
        setupTabLayout();
    }

    private void setupViewPager() {
        resumePageAdapter = new ResumePageAdapter(this, getSupportFragmentManager(), fragmentsList, tablists, mTabIcons);
        noScroll.setAdapter(resumePageAdapter);
        // Setting the offscreen limit to the page count keeps every fragment alive. For example,
        // with three tabs the limit is 3, so switching tabs does not recreate any page.
        noScroll.setOffscreenPageLimit(resumePageAdapter.getCount());
        noScroll.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                System.out.println("ResumeOptimizationActivity: ==" + i);
                //可以刷新的
                EventBus.getDefault().post(new MessageEvent(MessageEvent.RESUMECOMPLATETOP, null));
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private void setupTabLayout() {
        TabLayout tabLayout = this.tabLayout;
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views must be set
        // after this call.
        tabLayout.setupWithViewPager(noScroll);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // getTabAt cannot return null here because i stays below getTabCount.
            tabLayout.getTabAt(i).setCustomView(resumePageAdapter.getTabView(i));
        }

        tabLayout.requestFocus();
    }

    @Override
    public void getResumeInfo(BaseObjectBean<ResumeOptimizeInfoBean> bean) {

    }

    @Override
    public void getWorkplaceDetail(BaseObjectBean<WorkplaceDetailBean> result) {

    }

    @Override
    public void onIsMemberSuccess(BaseObjectBean<IsMemberResp> bean) {

    }

    @Override
    public void resumeDownload(BaseObjectBean<Object> stringBaseObjectBean) {

    }

    @Override
    public void getRsumeProduct(BaseObjectBean<ResumeProductBean> listBaseObjectBean) {

    }

    @Override
    public void getResumeDetail(BaseObjectBean<ResumeListBean> bean) {

    }

    @Override
    public void getRumeList(BaseArrayBean<ResumeListBean> baseReturnBean) {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> loginObjectTBaseReturnBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread. LOGINSUCCESS starts a new category request whose reply passes
     * through initTab again. RESUMEPAYSUCCESS closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        switch (event.type) {
            case MessageEvent.LOGINSUCCESS:  //刷新简历优化分类
                mPresenter.getResumeCategory();
                break;
            case MessageEvent.RESUMEPAYSUCCESS:
                finish();
                break;
        }
    }




}
