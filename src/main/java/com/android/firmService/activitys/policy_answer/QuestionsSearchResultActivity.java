/*
 * Shows paged question-and-answer results for a keyword and lets the user open, answer, view the
 * asker of, or hide each result. The keyword comes from the "searchcontent" intent extra or from
 * the search key on the soft keyboard. searchContent and getData both pass searchcontent, pageNum
 * and pageSize to the presenter's getAnswers, and the reply arrives in the getAnswers callback,
 * which resets or appends to questionsAnswersArrayList. The refresh, load-more, search and hide
 * paths all change pageNum, pageSize and searchcontent, so each request uses whatever values the
 * last of them left. Hiding a result goes through addUnintersted and onAddUnintersted, which
 * reloads the first page.
 */
package com.android.firmService.activitys.policy_answer;

import android.app.Activity;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.QuesttionsQAAnswersAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.FreeQuestionsListBean;
import com.android.firmService.bean.PayQuestionsAnswersBean;
import com.android.firmService.bean.QuestionReleaseBean;
import com.android.firmService.bean.QuestionsAnswers;
import com.android.firmService.bean.QuestionsUsersBean;
import com.android.firmService.bean.net_bean.AddUninterstedReq;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.MyQuestionReplyListResp;
import com.android.firmService.bean.question.QuestionCategoryBean;
import com.android.firmService.contract.PolicyInterContract;
import com.android.firmService.fragments.MineFragment;
import com.android.firmService.presenter.PolicyInterPresenter;
import com.android.firmService.utils.LoginUtils;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.UmClickStatisticsUtil;
import com.android.firmService.widget.MyLinearLayout;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class QuestionsSearchResultActivity extends BaseMvpActivity<PolicyInterPresenter> implements PolicyInterContract.View {

    @BindView(R.id.tv_keyword)
    EditText tvKeywordET;
    @BindView(R.id.tvDelete)
    ImageView tvDelete;
    @BindView(R.id.tv_search_cancle)
    TextView tvSearchCancle;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.llHistory)
    MyLinearLayout llHistory;

    @BindView(R.id.llCity)
    LinearLayout llCity;
    private QuesttionsQAAnswersAdapter questtionsQAAnswersAdapter;
    /**
     * 1-based page index. Refresh, a new search and a successful hide set it to 1, and each
     * load-more raises it by one.
     */
    int pageNum=1;
    /**
     * Page size sent with each request. It is 20 by default and after any searchContent call, but
     * 10 after a successful hide until the next search.
     */
    int pageSize=20;
    /**
     * Current keyword sent to the server. It can lag behind the text box: tvDelete clears only the
     * box, and load-more keeps sending the old keyword until a search or a refresh reads the box
     * again.
     */
    private String searchcontent;

    @Override
    public void initView() {
        // White status bar with dark icons; setSystemUiVisibility replaces the whole flag set with
        // this one flag.
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding must run before initRecyc and the listener setup below, which all use the bound
        // view fields.
        ButterKnife.bind(this);
        searchcontent = getIntent().getStringExtra("searchcontent");
        // The presenter is created and attached before any request, because searchContent may call
        // it a few lines below.
        mPresenter = new PolicyInterPresenter();
        mPresenter.attachView(this);

        // initRecyc also registers refresh and load-more listeners, and the ones set next replace
        // them. Refresh therefore goes through searchContent, which re-reads the box and resets
        // pageSize to 20, while load-more only bumps pageNum and calls getData.
        initRecyc();
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                searchContent();
            }
        });
        rfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after page 1 has loaded, a pull-up asks for page 2 with the same
                // keyword and pageSize.
                pageNum++;
                getData();
            }
        });
        // Without the extra, the list stays empty until the user searches.
        if (!TextUtils.isEmpty(searchcontent)) {
            tvKeywordET.setText(searchcontent);
            searchContent();
        }
        tvKeywordET.setOnEditorActionListener(new TextView.OnEditorActionListener() { // 设置编辑框动作监听
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false leaves other
                // actions to the default handling, and true marks the search action as consumed
                // even when the box is empty.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { // 按下搜索按钮
                    UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.home_contract_search3_click);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    //隐藏软键盘
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // An input of only spaces trims to empty and shows the toast instead of
                    // searching; searchContent then reads the box again by itself.
                    searchcontent = tvKeywordET
                            .getText().toString().trim();
                    if (TextUtils.isEmpty(searchcontent)) {
                        ToastUtils.showToast(QuestionsSearchResultActivity.this, "请输入搜索内容");
                    } else {
                        searchContent();
                    }
                    return true;
                }
                return false;
            }
        });
    }
    /**
     * Requests the page in pageNum with the current searchcontent and pageSize without resetting
     * anything, so load-more and the hide reload keep the keyword already in use.
     */
    private void getData(){
        mPresenter.getAnswers(0,pageNum,pageSize,searchcontent,"");
    }
    /**
     * Backing list given to the adapter. getAnswers clears and fills it, and the click handlers
     * read items by position from the list the adapter passes back.
     */
    ArrayList<QuestionsAnswers> questionsAnswersArrayList = new ArrayList<>();
    private void initRecyc() {
        questtionsQAAnswersAdapter = new QuesttionsQAAnswersAdapter(QuestionsSearchResultActivity.this, questionsAnswersArrayList);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvNews.setLayoutManager(linearLayoutManager);
        // With no item animator, notifyDataSetChanged updates appear without change animations.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(questtionsQAAnswersAdapter);

        // Unlike initView's refresh, this refresh keeps searchcontent and pageSize as they are.
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ++pageNum;
                getData();
            }
        });
        questtionsQAAnswersAdapter.setOnClickItemLisener(new QuesttionsQAAnswersAdapter.OnClickItemLisener() {
            @Override
            public void onClick(View v, int position, ArrayList<QuestionsAnswers> list) {
                // Each item view id picks an action; ids not listed do nothing.
                switch (v.getId()) {
                    case R.id.tvContent:
                    case R.id.llConten:
                        // Opening a result needs a login; without one, the login dialog is shown
                        // instead.
                        if (SharedPreferencesUtils.isLogin()) {
                            Intent intent = new Intent(QuestionsSearchResultActivity.this, QuestionsListActivity.class);
                            intent.putExtra("QuestionsAnswers", list.get(position));
                            intent.putExtra("listIndex", position + "");
                            startActivityForResult(intent, 1033);
                        } else {
                            LoginUtils.LoginDialog(QuestionsSearchResultActivity.this, MineFragment.class);
                        }
                        break;
                    // Unlike opening or hiding, answering and viewing the asker's profile start
                    // without a login check.
                    case R.id.tvGoAnswet:
                        Intent intent = new Intent(QuestionsSearchResultActivity.this, QuestionReplyActivity.class);
                        intent.putExtra("QuestionsAnswers", list.get(position));
                        startActivity(intent);
                        break;
                    case R.id.cirHead:
                        Intent userIntent = new Intent(QuestionsSearchResultActivity.this, UserCenterActivity.class);
                        userIntent.putExtra("userId", list.get(position).getUserId() + "");
                        startActivity(userIntent);
                        break;
                    case R.id.delete_tv:
                        if (!SharedPreferencesUtils.isLogin()) {
                            LoginUtils.LoginDialog(QuestionsSearchResultActivity.this, MineFragment.class);
                            return;
                        }
                        // Hiding sends the question id as a string with type "QUESTION"; the list
                        // is reloaded only when onAddUnintersted gets code 0.
                        String questionId = list.get(position).getQuestionId() + "";
                        AddUninterstedReq addUninterstedReq = new AddUninterstedReq();
                        addUninterstedReq.setResourceId(questionId);
                        addUninterstedReq.setUninterestedTypeEnum("QUESTION");
                        mPresenter.addUnintersted(addUninterstedReq);
                        break;
                }

            }
        });
    }
    /**
     * Starts a new search from the first page. It resets pageNum to 1 and pageSize to 20, then
     * reads the untrimmed box text into searchcontent before calling the presenter.
     */
    private void searchContent() {
        pageNum = 1;
        pageSize = 20;
        searchcontent = tvKeywordET
                .getText().toString();
        mPresenter.getAnswers(0,pageNum,pageSize,searchcontent,"");
    }
    @OnClick({R.id.tvDelete, R.id.tv_search_cancle})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvDelete:
                // Clearing the box neither searches nor clears the results already shown.
                tvKeywordET.setText("");
                break;
            case R.id.tv_search_cancle:
                finish();
                break;
        }
    }

    /**
     * Nothing happens here on error; the list and the refresh spinners are left as they are.
     */
    @Override
    public void onError(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onAddUnintersted(BaseObjectBean<Object> bean) {
        // A null reply is ignored, and any non-zero code shows the server message. Code 0 reloads
        // page 1 with pageSize 10, and that size stays for later load-more calls until a new
        // search sets it back to 20.
        if (null != bean) {
            if (bean.getCode() == 0) {
                pageNum = 1;
                pageSize = 10;
                getData();
            } else {
                ToastUtils.showToast(this, bean.getMessage());
            }
        }
    }

    /**
     * The empty callbacks in this class answer requests this screen never makes; it calls only
     * getAnswers and addUnintersted on the presenter.
     */
    @Override
    public void deleteQuestionsUser(BaseObjectBean<Object> bean) {

    }

    @Override
    public void onQuestionsAnswersRemove(BaseObjectBean<Object> bean) {

    }
    @Override
    public void listQuestionCategory(BaseArrayBean<QuestionCategoryBean> bean) {

    }

    @Override
    public void getAnswers(BaseArrayBean<QuestionsAnswers> bean) {
        // Both spinners stop first, whatever the outcome, so a non-zero code does not leave either
        // one running.
        if (null != rfLayout) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        int code = bean.getCode();
        // A non-zero code shows the server message and keeps the current list and pageNum as they
        // are.
        if (code != 0) {
            ToastUtils.showToast(QuestionsSearchResultActivity.this, bean.getMessage());
            return;
        }
        if (null != bean) {
            List<QuestionsAnswers> list = bean.getData();
            // Page 1 always clears the earlier results. Otherwise a null or empty page changes
            // nothing, and load-more past the end only stops the spinner while pageNum stays increased.
            if (pageNum == 1) {
                questionsAnswersArrayList.clear();
                questtionsQAAnswersAdapter.notifyDataSetChanged();
            }
            if (null != list && list.size() > 0) {

                questionsAnswersArrayList.addAll(list);
                questtionsQAAnswersAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onMyQuestionReplyListSuccess(BaseArrayBean<MyQuestionReplyListResp> bean) {

    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> bean) {

    }

    @Override
    public void questionAnswsers(BaseObjectBean<Object> bean) {

    }



    @Override
    public void questionsCommit(BaseObjectBean<QuestionReleaseBean> bean) {

    }

    @Override
    public void like(BaseObjectBean<Object> bean) {

    }

    @Override
    public void favorites(BaseObjectBean<Object> bean) {

    }

    @Override
    public void getFreeQuestions(BaseArrayBean<FreeQuestionsListBean> bean) {

    }

    @Override
    public void confirmCall(BaseObjectBean<Object> bean) {

    }

    @Override
    public void getUserList(BaseArrayBean<QuestionsUsersBean> bean) {

    }

    @Override
    public void getPayQuestionDetail(BaseObjectBean<PayQuestionsAnswersBean> bean) {

    }

    @Override
    public void getSquestDetail(BaseObjectBean<QuestionsAnswers> bean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_questions_search_result;
    }
}
