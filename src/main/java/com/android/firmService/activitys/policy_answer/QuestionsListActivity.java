/*
 * Shows one question at the top (author, time, title, category, up to three images, like count and
 * favorite state) and a paged list of its answers below it, with every network action sent through
 * QuestionReplyPresenter and every result coming back through the QuestionReplyContract.View
 * callbacks. The header is filled either from a serialized QuestionsAnswers extra or, when
 * pageType is "88", from the answer-detail response. The paging fields pageNum and pageSize and
 * the left/right order tag on queryTypeRL together decide each list request: refresh resets to
 * page 1 and load-more increments the page. Several widgets keep state in their view tags (draft
 * flag, favorite, like, total count), and that state is read back and returned to the caller with
 * result code 1044 when the screen closes. Answer-row actions store the tapped index or id in a
 * field before the request, so the later callback knows which row to update.
 */
package com.android.firmService.activitys.policy_answer;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.AnswerListAdapter;
import com.android.firmService.adapter.ReportListAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.QuestionsAnswers;
import com.android.firmService.bean.QuestionsAnswersRemoveReq;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.VideoCommentBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.bean.net_bean.QuestionsAnswerDetailResp;
import com.android.firmService.bean.net_bean.QuestionsAnswerLikeReq;
import com.android.firmService.bean.net_bean.QuestionsAnswerListResp;
import com.android.firmService.bean.net_bean.QuestionsCommentsResp;
import com.android.firmService.bean.net_bean.QuestionsLikeReq;
import com.android.firmService.bean.net_bean.ReportReq;
import com.android.firmService.mvp.questionReply.QuestionReplyContract;
import com.android.firmService.mvp.questionReply.QuestionReplyPresenter;
import com.android.firmService.utils.DensityUtil;
import com.android.firmService.utils.DialogUtils;
import com.android.firmService.utils.GlideUtils;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.dialog.AlertDialogUtil;
import com.android.firmService.widget.CircleImageView;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 问答列表
 */
public class QuestionsListActivity extends BaseMvpActivity<QuestionReplyPresenter> implements QuestionReplyContract.View {
    /**
     * Top-left back area. onViewClick handles it exactly like the back key in onKeyDown, returning
     * the same extras with code 1044.
     */
    @BindView(R.id.left_rl)
    RelativeLayout leftRL;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Empty-state image. It is shown only when a list response has no rows and reports a total of
     * 0.
     */
    @BindView(R.id.data_null_iv)
    ImageView dataNullIV;
    /**
     * Shows "全部N个回答". Its tag holds N as a string so it can be returned as "hdNum" when the screen
     * closes.
     */
    @BindView(R.id.all_num_tv)
    TextView allNumTV;

    /**
     * Answer list. Its rows come from myQuestionReplyList through answerListAdapter.
     */
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    /**
     * Pull-down calls getData for page 1 and pull-up calls it for the next page. Both spinners are
     * stopped in onQuestionsAnswerList and in onError.
     */
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    /**
     * The adapter shares myQuestionReplyList. Callbacks change that list in place and then call
     * notifyDataSetChanged.
     */
    private AnswerListAdapter answerListAdapter;

    /**
     * Read in initView before initRecycler so the adapter receives it. The more-menu handler
     * compares it with a row's userId to choose between delete and report.
     */
    String userId;//登录成功的用户id
    private String source;//来源
    /**
     * An empty tag means there is no draft and "true" means a draft answer exists. The tag is set
     * from previousPageResp.isDraft() or from result 1022 of the reply screen, and it is returned
     * as "cgStatus".
     */
    @BindView(R.id.answer_bt_tv)
    TextView answerBtTV;//回答按钮
    @BindView(R.id.left_tv)
    TextView leftTV;//默认左边
    @BindView(R.id.right_tv)
    TextView rightTV;//右边
    /**
     * The tag is "false" for the left (default) order and "true" for the right one, and getData
     * passes it as the boolean argument of questionsAnswerList. The bar stays hidden until a list
     * response brings rows or a non-zero total.
     */
    @BindView(R.id.query_type_rl)
    RelativeLayout queryTypeRL;//查询引导的父RL

    /**
     * Layout whose views ButterKnife binds in initView.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_questions_list;
    }


    @Override
    public void initView() {
        // White status bar; the next line switches the status-bar icons to dark so they stay
        // visible on white.
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//状态栏字体深色

        // Must run before any @BindView field is used. Without it, the next line and every later
        // view access would hit null fields.
        ButterKnife.bind(this);
        dataNullIV.setBackground(getResources().getDrawable(R.mipmap.data_null_all));


        // An empty tag means no author id is known yet, so the avatar click in onViewClick does
        // nothing until a head image URL has been loaded.
        cirHead.setTag("");
        source = getIntent().getStringExtra("source");
        userId = SharedPreferencesUtils.getLoginUserId();

        tvTitle.setText("问答列表");
        // The empty tag is the "no draft" state tested by the answer-button branch in onViewClick.
        answerBtTV.setTag("");
        queryTypeRL.setVisibility(View.GONE);
        // Start with the left (default) order selected.
        queryTypeRL.setTag("false");//false对应左边，true对应右边
        // Runs after userId has been read so that the adapter receives the logged-in id.
        initRecycler();
        // attachView lets the presenter deliver its results to the callbacks of this activity.
        questionReplyPresenter = new QuestionReplyPresenter();
        questionReplyPresenter.attachView(this);
        // Zero until the first list response arrives. The tag is what gets returned as "hdNum".
        allNumTV.setText("全部0个回答");
        allNumTV.setTag("0");
        // pageType "88" means the header is filled from the detail response in
        // onQuestionsAnswersDetail rather than from an extra.
        pageType = getIntent().getStringExtra("pageType");
        questionId = getIntent().getStringExtra("questionId");
        listIndex = getIntent().getStringExtra("listIndex");
        // As written, this branch runs only when pageType is set and the questionId extra is
        // empty. Every other case goes to the else branch, which relies on the QuestionsAnswers
        // extra.
        if (!StringUtils.isEmpty(pageType) && StringUtils.isEmpty(questionId)) {
            questionReplyPresenter.questionsAnswerDetail(questionId, "");
        } else {
            previousPageResp = (QuestionsAnswers) getIntent().getSerializableExtra("QuestionsAnswers");//上一个传过来的值
            // Without the extra, initView stops here, so neither the header nor getData runs.
            // onResume still sends its two requests with whatever questionId holds.
            if (previousPageResp == null) {
                return;
            }
            if (previousPageResp.isDraft()) {//草稿
                answerBtTV.setTag("true");
            }
            // Converting with + "" gives the string id that every later request, and the share
            // parse, uses.
            questionId = previousPageResp.getQuestionId() + "";
            questionReplyPresenter.questionsAnswerDetail(questionId, "");
            initTopData();
        }
        // Loads page 1 in the left order. onResume sends another page-1 request right after, and
        // because each page-1 response clears the list before adding, the rows are not duplicated.
        getData();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 makes the response replace the list instead of being appended to it.
        pageNum = 1;
        pageSize = 10;
        questionReplyPresenter.questionsAnswerList(questionId, false, pageNum + "", pageSize + "");
        questionReplyPresenter.questionsAnswerDetail(questionId, "");
    }

    /**
     * Images of the question, used by the header image clicks. In "88" mode
     * onQuestionsAnswersDetail replaces them.
     */
    ArrayList<String> topImageList;
    /**
     * Question author's id. Row clicks pass it to QuestionsDetailActivity as "authUserId".
     */
    private int authUserId;//作者id
    /**
     * Share link of the question. Sharing does nothing while it is empty.
     */
    private String shareLink;

    /**
     * Fills the header from previousPageResp, so it may only run after the null check in initView.
     */
    private void initTopData() {
        String headUrl = previousPageResp.getHeadImage();
        if (!TextUtils.isEmpty(headUrl)) {
            // Uses mine_head if loading fails. The author id is stored in the tag only when a URL
            // exists, and that tag is what enables the avatar click.
            Glide.with(this).load(headUrl).error(R.drawable.mine_head).into(cirHead);
            cirHead.setTag(previousPageResp.getUserId() + "");
        }
        authUserId = previousPageResp.getUserId();
        tvName.setText(previousPageResp.getNickname());
        // Formats the createTime stamp as "MM-dd HH:mm" through Tools.stampToDateS.
        tvTime.setText(Tools.stampToDateS(previousPageResp.getCreateTime() + "", "MM-dd HH:mm"));
        tvContent.setText(previousPageResp.getQuestionTitle());
        questionsTagTV.setText(previousPageResp.getQuestionCategoryName());
        // All three slots are reset to INVISIBLE first, so slots with no image keep their space
        // but show nothing. For example, with 2 images only image1IV and image2IV become visible.
        // Images after the third match no branch of the loop, but they stay in topImageList, so
        // the preview screen can still page through them.
        imgLL.setVisibility(View.GONE);
        image1IV.setVisibility(View.INVISIBLE);
        image2IV.setVisibility(View.INVISIBLE);
        image3IV.setVisibility(View.INVISIBLE);
        topImageList = previousPageResp.getQuestionImages();
        if (previousPageResp.getQuestionImages() != null && previousPageResp.getQuestionImages().size() > 0) {
            for (int i = 0; i < previousPageResp.getQuestionImages().size(); i++) {
                imgLL.setVisibility(View.VISIBLE);
                if (i == 0) {
                    GlideUtils.glideQuestionImg(QuestionsListActivity.this, image1IV, previousPageResp.getQuestionImages().get(i));
                    image1IV.setVisibility(View.VISIBLE);
                } else if (i == 1) {
                    GlideUtils.glideQuestionImg(QuestionsListActivity.this, image2IV, previousPageResp.getQuestionImages().get(i));
                    image2IV.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    GlideUtils.glideQuestionImg(QuestionsListActivity.this, image3IV, previousPageResp.getQuestionImages().get(i));
                    image3IV.setVisibility(View.VISIBLE);
                }
            }
        } else {
            imgLL.setVisibility(View.GONE);
        }
        shareLink = previousPageResp.getShareLink();
    }


    @Override
    public void onError(String err) {
        dismissUpLoading();
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        ToastUtils.showToast(QuestionsListActivity.this, err);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Index of the answer row whose like was tapped. onQuestionsAnswerLike reads it to update that
     * row.
     */
    private int dzPosition = 0;

    /**
     * Turns queryTypeRL's tag into the boolean of questionsAnswerList and sends the current
     * pageNum and pageSize as strings. A tag other than "true" or "false" sends nothing.
     */
    public void getData() {

        if ("true".equals(queryTypeRL.getTag().toString())) {//右边
            questionReplyPresenter.questionsAnswerList(questionId, true, pageNum + "", pageSize + "");
        } else if ("false".equals(queryTypeRL.getTag().toString())) {//左边默认
            questionReplyPresenter.questionsAnswerList(questionId, false, pageNum + "", pageSize + "");
        }
    }

    /**
     * pageNum starts at 1 and pageSize is fixed at 10. For example, after two load-more pulls the
     * request sends "3" and "10".
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * String form of the question id. Share parses it with Integer.parseInt.
     */
    String questionId = "";
    /**
     * Shared with answerListAdapter. A page-1 response clears it and later pages append to it.
     */
    ArrayList<QuestionsAnswerListResp> myQuestionReplyList = new ArrayList<>();

    /**
     * Passed back to the caller unchanged. The + "" used when returning it turns null into "null".
     */
    private String listIndex;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent intent = new Intent();
                intent.putExtra("hdNum", allNumTV.getTag() + "");
                intent.putExtra("wtztNum", dzNumTV.getText() + "");
                intent.putExtra("cgStatus", answerBtTV.getTag() + "");
                intent.putExtra("listIndex", listIndex + "");
                setResult(1044, intent);
                finish();
                break;
        }
        return false;
    }

    @OnClick({R.id.left_rl, R.id.answer_bt_tv, R.id.cirHead, R.id.ivShare, R.id.ivCollection, R.id.dz_iv, R.id.image_1iv, R.id.image_2iv, R.id.image_3iv, R.id.left_tv, R.id.right_tv})
    public void onViewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.left_rl:
                //把数据返回给上一页
                intent = new Intent();
                // Same four extras as onKeyDown, so the caller gets the same data whichever way
                // the user leaves.
                intent.putExtra("hdNum", allNumTV.getTag() + "");
                intent.putExtra("wtztNum", dzNumTV.getText() + "");
                intent.putExtra("cgStatus", answerBtTV.getTag() + "");
                intent.putExtra("listIndex", listIndex + "");
                setResult(1044, intent);
                finish();
                break;
            // With pageType "88", a new answer is opened by questionId with an empty answerId and
            // draftType "99". With another non-empty pageType, tag "true" reopens the draft by its
            // answer and question ids, and an empty tag starts a new answer from previousPageResp.
            // With no pageType, a new answer is always started. Request code 1011 lets
            // onActivityResult catch the draft signal.
            case R.id.answer_bt_tv://回答
                if (!StringUtils.isEmpty(pageType)) {
                    if (pageType.equals("88")) {
                        intent = new Intent(QuestionsListActivity.this, QuestionReplyActivity.class);
                        intent.putExtra("answerId", "");
                        intent.putExtra("questionId", questionId);
                        intent.putExtra("draftType", "99");
                        startActivityForResult(intent, 1011);
                        return;
                    }
                    if (!StringUtils.isEmpty(answerBtTV.getTag().toString())) {
                        if ("true".equals(answerBtTV.getTag().toString())) {//草稿
                            intent = new Intent(QuestionsListActivity.this, QuestionReplyActivity.class);
                            intent.putExtra("answerId", previousPageResp.getAnswerId() + "");
                            intent.putExtra("questionId", previousPageResp.getQuestionId() + "");
                            intent.putExtra("draftType", "99");
                            startActivityForResult(intent, 1011);
                        }
                    } else {//回答
                        intent = new Intent(QuestionsListActivity.this, QuestionReplyActivity.class);
                        intent.putExtra("QuestionsAnswers", previousPageResp);
                        startActivityForResult(intent, 1011);
                    }
                } else {//回答
                    intent = new Intent(QuestionsListActivity.this, QuestionReplyActivity.class);
                    intent.putExtra("QuestionsAnswers", previousPageResp);
                    startActivityForResult(intent, 1011);
                }

                break;
            case R.id.cirHead://作者头像
                // Navigates only after a header fill has stored the author id in the tag.
                if (!StringUtils.isEmpty(cirHead.getTag().toString())) {
                    intent = new Intent(this, UserCenterActivity.class);
                    intent.putExtra("userId", cirHead.getTag().toString());
                    startActivity(intent);
                }
                break;
            case R.id.ivShare://分享
                // Needs the title, the link and the id. questionId goes through Integer.parseInt,
                // so it must be numeric.
                if (!StringUtils.isEmpty(tvContent.getText().toString()) && !StringUtils.isEmpty(shareLink)
                        && !StringUtils.isEmpty(questionId)) {
                    new DialogUtils(this).shareSquareDetail(tvContent.getText().toString(), shareLink, Integer.parseInt(questionId));
                }
                break;
            case R.id.ivCollection://收藏
                // Only logged-in users can favorite. The icon is flipped later in onFavorites,
                // after the server accepts the request.
                if (SharedPreferencesUtils.isLogin()) {
                    questionReplyPresenter.favorites(questionId, SharedPreferencesUtils.getLoginUserId());
                }
                break;

            case R.id.dz_iv://点赞
                // Like or unlike of the question itself. The icon and count toggle happens in
                // onQuestionsLike.
                QuestionsLikeReq questionsLikeReq = new QuestionsLikeReq();
                questionsLikeReq.setQuestionId(questionId);
                questionReplyPresenter.questionsLike(questionsLikeReq);
                break;
            case R.id.image_1iv:
                // The three header images open the same list. "1", "2" and "3" tell the preview
                // which image to start from.
                if (topImageList != null && topImageList.size() > 0) {
                    IntentUtils.goToImageViewPreview(QuestionsListActivity.this, topImageList, "1");
                }
                break;
            case R.id.image_2iv:
                if (topImageList != null && topImageList.size() > 0) {
                    IntentUtils.goToImageViewPreview(QuestionsListActivity.this, topImageList, "2");
                }
                break;
            case R.id.image_3iv:
                if (topImageList != null && topImageList.size() > 0) {
                    IntentUtils.goToImageViewPreview(QuestionsListActivity.this, topImageList, "3");
                }
                break;
            case R.id.left_tv://默认
                // Left tab: the tag becomes "false", the left tab is highlighted (white text on
                // the selected background) and the right one is dimmed. Page 1 is then requested
                // so the list is replaced.
                queryTypeRL.setTag("false");
                leftTV.setTextColor(Color.parseColor("#FFFFFFFF"));
                rightTV.setTextColor(Color.parseColor("#FF2378f5"));
                leftTV.setBackgroundResource(R.drawable.search_questions_list_ok);
                rightTV.setBackgroundResource(R.drawable.search_questions_list_bg);
                pageNum = 1;
                pageSize = 10;
                questionReplyPresenter.questionsAnswerList(questionId, false, pageNum + "", pageSize + "");
                break;
            case R.id.right_tv://右边
                // Mirror of the left tab: the tag becomes "true" and page 1 is requested in the
                // right order.
                queryTypeRL.setTag("true");
                rightTV.setTextColor(Color.parseColor("#FFFFFFFF"));
                leftTV.setTextColor(Color.parseColor("#FF2378f5"));
                rightTV.setBackgroundResource(R.drawable.search_questions_list_ok);
                leftTV.setBackgroundResource(R.drawable.search_questions_list_bg);
                pageNum = 1;
                pageSize = 10;
                questionReplyPresenter.questionsAnswerList(questionId, true, pageNum + "", pageSize + "");
                break;
        }
    }

    /**
     * Connects the adapter and layout manager to the list, attaches the refresh and load-more
     * listeners, and routes every row click through one handler keyed on the clicked view's id.
     */
    private void initRecycler() {
        answerListAdapter = new AnswerListAdapter(QuestionsListActivity.this, myQuestionReplyList, userId);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(QuestionsListActivity.this, RecyclerView.VERTICAL, false);
        rvNews.setLayoutManager(manager);
        // No item animations; all updates here go through notifyDataSetChanged.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(answerListAdapter);

        rfLayout.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 1, so onQuestionsAnswerList clears the old rows.
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {//加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. onError does not move it back.
                pageNum += 1;
                getData();
            }
        });

        // mNewList is the adapter's list and position indexes into it. answerId and answerId1 hold
        // the same value.
        answerListAdapter.setOnClickItemLisener((v, position, mNewList) -> {
            String answerId = mNewList.get(position).getAnswerId();
            // This local userId is the answer author's id and it shadows the field. Inside this
            // lambda, this.userId still means the activity's logged-in id.
            String userId = mNewList.get(position).getUserId();
            String answerId1 = mNewList.get(position).getAnswerId();
            ArrayList<String> imageList = (ArrayList<String>) mNewList.get(position).getAnswerImages();
            Intent intent;
            switch (v.getId()) {
                case R.id.gr_rl://关注
                    // The row index and user id are saved so onFollowSuccess can find the row
                    // again. The upload dialog is closed there or in onError.
                    showUpLoading();
                    Log.i("fansFollowAdapter", "点击了用户id" + userId);
                    FollowReq followReq = new FollowReq();
                    followStatusIndex = position;
                    operationFollowUserId = userId;
                    followReq.setUserId(userId);
                    questionReplyPresenter.follow(followReq);
                    break;
                case R.id.tv_tuijian_title://跳进提问详情
                case R.id.llConten:
                    // Opens the answer detail with type "10", passing the answer, the question and
                    // the question author's id.
                    intent = new Intent(QuestionsListActivity.this, QuestionsDetailActivity.class);
                    intent.putExtra("answerId", answerId);
                    intent.putExtra("questionId", questionId);
                    intent.putExtra("type", "10");
                    intent.putExtra("authUserId", authUserId);
                    startActivity(intent);
                    break;
                case R.id.cirHead://头像
                    intent = new Intent(QuestionsListActivity.this, UserCenterActivity.class);
                    intent.putExtra("userId", mNewList.get(position).getUserId() + "");
                    startActivity(intent);
                    break;
                case R.id.dz_iv:
                    // Saves the row so onQuestionsAnswerLike flips the right item.
                    dzPosition = position;
                    QuestionsAnswerLikeReq likeReq = new QuestionsAnswerLikeReq();
                    likeReq.setAnswerId(answerId);
                    questionReplyPresenter.questionsAnswerLike(likeReq);
                    break;
                case R.id.more_ll:
                    // The menu acts on the saved operationAnswerId. Own answers get dialog type
                    // "2" (delete) and other users' answers get "4" (report). Nothing happens when
                    // no user is logged in.
                    operationAnswerId = answerId1;
                    if (!StringUtils.isEmpty(this.userId)) {
                        if (this.userId.equals(userId)) {
                            dialogType = "2";
                            questionMoreBottomDialog(dialogType);//自己的回答可删除
                        } else {
                            dialogType = "4";//其他人的回答可举报
                            questionMoreBottomDialog(dialogType);
                        }
                    }

                    break;
                case R.id.image_1iv://图1
                    // Row images open the preview with that answer's own image list, starting at
                    // the tapped one.
                    IntentUtils.goToImageViewPreview(QuestionsListActivity.this, imageList, "1");
                    break;
                case R.id.image_2iv://图2
                    IntentUtils.goToImageViewPreview(QuestionsListActivity.this, imageList, "2");
                    break;
                case R.id.image_3iv://图3
                    IntentUtils.goToImageViewPreview(QuestionsListActivity.this, imageList, "3");
                    break;
            }

        });


    }

    @BindView(R.id.cirHead)
    CircleImageView cirHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.img_ll)
    LinearLayout imgLL;
    @BindView(R.id.image_1iv)
    ImageView image1IV;
    @BindView(R.id.image_2iv)
    ImageView image2IV;
    @BindView(R.id.image_3iv)
    ImageView image3IV;
    @BindView(R.id.questions_tag_tv)
    TextView questionsTagTV;

    /**
     * Stored only in "88" mode, from a successful detail response.
     */
    QuestionsAnswerDetailResp questionsAnswerDetailResp;

    @Override
    public void onQuestionsAnswersDetail(BaseObjectBean<QuestionsAnswerDetailResp> result) {
        if (result != null) {
            if (result.getCode() == 0) {
                if ("88".equals(pageType)) {
                    questionsAnswerDetailResp = result.getData();
                    String headUrl = result.getData().getQuestionUserHead();
                    if (!TextUtils.isEmpty(headUrl)) {
                        Glide.with(this).load(headUrl).error(R.drawable.mine_head).into(cirHead);
                        cirHead.setTag(result.getData().getQuestionUserId() + "");
                    }
                    if (!StringUtils.isEmpty(result.getData().getQuestionUserId())) {
                        // Parsed only when non-empty, so an empty id leaves authUserId as it was.
                        authUserId = Integer.parseInt(result.getData().getQuestionUserId());
                    }
                    tvName.setText(result.getData().getQuestionUserName() + "");
                    tvTime.setText(Tools.stampToDateS(result.getData().getCreateTime() + "", "MM-dd HH:mm"));
                    tvContent.setText(result.getData().getQuestionContent() + "");
                    questionsTagTV.setText(result.getData().getQuestionTypeName() + "");
                    // Same reset-then-show logic as initTopData: up to three images are shown and
                    // extra ones stay only in topImageList.
                    imgLL.setVisibility(View.GONE);
                    image1IV.setVisibility(View.INVISIBLE);
                    image2IV.setVisibility(View.INVISIBLE);
                    image3IV.setVisibility(View.INVISIBLE);
                    topImageList = result.getData().getQuestionImages();
                    if (result.getData().getQuestionImages() != null && result.getData().getQuestionImages().size() > 0) {
                        for (int i = 0; i < result.getData().getQuestionImages().size(); i++) {
                            imgLL.setVisibility(View.VISIBLE);
                            if (i == 0) {
                                GlideUtils.glideQuestionImg(this, image1IV, result.getData().getQuestionImages().get(i));
                                image1IV.setVisibility(View.VISIBLE);
                            } else if (i == 1) {
                                GlideUtils.glideQuestionImg(this, image2IV, result.getData().getQuestionImages().get(i));
                                image2IV.setVisibility(View.VISIBLE);
                            } else if (i == 2) {
                                GlideUtils.glideQuestionImg(this, image3IV, result.getData().getQuestionImages().get(i));
                                image3IV.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        imgLL.setVisibility(View.GONE);
                    }
                    shareLink = result.getData().getShareLink();
                }
                // onFavorites toggles only the exact tags "true" and "false".
                if (result.getData().isFavorite()) {
                    ivCollection.setBackgroundResource(R.mipmap.select_collection);
                    ivCollection.setTag("true");
                } else {
                    ivCollection.setBackgroundResource(R.mipmap.unselect_collection);
                    ivCollection.setTag("false");
                }
                if (result.getData().isQuestionIsLike()) {
                    dzIV.setImageResource(R.mipmap.icon_question_dz_ok);
                    dzIV.setTag("true");
                } else {
                    dzIV.setImageResource(R.mipmap.icon_question_dz);
                    dzIV.setTag("false");
                }
                // This text is shown, parsed and incremented by onQuestionsLike, and returned as
                // "wtztNum".
                dzNumTV.setText(result.getData().getQuestionLikeNum() + "");
            } else {
                ToastUtils.showToast(QuestionsListActivity.this, result.getMessage());
            }
        }
    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> result) {

    }

    @Override
    public void onQuestionsComments(BaseObjectBean<QuestionsCommentsResp> result) {

    }

    @Override
    public void onQuestionsCommentsList(BaseObjectBean<VideoCommentBean> result) {

    }

    @Override
    public void onQuestionsCommentsRemove(BaseObjectBean<CountBean> result) {

    }

    @Override
    public void onQuestionsAnswerList(BaseArrayBean<QuestionsAnswerListResp> result) {
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (result.getCode() == 0) {
            if (result != null) {
                // The header count and its tag come from the server total, not from the number of
                // rows loaded.
                allNumTV.setText("全部" + result.getTotal() + "个回答");
                allNumTV.setTag(result.getTotal() + "");
                List<QuestionsAnswerListResp> mBeanArrayList = result.getData();
                if (mBeanArrayList != null && mBeanArrayList.size() > 0) {
                    queryTypeRL.setVisibility(View.VISIBLE);
                    dataNullIV.setVisibility(View.GONE);
                    rvNews.setVisibility(View.VISIBLE);
                    if (pageNum == 1) {
                        myQuestionReplyList.clear();
                    }
                    myQuestionReplyList.addAll(mBeanArrayList);
                    answerListAdapter.notifyDataSetChanged();
                } else if (result.getTotal() == 0) {
                    dataNullIV.setVisibility(View.VISIBLE);
                    queryTypeRL.setVisibility(View.GONE);
                    rvNews.setVisibility(View.GONE);
                    myQuestionReplyList.clear();
                    answerListAdapter.notifyDataSetChanged();
                } else {
                    queryTypeRL.setVisibility(View.VISIBLE);
                }
            } else {
                allNumTV.setText("全部0个回答");
                allNumTV.setTag("0");
            }
        } else {
            ToastUtils.showToast(QuestionsListActivity.this, result.getMessage());
        }
    }

    @Override
    public void onQuestionsAnswers(BaseObjectBean<Integer> result) {

    }

    @Override
    public void onQuestionsAnswersRemove(BaseObjectBean<Object> result) {
        if (result != null) {
            if (result.getCode() == 0) {
                ToastUtils.showToast(QuestionsListActivity.this, "回答删除成功");
                pageNum = 1;
                pageSize = 10;
                getData();
            } else {
                ToastUtils.showToast(QuestionsListActivity.this, result.getMessage());
            }
        }
    }

    @Override
    public void onGetReportList(BaseArrayBean<ReportListBean> result) {
        if (result != null) {
            if (result.getCode() == 0) {
                reportBottomDialog("4", result.getData());
            } else {
                ToastUtils.showToast(QuestionsListActivity.this, result.getMessage());
            }
        }
    }

    @Override
    public void onReport(BaseObjectBean<Object> result) {
        if (result != null) {
            if (result.getCode() == 0) {
                ToastUtils.showToast(QuestionsListActivity.this, "举报成功");
            } else {
                ToastUtils.showToast(QuestionsListActivity.this, result.getMessage());
            }
        }
    }

    @Override
    public void onFavorites(BaseObjectBean<Object> result) {
        if (result != null) {
            if (result.getCode() == 0) {
                if ("true".equals(String.valueOf(ivCollection.getTag()))) {
                    ivCollection.setTag("false");
                    ivCollection.setBackgroundResource(R.mipmap.unselect_collection);
                } else if ("false".equals(String.valueOf(ivCollection.getTag()))) {
                    ivCollection.setTag("true");
                    ivCollection.setBackgroundResource(R.mipmap.select_collection);
                }
            } else {
                ToastUtils.showToast(QuestionsListActivity.this, result.getMessage() + "");
            }
        }
    }

    /**
     * 点赞回答
     */
    @Override
    public void onQuestionsAnswerLike(BaseObjectBean<Object> result) {
        if (result != null) {
            if (result.getCode() == 0) {
                int dzNum = 0;
                if (!StringUtils.isEmpty(myQuestionReplyList.get(dzPosition).getLikeNum())) {
                    dzNum = Integer.parseInt(myQuestionReplyList.get(dzPosition).getLikeNum());
                }
                if (myQuestionReplyList.get(dzPosition).isAnswerIsLike()) {
                    myQuestionReplyList.get(dzPosition).setLikeNum((dzNum - 1) + "");
                    myQuestionReplyList.get(dzPosition).setAnswerIsLike(false);
                } else {
                    myQuestionReplyList.get(dzPosition).setLikeNum((dzNum + 1) + "");
                    myQuestionReplyList.get(dzPosition).setAnswerIsLike(true);
                }

                answerListAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showToast(QuestionsListActivity.this, result.getMessage());
            }
        }
    }

    /**
     * 点赞提问
     */
    @Override
    public void onQuestionsLike(BaseObjectBean<Object> result) {
        if (result != null) {
            if (result.getCode() == 0) {
                if ("true".equals(String.valueOf(dzIV.getTag()))) {
                    dzIV.setTag("false");
                    dzIV.setImageResource(R.mipmap.icon_question_dz);
                    if (!StringUtils.isEmpty(dzNumTV.getText().toString())) {
                        dzNumTV.setText((Integer.parseInt(dzNumTV.getText().toString()) - 1) + "");
                    }
                } else if ("false".equals(String.valueOf(dzIV.getTag()))) {
                    dzIV.setTag("true");
                    dzIV.setImageResource(R.mipmap.icon_question_dz_ok);
                    if (!StringUtils.isEmpty(dzNumTV.getText().toString())) {
                        dzNumTV.setText((Integer.parseInt(dzNumTV.getText().toString()) + 1) + "");
                    }
                }
            } else {
                ToastUtils.showToast(QuestionsListActivity.this, result.getMessage() + "");
            }
        }
    }

    @Override
    public void getChildComment(BaseArrayBean<VideoCommentsBean> result) {

    }

    /**
     * Author of the answer whose follow button was tapped, set before the follow request.
     */
    String operationFollowUserId;
    /**
     * Answer picked in the more menu. The delete request and the report request both use it.
     */
    String operationAnswerId;
    /**
     * Row index saved with each follow tap.
     */
    int followStatusIndex = 0;//最新点击关注的索引

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> result) {
        dismissUpLoading();
        if (result.getCode() != 0 && !StringUtils.isEmpty(result.getMessage())) {//0成功
            ToastUtils.showToast(QuestionsListActivity.this, result.getMessage() + "");
            return;
        }
        if (!StringUtils.isEmpty(operationFollowUserId)) {
            boolean follow = false;
            // Updates only the first row by that author, because of the break. The page-1 reload
            // below replaces all rows anyway.
            for (int i = 0; i < myQuestionReplyList.size(); i++) {
                if (operationFollowUserId.equals(myQuestionReplyList.get(i).getUserId())) {
                    myQuestionReplyList.get(i).setFollowStatus(result.getData().getFollowStatus());
                    follow = true;
                    break;
                }
            }
            if (follow) {
                answerListAdapter.notifyDataSetChanged();
            }
        }
        // Reloads page 1 in the left (false) order, whatever tab is selected.
        pageNum = 1;
        pageSize = 10;
        questionReplyPresenter.questionsAnswerList(questionId, false, pageNum + "", pageSize + "");
    }


    /**
     * Favorite icon. Its "true"/"false" tag is the current favorite state.
     */
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.ivShare)
    ImageView ivShare;


    /**
     * Its "true"/"false" tag is the current like state of the question.
     */
    @BindView(R.id.dz_iv)
    ImageView dzIV;//点赞按钮
    @BindView(R.id.dz_num_tv)
    TextView dzNumTV;//点赞结果
    /**
     * Created and attached in initView. Every handler and callback here uses it after that.
     */
    QuestionReplyPresenter questionReplyPresenter;
    /**
     * "88" selects the detail-driven header and the questionId-based answer button.
     */
    private String pageType;

    /**
     * Set by the more-menu row click to "2" or "4" before the menu opens.
     */
    private String dialogType;


    /**
     * The parameter shadows the field. Types "1" to "4" only set the texts. The action button acts
     * for "2" (confirm, then remove operationAnswerId) and "4" (fetch report types, whose result
     * opens reportBottomDialog); for other types it does nothing.
     */
    private void questionMoreBottomDialog(String dialogType) {
        Dialog bottomDialog = new Dialog(QuestionsListActivity.this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(QuestionsListActivity.this).inflate(R.layout.dialog_question_more, null);
        TextView close_tv = (TextView) contentView.findViewById(R.id.close_tv);
        TextView fuction_tv = (TextView) contentView.findViewById(R.id.fuction_tv);
        TextView title_tv = (TextView) contentView.findViewById(R.id.title_tv);
        if ("1".equals(dialogType)) {
            title_tv.setText("是否删除该评论");
            fuction_tv.setText("删除");
        } else if ("2".equals(dialogType)) {
            title_tv.setText("是否删除该回答");
            fuction_tv.setText("删除");
        } else if ("3".equals(dialogType)) {
            title_tv.setText("是举报除该评论");
            fuction_tv.setText("举报");
        } else if ("4".equals(dialogType)) {
            title_tv.setText("是否举报该回答");
            fuction_tv.setText("举报");
        }

        close_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        fuction_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("2".equals(dialogType)) {//删除回答
                    // Either choice in the confirmation closes the bottom menu. Only "确定" sends
                    // the delete request.
                    AlertDialogUtil.show(QuestionsListActivity.this, "提示", "是否删除该回答", "确定", "取消", v -> {
                        QuestionsAnswersRemoveReq questionsAnswersRemoveReq = new QuestionsAnswersRemoveReq();
                        questionsAnswersRemoveReq.setAnswerId(operationAnswerId);
                        questionReplyPresenter.questionsAnswersRemove(questionsAnswersRemoveReq);
                        bottomDialog.dismiss();
                    }, v -> {
                        bottomDialog.dismiss();
                    });
                } else if ("4".equals(dialogType)) {//回复举报
                    questionReplyPresenter.getReportList();
                    bottomDialog.dismiss();
                }

            }
        });
        bottomDialog.setContentView(contentView);
        // The content view gets its layout params only once setContentView has added it. The cast
        // relies on those params being margin params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // The dialog is the screen width minus 16dp. For example, a 1080px screen at a density of
        // 3 gives 1080 - 48 = 1032px, with an 8dp gap at the bottom.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(QuestionsListActivity.this, 16f);
        layoutParams.bottomMargin = DensityUtil.dp2px(QuestionsListActivity.this, 8f);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Report types shown by the open report dialog. The isSelect flag of each bean holds the
     * user's choice.
     */
    List<ReportListBean> reportList = new ArrayList<>();
    List<ReportListBean> list = new ArrayList<>();

    /**
     * 举报底部弹框
     */
    private void reportBottomDialog(String dialogType, List<ReportListBean> list) {
        reportList.clear();
        reportList.addAll(list);
        Dialog bottomDialog = new Dialog(QuestionsListActivity.this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(QuestionsListActivity.this).inflate(R.layout.dialog_question_report, null);
        TextView submit_tv = (TextView) contentView.findViewById(R.id.submit_tv);
        ImageView ivReportAndDelete = contentView.findViewById(R.id.ivReportAndDelete);

        ivReportAndDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        ReportListAdapter reportListAdapter = new ReportListAdapter(this, reportList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(reportListAdapter);
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no report types the dialog just closes and no request is sent.
                if (reportList.size() == 0) {
                    ToastUtils.showToast(QuestionsListActivity.this, "暂无举报类型");
                    bottomDialog.dismiss();
                    return;
                }
                ReportListBean listBean = null;
                String checkIndex = "";
                // Takes the first selected type. An empty checkIndex means nothing is selected,
                // and the dialog stays open.
                for (int i = 0; i < reportList.size(); i++) {
                    if (reportList.get(i).isSelect()) {
                        checkIndex = i + "";
                        listBean = reportList.get(i);
                        break;
                    }
                }
                if (StringUtils.isEmpty(checkIndex)) {
                    ToastUtils.showToast(QuestionsListActivity.this, "请选择举报类型");
                    return;
                }
                if (listBean != null) {
                    ReportReq reportReq = new ReportReq();
                    reportReq.setReportTypeId(listBean.getTypeId() + "");
                    reportReq.setResourceId(operationAnswerId);
                    if ("4".equals(dialogType)) {
                        reportReq.setResourceType("ANSWER");//提问回复
                    }
                    questionReplyPresenter.report(reportReq);
                    bottomDialog.dismiss();
                }

            }
        });

        reportListAdapter.setOnClickItemLisener((v, position, mNewList1) -> {
            switch (v.getId()) {
                case R.id.ck_iv:
                    // Single choice: tapping the selected row clears it, and tapping another row
                    // selects it and clears the rest. For example, with 3 types and index 0
                    // selected, tapping index 2 gives false, false, true.
                    for (int i = 0; i < reportList.size(); i++) {
                        if (i == position) {
                            if (reportList.get(i).isSelect()) {//点击取消
                                reportList.get(i).setSelect(false);
                            } else {//点击选择
                                reportList.get(i).setSelect(true);
                            }
                        } else {
                            reportList.get(i).setSelect(false);
                        }

                    }
                    reportListAdapter.notifyDataSetChanged();
                    break;
            }
        });
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(QuestionsListActivity.this, 16f);
        layoutParams.bottomMargin = DensityUtil.dp2px(QuestionsListActivity.this, 8f);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();


    }

    /**
     * Question passed in as the "QuestionsAnswers" extra. The header, the draft answer ids and the
     * new-answer intent read from it.
     */
    QuestionsAnswers previousPageResp;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1011 == requestCode) {//回答界面回传
            if (1022 == resultCode) {//回答有草稿了。
                answerBtTV.setTag("true");
            }

        }
    }

}
