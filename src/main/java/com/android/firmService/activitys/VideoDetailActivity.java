/*
 * Plays the video whose cover and address arrive in the launching intent, and shows an
 * introduction tab and a comments tab in a ViewPager. Below that sit a paged list of the same
 * author's videos, a reply panel for one opened comment, and sheets for deleting or reporting a
 * comment. User actions call VideoItemPresenter methods, and results come back through the
 * VideoItemFragContract.View callbacks here. The fragments and adapters talk to this screen
 * through EventBus MessageEvents handled in eventMessage. Those events set shared fields such as
 * parentCommentId, parentId, receiverId, commentId, childCommentId and deleteCommentType, which
 * later send, delete and report actions read, so an event must arrive before the action that
 * depends on it.
 */
package com.android.firmService.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.PolicyInterlocationAdapter;
import com.android.firmService.adapter.ReportAdapter;
import com.android.firmService.adapter.VideoChildCommentsAdapter;
import com.android.firmService.adapter.VideoUserRecommendsAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CommentBeanEvent;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.FollowBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.ReportRequest;
import com.android.firmService.bean.VideoCommentBean;
import com.android.firmService.bean.VideoCommentDeleteBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.VideoDetailBean;
import com.android.firmService.bean.VideoIntroductionBean;
import com.android.firmService.bean.VideoLikeFavoritesBean;
import com.android.firmService.bean.VideoListBean;
import com.android.firmService.contract.VideoItemFragContract;
import com.android.firmService.fragments.VideoCommentFragment;
import com.android.firmService.fragments.VideoIntroductionFragment;
import com.android.firmService.presenter.VideoItemPresenter;
import com.android.firmService.utils.KeyboardStateObserver;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.UmClickStatisticsUtil;
import com.android.firmService.utils.dialog.AlertDialogUtil;
import com.android.firmService.widget.CircleImageView;
import com.android.firmService.widget.JZMediaExo;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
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

/**
 * 视频详情
 * videoid 视频id
 * isUserDetail =1 显示作者的其他视频
 * authorUserId 作者的id
 */
public class VideoDetailActivity extends BaseMvpActivity<VideoItemPresenter> implements VideoItemFragContract.View, View.OnClickListener {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.jzv)
    JzvdStd jzv;
    @BindView(R.id.cirHead)
    CircleImageView cirHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvContent)
    TextView tvContent;
    /**
     * Lists the replies under the comment opened in rlRecommentContent; it shows
     * videoChildCommentList, which is filled page by page through pageNumComment.
     */
    @BindView(R.id.recycCommentContent)
    RecyclerView recycCommentContent;
    @BindView(R.id.isAuthor)
    TextView isAuthor;
    @BindView(R.id.ivLike)
    ImageView ivLike;
    @BindView(R.id.ivMessage)
    ImageView ivMessage;
    @BindView(R.id.ivRecommend)
    ImageView ivRecommend;
    @BindView(R.id.etCotent)
    EditText etCotent;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.tvCancle)
    TextView tvCancle;
    /**
     * Reply panel for one opened comment, made visible by the VIDEOSECONDCOMMENTCLICK event and
     * hidden by ivCommentCancle or by deleting that comment.
     */
    @BindView(R.id.rlRecommentContent)
    LinearLayout rlRecommentContent;
    /**
     * Wraps recycVideo, the list of the author's other videos, paged by pageNum; rlIsDetail shows
     * or hides it.
     */
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rf_layout;
    /**
     * Wraps recycCommentContent and drives reply paging through pageNumComment.
     */
    @BindView(R.id.rfCommentContent)
    SmartRefreshLayout rfCommentContent;
    @BindView(R.id.recycVideo)
    RecyclerView recycVideo;
    @BindView(R.id.tvIntroduction)
    TextView tvIntroduction;
    @BindView(R.id.vLineIntroduction)
    View vLineIntroduction;
    @BindView(R.id.llIntroduction)
    LinearLayout llIntroduction;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.vLineComment)
    View vLineComment;
    @BindView(R.id.llComment)
    LinearLayout llComment;
    /**
     * Confirmation sheet offered by deleteOrReport when the chosen comment belongs to the
     * signed-in user.
     */
    @BindView(R.id.rlDelete)
    RelativeLayout rlDelete;
    @BindView(R.id.tvCommentDelete)
    TextView tvCommentDelete;
    @BindView(R.id.llUserContent)
    LinearLayout llUserContent;
    /**
     * Sheet offered by deleteOrReport when the chosen comment belongs to someone else; tvReprot
     * moves on to rlReportContent.
     */
    @BindView(R.id.rlReport)
    RelativeLayout rlReport;
    @BindView(R.id.ivReportAndDelete)
    ImageView ivReportAndDelete;
    @BindView(R.id.tvReprot)
    TextView tvReprot;
    @BindView(R.id.tvReportCancle)
    TextView tvReportCancle;
    /**
     * Sheet holding the list of report reasons; tvCommit inside it sends the report.
     */
    @BindView(R.id.rlReportContent)
    RelativeLayout rlReportContent;
    @BindView(R.id.recycReprotContent)
    RecyclerView recycReprotContent;
    @BindView(R.id.ivReportContent)
    ImageView ivReportContent;
    @BindView(R.id.llInput)
    LinearLayout llInput;
    // the bottom margin last given to llInput: set again only when the keyboard height changes, else each layout pass asks for another
    private int inputMargin = -1;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    @BindView(R.id.llLikeRecommend)
    LinearLayout llLikeRecommend;
    @BindView(R.id.ivCommentCancle)
    ImageView ivCommentCancle;
    /**
     * Shown only when the intent carries isUserDetail == 1; tapping it toggles rf_layout.
     */
    @BindView(R.id.rlIsDetail)
    RelativeLayout rlIsDetail;
    @BindView(R.id.ivEdit)
    ImageView ivEdit;
    @BindView(R.id.ivShow)
    ImageView ivShow;
    @BindView(R.id.tvVideoCount)
    TextView tvVideoCount;

    /**
     * Intent extra, -1 when absent; every presenter call and both tab fragments use this id.
     */
    private int videoid;
    /**
     * Starting tab index: 0 is the introduction, 1 is the comments tab.
     */
    private int intenttype;
    /**
     * Together with the three counts below, mirrors the latest LIKERECOMMENTSUCCESS event for this
     * video so setEvent can post them back unchanged along with a new comment count.
     */
    private boolean isLike;
    private boolean isFavorite;
    private int likeNum;
    private int favoriteNum;
    private int commentNum;
    private VideoLikeFavoritesBean videoLikeFavoritesBean;
    private FragmentPagerAdapter fragmentPagerAdapter;
    private PolicyInterlocationAdapter tabTaxRevenusAdapter;
    /**
     * Initial label of the comments tab; VIDEODETAILCOMMENTCOUNT events replace it with the real
     * count.
     */
    private String commentContent = "评论(0)";
    private ReportAdapter reportAdapter;
    private VideoCommentsBean videoCommentsBean;
    /**
     * Comment targeted by the next delete or report; deleteOrReport sets it before either sheet is
     * shown.
     */
    private int commentId;
    /**
     * Replaced wholesale by getReportList; the item click reads type ids from this field, so it
     * must stay the same list the adapter shows.
     */
    private List<ReportListBean> reportListBeanList = new ArrayList<>();
    /**
     * Reason picked in the report list, 0 until the user taps one.
     */
    private int reportTypeId;
    /**
     * Name placed in the reply hint by setKeybord, taken from the opened comment or the tapped
     * reply.
     */
    private String commentDetailName = "";
    private int isUserDetail;
    private int authorUserId;
    /**
     * Owned by this activity and shared with videoChildCommentsAdapter, which is why it is changed
     * in place and followed by notifyDataSetChanged.
     */
    ArrayList<VideoCommentsBean> videoChildCommentList = new ArrayList<>();
    int pageNumComment = 1;
    int pageNum = 1;
    int pageSize = 20;
    /**
     * String form of parentCommentId sent with each new comment; it stays "" until a comment is
     * opened.
     */
    String parentId = "";
    /**
     * User id of the person being replied to, sent with each comment; ivMessage clears it and
     * reply events set it.
     */
    String receiverId = "";
    /**
     * Comment whose replies are listed and which a type-0 delete reports; it is 0 until a comment
     * is opened.
     */
    int parentCommentId;
    int childCommentId;
    /**
     * 0 when the target is a top-level comment, 1 for a reply; deleteVideoComment(result) uses it
     * to pick between closing the panel and removing one row.
     */
    private int deleteCommentType;
    /**
     * Order fixes the tab index: position 0 is the introduction, position 1 is the comments.
     */
    ArrayList<Fragment> fragmentsList = new ArrayList<>();
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private VideoChildCommentsAdapter videoChildCommentsAdapter;

    /**
     * Lists VideoListBean items, the author's other videos, not comments; it shares
     * videoCommentsBeanArrayList.
     */
    private VideoUserRecommendsAdapter videoCommentsAdapter;
    private ArrayList<VideoListBean> videoCommentsBeanArrayList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void initView() {
        // EventBus throws if an object registers twice, so the check keeps a repeated initView
        // from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YCAppBar.translucentStatusBar(this, true);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Intent extras are read before any init call below, because the fragments, the adapters
        // and the first requests all use these ids.
        videoid = intent.getIntExtra("videoid", -1);
        intenttype = intent.getIntExtra("intenttype", 0);
        isUserDetail = intent.getIntExtra("isUserDetail", 0);
        authorUserId = intent.getIntExtra("authorUserId", 0);
        String videoCover = intent.getStringExtra("videoCover");
        String videoPath = intent.getStringExtra("videoPath");
        // Autoplay starts only when both the cover and the video address were passed; otherwise
        // the player is left without a source.
        if (!TextUtils.isEmpty(videoCover) && !TextUtils.isEmpty(videoPath)) {
            Glide.with(this)
                    .load(videoCover)
                    .into(jzv.thumbImageView);

            // JZMediaExo is set as the playback engine for the player view.
            jzv.setUp(videoPath, "", 0, JZMediaExo.class);
            jzv.startVideo();
        }
        if (isUserDetail == 1) {
            rlIsDetail.setVisibility(View.VISIBLE);
        }
        // The presenter is attached before the calls below, since getReportList and getData go
        // straight through mPresenter.
        mPresenter = new VideoItemPresenter();
        mPresenter.attachView(this);
        mPresenter.getReportList();
        // A single bean is reused by setEvent for every count it posts.
        videoLikeFavoritesBean = new VideoLikeFavoritesBean();
        initTabViewPager();
        viewClick();
        initRecyclerView();
        initReportRecycler();
        initRecycComment();
        // Loads the first page of the author's videos; pageNum is still 1 here.
        getData();
        // This listener only records a statistics click; focus and the keyboard are handled by the
        // EditText itself.
        etCotent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.uvideo_detail_pl_click);
            }
        });

    }

    /**
     * Wires reply paging: a refresh sets pageNumComment to 1 so getVideoChildComment clears the
     * list before adding, and load-more moves to the next page and appends. The item animator is
     * off, so full data refreshes redraw without change animations.
     */
    private void initRecycComment() {
        videoChildCommentsAdapter = new VideoChildCommentsAdapter(this, videoChildCommentList, authorUserId);
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycCommentContent.setLayoutManager(wrapContentLinearLayoutManager);
        recycCommentContent.setItemAnimator(null);
        recycCommentContent.setAdapter(videoChildCommentsAdapter);
        rfCommentContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNumComment = 1;
                getChildComment();
            }

        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNumComment++;
                getChildComment();
            }

        });
    }

    /**
     * Requests one page of replies for parentCommentId; with no comment opened that id is 0.
     */
    private void getChildComment() {
        mPresenter.getVideoChildComment(parentCommentId, videoid, pageNumComment, pageSize);
    }

    /**
     * The click handler selects the row and stores its type id. It indexes the field, which
     * getReportList replaces by the same list it passes to setNewData, so positions line up.
     */
    private void initReportRecycler() {
        reportAdapter = new ReportAdapter(this, reportListBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycReprotContent.setLayoutManager(linearLayoutManager);
        recycReprotContent.setAdapter(reportAdapter);
        reportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                reportAdapter.selectPosition(position);
                reportTypeId = reportListBeanList.get(position).getTypeId();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fetches page pageNum of authorUserId's videos; onUserVideosSuccess clears the list only when
     * pageNum is 1.
     */
    private void getData() {
        mPresenter.getUserVideos(authorUserId, pageNum, pageSize);
    }

    /**
     * Sets up the author's video list with the same paging scheme as the replies: refresh resets
     * pageNum to 1, load-more increments it.
     */
    private void initRecyclerView() {
        videoCommentsAdapter = new VideoUserRecommendsAdapter(this, videoCommentsBeanArrayList);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycVideo.setLayoutManager(layoutManager);
        recycVideo.setItemAnimator(null);
        recycVideo.setAdapter(videoCommentsAdapter);
        rf_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                getData();
            }

        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNum++;
                getData();
            }

        });
        videoCommentsAdapter.setOnItemClickLisener(new VideoUserRecommendsAdapter.OnItemClickLisener() {
            @Override
            public void onClick(View v, int position) {
                int id = v.getId();
                // A tap on a row opens a fresh VideoDetailActivity for that video. isUserDetail
                // and intenttype are not passed, so the new screen starts on the introduction tab
                // with rlIsDetail hidden.
                if (id == R.id.llContent) {
                    VideoListBean videoListBean = videoCommentsBeanArrayList.get(position);
                    int videoId = videoListBean.getVideoId();
                    int userId = videoListBean.getUserId();
                    Intent intent = new Intent(VideoDetailActivity.this, VideoDetailActivity.class);
                    intent.putExtra("videoid", videoId);
                    intent.putExtra("authorUserId", userId);
                    intent.putExtra("videoCover", videoListBean.getCoverUrl());
                    intent.putExtra("videoPath", videoListBean.getVideoUrl());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * The first argument sets the visibility of the edit icon and the second that of the send
     * button; for example, keyboard shown gives (GONE, VISIBLE), so only Send is visible.
     */
    private void sendIsShow(int content, int send) {
        tvSend.setVisibility(send);
        ivEdit.setVisibility(content);
    }

    private void viewClick() {
        tvComment.setText(commentContent);
        ivLeft.setOnClickListener(this);
        // Sending needs a non-empty saved token; without one the login screen opens and the text
        // stays in the field.
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userName = (String) SharedPreferencesUtils.getParam(VideoDetailActivity.this, "token", "");
                if (TextUtils.isEmpty(userName)) {
                    startActivity(OnKeyLoginActivity.class);
                    return;
                }
                setSend();
            }
        });
        rlIsDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the author's video list and swaps the arrow icon to match its state.
                if (rf_layout.getVisibility() == View.GONE) {
                    rf_layout.setVisibility(View.VISIBLE);
                    ivShow.setBackgroundResource(R.mipmap.video_open);
                } else {
                    rf_layout.setVisibility(View.GONE);
                    ivShow.setBackgroundResource(R.mipmap.video_bottom);
                }
            }
        });
        KeyboardStateObserver.getKeyboardStateObserver(this).
                setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
                    //软键盘显示回调
                    @Override
                    public void onKeyboardShow() {
                        sendIsShow(View.GONE, View.VISIBLE);
                    }

                    //软键盘隐藏回调
                    @Override
                    public void onKeyboardHide() {
                        // When the keyboard closes with text still typed, Send stays visible so
                        // the draft can still be sent; an empty field brings the edit icon back.
                        String trim = etCotent.getText().toString().trim();
                        tvSend.clearFocus();
                        if (!TextUtils.isEmpty(trim)){
                            sendIsShow(View.GONE, View.VISIBLE);
                        }else {
                            sendIsShow(View.VISIBLE, View.GONE);
                        }
                    }
                });
        // Lifts llInput above the soft keyboard. For example, with a 2340 px root view and a
        // visible frame ending at 1500, keyHeight is 840 and becomes llInput's bottom margin; when
        // the keyboard closes, the margin follows the new value.
        etCotent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();

                //获取当前界面可视部分
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                //键盘高度=屏幕高度-可视部分高度
                int keyHeight = screenHeight - r.bottom;
                if (keyHeight == inputMargin) {
                    return;
                }
                inputMargin = keyHeight;

                // Fresh parameters replace llInput's own, so only a wrap-content size and the
                // bottom margin remain.
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The dp value is only printed next to the pixel height.
                int dip = Tools.px2dip(VideoDetailActivity.this, keyHeight);
                linearParams.setMargins(0, 0, 0, keyHeight);
                llInput.setLayoutParams(linearParams);
                System.out.println("VideoDetailActivity: ==" + keyHeight + "===" + dip);
            }
        });
        llIntroduction.setOnClickListener(this);
        llComment.setOnClickListener(this);
        rlDelete.setOnClickListener(this);
        tvCommentDelete.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        rlReport.setOnClickListener(this);
        tvReprot.setOnClickListener(this);
        tvReportCancle.setOnClickListener(this);
        rlReportContent.setOnClickListener(this);
        ivReportContent.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        ivCommentCancle.setOnClickListener(this);
        ivMessage.setOnClickListener(this);
        ivReportAndDelete.setOnClickListener(this);
        // Setting even a null listener marks the panel clickable, so touches on it stop there
        // instead of reaching the views under it.
        rlRecommentContent.setOnClickListener(null);
    }

    /**
     * An empty or blank reply only shows a toast. Otherwise the comment goes out with the current
     * parentId and receiverId, which tie it to the opened comment and, if one was tapped, to a
     * reply's author.
     */
    private void setSend() {
        String replay = etCotent.getText().toString().trim();
        if (TextUtils.isEmpty(replay)) {
            ToastUtils.showToast(this, "请输入评论内容");
            return;
        }
        mPresenter.videoComments(videoid, replay, parentId, receiverId);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.llIntroduction:
                viewPager.setCurrentItem(0);
                setSelect(0);
                break;
            case R.id.llComment:
                viewPager.setCurrentItem(1);
                setSelect(1);
                break;
            // The cancel text and the sheet's own backdrop both close the delete sheet.
            case R.id.tvCancle:
            case R.id.rlDelete:
                rlDelete.setVisibility(View.GONE);
                break;
            case R.id.rlReport:
            case R.id.tvReportCancle:
                rlReport.setVisibility(View.GONE);
                break;
            // Moving from the report sheet to the reason list: the first sheet closes before the
            // second opens.
            case R.id.tvReprot:
                rlReport.setVisibility(View.GONE);
                rlReportContent.setVisibility(View.VISIBLE);
                break;
            case R.id.ivReportContent:
            case R.id.rlReportContent:
                rlReportContent.setVisibility(View.GONE);
                break;
            // The report uses commentId from the last deleteOrReport call and the last picked
            // reason.
            case R.id.tvCommit:
                rlReportContent.setVisibility(View.GONE);
                submitCommentReprot();
                break;
            // Deletion waits for confirmation in a dialog; the message warns that all replies
            // under the comment go with it.
            case R.id.tvCommentDelete:
                rlDelete.setVisibility(View.GONE);
                AlertDialogUtil.show(this, "删除该评论", "删除该评论后将同时删除该评论下所有回复，是否确认删除？", "确认", "取消",
                        v1 -> {
                            deleteVideoComment();
                        }, null);
                break;
            // Hides the keyboard before closing the reply panel, so it does not stay up over the
            // tabs.
            case R.id.ivCommentCancle:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                rlRecommentContent.setVisibility(View.GONE);
                break;
            // Clears receiverId so the reply targets the opened comment itself rather than a
            // reply's author; parentId is kept.
            case R.id.ivMessage:
                receiverId = "";
                setKeybord();
                break;
            // Acts on the comment opened in the panel, so the type is reset to a top-level delete
            // with no child id.
            case R.id.ivReportAndDelete:
                deleteCommentType = 0;
                childCommentId = 0;
                deleteOrReport(videoCommentsBean, 0);
                break;
        }
    }

    /**
     * The field is made focusable and focused first, because showSoftInput only opens the keyboard
     * for the view that holds focus.
     */
    private void setKeybord() {
        etCotent.setHint("回复 " + commentDetailName + ":");
        //获取焦点
        etCotent.setFocusable(true);
        etCotent.setFocusableInTouchMode(true);
        etCotent.requestFocus();
        //显示软键盘
        InputMethodManager inputManager = (InputMethodManager) etCotent
                .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(etCotent, 0);
    }

    /**
     * Reports the comment in commentId as resource type "COMMENT" with reportTypeId, which is 0 if
     * no reason was tapped; postReport(result) only shows the server message.
     */
    private void submitCommentReprot() {
        ReportRequest reportRequest = new ReportRequest();
        reportRequest.setResourceId(commentId);
        reportRequest.setResourceType("COMMENT");
        reportRequest.setReportTypeId(reportTypeId);
        mPresenter.postReport(reportRequest);
    }

    /**
     * commentId was set by deleteOrReport when the delete sheet opened; the outcome arrives in
     * deleteVideoComment(BaseObjectBean).
     */
    private void deleteVideoComment() {
        mPresenter.deleteVideoComment(commentId, videoid);
    }

    /**
     * Both fragments are built once from videoid and authorUserId, and the pager adapter hands
     * back those same instances. The page listener keeps the tab headers styled to match swipes,
     * and the last line opens the tab given by intenttype.
     */
    private void initTabViewPager() {
        VideoIntroductionFragment videoEvaluationFragment = VideoIntroductionFragment.newInstance(videoid);
        VideoCommentFragment videoRecommentFragment = VideoCommentFragment.newInstance(videoid, authorUserId);
        fragmentsList.add(videoEvaluationFragment);
        fragmentsList.add(videoRecommentFragment);
        fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentsList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentsList.size();
            }
        };
        viewPager.setAdapter(fragmentPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        setSelect(0);
                        break;
                    case 1:
                        setSelect(1);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(intenttype);
    }

    /**
     * The parameter shadows the field of the same name. The chosen tab gets 18sp dark text and a
     * visible underline; the other gets 15sp grey text and an INVISIBLE underline, which keeps its
     * space in the layout. Any value other than 0 or 1 changes nothing.
     */
    private void setSelect(int intenttype) {
        switch (intenttype) {
            case 0:
                tvIntroduction.setTextSize(18);
                tvIntroduction.setTextColor(Color.parseColor("#333333"));
                vLineIntroduction.setVisibility(View.VISIBLE);
                tvComment.setTextSize(15);
                tvComment.setTextColor(Color.parseColor("#666666"));
                vLineComment.setVisibility(View.INVISIBLE);
                break;
            case 1:
                tvIntroduction.setTextSize(15);
                tvIntroduction.setTextColor(Color.parseColor("#666666"));
                vLineIntroduction.setVisibility(View.INVISIBLE);
                tvComment.setTextSize(18);
                tvComment.setTextColor(Color.parseColor("#333333"));
                vLineComment.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen releases every player, and onResume does not restart playback.
        Jzvd.releaseAllVideos();
    }

    /**
     * Removes only the first reply with this id. With no match the list is unchanged, but the
     * adapter is still told to redraw.
     */
    private void deleteChildComment(int childrenCommentId) {
        for (int i = 0; i < videoChildCommentList.size(); i++) {
            VideoCommentsBean videoCommentsBean = videoChildCommentList.get(i);
            int commentId = videoCommentsBean.getCommentId();
            if (commentId == childrenCommentId) {
                videoChildCommentList.remove(i);
                break;
            }
        }
        videoChildCommentsAdapter.notifyDataSetChanged();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    /**
     * This callback and the other empty ones below belong to the shared contract and have nothing
     * to do on this screen.
     */
    @Override
    public void onSuccess(BaseObjectBean<LoginBean> dataBean) {

    }

    @Override
    public void onFollowSuccess(BaseObjectBean<FollowBean> result, int position) {

    }

    @Override
    public void videoDetail(BaseObjectBean<VideoDetailBean> result) {

    }

    @Override
    public void videoLike(BaseObjectBean<Object> result) {

    }

    @Override
    public void videlFavorites(BaseObjectBean<Object> result) {

    }

    @Override
    public void videoShare(BaseObjectBean<CountBean> result) {

    }

    @Override
    public void playVideo(BaseObjectBean<Object> bean) {
        // The play count is only reported; nothing to show.
    }

    /**
     * Posts the current like, favourite and comment counts for videoid. This activity also
     * receives the event, but eventMessage copies back the same values, so only the comment count
     * reaches other subscribers as new data.
     */
    private void setEvent() {
        videoLikeFavoritesBean.setLike(isLike);
        videoLikeFavoritesBean.setLikeNum(likeNum);
        videoLikeFavoritesBean.setFavorites(isFavorite);
        videoLikeFavoritesBean.setFavoritesNum(favoriteNum);
        videoLikeFavoritesBean.setRecommentNum(commentNum);
        videoLikeFavoritesBean.setVideoId(videoid);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.LIKERECOMMENTSUCCESS, videoLikeFavoritesBean));
    }

    @Override
    public void videoComments(BaseObjectBean<VideoCommentBean> result) {

    }

    /**
     * Needs a saved user id; if it is empty the login screen opens, and a value that is not a
     * number makes parseInt throw NumberFormatException. The comment's owner decides which sheet
     * opens: the delete sheet for the user's own comment, the report sheet otherwise. commentId is
     * set in both cases. Only type 0 also sets parentCommentId, so a top-level delete reports that
     * comment as the parent.
     */
    private void deleteOrReport(VideoCommentsBean videoCommentsBean, int type) {
        String userid = (String) SharedPreferencesUtils.getParam(this, "userid", "");
        if (TextUtils.isEmpty(userid)) {
            startActivity(OnKeyLoginActivity.class);
            return;
        }
        int userId = Integer.parseInt(userid);
        if (videoCommentsBean != null) {
            commentId = videoCommentsBean.getCommentId();
            if (videoCommentsBean.getUserId() == userId) {
                if (type == 0) {
                    parentCommentId = videoCommentsBean.getCommentId();
                }
                rlDelete.setVisibility(View.VISIBLE);
            } else {
                rlReport.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.showToast(this, "数据获取异常！");
        }
    }

    @Override
    public void videoCommentNum(BaseObjectBean<CountBean> result) {
        // Code 0 means the comment was stored. The server count is used when present; without data
        // the local count goes up by one, for example 5 to 6.
        if (result != null) {
            if (result.getCode() == 0) {
                CountBean data = result.getData();
                if (data != null) {
                    commentNum = data.getCommentNum();
                } else {
                    commentNum++;
                }
                // setEvent runs after commentNum is updated, so listeners get the new count.
                setEvent();
                ToastUtils.showToastSuccess(this, "评论成功");
                etCotent.setText("");
                etCotent.clearFocus();
                etCotent.setHint("写点什么...");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // Tells the comment list to reload and sends the new count;
                // VIDEODETAILCOMMENTCOUNT also reaches this activity and relabels the comments
                // tab.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.VIDEOCOMMENTSUCCESS, null));
                EventBus.getDefault().post(new MessageEvent(MessageEvent.VIDEODETAILCOMMENTCOUNT, commentNum));
                // Reloads the first page of replies so the new reply shows under the opened
                // comment.
                pageNumComment = 1;
                getChildComment();
            } else {
                ToastUtils.showToast(this, result.getMessage());
            }
        }
    }

    @Override
    public void deleteVideoComment(BaseObjectBean<CountBean> result) {
        if (result != null) {
            if (result.getCode() == 0) {
                // A deleted top-level comment closes its panel, since its replies go with it; a
                // deleted reply is removed from the local list by childCommentId.
                if (deleteCommentType == 0) {
                    rlRecommentContent.setVisibility(View.GONE);
                } else {
                    deleteChildComment(childCommentId);
                }
                // The event carries the server's new count with both ids and the type, so other
                // screens can drop the same comment.
                int commentNum = result.getData().getCommentNum();
                VideoCommentDeleteBean videoCommentDeleteBean = new VideoCommentDeleteBean();
                videoCommentDeleteBean.setCommentCount(commentNum);
                videoCommentDeleteBean.setParentCommentId(parentCommentId);
                videoCommentDeleteBean.setChildrenCommentId(childCommentId);
                videoCommentDeleteBean.setDeleteCommentType(deleteCommentType);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.VIDEOCOMMENTDELETESUCCESS, videoCommentDeleteBean));
            }
            // The server message is shown whether or not the delete succeeded.
            ToastUtils.showToast(this, result.getMessage());
        }
    }

    @Override
    public void getReportList(BaseArrayBean<ReportListBean> result) {
        if (result != null) {
            if (result.getCode() == 0) {
                // On success the field is replaced before the empty check, so a null or empty list
                // leaves the adapter showing its previous data.
                reportListBeanList = result.getData();
                if (reportListBeanList == null || reportListBeanList.size() == 0) {
                    return;
                }
                reportAdapter.setNewData(reportListBeanList);
            }
        }
    }

    @Override
    public void postReport(BaseObjectBean<Object> result) {
        if (result != null) {
            ToastUtils.showToast(this, result.getMessage());
        }
    }

    @Override
    public void videlRecommends(BaseArrayBean<VideoIntroductionBean> result) {

    }

    @Override
    public void getVideoChildComment(BaseArrayBean<VideoCommentsBean> result) {
        // Both refresh and load-more animations are stopped first, whichever one started the
        // request.
        if (rfCommentContent != null) {
            rfCommentContent.finishLoadMore();
            rfCommentContent.finishRefresh();
        }
        if (result.getCode() != 0) {
            ToastUtils.showToast(this, result.getMessage());
            return;
        }
        if (result != null) {
            List<VideoCommentsBean> data = result.getData();
            if (data != null && data.size() > 0) {
                // Page 1 replaces the list and later pages append; for example a refresh loads 20
                // rows, then load-more with pageNumComment 2 adds the next ones. An empty page
                // leaves the list and the page counter unchanged.
                if (pageNumComment == 1) {
                    videoChildCommentList.clear();
                }
                videoChildCommentList.addAll(data);
                videoChildCommentsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onUserVideosSuccess(BaseArrayBean<VideoListBean> result) {
        // Same paging rule as the replies: page 1 clears the list before adding, and an empty page
        // changes nothing.
        if (rf_layout != null) {
            rf_layout.finishLoadMore();
            rf_layout.finishRefresh();
        }
        if (result.getCode() != 0) {
            ToastUtils.showToast(this, result.getMessage());
            return;
        }
        if (result != null) {
            List<VideoListBean> data = result.getData();
            if (data != null && data.size() > 0) {
                if (pageNum == 1) {
                    videoCommentsBeanArrayList.clear();
                }
                videoCommentsBeanArrayList.addAll(data);
                videoCommentsAdapter.notifyDataSetChanged();
                // The header shows the server's total, not the number of rows loaded so far.
                tvVideoCount.setText("全部视频（" + result.getTotal() + "）");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        // Receives events from the tab fragments, the comment adapters and this activity's own
        // posts on the main thread, and turns each one into shared fields or UI changes.
        switch (messageEvent.type) {
            case MessageEvent.VIDEODETAILCOMMENTCOUNT:
                int count = (Integer) messageEvent.data;
                tvComment.setText("评论(" + count + ")");
                break;
            // A top-level comment chosen for delete or report: type 0, and deleteOrReport also
            // makes it the parent.
            case MessageEvent.VIDEOCOMMENTDELETEANDREPORT:
                VideoCommentsBean deleteComment = (VideoCommentsBean) messageEvent.data;
                deleteCommentType = 0;
                deleteOrReport(deleteComment, 0);
                break;
            // A reply chosen for delete or report: type 1, and its id is kept so a successful
            // delete can remove that one row.
            case MessageEvent.VIDEOCHILDCOMMENTDELETEANDREPORT:
                VideoCommentsBean deleteComment1 = (VideoCommentsBean) messageEvent.data;
                deleteCommentType = 1;
                childCommentId = deleteComment1.getCommentId();
                deleteOrReport(deleteComment1, deleteCommentType);
                break;
            // Tapping a reply aims the next comment at that reply's author while keeping parentId
            // from the opened comment, then opens the keyboard.
            case MessageEvent.VIDEOCHILDMESSAGECLICK:
                CommentBeanEvent videoCommentsBeanEvent = (CommentBeanEvent) messageEvent.data;
                commentDetailName = videoCommentsBeanEvent.getCommentName();
                receiverId = String.valueOf(videoCommentsBeanEvent.getReceiverId());
                setKeybord();
                break;
            // Opening a comment fills the panel header, makes that comment the parent and its
            // author the receiver, and loads its first page of replies. createTime is in
            // milliseconds and is divided by 1000 for formatTime. The "author" label appears only
            // when the commenter is authorUserId. The panel is shown even when the event carries
            // no comment.
            case MessageEvent.VIDEOSECONDCOMMENTCLICK:
                videoCommentsBean = (VideoCommentsBean) messageEvent.data;
                if (videoCommentsBean != null) {
                    parentCommentId = videoCommentsBean.getCommentId();
                    parentId = String.valueOf(parentCommentId);
                    receiverId = String.valueOf(videoCommentsBean.getUserId());
                    if (videoCommentsBean.getUserId() == authorUserId) {
                        isAuthor.setVisibility(View.VISIBLE);
                    } else {
                        isAuthor.setVisibility(View.GONE);
                    }
                    Glide.with(this).load(videoCommentsBean.getHeadImage()).into(cirHead);
                    commentDetailName = videoCommentsBean.getNickname();
                    tvName.setText(commentDetailName);
                    etCotent.setHint("回复 " + commentDetailName);
                    tvContent.setText(videoCommentsBean.getContent());
                    long createTime = videoCommentsBean.getCreateTime();
                    tvTime.setText(Tools.formatTime(createTime / 1000));
                    pageNumComment = 1;
                    getChildComment();
                }
                rlRecommentContent.setVisibility(View.VISIBLE);
                break;
            case MessageEvent.LIKERECOMMENTSUCCESS:
                // Event 4 from the introduction tab (its loaded detail, a like or a favourite) keeps
                // this screen's state current for the next reply.
                VideoLikeFavoritesBean likeFavorites = (VideoLikeFavoritesBean) messageEvent.data;
                // Only events for this video are copied, so counts from other videos' screens are
                // ignored.
                if (likeFavorites != null && likeFavorites.getVideoId() == videoid) {
                    isLike = likeFavorites.isLike();
                    likeNum = likeFavorites.getLikeNum();
                    isFavorite = likeFavorites.isFavorites();
                    favoriteNum = likeFavorites.getFavoritesNum();
                }
                break;
            case MessageEvent.VIDEOINTRODUCTIONMESSAGE:
                // Switches to the tab whose index the event carries.
                int pos = (Integer) messageEvent.data;
                viewPager.setCurrentItem(pos);
                break;
        }
    }

    @Override
    public void VideoListSuccess(BaseArrayBean<VideoListBean> result) {

    }
}
