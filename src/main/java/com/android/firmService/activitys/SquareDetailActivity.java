/*
 * Shows one question with its asker, title, time, optional images and list of answers, and lets
 * the user like answers, favorite or share the question, and post an answer. initView binds views,
 * reads questionId and identityType from the Intent and wires listeners. getData then sends either
 * the free-question request or the paid-question request with an "ORDINARY" or "CONSULTANT" role.
 * The presenter answers through getSquestDetail or getPayQuestionDetail, which fill the header and
 * refill the shared answer lists in place so the adapters see the new items. The user id read in
 * onStart gates likes, favorites and the answer box, and like or favorite replies update local
 * state without reloading; many other contract callbacks are left empty.
 */
package com.android.firmService.activitys;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.ImageViewAdapter;
import com.android.firmService.adapter.PayQuesttionsDetailAdapter;
import com.android.firmService.adapter.QuesttionsDetailAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.AnswersBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.FreeQuestionsListBean;
import com.android.firmService.bean.LikeBean;
import com.android.firmService.bean.PayQuestionsAnswersBean;
import com.android.firmService.bean.QuestionReleaseBean;
import com.android.firmService.bean.QuestionsAnswers;
import com.android.firmService.bean.QuestionsUsersBean;
import com.android.firmService.bean.net_bean.MyQuestionReplyListResp;
import com.android.firmService.bean.question.QuestionCategoryBean;
import com.android.firmService.contract.PolicyInterContract;
import com.android.firmService.presenter.PolicyInterPresenter;
import com.android.firmService.utils.DialogUtils;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.CircleImageView;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as both the presenter's view and the click listener for the header views; the fields
 * below carry state from a click to the presenter reply that follows it.
 */
public class SquareDetailActivity extends BaseMvpActivity<PolicyInterPresenter> implements PolicyInterContract.View, View.OnClickListener {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.cirHead)
    CircleImageView cirHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tv_tuijian_title)
    TextView tvTuijianTitle;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.etCotent)
    EditText etCotent;
    @BindView(R.id.llInput)
    LinearLayout llInput;
    @BindView(R.id.recycImage)
    RecyclerView recycImage;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    /**
     * Question to load, read from the Intent in initView and 0 when the extra is absent; it is
     * reused for answering, favoriting and sharing.
     */
    private int questionId;
    private QuesttionsDetailAdapter questtionsDetailAdapter;
    /**
     * 0 selects the free-question layout and request, 1 the paid request as "ORDINARY", and any
     * other value the paid request as "CONSULTANT"; it also decides which list like() edits.
     */
    private int identityType;
    private PayQuesttionsDetailAdapter payQuesttionsDetailAdapter;
    /**
     * Paid answer tapped last; like() flips this entry when the presenter confirms, so the click
     * must set it before the request is sent.
     */
    private PayQuestionsAnswersBean.AnswersBean payAnswersBean;
    /**
     * Free answer tapped last; like() flips this entry when the reply returns.
     */
    private AnswersBean selectAnswersBean;
    private int selectionPosition;
    /**
     * Id of the question's author from whichever detail reply arrived; it stays 0 until then, and
     * the header avatar opens a profile only when it is nonzero.
     */
    private int userId1;
    private String questionTitle;
    /**
     * Favorite state seeded from the free-question detail and flipped on each successful favorites
     * reply; isFavorite() draws the right icon from it.
     */
    private boolean isFavorite;
    private String shareLink;
    private ImageViewAdapter imageViewAdapter;
    /**
     * Image URLs for the 3-column grid; the preview reads this field when an image is tapped, so
     * it gets the list set by the latest paid detail.
     */
    private List<String> urls = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_square_detail;
    }

    @Override
    public void initView() {
        // The status bar is painted white and switched to dark icons so the icons stay visible on
        // it.
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Views must be bound before any access below, and the presenter must be attached before
        // getData sends its request.
        ButterKnife.bind(this);
        mPresenter = new PolicyInterPresenter();
        mPresenter.attachView(this);
        tvTitle.setText("问题详情");
        ivRight.setVisibility(View.VISIBLE);
        // Missing extras default to 0, which means question 0 and the free-question path.
        questionId = getIntent().getIntExtra("questionId", 0);
        identityType = getIntent().getIntExtra("identityType", 0);
        viewClick();
        initImageRecyc();
        // getData creates the adapter for the chosen list before it sends the request, so the
        // detail callback can notify that adapter.
        getData();
        Search();
    }

    /**
     * Called from initView and again after a successful answer; each call sets a fresh adapter on
     * rvNews over the same backing list, then requests the detail again.
     */
    private void getData() {
        if (identityType == 0) {
            //普通提问
            initRecycler();
            mPresenter.getQuestionDetail(questionId);
        } else {
            initPayRecyclerQuestion();
            if (identityType == 1) {
                mPresenter.getPayQuestionDetail(questionId, "ORDINARY");
            } else {
                //咨询师回答
                mPresenter.getPayQuestionDetail(questionId, "CONSULTANT");
            }
        }

    }

    /**
     * Turns the keyboard's send action into an answer submission; other editor actions return
     * false so their default handling still runs.
     */
    private void Search() {
        //输入框回车
        etCotent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String strSearch = etCotent.getText().toString();
                    // Empty text only shows a prompt; otherwise the answer is posted for
                    // questionId and the box is cleared at once, before the reply arrives.
                    if (TextUtils.isEmpty(strSearch)) {
                        ToastUtils.showToast(SquareDetailActivity.this, "请输入回答内容");
                    } else {
                        mPresenter.questionAnswsers(strSearch, questionId);
                        etCotent.setText("");
                    }
                    // Returning true consumes the send action even when the text was empty.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Builds a 3-column image grid over urls; tapping an image child opens ImgPreviewActivity with
     * the whole list and the tapped index, using a fade transition.
     */
    private void initImageRecyc() {
        imageViewAdapter = new ImageViewAdapter(this, urls);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recycImage.setLayoutManager(gridLayoutManager);
        recycImage.setAdapter(imageViewAdapter);
        imageViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SquareDetailActivity.this, ImgPreviewActivity.class);
                intent.putExtra("imglist", (Serializable) urls);
                intent.putExtra("position", position);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 普通问题详情
     */
    private void initRecycler() {
        // The adapter wraps questionsAnswersArrayList itself, so a later clear/addAll plus notify
        // changes what is shown.
        questtionsDetailAdapter = new QuesttionsDetailAdapter(this, questionsAnswersArrayList);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvNews.setLayoutManager(manager);
        // With the item animator removed, full-list refreshes after a like redraw without change
        // animations.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(questtionsDetailAdapter);
        questtionsDetailAdapter.setOnClickItemLisener(new QuesttionsDetailAdapter.OnClickItemLisener() {
            @Override
            public void onClick(View view, int position) {
                // The tapped answer and its index are saved before the switch so like() can find
                // the entry when the reply returns.
                selectAnswersBean = questionsAnswersArrayList.get(position);
                selectionPosition = position;
                switch (view.getId()) {
                    case R.id.llLike:
                        // This userId is the field; the int declared in the cirHead case is a
                        // separate local. When no user is logged in, a login event is posted
                        // instead of a like request.
                        if (userId == null) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                        } else {
                            mPresenter.like(selectAnswersBean.getAnswerId(), userId);
                        }
                        break;
                    case R.id.cirHead:
                        // An author id of 0 means there is no profile to open, so the tap is
                        // ignored.
                        int userId = questionsAnswersArrayList.get(position).getUserId();
                        if (userId != 0) {
                            //跳转到个人中心
                            Intent intent1 = new Intent(SquareDetailActivity.this, UserCenterActivity.class);
                            intent1.putExtra("userId", String.valueOf(userId));
                            startActivity(intent1);
                        }
                        break;
                }
            }
        });
    }

    /**
     * 付费问题详情
     */
    private void initPayRecyclerQuestion() {
        // The paid adapter also receives identityType, unlike the free one.
        payQuesttionsDetailAdapter = new PayQuesttionsDetailAdapter(this, answersAllList, identityType);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvNews.setLayoutManager(manager);
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(payQuesttionsDetailAdapter);
        payQuesttionsDetailAdapter.setOnClickItemLisener(new PayQuesttionsDetailAdapter.OnClickItemLisener() {
            @Override
            public void onClick(View view, int position) {
                payAnswersBean = answersAllList.get(position);
                // Paid answers are liked by getId(), while free answers use getAnswerId().
                int id = payAnswersBean.getId();
                selectionPosition = position;
                switch (view.getId()) {
                    case R.id.llLike:
                        if (userId == null) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                        } else {
                            mPresenter.like(id, userId);
                        }
                        break;
                    case R.id.cirHead:
                        int userId = answersAllList.get(position).getUserId();
                        if (userId != 0) {
                            //跳转到个人中心
                            Intent intent1 = new Intent(SquareDetailActivity.this, UserCenterActivity.class);
                            intent1.putExtra("userId", String.valueOf(userId));
                            startActivity(intent1);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Backing list of the free answer adapter; it is never replaced, only cleared and refilled.
     */
    ArrayList<AnswersBean> questionsAnswersArrayList = new ArrayList<>();

    /**
     * 全局监听
     */
    private void viewClick() {
        ivLeft.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        cirHead.setOnClickListener(this);
        ivShare.setOnClickListener(this);
    }

    /**
     * Logged-in user id, or null while none is stored; null makes like, favorite and the answer
     * box behave as logged out.
     */
    Integer userId;

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen comes back, so a login made elsewhere is picked up. A
        // stored "0" or empty value leaves userId as it was.
        String userid = (String) SharedPreferencesUtils.getParam(SquareDetailActivity.this, "userid", "0");
        if (!TextUtils.isEmpty(userid) && (!userid.equals("0"))) {
            userId = Integer.parseInt(userid);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void deleteQuestionsUser(BaseObjectBean<Object> baseBean) {

    }

    @Override
    public void getUserList(BaseArrayBean<QuestionsUsersBean> baseBean) {

    }


    @Override
    public void favorites(BaseObjectBean<Object> baseBean) {
        // Only code 0 counts as success. The reply carries no state, so the local flag is toggled:
        // true becomes false with the cancel toast, false becomes true with the success toast, and
        // then the icon is redrawn.
        if (baseBean != null) {
            if (baseBean.getCode() == 0) {

                if (isFavorite) {
                    isFavorite = false;
                    ToastUtils.showToastSuccess(SquareDetailActivity.this, "取消收藏");
                } else {
                    ToastUtils.showToastSuccess(SquareDetailActivity.this, "收藏成功");
                    isFavorite = true;

                }
                isFavorite();
            } else {
                ToastUtils.showToast(this, baseBean.getMessage());
            }

        }
    }

    /**
     * Backing list of the paid answer adapter, cleared and refilled in place.
     */
    ArrayList<PayQuestionsAnswersBean.AnswersBean> answersAllList = new ArrayList<>();

    @Override
    public void onClick(View view) {
        // Handles the header views; the avatar here opens the question author's profile through
        // userId1, not an answer author's.
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.ivRight:
                if (userId == null) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                } else {
                    mPresenter.favorites(questionId, userId);
                }
                break;
            case R.id.cirHead:
                if (userId1 != 0) {
                    //跳转到个人中心
                    Intent intent1 = new Intent(SquareDetailActivity.this, UserCenterActivity.class);
                    intent1.putExtra("userId", String.valueOf(userId1));
                    startActivity(intent1);

                }
                break;
            case R.id.ivShare:
                // shareLink is set only by a free-question detail reply; while it is empty, a
                // failure toast appears instead of the share dialog.
                if (!TextUtils.isEmpty(shareLink)) {
                    DialogUtils dialogUtils = new DialogUtils(this);
                    dialogUtils.shareSquareDetail(questionTitle, shareLink, questionId);
                } else {
                    ToastUtils.showToast(this, "问答内容获取失败");
                }
                break;

        }
    }


    @Override
    public void like(BaseObjectBean<Object> baseBean) {
        // On success the count is adjusted locally instead of reloaded; setLike(boolean) sets the
        // flag and setLike(int) the count. For example, a liked answer with 5 likes becomes
        // unliked with 4, and an unliked one with 5 becomes liked with 6. identityType 1 edits the
        // paid entry and 0 the free one; other values change no entry before the total is posted.
        if (baseBean != null) {
            if (baseBean.getCode() == 0) {
                //点赞成功
                if (identityType == 1) {
                    int like = payAnswersBean.getLike();
                    if (payAnswersBean.isLike()) {
                        payAnswersBean.setLike(false);
                        payAnswersBean.setLike(like - 1);
                    } else {
                        payAnswersBean.setLike(true);
                        payAnswersBean.setLike(like + 1);
                    }
                    payQuesttionsDetailAdapter.notifyDataSetChanged();
                } else if (identityType == 0) {
                    int like = selectAnswersBean.getLike();
                    if (selectAnswersBean.isLike()) {
                        selectAnswersBean.setLike(false);
                        selectAnswersBean.setLike(like - 1);
                    } else {
                        selectAnswersBean.setLike(true);
                        selectAnswersBean.setLike(like + 1);
                    }
                    questtionsDetailAdapter.notifyDataSetChanged();
                }

                // Broadcasts the recalculated total for the question over EventBus.
                setSquareFragmentList();
            } else {
                ToastUtils.showToast(this, baseBean.getMessage());
            }
        }
    }

    /**
     * Sums likes over every answer of the current list type and posts the sum with questionId as a
     * QUESTDETAILLIKE event; for example, answers with 3, 0 and 5 likes post 8.
     */
    private void setSquareFragmentList() {
        int like = 0;
        if (identityType == 0) {
            for (int i = 0; i < questionsAnswersArrayList.size(); i++) {
                like += questionsAnswersArrayList.get(i).getLike();
            }

        } else {
            for (int i = 0; i < answersAllList.size(); i++) {
                like += answersAllList.get(i).getLike();
            }

        }
        LikeBean likeBean = new LikeBean();
        likeBean.setResousId(questionId);
        likeBean.setLikeNum(like);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.QUESTDETAILLIKE, likeBean));

    }

    //问题详情
    @Override
    public void getSquestDetail(BaseObjectBean<QuestionsAnswers> data) {
        // Only code 0 with non-null data updates the screen; other codes show the server message,
        // and a null reply is ignored.
        if (data != null) {
            if (data.getCode() == 0) {
                QuestionsAnswers detailBean = data.getData();
                if (detailBean != null) {
                    userId1 = detailBean.getUserId();
                    String headImage = detailBean.getHeadImage();
                    Glide.with(this).load(headImage).error(R.drawable.mine_head).into(cirHead);
                    tvName.setText(detailBean.getNickname());
                    questionTitle = detailBean.getQuestionTitle();
                    tvTuijianTitle.setText(questionTitle);
                    shareLink = detailBean.getShareLink();
                    // The timestamp is turned into a string and formatted as year-month-day
                    // hour:minute.
                    tvTime.setText(Tools.stampToDateS(detailBean.getCreateTime() + "", "yyyy-MM-dd HH:mm"));
                    isFavorite = detailBean.isIsFavorite();
                    isFavorite();
                    List<AnswersBean> answers = detailBean.getAnswers();
                    // A missing or empty answer list leaves the previous entries on screen instead
                    // of clearing them.
                    if (answers != null && answers.size() > 0) {
                        questionsAnswersArrayList.clear();
                        questionsAnswersArrayList.addAll(answers);
                        questtionsDetailAdapter.notifyDataSetChanged();
                    }
                    boolean isAnswer = detailBean.isCanAnswer();
                    // The answer box is shown only when isAnswer() is false, a user is logged in,
                    // that user is not the asker (the Integer is unboxed, so the ids compare by
                    // value) and the stored "isconsultant" value is not empty. This method never
                    // hides the box.
                    if (!detailBean.isAnswer()) {
                        if (userId != null) {
                            if (userId != userId1) {
                                String isconsultant = (String) SharedPreferencesUtils.getParam(SquareDetailActivity.this, "isconsultant", "");
                                if (!TextUtils.isEmpty(isconsultant)) {
                                    //显示
                                    llInput.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            } else {
                ToastUtils.showToast(this, data.getMessage());
            }
        }
    }

    @Override
    public void getAnswers(BaseArrayBean<QuestionsAnswers> data) {

    }

    /**
     * Sets the right icon's background from the favorite flag.
     */
    private void isFavorite() {
        if (isFavorite) {
            ivRight.setBackgroundResource(R.mipmap.select_collection);
        } else {
            ivRight.setBackgroundResource(R.mipmap.unselect_collection);
        }
    }

    @Override
    public void questionAnswsers(BaseObjectBean<Object> baseBean) {
        // On success the detail is reloaded through getData and an event carrying questionId is
        // posted. The box is hidden only for a free question and stays visible for a paid one.
        if (baseBean != null) {
            if (baseBean.getCode() == 0) {
                getData();
                //回答成功成功
                EventBus.getDefault().post(new MessageEvent(MessageEvent.QUESTIONANSWERSSUCCESS, questionId));
                if (identityType == 0) {
                    llInput.setVisibility(View.GONE);
                }
            } else {
                ToastUtils.showToast(SquareDetailActivity.this, baseBean.getMessage());
            }
        }

    }

    @Override
    public void questionsCommit(BaseObjectBean<QuestionReleaseBean> baseBean) {

    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> baseBean) {

    }

    @Override
    public void getFreeQuestions(BaseArrayBean<FreeQuestionsListBean> baseBean) {

    }

    @Override
    public void confirmCall(BaseObjectBean<Object> baseBean) {

    }

    @Override
    public void getPayQuestionDetail(BaseObjectBean<PayQuestionsAnswersBean> baseBean) {
        if (baseBean != null) {
            if (baseBean.getCode() == 0) {
                PayQuestionsAnswersBean data = baseBean.getData();
                if (data != null) {
                    userId1 = data.getUserId();
                    // The error drawable stands in when the avatar URL fails to load.
                    Glide.with(this).load(data.getUrl()).error(R.drawable.mine_head).into(cirHead);
                    tvName.setText(data.getName());
                    questionTitle = data.getTitle();
                    tvTuijianTitle.setText(questionTitle);
                    tvTime.setText(Tools.stampToDateS(data.getDate() + "", "yyyy-MM-dd HH:mm"));
                    boolean isAnswer = data.isCanAnswer();
                    boolean isRemoveAnswer = data.isAnswer();
                    // Uses the same rule as the free detail: no answer yet, a logged-in user who
                    // is not the asker, and a non-empty "isconsultant" value.
                    if (!isRemoveAnswer) {
                        if (userId != null && userId != userId1) {
                            String isconsultant = (String) SharedPreferencesUtils.getParam(SquareDetailActivity.this, "isconsultant", "");
                            if (!TextUtils.isEmpty(isconsultant)) {
                                //显示
                                llInput.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // urls is replaced by the reply's list so image taps preview that list; the
                    // grid receives new data only when the list is non-empty.
                    urls = data.getUrls();
                    if (urls != null && urls.size() > 0) {
                        imageViewAdapter.setNewData(urls);
                    }
                    // A missing or empty list keeps the previous answers; otherwise the shared
                    // list is refilled in place and the adapter notified.
                    List<PayQuestionsAnswersBean.AnswersBean> answers = data.getAnswers();
                    if (answers != null && answers.size() > 0) {
                        answersAllList.clear();
                        answersAllList.addAll(answers);
                        payQuesttionsDetailAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                ToastUtils.showToast(this, baseBean.getMessage());
            }
        }
    }

    @Override
    public void onAddUnintersted(BaseObjectBean<Object> baseBean) {

    }

    @Override
    public void onQuestionsAnswersRemove(BaseObjectBean<Object> baseBean) {

    }

    @Override
    public void listQuestionCategory(BaseArrayBean<QuestionCategoryBean> baseBean) {

    }

    @Override
    public void onMyQuestionReplyListSuccess(BaseArrayBean<MyQuestionReplyListResp> baseBean) {

    }
}
