/*
 * Shows the current user's entries of list type 4 as a paged list with pull-to-refresh and
 * load-more, and lets each row open a detail screen, be shared or be deleted. initView binds the
 * views, builds the adapter over myQuestionReplyList, attaches a new PolicyInterPresenter and
 * requests page 1. The refresh and load-more listeners set pageNum before each request. The
 * presenter answers through onMyQuestionReplyListSuccess, which replaces the rows on page 1 and
 * appends them on later pages. A delete goes through the presenter, and its reply in
 * onQuestionsAnswersRemove reloads from page 1; the other contract callbacks have empty bodies.
 */
package com.android.firmService.fragments.my_question;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.activitys.policy_answer.QuestionsDetailActivity;
import com.android.firmService.adapter.MyAnswerListAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.FreeQuestionsListBean;
import com.android.firmService.bean.PayQuestionsAnswersBean;
import com.android.firmService.bean.QuestionReleaseBean;
import com.android.firmService.bean.QuestionsAnswers;
import com.android.firmService.bean.QuestionsAnswersRemoveReq;
import com.android.firmService.bean.QuestionsUsersBean;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.MyQuestionReplyListResp;
import com.android.firmService.bean.question.QuestionCategoryBean;
import com.android.firmService.contract.PolicyInterContract;
import com.android.firmService.presenter.PolicyInterPresenter;
import com.android.firmService.utils.DialogUtils;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyAnswerFragment extends BaseMvpFragment<PolicyInterPresenter> implements PolicyInterContract.View {

    /**
     * Built in initRecycler over myQuestionReplyList; every change to that list here is followed
     * by notifyDataSetChanged on this adapter.
     */
    private MyAnswerListAdapter myAnswerListAdapter;

    /**
     * Rows shown in the list: cleared when a page-1 response arrives or when the server reports a
     * total of 0, and appended to on later pages.
     */
    ArrayList<MyQuestionReplyListResp> myQuestionReplyList = new ArrayList<>();
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.data_null_iv)
    ImageView dataNullIV;

    /**
     * Page numbering starts at 1. Refresh resets it to 1 and load-more adds one before requesting,
     * so after two load-mores the request sends "3" with pageSize "10".
     */
    int pageNum = 1;
    int pageSize = 10;

    /**
     * Sent as the first argument of every list request and passed as the "type" extra to the
     * detail screen. The adapter is built with a separate literal 4, so changing this field does
     * not change the adapter's value.
     */
    private int type = 4;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_answer;
    }


    @Override
    protected void initView(View view) {
        // Binding must come before any use of dataNullIV, rvNews or rfLayout, because those fields
        // stay null until it runs.
        ButterKnife.bind(this, view);
        dataNullIV.setBackground(getResources().getDrawable(R.mipmap.data_null_all));
        initRecycler();
        // The presenter has to be attached before getData runs, because getData calls it at once.
        // The listeners set in initRecycler only fire on later user gestures, so creating the
        // presenter after initRecycler is enough.
        mPresenter = new PolicyInterPresenter();
        mPresenter.attachView(this);
        getData();
    }

    private void initRecycler() {
        // The literal 4 matches the type field.
        myAnswerListAdapter = new MyAnswerListAdapter(getContext(), myQuestionReplyList, 4);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(layoutManager);
        // Without an item animator, notifyDataSetChanged redraws the rows with no change
        // animation.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(myAnswerListAdapter);

        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the success callback clear the old rows before adding
                // the new ones.
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is raised before the request, and nothing here lowers it again, even
                // when the returned page is empty.
                pageNum += 1;
                getData();
            }
        });


        myAnswerListAdapter.setOnClickItemLisener(new MyAnswerListAdapter.OnClickItemLisener() {
            @Override
            public void onClick(View v, int position, ArrayList<MyQuestionReplyListResp> data) {
                // All five values are read from the clicked row before the switch on the clicked
                // view's id. Only the cases below use them, and clicks on any other view do
                // nothing.
                String answerId = data.get(position).getAnswerId();
                String questionId = data.get(position).getQuestionId();
                String shareLink = data.get(position).getShareLink();//分享前端地址
                String answerContent = data.get(position).getAnswerContent();
                String questionContent = data.get(position).getQuestionContent();
                switch (v.getId()) {
                    case R.id.llConten:

                        // The detail screen gets both ids and the type as a string, for example
                        // "4".
                        Intent intent = new Intent(getContext(), QuestionsDetailActivity.class);
                        intent.putExtra("answerId", answerId);
                        intent.putExtra("questionId", questionId);
                        intent.putExtra("type", type + "");
                        startActivity(intent);

                        break;
                    case R.id.llShare:
                        // Sharing goes ahead only when the question text, the share link and the
                        // question id are all non-empty; otherwise the click returns silently.
                        if (StringUtils.isEmpty(questionContent)) {
                            return;
                        }
                        if (StringUtils.isEmpty(shareLink)) {
                            return;
                        }

                        if (StringUtils.isEmpty(questionId)) {
                            return;
                        }

                        // questionId is parsed as an int, so an id that is not a decimal number
                        // throws NumberFormatException at this point.
                        new DialogUtils(getContext())
                                .shareSquareDetail(questionContent, shareLink, Integer.parseInt(questionId));

                        break;

                    case R.id.tvDelete:
                        // Only the answer id is sent. The row stays in the list until
                        // onQuestionsAnswersRemove reloads it.
                        QuestionsAnswersRemoveReq questionsAnswersRemoveReq = new QuestionsAnswersRemoveReq();
                        questionsAnswersRemoveReq.setAnswerId(answerId);
                        mPresenter.questionsAnswersRemove(questionsAnswersRemoveReq);
                        break;


                }

            }
        });
    }

    private void getData() {
        // All three arguments are sent as decimal strings, for example ("4", "1", "10").
        mPresenter.getMyQuestionReplyList("" + type, "" + pageNum, "" + pageSize);
    }

    /**
     * Only writes a log line; it does not reload or change the list.
     */
    public void dataChange() {
        Log.e("dataChange", "数据变化了");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onAddUnintersted(BaseObjectBean<Object> resp) {

    }

    @Override
    public void getPayQuestionDetail(BaseObjectBean<PayQuestionsAnswersBean> response) {
    }

    @Override
    public void questionsCommit(BaseObjectBean<QuestionReleaseBean> response) {

    }

    @Override
    public void questionAnswsers(BaseObjectBean<Object> response) {

    }

    @Override
    public void getSquestDetail(BaseObjectBean<QuestionsAnswers> response) {

    }

    @Override
    public void onMyQuestionReplyListSuccess(BaseArrayBean<MyQuestionReplyListResp> resp) {
        // Both indicators are stopped before the response code is checked, so a failed request
        // does not leave a spinner running. The null check covers a callback that arrives after
        // the views are unbound.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }

        // On a non-zero code the server message is shown and the current rows are left as they
        // are.
        if (resp.getCode() != 0) {
            ToastUtils.showToast(getActivity(), resp.getMessage());
            return;
        }

        if (resp != null) {
            List<MyQuestionReplyListResp> dataList = resp.getData();

            if (dataList != null && dataList.size() > 0) {

                dataNullIV.setVisibility(View.GONE);
                rvNews.setVisibility(View.VISIBLE);

                // Page 1 replaces the rows and later pages append to them. For example, page 2
                // after a full page 1 gives 20 rows.
                if (pageNum == 1) {
                    myQuestionReplyList.clear();
                }
                myQuestionReplyList.addAll(dataList);
                myAnswerListAdapter.notifyDataSetChanged();

            } else {
                // An empty page shows the placeholder and clears the list only when the total is
                // 0. An empty page with a non-zero total, as at the end of load-more, keeps the
                // rows already shown.
                if (resp.getTotal() == 0) {
                    dataNullIV.setVisibility(View.VISIBLE);
                    rvNews.setVisibility(View.GONE);
                    myQuestionReplyList.clear();
                    myAnswerListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onQuestionsAnswersRemove(BaseObjectBean<Object> resp) {

        if (resp != null) {
            if (resp.getCode() == 0) {
                ToastUtils.showToast(getContext(), "删除成功");
                // Paging is reset and page 1 is fetched again, so the list is replaced and the
                // removed row disappears. Rows that came from later pages are gone until they are
                // loaded again.
                pageNum = 1;
                pageSize = 10;
                getData();
            } else {
                ToastUtils.showToast(getContext(), resp.getMessage());
            }
        }
    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> response) {

    }

    @Override
    public void getUserList(BaseArrayBean<QuestionsUsersBean> response) {

    }

    @Override
    public void favorites(BaseObjectBean<Object> response) {

    }

    @Override
    public void like(BaseObjectBean<Object> response) {

    }

    @Override
    public void confirmCall(BaseObjectBean<Object> response) {

    }

    @Override
    public void getAnswers(BaseArrayBean<QuestionsAnswers> response) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void getFreeQuestions(BaseArrayBean<FreeQuestionsListBean> resp) {

    }

    @Override
    public void listQuestionCategory(BaseArrayBean<QuestionCategoryBean> resp) {

    }

    @Override
    public void deleteQuestionsUser(BaseObjectBean<Object> resp) {

    }

}
