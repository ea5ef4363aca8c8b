/*
 * Shows the user's entries of list type 1 in the same paged, pull-to-refresh layout used for type
 * 4. A tapped row opens QuestionReplyActivity with draftType "99" for a result, under request code
 * 1011. When that screen returns result code 1033, onActivityResult reloads page 1. Deletion and
 * paging work as in the type-4 list: the rows are replaced on page 1, appended on later pages, and
 * reloaded from page 1 after a successful remove.
 */
package com.android.firmService.fragments.my_question;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.activitys.policy_answer.QuestionReplyActivity;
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
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyQuestionDraftFragment extends BaseMvpFragment<PolicyInterPresenter> implements PolicyInterContract.View {

    /**
     * Built over myQuestionReplyList; every change to that list here is followed by
     * notifyDataSetChanged.
     */
    private MyAnswerListAdapter myAnswerListAdapter;

    /**
     * Cleared on page-1 responses and when the total is 0; appended to on later pages.
     */
    ArrayList<MyQuestionReplyListResp> myQuestionReplyList = new ArrayList<>();
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.data_null_iv)
    ImageView dataNullIV;

    /**
     * Starts at 1; refresh resets it and load-more increments it before each request.
     */
    int pageNum = 1;
    int pageSize = 10;

    /**
     * Sent as the first list-request argument; the adapter gets its own literal 1.
     */
    private int type = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_answer;
    }


    @Override
    protected void initView(View view) {
        // Must run before the bound views are used, since they are null until then.
        ButterKnife.bind(this, view);
        dataNullIV.setBackground(getResources().getDrawable(R.mipmap.data_null_all));
        initRecycler();
        // Attached before getData, which calls the presenter immediately.
        mPresenter = new PolicyInterPresenter();
        mPresenter.attachView(this);
        getData();
    }

    private void initRecycler() {
        myAnswerListAdapter = new MyAnswerListAdapter(getContext(), myQuestionReplyList, 1);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(layoutManager);
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(myAnswerListAdapter);

        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum += 1;
                getData();
            }
        });


        myAnswerListAdapter.setOnClickItemLisener(new MyAnswerListAdapter.OnClickItemLisener() {
            @Override
            public void onClick(View v, int position, ArrayList<MyQuestionReplyListResp> data) {
                // Only the two ids are read. Only the content row and the delete view react; other
                // clicks fall through the switch.
                String answerId = data.get(position).getAnswerId();
                String questionId = data.get(position).getQuestionId();

                switch (v.getId()) {
                    case R.id.llConten:

                        // Request code 1011 is matched in onActivityResult, together with result
                        // code 1033, to trigger a reload.
                        Intent questionReplyIntent = new Intent(getContext(), QuestionReplyActivity.class);
                        questionReplyIntent.putExtra("answerId", answerId);
                        questionReplyIntent.putExtra("questionId", questionId);
                        questionReplyIntent.putExtra("draftType", "99");
                        startActivityForResult(questionReplyIntent, 1011);

                        break;

                    case R.id.tvDelete:
                        QuestionsAnswersRemoveReq questionsAnswersRemoveReq = new QuestionsAnswersRemoveReq();
                        // Removal sends only the answer id; the list is refreshed in
                        // onQuestionsAnswersRemove.
                        questionsAnswersRemoveReq.setAnswerId(answerId);
                        mPresenter.questionsAnswersRemove(questionsAnswersRemoveReq);
                        break;


                }

            }
        });
    }

    private void getData() {
        mPresenter.getMyQuestionReplyList("" + type, "" + pageNum, "" + pageSize);
    }

    /**
     * Only logs; it leaves the list untouched.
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
        // Indicators stop before the code check so no spinner is left running; the null check
        // covers unbound views.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }

        if (resp.getCode() != 0) {
            ToastUtils.showToast(getActivity(), resp.getMessage());
            return;
        }

        if (resp != null) {
            List<MyQuestionReplyListResp> dataList = resp.getData();

            if (dataList != null && dataList.size() > 0) {

                dataNullIV.setVisibility(View.GONE);
                rvNews.setVisibility(View.VISIBLE);

                // Page 1 replaces the rows and later pages append to them.
                if (pageNum == 1) {
                    myQuestionReplyList.clear();
                }
                myQuestionReplyList.addAll(dataList);
                myAnswerListAdapter.notifyDataSetChanged();

            } else {
                // The placeholder shows only when the total is 0. An empty later page keeps the
                // existing rows.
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
                // Resetting to page 1 replaces the rows, so the removed entry drops out.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 1011 combined with result 1033 reloads the list; any other result, such as
        // a cancelled screen, leaves the rows as they are. The reload calls the presenter directly
        // with the same arguments getData would send.
        if (1011 == requestCode && 1033 == resultCode) {
            pageNum = 1;
            pageSize = 10;
            mPresenter.getMyQuestionReplyList("" + type, "" + pageNum, "" + pageSize);
        }
    }
}
