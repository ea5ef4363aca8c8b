/*
 * Shows one topic's detail page: a header with the topic's cover, author, counts, follow and
 * favorite state, a paged list of its posts, and a share card that can be rendered to an image.
 * initView binds views, attaches a HomeTopicPresenter, wires listeners and requests both the
 * detail and the first page; the presenter answers through the HomeTopicContract.View callbacks
 * such as topicDetail and postList. topicPostBeanList is shared with the list adapter, so every
 * callback and EventBus message that edits a row then notifies the adapter for it. Scroll position
 * drives the title bar's fade and the favorite icon variant, while pageNum and currentTimeMillis
 * together define which page the next request asks for.
 */
package com.android.firmService.activitys.topic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.TopicPostListAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.BattlionListBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.ExpressViewpointBean;
import com.android.firmService.bean.MeadalHonorTopBean;
import com.android.firmService.bean.MedalHonorBean;
import com.android.firmService.bean.PosPulishBean;
import com.android.firmService.bean.PostLikeEvent;
import com.android.firmService.bean.RoastIdBean;
import com.android.firmService.bean.ShareEvent;
import com.android.firmService.bean.TopicDetailBean;
import com.android.firmService.bean.TopicMoreBean;
import com.android.firmService.bean.TopicPostListBean;
import com.android.firmService.bean.event.FollowEvent;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.contract.HomeTopicContract;
import com.android.firmService.presenter.HomeTopicPresenter;
import com.android.firmService.utils.ScreenUtil;
import com.android.firmService.utils.ShareTools;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.Utils;
import com.android.firmService.utils.expandtext.ExpandTextView;
import com.android.firmService.widget.BlurUtil;
import com.android.firmService.widget.CircleImageView;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicDetailActivity extends BaseMvpActivity<HomeTopicPresenter> implements HomeTopicContract.View, View.OnClickListener {

    /**
     * Bound by ButterKnife.bind in initView, so this and every other bound view stay null until
     * that call has run.
     */
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.cirHead)
    CircleImageView cirHead;
    @BindView(R.id.tvTopicName)
    TextView tvTopicName;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvIntroduction)
    ExpandTextView tvIntroduction;
    @BindView(R.id.tvBroseCount)
    TextView tvBroseCount;
    @BindView(R.id.tvPeopleCount)
    TextView tvPeopleCount;
    @BindView(R.id.tvFollowStatus)
    TextView tvFollowStatus;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.tvReleasePost)
    TextView tvReleasePost;
    @BindView(R.id.recyc)
    RecyclerView recyc;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.llEmptData)
    LinearLayout llEmptData;
    /**
     * Scroll distance in pixels (84dp) over which the title bar fades in; setFavoriteStatus also
     * uses it to pick between the dark and white unselected icons.
     */
    private int verticalOffset;

    /**
     * Built in initRecycList around topicPostBeanList itself, so list edits show only after a
     * notify call on this adapter.
     */
    private TopicPostListAdapter homeTopicListAdapter;
    /**
     * Page counter starting at 1; a value of 1 tells postList to replace the list rather than
     * append to it.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Never reassigned, only cleared and refilled, so the adapter keeps pointing at the same list
     * the callbacks edit.
     */
    List<TopicPostListBean> topicPostBeanList = new ArrayList<>();
    /**
     * Sent with every page request; load-more keeps it unchanged, while pull-to-refresh and
     * POSTREASE renew it together with resetting pageNum.
     */
    private long currentTimeMillis;//获取当前时间戳
    private int topicId;
    @BindView(R.id.ivEmptImage)
    ImageView ivEmptImage;
    @BindView(R.id.tvEmptContent)
    TextView tvEmptContent;
    @BindView(R.id.ivCard)
    ImageRadiusView ivCard;
    @BindView(R.id.civ)
    CircleImageView civ;//单独布局里面的头像
    @BindView(R.id.rlUser)
    RelativeLayout rlUser;//分享预览单独页面title
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.llSharPreview)
    LinearLayout llSharPreview;//预览分享布局
    @BindView(R.id.wxhy_tv)
    TextView wxhyTv;
    @BindView(R.id.pyq_tv)
    TextView pyqTv;
    @BindView(R.id.close_tv)
    TextView closeTv;
    @BindView(R.id.llDialog)
    LinearLayout llDialog;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;//单独布局
    @BindView(R.id.tvTopicTitle)
    TextView tvTopicTitle;//单独布局里面的标题
    @BindView(R.id.llUser)
    LinearLayout llUser;//单独布局里面的头部
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.shoucang_tv)
    TextView shoucangTv;
    /**
     * Local favorite flag: loaded from the detail response and flipped on each successful favorite
     * toggle.
     */
    private boolean favorite;

    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YCAppBar.translucentStatusBar(this, true);
        ButterKnife.bind(this);
        mPresenter = new HomeTopicPresenter();
        mPresenter.attachView(this);
        initRecycList();
        viewClick();
        // Taken before the first page request so that request and later load-more pages share one
        // timestamp.
        currentTimeMillis = System.currentTimeMillis();
        getDetailData();
    }

    private void getDetailData() {
        Intent intent = getIntent();
        // Falls back to 0 when the extra is absent; the stored id is reused for page loads,
        // posting, sharing and favoriting.
        topicId = intent.getIntExtra("topicId", 0);
        // Two independent requests; their answers arrive in topicDetail and postList in whichever
        // order the presenter delivers them.
        mPresenter.topicDetail(topicId);
        getPostList();
    }

    private void getPostList() {
        mPresenter.postList(pageNum, pageSize, topicId, currentTimeMillis, "");
    }

    /**
     * Last scroll position seen by the scroll listener, read by setFavoriteStatus.
     */
    private int currentScrollY;

    private void viewClick() {
        verticalOffset = Tools.dip2px(this, 84);
        nsv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                System.out.println("TopicDetailActivity: scrollY==" + scrollY + "==oldScrollY==" + oldScrollY);
                currentScrollY = scrollY;
                // Three bands: at the top the bar is fully transparent with white icons, between 0
                // and verticalOffset its opacity grows linearly, and beyond it the bar is opaque
                // white with dark icons.
                if (scrollY <= 0) {
                    System.out.println("TopicDetailActivity: 1");
                    float alpha = 0;
                    rlTitle.setBackgroundColor(Color.argb((int) alpha, 42, 109, 251));
                    tvTitle.setTextColor(Color.argb((int) alpha, 00, 00, 00));
                    whiteTitle();
                } else if (scrollY > 0 && scrollY <= verticalOffset) {
                    // With verticalOffset 252 px (84dp at density 3) and scrollY 126, alpha is 0.5
                    // × 255 = 127.5, cast to 127; only scrollY exactly equal to verticalOffset
                    // yields 255 and the dark icons in this band.
                    float alpha = ((float) scrollY / verticalOffset) * 255;//  0~255之间
                    rlTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    tvTitle.setTextColor(Color.argb((int) alpha, 00, 00, 00));
                    System.out.println("TopicDetailActivity: 2alpha==" + alpha);
                    if (alpha == 255) {
                        blackTitle();
                    } else {
                        whiteTitle();
                    }
                } else {
                    System.out.println("TopicDetailActivity: 3");
                    rlTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    tvTitle.setTextColor(Color.argb(255, 00, 00, 00));
                    blackTitle();
                }
                // Rechecked on every scroll because the unselected favorite icon changes color
                // with the title bar.
                setFavoriteStatus();
            }
        });
        ivLeft.setOnClickListener(this);
        tvReleasePost.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        llSharPreview.setOnClickListener(this);
        closeTv.setOnClickListener(this);
        rlContent.setOnClickListener(this);
        wxhyTv.setOnClickListener(this);
        pyqTv.setOnClickListener(this);
        tvFollowStatus.setOnClickListener(this);
        ivCollection.setOnClickListener(this);
        cirHead.setOnClickListener(this);
    }

    /**
     * Dark icons plus the light-status-bar flag, so the system status icons turn dark over the
     * white bar.
     */
    private void blackTitle() {
        ivLeft.setImageResource(R.drawable.bar_return);
        ivShare.setImageResource(R.mipmap.share);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * White icons, and the flag set leaves out the light-status-bar flag, so the status icons turn
     * light over the blurred cover.
     */
    private void whiteTitle() {
        ivLeft.setImageResource(R.drawable.bar_return_white);
        ivShare.setImageResource(R.mipmap.share_white);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * Holds the most recently rendered share image.
     */
    private Bitmap viewBitmap;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvReleasePost:
                // Actions gated on login post ONKEYLOGIN and return without doing anything else.
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                Intent intent = new Intent(this, PostReleaseActivity.class);
                intent.putExtra("topicId", topicId);
                startActivity(intent);
                break;
            case R.id.ivShare:
                // The overlay is dismissed again by tapping its own background or the close button
                // below.
                llSharPreview.setVisibility(View.VISIBLE);
                break;
            // Falls through to the close case, so both views hide the overlay.
            case R.id.llSharPreview://关闭弹框
            case R.id.close_tv:
                llSharPreview.setVisibility(View.GONE);
                break;
            case R.id.wxhy_tv://微信好友
                // The share card is drawn at its current on-screen size; the two share buttons
                // differ only in the integer passed to shareImage.
                viewBitmap = createViewBitmap(rlContent);
                ShareTools.shareInstance().shareImage(this, viewBitmap, 2);
                llSharPreview.setVisibility(View.GONE);
                // Broadcast after the image is handed to the share tool, so any listener can count
                // the share for this topic.
                shareEvent();
                break;
            case R.id.pyq_tv://微信朋友圈
                viewBitmap = createViewBitmap(rlContent);
                ShareTools.shareInstance().shareImage(this, viewBitmap, 1);
                llSharPreview.setVisibility(View.GONE);
                shareEvent();
                break;
            case R.id.tvFollowStatus:
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                FollowReq topicFollowReq = new FollowReq();
                // otherId is the topic author's id from topicDetail and stays 0 until that
                // response has been handled.
                topicFollowReq.setUserId("" + otherId);
                // The id is passed along so onFollowSuccess can tell which views the answer
                // belongs to.
                mPresenter.follow(topicFollowReq, otherId);
                break;
            case R.id.ivCollection:
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                mPresenter.setTopicFavorite(topicId);
                break;
            case R.id.cirHead:
                Intent intent1 = new Intent(TopicDetailActivity.this, UserCenterActivity.class);
                intent1.putExtra("userId", otherId + "");
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    /**
     * Announces a share of this topic as a MessageEvent.SHARE carrying the topic id and the type
     * "TOPIC".
     */
    private void shareEvent() {
        ShareEvent shareEvent = new ShareEvent();
        shareEvent.setShareResoursId(topicId + "");
        shareEvent.setShareType("TOPIC");
        EventBus.getDefault().post(new MessageEvent(MessageEvent.SHARE, shareEvent));
    }

    /**
     * Renders the view into a new ARGB_8888 bitmap of its measured size; the view must already be
     * laid out, since Bitmap.createBitmap rejects a width or height of 0.
     */
    public Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    private void initRecycList() {
        int screenWidth = ScreenUtil.getScreenWidth(this);
        // Three thumbnails share the screen width left after 56dp of spacing; on a 1080 px screen
        // at density 3 that is (1080 − 168) / 3 = 304 px each.
        int picWidth = (screenWidth - Tools.dip2px(this, 56)) / 3;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyc.setLayoutManager(linearLayoutManager);
        homeTopicListAdapter = new TopicPostListAdapter(this, topicPostBeanList, picWidth, 0, false);
        recyc.setAdapter(homeTopicListAdapter);
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts over: page 1 with a fresh timestamp, so postList replaces the
                // list.
                refresh(rfLayout);
                pageNum = 1;
                currentTimeMillis = System.currentTimeMillis();
                getPostList();
            }
        });
        rfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // Incremented before the request, so postList sees pageNum above 1 and appends.
                pageNum++;
                getPostList();
            }
        });
        homeTopicListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position indexes topicPostBeanList directly because the adapter was
                // built on that same list.
                TopicPostListBean topicPostListBean = topicPostBeanList.get(position);
                int postingId = topicPostListBean.getPostingId();
                String viewpointStatus = topicPostListBean.getViewpointStatus();
                // Remembered so onFollowSuccess can recognise a follow answer meant for this
                // post's author.
                userIdList = topicPostListBean.getUserId();
                switch (view.getId()) {
                    case R.id.llLike:
                        if (!SharedPreferencesUtils.isLogin()) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                            return;
                        }
                        // Like toggles: NONE or OPPOSE becomes SUPPORT and SUPPORT becomes NONE;
                        // any other value is sent as it was. The new counts come back through
                        // expressView.
                        if (viewpointStatus.equals("NONE") || viewpointStatus.equals("OPPOSE")) {
                            viewpointStatus = "SUPPORT";
                        } else if (viewpointStatus.equals("SUPPORT")) {
                            viewpointStatus = "NONE";
                        }
                        mPresenter.expressView(postingId, viewpointStatus);
                        break;
                    case R.id.llNoLike:
                        if (!SharedPreferencesUtils.isLogin()) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                            return;
                        }
                        // Mirror of the like case: NONE or SUPPORT becomes OPPOSE and OPPOSE
                        // becomes NONE.
                        if (viewpointStatus.equals("NONE") || viewpointStatus.equals("SUPPORT")) {
                            viewpointStatus = "OPPOSE";
                        } else if (viewpointStatus.equals("OPPOSE")) {
                            viewpointStatus = "NONE";
                        }
                        mPresenter.expressView(postingId, viewpointStatus);
                        break;
                    case R.id.tvFollowStatus:
                        if (!SharedPreferencesUtils.isLogin()) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                            return;
                        }
                        FollowReq topicFollowReq = new FollowReq();
                        topicFollowReq.setUserId("" + userIdList);
                        // Follows the tapped post's author; the answer updates every row by that
                        // author in onFollowSuccess.
                        mPresenter.follow(topicFollowReq, userIdList);
                        break;
                    case R.id.cir:
                        Intent intent1 = new Intent(TopicDetailActivity.this, UserCenterActivity.class);
                        intent1.putExtra("userId", userIdList + "");
                        startActivity(intent1);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * otherId is the topic author; userIdList is the author of the last post whose child view was
     * tapped.
     */
    private int otherId;
    private int userIdList;

    /**
     * Presenter callbacks that this screen has no use for are left with empty bodies.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String error) {
    }

    /**
     * A null response or null data returns quietly; a non-zero code only shows the server message.
     */
    @Override
    public void topicDetail(BaseObjectBean<TopicDetailBean> topicDetail) {
        if (topicDetail == null) {
            return;
        }
        if (topicDetail.getCode() == 0) {
            TopicDetailBean data = topicDetail.getData();
            if (data == null) {
                return;
            }
            // The cover image, blurred, fills the header behind the title bar.
            Glide.with(this).load(data.getCoverUrl())
                    .transform(new BlurUtil(this, 6))
                    .into(ivBack);
            // The text view is given the screen width, two lines and the append setting before
            // setCloseText hands it the text.
            WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
            Display defaultDisplay = wm.getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            tvIntroduction.initWidth(displayMetrics.widthPixels);
            tvIntroduction.setMaxLines(2);
            tvIntroduction.setAppendText(true);
            String intro = data.getIntro();
            //显示文字
            tvIntroduction.setCloseText(intro);

            String topicName = data.getTitle();
            tvTopicName.setText("# " + topicName);

            // The same avatar and name go into both the header and the share-card layout, so the
            // rendered share image matches the page.
            String headImage = data.getHeadImage();
            Glide.with(this).load(headImage).error(R.mipmap.account_head_nomal).into(cirHead);

            String nickname = data.getNickname();
            tvUserName.setText(nickname);

            Glide.with(this).load(headImage).error(R.mipmap.account_head_nomal).into(civ);
            tvName.setText(nickname);

            tvTopicTitle.setText("# " + topicName);
            tvBroseCount.setText(data.getPvNum() + " 次浏览");
            tvPeopleCount.setText(data.getPostingNum() + " 人参与");

            // Needed by the follow button and the avatar click, which both act on this id.
            otherId = data.getUserId();

            favorite = data.isFavorite();

            // The QR code image appears only on the share card.
            String qrCodeUrl = data.getQrCodeUrl();
            Glide.with(this).load(qrCodeUrl).into(ivCard);

            // Called after favorite is set so the icon reflects the loaded state at the current
            // scroll position.
            setFavoriteStatus();
            Utils.setFollowStatusTopicDetail(this, data.getUserId() + "", data.getFollowStatus(), tvFollowStatus);
        } else {
            ToastUtils.showToast(this, topicDetail.getMessage());
        }
    }

    @Override
    public void myTopicDelete(BaseObjectBean<Object> myTopicDelete) {

    }

    @Override
    public void myTopicList(BaseArrayBean<TopicPostListBean> myTopicList) {

    }

    @Override
    public void onSuccess(BaseObjectBean<Object> response) {

    }

    @Override
    public void setTopicFavorite(BaseObjectBean<Object> response) {
        // The response carries no favorite state, so success just flips the local flag: true
        // becomes false, false becomes true. A non-zero code leaves it and shows the message.
        if (response == null) {
            return;
        }
        if (response.getCode() == 0) {
            if (favorite) {
                favorite = false;
            } else {
                favorite = true;
            }
            setFavoriteStatus();
        } else {
            ToastUtils.showToast(this, response.getMessage());
        }
    }

    /**
     * A favorited topic always shows the same icon; an unfavorited one uses the dark variant once
     * scrolled past verticalOffset and the white one otherwise, matching the title bar behind it.
     */
    private void setFavoriteStatus() {
        if (favorite) {
            ivCollection.setImageResource(R.mipmap.topic_collection);
        } else {
            if (currentScrollY > verticalOffset) {
                ivCollection.setImageResource(R.mipmap.unselect_collection);
            } else {
                ivCollection.setImageResource(R.mipmap.unselect_collection_white);
            }
        }
    }

    @Override
    public void topicRelease(BaseObjectBean<Object> topicRelease) {

    }

    @Override
    public void topicPostDelete(BaseObjectBean<Object> topicPostDelete) {

    }

    @Override
    public void topicList(BaseArrayBean<TopicMoreBean> topicList) {

    }

    @Override
    public void topicFavorite(BaseArrayBean<TopicMoreBean> topicFavorite) {

    }

    @Override
    public void topicMyList(BaseArrayBean<TopicMoreBean> topicMyList) {

    }

    @Override
    public void topicHoistory(BaseArrayBean<TopicMoreBean> topicHoistory) {

    }

    /**
     * Both loading indicators are stopped first so they end even when the response is null or
     * failed.
     */
    @Override
    public void postList(BaseArrayBean<TopicPostListBean> postList) {
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (postList == null) {
            return;
        }
        if (postList.getCode() == 0) {
            List<TopicPostListBean> data = postList.getData();//一页的数据
            postList.getTotal();//总记录条数
            // A non-empty page hides the empty view, then replaces the list on page 1 or appends
            // otherwise. An empty page shows the empty view and clears the list only on page 1; an
            // empty later page changes nothing on screen.
            if (data != null && data.size() > 0) {
                llEmptData.setVisibility(View.GONE);
                if (pageNum == 1) {
                    topicPostBeanList.clear();
                }
                topicPostBeanList.addAll(data);
                homeTopicListAdapter.notifyDataSetChanged();
            } else {
                if (pageNum == 1) {
                    llEmptData.setVisibility(View.VISIBLE);
                    topicPostBeanList.clear();
                    homeTopicListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void postVote(BaseObjectBean<Object> postVote) {

    }

    @Override
    public void postPulish(BaseObjectBean<PosPulishBean> postPulish) {

    }

    /**
     * Copies the server's new counts and status into every row with the matching posting id,
     * refreshing only those rows.
     */
    @Override
    public void expressView(BaseObjectBean<ExpressViewpointBean> expressViewpoint, int postingId) {
        if (expressViewpoint == null) {
            return;
        }
        if (expressViewpoint.getCode() == 0) {
            ExpressViewpointBean data = expressViewpoint.getData();
            if (data == null) {
                return;
            }
            int oppose = data.getOpposeNum();
            int support = data.getSupportNum();
            String viewpointStatus = data.getViewpointStatus();
            for (int i = 0; i < topicPostBeanList.size(); i++) {
                TopicPostListBean listBean = topicPostBeanList.get(i);
                if (listBean.getPostingId() == postingId) {
                    listBean.setOpposeNum(oppose);
                    listBean.setSupportNum(support);
                    listBean.setViewpointStatus(viewpointStatus);
                    homeTopicListAdapter.notifyItemChanged(i);
                }
            }
        } else {
            ToastUtils.showToast(this, expressViewpoint.getMessage());
        }
    }

    @Override
    public void topicHistoryDelete(BaseObjectBean<Object> topicHistoryDelete) {

    }

    @Override
    public void topicFaviroteDelete(BaseObjectBean<Object> topicFaviroteDelete) {

    }

    /**
     * The header button is updated when the answer is for the topic author; all rows by the same
     * user are updated when it is for the last tapped post author, since one user can have several
     * posts listed.
     */
    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> response, int userid) {
        if (response.getCode() == 0) {
            if (userid == otherId) {
                Utils.setFollowStatusTopicDetail(this, userid + "", response.getData().getFollowStatus(), tvFollowStatus);
            }
            if (userid == userIdList) {
                for (int i = 0; i < topicPostBeanList.size(); i++) {
                    TopicPostListBean topicPostListBean = topicPostBeanList.get(i);
                    int id = topicPostListBean.getUserId();
                    if (id == userid) {
                        topicPostListBean.setFollowStatus(response.getData().getFollowStatus());
                        homeTopicListAdapter.notifyItemChanged(i);
                    }
                }
            }
        } else {
            ToastUtils.showToast(this, response.getMessage() + "");
        }
    }

    @Override
    public void bannerSuccess(BaseArrayBean<BannerBean> banner) {

    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> aliOss) {

    }

    @Override
    public void homePageList(BaseArrayBean<TopicPostListBean> postList) {

    }

    @Override
    public void getMedalHonor(BaseObjectBean<MedalHonorBean> medalHonor) {

    }

    @Override
    public void gossIp(BaseObjectBean<RoastIdBean> gossIp) {

    }

    @Override
    public void getBattlionList(BaseArrayBean<BattlionListBean> gossIp) {

    }

    @Override
    public void userTopicList(BaseArrayBean<TopicMoreBean> userTopicList) {

    }

    @Override
    public void getMealHonorTop(BaseObjectBean<MeadalHonorTopBean> medalHonorBeanBaseObjectBean) {

    }

    /**
     * Back finishes the screen only while the share overlay is hidden; in every case this method
     * reports the key as not handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && llSharPreview.getVisibility() == View.GONE) {
            finish();
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_detail;
    }

    /**
     * Pairs with the registration in initView so the bus drops its reference to this screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so each case edits rows and notifies the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        switch (messageEvent.type) {
            // Starts over from page 1 with a new timestamp, the same as a pull-to-refresh.
            case MessageEvent.POSTREASE://刷新
                currentTimeMillis = System.currentTimeMillis();
                pageNum = 1;
                getPostList();
                break;
            // Mirrors a vote made elsewhere onto any row with the same posting id.
            case MessageEvent.POSTLIKE:
                PostLikeEvent postLikeEvent = (PostLikeEvent) messageEvent.data;
                if (postLikeEvent == null) {
                    return;
                }
                for (int i = 0; i < topicPostBeanList.size(); i++) {
                    TopicPostListBean listBean = topicPostBeanList.get(i);
                    if (listBean.getPostingId() == postLikeEvent.getPostingId()) {
                        listBean.setOpposeNum(postLikeEvent.getOpposeNum());
                        listBean.setSupportNum(postLikeEvent.getSupportNum());
                        listBean.setViewpointStatus(postLikeEvent.getViewpointStatus());
                        homeTopicListAdapter.notifyItemChanged(i);
                    }
                }
                break;
            // Updates the follow status on every row by the followed user; the loop returns early
            // if it meets a null row.
            case MessageEvent.FOLLOWSTATUS://跟新微关注列表的数据
                FollowEvent followEvent = (FollowEvent) messageEvent.data;
                if (followEvent == null) {
                    return;
                }
                for (int i = 0; i < topicPostBeanList.size(); i++) {
                    TopicPostListBean homeViewPointListBean = topicPostBeanList.get(i);
                    if (homeViewPointListBean == null) {
                        return;
                    }
                    int userId = homeViewPointListBean.getUserId();
                    int follUserId = followEvent.getUserId();
                    if (follUserId == userId) {
                        String followStatus = followEvent.getFollowStatus();
                        homeViewPointListBean.setFollowStatus(followStatus);
                        homeTopicListAdapter.notifyItemChanged(i);
                    }
                }
                break;
            // Copies the new comment count onto the row with the matching posting id.
            case MessageEvent.TOPICPOSTCOUNT://跟新帖子评论数
                CountBean countBean = (CountBean) messageEvent.data;
                if (countBean == null) {
                    return;
                }
                int commentCount = countBean.getCommentNum();
                int postingIdComment = countBean.getPostingId();
                for (int i = 0; i < topicPostBeanList.size(); i++) {
                    TopicPostListBean topicPostBean = topicPostBeanList.get(i);
                    if (postingIdComment == topicPostBean.getPostingId()) {
                        topicPostBean.setCommentNum(commentCount);
                        homeTopicListAdapter.notifyItemChanged(i);
                    }
                }
                break;
            // The shared resource id is a string, so it is compared with each posting id converted
            // to text.
            case MessageEvent.SHARNUMREFRESH://跟新分享的数量
                ShareEvent shareEvent = (ShareEvent) messageEvent.data;
                if (shareEvent == null) {
                    return;
                }
                String shareResoursId = shareEvent.getShareResoursId();
                int shareNum = shareEvent.getShareNum();
                for (int i = 0; i < topicPostBeanList.size(); i++) {
                    TopicPostListBean topicPostBean = topicPostBeanList.get(i);
                    if (shareResoursId.equals(String.valueOf(topicPostBean.getPostingId()))) {
                        topicPostBean.setShareNum(shareNum);
                        homeTopicListAdapter.notifyItemChanged(i);
                    }
                }
                break;
            default:
                break;
        }
    }
}
