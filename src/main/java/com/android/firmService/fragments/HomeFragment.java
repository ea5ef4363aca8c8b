/*
 * Drives the app's home screen: a banner carousel, shortcut tiles, a small paged follow list and a
 * tabbed pager of article pages below a draggable app bar. initView binds the views, registers on
 * EventBus, creates and attaches a HomePresenter and sends the first requests. The presenter
 * answers through the HomeFragContract.View callbacks, which fill the banner models, the follow
 * list, the product list and the tabs. Pull-to-refresh, login and sign-out rerun the same request
 * set through getRefrshData. EventBus carries signals both ways: this class posts home-ready,
 * scroll-to-top and refresh notices, and reacts to login, like-state and load-finished events.
 */
package com.android.firmService.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.ExploreWorkplaceActivity;
import com.android.firmService.activitys.HomeSearchActivity;
import com.android.firmService.activitys.activityfile.ResumeOptimizationActivity;
import com.android.firmService.activitys.firdayactivity.FirdayActivity;
import com.android.firmService.activitys.integral.SignInDetailActivity;
import com.android.firmService.activitys.topic.HomeTopicActivity;
import com.android.firmService.adapter.HomeFollowAdapter;
import com.android.firmService.adapter.PolicyInterlocationAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.Baseapplicton;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CustomViewsInfo;
import com.android.firmService.bean.DiamondsBean;
import com.android.firmService.bean.ExclusiveNewBean;
import com.android.firmService.bean.ExploreWorkplaceBean;
import com.android.firmService.bean.HomePageBean;
import com.android.firmService.bean.HomePoliciesBean;
import com.android.firmService.bean.InformationLikeEvent;
import com.android.firmService.bean.KeyWordBean;
import com.android.firmService.bean.LocationCityMessageBean;
import com.android.firmService.bean.net_bean.CategoryListResp;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.bean.net_bean.OutlineResp;
import com.android.firmService.contract.HomeFragContract;
import com.android.firmService.fragments.service.InfomationTopicFragment;
import com.android.firmService.fragments.service.ServiceArticleFragment;
import com.android.firmService.presenter.HomePresenter;
import com.android.firmService.utils.GlideUtils;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.NotifyIntentUtil;
import com.android.firmService.utils.ScreenUtil;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.UmClickStatisticsUtil;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the View side of HomeFragContract and as the carousel's item click listener; most data
 * fields declared further down are filled by the presenter callbacks.
 */
public class HomeFragment extends BaseMvpFragment<HomePresenter> implements XBanner.OnItemClickListener,HomeFragContract.View {
    @BindView(R.id.rLTitle)
    RelativeLayout rLTitle;
    @BindView(R.id.chuangye_rl)
    ImageRadiusView chuangye_rl;
    @BindView(R.id.qiye_rl)
    ImageRadiusView qiye_rl;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.banner_loop)
    XBanner banner_loop;
    @BindView(R.id.rf_homelayout)
    SmartRefreshLayout rf_homelayout;
    @BindView(R.id.ivRightLogo)
    ImageView ivRightLogo;
    @BindView(R.id.ivGoTop)
    ImageView ivGoTop;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.llContentTitle)
    LinearLayout llContentTitle;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.recycFollow)
    RecyclerView recycFollow;
    @BindView(R.id.tvRefresh)
    TextView tvRefresh;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.ivFirday)
    ImageView ivFirday;
    @BindView(R.id.llPolicuInterlocution)
    LinearLayout llPolicuInterlocution;
    @BindView(R.id.contract_ll)
    LinearLayout contractLL;
    @BindView(R.id.llTaxRevenue)
    LinearLayout llTaxRevenue;
    @BindView(R.id.ivBanner)
    ImageView ivBanner;
    @BindView(R.id.ivSignin)
    ImageView ivSignin;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;

    /**
     * Null until initView creates and attaches it, so request methods such as getRefrshData and
     * getFollowList depend on initView having run first.
     */
    private HomePresenter presenter;
    private Unbinder unbinder;
    private boolean isAuthentication;
    /**
     * Set in onAttach and used by the Glide call inside the banner loader.
     */
    Context context;

    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_news;
    }

    @Override
    protected void initView(View view) {
        // The isRegistered check stops a second registration if this fragment instance is still
        // registered when the view is created again.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        unbinder = ButterKnife.bind(this, view);
        Drawable homeDrawable = Baseapplicton.getHomeDrawable();
        if(homeDrawable!=null)
            ivBanner.setImageDrawable(homeDrawable);
        presenter = new HomePresenter();
        presenter.attachView(this);
        initFollowAdapter();
        timestamp = System.currentTimeMillis();
        banner_loop.setAutoPlayAble(true);
        banner_loop.setOnItemClickListener(this);
        // The flag is read as an int with default 0, and only the value 1 triggers the full
        // request set here, in addition to the banner, follow-list and category requests sent
        // further down.
        int firshstart = (int) SharedPreferencesUtils.getParam(getContext(), "firshstart", 0);
        if (firshstart ==1) {
            getRefrshData();
        }
        // A banner list stored as JSON under "homebanner" is parsed and shown at once, so the
        // carousel has content before getHomeBanner answers; an empty string skips this step.
        String homebanner = (String) SharedPreferencesUtils.getParam(Baseapplicton.getMyApplication(), "homebanner", "");
        if(!TextUtils.isEmpty(homebanner)) {
            Gson gson=new Gson();
            BaseArrayBean<BannerBean> myBeans = gson.fromJson(homebanner, new TypeToken<BaseArrayBean<BannerBean>>() {
            }.getType());
            bannerdata.clear();
            setBanner(myBeans);
        }
        presenter.getHomeBanner();
        getFollowList();
        //刷新
        rf_homelayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.e(TAG, "onRefresh: ");
                refresh(rf_homelayout);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.HOMEREFRESHTOARTICLE, null));
                timestamp = System.currentTimeMillis();
                pageSizeFollow = 1;
                getRefrshData();
            }
        });
        presenter.getCategoryList("STAR_INDEX");
        coordinatorLayout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            }
        });

        //允许拖拽AppBarLayout
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
                // canDrag returning true lets the user drag the app bar itself, not only scroll it
                // through the content below.
                behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(AppBarLayout appBarLayout) {
                        return true;
                    }
                });
            }
        });

        // Each of the two tiles is half the screen width minus 20 dp; on a 1080 px screen at
        // density 3 that is 540 - 60 = 480 px.
        int screenWidth = ScreenUtil.getScreenWidth(getActivity());
        GlideUtils.imageAdapationResource(getContext(), R.mipmap.home_zcfw, chuangye_rl, screenWidth / 2 - Tools.dip2px(getActivity(),20));
        GlideUtils.imageAdapationResource(getContext(), R.mipmap.home_fysq, qiye_rl, screenWidth / 2 - Tools.dip2px(getActivity(),20));
    }

    private List<ExploreWorkplaceBean> exploreWorkplaceBeanList;
    HomeFollowAdapter homeFollowAdapter;
    /**
     * The adapter holds the same followList instance that onInformationList refills in place, so
     * notifyDataSetChanged is enough to redraw; assigning a new list object to the field would
     * leave the adapter on the old one.
     */
    private void initFollowAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycFollow.setLayoutManager(layoutManager);
        homeFollowAdapter = new HomeFollowAdapter(getActivity(), followList);
        recycFollow.setAdapter(homeFollowAdapter);
        homeFollowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Always_pay_attention);
                // Opens the detail page with the item's page URL, its id as a string, the fixed
                // value 1 and its category name.
                InformationListResp listResp = followList.get(position);
                IntentUtils.intentInfomationDetail(mContext,listResp.getPageUrl(),listResp.getInformationId()+"",1,listResp.getCategoryName());
            }
        });
    }
    /**
     * Full reload set used for the start-up flag, pull-to-refresh, login and sign-out: banner, the
     * "STAR_INDEX" tab categories, the current follow page and the product list the shortcut tiles
     * need.
     */
    private void getRefrshData() {
        presenter.getHomeBanner();
        //首页查询底部tab标签
        presenter.getCategoryList("STAR_INDEX");
        getFollowList();
        presenter.getGoodsClass(true);
    }

    private void getFollowList() {
        // Sends pageSizeFollow as the page counter and pageNumFollow as the page length, matching
        // how onInformationList multiplies them against the total. timestamp changes only on a
        // pull refresh, so successive "next batch" taps send the same value.
        presenter.getInformationList(pageSizeFollow ,pageNumFollow,"0","",timestamp,"");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Caches the login state when the fragment starts; only the sign-in tile reads this cached
        // value, the other login checks query SharedPreferencesUtils at click time.
        login = SharedPreferencesUtils.isLogin();
    }

    private boolean login;

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: fragment");
        // Every resume schedules the home-ready notice 1.5 s later and reloads the product list
        // that the shortcut tiles look up.
        handler.postDelayed(runnableHomeHide, 1500);
        presenter.getGoodsClass(true);
    }
    private Handler handler = new Handler();
    /**
     * Posts HOMEVIEWSUCCESS; removeCallbacks then drops any other queued copies of this runnable,
     * for example when two resumes happened within 1.5 s.
     */
    private Runnable runnableHomeHide = new Runnable() {
        @Override
        public void run() {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.HOMEVIEWSUCCESS, null));
            handler.removeCallbacks(runnableHomeHide);
        }
    };
    /**
     * Carousel model list; setBanner rebuilds it in place and XBanner is handed this same list.
     */
    List<CustomViewsInfo> bannerdata=new ArrayList<>();

    @OnClick({R.id.ivSignin, R.id.chuangye_rl, R.id.qiye_rl, R.id.contract_ll, R.id.llPolicuInterlocution, R.id.tvRefresh
            , R.id.ivRightLogo, R.id.ivGoTop,R.id.ivFirday,R.id.llSearch,R.id.llAudio,R.id.llTaxRevenue})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ivGoTop:
            case R.id.ivRightLogo:
                //回到顶部
                collegeTop();
                break;
            case R.id.contract_ll:
                JingangDistrictClick("简历模板");
                break;
            case R.id.chuangye_rl:
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Explore_the_workplace);
                startActivity(ExploreWorkplaceActivity.class);
                break;
            case R.id.qiye_rl:
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Raise_your_hand_to_speak);
                startActivity(HomeTopicActivity.class);
                break;
            case R.id.llPolicuInterlocution:
                JingangDistrictClick("简历优化");
                break;
            case R.id.tvRefresh:
                // Each tap asks for the next follow page; after the last page onInformationList
                // sets the counter to 0, so the following tap asks for page 1 again.
                pageSizeFollow++;
                getFollowList();
                break;
            case R.id.ivFirday:
                // Checks the login state at click time, unlike the sign-in tile below, which uses
                // the value cached in onStart.
                if(!SharedPreferencesUtils.isLogin()){
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN,0));
                    return;
                }
                startActivity(FirdayActivity.class);
                break;
            case R.id.ivSignin:
                if (!login) {//判断是否登录
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN,0));
                    return;
                }
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Sign_in);
                startActivity(SignInDetailActivity.class);
                break;
            case R.id.llSearch:
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.search);
                Intent intent = new Intent(getContext(), HomeSearchActivity.class);
                intent.putExtra("searchType", 0);
                startActivity(intent);
                break;
            case R.id.llAudio:
                JingangDistrictClick("简历代写");
                break;
            case R.id.llTaxRevenue:
                JingangDistrictClick("面试模拟");
                break;
        }
    }
    /*
        金刚区点击处理
     */
    private void JingangDistrictClick(String type) {
        // The template label opens its screen directly, with no login check and no product lookup;
        // the other three labels need a login and a loaded product list.
        if(type.equals("简历模板")) {
            startActivity(ResumeOptimizationActivity.class);
            return;
        }
        boolean login = SharedPreferencesUtils.isLogin();
        if (!login) {//判断是否登录
            EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN,0));
            return;
        }
        // skill only selects the statistics event: "简历代写" gives 0, "简历优化" 2 and "面试模拟" 3; for any
        // other label it stays -1 and nothing is recorded.
        int skill =-1;
        switch (type){
            case "简历代写":
                skill = 0;
                break;
            case "简历优化":
                skill = 2;
                break;
            case "简历模板":
                skill = 1;
                break;
            case "面试模拟":
                skill = 3;
                break;
        }
        switch (skill){
            case 1:
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Resume_Template);
                break;
            case 2:
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Resume_optimization);
                break;
            case 3:
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Interview_simulation);
                break;
            case 0:
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.WriteResume);
                break;
        }
        // The product list comes from getClassSuccess; until getGoodsClass has answered with data,
        // a toast asks the user to refresh and nothing opens.
        if(exploreWorkplaceBeanList == null || exploreWorkplaceBeanList.size() == 0){
            ToastUtils.showToast(getContext(),"加载失败，请刷新重试！");
            return;
        }
        // The first product whose name equals the clicked label opens its detail page; only the
        // three names tested below can match, and if none matches the click does nothing.
        for (int i = 0; i < exploreWorkplaceBeanList.size(); i++) {
            ExploreWorkplaceBean exploreWorkplaceBean = exploreWorkplaceBeanList.get(i);
            String productName = exploreWorkplaceBean.getProductName();
            if (productName.equals("简历优化") && productName.equals(type)) {
                IntentUtils.GoodesDetailNew(getContext(),productName,exploreWorkplaceBean.getH5ProductUrl(),exploreWorkplaceBean.isH5Product(),""+exploreWorkplaceBean.getProductId());
                return;
            }
            if (productName.equals("简历代写") && productName.equals(type)) {
                IntentUtils.GoodesDetailNew(getContext(),productName,exploreWorkplaceBean.getH5ProductUrl(),exploreWorkplaceBean.isH5Product(),""+exploreWorkplaceBean.getProductId());
                return;
            }
            if (productName.equals("面试模拟") && productName.equals(type)) {
                IntentUtils.GoodesDetailNew(getContext(),productName,exploreWorkplaceBean.getH5ProductUrl(),exploreWorkplaceBean.isH5Product(),""+exploreWorkplaceBean.getProductId());
                return;
            }
        }
    }

    /*
        信息流发布内容回到顶部
     */
    private void collegeTop() {
        // Setting the behavior's offset to 0 fully expands the app bar; HOMETOP then asks
        // subscribers to bring their own content back to the top.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarBehavior.setTopAndBottomOffset(0);
            }
        }
        //回顶部位置
        EventBus.getDefault().post(new MessageEvent(MessageEvent.HOMETOP, null));
    }

    @Override
    public void onError(String info) {

    }

    @Override
    public void bannerSuccess(BaseArrayBean<BannerBean> objectBaseEntity) {
        // This answer is what ends a pull-to-refresh spinner here, besides the INFOLOADMORE and
        // NOTNETWORK events.
        refreshStatus();
        setBanner(objectBaseEntity);
    }

    private void setBanner(BaseArrayBean<BannerBean> objectBaseEntity) {
        // A response without data leaves the current carousel unchanged.
        if(objectBaseEntity.getData()==null){
            return;
        }
        bannerdata.clear();
        List<BannerBean> data = objectBaseEntity.getData();
        // Autoplay and page dots are on only for more than one banner: 3 items scroll and show
        // dots, a single item stays still without dots.
        if(data.size()>1){
            banner_loop.setAutoPlayAble(true);
            banner_loop.setPointsIsVisible(true);
        }else {
            banner_loop.setAutoPlayAble(false);
            banner_loop.setPointsIsVisible(false);
        }
        for (int i = 0; i < data.size(); i++) {
            BannerBean homeBannerBean = data.get(i);
            // Each banner is copied into a CustomViewsInfo, the model type that the image loader
            // and the click handler cast back to.
            bannerdata.add(new CustomViewsInfo(homeBannerBean.getImageUrl(),homeBannerBean.getJumpUrl(),
                    homeBannerBean.getBannerTitle(),homeBannerBean.getLinkType(),homeBannerBean.isLogin(),homeBannerBean.getLinkUrl()));
        }
        setBannerData();
    }

    private void setBannerData() {
        // An empty model list leaves XBanner showing whatever it had before.
        if(bannerdata!=null&&bannerdata.size()>0) {

            banner_loop.setBannerData(R.layout.image_fresco, bannerdata);
            banner_loop.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    ImageRadiusView iv_image = view.findViewById(R.id.iv_image);
                    // Glide delivers a Bitmap to a SimpleTarget so the item view can be sized by
                    // hand before the image is set.
                    Glide.with(context).asBitmap().load(((CustomViewsInfo) model).getXBannerUrl()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            // isCloseHome makes this block run once per fragment instance: the
                            // first bitmap hides the ivBanner placeholder and posts
                            // HOMEVIEWSUCCESS, which runnableHomeHide can also post.
                            if(isCloseHome==0){
                                ivBanner.setVisibility(View.GONE);
                                isCloseHome = 1;
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.HOMEVIEWSUCCESS, null));
                            }
                            // Each item is the screen width minus 32 dp wide and 80 dp tall; on a
                            // 1080 px screen at density 3 that is 1080 - 96 = 984 px by 240 px.
                            int screenWidth = ScreenUtil.getScreenWidth(getActivity());
                            int sceenWidth  = screenWidth - Tools.dip2px(getContext(),32);
                            int dip2px = Tools.dip2px(getContext(), 80);
                            ViewGroup.LayoutParams layoutParams = iv_image.getLayoutParams();
                            layoutParams.width = sceenWidth;
                            layoutParams.height = dip2px;
                            iv_image.setImageBitmap(bitmap);
                        }
                    });
                }
            });
        }
    }

    private void refreshStatus() {
        rf_homelayout.finishRefresh();
    }

    private int keyPage = 0;
    /**
     * Defaults to 1 and takes the home page id from each getHomePage answer with code 0 and
     * non-null data.
     */
    private int id = 1;

    @Override
    public void homeKeywordsSuccess(BaseArrayBean<KeyWordBean> data) {
        Log.e(TAG, "homeKeywordsSuccess: " + data.getMessage());
        if (data.getCode() == 0) {
            if (data.getData().size() > 0) {
                // keyPage goes back to 0 when it equals total / 4 by integer division; a total of
                // 9 gives 2.
                if (keyPage == (data.getTotal() / 4))
                    keyPage = 0;
                if (hotspotList != null)
                    hotspotList.clear();
                // The keyword list is replaced only when the answer has code 0 and at least one
                // keyword.
                hotspotList.addAll(data.getData());
            }
        }
    }

    @Override
    public void getLocationCity(BaseObjectBean<LocationCityMessageBean> data) {

    }

    @Override
    public void getHomePage(BaseObjectBean<HomePageBean> data) {
        if (data != null) {
            if (data.getCode() == 0) {
                HomePageBean homePageBean = data.getData();
                if (homePageBean != null) {
                    id = homePageBean.getId();
                }
            }
        }
    }

    @Override
    public void homePoliciesSuccess(BaseObjectBean<HomePoliciesBean> data) {
    }

    @Override
    public void onUserInfoSuccess(BaseObjectBean<OutlineResp> data) {

    }

    @Override
    public void onSuccess(BaseObjectBean<Object> data) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    ArrayList<KeyWordBean> hotspotList = new ArrayList<>();
    /**
     * Shared with the adapter; onInformationList clears and refills it and the like event edits
     * its items in place.
     */
    List<InformationListResp> followList = new ArrayList<>();
    /**
     * Current follow page, starting at 1; 0 marks that the last page was reached, so the next tap
     * wraps to 1.
     */
    int pageSizeFollow = 1;
    /**
     * Items per follow page, used both in the request and in the last-page test.
     */
    int pageNumFollow = 3;
    private long timestamp;
    /**
     * 0 until the first banner bitmap arrives, then 1 for the rest of this instance.
     */
    int isCloseHome = 0;
    @Override
    public void onInformationList(BaseArrayBean<InformationListResp> data) {
        if (data != null && data.getCode() == 0) {
            int total = data.getTotal();
            // A total of 0 returns before touching the list, so the items already shown stay.
            if(total==0) return;
            // With 3 items per page and a total of 7, page 1 gives 3 and page 2 gives 6, both
            // below 7, while page 3 gives 9, so the counter drops to 0 before page 3's items are
            // shown.
            if((pageSizeFollow * pageNumFollow)==total || (pageSizeFollow * pageNumFollow) >total)
                pageSizeFollow = 0;
            List<InformationListResp> followList = data.getData();
            // An empty page leaves the current items; only a non-empty page replaces them.
            if (followList != null && followList.size() > 0) {
                this.followList.clear();
                this.followList.addAll(followList);
                homeFollowAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getClassSuccess(BaseArrayBean<ExploreWorkplaceBean> data) {
        if (data != null && data.getCode() == 0) {
            // Stored for JingangDistrictClick and also posted as RESUMELIST for other subscribers.
            exploreWorkplaceBeanList = data.getData();
            EventBus.getDefault().post(new MessageEvent(MessageEvent.RESUMELIST,exploreWorkplaceBeanList));
        }
    }

    @Override
    public void exclusiveNewSuccess(BaseArrayBean<ExclusiveNewBean> data) {

    }

    @Override
    public void getDiamondList(BaseArrayBean<DiamondsBean> data) {

    }

    @Override
    public void onCategoryList(BaseArrayBean<CategoryListResp> data) {
        if (data != null) {
            // Any code other than 0, or missing data, shows the server's message as a toast; a
            // null response is ignored.
            if (data.getCode() == 0 && data.getData() != null) {
                initTabViewPager(data.getData());
            } else {
                ToastUtils.showToast(mContext, data.getMessage());
            }
        }
    }

    ArrayList<String> tablists = new ArrayList<>();
    ArrayList<Fragment> fragmentsList = new ArrayList<>();

    /**
     * Rebuilds titles, pages and adapter from scratch on every category answer, so each pull
     * refresh creates new page fragments.
     */
    private void initTabViewPager(List<CategoryListResp> categoriesList) {
        if (tablists != null)
            tablists.clear();
        if (fragmentsList != null)
            fragmentsList.clear();
        for (int i = 0; i < categoriesList.size(); i++) {
            // Category id "-1" gets an InfomationTopicFragment; every other id gets a
            // ServiceArticleFragment built with the id and the value 1.
            if (categoriesList.get(i).getCategoryId().equals("-1")) {
                InfomationTopicFragment fragment = new InfomationTopicFragment(categoriesList.get(i).getCategoryId());
                fragmentsList.add(fragment);
            }else {
                ServiceArticleFragment fragment = new ServiceArticleFragment(categoriesList.get(i).getCategoryId(),1);
                fragmentsList.add(fragment);
            }
            tablists.add(categoriesList.get(i).getName());
        }
        // getChildFragmentManager ties the pages to this fragment's own lifetime.
        PolicyInterlocationAdapter adapter = new PolicyInterlocationAdapter(getChildFragmentManager(), tablists, fragmentsList);
        viewPager.setAdapter(adapter);
        // An offscreen limit equal to the page count keeps every tab's page alive once created; 5
        // categories keep all 5 pages.
        viewPager.setOffscreenPageLimit(fragmentsList.size());
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(XBanner banner, Object model, View view, int position) {
        UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.banner);
        // The model is the CustomViewsInfo built in setBanner; NotifyIntentUtil decides where the
        // banner leads.
        CustomViewsInfo model1 = (CustomViewsInfo) model;
        new NotifyIntentUtil(getContext()).bannerViewJump(model1);
    }
    private static final String TAG = "HomeFragment";
    private static final int SCROLL_STATE_IDLE = 1;  //空闲状态
    private static final int SCROLL_STATE_SCROLL = 2; //滑动状态

    /**
     * 解绑butterKnife
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The EventBus registration ends here along with the unbind, so no event reaches views
        // that are no longer bound; initView registers again when the view is recreated.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // After unbind the ButterKnife view fields must not be used until initView binds a new
        // view.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered guard turns this into a no-op when onDestroyView has already
        // unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN delivery runs these handlers on the UI thread, so they may touch views and the adapter
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        switch (event.type) {
            case MessageEvent.QUESTIONNAIRESUCCESS:
                presenter.getHomeBanner();
                EventBus.getDefault().post(new MessageEvent(MessageEvent.QUESTIONNAIRESUCCESS, null));
                break;
            case MessageEvent.LOGINSUCCESS:
            case MessageEvent.SIGNOUTSUCCESS:
                // Login and sign-out both rerun the full request set so that content depending on
                // the user is reloaded.
                getRefrshData();
                break;
            case MessageEvent.INFOLOADMORE:
                refreshStatus();
                break;
            case MessageEvent.NOTNETWORK:
                rf_homelayout.finishRefresh();
                break;
            case MessageEvent.INFORMATIONLIKE: //信息流点赞状态
                // A missing payload is ignored. The event carries an int id while list items hold
                // string ids, so the comparison goes through String.valueOf: 42 matches an item
                // whose id is "42". Every matching item takes the new like flag and count, then
                // the whole list is redrawn.
                InformationLikeEvent data = (InformationLikeEvent) event.data;
                if (data == null)
                    return;
                int informationId = data.getInformationId();
                int likeNum = data.getLikeNum();
                boolean isLike = data.isLike();
                for (int i = 0; i < followList.size(); i++) {
                    InformationListResp informationFlowBean = followList.get(i);
                    String informationFlowBeanInformationId = informationFlowBean.getInformationId();
                    if (String.valueOf(informationId).equals(informationFlowBeanInformationId)) {
                        informationFlowBean.setLike(isLike);
                        informationFlowBean.setLikeNum(likeNum);
                    }
                }
                homeFollowAdapter.notifyDataSetChanged();
                break;
        }
    }


}
