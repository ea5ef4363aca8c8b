/*
 * Shows a paged, pull-to-refresh list of questions fetched through the presenter with type
 * "TYPE_1", and lets the user open a question, share it, delete it or open the asker's profile.
 * initView binds the views, registers with EventBus, attaches the presenter, wires the list and
 * requests page one. The presenter answers through the PolicyInterContract.View callbacks, and
 * only getFreeQuestions and deleteQuestionsUser act on the answer. pageNum and
 * questionsUsersBeanArrayList are shared by the refresh listeners, those callbacks and the event
 * handler, and the adapter reads the same list, so every change to it is followed by
 * notifyDataSetChanged.
 */
package com.android.firmService.fragments.my_question;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.policy_answer.QuestionsListActivity;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.MyQuesttionsAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.FreeQuestionsListBean;
import com.android.firmService.bean.PayQuestionsAnswersBean;
import com.android.firmService.bean.QuestionReleaseBean;
import com.android.firmService.bean.QuestionsAnswers;
import com.android.firmService.bean.QuestionsUsersBean;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.MyQuestionReplyListResp;
import com.android.firmService.bean.question.QuestionCategoryBean;
import com.android.firmService.contract.PolicyInterContract;
import com.android.firmService.presenter.PolicyInterPresenter;
import com.android.firmService.utils.DialogUtils;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.dialog.AlertDialogUtil;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyQuestionFragment extends BaseMvpFragment<PolicyInterPresenter> implements PolicyInterContract.View {

    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.ivEmptImage)
    ImageView ivEmptImage;
    @BindView(R.id.tvEmptContent)
    TextView tvEmptContent;
    @BindView(R.id.llEmptData)
    LinearLayout llEmptData;
    private Unbinder unbinder;
    /**
     * Set by getData from the stored "userid" preference; it stays 0 when nothing is stored or the
     * stored value is "0". The click handler declares a local of the same name.
     */
    private Integer userId = 0;
    /**
     * Set from the clicked row on every item click. The delete confirmation and the detail intent
     * read it afterwards.
     */
    private int questionId;
    private MyQuesttionsAdapter questtionsUserAdapter;
    /**
     * One-based page index: refresh and the commit event reset it to 1, load-more increments it,
     * and getFreeQuestions uses it to choose between replacing and appending.
     */
    int pageNum = 1;
    int pageSize = 10; //每页获取的数量
    /**
     * Row index saved when delete is tapped; deleteQuestionsUser removes this index once the
     * server reports success.
     */
    private int deletePosition;
    /**
     * The same instance is handed to the adapter, so it is only changed in place and never
     * reassigned.
     */
    ArrayList<FreeQuestionsListBean> questionsUsersBeanArrayList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_question;
    }

    @Override
    protected void initView(View rootView) {
        // EventBus throws if an already registered subscriber registers again, so the check keeps
        // a repeated initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The annotated view fields stay null until this bind, and the next lines use them.
        unbinder = ButterKnife.bind(this, rootView);
        ivEmptImage.setBackgroundResource(R.mipmap.empt_answer);
        tvEmptContent.setText("当前暂无提问");
        // The presenter must be attached before getData, because the response is delivered to this
        // view.
        mPresenter = new PolicyInterPresenter();
        mPresenter.attachView(this);
        initRecycler();
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without unregistering, EventBus keeps a reference to the fragment and keeps delivering
        // events to it after destruction.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void getData() {
        // getParam returns the stored value, or "0" when there is none; the cast expects the value
        // to be stored as a String.
        String userId = (String) SharedPreferencesUtils.getParam(getContext(), "userid", "0");
        if (!TextUtils.isEmpty(userId) && !userId.equals("0")) {
            this.userId = Integer.parseInt(userId);
        }
        // The request always uses the current pageNum, so callers set it first. After two
        // load-mores, pageNum is 3 and the third page of 10 is asked for.
        mPresenter.getFreeQuestions(pageNum, pageSize, "TYPE_1");
    }

    private void initRecycler() {
        questtionsUserAdapter = new MyQuesttionsAdapter(getActivity(), questionsUsersBeanArrayList, 1);
        RecyclerView.LayoutManager lm = new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL,
                false);
        rvNews.setLayoutManager(lm);
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(questtionsUserAdapter);
        //刷新加载
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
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
        questtionsUserAdapter.setOnClickItemLisener(new MyQuesttionsAdapter.OnClickItemLisener() {
            @Override
            public void onClick(View v, int pos) {
                // pos indexes the shared list, which holds rows in the same order the adapter
                // shows them.
                FreeQuestionsListBean questionsUsersBean = questionsUsersBeanArrayList.get(pos);
                questionId = questionsUsersBean.getId();
                String question = questionsUsersBean.getQuestion();
                questionsUsersBean.getStatus();

                String shareLink = questionsUsersBean.getShareLink();
                Integer type = questionsUsersBean.getType() == null ? 1 : questionsUsersBean.getType();
                switch (v.getId()) {
                    case R.id.cirHead:
                        Integer userId = questionsUsersBean.getUserId();
                        // The Integer is unboxed here; a user id of 0 opens no profile.
                        if (userId != 0) {
                            Intent intent = new Intent(getContext(), UserCenterActivity.class);
                            intent.putExtra("userId", String.valueOf(userId));
                            startActivity(intent);
                        }
                        break;
                    case R.id.llShare:
                        //分享
                        if (!TextUtils.isEmpty(shareLink)) {
                            new DialogUtils(getContext())
                                    .shareSquareDetail(question, shareLink, questionId);
                        } else {
                            ToastUtils.showToast(getContext(), "问答内容获取失败");
                        }
                        break;
                    case R.id.tvDelete:
                        // The position is saved for deleteQuestionsUser. The confirm action reads
                        // the questionId field when it is pressed, and cancel has no action.
                        deletePosition = pos;
                        AlertDialogUtil.show(getContext(),
                                "删除该提问",
                                "\r\r\r\r是否确认删除该提问\n该提问相关回答也将删除",
                                "确认",
                                "取消",
                                v1 -> mPresenter.deleteQuestionUser(questionId),
                                null);
                        break;
                    //进入问答详情
                    case R.id.llConten:
                        Intent intent = new Intent(getContext(), QuestionsListActivity.class);
                        // The id is passed as a String, built by string concatenation.
                        intent.putExtra("questionId", ("" + questionId));
                        intent.putExtra("pageType", "88");
                        startActivity(intent);
                        break;
                    default:
                        break;
                }

            }
        });

    }

    /**
     * The callbacks with empty bodies are required by PolicyInterContract.View, and this screen
     * ignores their results.
     */
    @Override
    public void onAddUnintersted(BaseObjectBean<Object> bean) {

    }

    @Override
    public void onMyQuestionReplyListSuccess(BaseArrayBean<MyQuestionReplyListResp> myQuestionReplyListResp) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getSquestDetail(BaseObjectBean<QuestionsAnswers> questionsAnswersBeanBaseObjectBean) {

    }

    @Override
    public void questionAnswsers(BaseObjectBean<Object> bean) {

    }

    @Override
    public void getUserList(BaseArrayBean<QuestionsUsersBean> bean) {

    }

    @Override
    public void favorites(BaseObjectBean<Object> bean) {

    }

    @Override
    public void like(BaseObjectBean<Object> bean) {

    }

    @Override
    public void onError(String mes) {

    }

    @Override
    public void getAnswers(BaseArrayBean<QuestionsAnswers> bean) {

    }

    @Override
    public void confirmCall(BaseObjectBean<Object> bean) {

    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> aliOSSBeanBaseObjectBean) {

    }

    @Override
    public void getPayQuestionDetail(BaseObjectBean<PayQuestionsAnswersBean> questionsCommitBean) {

    }

    @Override
    public void questionsCommit(BaseObjectBean<QuestionReleaseBean> aliOSSBeanBaseObjectBean) {

    }

    @Override
    public void deleteQuestionsUser(BaseObjectBean<Object> objectBaseObjectBean) {

        // A null response is ignored. Code 0 counts as success, and any other code shows the
        // server's message.
        if (objectBaseObjectBean != null) {
            if (objectBaseObjectBean.getCode() == 0) {
                // Removing by the saved index shifts every later row up by one, so the whole list
                // is redrawn.
                questionsUsersBeanArrayList.remove(deletePosition);
                questtionsUserAdapter.notifyDataSetChanged();
                ToastUtils.showToastSuccess(getContext(), "删除成功");
                // Here the empty view is shown when the last row is deleted. An empty first page
                // response also shows it.
                if (questionsUsersBeanArrayList.size() == 0) {
                    llEmptData.setVisibility(View.VISIBLE);

                }
            } else {
                ToastUtils.showToastSuccess(getContext(), objectBaseObjectBean.getMessage());
            }
        }
    }

    @Override
    public void getFreeQuestions(BaseArrayBean<FreeQuestionsListBean> freeQaListRespBaseObjectBean) {
        // Both indicators are stopped because either refresh or load-more may have started the
        // request; the null check covers views that are no longer bound.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // With a non-zero code the list is left unchanged and only the message is shown.
        if (freeQaListRespBaseObjectBean.getCode() != 0) {
            ToastUtils.showToast(getActivity(), freeQaListRespBaseObjectBean.getMessage());
            return;
        }
        if (freeQaListRespBaseObjectBean != null) {
            List<FreeQuestionsListBean> list = freeQaListRespBaseObjectBean.getData();
            // An empty or null later page changes nothing, so load-more past the end leaves the
            // list as it is. An empty first page clears the list and shows the empty view.
            if (list != null && list.size() > 0) {
                llEmptData.setVisibility(View.GONE);
                // Page 1 replaces the list and later pages append to it.
                if (pageNum == 1) {
                    questionsUsersBeanArrayList.clear();
                }
                questionsUsersBeanArrayList.addAll(list);
                questtionsUserAdapter.notifyDataSetChanged();
            } else if (pageNum == 1) {
                questionsUsersBeanArrayList.clear();
                questtionsUserAdapter.notifyDataSetChanged();
                llEmptData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void listQuestionCategory(BaseArrayBean<QuestionCategoryBean> categoryBeanBaseObjectBean) {


    }

    @Override
    public void onQuestionsAnswersRemove(BaseObjectBean<Object> bean) {

    }

    /**
     * MAIN delivery lets the reload touch views, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent messageEvent) {
        // Event types other than QUESTIONSCOMMIT are ignored.
        switch (messageEvent.type) {
            case MessageEvent.QUESTIONSCOMMIT:
                //刷新数据
                pageNum = 1;
                getData();
                break;
        }
    }
}
