/*
 * Builds the policy recommendation page: a banner carousel, a rotating policy headline with a
 * count, two shortcut entries and tabs whose pages come from a category list. initView attaches
 * the presenter, then requests the banner, the home policies (page 1, size 20) and the categories;
 * the replies arrive in bannerSuccess, homePoliciesSuccess and onCategoryList. Pull-to-refresh
 * repeats the banner and policy requests and posts an EventBus event that makes
 * PolicyRecommendChildFragment reload its first page. The headline rotates on a Handler loop that
 * starts once per view, and onDestroyView stops it and unbinds the views.
 */
package com.android.firmService.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.MWebViewActivity;
import com.android.firmService.activitys.TaxRevenusActivity;
import com.android.firmService.activitys.TaxationActivity;
import com.android.firmService.adapter.PolicyInterlocationAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CustomViewsInfo;
import com.android.firmService.bean.HomePoliciesBean;
import com.android.firmService.bean.PoliciesBean;
import com.android.firmService.bean.PoliciesTypesBean;
import com.android.firmService.bean.PolicyClassiBottomBean;
import com.android.firmService.bean.PolicyListBean;
import com.android.firmService.bean.PolicyRecommendBean;
import com.android.firmService.contract.PolicyItemFragContract;
import com.android.firmService.fragments.service.ServiceArticleFragment;
import com.android.firmService.presenter.PolicyItemPresenter;
import com.android.firmService.utils.NetworkCountDownTimerUtils;
import com.android.firmService.utils.NotifyIntentUtil;
import com.android.firmService.utils.ScreenUtil;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.UmClickStatisticsUtil;
import com.android.firmService.widget.AutoTextView;
import com.android.firmService.widget.NoScrollViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description : 政策推荐
 */
public class PolicyRecommendFragment extends BaseMvpFragment<PolicyItemPresenter> implements PolicyItemFragContract.View, View.OnClickListener, XBanner.OnItemClickListener {
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.banner_loop)
    XBanner bannerLoop;           //轮播图
    @BindView(R.id.tv_auto)
    AutoTextView tvAuto;              // 自动提示

    @BindView(R.id.rlTax)
    LinearLayout rlTax;
    @BindView(R.id.rlReduction)
    LinearLayout rlReduction;
    @BindView(R.id.tv_zhengcenumber)
    TextView tvZhengcenumber;
    @BindView(R.id.tv_policy_hot)
    TextView tvPolicyHot;
    @BindView(R.id.rd_title_ll)
    LinearLayout rdTitleLl;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;                                //选项卡
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;

    private Unbinder unbinder;
    /**
     * Headlines for the rotating text; nextAutoText reads it by index through sCount.
     */
    private ArrayList<PoliciesBean> autoList = new ArrayList<>();
    /**
     * Set once the headline loop has started, so later policy responses do not start a second
     * loop.
     */
    boolean autoTxt = false;
    /**
     * Index of the next headline in autoList; wraps to 0 at the end.
     */
    private int sCount = 0;
    private Handler handler = new Handler();
    /**
     * Argument key used by newInstance.
     */
    private static final String KEY = "title";
    int pageNum = 1;
    int pageSize = 20;
    int industryId = 0;
    /**
     * Filled by getDatas from the stored city value.
     */
    int currentCityCode;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_policy_recommend;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        mPresenter = new PolicyItemPresenter();
        mPresenter.attachView(this);
        bannerLoop.setAutoPlayAble(true);
        bannerLoop.setOnItemClickListener(this);
        // Listeners are attached only after ButterKnife.bind above, since the fields are null
        // before it.
        viewClick();
        getDatas();
        // Categories are requested only here, not on refresh, so the tabs are built once per view.
        mPresenter.getCategoryList();
        getCategrlContent();
    }

    // 下拉刷新
    private void getCategrlContent() {
        // A pull reloads the banner and headline data here, while the recommend tab reloads itself
        // through the posted event.
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfLayout);
                getDatas();
                // 通知子页面刷新
                EventBus.getDefault().post(new MessageEvent(MessageEvent.POLICYRECOMMENDREFRESH, null));
            }
        });
    }

    @Override
    protected void refresh(SmartRefreshLayout smartRefreshLayout) {
        if (smartRefreshLayout != null) {
            new NetworkCountDownTimerUtils(getContext(), smartRefreshLayout, 2000, 1000).start();
        }
    }

    // 点击
    private void viewClick() {
        rlTax.setOnClickListener(this);
        rlReduction.setOnClickListener(this);
        tvPolicyHot.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two shortcut ids are handled; a click on any other registered view does
        // nothing.
        switch (v.getId()) {
            case R.id.rlTax:  //税务收入
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Home_Tax);
                startActivity(TaxRevenusActivity.class);
                break;
            case R.id.rlReduction:
                startActivity(TaxationActivity.class);
                break;
        }
    }

    private void getDatas() {
        mPresenter.getHomeBanner();
        mPresenter.getHomePolicies(1, 20);
        // The stored city is a comma-separated pair whose second field is parsed as an int; the
        // default gives "3500", which becomes 3500. A value without a comma has no second field to
        // parse.
        String cityStr = (String) SharedPreferencesUtils.getParam(getContext(), "city", "北京市,3500");
        String[] split = cityStr.split(",");
        currentCityCode = Integer.parseInt(split[1].toString());
        // The industry value is optional and is parsed the same way only when non-empty, so
        // industryId stays 0 otherwise.
        String hy = (String) SharedPreferencesUtils.getParam(getContext(), "hangye", "");
        if (!TextUtils.isEmpty(hy)) {
            String[] split1 = hy.split(",");
            industryId=Integer.parseInt(split1[1]);
        }
    }

    /**
     * Called by both the banner and policy callbacks, so the refresh indicator stops on whichever
     * reply arrives.
     */
    private void setDafultRefrsh() {
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
    }

    @Override
    public void homePoliciesSuccess(BaseObjectBean<HomePoliciesBean> homePoliciesBeanBaseObjectBean) {
        setDafultRefrsh();
        if (homePoliciesBeanBaseObjectBean.getCode() == 0) {
            // The count is shown with a leading plus; a count of 12 shows as "+12".
            tvZhengcenumber.setText("+" + homePoliciesBeanBaseObjectBean.getData().getPolicyNumber());
            // New headlines are appended, and the running loop picks them up because it reads
            // autoList by index.
            autoList.addAll(homePoliciesBeanBaseObjectBean.getData().getPoliciesBean());
            // The list must be non-empty before starting, since nextAutoText reads index sCount
            // right away.
            if (!autoTxt && !autoList.isEmpty()) {
                nextAutoText();
                autoTxt = true;
            }
        }
    }

    @Override
    public void bannerSuccess(BaseArrayBean<BannerBean> bannerbaseArrayBean) {
        setDafultRefrsh();
        // With no data the carousel keeps what it had; only the indicators are stopped.
        if (bannerbaseArrayBean.getData() == null)
            return;
        // The carousel list is rebuilt from scratch on each reply, one CustomViewsInfo per banner
        // in the same order.
        bannerdata.clear();
        List<BannerBean> banners = bannerbaseArrayBean.getData();
        for (int i = 0; i < banners.size(); i++) {
            BannerBean bannerBean = banners.get(i);
            bannerdata.add(new CustomViewsInfo(bannerBean.getImageUrl(), bannerBean.getJumpUrl(), bannerBean.getBannerTitle(),
                    bannerBean.getLinkType(), bannerBean.isLogin(),bannerBean.getLinkUrl()));
        }
        setBannerData();
    }

    @Override
    public void onCategoryList(BaseArrayBean<PolicyClassiBottomBean> policyClassiBottomBeanBaseArrayBean) {
        // A null reply is ignored; a failure code or missing data shows the server's message.
        if (policyClassiBottomBeanBaseArrayBean != null) {
            if (policyClassiBottomBeanBaseArrayBean.getCode() == 0 && policyClassiBottomBeanBaseArrayBean.getData() != null) {
                initTabViewPager(policyClassiBottomBeanBaseArrayBean.getData());
            } else {
                ToastUtils.showToast(mContext, policyClassiBottomBeanBaseArrayBean.getMessage());
            }
        }
    }

    private void initTabViewPager(List<PolicyClassiBottomBean> policyClassiBottomBeans) {
        // Both lists are cleared first so a rebuild does not add duplicate pages or titles.
        if (tablists != null) {
            tablists.clear();
        }
        if (fragmentsList != null) {
            fragmentsList.clear();
        }
        for (int i = 0; i < policyClassiBottomBeans.size(); i++) {
            // 分类id为"0"时使用推荐列表
            Fragment fragment;
            // Category id "0" gets the recommend list fragment; every other id gets a
            // ServiceArticleFragment for that id.
            if (policyClassiBottomBeans.get(i).getPolicyClassifyId().equals("0")) {
                fragment = new PolicyRecommendChildFragment();
                fragmentsList.add(fragment);
            } else {
                fragment = new ServiceArticleFragment(policyClassiBottomBeans.get(i).getPolicyClassifyId(),1);
                fragmentsList.add(fragment);
            }

            // Titles are added in the same loop as fragments, so tab i and page i always match.
            tablists.add(policyClassiBottomBeans.get(i).getPolicyClassifyName());
        }
        PolicyInterlocationAdapter policyInterlocationAdapter = new PolicyInterlocationAdapter(getChildFragmentManager(), tablists, fragmentsList);
        viewPager.setAdapter(policyInterlocationAdapter);
        // An offscreen limit equal to the page count keeps every page alive instead of letting the
        // pager destroy pages when they scroll out of range.
        viewPager.setOffscreenPageLimit(fragmentsList.size());
        tabLayout.setupWithViewPager(viewPager);// 绑定
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets a custom bold 18sp TextView; on unselect, clearing the
                // custom view restores the plain default tab.
                tab.setCustomView(null);
                TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tab_item_text, null);
                textView.setTextSize(18f);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setText(tab.getText());
                tab.setCustomView(textView);         //选中添加加粗
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);         //未选中移除自定义视图
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        policyInterlocationAdapter.notifyDataSetChanged();

    }

    private void setBannerData() {
        if (bannerdata != null) {
            // Only a non-empty list is handed to the carousel.
            if (bannerdata.size() > 0) {
                bannerLoop.setBannerData(R.layout.image_fresco, bannerdata);
                bannerLoop.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        ImageView iv_image = (ImageView) view.findViewById(R.id.iv_image);
                        // Each page's image is loaded as a bitmap, and on arrival the ImageView is
                        // sized to screen width minus 20dp by 170dp; for example, if 20dp is 60px
                        // on a 1080px screen, the width is 1020px.
                        Glide.with(getContext()).asBitmap().load(((CustomViewsInfo) model).getXBannerUrl()).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // The load can finish after the fragment has left its activity; in
                                // that case the result is dropped.
                                if (getActivity() == null)
                                    return;
                                int screenWidth = ScreenUtil.getScreenWidth(getActivity()) - Tools.dip2px(getContext(), 20f);
                                int screenHeight = Tools.dip2px(getContext(), 170f);
                                ViewGroup.LayoutParams layoutParams = iv_image.getLayoutParams();
                                layoutParams.width = screenWidth;  //屏幕宽度减去边距
                                layoutParams.height = screenHeight;
                                iv_image.setImageBitmap(resource);

                            }
                        });
                    }
                });
            }
        }

    }

    // 轮流切换提示文字
    private void nextAutoText() {
        // Once the views are unbound tvAuto is null, so nothing is rescheduled and the loop ends.
        if (tvAuto != null) {
            tvAuto.next();
            tvAuto.setText(autoList.get(sCount).getTitle());
            // The tag must hold an Integer for the (int) cast in the click listener to succeed.
            tvAuto.setTag(autoList.get(sCount).getPolicyId());
            tvAuto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int tag = (int) v.getTag();
                    policyDetail(tag);
                }
            });
            sCount++;
            // With three headlines, sCount runs 0, 1, 2, then back to 0.
            if (sCount == autoList.size()) {
                sCount = 0;
            }
            // Reschedules itself every 4 s; onDestroyView removes the pending callback.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    nextAutoText();
                }
            }, 4000L);
        }
    }

    // 政策详情
    private void policyDetail(int tag) {
        // A user who is not logged in gets a login event posted on the bus instead of the detail
        // page.
        if (!SharedPreferencesUtils.isLogin()) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
        } else {
            // The detail page is a web view; the policy id goes in as a string under detailId.
            Intent intent = new Intent(getContext(), MWebViewActivity.class);
            intent.putExtra("openUrl", "https://dev-web.example/pages/policy/detail");
            intent.putExtra("type", 2);
            intent.putExtra("detailId", "" + tag);
            intent.putExtra("titleName", "政策详情");
            getContext().startActivity(intent);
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
    public void recommendList(BaseArrayBean<PolicyRecommendBean> policyRecommendArrayData) {

    }

    @Override
    public void policyListSuccess(BaseArrayBean<PolicyListBean> policyListBeanBaseArrayBean) {

    }

    @Override
    public void policiesTypeSuccess(BaseArrayBean<PoliciesTypesBean> policiesTypesBeansBaseArrayBean) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts ISPOLICYCLASS each time the page becomes visible again.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.ISPOLICYCLASS, 0));

    }

    @Override
    public void onDestroyView() {
        // Pending headline posts are removed and autoTxt reset, so the next view's first policy
        // reply starts a new loop instead of the old one running against unbound views.
        handler.removeCallbacksAndMessages(null);
        autoTxt = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }


    /**
     * Builds the fragment with data stored under KEY in its arguments.
     */
    public static PolicyRecommendFragment newInstance(int data) {
        PolicyRecommendFragment policyRecommendFragment = new PolicyRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY, data);
        policyRecommendFragment.setArguments(bundle);
        return policyRecommendFragment;
    }

    /**
     * Rebuilt by bannerSuccess and handed to the carousel by setBannerData.
     */
    List<CustomViewsInfo> bannerdata = new ArrayList<>();

    /**
     * Tab titles, index-aligned with fragmentsList.
     */
    ArrayList<String> tablists = new ArrayList<>();                          // tab
    ArrayList<Fragment> fragmentsList = new ArrayList<>();


    //轮播图点击
    @Override
    public void onItemClick(XBanner banner, Object model, View view, int position) {
        // A banner tap records a statistics event, then NotifyIntentUtil handles the navigation
        // for the tapped item.
        UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Home_Banner);
        CustomViewsInfo customViewsInfo = (CustomViewsInfo) model;
        new NotifyIntentUtil(getContext()).bannerViewJump(customViewsInfo);
    }


}
