/*
 * Shows a comment notification in detail: it reads a NotifyListResp as JSON from the "databean"
 * extra, asks the presenter for the parent comment with a page of child replies, and renders the
 * header and the reply list. Replies, deletions and reports run through EventBus: dialogs post
 * MessageEvents, eventMessage turns them into presenter calls, and the presenter answers through
 * the View callbacks. resourceType, resourceId, fistCommentId and pageUrl are filled by each
 * detail response, and the click and event handlers read them afterwards. pageChildNum drives
 * paging: page 1 replaces the list, and higher pages append to it.
 */
package com.android.firmService.activitys.msg;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.MWebViewActivity;
import com.android.firmService.activitys.audioplayer.AudioDetailActivity;
import com.android.firmService.adapter.msg.CommentMessageNotifyAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CommentMessageDetailBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.event.VideoCommentEvent;
import com.android.firmService.bean.net_bean.NotifyListResp;
import com.android.firmService.bean.net_bean.ReportReq;
import com.android.firmService.contract.CommentMessageContract;
import com.android.firmService.presenter.CommentMessagePresenter;
import com.android.firmService.utils.CommentDeletedDialog;
import com.android.firmService.utils.CommentDialog;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.ReportDialog;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.dialog.AlertDialogUtil;
import com.android.firmService.widget.CircleImageView;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.bumptech.glide.Glide;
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
 * 评论消息详情
 */
public class CommentMessageDetailActivity extends BaseMvpActivity<CommentMessagePresenter> implements CommentMessageContract.View, View.OnClickListener {


    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.left_rl)
    RelativeLayout leftRl;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivEdit)
    ImageView ivEdit;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.rlTitel)
    RelativeLayout rlTitel;
    @BindView(R.id.cirHead)
    CircleImageView cirHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.isAuthor)
    TextView isAuthor;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.llUserContent)
    LinearLayout llUserContent;
    @BindView(R.id.ivMessage)
    ImageView ivMessage;
    @BindView(R.id.ivReportAndDelete)
    ImageView ivReportAndDelete;
    @BindView(R.id.recycCommentContent)
    RecyclerView recycCommentContent;
    @BindView(R.id.rfCommentContent)
    SmartRefreshLayout rfCommentContent;
    @BindView(R.id.rlComment)
    RelativeLayout rlComment;
    @BindView(R.id.tvCommentMore)
    TextView tvCommentMore;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.llInput)
    LinearLayout llInput;
    @BindView(R.id.ivEmptImage)
    ImageView ivEmptImage;
    @BindView(R.id.tvEmptContent)
    TextView tvEmptContent;
    @BindView(R.id.llEmptData)
    LinearLayout llEmptData;
    @BindView(R.id.vLineOne)
    View vLineOne;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.etCotent)
    TextView etCotent;

    /**
     * Parsed from the launching intent. If it is null, initView stops early, so no list or click
     * listeners are set up.
     */
    private NotifyListResp notifyListResp;
    private CommentMessageNotifyAdapter commentMessageNotifyAdapter;
    private Dialog reportDialog;
    private VideoCommentsBean reportComment;
    private List<ReportListBean> reportListBeanList = new ArrayList<>();
    /**
     * Object id of the notification, used as the comment id for every detail request and sent
     * along with MESSAGEDETAILDELETE when the parent is deleted.
     */
    private int commentId;

    private Dialog commentDeleteDialog;
    private String senderId;
    private String pageUrl;
    /**
     * Resource id and type of the commented item, overwritten by each successful detail response.
     * Until then resourceType is null, which the click handlers check for.
     */
    private int resourceId;
    String resourceType;
    /**
     * One-based page index for child replies. Page 1 replaces the list, while load-more increments
     * it before requesting.
     */
    int pageChildNum = 1;
    int pageChildSize = 10;
    private CommentMessageDetailBean commentMessageDetailBean;
    String fistCommentName = "";
    /**
     * Parent comment id from the detail response; it is sent as the parent id with every reply.
     */
    int fistCommentId ;
    /**
     * Passed to the adapter and the comment dialog. eventMessage only sends replies whose event
     * carries this same value.
     */
    int messageType = 5;
    /**
     * 0 when the parent comment is being deleted, 1 for a child reply. audioDeleteComment uses it
     * to decide between closing the screen and reloading.
     */
    int deleteMessageType;
    /**
     * Backing list shared with the adapter. It is changed in place, and the adapter is told with
     * notifyDataSetChanged.
     */
    ArrayList<CommentMessageDetailBean.ChildCommentsBean> videoCommentsBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_message_detail;
    }

    @Override
    public void initView() {
        // The guard prevents registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //状态栏颜色白色
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        //状态栏字体颜色只能是深色
        this.getWindow()
                .getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Binding must come before any bound field is touched below.
        ButterKnife.bind(this);
        // The presenter is attached before setNotifyData issues the first request through it.
        mPresenter = new CommentMessagePresenter();
        mPresenter.attachView(this);
        tvTitle.setText("全部评论");
        tvCommentMore.setText("查看原作品内容");
        String databean = getIntent().getStringExtra("databean");
        Gson gson = new Gson();
        // A missing extra yields a null string, which Gson parses to null and which is handled
        // just below.
        notifyListResp = gson.fromJson(databean, NotifyListResp.class);
        if (notifyListResp == null) {
            ToastUtils.showToast(this, "获取评论详情异常");
            return;
        }
        // Stores the ids and starts loading page 1 of the detail.
        setNotifyData();
        llEmptData.setVisibility(View.GONE);
        // The parent comment text in the header is limited to one line with a trailing ellipsis.
        tvContent.setEllipsize(TextUtils.TruncateAt.END);
        tvContent.setSingleLine(true);
        ivMessage.setVisibility(View.VISIBLE);
        ivReportAndDelete.setVisibility(View.VISIBLE);
        initRecycler();

        viewClick();

    }

    private void viewClick() {
        leftRl.setOnClickListener(this);
        ivMessage.setOnClickListener(this);
        ivReportAndDelete.setOnClickListener(this);
        llInput.setOnClickListener(this);
        tvCommentMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivReportAndDelete:
                if (commentMessageDetailBean == null) {
                    return;
                }
                // Marks this as a parent deletion, so a successful delete closes the screen.
                deleteMessageType = 0;
                // Copies the parent's user and comment id into a reply bean so that isSelf can be
                // reused for the parent. Type 1 is the dialog type used when the comment is the
                // user's own.
                CommentMessageDetailBean.ChildCommentsBean bean = new CommentMessageDetailBean.ChildCommentsBean();
                // commentMessageDetailBean is set only after a successful detail response; this
                // handler does nothing while it is still null.
                bean.setUserId(commentMessageDetailBean.getUserId());
                bean.setCommentId(commentMessageDetailBean.getParentCommentId());
                isSelf(bean, 1);
                break;
            case R.id.ivMessage:
            case R.id.llInput:
                // resourceType stays empty until a detail response has been applied, so replying
                // is blocked before then.
                if (TextUtils.isEmpty(resourceType)) {
                    ToastUtils.showToast(this, "未知的资源类型");
                    return;
                }
                // Type 2 means a reply to the parent comment, with the parent's id as parentId and
                // 0 as the target child id.
                setCommendDialog(2, "回复 @" + commentMessageDetailBean.getNickname(), commentMessageDetailBean.getParentCommentId(), 0);
                break;
            case R.id.left_rl:
                finish();
                break;
            case R.id.tvCommentMore:
                if (TextUtils.isEmpty(resourceType)) {
                    ToastUtils.showToast(this, "评论类型获取失败");
                    return;
                }
                // Opens the original item according to resourceType. Information opens a web view
                // with pageUrl, audio first fetches its detail (handled in getAudioDetail), and
                // postings and dynamics go through IntentUtils. Any other type, VIDEO_COMMENT
                // included, only shows a toast.
                if (resourceType.equals("INFORMATION_COMMENT")) {
                    if (TextUtils.isEmpty(pageUrl)) {
                        ToastUtils.showToast(this, "资讯详情获取数据异常");
                        return;
                    }
                    Intent intent = new Intent(this, MWebViewActivity.class);
                    intent.putExtra("openUrl", pageUrl);
                    // The resource id is passed as a string extra.
                    intent.putExtra("detailId", resourceId + "");
                    intent.putExtra("type", 1);
                    intent.putExtra("titleName", "资讯详情");
                    startActivity(intent);
                } else if (resourceType.equals("AUDIO_COMMENT")) {
                    mPresenter.audioDetail(resourceId);
                } else if (resourceType.equals("POSTING_COMMENT")) {
                    IntentUtils.intentInfomationDetail(this, Tools.getTopicPostDetail(), resourceId + "", 10, "帖子");
                } else if (resourceType.equals("DYNAMIC_COMMENT")) {
                    IntentUtils.intentInfomationDetail(this, Tools.dynamicDetail(), String.valueOf(resourceId), 12, "动态详情");
                }else {
                    ToastUtils.showToast(this, "未知的资源类型");
                }
                break;

        }
    }

    /**
     * 评论内容
     */
    private void setCommendDialog(int type, String hingt, int parentId, int toCommentId) {
        // A new dialog is built on each call. messageType goes with it so the reply event can be
        // matched to this screen in eventMessage.
        CommentDialog commentDialog = new CommentDialog(this);
        commentDialog.bottomDialog(type, hingt, parentId, toCommentId, messageType);
    }

    private void initRecycler() {
        commentMessageNotifyAdapter = new CommentMessageNotifyAdapter(this, videoCommentsBeans, -1,fistCommentId, messageType);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recycCommentContent.setLayoutManager(linearLayoutManager);
        // Removing the item animator avoids change animations when the whole list is rebound.
        recycCommentContent.setItemAnimator(null);
        recycCommentContent.setAdapter(commentMessageNotifyAdapter);
        rfCommentContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh resets to page 1 before requesting, so the response replaces the
                // list.
                refresh(rfCommentContent);
                pageChildNum = 1;
                getDetail();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMore(rfCommentContent);
                // The page is advanced before the request, so the response is appended. For
                // example, after page 1 has loaded, this asks for page 2.
                pageChildNum++;
                getDetail();
            }
        });
    }

    //发表评论
    @Override
    public void videoCommentNum(BaseObjectBean<CountBean> countBeanBaseObjectBean) {
        // A null response is ignored. On code 0 the reply was posted and page 1 is reloaded so it
        // shows up, and any other code shows the server message.
        if (countBeanBaseObjectBean != null) {
            if (countBeanBaseObjectBean.getCode() == 0) {
                pageChildNum = 1;
                getDetail();
            } else {
                ToastUtils.showToast(this, countBeanBaseObjectBean.getMessage());
            }
        }
    }

    @Override
    public void getAudioChildComment(BaseArrayBean<VideoCommentsBean> audioCommentsBeanBaseArrayBean) {

    }

    @Override
    public void audioDeleteComment(BaseObjectBean<CountBean> videoCommentsBeanBaseObjectBean) {
        // A null or failed result is ignored without a message.
        if (videoCommentsBeanBaseObjectBean != null && videoCommentsBeanBaseObjectBean.getCode() == 0) {
            // For a parent deletion, listeners receive the notification's comment id and the
            // screen closes. For a child deletion, page 1 is reloaded.
            if (deleteMessageType == 0){
                EventBus.getDefault().post(new MessageEvent(MessageEvent.MESSAGEDETAILDELETE,commentId));
                finish();
            }else {
                pageChildNum = 1;
                getDetail();
            }
        }
    }

    //举报列表
    @Override
    public void getReportList(BaseArrayBean<ReportListBean> resp) {
        //类型 1、音频 2、视频 3、资讯 4、帖子
        if (resp != null){
            if (resp.getCode() == 0){
                // reportComment was set by the REPORTLIST event that triggered this request. An
                // empty or null list shows no dialog.
                reportListBeanList = resp.getData();
                if (reportListBeanList != null && reportListBeanList.size() > 0) {
                    // Maps resourceType to the report category from the comment above: video 2,
                    // information 3, audio 1, posting 4. Other types, such as DYNAMIC_COMMENT,
                    // only show a toast.
                    if (resourceType.equals("VIDEO_COMMENT")) {
                        reportDialog = new ReportDialog(this).bottomDialog(reportComment, 2, reportListBeanList);
                    } else if (resourceType.equals("INFORMATION_COMMENT")) {
                        //资讯
                        reportDialog = new ReportDialog(this).bottomDialog(reportComment, 3, reportListBeanList);
                    } else if (resourceType.equals("AUDIO_COMMENT")) {
                        reportDialog = new ReportDialog(this).bottomDialog(reportComment, 1, reportListBeanList);
                    } else if (resourceType.equals("POSTING_COMMENT")) {
                        reportDialog = new ReportDialog(this).bottomDialog(reportComment, 4, reportListBeanList);
                    }else {
                        ToastUtils.showToast(this, "未知的资源类型");
                    }
                }
            }else {
                ToastUtils.showToast(this, resp.getMessage());
            }
        }
    }

    @Override
    public void report(BaseObjectBean<Object> objectBaseObjectBean) {
        // Shows the server's message whatever the result code.
        ToastUtils.showToast(this, objectBaseObjectBean.getMessage());
    }

    //音频详情
    @Override
    public void getAudioDetail(BaseObjectBean<AudioListBean> audioDetail) {
        if (audioDetail != null){
            if (audioDetail.getCode() == 0){
                AudioListBean audioListBean = audioDetail.getData();
                if (audioListBean != null){
                    // The single audio item is wrapped in a one-element list and opened at
                    // position 0. ArrayList is serializable, so the cast holds.
                    List<AudioListBean> list = new ArrayList<>();
                    list.add(audioListBean);
                    Intent intentaudio = new Intent(this, AudioDetailActivity.class);
                    intentaudio.putExtra("position", 0);
                    intentaudio.putExtra("type", 7);
                    intentaudio.putExtra("viewType", 1);
                    intentaudio.putExtra("list", (Serializable) list);
                    startActivity(intentaudio);

                }else {
                    ToastUtils.showToast(this, "资讯播报获取异常");
                }
            }else {
                ToastUtils.showToast(this, audioDetail.getMessage());
            }
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onError(String msg) {

    }

    /**
     * 设置通知数据
     */
    private void setNotifyData() {

        // Stores the sender and comment ids from the notification, then requests the first page.
        senderId = notifyListResp.getSenderId();
        commentId = notifyListResp.getObjectId();
        getDetail();

    }

    private void getDetail(){
        // The request uses the notification's resource type rather than the resourceType field, so
        // it works before any detail has loaded.
        mPresenter.getDetail(notifyListResp.getResourceType(), commentId, pageChildNum, pageChildSize);
    }

    /**
     * 评论详情
     */
    @Override
    public void getDetail(BaseObjectBean<CommentMessageDetailBean> baseObjectBean) {
        // Stops both the refresh and the load-more indicators, since either one may have started
        // this request, whatever the result.
        if (rfCommentContent != null){
            rfCommentContent.finishLoadMore();
            rfCommentContent.finishRefresh();
        }
        if (baseObjectBean != null){
            if (baseObjectBean.getCode() == 0){
                commentMessageDetailBean = baseObjectBean.getData();
                // Null data leaves the header and list as they were.
                if (commentMessageDetailBean == null){
                    return;
                }
                String headImage = commentMessageDetailBean.getHeadImage();
                if (!TextUtils.isEmpty(headImage)) {
                    Glide.with(this).load(headImage).error(R.drawable.mine_head).into(cirHead);
                }
                String nickname = commentMessageDetailBean.getNickname();
                if (!TextUtils.isEmpty(nickname)) {
                    tvName.setText(nickname);
                }

                // The creation timestamp is turned into a string and formatted as a date.
                tvTime.setText(Tools.stampToDateS(commentMessageDetailBean.getCreateTime() + "", "yyyy-MM-dd"));
                tvContent.setText(commentMessageDetailBean.getParentCommentContent() + "");
                // Each response overwrites the shared state that the click and event handlers rely
                // on.
                resourceType = commentMessageDetailBean.getResourceType();
                resourceId = commentMessageDetailBean.getResourceId();
                fistCommentId = commentMessageDetailBean.getParentCommentId();
                pageUrl = commentMessageDetailBean.getPageUrl();
                List<CommentMessageDetailBean.ChildCommentsBean> childComments = commentMessageDetailBean.getChildComments();
                if (childComments != null && childComments.size() > 0){
                    // Page 1 replaces the list, and later pages append. For example, a refresh
                    // returning 10 replies leaves 10 rows, and load-more with page 2 returning 10
                    // more leaves 20.
                    if (pageChildNum == 1){
                        videoCommentsBeans.clear();
                    }
                    videoCommentsBeans.addAll(childComments);
                    commentMessageNotifyAdapter.notifyDataSetChanged();
                }else {
                    // An empty page 1 clears the list. An empty later page leaves it unchanged.
                    if (pageChildNum == 1){
                        videoCommentsBeans.clear();
                        commentMessageNotifyAdapter.notifyDataSetChanged();
                    }

                }

            }else {
                // On an error code, the message is shown and the reply input, the divider and the
                // link to the original item are hidden.
                ToastUtils.showToast(this, baseObjectBean.getMessage());
                llInput.setVisibility(View.GONE);
                vLineOne.setVisibility(View.GONE);
                rlComment.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 删除/举报
     *
     * @param videoCommentsBean
     * @param type              自己的评论时弹窗的类型，别人的评论固定为 3
     */
    private void isSelf(CommentMessageDetailBean.ChildCommentsBean videoCommentsBean, int type) {
        // A Gson round trip converts the reply bean into a VideoCommentsBean, copying the fields
        // whose JSON names match, because the dialog takes that type.
        Gson gson = new Gson();
        String json = gson.toJson(videoCommentsBean);
        VideoCommentsBean videoCommentsBean1 = gson.fromJson(json, VideoCommentsBean.class);
        String loginUserId = SharedPreferencesUtils.getLoginUserId();
        int userId = videoCommentsBean.getUserId();
        // Ownership is decided by comparing the stored login id with the comment's user id as
        // strings. For example, login "42" and userId 42 give the caller's type, while any other
        // id gives type 3. No login or a userId of 0 shows a failure toast instead.
        if (!TextUtils.isEmpty(loginUserId) && userId != 0) {
            if (loginUserId.equals(String.valueOf(userId))) {
                commentDeleteDialog = new CommentDeletedDialog(this).bottomDialog(videoCommentsBean1, type);
            } else {
                //不能删除评论
                commentDeleteDialog = new CommentDeletedDialog(this).bottomDialog(videoCommentsBean1, 3);
            }
        }else {
            ToastUtils.showToast(this,"操作失败");
        }

    }
    /**
     * 发表评论  type 2 回复父评论，3 回复子评论
     */
    private void sendVideoComment(int type, String commentComment, int commentId) {
        // Both reply kinds send the parent id fistCommentId. Type 2 leaves the child id empty,
        // type 3 passes commentId as the child id, and any other type sends nothing.
        if (type == 2){
            mPresenter.videoComments(resourceType, resourceId, commentComment, fistCommentId + "","");
        }else if (type == 3){
            mPresenter.videoComments(resourceType, resourceId, commentComment, fistCommentId + "",commentId + "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Events are delivered on the main thread, so the handlers can touch views and the presenter
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        switch (messageEvent.type) {
            case MessageEvent.HOMEVIDEOCOMMENTSEND://两级评论文件信息
                VideoCommentEvent event = (VideoCommentEvent) messageEvent.data;
                // A reply is sent only when the event is still marked for handling and its
                // messageType matches this screen.
                if (event != null && event.isHandle() && event.getMessageType() == messageType){
                    int type = event.getType();
                    int parentId = event.getCommentId();
                    sendVideoComment(type,event.getCommentComment(),event.getChildCommentId());
                }
                // The event is marked as handled, so it is not processed again.
                if (event != null) {
                    event.setHandle(false);
                }
                break;
            case MessageEvent.VIDEOCHILDCOMMENTDELETEANDREPORT://删除子评论
                // Marks a child deletion before the dialog opens, so a successful delete reloads
                // the list instead of closing the screen.
                deleteMessageType = 1;
                CommentMessageDetailBean.ChildCommentsBean videoCommentsBean = (CommentMessageDetailBean.ChildCommentsBean) messageEvent.data;
                if (videoCommentsBean == null) {
                    return;
                }
                isSelf(videoCommentsBean, 2);
                break;

            case MessageEvent.COMMENTDELETEDIALOG://删除别人评论
                VideoCommentsBean videoCommentsBean2 = (VideoCommentsBean) messageEvent.data;
                // Confirming posts SURECOMMENTDELETE, which this same subscriber receives below.
                AlertDialogUtil.showDialog(this, "提示", "是否删除该评论", "确定", "取消", (view) -> {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.SURECOMMENTDELETE, videoCommentsBean2));
                }, null);
                break;
            case MessageEvent.SURECOMMENTDELETE:
                VideoCommentsBean videoCommentsBean1 = (VideoCommentsBean) messageEvent.data;
                if (videoCommentsBean1 == null) {
                    return;
                }
                // resourceType and resourceId come from the detail response, so deletion depends
                // on a detail having loaded.
                mPresenter.audioDeleteComment(resourceType,resourceId, videoCommentsBean1.getCommentId());//resourceId 是资源的id,在详情接口中获取
                break;
            case MessageEvent.REPORTLIST:
                // Kept for getReportList, which builds the report dialog around this comment once
                // the reasons arrive.
                reportComment = (VideoCommentsBean) messageEvent.data;
                if (reportComment == null) {
                    return;
                }
                mPresenter.getReportList();
                break;
            case MessageEvent.SURECOMMENTREPROT:
                ReportReq reportReq = (ReportReq) messageEvent.data;
                // The result is shown through report().
                mPresenter.report(reportReq);
                break;
        }
    }

}
