/*
 * Detail screen for one audio track: cover, title, author, HTML body, progress bar, playback
 * controls, likes, following and a paged comment list. The track list comes from intent extras,
 * or, when type is 5, from a banner request whose response picks the entry matching bannerAudioId.
 * getData fills every view from one AudioListBean and reloads its comments, and setDataPlay hands
 * the list to the shared player from getPlayService() once per list. Presenter callbacks update
 * follow, like, comment and report state. EventBus MessageEvents from the player, the comment
 * adapter and the dialogs drive progress, play state, track changes and comment send, delete and
 * report. selectPosition and videoCommentType are set before a request and read again in its
 * callback.
 */
package com.android.firmService.activitys.audioplayer;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.StatusBarUtils;
import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.VideoCommentsFullAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AddAudioPlayCountBean;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.AudioTypesBean;
import com.android.firmService.bean.BannerAudioListBean;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CommentBeanEvent;
import com.android.firmService.bean.CommentKeyStatusEvent;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.LikeBean;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.VideoCommentBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.event.FollowEvent;
import com.android.firmService.bean.event.VideoCommentEvent;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.bean.net_bean.ReportReq;
import com.android.firmService.contract.AudioContract;
import com.android.firmService.presenter.AudioPresenter;
import com.android.firmService.utils.CommentDeletedDialog;
import com.android.firmService.utils.CommentDialog;
import com.android.firmService.utils.DialogUtils;
import com.android.firmService.utils.DoubleClickUtil;
import com.android.firmService.utils.HtmlUtil;
import com.android.firmService.utils.MyFIle;
import com.android.firmService.utils.ReportDialog;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.Utils;
import com.android.firmService.utils.dialog.AlertDialog;
import com.android.firmService.utils.dialog.AlertDialogUtil;
import com.android.firmService.widget.ImageRadiusView;
import com.android.firmService.widget.WebviewNoScroll;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Package com.android.firmService.activitys.audioplayer
 * @Description: 音频详情
 */

public class AudioDetailActivity extends BaseMvpActivity<AudioPresenter> implements AudioContract.View,View.OnClickListener {

    /**
     * All views are injected by ButterKnife.bind in initView, so none of them may be touched
     * before that call.
     */
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ivRight)
    ImageView ivRight;

    /**
     * The maximum is the track length in milliseconds, the bean's seconds times 1000. Progress
     * comes from player progress events and from user drags.
     */
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    /**
     * Forced-login overlay. While it is visible the back key is swallowed, and its own click case
     * does nothing, so taps do not reach the views beneath it.
     */
    @BindView(R.id.lLayout_bg)
    RelativeLayout lLayout_bg;
    @BindView(R.id.btn_neg)
    TextView btn_neg;
    @BindView(R.id.btn_pos)
    TextView btn_pos;
    @BindView(R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvProgress)
    TextView tvProgress;
    /**
     * WebView that renders the track's HTML body through loadData in getData. It is configured
     * once in webviewSet.
     */
    @BindView(R.id.tvContent)
    WebviewNoScroll tvContent;
    /**
     * Hidden when the player reports that loading has finished, or straight away when the screen
     * is reopened for the track already playing.
     */
    @BindView(R.id.progressLoading)
    ProgressBar progressLoading;
    @BindView(R.id.tvFollow)
    TextView tvFollow;
    @BindView(R.id.rlFollow)
    RelativeLayout rlFollow;
    @BindView(R.id.ivPlay)
    ImageView ivPlay;
    @BindView(R.id.ivPre)
    ImageView ivPre;
    @BindView(R.id.ivNext)
    ImageView ivNext;
    @BindView(R.id.tvPre)
    TextView tvPre;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.tvSecondSpeed)
    TextView tvSecondSpeed;


    @BindView(R.id.tvDownload)
    TextView tvDownload;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    /**
     * Corners are rounded to 3dp in initView. Glide shows img_zhanwei if the cover URL fails to
     * load.
     */
    @BindView(R.id.ivConver)
    ImageRadiusView ivConver;
    @BindView(R.id.ivEmptImage)
    ImageView ivEmptImage;
    @BindView(R.id.tvEmptContent)
    TextView tvEmptContent;
    /**
     * Empty-comments placeholder. It is shown only when page 1 returns no comments or when the
     * last top-level comment is deleted.
     */
    @BindView(R.id.llEmptData)
    LinearLayout llEmptData;



    //评论
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.recycCommentContent)
    RecyclerView recycCommentContent;
    @BindView(R.id.rfCommentContent)
    SmartRefreshLayout rfCommentContent;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.img_line)
    ImageView imgLine;
    @BindView(R.id.txt_msg)
    TextView txtMsg;
    @BindView(R.id.llInput)
    LinearLayout llInput;
    @BindView(R.id.ivEdit)
    ImageView ivEdit;
    /**
     * A tap opens the top-level comment dialog, or posts a login request when the user is not
     * logged in.
     */
    @BindView(R.id.etCotent)
    TextView etCotent;

    @BindView(R.id.tvLikeCount)
    TextView tvLikeCount;
    @BindView(R.id.ivLike)
    ImageView ivLike;
    @BindView(R.id.rlLike)
    RelativeLayout rlLike;

    @BindView(R.id.rlMessage)
    RelativeLayout rlMessage;
    @BindView(R.id.tvMessageCount)
    TextView tvMessageCount;
    @BindView(R.id.ivMessage)
    ImageView ivMessage;

    /**
     * ivMessage scrolls this view down by llScrollContent's height so the comment area comes into
     * view.
     */
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.llScrollContent)
    LinearLayout llScrollContent;

    /**
     * Liked flag and like count of the shown track. They are filled from the bean in getData and
     * replaced by audioLike responses.
     */
    private boolean like;
    private int likeNum;
    /**
     * Entry mode from the intent. 5 loads a banner list, 0 reattaches to the track already
     * playing, and 3 makes an author tap close the screen. Any non-zero value is passed to the
     * player through setDataParams.
     */
    int type;
    /**
     * Track id a banner entry should start on. If no list item matches it, the first item is
     * played.
     */
    private int bannerAudioId;
    /**
     * Id of the track on screen. It keys comment, like and delete requests and filters player
     * progress events.
     */
    private int audioId;
    /**
     * Author of the shown track. It is used for follow requests and the user-center link, and is
     * handed to the comment adapter when the adapter is built.
     */
    private int audioUserId;
    private int otherUserId;
    private String shareContent;
    private String shareLink="";
    private String content;





    private int pageNum;
    private int categoryId;
    private String keyWords;
    /**
     * 0 means the current list has not yet been handed to the player. setDataPlay starts playback
     * and sets it to 1, so later onStart calls do not restart the track.
     */
    private int isFirstView;


    /**
     * Track list shared with the player by index. itemPosition points into it, and it is replaced
     * by the player's list when next or previous go through the player.
     */
    private List<AudioListBean> listBeanArrayList = new ArrayList<>();
    private List<ReportListBean> reportListBeanList = new ArrayList<>();
    private VideoCommentsFullAdapter videoRecommendsAdapter;
    /**
     * Backing list of the comment adapter. Most paths change it in place and then call notify.
     * After sending a comment it is reassigned to the merge result.
     */
    ArrayList<VideoCommentsBean> videoIntroductionBeans = new ArrayList<>();
    /**
     * 评论，回复，二级评论，一级评论使用
     */
    private Dialog commentDialog;
    /**
     * 评论，回复，二级评论，一级评论删除时使用
     */
    private Dialog commentDeleteDialog;
    /**
     * 举报
     */
    private Dialog reportDialog;



    /**
     * 选择模块下标
     */
    private int itemPosition;
    private String loginUserId;
    private String coverUrl;
    /**
     * Comment page state: page number from 1 and page size 10. A refresh resets the page to 1 and
     * load-more increments it before the request.
     */
    int commendPageNum =1;
    int commendPageSize =10;
    /**
     * Index of the top-level comment whose children or reply is in progress, or -1 for none.
     * getAudioChildComment writes the fetched children into this row.
     */
    int selectPosition =-1;

    /**
     * Tag identifying this screen in comment dialogs and send events. HOMEVIDEOCOMMENTSEND is
     * acted on only when the event carries this same value.
     */
    int messageType=4;


    private VideoCommentsBean reportComment;
    private VideoCommentsBean deleteCommentBean;
    /**
     * Kind of the last comment sent, copied from the send event. 1 is a comment on the track, 2 a
     * reply to a top-level comment, 3 a reply to a child comment, and -1 none.
     */
    int videoCommentType =-1;
    /**
     * Top-level comment id used both as the parent for replies and as the parent whose children
     * are fetched.
     */
    int commentOneId;
    private AlertDialog alertDialog;

    /**
     * Child comments are always requested as page 1 with size 1000, one request per parent.
     */
    int pageChildNum =1;
    int pageChildSize =1000;

    private int viewType ;
    private int tagetHeight;
    private int contentHeight;
    private String fileUrl;

    private String title;

    /**
     * True between sending a comment and the next comment-list response. That response then merges
     * the new page instead of paging normally.
     */
    boolean isSendComment ;

    boolean isFindAudioId =false;
    /**是否正在拖动进度条*/
    boolean seekBarDragStatus;

    /**
     * 0 while the player is loading and 1 once loading has ended. The play button is ignored while
     * it is 0, which is also its initial value.
     */
    private int audioLoadStatus;



    /**
     * Layout inflated by the base activity for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_detail;
    }

    @Override
    public void initView() {
       // Registration is guarded because initView may run when this instance is already
       // subscribed. onDestroy removes it.
       if(!EventBus.getDefault().isRegistered(this)){
           EventBus.getDefault().register(this);
       }
        YCAppBar.translucentStatusBar(this, true);
        StatusBarUtils.StatusBarLightMode(this, 3);
        // Binding must come before any view access below: the cover radius, the WebView setup and
        // getIntentData all touch views.
        ButterKnife.bind(this);
        // The presenter is attached before the banner or comment requests below, which report back
        // through this View.
        mPresenter = new AudioPresenter();
        mPresenter.attachView(this);
        ivConver.setRadius(Tools.dip2px(this,3));
        Intent intent = getIntent();
        type = intent.getIntExtra("type",0);
        bannerAudioId = intent.getIntExtra("bannerAudioId",0);
        viewType =intent.getIntExtra("viewType",0);
        // WebView settings are applied before getIntentData may call loadData on it.
        webviewSet();

        // A banner entry has no list in its extras, so the list is requested and handled in
        // audioBannerList. Other entries read their list from the intent right away.
        if(type==5){
            mPresenter.audioBannerList(bannerAudioId,null);
        }else {
            getIntentData(intent);
        }
        viewClick();
        // The adapter is built after the intent data has been read, so it receives audioUserId as
        // set by getData for non-banner entries.
        initAudioCommentRecyclerView();
        // The comment input bar is hidden here; comments are written through the etCotent dialog
        // instead.
        llInput.setVisibility(View.GONE);
    }

    /**
     * 设置WebView
     */
    private void webviewSet() {
        // JavaScript and DOM storage are enabled so the HTML body renders as on the web. Zoom is
        // allowed with pinch only, because the on-screen controls are hidden.
        WebSettings settings = tvContent.getSettings();
        //使用算法进行网页布局
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);// 显示放大缩小
        settings.setDisplayZoomControls(false);
        settings.setBlockNetworkImage(false);// 网络图片同步显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later, plain-HTTP resources inside the body still load.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        tvContent.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link the user taps is loaded inside this same WebView instead of an
                // external browser.
                view.loadUrl(url);
                // return true as well so we override the Uri loading.
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so that page stays blank.
                handler.cancel();
            }
        });
    }


    /**
     * 评论
     */
    private void initAudioCommentRecyclerView() {
        // The adapter holds a reference to videoIntroductionBeans, and later in-place edits reach
        // it through notify calls.
        videoRecommendsAdapter = new VideoCommentsFullAdapter(this, videoIntroductionBeans,audioUserId,messageType);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this,RecyclerView.VERTICAL, false);
        recycCommentContent.setLayoutManager(manager);
        // With no item animator, notifyItemChanged on a row with expanded children redraws it
        // without a change animation.
        recycCommentContent.setItemAnimator(null);
        recycCommentContent.setAdapter(videoRecommendsAdapter);
        rfCommentContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // A pull-to-refresh restarts at page 1 and clears isSendComment, so audioComments
                // replaces the list instead of merging.
                refresh(rfCommentContent);
                isSendComment = false;
                commendPageNum =1;
                getAudioCommentData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                loadMore(rfCommentContent);
                isSendComment = false;
                // The page number is increased before the request, so audioComments appends that
                // page's comments to the list.
                commendPageNum ++;
                getAudioCommentData();
            }
        });
        videoRecommendsAdapter.setOnItemClickLisener(new VideoCommentsFullAdapter.OnItemClickLisener() {
            @Override
            public void onClick(View view,int selectCommentId) {
                // The adapter passes the row index, not a comment id, despite the parameter name.
                // That index is kept in selectPosition for the child-comment response.
                VideoCommentsBean videoCommentsBean = videoIntroductionBeans.get(selectCommentId);
                selectPosition=selectCommentId;
                switch (view.getId()){
                    case R.id.llUserContent://一级评论
                        // Tapping a top-level comment opens a type-2 reply dialog for that
                        // comment. The trailing 0 is the dialog's selectPosition argument, not
                        // this field.
                        setCommendDialog(2,"回复 @"+videoCommentsBean.getNickname(),videoCommentsBean.getCommentId(),0);
                        break;
                    case R.id.tvCommentMore:
                        // "More" expands the children. getAudioChildComment later writes them into
                        // the row at selectPosition.
                        commentOneId =videoCommentsBean.getCommentId();
                        getChildComment();
                        break;
                }
            }
        });
    }


    /**
     * 评论，回复点击dialog
     * @param type
     * @param hintComment
     * @param commentId
     * @param selectPosition
     */
    private void setCommendDialog(int type, String hintComment, int commentId, int selectPosition) {
        // The dialog receives messageType so that its send event can be matched back to this
        // screen in eventMessage.
        commentDialog = new CommentDialog(this).bottomDialog(type,hintComment,commentId,selectPosition,messageType);
    }

    /**
     * 清空评论和举报状态
     */
    private void initCommentAndReport() {
        // Resets all comment state when another track is shown. The list is cleared without a
        // notify, and the comment response that getData requests right after redraws the adapter.
        commendPageNum=1;
        videoCommentType=-1;
        selectPosition =-1;
        videoIntroductionBeans.clear();
        if(commentDialog!=null){
            commentDialog.dismiss();
        }
        if(commentDeleteDialog!=null){
            commentDeleteDialog.dismiss();
        }
        if(reportDialog!=null){
            reportDialog.dismiss();
        }
        reportComment =null;
        deleteCommentBean =null;
    }

    /**
     * 获取音频评论
     */
    private void getAudioCommentData() {
        // The response arrives in audioComments, and commendPageNum decides there whether to
        // replace or append.
        mPresenter.getAudioComments(commendPageNum,commendPageSize,audioId);
    }


    /*
    * 获取二级评论
    * */
    private void getChildComment() {
        // Used both to expand a row and to refresh children after a reply or delete. Its response
        // lands in the row at selectPosition.
        mPresenter.getAudioChildComment(commentOneId,audioId, pageChildNum, pageChildSize);
    }


    /**
     * 发布评论或者回复
     * @param commentId
     * @param content
     */
    private void sendVideoComment(int commentId, String content,int childId) {
        // Set before the request so that the follow-up comment load merges the new comment into
        // the list instead of paging.
        isSendComment=true;
        if(videoCommentType ==1){
            // Type 1 sends no parent ids; type 2 sends the top-level id; type 3 sends the
            // top-level id and the child id, all as strings. With any other type nothing is sent.
            mPresenter.videoComments( audioId, content,"","");
        }else  if(videoCommentType ==2){
            mPresenter.videoComments(audioId, content,commentId+"","");
        }else  if(videoCommentType ==3){
            mPresenter.videoComments( audioId, content,commentId+"",childId+"");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the login overlay is visible, back is consumed and the screen stays. Otherwise
        // back closes the screen. Every key returns false except the swallowed back.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            if(lLayout_bg.getVisibility()==View.VISIBLE){
                return true;
            }
            finish();
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reopening the running activity re-reads the extras. setDataPlay then starts the new list
        // only if getIntentData reset isFirstView to 0, which happens when type is not 0.
        getIntentData(intent);
        setDataPlay();
    }

    private void getIntentData(Intent intent) {
        // Extras: the start index into the list, the serialized list, the entry mode, and the
        // paging and filter values the player needs to load further pages.
        itemPosition = intent.getIntExtra("position", 0);
        listBeanArrayList = (ArrayList<AudioListBean>) intent.getSerializableExtra("list");
        type = intent.getIntExtra("type", 0);
        pageNum = intent.getIntExtra("pageNum", 0);
        categoryId = intent.getIntExtra("categoryId", -1);
        keyWords = intent.getStringExtra("keyWords");
        otherUserId = intent.getIntExtra("otherUserId",0);
        bannerAudioId = intent.getIntExtra("bannerAudioId",0);
        // With a list entry, the player gets the paging context now. The list is handed over later
        // in setDataPlay, and only the selected bean is displayed here.
        if(type!=0){
            isFirstView=0;
            getPlayService().setDataParams(type,pageNum,categoryId,keyWords,otherUserId,bannerAudioId);
            if(listBeanArrayList!=null&&listBeanArrayList.size()>0){
                getData(listBeanArrayList.get(itemPosition));
            }
        }else if(type==0){//跳转到播放界面
            // Reopen path: the player is already loaded, so the play button is enabled, the
            // buttons mirror the player's state, and the progress label shows the current
            // position.
            audioLoadStatus =1;
            progressLoading.setVisibility(View.GONE);
            setPreNextStatus();
            setMediaPlayerStatusImage();
            long currentPosition = getPlayService().getCurrentPosition();
            tvProgress.setText(formatime((int)currentPosition));
            AudioListBean playingMusic = getPlayService().getPlayingMusic();
            // If the playing track requires login, the overlay is restored so the screen matches
            // the player.
            if(playingMusic.getIsShowLoginDialog()==1){//需要展示登录
                lLayout_bg.setVisibility(View.VISIBLE);
            }
            getData(playingMusic);
        }
    }

    private void setAudioPlay() {
        // The player receives the whole list and starts at itemPosition, so next and previous move
        // within this list.
        getPlayService().updateMusicList(listBeanArrayList);
        getPlayService().play(itemPosition);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs the network check, whose result is ignored here, and refreshes the login id that
        // FOLLOWSTATUS relies on.
        DoubleClickUtil.clickIsNetWork(this);
        loginUserId = SharedPreferencesUtils.getLoginUserId();
        setDataPlay();
    }

    private void setDataPlay() {
        // Playback starts only for list entries (type not 0) with a non-empty list, and only once
        // per list because of the isFirstView flag.
        if(type!=0&&listBeanArrayList!=null&&listBeanArrayList.size()>0){
            if(isFirstView==0){
                setAudioPlay();
                isFirstView =1;
            }
        }
    }

    /**
     * 内容数据拼装
     */
    private void getData(AudioListBean bean) {
        // Fills the screen from one track and resets the comments. Callers include the intent
        // path, the banner path, previous/next and player events.
        if (null == bean) return;
        likeNum = bean.getLikeNum();
        setLikeNum();
        like = bean.isLike();
        setLikeStatus();
        fileUrl = bean.getFileUrl();
        audioId = bean.getAudioId();
        coverUrl = bean.getCoverUrl();
        // A failed cover load falls back to img_zhanwei.
        Glide.with(this).load(coverUrl).error(R.drawable.img_zhanwei).into(ivConver);
        title = bean.getTitle();
        titleContent.setText(HtmlUtil.htmlDecode(title));
        tvUserName.setText(bean.getNickname());
        audioUserId = bean.getUserId();
        changeStatus(bean.getFollowStatus());
        content = bean.getContentHtml();
        shareContent = bean.getContent();

        if(!TextUtils.isEmpty(content)){
            // An empty body leaves the previous HTML in the WebView.
            tvContent.loadData(content, "text/html", "utf-8");
        }
        shareLink = bean.getShareLink();
        // Seconds are converted to milliseconds to match the player's positions. For example, 90 s
        // gives a max of 90000 and a total label of "01:30".
        int time = bean.getTime()*1000;
        seekBar.setMax(time);
        seekBar.setProgress(0);
        tvProgress.setText(formatime(0));
        tvTotal.setText(formatime(time));
        // The seek listener is installed again on every track change; the new listener replaces
        // the old one.
        dragSeekbar();
        initCommentAndReport();
        getAudioCommentData();
    }

    private void setLikeNum() {
        // Zero or negative counts hide the label and store "0", so the like icon shows without a
        // number.
        if(likeNum>0){
            tvLikeCount.setVisibility(View.VISIBLE);
            tvLikeCount.setText(""+likeNum);
        }else{
            tvLikeCount.setVisibility(View.GONE);
            tvLikeCount.setText("0");
        }
    }

    private void setLikeStatus() {
        // A liked track uses the filled icon and the app color, otherwise the outline icon and
        // grey.
        if(like){
            ivLike.setBackgroundResource(R.mipmap.icon_question_dz_ok);
            tvLikeCount.setTextColor(getResources().getColor(R.color.app_color));
        }else{
            ivLike.setBackgroundResource(R.mipmap.icon_question_dz);
            tvLikeCount.setTextColor(Color.parseColor("#777777"));
        }
    }

    /**
     * 状态管理
     *
     * @param status
     */
    private void changeStatus(String status) {
        // A null or empty status shows "follow" in the app color on shape_fans_no. That is unlike
        // UNFOLLOW, which uses white text on shape_fans_ok. Unknown strings leave the view
        // unchanged.
        if (TextUtils.isEmpty(status)) {
            tvFollow.setText("关注");
            tvFollow.setTextColor(getResources().getColor(R.color.app_color));
            rlFollow.setBackgroundResource(R.drawable.shape_fans_no);
            return;
        }
        //互相关注
        if (status.equals("MUTUAL_FOLLOW")) {
            tvFollow.setText("互相关注");
            tvFollow.setTextColor(getResources().getColor(R.color.app_color));
            rlFollow.setBackgroundResource(R.drawable.shape_fans_no);
        } else if (status.equals("FOLLOWED_USER")) {
            tvFollow.setText("已关注");
            tvFollow.setTextColor(getResources().getColor(R.color.app_color));
            rlFollow.setBackgroundResource(R.drawable.shape_fans_no);
        } else if (status.equals("FOLLOWED_ME")) {
            tvFollow.setText("回关");
            tvFollow.setTextColor(getResources().getColor(R.color.app_color));
            rlFollow.setBackgroundResource(R.drawable.shape_fans_no);
        } else if (status.equals("UNFOLLOW")) {
            tvFollow.setText("关注");
            tvFollow.setTextColor(getResources().getColor(R.color.white));
            rlFollow.setBackgroundResource(R.drawable.shape_fans_ok);
        }
    }

    private void viewClick(){
        ivLeft.setOnClickListener(this);
        // This anonymous listener replaces the activity listener set on the line above, so the
        // back arrow closes the screen directly and onClick's ivLeft case is not reached from it.
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivRight.setOnClickListener(this);
        tvUserName.setOnClickListener(this);
        rlFollow.setOnClickListener(this);
        ivPlay.setOnClickListener(this);
        ivPre.setOnClickListener(this);
        ivNext.setOnClickListener(this);
        tvSecondSpeed.setOnClickListener(this);
        tvDownload.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        btn_pos.setOnClickListener(this);
        btn_neg.setOnClickListener(this);
        lLayout_bg.setOnClickListener(this);

        ivMessage.setOnClickListener(this);
        etCotent.setOnClickListener(this);
        // The message and like areas are made visible here, whatever the layout declares.
        ivMessage.setVisibility(View.VISIBLE);
        rlMessage.setVisibility(View.VISIBLE);
        rlLike.setVisibility(View.VISIBLE);
        rlLike.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every click first passes the network check, and nothing happens when it returns false.
        if (!DoubleClickUtil.clickIsNetWork(this)) return;
        switch (v.getId()) {
            case R.id.ivLeft:

                break;
            case R.id.ivRight:
                DoubleClickUtil.shakeClick(v);
                // Sharing needs the plain-text content. Without it a toast is shown and no dialog
                // opens.
                if(TextUtils.isEmpty(shareContent)){
                    ToastUtils.showToast(this,"分享失败，分享内容获取异常！");
                    return;
                }
                String htmlStr = HtmlUtil.htmlDecode(content);
                new DialogUtils(this).shareAudio(HtmlUtil.htmlDecode(title), shareContent,coverUrl,audioId,shareLink);
                break;
            case R.id.tvUserName:
                DoubleClickUtil.shakeClick(v);
                // When the screen was opened with type 3, tapping the author closes this screen
                // instead of opening a new user center.
                if(type==3){
                    finish();
                    return;
                }
                Intent intent = new Intent(this, UserCenterActivity.class);
                intent.putExtra("userId", "" + audioUserId);
                intent.putExtra("page_source",2);
                startActivity(intent);
                break;
            case R.id.rlFollow:
                DoubleClickUtil.shakeClick(v);
                // Following needs a login token. Without one, a login request is posted and no
                // follow request is sent.
                if(TextUtils.isEmpty(SharedPreferencesUtils.getAppLoginToken())){//用户未登录，跳转到登录界面
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN,0));
                    return;
                }
                FollowReq followReq = new FollowReq();
                followReq.setUserId("" + audioUserId);
                mPresenter.follow(followReq);
                break;
            case R.id.ivPlay:
                DoubleClickUtil.shakeClick(v);
                // Ignored until the player reports loading finished, so the play button cannot
                // toggle a half-loaded track.
                if(audioLoadStatus==0){//音频加载中，等待加载
                    return;
                }
                setPlayAndSuspend();
                break;
            case R.id.ivPre:
                boolean b = DoubleClickUtil.clickIsNetWork(this);
                if(!b){
                    return;
                }
                List<AudioListBean> musicList = getPlayService().getMusicList();
                // If the player has no list, this screen's list is pushed back to it and the step
                // is done locally. The index is decreased, for example from 2 to 1, the bean is
                // displayed and the player plays that index. Index 0 has no previous track.
                if(musicList==null||musicList.size()==0){//播放器列表数据为空，重新设置列表
                    getPlayService().updateMusicList(listBeanArrayList);
                    if(listBeanArrayList==null||itemPosition==0||itemPosition>listBeanArrayList.size()){
                        return;
                    }else{
                        --itemPosition;
                        AudioListBean audioListBean = listBeanArrayList.get(itemPosition);
                        getData(audioListBean);
                        getPlayService().play(itemPosition);
                        setPlayPaus(0);
                    }
                }else{
                    // Otherwise the player's list becomes this screen's list and the player moves
                    // back itself. The display follows from player events.
                    listBeanArrayList = musicList;
                    getPlayService().prev();
                }
                break;
            case R.id.ivNext:
                boolean b1 = DoubleClickUtil.clickIsNetWork(this);
                if(!b1){
                    return;
                }
                List<AudioListBean> musicList1 = getPlayService().getMusicList();
                if(musicList1==null||musicList1.size()==0){//播放器列表数据为空，重新设置列表
                    getPlayService().updateMusicList(listBeanArrayList);
                    // Locally the last index has no next track. For example, with 5 items, index 4
                    // stops here and index 3 moves to 4.
                    if(listBeanArrayList==null||itemPosition>=listBeanArrayList.size()-1){
                        return;
                    }else{
                        ++itemPosition;
                        AudioListBean audioListBean = listBeanArrayList.get(itemPosition);
                        getData(audioListBean);
                        getPlayService().play(itemPosition);
                        setPlayPaus(0);
                    }
                }else{
                    listBeanArrayList = musicList1;
                    getPlayService().next();
                }
                break;
            case R.id.tvSecondSpeed:
                // Asks the player to apply media-player setting 2 through setMediaPlayer.
                getPlayService().setMediaPlayer(2);
                break;
            case R.id.tvDownload://音频下载
                MyFIle myFIle = new MyFIle(new MyFIle.DownloadFileLister() {
                    @Override
                    public void onDownloadSuccess(String url, String filePath) {
                        System.out.println("AudioDetailActivity: 音频下载成功=="+filePath);
                    }

                    @Override
                    public void onDownloadError(String url) {
                        System.out.println("AudioDetailActivity: 音频下载失败=="+url);
                    }
                });
                // Downloads the file URL under the track title. Success and failure are only
                // logged.
                myFIle.downloadFile(fileUrl,title);
                break;
            case R.id.tvLogin:
                // The player's showForceLogin is used instead of this screen's own showForeLogin.
                getPlayService().showForceLogin();
                break;
            case R.id.btn_neg:
                playback();
                break;
            case R.id.btn_pos:
                skipLogin();
                break;
            case R.id.lLayout_bg:
                break;
            case R.id.etCotent:
                boolean aLogin = SharedPreferencesUtils.isLogin();
                if(!aLogin){
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN,0));
                    return;
                }
                setCommendDialog(1,"写下您要说的话....",0,0);
                break;
            case R.id.ivMessage:
                // Scrolling by the content height brings the comment section at the bottom into
                // view.
                int height = llScrollContent.getHeight();
                int measuredHeight = llScrollContent.getMeasuredHeight();
                scroll.scrollTo(0,height);
                System.out.println("AudioDetailActivity: ");

                break;

            case R.id.rlLike://点赞和取消点赞
                boolean aLogin1 = SharedPreferencesUtils.isLogin();
                if(!aLogin1){
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN,0));
                    return;
                }
                // The response in audioLike carries the new liked state and count, and the UI
                // updates only from that response.
                mPresenter.audioLike(audioId);
                break;
        }
    }

    private void setPlayAndSuspend() {
        // Status 0 (initial) toggles without changing the icon. Status 2 (playing) pauses and
        // shows the paused icon. Status 3 (paused) resumes and shows the playing icon. Other
        // statuses do nothing.
        int mediaPlayerStatus = getPlayService().getMediaPlayerStatus();
        switch (mediaPlayerStatus){
            case 0://初始化
                getPlayService().playPause();
                break;
            case 2://播放状态
                getPlayService().playPause();
                setPlayPaus(1);
                break;
            case 3://暂停状态
                getPlayService().playPause();
                setPlayPaus(0);
                break;
        }
    }

    private void playback() {
    }

    private void skipLogin() {
        // Posts the same login request used by follow, comment and like when the user is logged
        // out.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN,0));
    }



    /**
     * 关注
     *
     * @param newFollowBaseObjectBean
     */
    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> newFollowBaseObjectBean) {
        // Code 0 applies the returned status here, then broadcasts it so other screens showing
        // this author update too.
        if (newFollowBaseObjectBean.getCode() == 0) {
            changeStatus(newFollowBaseObjectBean.getData().getFollowStatus());
            Utils.followStatusEvent(""+audioUserId,newFollowBaseObjectBean.getData().getFollowStatus());
        } else {
            ToastUtils.showToast(this, "" + newFollowBaseObjectBean.getMessage());
        }
    }




    /**
     * 音频多语种分类列表
     *
     * @param baseArrBean
     */
    @Override
    public void typeSuccess(BaseArrayBean<AudioTypesBean> baseArrBean) {

    }

    /**
     * 音频首页轮播
     *
     * @param baseArrBean
     */
    @Override
    public void audioBanner(BaseArrayBean<BannerBean> baseArrBean) {

    }

    /**
     * 音频列表
     *
     * @param baseArrBean
     */
    @Override
    public void audioList(BaseArrayBean<AudioListBean> baseArrBean) {

    }



    @Override
    public void audioPlaySuccess(BaseObjectBean<AddAudioPlayCountBean> baseArrBean) {

    }

    @Override
    public void audioBannerList(BaseObjectBean<BannerAudioListBean> baseObjectBean) {
        if(baseObjectBean!=null){
            if(baseObjectBean.getCode()==0){
                BannerAudioListBean bean = baseObjectBean.getData();
                if(bean!=null){
                    // Looks for the entry whose id equals bannerAudioId and starts there. If there
                    // is none, the first entry is used. For example, ids [7, 9, 12] with
                    // bannerAudioId 9 give index 1.
                    List<AudioListBean> audioListBeanList = bean.getAudioListBeanList();
                    if(audioListBeanList!=null&&audioListBeanList.size()>0){
                        isFindAudioId=false;
                        for (int i = 0; i < audioListBeanList.size(); i++) {
                            AudioListBean audioListBean =  audioListBeanList.get(i);
                            int audioId = audioListBean.getAudioId();
                            if(bannerAudioId==audioId){
                                isFindAudioId=true;
                                setAudioData(i,audioListBeanList,bean.getPageNum());
                                break;
                            }
                        }
                        if(!isFindAudioId){//没有找到id的数据，播放第一条音频
                            setAudioData(0,audioListBeanList,bean.getPageNum());
                        }
                    }else{
                        ToastUtils.showToast(this,"加载视频文件失败");
                    }
                }else {
                    ToastUtils.showToast(this,"加载视频文件失败！");
                }
            }else{
                ToastUtils.showToast(this,baseObjectBean.getMessage());
            }
        }else{
            ToastUtils.showToast(this,baseObjectBean.getMessage());
        }
    }

    /**
     * 音频评论
     * @param baseObjectBean
     */
    @Override
    public void audioComments(BaseObjectBean<VideoCommentBean> baseObjectBean) {
        // The refresh and load-more spinners stop before any result check, so they also stop on
        // errors.
        if(rfCommentContent!=null){
            rfCommentContent.finishLoadMore();
            rfCommentContent.finishRefresh();
        }
        if(baseObjectBean.getCode()!=0){
            ToastUtils.showToast(this,baseObjectBean.getMessage());
            return;
        }
        if(baseObjectBean!=null){
            VideoCommentBean bean = baseObjectBean.getData();
            if(bean!=null){
                setMessageCount(bean.getAllCommentNum());
                List<VideoCommentsBean> videoIntroductionBeanList = bean.getComments();
                if(videoIntroductionBeanList!=null&&videoIntroductionBeanList.size()>0){
                    llEmptData.setVisibility(View.GONE);
                    // After sending a comment, the fresh first page is merged with the current
                    // list through Utils.listDistinct and the view scrolls to the top, so the new
                    // comment shows first.
                    if(isSendComment){//发送了评论，使用假的分页
                        videoIntroductionBeans = Utils.listDistinct(videoIntroductionBeanList,videoIntroductionBeans);
                        recycCommentContent.scrollToPosition(0);
                        videoRecommendsAdapter.notifyDataSetChanged();
                        isSendComment = false;
                    }else{//未发送评论刷新列表，使用正常分页
                        // Normal paging: page 1 replaces the list and later pages append to it.
                        if(commendPageNum ==1){
                            videoIntroductionBeans.clear();
                        }
                        videoIntroductionBeans.addAll(videoIntroductionBeanList);
                        videoRecommendsAdapter.notifyDataSetChanged();
                    }
                }else{
                    // An empty page 1 shows the placeholder and clears the list. An empty later
                    // page changes nothing, so the loaded comments stay.
                    if(commendPageNum ==1){
                        llEmptData.setVisibility(View.VISIBLE);
                        videoIntroductionBeans.clear();
                        videoRecommendsAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    private void setMessageCount(int commentNum) {
        // Zero or negative totals hide the count label.
        if(commentNum>0){
            tvMessageCount.setVisibility(View.VISIBLE);
            tvMessageCount.setText(""+commentNum);
        }else{
            tvMessageCount.setVisibility(View.GONE);
            tvMessageCount.setText("0");
        }
    }

    /**
     * 获取二级评论
     * @param baseObjectBean
     */
    @Override
    public void getAudioChildComment(BaseArrayBean<VideoCommentsBean> baseObjectBean) {
        if(baseObjectBean!=null){
            List<VideoCommentsBean> commentsBeanList= baseObjectBean.getData();
            if(commentsBeanList!=null&&commentsBeanList.size()>0){
                ArrayList<VideoCommentsBean> videoCommentsBeans = (ArrayList<VideoCommentsBean>) commentsBeanList;
                // The children belong to the row saved in selectPosition. Without a valid row the
                // response is dropped.
                if(selectPosition<0||selectPosition>=videoIntroductionBeans.size()){
                    return;
                }
                // The children are stored on the top-level bean and only that row is redrawn.
                videoIntroductionBeans.get(selectPosition).setVideoCommentsBeans(videoCommentsBeans);
                videoRecommendsAdapter.notifyItemChanged(selectPosition);
            }
        }
    }

    /**
     * 发布回复评论以及二级评论
     * @param countBeanBaseObjectBean
     */
    @Override
    public void videoCommentNum(BaseObjectBean<CountBean> countBeanBaseObjectBean) {
        if(countBeanBaseObjectBean!=null){
            if(countBeanBaseObjectBean.getCode()==0){
                CountBean countBean = countBeanBaseObjectBean.getData();
                int commentNum = countBean.getCommentNum();
                setMessageCount(commentNum);
                // After a track comment, page 1 is reloaded and merged because isSendComment is
                // still true. After a reply, only the affected parent's children are fetched
                // again.
                if(videoCommentType ==1){//评论音频
                    commendPageNum =1;
                    getAudioCommentData();
                }else if(videoCommentType ==2||videoCommentType ==3){//评论一级以及二级评论
                    getChildComment();
                }
                ToastUtils.showToast(this,"发布成功，通过审核后给与相应积分");
            }else{
                ToastUtils.showToast(this,countBeanBaseObjectBean.getMessage());
            }
        }
    }


    @Override
    public void audioDeleteComment(BaseObjectBean<CountBean> baseObjectBean) {
        if(baseObjectBean!=null){
            if(baseObjectBean.getCode()==0){//刷新评论数
                // deleteCommentBean is the bean saved when the delete request was sent. Its
                // deleteType chooses between removing a top-level row (1) and removing a child
                // (2).
                int deleteType = deleteCommentBean.getDeleteType();
                CountBean data = baseObjectBean.getData();
                int commentNum = data.getCommentNum();
                setMessageCount(commentNum);
                if(deleteType==1){//删除一级评论
                    // The first top-level comment with a matching id is removed, and the
                    // placeholder appears when none remain.
                    for(int i = 0; i< videoIntroductionBeans.size(); i++){
                        if(videoIntroductionBeans.get(i).getCommentId()== deleteCommentBean.getCommentId()){
                            videoIntroductionBeans.remove(i);
                            videoRecommendsAdapter.notifyDataSetChanged();
                            if(videoIntroductionBeans.size()==0){//评论全删光，展示为空布局
                                llEmptData.setVisibility(View.VISIBLE);
                            }
                            break;
                        }
                    }
                }else if(deleteType==2){//删除二级评论
                    // Finds the parent by parentCommendId, removes the matching child and
                    // decreases the parent's child count. For example, 3 becomes 2. The row index
                    // is kept in selectPosition for the reload below.
                    selectPosition = -1;
                    for (int i = 0; i < videoIntroductionBeans.size(); i++) {
                        VideoCommentsBean videoCommentsBean = videoIntroductionBeans.get(i);
                        if(videoCommentsBean==null){
                            return;
                        }
                        if(videoCommentsBean.getCommentId()== deleteCommentBean.getParentCommendId()){//找到一级评论
                            selectPosition = i;
                            ArrayList<VideoCommentsBean> videoCommentsBeans= videoCommentsBean.getVideoCommentsBeans();
                            for (int j = 0; j < videoCommentsBeans.size(); j++) {
                                Integer childId = videoCommentsBeans.get(j).getCommentId();
                                if(childId==deleteCommentBean.getCommentId()){
                                    videoCommentsBeans.remove(j);
                                    videoCommentsBean.setChildCommentNum(videoCommentsBean.getChildCommentNum()-1);
                                    videoRecommendsAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    }
                    // Children are fetched again for the parent so the row matches the server.
                    // getAudioChildComment writes them into the row at selectPosition.
                    mPresenter.getAudioChildComment(deleteCommentBean.getParentCommendId(),audioId, pageChildNum, pageChildSize);
                }
            }
            // The server message is shown whatever the result code.
            ToastUtils.showToast(this,baseObjectBean.getMessage());
        }
    }

    @Override
    public void getReportList(BaseArrayBean<ReportListBean> baseArrayBean) {
        if(baseArrayBean!=null){
            if(baseArrayBean.getCode()==0){
                reportListBeanList = baseArrayBean.getData();
                if(reportListBeanList!=null&&reportListBeanList.size()>0){
                    // The report dialog opens only after the reasons arrive, for the comment saved
                    // by the REPORTLIST event. An empty reason list opens nothing.
                    reportDialog = new ReportDialog(this).bottomDialog(reportComment,1,reportListBeanList);
                }
            }else{
                ToastUtils.showToast(this,baseArrayBean.getMessage());
            }
        }
    }

    @Override
    public void report(BaseObjectBean<Object> baseObjectBean) {
        ToastUtils.showToast(this,baseObjectBean.getMessage());
    }

    /**
     * 音频点赞以及取消点赞
     * @param likeBeanBaseObjectBean
     */
    @Override
    public void audioLike(BaseObjectBean<LikeBean> likeBeanBaseObjectBean) {
        if(likeBeanBaseObjectBean!=null){
            int code = likeBeanBaseObjectBean.getCode();
            LikeBean data = likeBeanBaseObjectBean.getData();
            if(data!=null){
                // The like state changes only on code 0. Both the state and the count are taken
                // from the response rather than toggled locally.
                if(code==0){
                    like = data.isLike();
                    likeNum = data.getLikeNum();
                    changeLikeStatus(data);
                    setLikeNum();
                    setLikeStatus();
                }else{
                    ToastUtils.showToast(this,likeBeanBaseObjectBean.getMessage());
                }
            }
        }
    }

    private void changeLikeStatus(LikeBean data) {
        // The like bean is tagged with this track's id before it is shared, so the player and the
        // list screens can find the matching track.
        data.setResousId(audioId);
        getPlayService().setAudioLike(data);//通知播放器同步点赞状态
        EventBus.getDefault().post(new MessageEvent(MessageEvent.AUDIOLIKE,data));//同步列表点赞数据
    }


    /**
     * 设置音频数据
     * @param selectIndex
     * @param audioListBeanList
     * @param pageNum
     */
    private void setAudioData(int selectIndex,List<AudioListBean> audioListBeanList,int pageNum){
        // Shared by the banner path. It stores the list, start index and page, resets isFirstView,
        // gives the player the banner context with no category or keyword, then displays the track
        // and starts playback.
        itemPosition = selectIndex;
        listBeanArrayList = audioListBeanList;
        this.pageNum = pageNum;
        isFirstView=0;
        getPlayService().setDataParams(type,this.pageNum,-1,null,0,bannerAudioId);
        if(listBeanArrayList!=null&&listBeanArrayList.size()>0){
            getData(listBeanArrayList.get(itemPosition));
            setDataPlay();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String string) {

    }


    /**
     * Formats milliseconds as minutes:seconds; zero or less gives "00:00". For example, 125000 ms
     * gives "02:05".
     */
    private String formatime(int time) {
        if(time<=0){
            return "00:00";
        }
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        return sdf.format(date);
    }


    /**
     * Icon state 0 is the playing drawable and 1 the paused drawable. Playing (2) and paused (3)
     * map to them, and other statuses leave the icon unchanged.
     */
    private void setMediaPlayerStatusImage(){
        int mediaPlayerStatus = getPlayService().getMediaPlayerStatus();
        switch (mediaPlayerStatus){
            case 2://播放状态
                setPlayPaus(0);
                break;
            case 3://暂停状态
                setPlayPaus(1);
                break;
        }
    }

    private void setPlayPaus(int i){
        if(i==0){
            ivPlay.setBackground(getDrawable(R.mipmap.audio_detail_play));
        }else{
            ivPlay.setBackground(getDrawable(R.mipmap.audio_detail_suspend));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only when viewType is 1, leaving the screen posts CLOSEAUDIO.
        if(viewType ==1){
            EventBus.getDefault().post(new MessageEvent(MessageEvent.CLOSEAUDIO,null));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent){
        switch (messageEvent.type){
            // A reply request from the adapter. The row index it carries is kept, then a type-2
            // reply dialog opens for that comment.
            case MessageEvent.VIDEOMESSAGECLICK://评论以及回复-跳转到二级评论
                CommentBeanEvent data = (CommentBeanEvent) messageEvent.data;
                if(data==null){
                    return;
                }
                selectPosition =data.getSelectPosition();
                setCommendDialog(2,"回复 @"+data.getCommentName(),data.getCommentId(),0);
                break;
            case MessageEvent.VIDEOCOMMENTDELETEANDREPORT://一级评论监听
                VideoCommentsBean commentsBean = (VideoCommentsBean) messageEvent.data;
                if(commentsBean==null){
                    return;
                }
                // The second argument is the dialog type used when the comment belongs to the
                // user: 1 for a top-level comment, 2 for a child.
                isSelf(commentsBean,1);
                break;
            case MessageEvent.VIDEOCHILDCOMMENTDELETEANDREPORT://回复点击事件
                VideoCommentsBean videoCommentsBean = (VideoCommentsBean) messageEvent.data;
                if(videoCommentsBean==null){
                    return;
                }
                isSelf(videoCommentsBean,2);
                break;
            case MessageEvent.HOMEVIDEOCOMMENTSEND://获取键盘发送的数据
                VideoCommentEvent commentEvent = (VideoCommentEvent) messageEvent.data;
                // Only unhandled events tagged with this screen's messageType are used, and the
                // handled flag is then cleared so the same event object is not sent twice.
                if(commentEvent!=null&&commentEvent.isHandle()&&commentEvent.getMessageType()==messageType){//判断是否是当前界面发布的评论和回复内容
                    videoCommentType = commentEvent.getType();
                    commentOneId =commentEvent.getCommentId();
                    String commentComment = commentEvent.getCommentComment();
                    int childCommentId = commentEvent.getChildCommentId();
                    sendVideoComment(commentOneId,commentComment,childCommentId);
                    commentEvent.setHandle(false);
                }
                break;
            case MessageEvent.LOGINSUCCESS://退出登录
                    playback();
                break;
            case MessageEvent.FOLLOWSTATUS://已关注，关注，未关注
                FollowEvent followEvent = (FollowEvent) messageEvent.data;
                if(followEvent!=null){
                    if(!TextUtils.isEmpty(loginUserId)){//用户已登录刷新关注状态
                        changeStatus(followEvent.getFollowStatus());
                        getPlayService().updateMusicListFollowStaus(followEvent);//通知播放器同步关注状态
                    }
                }
                break;
            case MessageEvent.AUDIOPREVIOUS://删除列表数据
                int position1 = (int) messageEvent.data;
                // The index is looked up in this screen's own list, while AUDIONEXT first takes
                // the player's list. Both close any open delete dialog.
                AudioListBean audioListBean1 = listBeanArrayList.get(position1);
                getData(audioListBean1);
                colseDeleteDialog();
                break;
            case MessageEvent.AUDIONEXT://播放详情 删除数据后刷新
                int position = (int) messageEvent.data;
                listBeanArrayList = getPlayService().getMusicList();
                AudioListBean audioListBean = listBeanArrayList.get(position);
                getData(audioListBean);
                colseDeleteDialog();
                break;
            case MessageEvent.ADAUDIOPLAY://播放状态监听
                // After a play-state change, the play icon and the previous/next availability are
                // both refreshed from the player.
                setMediaPlayerStatusImage();
                setPreNextStatus();
                break;
            case MessageEvent.AUDIOPLAYCURRENTPROGRESS://播放进度监听
                AudioListBean listBean=  (AudioListBean) messageEvent.data;
                if(listBean!=null&&listBean.isUpdateCurrentPosition()){
                    int audioId = listBean.getAudioId();
                    int currentPosition = listBean.getCurrentPosition();
                    // Progress for another track is ignored. While the user is dragging, the label
                    // and bar are left to the drag.
                    if(audioId == this.audioId){
                        if(!seekBarDragStatus){
                            tvProgress.setText(formatime(currentPosition));
                            seekBar.setProgress(currentPosition);
                        }
                    }
                }
                // The shared event data is marked as consumed so other subscribers skip the same
                // update.
                listBean.setUpdateCurrentPosition(false);
                messageEvent.data = listBean;
                break;
            case MessageEvent.NOTIFIDESTROY://播放暂停
                setPlayPaus(1);
                break;
            case MessageEvent.PLAYPAUSE://音频停止播放
                setMediaPlayerStatusImage();
                break;
            case MessageEvent.COMMENTDELETEDIALOG://删除一级以及子级评论对话框
                VideoCommentsBean videoCommentsBean1= (VideoCommentsBean) messageEvent.data;
                // The confirm button does not delete directly. It posts SURECOMMENTDELETE, which
                // sends the request from the case below.
                alertDialog = AlertDialogUtil.showDialog(this, "提示", "是否删除该评论", "确定", "取消", view -> {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.SURECOMMENTDELETE, videoCommentsBean1));
                }, null);
                break;
            case MessageEvent.SURECOMMENTDELETE://删除评论-调用接口
                // Saved before the request because audioDeleteComment reads its type and ids when
                // the response arrives.
                deleteCommentBean =  (VideoCommentsBean) messageEvent.data;
                if(deleteCommentBean==null){
                    return;
                }
                mPresenter.audioDeleteComment(audioId,deleteCommentBean.getCommentId());
                break;
            case MessageEvent.SURECOMMENTREPROT://举报
                ReportReq reportReq= (ReportReq) messageEvent.data;
                mPresenter.report(reportReq);
                break;
            case MessageEvent.REPORTLIST:
                // Saved for the report dialog that getReportList opens once the reasons arrive.
                reportComment = (VideoCommentsBean) messageEvent.data;
                if(reportComment==null){
                    return;
                }
                mPresenter.getReportList();
                break;

            case MessageEvent.UPDATEPLAYNUM://同步播放的音频数据的播放量
                AudioListBean audioListBean2 = (AudioListBean) messageEvent.data;
                if(audioListBean2!=null&&listBeanArrayList!=null){
                    int audioId = audioListBean2.getAudioId();
                    int playNum = audioListBean2.getPlayNum();
                    // Every list entry with the same id gets the new play count.
                    for (int i = 0; i < listBeanArrayList.size(); i++) {
                        AudioListBean bean = listBeanArrayList.get(i);
                        if(bean.getAudioId()==audioId){
                            bean.setPlayNum(playNum);
                        }
                    }
                }
                break;

            case MessageEvent.SHOWHIDEPRORESS://播放器加载状态  0加载中 1加载结束
                int mediaPlayerStatus = (int) messageEvent.data;
                // Loading start disables the play button and shows the paused icon. Loading end
                // re-enables it, hides the spinner and shows the playing icon. The data is then
                // overwritten with -1 so the value is not applied again.
                if(mediaPlayerStatus==0){
                    audioLoadStatus = mediaPlayerStatus;
                    setPlayPaus(1);
                }else if(mediaPlayerStatus==1){
                    audioLoadStatus = mediaPlayerStatus;
                    progressLoading.setVisibility(View.GONE);
                    setPlayPaus(0);
                }
                messageEvent.data= -1;
                break;
            case MessageEvent.USERCENTCLOSRAUDIODETAIL://关闭页面
                finish();
                break;
            case MessageEvent.COMMENTKEYSTATUS://键盘状态
                CommentKeyStatusEvent commentKeyStatusEvent = (CommentKeyStatusEvent) messageEvent.data;
                if(commentKeyStatusEvent==null){
                    return;
                }
                int commentKeyStatus = commentKeyStatusEvent.getCommentKeyStatus();//键盘弹出 0   键盘隐藏 1
                int mediaPlayerStatus1 = commentKeyStatusEvent.getMediaPlayerStatus();
                // On keyboard 0 the player's setPlayStart is called only when the event reports
                // status 2. On keyboard 1 setPlayPause is always called.
                if(commentKeyStatus==0){//键盘弹出
                    if(mediaPlayerStatus1 ==2){
                        getPlayService().setPlayStart();
                    }
                }else if(commentKeyStatus ==1){//键盘隐藏
                    getPlayService().setPlayPause();
                }
                System.out.println("AudioDetailActivity: 键盘状态"+commentKeyStatus);
                break;

        }
    }

    private void colseDeleteDialog() {
        if(alertDialog==null){
            return;
        }
        alertDialog.dismiss();
    }

    /**
     * 弹出dialog显示
     * @param videoCommentsBean
     */
    private void isSelf(VideoCommentsBean videoCommentsBean, int dialogType) {
        // The login id is read fresh rather than from the field. A missing login or a zero author
        // id shows "operation failed" and opens nothing.
        String loginUserId = SharedPreferencesUtils.getLoginUserId();
        int userId = videoCommentsBean.getUserId();
        if(TextUtils.isEmpty(loginUserId)||userId==0){
            ToastUtils.showToast(this,"操作失败");
            return;
        }
        // The user's own comment gets the given delete dialog type, 1 or 2. Anyone else's comment
        // gets type 3.
        if(loginUserId.equals(String.valueOf(userId))){//自己的评论
            commentDeleteDialog = new CommentDeletedDialog(this).bottomDialog(videoCommentsBean,dialogType);
        }else{
            commentDeleteDialog = new CommentDeletedDialog(this).bottomDialog(videoCommentsBean,3);
        }
    }

    /**
     * 显示强制登录
     */
    private void showForeLogin(){
        // Shows the paused icon and the login overlay together.
        setPlayPaus(1);
        lLayout_bg.setVisibility(View.VISIBLE);
    }

    private void setPreNextStatus() {
        // A one-item list greys out both buttons without asking the player. Otherwise each button
        // follows the player's isCanPrev and isCanNext.
        if(listBeanArrayList!=null&&listBeanArrayList.size()==1){//音频列表只有一个数据
            ivPre.setImageDrawable(getDrawable(R.mipmap.audio_detail_pre_nomal));
            tvPre.setTextColor(Color.parseColor("#ffbbbbbb"));
            ivNext.setImageDrawable(getDrawable(R.mipmap.audio_detail_next_nomal));
            tvNext.setTextColor(Color.parseColor("#ffbbbbbb"));
        }else{//音频列表有多个数据，上一首下一首按钮可见状态
            boolean canPrev = getPlayService().isCanPrev();
            if(canPrev){
                ivPre.setImageDrawable(getDrawable(R.mipmap.audio_detail_pre));
                tvPre.setTextColor(Color.parseColor("#ff666666"));
            }else{
                ivPre.setImageDrawable(getDrawable(R.mipmap.audio_detail_pre_nomal));
                tvPre.setTextColor(Color.parseColor("#ffbbbbbb"));
            }
            boolean canNext = getPlayService().isCanNext();
            if(canNext){
                ivNext.setImageDrawable(getDrawable(R.mipmap.audio_detail_next));
                tvNext.setTextColor(Color.parseColor("#ff666666"));
            }else{
                ivNext.setImageDrawable(getDrawable(R.mipmap.audio_detail_next_nomal));
                tvNext.setTextColor(Color.parseColor("#ffbbbbbb"));
            }
        }
    }

    private void dragSeekbar(){
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for both user and programmatic changes, so the label also follows player
                // progress.
                tvProgress.setText(formatime(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While this flag is set, player progress events do not move the bar or label, so
                // the thumb stays where the user holds it.
                seekBarDragStatus=true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekBarDragStatus = false;
                // The player seeks only on release, to the millisecond position of the thumb.
                int progress = seekBar.getProgress();
                //播放器同步播放进度
                getPlayService().seekTo(progress);
            }
        });
    }

}
