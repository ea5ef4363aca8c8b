/*
 * Shows one answer to a question: the question header, the answer body, a paged list of top-level
 * comments, and a sliding panel that pages the replies under one expanded comment. initView reads
 * the question id, answer id, entry type and author id from the Intent, attaches a
 * QuestionReplyPresenter, and, when an answer id is present, asks for the answer detail and the
 * first comment page. Each presenter reply lands in one of the View callbacks below, which fill
 * the bound views or update the two lists in place. Taps on comments come back from the adapters
 * as EventBus MessageEvents and set the shared routing fields parentId, receiverId, commentId,
 * operationUserId and commentDeletedType. sendComment, the delete and report dialogs, and the
 * post-success refreshes later read those same fields to pick their target.
 */
package com.android.firmService.activitys.policy_answer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.ReportListAdapter;
import com.android.firmService.adapter.VideoChildCommentsAdapter;
import com.android.firmService.adapter.VideoCommentsAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CommentBeanEvent;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.QuestionsAnswers;
import com.android.firmService.bean.QuestionsAnswersRemoveReq;
import com.android.firmService.bean.QuestionsCommentsRemoveReq;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.VideoCommentBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.bean.net_bean.QuestionsAnswerDetailResp;
import com.android.firmService.bean.net_bean.QuestionsAnswerLikeReq;
import com.android.firmService.bean.net_bean.QuestionsAnswerListResp;
import com.android.firmService.bean.net_bean.QuestionsCommentsReq;
import com.android.firmService.bean.net_bean.QuestionsCommentsResp;
import com.android.firmService.bean.net_bean.QuestionsLikeReq;
import com.android.firmService.bean.net_bean.ReportReq;
import com.android.firmService.mvp.questionReply.QuestionReplyContract;
import com.android.firmService.mvp.questionReply.QuestionReplyPresenter;
import com.android.firmService.utils.DensityUtil;
import com.android.firmService.utils.DialogUtils;
import com.android.firmService.utils.GlideUtils;
import com.android.firmService.utils.HtmlUtil;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.KeyboardStateObserver;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.dialog.AlertDialogUtil;
import com.android.firmService.widget.CircleImageView;
import com.android.firmService.widget.MyWebView;
import com.android.firmService.widget.VideoDetailLinearLayout;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.bumptech.glide.Glide;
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
 * 问答详情
 */
public class QuestionsDetailActivity extends BaseMvpActivity<QuestionReplyPresenter> implements QuestionReplyContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.left_rl)
    RelativeLayout leftRL;
    @BindView(R.id.rlTitel)
    RelativeLayout rlTitel;
    @BindView(R.id.top_rl)
    RelativeLayout topRl;
    @BindView(R.id.tv_tuijian_title)
    TextView tuijianTitleTV;
    @BindView(R.id.questions_tag_tv)
    TextView questionsTagTV;
    @BindView(R.id.dz_iv)
    ImageView dzIV;
    @BindView(R.id.dz_num_tv)
    TextView dzNumTV;
    @BindView(R.id.all_num_tv)
    TextView allNumTV;
    @BindView(R.id.cirHead)
    CircleImageView cirHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.gr_rl)
    RelativeLayout grRL;
    @BindView(R.id.more_ll)
    LinearLayout moreLL;
    /**
     * Answer body; rendered as HTML through loadDataWithBaseURL or loadData in
     * onQuestionsAnswersDetail rather than set as plain text.
     */
    @BindView(R.id.decs_content_tv)
    MyWebView decsContentTV;

    @BindView(R.id.image_1iv)
    ImageView image1IV;
    @BindView(R.id.image_2iv)
    ImageView image2IV;
    @BindView(R.id.image_3iv)
    ImageView image3IV;
    @BindView(R.id.desc_image_1iv)
    ImageView descImage1IV;
    @BindView(R.id.desc_image_2iv)
    ImageView descImage2IV;
    /**
     * Third answer image; the resource id is spelled desc_mage_3iv, and onViewClick matches that
     * same id.
     */
    @BindView(R.id.desc_mage_3iv)
    ImageView descImage3IV;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.data_null_iv)
    ImageView dataNullIV;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.all_comment_tv)
    TextView allCommentTV;
    @BindView(R.id.desc_cirHead)
    CircleImageView descCirHead;
    @BindView(R.id.desc_name_tv)
    TextView descNameTV;
    @BindView(R.id.desc_time_tv)
    TextView descTimeTV;
    @BindView(R.id.desc_dz_iv)
    ImageView descDzIV;
    @BindView(R.id.desc_dz_num_tv)
    TextView descDzNumTV;
    @BindView(R.id.desc_pl_num_tv)
    TextView descPlNumTV;
    @BindView(R.id.desc_more_iv)
    ImageView descMoreIv;
    @BindView(R.id.scrollView_id)
    NestedScrollView scrollViewId;
    @BindView(R.id.img_ll)
    LinearLayout imgLL;
    @BindView(R.id.desc_img_ll)
    LinearLayout descImgLL;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.follow_tv)
    TextView followTV;
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.cirHeadSecond)
    CircleImageView cirHeadSecond;
    @BindView(R.id.tvNameSecond)
    TextView tvNameSecond;
    @BindView(R.id.isAuthor)
    TextView isAuthor;
    @BindView(R.id.tvTimeSecond)
    TextView tvTimeSecond;
    @BindView(R.id.ivLike)
    ImageView ivLike;
    @BindView(R.id.llLikeRecommend)
    LinearLayout llLikeRecommend;
    @BindView(R.id.llUserContent)
    LinearLayout llUserContent;
    @BindView(R.id.recycCommentContent)
    RecyclerView recycCommentContent;
    @BindView(R.id.rfCommentContent)
    SmartRefreshLayout rfCommentContent;
    /**
     * Container of the second-level reply panel; the activity only toggles its visibility, and a
     * tap on it closes the panel in the same way as ivCommentCancle.
     */
    @BindView(R.id.rlRecommentContent)
    VideoDetailLinearLayout rlRecommentContent;
    @BindView(R.id.etCotentSecond)
    EditText etCotentSecond;
    @BindView(R.id.llUser)
    LinearLayout llUser;
    @BindView(R.id.ivEditSecond)
    ImageView ivEditSecond;
    @BindView(R.id.tvSendSecond)
    TextView tvSendSecond;
    @BindView(R.id.llConten)
    RelativeLayout llConten;
    @BindView(R.id.llInput)
    LinearLayout llInput;
    @BindView(R.id.etCotent)
    EditText etCotent;
    @BindView(R.id.ivMessage)
    ImageView ivMessage;
    @BindView(R.id.ivRecommend)
    ImageView ivRecommend;
    @BindView(R.id.llMessage)
    LinearLayout llMessage;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.llInputSecond)
    LinearLayout llInputSecond;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.ivEdit)
    ImageView ivEdit;
    @BindView(R.id.ivReportAndDelete)
    ImageView ivReportAndDelete;
    @BindView(R.id.ivCommentCancle)
    ImageView ivCommentCancle;
    @BindView(R.id.desc_dz_ll)
    LinearLayout descDzLl;

    /**
     * Top-level comments; VideoCommentsAdapter is built over this same list instance, so entries
     * are cleared and appended here and then the adapter is notified rather than replaced.
     */
    ArrayList<VideoCommentsBean> videoIntroductionBeans;
    VideoCommentsAdapter questionsCommentListAdapter;
    String questionId;//问题ID
    /**
     * Answer whose detail and comments are shown; getChildComment parses it with Integer.parseInt,
     * so the reply panel needs a numeric id.
     */
    String answerId;

    /**
     * URLs of the question images, handed to the image preview together with a one-based position
     * string ("1" to "3").
     */
    private ArrayList<String> questionImageList;
    private ArrayList<String> answerImageList;
    /**
     * Author of the answer as a string; equality with userId hides the follow button and chooses a
     * delete dialog instead of a report dialog.
     */
    String answerUserId;
    /**
     * Answer id taken from the detail response; the delete-answer request and the answer report
     * both use it instead of answerId.
     */
    String operationAnswerId;
    /**
     * Author of the comment most recently chosen for management or expanded; isSelf compares it
     * with userId.
     */
    String operationUserId;
    /**
     * Entry type from the Intent; "10" makes the all-answers link close this screen instead of
     * opening the answer list.
     */
    private String type;
    /**
     * Target comment for delete and report requests, set by the comment-management events and when
     * a comment is expanded.
     */
    String commentId;//评论ID
    /**
     * Remembered dialog mode ("1" to "4") so onGetReportList, which runs after an asynchronous
     * request, knows whether to report a comment or the answer.
     */
    String dialogType;

    /**
     * Logged-in user id read once in initView; an empty value turns the "more" and
     * comment-management taps into no-ops.
     */
    String userId;


    /**
     * 0 means no reply panel is in play; send and delete callbacks refresh the panel's reply list
     * for 1 or 2 on send and for 2 on delete, otherwise the top-level list.
     */
    int commentDeletedType = 0;//评论删除 评论类型(1=评论；2=回复)
    /**
     * Author id from the Intent (0 when absent); passed to both comment adapters and compared with
     * an expanded comment's author to show the isAuthor badge.
     */
    private int authUserId;

    /**
     * One-based page of top-level comments; refresh resets it to 1 and load-more increments it
     * before getData.
     */
    int pageNum = 1;
    /**
     * Page size for both lists, since getChildComment also sends it; a top-level delete sets it to
     * 10 and a new top-level comment sets it back to 20.
     */
    int pageSize = 20;

    QuestionReplyPresenter questionReplyPresenter;
    /**
     * Question summary built by setinitTopData and passed as a Serializable or Parcelable extra to
     * QuestionsListActivity; stays null until the detail arrives, which makes the link a no-op.
     */
    QuestionsAnswers questionsAnswers;
    String shareLink;//分享链接
    QuestionsAnswerDetailResp detailResp;
    /**
     * Report reasons shared by reference with ReportListAdapter; the item listener and the submit
     * handler both read the isSelect flags stored in these beans.
     */
    List<ReportListBean> reportList = new ArrayList<>();

    /**
     * Parent comment for the next send; "" posts a top-level comment, otherwise a reply under that
     * comment.
     */
    String parentId = "";
    /**
     * Receiver of the next reply; "" when replying to the parent comment itself rather than to a
     * specific reply.
     */
    String receiverId = "";
    /**
     * Id of the expanded top-level comment whose replies the panel loads; stays 0 until a comment
     * is expanded.
     */
    private int childCommentId;
    ArrayList<VideoCommentsBean> videoChildCommentList = new ArrayList<>();
    /**
     * Nickname shown in the reply panel and used for the second input's hint.
     */
    private String commentDetailName;
    private VideoChildCommentsAdapter videoChildCommentsAdapter;
    /**
     * One-based page of the reply panel, paged independently of pageNum.
     */
    int pageNumComment = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_questions_detail;
    }

    @Override
    public void initView() {
        // The guard avoids the EventBus exception for registering the same subscriber twice;
        // onDestroy unregisters with the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding must precede every use of a bound view below, starting with the tags on the
        // avatars.
        ButterKnife.bind(this);
        // Empty tags let the avatar click handlers call getTag().toString() before any detail has
        // loaded; the user centre opens only once a real user id has been stored.
        cirHead.setTag("");
        descCirHead.setTag("");
        dataNullIV.setBackground(getResources().getDrawable(R.mipmap.data_null_all));
        tvTitle.setText("问答详情");
        videoIntroductionBeans = new ArrayList<>();

        userId = SharedPreferencesUtils.getLoginUserId();
        viewInit();
        // Placeholder count until the first comment page or a send/delete reply overwrites it.
        allCommentTV.setText("所有评论(0)");
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        questionId = intent.getStringExtra("questionId");
        answerId = intent.getStringExtra("answerId");
        // Missing extra yields 0, which no comment author id is expected to match, so the author
        // badge stays hidden.
        authUserId = intent.getIntExtra("authUserId", 0);
        // Without an answerId the presenter is created for the click handlers only, and neither
        // list is wired up.
        if (StringUtils.isEmpty(answerId)) {
            //没有回答
            questionReplyPresenter = new QuestionReplyPresenter();
            questionReplyPresenter.attachView(this);
        } else {
            // Both adapters are created before the first requests are issued, so the list
            // callbacks always find their adapter when the answer id is present.
            initCommentsListView();
            initRecycComment();
            questionReplyPresenter = new QuestionReplyPresenter();
            questionReplyPresenter.attachView(this);
            questionReplyPresenter.questionsAnswerDetail(questionId, answerId);
            getData();
        }

    }

    /**
     * Wires the reply panel's list: the adapter shares videoChildCommentList, and the refresh
     * layout pages it through pageNumComment and getChildComment.
     */
    private void initRecycComment() {
        videoChildCommentsAdapter = new VideoChildCommentsAdapter(this, videoChildCommentList, authUserId);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycCommentContent.setLayoutManager(linearLayoutManager);
        // Removing the item animator avoids change animations when the whole list is refreshed
        // with notifyDataSetChanged.
        recycCommentContent.setItemAnimator(null);
        recycCommentContent.setAdapter(videoChildCommentsAdapter);
        rfCommentContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumComment = 1;
                getChildComment();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNumComment++;
                getChildComment();
            }
        });

    }

    /**
     * Swaps the edit icon for the send button while the keyboard is up and restores the idle state
     * when it closes.
     */
    private void viewInit() {
        KeyboardStateObserver.getKeyboardStateObserver(this).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {
                sendIsShow(View.GONE, View.VISIBLE);


            }

            @Override
            public void onKeyboardHide() {
                // Read before focus is cleared so the send button can stay visible when a draft
                // remains in the box.
                String s = etCotent.getText().toString().trim();
                tvSend.clearFocus();
                etCotent.clearFocus();
                etCotent.setHint("写点什么...");
                // A pending top-level reply target is dropped when the keyboard closes, but inside
                // the reply panel (type 1 or 2) parentId must survive because it names the
                // expanded comment.
                if (commentDeletedType == 0) {
                    parentId = "";
                }
                receiverId = "";
                if (!TextUtils.isEmpty(s)) {
                    sendIsShow(View.GONE, View.VISIBLE);
                } else {
                    sendIsShow(View.VISIBLE, View.GONE);
                }

            }
        });
    }

    /**
     * First argument is the edit icon's visibility, second the send button's; e.g. (GONE, VISIBLE)
     * shows only the send button.
     */
    private void sendIsShow(int editVisibility, int sendVisibility) {
        tvSend.setVisibility(sendVisibility);
        ivEdit.setVisibility(editVisibility);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Sets up the top-level comment list; refresh and load-more both reuse getData with the
     * updated pageNum.
     */
    public void initCommentsListView() {
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(linearLayoutManager);
        rvNews.setItemAnimator(null);
        questionsCommentListAdapter = new VideoCommentsAdapter(this, videoIntroductionBeans, authUserId);
        rvNews.setAdapter(questionsCommentListAdapter);
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes onQuestionsCommentsList replace the list instead of appending to
                // it.
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getData();
            }
        });
    }

    private void getData() {
        // Page number and size are sent as strings; with pageNum 2 and pageSize 20 the request is
        // ("answerId", "2", "20").
        questionReplyPresenter.questionsCommentsList(answerId, "" + pageNum, "" + pageSize);
    }

    /**
     * Single click dispatcher for all ButterKnife-bound controls; most branches only send a
     * presenter request and leave the view update to the matching callback.
     */
    @OnClick({R.id.cirHead, R.id.desc_dz_iv, R.id.desc_cirHead, R.id.dz_iv, R.id.ivShare,
            R.id.more_ll, R.id.image_1iv, R.id.image_2iv, R.id.image_3iv,
            R.id.left_rl, R.id.all_num_tv, R.id.desc_image_1iv,
            R.id.gr_rl, R.id.desc_image_2iv, R.id.desc_mage_3iv, R.id.ivCollection,
            R.id.ivMessage, R.id.tvSend, R.id.llMessage, R.id.ivEdit, R.id.ivCommentCancle, R.id.ivReportAndDelete, R.id.tvSendSecond, R.id.rlRecommentContent})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Closing the panel resets parentId and the type to 0 so the next send from the main
            // input posts a top-level comment.
            case R.id.rlRecommentContent:
            case R.id.ivCommentCancle:
                //隐藏二级评论
                parentId = "";
                commentDeletedType = 0;
                rlRecommentContent.setVisibility(View.GONE);
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            // Clears any reply target so the main input posts a new top-level comment; the hint
            // becomes "回复 :" because the nickname is empty.
            case R.id.llMessage:
                receiverId = "";
                parentId = "";
                setKeybord(etCotent, "");
                break;

            // Type 1 with an empty receiver makes the next panel send a reply to the expanded
            // comment itself.
            case R.id.ivMessage:
                //二级评论输入框
                commentDeletedType = 1;
                receiverId = "";
                setKeybord(etCotentSecond, commentDetailName);
                break;
            case R.id.ivShare: {
                //分享
                if (!StringUtils.isEmpty(tuijianTitleTV.getText().toString())) {
                    if (!StringUtils.isEmpty(shareLink)) {
                        if (!StringUtils.isEmpty(questionId)) {
                            DialogUtils dialogUtils = new DialogUtils(this);
                            dialogUtils.shareSquareDetail(tuijianTitleTV.getText().toString(), shareLink, Integer.parseInt(questionId));
                        }
                    }
                }
                break;
            }
            case R.id.gr_rl: {
                //关注他人
                if (!StringUtils.isEmpty(answerUserId)) {
                    showUpLoading();
                    FollowReq followReq = new FollowReq();
                    followReq.setUserId(answerUserId);
                    questionReplyPresenter.follow(followReq);
                }
                break;
            }
            // Mode "2" offers deleting one's own answer and "4" reporting someone else's;
            // dialogType is stored for the later report-list callback.
            case R.id.more_ll:
                if (!StringUtils.isEmpty(userId)) {
                    if (userId.equals(answerUserId)) {
                        dialogType = "2";
                        questionMoreBottomDialog("2");
                    } else {
                        dialogType = "4";
                        questionMoreBottomDialog("4");
                    }
                }
                break;
            case R.id.all_num_tv:
                // Screens entered with type "10" just close, since that caller came from a
                // comment.
                if ("10".equals(type)) {
                    //评论跳过来  不可以查看所有回答
                    finish();
                } else {
                    //查看全部回答
                    if (questionsAnswers != null) {
                        Intent intent = new Intent(this, QuestionsListActivity.class);
                        intent.putExtra("QuestionsAnswers", questionsAnswers);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.dz_iv: {
                //问题点赞
                QuestionsLikeReq questionsLikeReq = new QuestionsLikeReq();
                questionsLikeReq.setQuestionId(questionId);
                questionReplyPresenter.questionsLike(questionsLikeReq);
                break;
            }
            case R.id.desc_dz_iv: {
                //回答点赞
                QuestionsAnswerLikeReq questionsAnswerLikeReq = new QuestionsAnswerLikeReq();
                questionsAnswerLikeReq.setAnswerId(answerId);
                questionReplyPresenter.questionsAnswerLike(questionsAnswerLikeReq);
                break;
            }
            case R.id.left_rl:
                finish();
                break;
            case R.id.ivCollection: {
                //收藏
                if (SharedPreferencesUtils.isLogin()) {
                    questionReplyPresenter.favorites(questionId, SharedPreferencesUtils.getLoginUserId());
                }
                break;
            }
            case R.id.cirHead: {
                //个人中心_问题
                if (!StringUtils.isEmpty(cirHead.getTag().toString())) {
                    Intent intent = new Intent(QuestionsDetailActivity.this, UserCenterActivity.class);
                    intent.putExtra("userId", cirHead.getTag().toString());
                    startActivity(intent);
                }
                break;
            }
            case R.id.desc_cirHead: {
                //个人中心_回答
                if (!StringUtils.isEmpty(descCirHead.getTag().toString())) {
                    Intent intent = new Intent(QuestionsDetailActivity.this, UserCenterActivity.class);
                    intent.putExtra("userId", descCirHead.getTag().toString());
                    startActivity(intent);
                }
                break;
            }
            // Manages the expanded comment shown at the top of the panel, whose id and author were
            // stored when the panel opened.
            case R.id.ivReportAndDelete: {
                //二级评论管理
                commentDeletedType = 1;
                isSelf();
            }
            break;
            case R.id.tvSendSecond: {
                //发送二级评论
                String secondCommentContent = etCotentSecond.getText().toString().trim();
                if (TextUtils.isEmpty(secondCommentContent)) {
                    ToastUtils.showToast(this, "请输入评论内容");
                } else if (secondCommentContent.length() > 100) {
                    ToastUtils.showToast(this, "评论内容最多100个汉字");
                } else {
                    sendComment(secondCommentContent);
                }
            }
            break;
            case R.id.tvSend: {
                //发送
                setSend();
            }
            break;
            // The preview receives the whole list and a one-based position, e.g. the second answer
            // image opens at "2".
            case R.id.desc_image_1iv:
                IntentUtils.goToImageViewPreview(this, answerImageList, "1");
                break;
            case R.id.desc_image_2iv:
                IntentUtils.goToImageViewPreview(this, answerImageList, "2");
                break;
            case R.id.desc_mage_3iv:
                IntentUtils.goToImageViewPreview(this, answerImageList, "3");
                break;
            case R.id.image_1iv:
                IntentUtils.goToImageViewPreview(this, questionImageList, "1");
                break;
            case R.id.image_2iv:
                IntentUtils.goToImageViewPreview(this, questionImageList, "2");
                break;
            case R.id.image_3iv:
                IntentUtils.goToImageViewPreview(this, questionImageList, "3");
                break;

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Ends any refresh or load-more spinner on both lists and the follow loading indicator, since
     * any request may have failed, then shows the message.
     */
    @Override
    public void onError(String msg) {
        dismissUpLoading();
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (rfCommentContent != null) {
            rfCommentContent.finishLoadMore();
            rfCommentContent.finishRefresh();
        }
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void onQuestionsAnswers(BaseObjectBean<Integer> response) {

    }

    @Override
    public void onQuestionsAnswersDetail(BaseObjectBean<QuestionsAnswerDetailResp> response) {
        // A null response is ignored; code 0 fills the question header, any other code zeroes the
        // answer count and toasts the message.
        if (null != response) {
            if (response.getCode() == 0) {
                //查询回答状态
                shareLink = response.getData().getShareLink();
                detailResp = new QuestionsAnswerDetailResp();
                detailResp = response.getData();
                // All three question slots are reset first so a reload with fewer images leaves no
                // earlier picture visible.
                imgLL.setVisibility(View.GONE);
                image1IV.setVisibility(View.INVISIBLE);
                image2IV.setVisibility(View.INVISIBLE);
                image3IV.setVisibility(View.INVISIBLE);
                String questionUserHead = response.getData().getQuestionUserHead();
                if (!TextUtils.isEmpty(questionUserHead)) {
                    Glide.with(this)
                            .load(questionUserHead)
                            .error(R.drawable.mine_head)
                            .into(cirHead);
                    // Stores the question author's id for the cirHead click; only set when a head
                    // URL exists, otherwise the click stays inactive.
                    cirHead.setTag("" + response.getData().getQuestionUserId());
                }
                tvName.setText(response.getData().getQuestionUserName());
                tvTime.setText(Tools.stampToDateS("" + response.getData().getCreateTime(), "yyyy-MM-dd HH:mm"));
                tuijianTitleTV.setText(response.getData().getQuestionContent());
                questionsTagTV.setText(response.getData().getQuestionTypeName());
                dzNumTV.setText(response.getData().getQuestionLikeNum());
                // With 3 answers this renders as "查看全部3个回答" with the 3 in blue; the leading red
                // font tag is empty.
                String content = "<font color='red' size='20'></font>查看全部" +
                        "<font color='#2378F5' size='20'>" + response.getData().getAnswerNum() + "</font>个回答";
                allNumTV.setText(Html.fromHtml(content));

                questionImageList = response.getData().getQuestionImages();

                // Only the first three images are shown; with five URLs slots 1 to 3 fill, and the
                // full list still goes to the preview.
                if (null != response.getData().getQuestionImages() && response.getData().getQuestionImages().size() > 0) {
                    imgLL.setVisibility(View.VISIBLE);
                    for (int k = 0; k < response.getData().getQuestionImages().size(); k++) {
                        if (k == 0) {
                            GlideUtils.glideQuestionImg(this, image1IV, response.getData().getQuestionImages().get(k));
                            image1IV.setVisibility(View.VISIBLE);
                        } else if (k == 1) {
                            GlideUtils.glideQuestionImg(this, image2IV, response.getData().getQuestionImages().get(k));
                            image2IV.setVisibility(View.VISIBLE);
                        } else if (k == 2) {
                            GlideUtils.glideQuestionImg(this, image3IV, response.getData().getQuestionImages().get(k));
                            image3IV.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    imgLL.setVisibility(View.GONE);
                }
            } else {
                String content = "<font color='red' size='20'></font>查看全部" +
                        "<font color='#2378f5' size='20'>0</font>个回答";
                allNumTV.setText(Html.fromHtml(content));
                ToastUtils.showToast(this, "" + response.getMessage());
            }
            // The answer section runs whenever data carries an answer, even when the code was not
            // 0.
            if (null != response.getData() && null != response.getData().getQuestionAnswerListVO()) {

                answerImageList = response.getData().getQuestionAnswerListVO().getAnswerImages();
                answerUserId = "" + response.getData().getQuestionAnswerListVO().getUserId();
                operationAnswerId = "" + response.getData().getQuestionAnswerListVO().getAnswerId();

                // Viewers cannot follow themselves, so the follow button is hidden when they wrote
                // the answer.
                if (userId.equals(answerUserId)) {
                    grRL.setVisibility(View.GONE);
                } else {
                    grRL.setVisibility(View.VISIBLE);
                }
                if (!StringUtils.isEmpty(response.getData().getQuestionAnswerListVO().getFollowStatus())) {
                    setFollowTV(response.getData().getQuestionAnswerListVO().getFollowStatus());
                }
                String userHead = response.getData().getQuestionAnswerListVO().getUserHead();
                if (!TextUtils.isEmpty(userHead)) {
                    Glide.with(this)
                            .load(userHead)
                            .error(R.drawable.mine_head)
                            .into(descCirHead);
                    descCirHead.setTag("" + response.getData().getQuestionAnswerListVO().getUserId());
                }
                descNameTV.setText(response.getData().getQuestionAnswerListVO().getUserNickname());
                descTimeTV.setText(Tools.stampToDateS("" + response.getData().getQuestionAnswerListVO().getCreateTime(), "yyyy-MM-dd HH:mm"));
                String answerContent = response.getData().getQuestionAnswerListVO().getAnswerContent();
                // HTML answers get inline max-width styles on img and video tags so media scale to
                // the view width; plain text goes through loadData unchanged.
                if (HtmlUtil.isHtmlString(answerContent)) {
                    answerContent = answerContent.replace("<img", "<img style=max-width:100%;height:auto").replace("<video", "<video style=max-width:100%;height:auto");
                    decsContentTV.loadDataWithBaseURL(null, answerContent, "text/html", "UTF-8", null);
                } else {
                    decsContentTV.loadData(answerContent, "text/html", "utf-8");
                }

                // Same three-slot rule as the question images, but the answer slots are not reset
                // to invisible beforehand.
                if (null != response.getData().getQuestionAnswerListVO().getAnswerImages() && response.getData().getQuestionAnswerListVO().getAnswerImages().size() > 0) {
                    descImgLL.setVisibility(View.VISIBLE);
                    for (int k = 0; k < response.getData().getQuestionAnswerListVO().getAnswerImages().size(); k++) {
                        if (k == 0) {
                            GlideUtils.glideQuestionImg(this, descImage1IV, response.getData().getQuestionAnswerListVO().getAnswerImages().get(k));
                            descImage1IV.setVisibility(View.VISIBLE);
                        } else if (k == 1) {
                            GlideUtils.glideQuestionImg(this, descImage2IV, response.getData().getQuestionAnswerListVO().getAnswerImages().get(k));
                            descImage2IV.setVisibility(View.VISIBLE);
                        } else if (k == 2) {
                            GlideUtils.glideQuestionImg(this, descImage3IV, response.getData().getQuestionAnswerListVO().getAnswerImages().get(k));
                            descImage3IV.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    descImgLL.setVisibility(View.GONE);
                }
                descPlNumTV.setText("" + response.getData().getQuestionAnswerListVO().getCommentNum());
                descDzNumTV.setText("" + response.getData().getQuestionAnswerListVO().getLikeNum());
                // The tag records the like state that onQuestionsAnswerLike toggles after a
                // successful tap.
                if (response.getData().getQuestionAnswerListVO().isAnswerIsLike()) {
                    descDzIV.setImageResource(R.mipmap.icon_question_dz_ok);
                    descDzIV.setTag("true");
                } else {
                    descDzIV.setImageResource(R.mipmap.icon_question_dz);
                    descDzIV.setTag("false");
                }


                // Runs last because it parses numeric fields; a non-numeric question id or
                // creation time throws NumberFormatException.
                setinitTopData(response.getData());
            }


        }
    }

    /**
     * Builds the summary for the all-answers screen and sets the favorite and question-like icons
     * together with their "true"/"false" tags.
     */
    private void setinitTopData(QuestionsAnswerDetailResp data) {
        questionsAnswers = new QuestionsAnswers();
        questionsAnswers.setQuestionId(Integer.parseInt(data.getQuestionId()));
        questionsAnswers.setHeadImage(data.getQuestionUserHead());
        questionsAnswers.setNickname(data.getQuestionUserName());
        // The creation time must be a numeric string; the same value is shown formatted in tvTime.
        questionsAnswers.setCreateTime(Long.parseLong(data.getCreateTime()));
        questionsAnswers.setQuestionTitle(data.getQuestionContent());
        questionsAnswers.setQuestionCategoryName(data.getQuestionTypeName());
        questionsAnswers.setLike(0);
        questionsAnswers.setQuestionImages(data.getQuestionImages());

        //是否收藏
        if (data.isFavorite()) {
            ivCollection.setBackgroundResource(R.mipmap.select_collection);
            ivCollection.setTag("true");
        } else {
            ivCollection.setBackgroundResource(R.mipmap.unselect_collection);
            ivCollection.setTag("false");
        }


        //问题是否点赞
        if (data.isQuestionIsLike()) {
            dzIV.setImageResource(R.mipmap.icon_question_dz_ok);
            dzIV.setTag("true");
        } else {
            dzIV.setImageResource(R.mipmap.icon_question_dz);
            dzIV.setTag("false");
        }

    }

    @Override
    public void onQuestionsAnswerList(BaseArrayBean<QuestionsAnswerListResp> response) {

    }

    @Override
    public void onQuestionsAnswersRemove(BaseObjectBean<Object> response) {
        // A successful deletion closes the screen, since the displayed answer no longer exists.
        if (null != response) {
            if (response.getCode() == 0) {
                ToastUtils.showToast(this, "回答删除成功");
                finish();
            } else {
                ToastUtils.showToast(this, response.getMessage());
            }
        }
    }

    @Override
    public void onGetReportList(BaseArrayBean<ReportListBean> response) {
        // Reached after a report choice in questionMoreBottomDialog; dialogType says whether the
        // reasons apply to a comment ("3") or the answer ("4").
        if (null != response) {
            if (response.getCode() == 0) {
                //原生 dialog 展示
                reportBottomDialog(dialogType, response.getData());
            } else {
                ToastUtils.showToast(this, response.getMessage());
            }
        }
    }

    @Override
    public void onReport(BaseObjectBean<Object> response) {
        if (null != response) {
            if (response.getCode() == 0) {
                ToastUtils.showToast(this, "举报成功");
            } else {
                ToastUtils.showToast(this, response.getMessage());
            }
        }
    }

    @Override
    public void onQuestionsCommentsList(BaseObjectBean<VideoCommentBean> response) {
        // Spinners are ended before the validity check so a failed or empty reply still stops
        // them.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (null == response || response.getCode() != 0 || null == response.getData()) {
            return;
        }
        // The total count comes from every reply, including an empty page.
        allCommentTV.setText("所有评论(" + response.getData().getAllCommentNum() + ")");
        List<VideoCommentsBean> questionsCommentListRespList = response.getData().getComments();
        if (null != questionsCommentListRespList && questionsCommentListRespList.size() > 0) {
            // Page 1 replaces the list, later pages append, e.g. page 2 of 20 grows it to 40
            // entries.
            if (pageNum == 1) {
                videoIntroductionBeans.clear();
            }
            videoIntroductionBeans.addAll(questionsCommentListRespList);
            questionsCommentListAdapter.notifyDataSetChanged();
            dataNullIV.setVisibility(View.GONE);
        } else {
            // An empty page with total 0 means no comments at all, so the list is cleared and the
            // empty image shown; an empty later page keeps the list.
            if (response.getTotal() == 0) {
                videoIntroductionBeans.clear();
                questionsCommentListAdapter.notifyDataSetChanged();
                dataNullIV.setVisibility(View.VISIBLE);
            } else {
                dataNullIV.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onQuestionsCommentsRemove(BaseObjectBean<CountBean> response) {
        if (null != response) {
            if (response.getCode() == 0) {
                // Type 2 means a reply inside the panel was deleted, so only the panel list
                // reloads from page 1.
                if (2 == commentDeletedType) {
                    pageNumComment = 1;
                    getChildComment();
                    commentDeletedType = 0;
                } else {
                    //二级联动评论级删除所需
                    rlRecommentContent.setVisibility(View.GONE);
                    parentId = "";
                    commentDeletedType = 0;
                    pageNum = 1;
                    pageSize = 10;
                    getData();
                }

                // The server's new count updates both the all-comments header and the answer's
                // comment counter.
                int commentNum = response.getData().getCommentNum();
                allCommentTV.setText("所有评论(" + commentNum + ")");
                descPlNumTV.setText("" + commentNum);
                ToastUtils.showToast(this, "评论删除成功");
            } else {
                ToastUtils.showToast(this, response.getMessage());
            }
        }
    }

    @Override
    public void onFavorites(BaseObjectBean<Object> response) {
        if (null != response) {
            if (response.getCode() == 0) {
                // Toggling only on a known "true" or "false" tag leaves the icon untouched if the
                // detail never loaded.
                if ("true".equals(ivCollection.getTag().toString())) {
                    ivCollection.setTag("false");
                    ivCollection.setBackgroundResource(R.mipmap.unselect_collection);
                } else if ("false".equals(ivCollection.getTag().toString())) {
                    ivCollection.setTag("true");
                    ivCollection.setBackgroundResource(R.mipmap.select_collection);
                }
            } else {
                ToastUtils.showToast(this, "" + response.getMessage());
            }
        }
    }

    @Override
    public void onQuestionsAnswerLike(BaseObjectBean<Object> response) {
        if (null != response) {
            if (response.getCode() == 0) {
                // The count is adjusted locally from its current text, e.g. "7" liked becomes "6"
                // on unlike; the text must be numeric.
                if ("true".equals(descDzIV.getTag().toString())) {
                    descDzIV.setTag("false");
                    descDzIV.setImageResource(R.mipmap.icon_question_dz);
                    if (!StringUtils.isEmpty(descDzNumTV.getText().toString())) {
                        descDzNumTV.setText("" + (Integer.parseInt(descDzNumTV.getText().toString()) - 1));
                    }
                } else if ("false".equals(descDzIV.getTag().toString())) {
                    descDzIV.setTag("true");
                    descDzIV.setImageResource(R.mipmap.icon_question_dz_ok);
                    if (!StringUtils.isEmpty(descDzNumTV.getText().toString())) {
                        descDzNumTV.setText("" + (Integer.parseInt(descDzNumTV.getText().toString()) + 1));
                    }
                }
            } else {
                ToastUtils.showToast(this, "" + response.getMessage());
            }
        }
    }

    @Override
    public void onQuestionsLike(BaseObjectBean<Object> response) {
        if (null != response) {
            if (response.getCode() == 0) {
                // Same local toggle as the answer like, applied to the question's icon and count.
                if ("true".equals(dzIV.getTag().toString())) {
                    dzIV.setTag("false");
                    dzIV.setImageResource(R.mipmap.icon_question_dz);
                    if (!StringUtils.isEmpty(dzNumTV.getText().toString())) {
                        dzNumTV.setText("" + (Integer.parseInt(dzNumTV.getText().toString()) - 1));
                    }
                } else if ("false".equals(dzIV.getTag().toString())) {
                    dzIV.setTag("true");
                    dzIV.setImageResource(R.mipmap.icon_question_dz_ok);

                    if (!StringUtils.isEmpty(dzNumTV.getText().toString())) {
                        dzNumTV.setText("" + (Integer.parseInt(dzNumTV.getText().toString()) + 1));
                    }
                }
            } else {
                ToastUtils.showToast(this, "" + response.getMessage());
            }
        }
    }

    @Override
    public void onQuestionsComments(BaseObjectBean<QuestionsCommentsResp> response) {
        if (null != response) {
            if (response.getCode() == 0) {
                // Types 1 and 2 are panel replies; anything else was a top-level comment or a
                // reply from the main input.
                if (1 != commentDeletedType && 2 != commentDeletedType) {
                    pageNum = 1;
                    pageSize = 20;
                    questionReplyPresenter.questionsCommentsList(answerId, "" + pageNum, "" + pageSize);
                    etCotent.setText("");
                    etCotent.clearFocus();
                    etCotent.setHint("写点什么...");
                    // Notifies other EventBus subscribers that a comment was posted.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.VIDEOCOMMENTSUCCESS, null));

                } else {
                    //二级联动评论级回复所需
                    pageNumComment = 1;
                    getChildComment();
                    etCotentSecond.setText("");
                    etCotentSecond.clearFocus();
                }

                allCommentTV.setText("所有评论(" + response.getData().getCommentNum() + ")");
                descPlNumTV.setText("" + response.getData().getCommentNum());
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard state, hiding it in the usual case where it
                // was open for typing.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                ToastUtils.showToast(this, "评论成功");
            } else {
                ToastUtils.showToast(this, response.getMessage());
            }
        }
    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> response) {
        // Dismisses the loading shown by the follow tap before looking at the result.
        dismissUpLoading();
        if (null != response) {
            if (response.getCode() == 0) {
                if (!StringUtils.isEmpty(response.getData().getFollowStatus())) {
                    setFollowTV(response.getData().getFollowStatus());
                }
            } else {
                ToastUtils.showToast(this, response.getMessage());
            }
        }
    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> response) {

    }

    @Override
    public void getChildComment(BaseArrayBean<VideoCommentsBean> response) {
        // Ends the panel spinners even when the call failed.
        if (rfCommentContent != null) {
            rfCommentContent.finishLoadMore();
            rfCommentContent.finishRefresh();
        }
        if (response.getCode() != 0) {
            ToastUtils.showToast(this, response.getMessage());
        } else {
            if (null != response) {
                List<VideoCommentsBean> videoChildCommentsBeanList = response.getData();
                if (null != videoChildCommentsBeanList && videoChildCommentsBeanList.size() > 0) {
                    // Page 1 replaces the replies, later pages append; an empty page changes
                    // nothing.
                    if (pageNumComment == 1) {
                        videoChildCommentList.clear();
                    }
                    videoChildCommentList.addAll(videoChildCommentsBeanList);
                    videoChildCommentsAdapter.notifyDataSetChanged();
                }
            }
        }

    }


    /*关注 FANS_TYPE
     * MUTUAL_FOLLOW  互相关注
     * UNFOLLOW 未关注
     * FOLLOWED_ME  回关
     * FOLLOWED_USER  已关注
     * 其他  隐藏
     * */

    public void setFollowTV(String fansType) {
        if (!StringUtils.isEmpty(fansType)) {
            if (fansType.equals("MUTUAL_FOLLOW")) {
                //互相关注
                followTV.setText("互相关注");
                followTV.setTextColor(getResources().getColor(R.color.fans_text_color));
                grRL.setBackgroundResource(R.drawable.shape_fans_no);
            } else if (fansType.equals("FOLLOWED_USER")) {
                //已关注
                followTV.setText("已关注");
                followTV.setTextColor(getResources().getColor(R.color.fans_text_color));
                grRL.setBackgroundResource(R.drawable.shape_fans_no);
            } else if (fansType.equals("FOLLOWED_ME")) {
                //回关
                followTV.setText("回关");
                followTV.setTextColor(getResources().getColor(R.color.fans_text_color));
                grRL.setBackgroundResource(R.drawable.shape_fans_no);
            } else if (fansType.equals("UNFOLLOW")) {
                //未关注
                followTV.setText("关注");
                followTV.setTextColor(getResources().getColor(R.color.white));
                grRL.setBackgroundResource(R.drawable.shape_fans_ok);
            } else {
                //隐藏
                followTV.setVisibility(View.GONE);
                // Hiding grRL removes the whole button, which stays hidden until the view is set
                // visible again, as onQuestionsAnswersDetail does for other authors.
                grRL.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Bottom sheet for modes "1" delete comment, "2" delete answer, "3" report comment and "4"
     * report answer; delete modes add a confirmation dialog, report modes fetch report reasons.
     */
    private void questionMoreBottomDialog(String dialogType) {
        // Dialog 设置属性
        final Dialog bottomDialog = new Dialog(QuestionsDetailActivity.this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(QuestionsDetailActivity.this).inflate(R.layout.dialog_question_more, null);
        TextView closeTv = contentView.findViewById(R.id.close_tv);
        TextView fuctionTv = contentView.findViewById(R.id.fuction_tv);
        TextView titleTv = contentView.findViewById(R.id.title_tv);
        if ("1".equals(dialogType)) {
            titleTv.setText("是否删除该评论");
            fuctionTv.setText("删除");
        } else if ("2".equals(dialogType)) {
            titleTv.setText("是否删除该回答");
            fuctionTv.setText("删除");
        } else if ("3".equals(dialogType)) {
            titleTv.setText("是举报除该评论");
            fuctionTv.setText("举报");
        } else if ("4".equals(dialogType)) {
            titleTv.setText("是否举报该回答");
            fuctionTv.setText("举报");
        }

        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        fuctionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The parameter is effectively final here, so the click listener reads the mode
                // the dialog was built with rather than the field.
                if ("1".equals(dialogType)) {
                    //删除评论(评论（一级）或回复(二级))
                    AlertDialogUtil.show(QuestionsDetailActivity.this,
                            "提示",
                            "是否删除该评论",
                            "确定",
                            "取消",
                            view -> {
                                QuestionsCommentsRemoveReq questionsCommentsRemoveReq = new QuestionsCommentsRemoveReq();
                                questionsCommentsRemoveReq.setAnswerId(answerId);
                                questionsCommentsRemoveReq.setCommentId(commentId);
                                questionReplyPresenter.questionsCommentsRemove(questionsCommentsRemoveReq);
                                bottomDialog.dismiss();

                            },
                            view -> {
                                bottomDialog.dismiss();

                            });


                } else if ("2".equals(dialogType)) {
                    //删除回答
                    AlertDialogUtil.show(QuestionsDetailActivity.this,
                            "提示",
                            "是否删除该回答",
                            "确定",
                            "取消",
                            view -> {
                                QuestionsAnswersRemoveReq questionsAnswersRemoveReq = new QuestionsAnswersRemoveReq();
                                // Uses operationAnswerId from the detail response;
                                // onQuestionsAnswersRemove closes the screen after success.
                                questionsAnswersRemoveReq.setAnswerId(operationAnswerId);
                                questionReplyPresenter.questionsAnswersRemove(questionsAnswersRemoveReq);
                                bottomDialog.dismiss();
                            },
                            view -> {
                                bottomDialog.dismiss();

                            });

                } else if ("3".equals(dialogType)) {
                    //举报评论(评论(一级)或回复(二级))
                    questionReplyPresenter.getReportList();
                    // The reasons arrive in onGetReportList, which opens the report sheet using
                    // the stored dialogType.
                    bottomDialog.dismiss();

                } else if ("4".equals(dialogType)) {
                    //举报回答
                    questionReplyPresenter.getReportList();
                    bottomDialog.dismiss();

                }
            }
        });
        // Layout params exist only after setContentView, because the view was inflated with a null
        // root; reading them earlier would return null.
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // The sheet is the screen width minus the 16f conversion; if dp2px returns 48 on a
        // 1080-pixel screen, it is 1032 pixels wide.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(this, 16f);
        layoutParams.bottomMargin = DensityUtil.dp2px(this, 8f);
        contentView.setLayoutParams(layoutParams);
        // Gravity and animation are applied to the dialog window before show so the sheet appears
        // anchored at the bottom.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Copies the fetched reasons into reportList so the adapter, item listener and submit handler
     * all work on the same beans.
     */
    private void reportBottomDialog(String dialogType, List<ReportListBean> listBeans) {
        reportList.clear();
        reportList.addAll(listBeans);

        final Dialog bottomDialog = new Dialog(QuestionsDetailActivity.this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(QuestionsDetailActivity.this).inflate(R.layout.dialog_question_report, null);
        TextView submitTv = contentView.findViewById(R.id.submit_tv);
        ImageView closeIV = contentView.findViewById(R.id.ivReportAndDelete);
        closeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        ReportListAdapter reportListAdapter = new ReportListAdapter(this, reportList);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(reportListAdapter);

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty reason list closes the sheet with a toast instead of sending a report.
                if (reportList.size() == 0) {
                    ToastUtils.showToast(QuestionsDetailActivity.this, "暂无举报类型");
                    bottomDialog.dismiss();
                    return;
                }
                String index = "";
                ReportListBean reportListBean = null;
                // The first selected reason wins; the item listener keeps at most one selected
                // anyway.
                for (int i = 0; i < reportList.size(); i++) {
                    if (reportList.get(i).isSelect()) {
                        index = "" + i;

                        reportListBean = reportList.get(i);
                        break;
                    }
                }

                if (!StringUtils.isEmpty(index)) {
                    if (null != reportListBean) {
                        ReportReq reportReq = new ReportReq();
                        reportReq.setReportTypeId("" + reportListBean.getTypeId());
                        // Mode "3" reports commentId as COMMENT and "4" reports operationAnswerId
                        // as ANSWER.
                        if ("3".equals(dialogType)) {
                            //评论
                            reportReq.setResourceId(commentId);
                            reportReq.setResourceType("COMMENT");
                        } else if ("4".equals(dialogType)) {
                            //回答
                            reportReq.setResourceId(operationAnswerId);
                            reportReq.setResourceType("ANSWER");
                        }
                        questionReplyPresenter.report(reportReq);
                        bottomDialog.dismiss();

                    }

                } else {
                    ToastUtils.showToast(QuestionsDetailActivity.this, "请选择举报类型");
                }
            }
        });

        reportListAdapter.setOnClickItemLisener(new ReportListAdapter.OnClickItemLisener() {
            @Override
            public void onClick(View view, int position, List<ReportListBean> listBeanList) {
                // Tapping a selected reason clears it, tapping another selects it and clears the
                // rest, so zero or one stays selected.
                if (view.getId() == R.id.ck_iv) {
                    for (int i = 0; i < reportList.size(); i++) {
                        if (i == position) {
                            if (reportList.get(i).isSelect()) {
                                reportList.get(i).setSelect(false);

                            } else {
                                reportList.get(i).setSelect(true);

                            }

                        } else {
                            reportList.get(i).setSelect(false);

                        }
                    }
                    reportListAdapter.notifyDataSetChanged();
                }
            }
        });

        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(this, 16f);
        layoutParams.bottomMargin = DensityUtil.dp2px(this, 8f);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Receives comment actions posted by the adapters on the main thread and turns them into
     * routing state, a keyboard request, a dialog or the reply panel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        switch (event.type) {
            case MessageEvent.VIDEOMESSAGECLICK:
                //回复一级评论
                CommentBeanEvent commentBeanEvent = (CommentBeanEvent) event.data;
                // Replying to a top-level comment from the main input: parentId is that comment
                // and receiverId its author.
                parentId = commentBeanEvent.getCommentId() + "";
                String commentName = commentBeanEvent.getCommentName() + "";
                String receiverIdHome = commentBeanEvent.getReceiverId() + "";
                receiverId = receiverIdHome;
                Log.e("CommentBeanEvent", "commentId" + commentId + "commentName" + commentName + "receiverId" + receiverId);
                etCotent.setHint("回复 " + commentName + ":");
                etCotent.setFocusable(true);//获取焦点
                etCotent.setFocusableInTouchMode(true);//为了保证调用的requestFocus()方法有效，必须先调用这一句代码。
                etCotent.requestFocus();//调用对象的requestFocus()方法
                InputMethodManager inputManager = (InputMethodManager) etCotent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etCotent, 0);
                break;
            case MessageEvent.VIDEOCHILDCOMMENTDELETEANDREPORT:
                //二级评论管理
                VideoCommentsBean videoCommentsBeanUpdate = (VideoCommentsBean) event.data;
                // Managing a reply inside the panel; type 2 makes a successful delete reload only
                // the panel list.
                commentId = videoCommentsBeanUpdate.getCommentId() + "";
                operationUserId = videoCommentsBeanUpdate.getUserId() + "";
                commentDeletedType = 2;
                isSelf();
                break;
            case MessageEvent.VIDEOCOMMENTDELETEANDREPORT:
                //一级评论管理
                VideoCommentsBean videoCommentsBean = (VideoCommentsBean) event.data;
                commentId = videoCommentsBean.getCommentId() + "";
                operationUserId = videoCommentsBean.getUserId() + "";
                // The type is left as it is, so outside the panel a successful delete reloads the
                // top-level list.
                isSelf();
                break;
            case MessageEvent.VIDEOCHILDMESSAGECLICK:
                //回复二级评论
                CommentBeanEvent commentBeanEventSecond = (CommentBeanEvent) event.data;
                // Type 2 sends the next panel reply under the expanded comment, addressed to the
                // chosen reply's author.
                commentDetailName = commentBeanEventSecond.getCommentName();
                receiverId = String.valueOf(commentBeanEventSecond.getReceiverId());
                commentDeletedType = 2;
                setKeybord(etCotentSecond, commentDetailName);
                break;
            case MessageEvent.VIDEOSECONDCOMMENTCLICK:
                //展开二级评论
                VideoCommentsBean videoCommentsBeanShow = (VideoCommentsBean) event.data;
                // Expanding a comment fills the panel header, makes it both reply parent and
                // management target, and loads its replies from page 1.
                if (null != videoCommentsBeanShow) {
                    commentDeletedType = 1;
                    rlRecommentContent.setVisibility(View.VISIBLE);
                    childCommentId = videoCommentsBeanShow.getCommentId();
                    parentId = videoCommentsBeanShow.getCommentId() + "";
                    commentId = childCommentId + "";
                    operationUserId = videoCommentsBeanShow.getUserId() + "";
                    // Shows the author badge when the expanded comment was written by the user
                    // passed as authUserId.
                    if (videoCommentsBeanShow.getUserId() == authUserId) {
                        isAuthor.setVisibility(View.VISIBLE);
                    } else {
                        isAuthor.setVisibility(View.GONE);
                    }
                    Glide.with(this).load(videoCommentsBeanShow.getHeadImage()).into(cirHeadSecond);
                    commentDetailName = videoCommentsBeanShow.getNickname();
                    tvNameSecond.setText(commentDetailName);
                    etCotentSecond.setHint("回复 " + commentDetailName);
                    tvContent.setText(videoCommentsBeanShow.getContent());
                    long time = videoCommentsBeanShow.getCreateTime();
                    // The creation time is divided by 1000 before formatting, e.g. 1500000 becomes
                    // 1500.
                    tvTimeSecond.setText(Tools.formatTime(time / 1000));
                    //获取2级评论列表
                    pageNumComment = 1;
                    getChildComment();
                }
                break;
        }
    }

    /**
     * Sets the "回复 name:" hint, then makes the box focusable in touch mode before requestFocus so
     * the focus request succeeds, and asks the input method to show the keyboard.
     */
    private void setKeybord(EditText etCotent, String nickname) {
        etCotent.setHint("回复 " + nickname + ":");
        etCotent.setFocusable(true);//获取焦点
        etCotent.setFocusableInTouchMode(true);//为了保证调用的requestFocus()方法有效，必须先调用这一句代码。
        etCotent.requestFocus();//调用对象的requestFocus()方法
        InputMethodManager inputManager = (InputMethodManager) etCotent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(etCotent, 0);
    }

    /*二级评论管理，一级评论管理*/
    private void isSelf() {
        // Opens delete mode "1" for one's own comment and report mode "3" otherwise; nothing
        // happens without a logged-in user id.
        if (!StringUtils.isEmpty(userId)) {
            if (userId.equals(operationUserId)) {
                //操作对象为我
                dialogType = "1";
                questionMoreBottomDialog("1");
            } else {
                dialogType = "3";
                questionMoreBottomDialog("3");
            }
        }
    }

    /*获取二级列表*/
    private void getChildComment() {
        // Loads one page of replies under childCommentId; the shared pageSize is sent, so it is 10
        // after a top-level delete.
        questionReplyPresenter.getChildComment(childCommentId, Integer.parseInt(answerId), pageNumComment, pageSize);
    }

    private void setSend() {
        // Main-input send applies the same 1 to 100 character rule as the panel, and the current
        // routing fields choose the target.
        String secondCommentContent = etCotent.getText().toString().trim();
        if (TextUtils.isEmpty(secondCommentContent)) {
            ToastUtils.showToast(this, "请输入评论内容");
        } else if (secondCommentContent.length() > 100) {
            ToastUtils.showToast(this, "评论内容最多100个汉字");
        } else {
            sendComment(secondCommentContent);
        }
    }

    private void sendComment(String content) {
        // parentId and receiverId go out as they stand: both empty for a top-level comment, parent
        // only for a reply to a comment, both for a reply to a reply.
        QuestionsCommentsReq questionsCommentsReq = new QuestionsCommentsReq();
        questionsCommentsReq.setAnswerId(answerId);
        questionsCommentsReq.setContent(content);
        questionsCommentsReq.setParentId(parentId);
        questionsCommentsReq.setReceiverId(receiverId);
        questionReplyPresenter.questionsComments(questionsCommentsReq);
    }
}
