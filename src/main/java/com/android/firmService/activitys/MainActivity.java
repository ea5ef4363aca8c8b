/*
 * Runs the app's three-tab home screen and acts as a hub that turns push payloads, deep links,
 * EventBus messages and presenter responses into navigation, cached preferences and overlay
 * panels. Setup happens in initView: views are bound, the pager and tabs are built, the
 * SystemPresenter is attached and a batch of requests is sent, whose results come back through the
 * SystemContract.View callbacks further down. Many callbacks save values in SharedPreferences for
 * other screens and rebroadcast them as MessageEvents. The sticky eventMessage subscriber is the
 * second entry point, and several of its cases overwrite the event payload after use so that a
 * replayed sticky event does nothing. While a user is logged in, a per-second Timer counts daily
 * foreground use up to 300 seconds.
 */
package com.android.firmService.activitys;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.StatusBarUtils;
import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.android.firmService.R;
import com.android.firmService.activitys.activityfile.ResumeDetailActivity;
import com.android.firmService.activitys.activityfile.ResumeOptimizationActivity;
import com.android.firmService.activitys.audioplayer.AudioDetailActivity;
import com.android.firmService.activitys.enterprisesenter.EnterpriseActivity;
import com.android.firmService.activitys.invitationfriends.InvitationFriendsActivity;
import com.android.firmService.activitys.luckdraw.LuckDrawHomeActivity;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.Baseapplicton;
import com.android.firmService.base.FragmentPageAdapter;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.base.service.UpdateService;
import com.android.firmService.bean.AddAudioPlayCountBean;
import com.android.firmService.bean.AliKeyLoginBean;
import com.android.firmService.bean.AliLoginTokenBean;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.BannerAudioListBean;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.DocSubIsShowBean;
import com.android.firmService.bean.ExploreWorkplaceBean;
import com.android.firmService.bean.IndustrySelectBean;
import com.android.firmService.bean.IsInviteBean;
import com.android.firmService.bean.LoginInfoBean;
import com.android.firmService.bean.MemberManagerBean;
import com.android.firmService.bean.MembersIsReceiveBean;
import com.android.firmService.bean.MyUMessage;
import com.android.firmService.bean.PopupActivityBean;
import com.android.firmService.bean.ResumeListBean;
import com.android.firmService.bean.ShareEvent;
import com.android.firmService.bean.SubMemberIsInvitaionBean;
import com.android.firmService.bean.TaskStatusBean;
import com.android.firmService.bean.UpdataVersionBean;
import com.android.firmService.bean.UserDurationOfUseBean;
import com.android.firmService.bean.VideoCommentBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.event.AudioListMoreEvent;
import com.android.firmService.bean.net_bean.FansFollowersNumberResp;
import com.android.firmService.bean.net_bean.IsMemberResp;
import com.android.firmService.bean.net_bean.NewMessageNumResp;
import com.android.firmService.bean.net_bean.OutlineResp;
import com.android.firmService.bean.net_bean.UserInfoResp;
import com.android.firmService.bean.qualification.QualificationStatusBean;
import com.android.firmService.contract.SystemContract;
import com.android.firmService.fragments.HomeResumeFragment;
import com.android.firmService.fragments.MineFragment;
import com.android.firmService.fragments.homedynamic.HomeDynamicFragment;
import com.android.firmService.interfaces.ForegroundCallbacks;
import com.android.firmService.presenter.SystemPresenter;
import com.android.firmService.push.PushInternalUtils;
import com.android.firmService.sqlhelper.sqldao.ResumeDownloadDao;
import com.android.firmService.utils.Constant;
import com.android.firmService.utils.DataUtils;
import com.android.firmService.utils.FileUtil;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.NotifyIntentUtil;
import com.android.firmService.utils.PermissionUtil;
import com.android.firmService.utils.ShareJumpDetailUtils;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.UmClickStatisticsUtil;
import com.android.firmService.utils.Utils;
import com.android.firmService.utils.dialog.AlertDialogUtil;
import com.android.firmService.widget.NoScrollViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sobot.chat.utils.ToastUtil;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseMvpActivity<SystemPresenter> implements SystemContract.View, View.OnClickListener {

    private static final String TAG = "MainActivity";
    /**
     * Static, so it is shared by every MainActivity instance. It is true only during the 2000 ms
     * window after the first back press in exitBy2Click.
     */
    private static Boolean isExit = false;
    private FragmentPageAdapter mContentPagerAdapter;
    @BindView(R.id.tabl_navigation)
    TabLayout tablNavigation;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.fl_tab)
    FrameLayout flTab;
    @BindView(R.id.tvMessage)
    TextView tvMessage;

    /**
     * Parallel arrays: index i of the titles, icons and fragments describes pager page i, and
     * FragmentPageAdapter receives all three together.
     */
    private String[] mTabTitles;
    private Integer[] mTabIcons;
    private Fragment[] mFragments;
    private Fragment mContent;
    @BindView(R.id.llMemberIsReceive)
    RelativeLayout llMemberIsReceive;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    /**
     * Copied from the quick-login token event (ONKEYCALLBACKSUCCESS) before login is requested.
     * onSuccess reads it to choose a path: 99 or 0 have their own branches, and any other value
     * skips both.
     */
    private int closestatus;
    @BindView(R.id.tvGotIt)
    TextView tvGotIt;
    /**
     * Set from the popup response. getPopup shows the popup only when both this and the image URL
     * are non-empty.
     */
    private String jumpUrl;

    @BindView(R.id.rlUpdate)
    RelativeLayout rlUpdate;
    @BindView(R.id.tvNo)
    TextView tvNo;
    @BindView(R.id.tvVersionTitle)
    TextView tvVersionTitle;
    @BindView(R.id.tvUpgrade)
    TextView tvUpgrade;
    @BindView(R.id.tvVersionNo)
    TextView tvVersionNo;
    @BindView(R.id.tvUpdateContent)
    TextView tvUpdateContent;
    @BindView(R.id.tvLoginRegist)
    TextView tvLoginRegist;
    @BindView(R.id.rlLoginRegist)
    RelativeLayout rlLoginRegist;
    @BindView(R.id.rlLoginInvalid)
    RelativeLayout rlLoginInvalid;
    @BindView(R.id.ivAdversity)
    ImageView ivAdversity;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    private String userId;
    /**
     * True only while the home page (index 0) is selected. isLogin reads it so the login banner
     * never appears over the other tabs.
     */
    boolean isShowLogin = true;
    private int position;
    private AudioListBean audioListBean;
    private List<ExploreWorkplaceBean> exploreWorkplaceBeanList;
    /**
     * Used as a post-increment counter. The first call to h5IntentSkip receives 0, and every later
     * one receives 1 or more.
     */
    int isOpenH5 = 0;  //是否已经跳转过
    int isKonowLoginInvali = 0;

    /**
     * For a VIEW intent with data, only logs the "id" and "code" query parameters. Routing of such
     * intents is left to ShareJumpDetailUtils.h5IntentSkip in onResume and onNewIntent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YCAppBar.translucentStatusBar(this, true);
        StatusBarUtils.StatusBarLightMode(this, 3);
        String action = getIntent().getAction();
        Uri data = getIntent().getData();
        if (Intent.ACTION_VIEW.equals(action)) {
            if (data != null) {
                String id = data.getQueryParameter("id");
                String code = data.getQueryParameter("code");
                Log.e("ssssssssss", "url" + data);
                Log.e("ssssssssss", "id--" + id + "---code--" + code);
            }
        }
    }

    /**
     * Parses the "pushMessage" extra, a JSON string, into a MyUMessage and routes on its linkType.
     * EXTERNAL opens a web view with the link, INTERNAL and NOT go to PushInternalUtils, and a
     * missing linkType does nothing.
     */
    private void pushMessage(){
        String pushMessage = getIntent().getStringExtra("pushMessage");
        String url = "", linkInternalID = "", internalLinkParam = "";
        if (!TextUtils.isEmpty(pushMessage)){
            try {
                JSONObject jsonObject=new JSONObject(pushMessage);
                MyUMessage myUMessage=new MyUMessage(jsonObject);
                // An empty linkType ends the method before any routing, so a payload without it
                // opens nothing.
                if (StringUtils.isEmpty(myUMessage.linkType))
                    return;
                internalLinkParam=myUMessage.internalLinkParam;
                linkInternalID = myUMessage.internalLinkType;
                url = myUMessage.link;
                if ("EXTERNAL".equals(myUMessage.linkType)) { //外部跳转
                    Intent intent = new Intent(MainActivity.this, MWebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("openUrl", url);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if ("INTERNAL".equals(myUMessage.linkType)) {
                    // INTERNAL needs a non-empty internal link type. The NOT branch below calls
                    // the same method with no such check, passing the internal type even when it
                    // is empty.
                    if (!StringUtils.isEmpty(linkInternalID))
                        PushInternalUtils.setIntent(MainActivity.this, 0, linkInternalID, pushMessage, myUMessage.title, myUMessage.text, myUMessage.sendTime, myUMessage.internalLinkParam, myUMessage.link, null);
                } else if ("NOT".equals(myUMessage.linkType)) {
                    PushInternalUtils.setIntent(MainActivity.this, 0, linkInternalID, pushMessage, myUMessage.title, myUMessage.text, myUMessage.sendTime, myUMessage.internalLinkParam, myUMessage.link, null);
                }
            }catch (JSONException e){
            }
        }
    }

    /**
     * Created at the end of initView and read only in getResumeDetail, which runs later as a
     * presenter response.
     */
    private ResumeDownloadDao resumeDownloadDao;

    @Override
    public void initView() {
        //注册消息总线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must run before initViewContent and viewClick, since both use the @BindView fields.
        ButterKnife.bind(this);
        loadLocal();
        initViewContent();
        // isShowPop of 0 lets getVersionInfon ask for the home popup. A launcher that passes 1,
        // such as onSuccess starting a new MainActivity, suppresses it.
        isShowPop = getIntent().getIntExtra("isShowPop", 0);
        isPushOpen = getIntent().getIntExtra("isPushOpen", 0);
        SharedPreferencesUtils.setParam(MainActivity.this, "firshstart", isShowPop);
        // The presenter has to exist before the requests below and before getUserIndustry, which
        // calls it. The version check is sent again from onResume, so on first launch it goes out
        // twice.
        mPresenter = new SystemPresenter();
        mPresenter.attachView(this);
        mPresenter.getMsgNum();
        mPresenter.getVersionInfo(Utils.getVersionCode(this));
        viewClick();
        getSecreKey();
        getUserIndustry();
        //消息推送
        pushMessage();
        durationOfUser();
        // The DAO is only needed for resume-detail responses, which arrive asynchronously after
        // this point.
        resumeDownloadDao=new ResumeDownloadDao(this);
    }

    /**
     * 用户使用时长统计
     */
    private void durationOfUser(){
        // Registers a listener that turns app-level foreground and background changes into
        // USERCUMULATICEUSAGETIME events with payload 0 and 1. eventMessage then starts or stops
        // the usage timer. Each call adds one more listener.
        ForegroundCallbacks.init(Baseapplicton.getInstance());
        ForegroundCallbacks.get().addListener(new ForegroundCallbacks.Listener() {
            @Override
            public void onBecameForeground() {
                // app从后台唤醒，进入前台
                EventBus.getDefault().post(new MessageEvent(MessageEvent.USERCUMULATICEUSAGETIME, 0));
            }
            @Override
            public void onBecameBackground() {
                // app从前台进入后台
                EventBus.getDefault().post(new MessageEvent(MessageEvent.USERCUMULATICEUSAGETIME, 1));
            }
        });
    }

    /**
     * Asks for the saved industry only when a login user id exists. The answer arrives in
     * getSelected. It is also called again after a quick-login token arrives.
     */
    private void getUserIndustry() {
        String loginUserId = SharedPreferencesUtils.getLoginUserId();
        if (!TextUtils.isEmpty(loginUserId)) {
            mPresenter.getSelected(loginUserId);
        }
    }

    /**
     * Routes every overlay panel's taps to onClick. The upgrade button is left out because
     * getVersionInfon gives it its own listener, which captures the download URL.
     */
    private void viewClick() {
        llMemberIsReceive.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        ivImage.setOnClickListener(this);
        tvGotIt.setOnClickListener(this);
        rlUpdate.setOnClickListener(this);
        tvNo.setOnClickListener(this);
        tvLoginRegist.setOnClickListener(this);
        rlLoginRegist.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both the banner and its text start the one-key login flow through an event. Another
            // component handles ONKEYLOGIN; this class does not.
            case R.id.tvLoginRegist:
            case R.id.rlLoginRegist:
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Log_in_now);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                break;
            case R.id.ivClose:
                llMemberIsReceive.setVisibility(View.GONE);
                break;
            // Opens whatever the current popupActivityBean points to, then hides the popup.
            // popupActivityBean is set only in getPopup.
            case R.id.ivImage:
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Homepage_Popup);
                NotifyIntentUtil notifyIntentUtil=new NotifyIntentUtil(this);
                notifyIntentUtil.popupViewJump(popupActivityBean);
                llMemberIsReceive.setVisibility(View.GONE);
                break;
            // Acknowledging the login-invalid panel hides it and posts LOGININVATEMESSAGE with no
            // payload. The existing comment marks this as logout.
            case R.id.tvGotIt:
                isKonowLoginInvali = 1;
                rlLoginInvalid.setVisibility(View.GONE);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.LOGININVATEMESSAGE, null));  //退出登录
                break;
            // Only the optional update can be dismissed. getVersionInfon hides this "no" button
            // for a FORCE update, so the panel cannot be closed that way.
            case R.id.tvNo:
                rlUpdate.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Reads the banner list cached as JSON under "homebanner", loads the first banner's image with
     * Glide and hands the drawable to the application object. Nothing happens when the cache is
     * empty or the list has no items.
     */
    private void loadLocal() {
        String localstr = (String) SharedPreferencesUtils.getParam(Baseapplicton.getMyApplication(), "homebanner", "");
        if (!TextUtils.isEmpty(localstr)) {
            BaseArrayBean<BannerBean> baseArrayBean = new Gson().fromJson(localstr, new TypeToken<BaseArrayBean<BannerBean>>() {
            }.getType());
            List<BannerBean> data = baseArrayBean.getData();
            if (data != null && data.size() > 0) {
                // A SimpleTarget is used because the image is not shown in a view. It is only
                // stored through Baseapplicton.setHomeDrawable when ready.
                Glide.with(this).load(data.get(0).getImageUrl()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        Baseapplicton.setHomeDrawable(resource);
                    }
                });
            }
        }
    }

    /**
     * 获得阿里密钥
     */
    private void getSecreKey() {
        mPresenter.getSecrekey();
    }


    /**
     * Builds the three tabs, home, resume and mine, in a fixed order. Page indices 0, 1 and 2 used
     * elsewhere in this class refer to this order.
     */
    private void initViewContent() {
        mTabTitles = new String[]{"首页", "简历", "我的"};
        mTabIcons = new Integer[]{
                R.drawable.selector_tab_home,
                R.drawable.selector_tab_college,
                R.drawable.selector_tab_mine};

        mFragments = new Fragment[]{
                HomeDynamicFragment.getInstance(),
                HomeResumeFragment.getInstance(),
                MineFragment.getInstance()};
        setupViewPager(vpContent);
        setupTabLayout(tablNavigation);
    }

    private void setupViewPager(ViewPager viewPager) {
        // The "viewType" extra picks the starting page, with 0 (home) as the default.
        int viewType = getIntent().getIntExtra("viewType", 0);
        mContentPagerAdapter = new FragmentPageAdapter(this,
                getSupportFragmentManager(), mFragments, mTabTitles, mTabIcons);
        viewPager.setAdapter(mContentPagerAdapter);
        // Setting the limit to the adapter's count keeps all three fragments alive, so switching
        // tabs never recreates them.
        viewPager.setOffscreenPageLimit(mContentPagerAdapter.getCount());
        viewPager.setCurrentItem(viewType);
        // Each page selection updates the login banner and statistics, then refreshes the
        // consultant flag and broadcasts ISLOGIN.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                setStatusBarColor(i);
                isUserConsultant();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Despite its name, does not touch the status bar. Page 0 may show the login banner and any
     * other page hides it. Pages 0 to 2 each log a tab-click statistic, and higher values log
     * nothing.
     */
    private void setStatusBarColor(int i) {
        if (i == 0) {
            isShowLogin = true;
            isLogin();
        } else {
            rlLoginRegist.setVisibility(View.GONE);
            isShowLogin = false;
        }
        switch (i) {
            case 0:
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.TAB_HOME);
                break;
            case 1:
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.TAB_RESUME);
                break;
            case 2:
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.CommunityNavigation);
                break;
        }
    }

    /**
     * Uses the "userid" preference as the login test. With no id the banner appears only while the
     * home tab is active, and with an id it is always hidden.
     */
    private void isLogin() {
        String login = (String) SharedPreferencesUtils.getParam(this, "userid", "");
        if (!TextUtils.isEmpty(login)) {
            rlLoginRegist.setVisibility(View.GONE);
        } else {
            if (isShowLogin)
                rlLoginRegist.setVisibility(View.VISIBLE);
        }
    }

    private void isUserConsultant() {
        if (!TextUtils.isEmpty(userId)) {
            // userId comes from the "userid" preference and must be numeric here, because
            // Integer.parseInt throws otherwise. The answer arrives in isConsultant.
            mPresenter.isConsultant(Integer.parseInt(userId));
        }
        // Posted even when nobody is logged in, so listeners re-check login state on every page
        // change and every onResume.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.ISLOGIN, null));
    }

    private void setupTabLayout(TabLayout tabLayout) {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views can only be set
        // after this call, one per adapter page.
        tabLayout.setupWithViewPager(vpContent);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(mContentPagerAdapter.getTabView(i));
        }
        tabLayout.requestFocus();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * Created only in getGaoDeLocation. Until then onResume and onPause skip starting and stopping
     * location updates.
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * 0 means the home popup may still be requested. It becomes 1 after a popup response, a login
     * result or a SHOWPOPCHANGE event, and from then on getVersionInfon stops asking.
     */
    private int isShowPop;
    private PopupActivityBean popupActivityBean;
    private String linkType;
    /**
     * Taken from the "isPushOpen" extra. While it is 1, onResume applies the pushed page and the
     * back key finishes the activity. setOtherModel clears it for the screens it launches.
     */
    private int isPushOpen;

    /**
     * Refreshes per-resume state: the user id and consultant flag, location updates, user info,
     * the login banner, the audio view, the version check and the opening advert, then any push or
     * H5 navigation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so that a login or logout done on another screen is seen here.
        userId = (String) SharedPreferencesUtils.getParam(this, "userid", "");
        isUserConsultant();
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
        // 判断用户登录状态，登录状态获取用户信息
        loginUserId = SharedPreferencesUtils.getLoginUserId();
        if (!TextUtils.isEmpty(loginUserId)) {
            mPresenter.getUserInfo(loginUserId);
        }
        getLocalFile();
        isLogin();
        dissmisAudioView();
        // "mainisvisiblity" is written as 0 before the version check, audio view and advert
        // requests and as 1 after them, all on the main thread in this method.
        SharedPreferencesUtils.setParam(this, "mainisvisiblity", 0);
        mPresenter.getVersionInfo(Utils.getVersionCode(this));
        System.out.println("MainActivity: 点击跳过2==" + System.currentTimeMillis());
        showAudioView();
        mPresenter.getOpenAdversiti();
        SharedPreferencesUtils.setParam(this, "mainisvisiblity", 1);
        //处理推送跳转过来的界面模块选择
        if(isPushOpen==1){
            // The pushed module number goes to setOtherModel. For example, 1 selects the resume
            // page and 24 opens the invite screen.
            int model=getIntent().getIntExtra("isPushOpenView",0);
            if(model!=0) {
                setOtherModel(model);
            }
        }
        //处理H5 跳转原生
        if(isOpenH5==0){
            Intent intent=getIntent();
            // isOpenH5 is passed as 0 and then becomes 1, so this H5 jump is tried only on the
            // first resume. Later attempts come from onNewIntent, login success and the RESUMELIST
            // event.
            ShareJumpDetailUtils.h5IntentSkip(this,isOpenH5++,intent,exploreWorkplaceBeanList);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        System.out.println("MainActivity: ==onNewIntent");
       // The new intent is passed straight in. Elsewhere getIntent still returns the intent that
       // started the activity, because setIntent is not called here.
       ShareJumpDetailUtils.h5IntentSkip(this,0,intent,exploreWorkplaceBeanList);
    }

    /**
     * Requests the opening advert again so the cached "openadversi" entry is current while the app
     * is in the background, and pauses location updates if a client exists.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.getOpenAdversiti();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
        Utils.isAppOnForeground(this);
    }

    private String loginUserId;

    /**
     * Only refreshes mPermissionList. The download path it reads is not passed on.
     */
    private void getLocalFile() {
        getPermissionList();
        if (mPermissionList.isEmpty()) {
            String downloadPath = Constant.FILE_DOWNLOAD;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering in onDestroy matches the registration in initView, so a destroyed
            // instance receives no further events.
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 获取用户信息
     *
     * @param baseObjectBean
     */
    @Override
    public void onUserInfoSuccess(BaseObjectBean<UserInfoResp> baseObjectBean) {
        // Caches the nickname and avatar for other screens. A null response or null data leaves
        // the old values in place.
        if (baseObjectBean != null) {
            UserInfoResp data = baseObjectBean.getData();
            if (data != null) {
                SharedPreferencesUtils.setParam(this, "nickname", data.getNickname());
                SharedPreferencesUtils.setParam(this, "userhead", data.getHeadImage());
            }
        }
    }

    /**
     * 获取当前版本信息
     *
     * @param versionInfo
     */
    @Override
    public void getVersionInfon(BaseObjectBean<UpdataVersionBean> versionInfo) {
        // Only a response with code 0 is handled. Any other code neither shows the update panel
        // nor asks for the popup.
        if (versionInfo != null && versionInfo.getCode() == 0) {
            UpdataVersionBean data = versionInfo.getData();
            if (data != null) {
                String strUpdate = data.getUpdate();//下载更新FORCE 强制  DISCRETIONARY(自由选择) NONE（无更新）
                final String downloadUrl = data.getDownloadUrl();//更新地址
                Integer versionNo = data.getVersionNo();//本地最新版
                String shareLink = data.getShareLink();//分享链接
                String lastVersion = data.getLastVersion();//版本号
                String registerBagUrl = data.getRegisterBagUrl();//新用户领取注册礼包地址
                String serviceQrCodeUrl = data.getServiceQrCodeUrl();//客服二维码地址
                // The QR code link is kept only when non-empty. The registration-bag and
                // questionnaire links are written even when null or empty.
                if (!TextUtils.isEmpty(serviceQrCodeUrl)) {
                    SharedPreferencesUtils.setParam(this, "SERVICEQRCODE", serviceQrCodeUrl);
                }
                SharedPreferencesUtils.setParam(this, "registerbagurl", registerBagUrl);//注册礼包兑换链接
                String questionnaireUrl = data.getQuestionnaireUrl();
                SharedPreferencesUtils.setParam(this, "questionnaire", questionnaireUrl);

                if (!TextUtils.isEmpty(shareLink)) { //需保存，有调用的地方
                    SharedPreferencesUtils.setParam(this, "appshare", shareLink);
                }
                int versionCode = Utils.getVersionCode(this);
                // versionNo is an Integer unboxed here. For example, an installed code of 41 and a
                // server code of 42 show the update panel, while 42 against 42 falls through to
                // the popup check.
                if (versionCode < versionNo) {
                    String description = data.getDescription();//更新说明
                    // Without a download URL the panel stays hidden even though a newer version
                    // exists, and the popup is not requested in that case either.
                    if (!TextUtils.isEmpty(downloadUrl)) {
                        rlUpdate.setVisibility(View.VISIBLE);
                        tvVersionNo.setText("V " + lastVersion);
                        tvUpdateContent.setText(description);
                        if ("FORCE".equals(strUpdate)) {
                            tvNo.setVisibility(View.GONE);
                        }
                        // The listener is set here, not in viewClick, so that it captures this
                        // response's download URL.
                        tvUpgrade.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                update(downloadUrl);
                            }
                        });
                    }
                } else {
                    // The popup is requested only when no update is offered and the popup has not
                    // yet been handled, so an update prompt and the popup never show together from
                    // one response.
                    if (isShowPop == 0) {
                        getPopupActivity();
                    }
                }
            }
        }
    }
    private void getPopupActivity() {
        mPresenter.getPopup();
    }

    @Override
    public void getMemberReceive(BaseObjectBean<Object> memberReceiveBean) {
        // Shows a success toast for code 0, otherwise the server message. A null response shows
        // nothing.
        if (memberReceiveBean != null) {
            int code = memberReceiveBean.getCode();
            if (code == 0) {
                ToastUtils.showToast(this, "领取成功");
            } else {
                ToastUtils.showToast(this, memberReceiveBean.getMessage());
            }
        }
    }

    /**
     * 职业顾问否
     *
     * @param isConsultantBean
     */
    @Override
    public void isConsultant(BaseObjectBean<Integer> isConsultantBean) {
        if (isConsultantBean != null && isConsultantBean.getCode() == 0) {
            // getData is unboxed, and 1 stores "1" under "isconsultant". Any other value stores an
            // empty string, which other screens read as not a consultant.
            int isConsultant = isConsultantBean.getData();
            if (isConsultant == 1) {
                SharedPreferencesUtils.setParam(this, "isconsultant", "1");
            } else {
                SharedPreferencesUtils.setParam(this, "isconsultant", "");
            }
        }
    }

    /**
     * 获取阿里密钥
     *
     * @param baseObjectBean
     */
    @Override
    public void getSecretkey(BaseObjectBean<AliKeyLoginBean> baseObjectBean) {
        if (baseObjectBean != null && baseObjectBean.getCode() == 0) {
            AliKeyLoginBean data = baseObjectBean.getData();
            if (data != null) {
                // A null secret key is stored as an empty string, so readers of "secretkey" never
                // get the default from a missing value.
                SharedPreferencesUtils.setParam(this, "secretkey", data.getSecretKey() == null ? "" : data.getSecretKey());
            }
        }
    }

    @Override
    public void share(BaseObjectBean<CountBean> baseObjectBean) {
        if (baseObjectBean != null && baseObjectBean.getCode() == 0) {
            CountBean countBean = baseObjectBean.getData();
            if (countBean == null) {
                return;
            }
            int shareNum = countBean.getShareNum();
            ShareEvent shareEvent = new ShareEvent();
            // eventShare is the ShareEvent saved by the SHARE event that triggered this request.
            // Its resource id is paired with the new count so listeners know which item to update.
            shareEvent.setShareResoursId(eventShare.getShareResoursId());
            shareEvent.setShareNum(shareNum);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.SHARNUMREFRESH, shareEvent));
            EventBus.getDefault().post(new MessageEvent(MessageEvent.POSTSHARENUM, shareNum));
        }
    }

    /**
     * 获得用户的行业id
     *
     * @param baseObjectBean
     */
    @Override
    public void getSelected(BaseObjectBean<IndustrySelectBean> baseObjectBean) {
        if (baseObjectBean != null && baseObjectBean.getCode() == 0) {
            IndustrySelectBean data = baseObjectBean.getData();
            if (data != null) {
                int industryId = data.getIndustryId();
                String industryName = data.getIndustryName();
                // An empty industry name leaves the saved "hangye" value unchanged and posts no
                // SELECTINDUSTRY event.
                if (TextUtils.isEmpty(industryName)) {
                    return;
                }
                // Stored as "name,id". For example, a name of "X" with id 7 becomes "X,7", which
                // readers have to split on the comma.
                SharedPreferencesUtils.setParam(this, "hangye", industryName + "," + industryId);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.SELECTINDUSTRY, null));
            }
        }
    }

    @Override
    public void getPopup(BaseObjectBean<PopupActivityBean> baseObjectBean) {
        if (baseObjectBean.getCode() == 0) {
            PopupActivityBean popupActivityBean1 = baseObjectBean.getData();
            popupActivityBean = popupActivityBean1;
            if (popupActivityBean != null) {
                String imageUrl = popupActivityBean.getImageUrl();//图片地址
                jumpUrl = popupActivityBean.getJumpUrl();//跳转地址
                linkType = popupActivityBean.getLinkType();
                boolean isLogin = popupActivityBean.isIsLogin();//是否需要登录
                // The popup view appears only when both the image and the jump target exist. The
                // bean is still kept for the ivImage click handler in either case.
                if (!TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(jumpUrl)) {
                    llMemberIsReceive.setVisibility(View.VISIBLE);
                    Glide.with(this).load(imageUrl).into(ivImage);
                }
                // Set whenever a popup bean arrives, even one with nothing to show, so later
                // version responses do not ask for it again.
                isShowPop = 1;
            }
        }
    }


    /**
     * Holds the Timer for the usage counter. It is nulled after cancel because a cancelled
     * java.util.Timer rejects new tasks.
     */
    private Timer timerDuration;
    private UserDurationOfUseBean userDurationOfUse;

    /**
     * 登录成功
     *
     * @param loginInfoBean
     */
    @Override
    public void onSuccess(BaseObjectBean<LoginInfoBean> loginInfoBean) {
        Log.e(TAG, "onSuccess: " + loginInfoBean.getMessage());
        if (loginInfoBean.getCode() == 0) {
            LoginInfoBean data = loginInfoBean.getData();
            String device_token = PushAgent.getInstance(this).getRegistrationId();//获取设备token
            String userId = data.getUserId() + "";
            Log.e("PushHelper", "activity-->" + device_token);
            Log.e("PushHelper", "userId" + userId);
            //设置别名
            if (device_token != null) {
                // The push alias is bound to the user id only once the push SDK has a registration
                // id. Otherwise login goes on without an alias.
                PushAgent.getInstance(this).addAlias(userId, "USER_ID", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean b, String s) {
                        Log.e("PushHelper", "登录成功别名添加--" + b + " --value:" + s);
                    }
                });
            }
            //保存登录信息
            SharedPreferencesUtils.saveLoginData(loginInfoBean.getData());
            //保存token信息
            SharedPreferencesUtils.setParam(this, "login", data.getToken() + "");
            //保存用户id信息
            SharedPreferencesUtils.setParam(this, "userid", data.getUserId() + "");
            // The login data, token and user id are saved before any event is posted, so
            // subscribers that read preferences see the new user.
            SharedPreferencesUtils.setParam(this, "isshowlogindialog", 1);
            //更新用户使用时长
            SharedPreferencesUtils.saveUserDurationOfUser(0, SharedPreferencesUtils.getLoginUserId(), DataUtils.getCurrentYearMouthDay(), 0);
            // Resetting the stored duration to zero for today and then posting foreground (0)
            // restarts the daily usage timer for the user who just logged in.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.USERCUMULATICEUSAGETIME, 0));
            boolean firstLogin = data.isFirstLogin();
            // closestatus comes from the quick-login event. 99 means the result is announced and a
            // first login opens profile setup, and 0 means a first login opens profile setup,
            // otherwise a MainActivity is started only if none exists yet.
            if (closestatus == 99) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYCALLSUCCESS, null));
                if (firstLogin) {
                    Intent intent = new Intent(this, UserInfoActivity.class);
                    intent.putExtra("isFristLogin", 1);
                    startActivity(intent);
                }
            } else if (closestatus == 0) {
                if (firstLogin) {
                    Intent intent = new Intent(this, UserInfoActivity.class);
                    intent.putExtra("isFristLogin", 1);
                    startActivity(intent);
                } else {
                    // When no MainActivity is running, the new one gets isShowPop = 1, so it does
                    // not ask for the home popup right after login.
                    boolean existMainActivity = Utils.isExistMainActivity(this, MainActivity.class);
                    if (!existMainActivity) {
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.putExtra("isShowPop", 1);
                        startActivity(intent);
                    }
                }
            }
            // After LOGINSUCCESS, the pending H5 jump from the launch intent is tried again now
            // that a user is logged in.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.LOGINSUCCESS, null));
            //处理H5跳转原生
            ShareJumpDetailUtils.h5IntentSkip(this,0,getIntent(),exploreWorkplaceBeanList);
        } else {
            Toast.makeText(this, "" + loginInfoBean.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // These two lines run for failed logins too: the popup stays suppressed, and
        // ONKEYCALLSUCCESS is posted, which makes eventMessage retry the H5 jump. After a
        // successful login with closestatus 99 it is posted twice.
        isShowPop = 1;
        EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYCALLSUCCESS, null));
    }


    @Override
    public void audioPlay(BaseObjectBean<AddAudioPlayCountBean> baseObjectBean) {
        if (baseObjectBean != null && baseObjectBean.getCode() == 0) {
            AddAudioPlayCountBean data = baseObjectBean.getData();
            if (data != null) {
                int playNum = data.getPlayNum();
                // Changes the AudioListBean stored by the last ADAUDIOPLAY event, so this response
                // applies to whichever item was played most recently.
                audioListBean.setPlayNum(playNum);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.UPDATEPLAYNUM, audioListBean));
            }
        }
    }

    @Override
    public void audioList(BaseArrayBean<AudioListBean> baseArrayBean) {
        if (baseArrayBean != null && baseArrayBean.getCode() == 0) {
            List<AudioListBean> data = baseArrayBean.getData();
            if (data != null && data.size() > 0) {
                // Appends the next page of audio to the play service's list. An empty or failed
                // page adds nothing.
                getPlayService().addMusicList(data);
            }
        }
    }

    @Override
    public void bannerAudioList(BaseObjectBean<BannerAudioListBean> baseObjectBean) {
        // Same as audioList, but for the paged list of a banner audio collection (event types 4
        // and 5).
        if (baseObjectBean != null && baseObjectBean.getCode() == 0) {
            BannerAudioListBean data = baseObjectBean.getData();
            if (data != null) {
                List<AudioListBean> audioListBeanList = data.getAudioListBeanList();
                if (audioListBeanList != null && audioListBeanList.size() > 0) {
                    getPlayService().addMusicList(audioListBeanList);
                }
            }
        }
    }

    @Override
    public void bannerSuccess(BaseArrayBean<BannerBean> baseArrayBean) {

    }

    @Override
    public void videoCommentNum(BaseObjectBean<CountBean> baseObjectBean) {

    }


    @Override
    public void videoComments(BaseObjectBean<VideoCommentBean> baseObjectBean) {

    }

    @Override
    public void getFirstLogin(BaseObjectBean<UpdataVersionBean> baseObjectBean) {

    }


    @Override
    public void getOpenAdverti(BaseObjectBean<BannerBean> baseObjectBean) {
        // The opening advert is cached as JSON under "openadversi". A null response or null data
        // clears it, and data with an empty image URL leaves the previous cache in place.
        if (baseObjectBean != null) {
            int code = baseObjectBean.getCode();
            BannerBean data = baseObjectBean.getData();
            if (data != null) {
                String imageUrl = data.getImageUrl();
                if (!TextUtils.isEmpty(imageUrl)) {
                    Glide.with(this).load(imageUrl).into(ivAdversity);
                    SharedPreferencesUtils.setParam(this, "openadversi", new Gson().toJson(data));
                }
            } else {
                SharedPreferencesUtils.setParam(this, "openadversi", "");
            }
        } else {
            SharedPreferencesUtils.setParam(this, "openadversi", "");
        }
    }

    @Override
    public void getResumeDetail(BaseObjectBean<ResumeListBean> resumeListBeanBaseObjectBean) {
        if(resumeListBeanBaseObjectBean==null){
            return;
        }
        ResumeListBean resumeListBean=resumeListBeanBaseObjectBean.getData();
        if(resumeListBean==null){
            return;
        }
        // Counts local downloads of this resume for the logged-in user. Any count above zero opens
        // the downloaded copy through IntentUtils.
        int downloadCount=resumeDownloadDao.selectByUserIdAndFileId(loginUserId,resumeListBean.getResumeId()+"");
        if(downloadCount>0){
            IntentUtils.intentResumeDetail(this,resumeListBean.getResumeId(),resumeListBean.getCoverUrl(),0);
        }else {
            Intent intent=new Intent(this, ResumeDetailActivity.class);
            intent.putExtra("id",resumeListBean.getResumeId());
            intent.putExtra("imageUrl",resumeListBean.getCoverUrl());
            // The document name is the title joined to the file URL's extension with a dot.
            intent.putExtra("docName",resumeListBean.getTitle()+"."+FileUtil.getExtensionName(resumeListBean.getFileUrl()));
            intent.putExtra("docUrl",resumeListBean.getFileUrl());
            // The price extra is added only when present, so ResumeDetailActivity sees it as
            // absent, not as a null extra.
            if(resumeListBean.getPrice()!=null) {
                intent.putExtra("price", resumeListBean.getPrice());
            }
            startActivity(intent);
        }
    }

    @Override
    public void getAudioDetail(BaseObjectBean<AudioListBean> audioListBeanBaseObjectBean) {
        if(audioListBeanBaseObjectBean!=null&&audioListBeanBaseObjectBean.getCode()==0){
            AudioListBean audioListBean=audioListBeanBaseObjectBean.getData();
            // A single audio is wrapped in a one-item list, so AudioDetailActivity opens at
            // position 0 with type 2 and page number 1.
            List<AudioListBean> audioListBeans=new ArrayList<>();
            audioListBeans.add(audioListBean);
            Intent intent=new Intent(this, AudioDetailActivity.class);
            intent.putExtra("position",0);
            intent.putExtra("list",(Serializable)audioListBeans);
            intent.putExtra("type",2);
            intent.putExtra("pageNum",1);
            startActivity(intent);
        }
    }


    /**
     * Refilled by getPermissionList on each call. It holds only the permissions from the array
     * below that are not yet granted.
     */
    private List<String> mPermissionList = new ArrayList<>();


    /**
     * The only permission checked here is precise location.
     */
    private String[] permissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    /**
     * 获得定位权限
     */
    private void getPermission() {
        // 权限是否已经 授权 GRANTED---授权  DINIED---拒绝
        getPermissionList();
        // 如果没有授权的权限申请
        if (!mPermissionList.isEmpty()) {
            // Asks for the missing permissions with request code 1. Location starts right away
            // only when precise location is not among those missing.
            ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[mPermissionList.size()]), 1);
            if (!mPermissionList.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                locationMap();
            }
        } else {
            locationMap();
        }
    }

    private void getPermissionList() {
        // Cleared first so that a permission granted since the last check drops out of the list.
        mPermissionList.clear();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
    }

    /**
     * 地理定位信息
     */
    private void locationMap() {
        boolean isOpen = Utils.isOPen(this);//是否打开
        // With location services off, a dialog offers the system location settings, and no
        // location client is created.
        if (isOpen) {
            getGaoDeLocation();
        } else {
            AlertDialogUtil.show(this, "定位服务未开启", "需要获取您的位置才能继续提供服务，请在系统设置中开启定位服务", "去设置", "取消", view -> {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }, null);
            Log.i("用户未开启GPS", isOpen + "");
        }
    }

    /**
     * 高德地图
     */
    boolean isLocation = true;

    private void getGaoDeLocation() {
        //声明定位监听类，此类是高德定位服务定位成功后的回调处理类。
        AMapLocationListener mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                //解析定位结果
                String result = amapLocation.toString();
                double latitude = amapLocation.getLatitude();//获取纬度
                double longitude = amapLocation.getLongitude();//获取经度
                // A fix counts only when both latitude and longitude are above zero. isLocation
                // then lets GETMAPLOCATION be posted once per instance, while later fixes are only
                // logged.
                if (latitude > 0 && longitude > 0) {
                    if (isLocation) {
                        isLocation = false;
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.GETMAPLOCATION, amapLocation));
                    }
                }
                Log.i("高德定位", result);

            }
        };
        // The client uses the application context, and its reference is kept so that onResume and
        // onPause can start and stop it.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationClient.startLocation();
    }

    private void update(String downloadUrl) {
        // Without the needed permission the method returns and the update panel stays visible.
        boolean permission = PermissionUtil.judgePermission(this);
        if (!permission) {
            return;
        }
        rlUpdate.setVisibility(View.GONE);
        // A live UpdateService instance means a download is in progress, so only a toast is shown
        // instead of a second service start.
        if (UpdateService.getInstance() != null) {
            ToastUtil.showToast(this, "正在更新，请稍候...");
        } else {
            Intent intent = new Intent(this, UpdateService.class);
            intent.putExtra("url", downloadUrl);
            startService(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Back finishes a push-opened screen directly. Otherwise it needs a second press
            // within 2000 ms.
            if(isPushOpen==1){
                finish();
            }else{
                exitBy2Click();// 调用双击退出函数
            }
        }
        // Returns false for every key and never calls the superclass.
        return false;
    }

    /**
     * 双击退出函数
     */
    private void exitBy2Click() {
        // For example, a press at time t sets the flag and shows the toast. A second press before
        // t + 2000 ms moves the task to the back without destroying it, and after that the timer
        // clears the flag.
        if (isExit == false) {
            isExit = true; // 准备退出
            ToastUtils.showToast(this, "再按一次退出应用");
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's background thread and only resets the static flag.
                    isExit = false;
                }
            }, 2000);
        } else {
            //不销毁App
            moveTaskToBack(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 选择对应的模块
     *
     * @param model intent跳转过来的模块信息
     */
    private void setOtherModel(int model) {
        // -1 is the value written back into a handled HOMEINDEX event, so a replayed sticky event
        // does nothing here.
        if (model == -1) {
            return;
        }
        // Models 12, 13 and 14 pick page 3 and a video category of model minus 12 (0, 1 or 2). The
        // category is both posted and saved under "youvideocategory".
        if (model == 12 || model == 13 || model == 14) {
            setStatusBarColor(3);
            vpContent.setCurrentItem(3);
            if (model == 12) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.YOUVIDEOCATEGORY, 0));
                SharedPreferencesUtils.setParam(this, "youvideocategory", 0);
            } else if (model == 13) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.YOUVIDEOCATEGORY, 1));
                SharedPreferencesUtils.setParam(this, "youvideocategory", 1);
            } else if (model == 14) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.YOUVIDEOCATEGORY, 2));
                SharedPreferencesUtils.setParam(this, "youvideocategory", 2);
            }
        } else if (model == 24) { //推广奖励--邀请好友

            // Screens that need an account post ONKEYLOGIN when nobody is logged in and do not
            // open the screen afterwards.
            if (!SharedPreferencesUtils.isLogin()) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
            } else {
                startActivity(new Intent(this, InvitationFriendsActivity.class));
            }
            // Clearing isPushOpen after launching a screen stops a later onResume from applying
            // the model again, and restores double-press exit on back.
            isPushOpen = 0;
        } else if (model == 25) { //性格测试
            if (!SharedPreferencesUtils.isLogin()) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
            } else {
                startActivity(IntentUtils.mbtiWebView(this));
            }
            isPushOpen = 0;
        } else if (model == 26) { //简历优化
            startActivity(ResumeOptimizationActivity.class);
            isPushOpen = 0;
        } else if (model == 27) { //千签万福
            if (!SharedPreferencesUtils.isLogin()) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
            } else {
                startActivity(LuckDrawHomeActivity.class);
            }
            isPushOpen = 0;
        } else if (model == 31) { //企业中心
            if (!SharedPreferencesUtils.isLogin()) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
            } else {
                startActivity(EnterpriseActivity.class);
            }
            isPushOpen = 0;
        } else {
            // Any other model, for example 0, 1 or 2, is used directly as a page index and updates
            // the login banner and statistics for it.
            setStatusBarColor(model);
            vpContent.setCurrentItem(model);
        }

    }

    //时间统计
    private void cancleDurationTime() {
        // Safe to call when no timer exists. It runs both on the main thread and from the timer's
        // own task.
        if (timerDuration != null) {
            timerDuration.cancel();
            timerDuration = null;
        }
    }

    /**
     * The last shared item, kept so that share() can match the returned count to its resource id.
     */
    private ShareEvent eventShare;


    /**
     * Sticky and on the main thread: at registration the last sticky MessageEvent is delivered
     * again. EventBus keeps one sticky event per event class, so the cases reset their payload to
     * stop a replay from repeating the work.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        switch (messageEvent.type) {
            case MessageEvent.ONKEYQUIT:
                SharedPreferencesUtils.setParam(this, "H5APPVIEW", "");
                break;
            case MessageEvent.ONKEYCALLBACKSUCCESS:
                AliLoginTokenBean aliLoginTokenBean = (AliLoginTokenBean) messageEvent.data;
                if (aliLoginTokenBean != null) {
                    closestatus = aliLoginTokenBean.getClosestatus();
                    // closestatus is saved before the login request because onSuccess reads it to
                    // choose the post-login path. "PHONE_QUICK" marks a quick phone login.
                    mPresenter.login(aliLoginTokenBean.getToken(), "PHONE_QUICK", "", "", "", "");
                    getUserIndustry();
                }
                messageEvent.data = null;
                break;
            case MessageEvent.ONKEYCALLSUCCESS:
                // Retries the H5 jump from the launch intent once login has finished, whether it
                // succeeded or not.
                ShareJumpDetailUtils.h5IntentSkip(this, 0, getIntent(), exploreWorkplaceBeanList);
                break;
            case MessageEvent.VIDEORESUME:
                // 浅色状态栏
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                break;
            case MessageEvent.SHARE:
                eventShare = (ShareEvent) messageEvent.data;
                if (eventShare != null) {
                    System.out.println("MainActivity: 统计分享");
                    // shareResoursId must be a numeric string for parseInt. The count returned
                    // from this request arrives in share().
                    mPresenter.share(Integer.parseInt(eventShare.getShareResoursId()), eventShare.getShareType());
                }
                messageEvent.data = null;
                break;
            case MessageEvent.ADAUDIOPLAY:
                AudioListBean audioListBean1 = (AudioListBean) messageEvent.data;
                // Saved even when null, and audioPlay later updates this bean with the new play
                // count.
                this.audioListBean = audioListBean1;
                if (audioListBean1 != null) {
                    int audioId = audioListBean1.getAudioId();
                    mPresenter.audioPlay(audioId);
                }
                break;
            case MessageEvent.DAILUSE:
            case MessageEvent.DAILREADING:
                vpContent.setCurrentItem(0);
                break;
            case MessageEvent.SHOWPOPCHANGE:
                isShowPop = 1;
                break;
            case MessageEvent.RESUMELIST:
                exploreWorkplaceBeanList = (List<ExploreWorkplaceBean>) messageEvent.data;
                if (exploreWorkplaceBeanList != null) {
                    // Once the workplace list arrives, the H5 jump is tried with it, and isOpenH5
                    // is incremented as with the first onResume attempt.
                    ShareJumpDetailUtils.h5IntentSkip(this, isOpenH5++, getIntent(), exploreWorkplaceBeanList);
                }
                messageEvent.data = null;
                break;
            case MessageEvent.HOMEINDEX:
                setOtherModel((Integer) messageEvent.data);
                // Writing -1 makes a replay of this sticky event go to setOtherModel's early
                // return.
                messageEvent.data=-1;
                break;
            case MessageEvent.PULISH_TASK:
                vpContent.setCurrentItem(2);
                break;
            case MessageEvent.RESUMEPAYSUCCESS:
                vpContent.setCurrentItem(3);
                break;
            case MessageEvent.PUBLISH_COMMENT:
                vpContent.setCurrentItem(0);
                break;
            case MessageEvent.AUDIODETAIL:
                String audioId1 = (String) messageEvent.data;
                if (!TextUtils.isEmpty(audioId1)) {
                    mPresenter.getAudioDetail(Integer.parseInt(audioId1));
                }
                // An empty id on replay is skipped by the isEmpty check above, so the audio detail
                // opens only once.
                messageEvent.data = "";
                break;
            case MessageEvent.RESUMEDETAIL:
                String resumeId = (String) messageEvent.data;
                if (!TextUtils.isEmpty(resumeId)) {
                    mPresenter.getResumeDetail(resumeId);
                }
                // Sets an empty string for the same reason as case MessageEvent.AUDIODETAIL: a re-delivered event must
                // not open the resume again.
                messageEvent.data = "";
                break;
            case MessageEvent.AUDIOLISTMORE:  //点击查看更多
                AudioListMoreEvent audioListMoreEvent = (AudioListMoreEvent) messageEvent.data;
                // Only events still marked as more trigger a fetch. Types 1 to 3 load a category
                // or search page and 4 to 5 a banner collection. The flag is then set to false so
                // a replay fetches nothing.
                if (audioListMoreEvent != null && audioListMoreEvent.isMore()) {
                    int type = audioListMoreEvent.getType();
                    if (type == 1 || type == 2 || type == 3) {
                        mPresenter.audioList(audioListMoreEvent.getCategoryId(), audioListMoreEvent.getKeyWords(), audioListMoreEvent.getPageNum(), audioListMoreEvent.getPageSize(), audioListMoreEvent.getUserId());
                    } else if (type == 4 || type == 5) {
                        mPresenter.bannerAudioList(audioListMoreEvent.getBannerAudioId(), audioListMoreEvent.getPageNum());
                    }
                }
                ((AudioListMoreEvent) messageEvent.data).setMore(false);
                break;
            case MessageEvent.NEW_TEST_HOME:
                vpContent.setCurrentItem(0);
                break;
            case MessageEvent.USERCUMULATICEUSAGETIME:
                // Usage time is counted only for a logged-in user. The Integer payload is 0 for
                // foreground, which starts counting, and any other value stops it.
                if (SharedPreferencesUtils.isLogin()) {
                    if ((int) messageEvent.data == 0) {
                        userDurationOfUse = SharedPreferencesUtils.getUserDurationOfUse();
                        if (userDurationOfUse == null) {
                            // Creates today's record with zero seconds when none is stored, so the
                            // read below never returns null.
                            SharedPreferencesUtils.saveUserDurationOfUser(0, SharedPreferencesUtils.getLoginUserId(), DataUtils.getCurrentYearMouthDay(), 0);
                        }
                        userDurationOfUse = SharedPreferencesUtils.getUserDurationOfUse();
                        String currentYearMouthDay = DataUtils.getCurrentYearMouthDay();
                        // Today's record at 300 seconds or more ends the method with no timer. A
                        // record from another day is reset to zero for today.
                        if (currentYearMouthDay.equals(userDurationOfUse.getTime())) {
                            if (userDurationOfUse.getUseTime() >= 300) {
                                return;
                            }
                        } else {
                            SharedPreferencesUtils.saveUserDurationOfUser(0, SharedPreferencesUtils.getLoginUserId(), DataUtils.getCurrentYearMouthDay(), 0);
                        }
                        // An existing Timer is reused, and a new one is made only after
                        // cancleDurationTime has nulled the old one.
                        if (timerDuration == null) {
                            timerDuration = new Timer();
                        }
                        TimerTask task = new TimerTask() {
                            @Override
                            public void run() {
                                // Each tick reads and writes the stored record instead of a field,
                                // so the count survives process restarts and stays tied to the
                                // record's own date.
                                UserDurationOfUseBean userDurationOfUse1 = SharedPreferencesUtils.getUserDurationOfUse();
                                if (userDurationOfUse1 == null) {
                                    return;
                                }
                                int useTime = userDurationOfUse1.getUseTime();
                                // For example, a stored 299 becomes 300 on one tick. The next tick
                                // posts USEDURATIONOFUSE with 0 and cancels the timer, so about
                                // 300 one-second ticks finish the day's quota.
                                if (useTime >= 300) {
                                    EventBus.getDefault().post(new MessageEvent(MessageEvent.USEDURATIONOFUSE, 0));
                                    cancleDurationTime();
                                } else {
                                    useTime = useTime + 1;
                                    SharedPreferencesUtils.saveUserDurationOfUser(0, SharedPreferencesUtils.getLoginUserId(), userDurationOfUse1.getTime(), useTime);
                                }
                            }
                        };
                        // The first tick runs at once, then every 1000 ms, on the Timer's
                        // background thread. Posting from there is still delivered to this
                        // subscriber on the main thread.
                        timerDuration.schedule(task, 0, 1000);
                    } else {
                        // Going to the background stops counting. The stored seconds stay, so the
                        // next foreground event carries on from them on the same day.
                        cancleDurationTime();
                    }
                }
                break;
            case MessageEvent.CANCLEUSERDURAIONOFUSE:
                cancleDurationTime();
                break;
            case MessageEvent.USEDURATIONOFUSE:
                // Same unboxing as in case MessageEvent.USERCUMULATICEUSAGETIME: event 107 must carry an Integer payload.
                if ((int) messageEvent.data == 0) {
                    mPresenter.getCumulativeUse();
                }
                // Writing 1 means a replay of this sticky event does not report cumulative use
                // again.
                messageEvent.data = 1;
                break;
        }
    }

    /**
     * These SystemContract.View callbacks, together with showLoading and hideLoading, have empty
     * bodies, so their responses have no effect on this screen.
     */
    @Override
    public void closeQuestionnaire(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void getCumulativeUse(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void getIsInvite(BaseObjectBean<IsInviteBean> baseObjectBean) {

    }

    @Override
    public void getMemberIsReceive(BaseObjectBean<MembersIsReceiveBean> baseObjectBean) {

    }

    @Override
    public void getMemberIsShow(BaseObjectBean<MemberManagerBean> baseObjectBean) {

    }

    @Override
    public void getQualification(BaseObjectBean<QualificationStatusBean> baseObjectBean) {

    }

    @Override
    public void getVideoChildComment(BaseArrayBean<VideoCommentsBean> baseArrayBean) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void isShowDocSub(BaseObjectBean<DocSubIsShowBean> baseObjectBean) {

    }

    @Override
    public void isShowQuesionnaire(BaseObjectBean<MembersIsReceiveBean> baseObjectBean) {

    }

    @Override
    public void isSubMemberShow(BaseObjectBean<SubMemberIsInvitaionBean> baseObjectBean) {

    }

    @Override
    public void isSureInvitation(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void onError(String errMessage) {
        // Concatenating with "" turns a null message into the text "null" instead of throwing.
        Toast.makeText(this, "" + errMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFansFollowersNumber(BaseObjectBean<FansFollowersNumberResp> baseObjectBean) {

    }

    @Override
    public void onGetMsgNumSuccess(BaseObjectBean<NewMessageNumResp> baseObjectBean) {

    }

    @Override
    public void onIsMemberSuccess(BaseObjectBean<IsMemberResp> baseObjectBean) {

    }

    @Override
    public void onUserOutlineSuccess(BaseObjectBean<OutlineResp> baseObjectBean) {

    }

    @Override
    public void refuse(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void taskStatus(BaseObjectBean<TaskStatusBean> baseObjectBean, String type) {

    }
}
