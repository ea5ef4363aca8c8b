/*
 * Shows a user's profile page for the user whose id arrives in the "userId" intent extra, with a
 * header and one of two bodies. The header holds the nickname, avatar, follower and fan counts, an
 * expandable intro and an action button; the body is either a tabbed pager of feed fragments or a
 * paged audio list. initView binds the views, registers with EventBus, creates the presenter and
 * requests the user outline. onUserOutlineSuccess then fills the header and picks the body from
 * "page_source". Follow taps go through the presenter to onFollowSuccess, which updates the
 * button, broadcasts the change and re-requests the outline. Paged lists share page counters that
 * failure paths wind back, and EventBus messages keep follow state and play counts in step with
 * other screens.
 */
package com.android.firmService.activitys.ucenter;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.MWebViewActivity;
import com.android.firmService.activitys.UserInfoActivity;
import com.android.firmService.activitys.audioplayer.AudioDetailActivity;
import com.android.firmService.activitys.fans_follow.MyFansFollowActivity;
import com.android.firmService.adapter.AudioListAdapter;
import com.android.firmService.adapter.PolicyInterlocationAdapter;
import com.android.firmService.adapter.TagRecyclerAdapter;
import com.android.firmService.adapter.service.ServiceArticleAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.QuestionsAnswers;
import com.android.firmService.bean.VideoListBean;
import com.android.firmService.bean.event.FollowEvent;
import com.android.firmService.bean.net_bean.EvaluateListResp;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.bean.net_bean.OutlineResp;
import com.android.firmService.fragments.interestrecommend.InterRestRecommendFragment;
import com.android.firmService.fragments.topic.TopicListFragment;
import com.android.firmService.fragments.topic.TopicPostListFragment;
import com.android.firmService.mvp.ucenter.UcenterContract;
import com.android.firmService.mvp.ucenter.UcenterPresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Utils;
import com.android.firmService.widget.CircleImageView;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户中心页面
 */
public class UserCenterActivity extends BaseMvpActivity<UcenterPresenter> implements UcenterContract.View {
    @BindView(R.id.left_rl)
    RelativeLayout leftRL;

    /**
     * Doubles as the action button: it reads "编辑资料" on the logged-in user's own page and shows the
     * follow state on anyone else's page; taps are handled in onViewClick.
     */
    @BindView(R.id.tv_title)
    TextView titleTV;
    @BindView(R.id.portrait_iv)
    CircleImageView portraitIV;
    @BindView(R.id.nickname_tv)
    TextView nicknameTV;
    @BindView(R.id.fs_layout_ll)
    LinearLayout fsLayoutLL;
    @BindView(R.id.gz_layout_ll)
    LinearLayout gzLayoutLL;

    /**
     * Shows the follower count; its tag is set to the same string each time the text is set.
     */
    @BindView(R.id.gz_tv)
    TextView gzTV;
    @BindView(R.id.fs_tv)
    TextView fsTV;

    @BindView(R.id.tvIntroductionContent)
    TextView tvIntroductionContent;
    @BindView(R.id.ivOrientation)
    ImageView ivOrientation;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.vTabLine)
    View vTabLine;

    /**
     * Pager adapter; it is created once, in initGRTabViewPager.
     */
    private PolicyInterlocationAdapter tabTaxRevenusAdapter; //tab

    //语音详情
    @BindView(R.id.llAudioDetail)
    RelativeLayout llAudioDetail;
    @BindView(R.id.rvAudio)
    RecyclerView rvAudio;
    @BindView(R.id.llIndustryContent)
    LinearLayout llIndustryContent;
    @BindView(R.id.rfAudio)
    SmartRefreshLayout rfAudio;
    @BindView(R.id.llEmptData)
    LinearLayout llEmptData;
    private AudioListAdapter audioListAdapter;


    //文章
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.llInvitationDetail)
    LinearLayout llInvitationDetail;
    private ServiceArticleAdapter articleAdapter;


    @BindView(R.id.vInfo)
    View vInfo;//视频详情

    /**
     * Integer.parseInt is applied to this value in initView, onResume, the follow flow and the
     * audio paths, so the extra must be present and numeric or those calls throw
     * NumberFormatException.
     */
    private String userId = "";//发布的用户id 不是登录用户
    private String nickname = "";

    /**
     * True only when a logged-in user id equals userId; it switches the tv_title tap from a follow
     * request to opening the profile editor.
     */
    boolean isEqualUserId = false;
    private UcenterPresenter ucenterPresenter;
    TagRecyclerAdapter tagRecyclerAdapter;
    /**
     * Toggled by the ivOrientation tap, which moves the intro between a five-line limit and no
     * limit.
     */
    boolean textIsOpen = false; //标记  false 未展开   true 标记展开
    ArrayList<AudioListBean> audioListBeanArrayList = new ArrayList<>();
    int audioPageSize = 10;
    /**
     * Audio pages are 1-based; page 1 replaces the list in audioList, and any later page appends
     * to it.
     */
    int audioPageNum = 1;

    ArrayList<InformationListResp> articleArrayList = new ArrayList<>();
    /**
     * Rebuilt on every tab select and unselect, so it only ever wraps the tab last touched.
     */
    private ViewHolder vh;
    int pageNum = 1;
    int pageSize = 10;
    /**
     * The value 2 selects the audio body in onUserOutlineSuccess; any other value, including the
     * default 0, selects the tabbed pager.
     */
    private int page_source;
    /**
     * Parallel to fragmentsList: the title at index i labels the fragment at index i, and
     * getTabPosition looks titles up here.
     */
    private ArrayList<String> tablists = new ArrayList<>();
    private ArrayList<Fragment> fragmentsList = new ArrayList<>();
    int tabPosition = 0;
    //关注操作后只刷新关注数和粉丝数
    boolean isRefreshFollStatus = false;


    /**
     * Routes taps on the header views. The fans and follow rows open the same list screen, told
     * apart only by the "Activity_Type" extra.
     */
    @OnClick({R.id.ivOrientation, R.id.left_iv, R.id.tv_title, R.id.fs_layout_ll, R.id.gz_layout_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.fs_layout_ll:
                //翻页到  粉丝 列表页面
                Intent intent2FansPage = new Intent(this, MyFansFollowActivity.class);
                // Passes the profile owner's id and name, not the logged-in user's, so the list
                // shows this profile's fans.
                intent2FansPage.putExtra("Activity_Type", "Activity_Type_Fans");
                intent2FansPage.putExtra("Activity_Type_Ucenter_Uid", userId);
                intent2FansPage.putExtra("userName", nickname);
                startActivity(intent2FansPage);
                break;

            case R.id.gz_layout_ll:
                //翻页到  关注 列表页面
                Intent intent2GzPage = new Intent(this, MyFansFollowActivity.class);
                intent2GzPage.putExtra("Activity_Type", "Activity_Type_Follow");
                intent2GzPage.putExtra("Activity_Type_Ucenter_Uid", userId);
                intent2GzPage.putExtra("userName", nickname);
                startActivity(intent2GzPage);
                break;

            case R.id.ivOrientation:
                // Collapsing restores the five-line limit and the down arrow; expanding lifts the
                // limit and shows the up arrow.
                if (textIsOpen) {  //当前状态是展开
                    tvIntroductionContent.setMaxLines(5);
                    ivOrientation.setBackgroundResource(R.mipmap.video_detail_down);
                    textIsOpen = false;

                } else {
                    tvIntroductionContent.setMaxLines(Integer.MAX_VALUE);
                    ivOrientation.setBackgroundResource(R.mipmap.video_detail_up);
                    textIsOpen = true;
                }

                break;
            case R.id.left_iv:
                finish();
                break;
            case R.id.tv_title:

                // Own profile opens the editor; any other profile needs a login token before a
                // follow request is sent.
                if (isEqualUserId) {
                    //编辑资料
                    startActivity(UserInfoActivity.class);
                } else {

                    // With no token it only posts the ONKEYLOGIN event and returns, so no follow
                    // request is made.
                    if (TextUtils.isEmpty(SharedPreferencesUtils.getAppLoginToken())) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));

                        return;
                    }
                    //不是登录用户  去请求关注接口
                    FollowReq followReq = new FollowReq();
                    followReq.setUserId(userId);
                    // The result comes back through onFollowSuccess, or through onError on
                    // failure.
                    ucenterPresenter.follow(followReq);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        // Re-requests the outline on every resume so counts and follow state changed elsewhere
        // show up. The null check covers a resume that happens before initView has created the
        // presenter.
        super.onResume();

        dissmisAudioView();
        if (!StringUtils.isEmpty(userId)) {
            if (ucenterPresenter != null) {
                ucenterPresenter.getUserOutline(Integer.parseInt(userId));
            }
        }


    }

    @Override
    public void initView() {

        // Order matters here: the views are bound before any field is touched, and the presenter
        // is attached before the first outline request is made.
        YCAppBar.translucentStatusBar(this, true);
        // EventBus throws if the same subscriber is registered twice, hence the check; onDestroy
        // undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this);
        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");
        page_source = intent.getIntExtra("page_source", 0);

        // Logged out hides the button. Logged in shows it, and only the own-profile case restyles
        // it here; onUserOutlineSuccess may still relabel it or hide it again.
        if (SharedPreferencesUtils.isLogin()) {

            titleTV.setVisibility(View.VISIBLE);
            String loginUserId = SharedPreferencesUtils.getLoginUserId();
            if (!StringUtils.isEmpty(loginUserId)) {

                if (loginUserId.equals(userId)) {
                    isEqualUserId = true;
                    titleTV.setText("编辑资料");
                    titleTV.setTextColor(getResources().getColor(R.color.white));
                    titleTV.setBackgroundResource(R.drawable.shape_2d31f6_595ffb_radius18);
                }
            }
        } else {
            titleTV.setVisibility(View.INVISIBLE);
        }
        ucenterPresenter = new UcenterPresenter();
        ucenterPresenter.attachView(this);

        // Its result decides in onUserOutlineSuccess which body is built.
        ucenterPresenter.getUserOutline(Integer.parseInt(userId));
        initRecyclerInfo();
        initRecyclerAudio();
        // This listener only prints the offset and changes no state.
        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                System.out.println("UserCenterActivity: " + verticalOffset);
            }
        });

    }

    private void setIntroductionContent(String intro) {

        // An empty or null intro returns early and leaves the intro container at the visibility
        // the layout gives it.
        if (TextUtils.isEmpty(intro)) return;
        llIndustryContent.setVisibility(View.VISIBLE);
        tvIntroductionContent.setText(intro);

    }


    /**
     * Wires the audio list used when page_source is 2; the list and adapter share
     * audioListBeanArrayList, so every change to that list must be followed by a notify call.
     */
    private void initRecyclerAudio() {
        audioListAdapter = new AudioListAdapter(this, audioListBeanArrayList);

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        rvAudio.setLayoutManager(linearLayoutManager);
        // With no item animator, the notifyItemChanged calls made by play-count updates redraw
        // rows without the default change animation.
        rvAudio.setItemAnimator(null);

        rvAudio.setAdapter(audioListAdapter);
        audioListAdapter.setOnClickItemLisener(new AudioListAdapter.OnClickItemLisener() {
            @Override
            public void onClick(View view, int position, ArrayList<AudioListBean> audioListBeanArrayList) {
                // Only taps on the row content act; a logged-out tap posts ONKEYLOGIN and opens
                // nothing.
                if (view.getId() == R.id.llConten) {
                    if (!SharedPreferencesUtils.isLogin()) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                        return;
                    } else {
                        // Posted just before the detail screen opens.
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.USERCENTCLOSRAUDIODETAIL, null));
                    }

                    //详情
                    List<AudioListBean> datas = new ArrayList<>();
                    datas.add(audioListBeanArrayList.get(position));
                    Intent intent = new Intent(UserCenterActivity.this, AudioDetailActivity.class);
                    intent.putExtra("position", 0);
                    intent.putExtra("list", (Serializable) datas);
                    intent.putExtra("type", 7);
                    intent.putExtra("viewType", 1);
                    // The detail screen also gets the profile owner's id as an int.
                    intent.putExtra("otherUserId", Integer.parseInt(userId));
                    startActivity(intent);


                }
            }
        });

        // A refresh resets the page to 1, so audioList clears the old rows before adding the new
        // ones.
        rfAudio.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfAudio);

                audioPageNum = 1;
                getAudioList();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfAudio);

                // Increments before the request. A failed request gives the page back, so the next
                // load more asks for it again.
                audioPageNum++;
                getAudioList();
            }
        });


    }

    /**
     * Does nothing when userId is empty; otherwise it asks for audioPageNum and audioPageSize, and
     * the reply arrives in audioList.
     */
    private void getAudioList() {
        if (!TextUtils.isEmpty(userId)) {
            ucenterPresenter.getAudioList(null, "", audioPageNum, audioPageSize, Integer.parseInt(userId));
        }
    }


    /**
     * Unlike getAudioList it has no empty check; the reply arrives in onInformationList.
     */
    private void getData() {

        ucenterPresenter.getInformationList(pageNum, pageSize, userId);
    }

    private void initRecyclerInfo() {


        articleAdapter = new ServiceArticleAdapter(this, articleArrayList);


        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        rvNews.setLayoutManager(layoutManager);
        // No item animator, matching the audio list.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(articleAdapter);

        // A refresh sets pageNum to 1, which makes onInformationList replace rather than append.
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfLayout);

                pageNum = 1;

                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);

                // Same pre-increment paging as the audio list: a failed load gives pageNum back.
                pageNum++;
                getData();

                // INFOLOADMORE is posted on every load-more, whatever the request's outcome.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.INFOLOADMORE, null));
            }
        });

        articleAdapter.setOnClickLinster(new ServiceArticleAdapter.onClickLinster() {
            @Override
            public void itemClick(View view, int position, ArrayList<InformationListResp> articleArrayList) {

                // The item comes from the list the adapter passes in, which is articleArrayList
                // itself.
                InformationListResp item = articleArrayList.get(position);


                if (view.getId() == R.id.llHomeList) {

                    //跳转到  文章详情
                    Intent intent = new Intent(UserCenterActivity.this, MWebViewActivity.class);
                    // The detail screen gets the page URL, the id as a string, the category name
                    // as its title, and type 1.
                    intent.putExtra("openUrl", item.getPageUrl());
                    intent.putExtra("detailId", item.getInformationId() + "");
                    intent.putExtra("type", 1);
                    intent.putExtra("titleName", item.getCategoryName());
                    startActivity(intent);

                }

            }
        });


    }


    /**
     * The size check makes this build at most once; later outline results, such as those from
     * onResume, call it again and change nothing. It builds a single "动态" tab holding the
     * interest-recommend fragment for this user.
     */
    private void initGRTabViewPager() {
        if (fragmentsList.size() == 0) {

            InterRestRecommendFragment businessDongtaiFragment = new InterRestRecommendFragment(0, "zy", "", userId);
            TopicListFragment businessTopicFragment = new TopicListFragment("userTopic", userId);
            TopicPostListFragment businessPostFragment = new TopicPostListFragment(userId);

            fragmentsList.add(businessDongtaiFragment);

            tablists.add("动态");


            tabTaxRevenusAdapter = new PolicyInterlocationAdapter(getSupportFragmentManager(), tablists, fragmentsList);

            viewPager.setAdapter(tabTaxRevenusAdapter);
            // setupWithViewPager rebuilds the tabs from the adapter titles, so the custom tab
            // views must be set after it, which setTabItem does.
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The selected tab is drawn at 16 in bold, and its index is found by matching
                    // its label text against tablists.
                    vh = new ViewHolder(tab.getCustomView());
                    vh.tab_item_name.setTextSize(16);
                    vh.tab_item_name.setTypeface(Typeface.DEFAULT_BOLD);
                    String s = vh.tab_item_name.getText().toString();
                    int position = getTabPosition(s);

                    tabPosition = position;
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                    // An unselected tab keeps size 16 and goes back to the normal weight.
                    vh = new ViewHolder(tab.getCustomView());
                    vh.tab_item_name.setTextSize(16);
                    vh.tab_item_name.setTypeface(Typeface.DEFAULT);

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // setupWithViewPager传进去参数是一个viewPager。会强制设置你adapter里面 用的title

            setTabItem();
        }
    }


    /**
     * Returns the first index whose title equals tabname, and 0 when none matches: with tablists
     * ["动态"], both "动态" and "x" give 0.
     */
    public int getTabPosition(String tabname) {
        int i = 0;
        for (int j = 0; j < tablists.size(); j++) {
            if (tablists.get(j).equals(tabname)) {
                i = j;
                break;
            }
        }
        return i;
    }

    //给tablayout选定样式
    private void setTabItem() {
        // Relies on getTabAt(i) returning a tab for each title, since setCustomView is called on
        // it without a null check.
        for (int i = 0; i < tablists.size(); i++) {
            TabLayout.Tab itemAt = tabLayout.getTabAt(i);
            itemAt.setCustomView(R.layout.tab_item);
            ViewHolder vh = new ViewHolder(itemAt.getCustomView());
            vh.tab_item_name.setText(tablists.get(i));
        }
    }

    //缓存
    public static class ViewHolder {
        private final TextView tab_item_name;

        public ViewHolder(View tabView) {
            tab_item_name = (TextView) tabView.findViewById(R.id.tab_item_name);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Also closes any upload-loading dialog.
        dismissUpLoading();
    }

    @Override
    public void onError(String error) {
        dismissUpLoading();
        // A failed load-more has no rows of its page yet (a list a failed follow leaves has), so
        // it gives the page back and the next load-more asks for it again.
        if (audioPageNum > 1 && audioListBeanArrayList.size() <= (audioPageNum - 1) * audioPageSize) {
            audioPageNum--;
        }
        if (pageNum > 1 && articleArrayList.size() <= (pageNum - 1) * pageSize) {
            pageNum--;
        }
        ToastUtils.showToast(this, error);
    }

    @Override
    public void onUserQuestionsSuccess(BaseArrayBean<QuestionsAnswers> questionList) {
    }

    @Override
    public void onUserVideosSuccess(BaseArrayBean<VideoListBean> videoList) {
    }

    @Override
    public void onUserOutlineSuccess(BaseObjectBean<OutlineResp> baseObjectBean) {
        if (baseObjectBean != null) {
            if (baseObjectBean.getCode() == 0) {

                OutlineResp data = baseObjectBean.getData();
                if (data != null) {

                    // Follow-refresh mode: only the two counts and their tags are rewritten, and
                    // the body is not rebuilt.
                    if (isRefreshFollStatus) {
                        gzTV.setText("" + baseObjectBean.getData().getFollowerNum());
                        gzTV.setTag("" + baseObjectBean.getData().getFollowerNum());
                        fsTV.setText("" + baseObjectBean.getData().getFansNum());
                        fsTV.setTag("" + baseObjectBean.getData().getFansNum());
                    } else {

                        // The audio body hides the pager, tabs and tab line, shows the info and
                        // audio views, and loads page audioPageNum.
                        if (page_source == 2) {//语音详情
                            viewPager.setVisibility(View.GONE);
                            tabLayout.setVisibility(View.GONE);
                            vTabLine.setVisibility(View.GONE);
                            vInfo.setVisibility(View.VISIBLE);
                            llAudioDetail.setVisibility(View.VISIBLE);
                            getAudioList();
                        } else {
                            initGRTabViewPager();
                        }

                        // A null nickname is shown as the text "null", because of the string
                        // concatenation.
                        nickname = data.getNickname();
                        nicknameTV.setText("" + nickname);
                        gzTV.setText("" + baseObjectBean.getData().getFollowerNum());
                        gzTV.setTag("" + baseObjectBean.getData().getFollowerNum());
                        fsTV.setText("" + baseObjectBean.getData().getFansNum());
                        fsTV.setTag("" + baseObjectBean.getData().getFansNum());

                        // The avatar is loaded only for a non-empty URL, and falls back to the
                        // default head image if loading fails.
                        if (!StringUtils.isEmpty(baseObjectBean.getData().getHeadImage())) {
                            Glide.with(this).load(baseObjectBean.getData().getHeadImage()).error(R.drawable.mine_head).into(portraitIV);
                        }
                        setIntroductionContent(data.getIntro());

                        // An empty status hides the button, which also hides the own-profile
                        // "编辑资料" label set in initView.
                        if (!StringUtils.isEmpty(baseObjectBean.getData().getFollowStatus())) {

                            String followStatus = baseObjectBean.getData().getFollowStatus();
                            titleTV.setVisibility(View.VISIBLE);
                            // Same mapping as getFollowStatus; a status outside these four keeps
                            // the button's current label.
                            if (followStatus.equals("MUTUAL_FOLLOW")) {
                                titleTV.setText("互相关注");
                                titleTV.setTextColor(getResources().getColor(R.color.color_999));
                                titleTV.setBackgroundResource(R.drawable.shape_dae1ec_8);
                            } else if (followStatus.equals("FOLLOWED_USER")) {
                                titleTV.setText("已关注");
                                titleTV.setTextColor(getResources().getColor(R.color.color_999));
                                titleTV.setBackgroundResource(R.drawable.shape_dae1ec_8);
                            } else if (followStatus.equals("FOLLOWED_ME")) {
                                titleTV.setText("回关");
                                titleTV.setTextColor(getResources().getColor(R.color.color_999));
                                titleTV.setBackgroundResource(R.drawable.shape_dae1ec_8);
                            } else if (followStatus.equals("UNFOLLOW")) {
                                titleTV.setText("关注");
                                titleTV.setTextColor(getResources().getColor(R.color.white));
                                titleTV.setBackgroundResource(R.drawable.shape_2d31f6_595ffb_radius18);
                            }
                        } else {
                            titleTV.setVisibility(View.INVISIBLE);
                        }

                    }
                }
            }
        }
    }

    /**
     * Rounds the fractional part to hundredths and trims trailing zeros. "3.00" gives temp 0, so
     * "3"; "3.50" gives 50, so "3.5"; "3.14" gives 14, so "3.14"; "2.999" rounds to 100, so "3";
     * "-1.5" gives -50, so "-1.5". Non-numeric input throws NumberFormatException, and the format
     * follows the default locale's decimal separator.
     */
    public static String getFloatValue(String priceString) {
        Float floatValue = Float.valueOf(priceString);
        int temp = Math.round((floatValue - floatValue.intValue()) * 100);//小数部分乘以100后的整数值
        String valueString = "";
        if (temp % 100 == 0) { //不显示小数
            valueString = String.format("%.0f", floatValue);
        } else if (temp % 10 == 0) { //使用一位小数显示
            valueString = String.format("%.1f", floatValue);
        } else { //使用二位小数显示
            valueString = String.format("%.2f", floatValue);
        }
        return valueString;
    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> newFollowRespBaseObjectBean) {
        // Reads getData without a null check whenever the code is 0.
        dismissUpLoading();
        if (newFollowRespBaseObjectBean.getCode() == 0) {
            String followStatus = newFollowRespBaseObjectBean.getData().getFollowStatus();
            // The button is updated from the reply at once, before the outline reload returns.
            getFollowStatus(followStatus);
            Utils.followStatusEvent(userId, newFollowRespBaseObjectBean.getData().getFollowStatus());
            EventBus.getDefault().post(new MessageEvent(MessageEvent.WEBVIEWREFRESH, null));
            // The flag must be set before the outline request, because onUserOutlineSuccess reads
            // it to redraw only the counts.
            isRefreshFollStatus = true;
            ucenterPresenter.getUserOutline(Integer.parseInt(userId));
        } else {
            ToastUtils.showToast(UserCenterActivity.this, "" + newFollowRespBaseObjectBean.getMessage());
        }
    }

    /**
     * Maps a follow status to the button's label, text colour and background; unknown values leave
     * the button as it is, and a null status throws NullPointerException at the first equals call.
     */
    private void getFollowStatus(String followStatus) {
        if (followStatus.equals("MUTUAL_FOLLOW")) {
            titleTV.setText("互相关注");
            titleTV.setTextColor(getResources().getColor(R.color.color_999));
            titleTV.setBackgroundResource(R.drawable.shape_dae1ec_8);
        } else if (followStatus.equals("FOLLOWED_USER")) {
            titleTV.setText("已关注");
            titleTV.setTextColor(getResources().getColor(R.color.color_999));
            titleTV.setBackgroundResource(R.drawable.shape_dae1ec_8);
        } else if (followStatus.equals("FOLLOWED_ME")) {
            titleTV.setText("回关");
            titleTV.setTextColor(getResources().getColor(R.color.color_999));
            titleTV.setBackgroundResource(R.drawable.shape_dae1ec_8);
        } else if (followStatus.equals("UNFOLLOW")) {
            titleTV.setText("关注");
            titleTV.setTextColor(getResources().getColor(R.color.white));
            titleTV.setBackgroundResource(R.drawable.shape_2d31f6_595ffb_radius18);
        }

    }

    @Override
    public void onInformationList(BaseArrayBean<InformationListResp> homeRecommResp) {


        // The whole response is serialised to JSON and printed on each reply.
        String s = new Gson().toJson(homeRecommResp);
        System.out.println("ServiceArticleFragment: 首页推荐数据==" + s);


        // Both indicators are stopped first, so a null or failed reply never leaves a spinner
        // running.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (homeRecommResp == null) {
            return;
        }
        if (homeRecommResp.getCode() != 0) {
            // A non-zero code gives back a load-more page, just like onError.
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtils.showToast(this, homeRecommResp.getMessage());
            return;
        }
        List<InformationListResp> datas = homeRecommResp.getData();
        if (datas != null && datas.size() > 0) {

            // Page 1 replaces the rows and later pages append. An empty later page with a non-zero
            // total leaves both the rows and pageNum unchanged.
            if (pageNum == 1) {
                articleArrayList.clear();

            }
            articleArrayList.addAll(datas);
            articleAdapter.notifyDataSetChanged();
        } else {
            // Only a total of 0 clears the list, so a user with no articles ends up with an empty
            // list.
            if (homeRecommResp.getTotal() == 0) {
                if (articleArrayList != null) {
                    articleArrayList.clear();
                }
                articleAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onEvaluateListSuccess(BaseArrayBean<EvaluateListResp> evaluateList) {

    }

    @Override
    public int getLayoutId() {
        // Layout that every @BindView id in this class must exist in.
        return R.layout.activity_user_center_new;
    }

    @Override
    public void audioList(BaseArrayBean<AudioListBean> audioList) {
        if (rfAudio != null) {
            rfAudio.finishLoadMore();
            rfAudio.finishRefresh();
        }
        if (audioList == null) {
            return;
        }
        if (audioList.getCode() == 0) {

            List<AudioListBean> datas = audioList.getData();
            if (datas != null && datas.size() > 0) {
                llEmptData.setVisibility(View.GONE);
                if (audioPageNum == 1) {
                    audioListBeanArrayList.clear();
                }
                audioListBeanArrayList.addAll(datas);
                audioListAdapter.notifyDataSetChanged();
            }

        } else {
            // A non-zero code gives back a load-more page, so the next load-more asks for it
            // again.
            if (audioPageNum > 1) {
                audioPageNum--;
            }
            ToastUtils.showToast(this, audioList.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        switch (event.type) {
            case MessageEvent.FOLLOWSTATUS://关注 取消关注
                FollowEvent data = (FollowEvent) event.data;
                if (data != null) {
                    // The event's user id is turned into a string before it is compared with
                    // userId; events for other users are ignored.
                    if (String.valueOf(data.getUserId()).equals(userId)) {//用户关注 更新状态
                        String status = data.getFollowStatus();
                        getFollowStatus(status);
                    }
                }
                break;
            case MessageEvent.UPDATEPLAYNUM://语音播放次数更新
                AudioListBean audioListBean = (AudioListBean) event.data;
                if (audioListBean != null) {
                    // Every row with a matching audio id gets the new play count, and each such
                    // row is redrawn on its own.
                    int audioId = audioListBean.getAudioId();
                    int playNum = audioListBean.getPlayNum();
                    for (int i = 0; i < audioListBeanArrayList.size(); i++) {
                        AudioListBean bean = audioListBeanArrayList.get(i);
                        if (bean.getAudioId() == audioId) {
                            bean.setPlayNum(playNum);
                            audioListAdapter.notifyItemChanged(i);
                        }
                    }
                }
                break;
        }
    }
}
