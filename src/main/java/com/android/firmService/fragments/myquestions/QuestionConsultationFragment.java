/*
 * Shows the signed-in user's consultation questions in a paged, pull-to-refresh list and sends
 * taps on each row to a profile, detail, delete, confirm or evaluation action. initView registers
 * with EventBus, binds the views, attaches the presenter and runs the first getData. The refresh
 * and load-more listeners set pageNum before calling getData again, and getFreeQuestions merges
 * the returned page into questionsUsersBeanArrayList, which the adapter reads directly. The click
 * handler records questionId and deletePosition, so the later deleteQuestionsUser and confirmCall
 * callbacks know which row to change. EventBus messages from other screens reload page 1 or set
 * one row's status to 5 or 7 in place.
 */
package com.android.firmService.fragments.myquestions;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.SquareDetailActivity;
import com.android.firmService.activitys.consultant_consultation.GoEvaluateActivity;
import com.android.firmService.activitys.consultant_consultation.LookEvaluateActivity;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.QuesttionsUserAdapter;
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
import com.android.firmService.bean.net_bean.MyQuestionReplyListResp;
import com.android.firmService.bean.question.QuestionCategoryBean;
import com.android.firmService.contract.PolicyInterContract;
import com.android.firmService.presenter.PolicyInterPresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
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

/**
 * 我的问答  （企业咨询）
 */
public class QuestionConsultationFragment extends BaseMvpFragment<PolicyInterPresenter> implements PolicyInterContract.View {

    /**
     * Set by ButterKnife.bind in initView.
     */
    private Unbinder unbinder;

    /**
     * Read from shared preferences in initView; it is an empty string when the key is absent.
     */
    private String isConsultant;
    /**
     * Id of the signed-in user. It stays 0 until getData finds a stored non-zero "userid", and it
     * is compared with each row's userId so that only the user's own questions can be deleted.
     */
    private Integer loginUserId = 0;
    /**
     * Page to request next. A value of 1 means the response replaces the list, and larger values
     * append to it; refresh and the QUESTIONSCOMMIT event reset it to 1, and load-more increments
     * it before the request.
     */
    int pageNum = 1;
    /**
     * Rows per request, passed unchanged to the presenter.
     */
    int pageSize = 10;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    /**
     * Built in initRecycler over questionsUsersBeanArrayList with a third argument of 2. It reads
     * that list directly, so every change to the list is followed by a notify call.
     */
    private QuesttionsUserAdapter questtionsUserAdapter;
    //我的问答数据集合
    ArrayList<FreeQuestionsListBean> questionsUsersBeanArrayList = new ArrayList<>();

    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    /**
     * Id of the row tapped last. setConfirmCall sends it, and it is put into the detail and
     * evaluation intents.
     */
    private int questionId;
    /**
     * Index of the row tapped last, taken at tap time. Both deleteQuestionsUser and confirmCall
     * use it to find the row to remove or update.
     */
    private int deletePosition;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question_consultation;
    }

    @Override
    protected void initView(View root) {
        // The check stops a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        isConsultant = (String) SharedPreferencesUtils.getParam(getContext(), "isconsultant", "");
        // Binding must happen before initRecycler, which uses rvNews and rfLayout.
        unbinder = ButterKnife.bind(this, root);

        mPresenter = new PolicyInterPresenter();
        // The presenter is attached before getData, so the response reaches this fragment's
        // getFreeQuestions.
        mPresenter.attachView(this);

        initRecycler();
        getData();
    }

    /**
     * EventBus  解除注册
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in initView, so events stop reaching a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 获取咨询列表数据
     */
    private void getData() {
        // The id is stored as a string, and "0" is the default when it is absent. In that case
        // loginUserId keeps its earlier value, which starts at 0.
        String user = (String) SharedPreferencesUtils.getParam(getContext(), "userid", "0");
        if (!TextUtils.isEmpty(user) && !user.equals("0")) {
            loginUserId = Integer.parseInt(user);
        }

        // Requests the page given by pageNum, filtered by "TYPE_2". The result arrives in
        // getFreeQuestions.
        mPresenter.getFreeQuestions(pageNum, pageSize, "TYPE_2");
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycler() {
        questtionsUserAdapter = new QuesttionsUserAdapter(getActivity(), questionsUsersBeanArrayList, 2);
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(wrapContentLinearLayoutManager);
        // With no item animator, notifyItemChanged in confirmCall redraws the row without an
        // animation.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(questtionsUserAdapter);

        rfLayout.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        refresh(rfLayout);
                        // pageNum is reset before getData, so page 1 is requested and the response
                        // replaces the list instead of appending.
                        pageNum = 1;
                        getData();
                    }
                })
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        loadMore(rfLayout);
                        // Incremented before the request. For example, two load-mores after the
                        // first page bring pageNum to 3, which asks for rows 21 to 30 at 10 per
                        // page.
                        pageNum++;
                        getData();
                    }
                });

        questtionsUserAdapter.setOnClickItemLisener(new QuesttionsUserAdapter.OnClickItemLisener() {
            @Override
            public void onClick(View view, int position) {
                // position indexes the same list that the adapter shows.
                FreeQuestionsListBean freeQuestionsListBean = questionsUsersBeanArrayList.get(position);
                questionId = freeQuestionsListBean.getId();
                int status = freeQuestionsListBean.getStatus();
                deletePosition = position;
                Integer integer = 1;
                // A null type is treated as 1, which picks the first status branch below and is
                // sent as identityType to the detail screen.
                if (freeQuestionsListBean.getType() == null) {
                    integer = 1;
                } else {
                    integer = freeQuestionsListBean.getType();
                }
                Integer userId = freeQuestionsListBean.getUserId();
                switch (view.getId()) {
                    case R.id.cirHead:
                        // Only rows with a non-zero userId open the profile screen, and the id is
                        // passed as a string extra.
                        if (userId != 0) {
                            Intent intent = new Intent(getContext(), UserCenterActivity.class);
                            intent.putExtra("userId", String.valueOf(userId));
                            startActivity(intent);
                        }
                        break;
                    case R.id.llConten://详情
                        Intent intent = new Intent(getContext(), SquareDetailActivity.class);
                        intent.putExtra("questionId", questionId);
                        intent.putExtra("identityType", integer);
                        startActivity(intent);
                        break;
                    case R.id.tvDelete://删除
                        //只能删除自己的问题
                        if (!(userId != null && userId.equals(loginUserId))) {
                            ToastUtils.showToast(getContext(), "暂不支持删除他人咨询内容");
                            return;
                        }
                        mPresenter.deleteQuestionUser(questionId);
                        break;
                    case R.id.tvStatus://问答状态
                        // For type 1 rows, status 4 shows a toast, 5 sends the confirm request, 6
                        // opens the evaluation screen and 7 opens the evaluation view. For other
                        // types, 4, 5 and 6 only show toasts and 7 opens the view. Any other
                        // status does nothing.
                        if (integer == 1) {
                            switch (status) {
                                case 4:
                                    ToastUtils.showToast(getContext(), "待回答...");
                                    break;
                                case 6://去评价
                                    Intent evaluateIntent = new Intent(getContext(), GoEvaluateActivity.class);
                                    evaluateIntent.putExtra("questionId", questionId);
                                    evaluateIntent.putExtra("type", "TYPE_1");
                                    startActivity(evaluateIntent);
                                    break;
                                case 7://已评价
                                    Intent intent2 = new Intent(getContext(), LookEvaluateActivity.class);
                                    intent2.putExtra("questionId", questionId);
                                    intent2.putExtra("type", "TYPE_1");
                                    startActivity(intent2);
                                    break;
                                case 5:
                                    //确认沟通
                                    setConfirmCall();
                                    break;
                            }
                        } else {
                            switch (status) {
                                case 4:
                                    ToastUtils.showToast(getContext(), "待回答...");
                                    break;
                                case 5:
                                    ToastUtils.showToast(getContext(), "待确认...");
                                    break;
                                case 6:
                                    ToastUtils.showToast(getContext(), "待评价...");
                                    break;
                                case 7://已评价
                                    Intent intent2 = new Intent(getContext(), LookEvaluateActivity.class);
                                    intent2.putExtra("questionId", questionId);
                                    intent2.putExtra("type", "TYPE_1");
                                    startActivity(intent2);
                                    break;
                            }
                        }
                        break;
                }
            }
        });

    }

    /**
     * 确认沟通
     */
    private void setConfirmCall() {
        // Uses questionId from the last tap, and the answer arrives in confirmCall.
        mPresenter.confirmCall(questionId, "TYPE_2");
    }

    /**
     * 网络请求模块
     */

    @Override
    public void deleteQuestionsUser(BaseObjectBean<Object> baseObjectBean) {
        if (baseObjectBean != null) {
            // A code of 0 removes the row at deletePosition and redraws the whole list. Any other
            // code shows the server's message and leaves the list unchanged.
            if (baseObjectBean.getCode() == 0) {
                //删除list中数据
                questionsUsersBeanArrayList.remove(deletePosition);
                questtionsUserAdapter.notifyDataSetChanged();
                ToastUtils.showToastSuccess(getContext(), "删除成功");
            } else {
                ToastUtils.showToastSuccess(getContext(), baseObjectBean.getMessage());
            }
        }
    }

    @Override
    public void getFreeQuestions(BaseArrayBean<FreeQuestionsListBean> freeQuestionsListBeanBaseArrayBean) {
        // Both the refresh and the load-more states are finished, whichever one started the
        // request, so the indicator stops on every response, including error codes. The null check
        // covers the case where the view is not bound.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // A non-zero code shows the server message and returns, leaving the list as it was.
        if (freeQuestionsListBeanBaseArrayBean.getCode() != 0) {
            ToastUtils.showToast(getActivity(), freeQuestionsListBeanBaseArrayBean.getMessage());
            return;
        }
        if (freeQuestionsListBeanBaseArrayBean != null) {
            List<FreeQuestionsListBean> data = freeQuestionsListBeanBaseArrayBean.getData();
            // An empty later page leaves the list as it is; an empty page 1 empties it, so a
            // refresh that returns no data no longer keeps the old rows.
            if (data != null && data.size() > 0) {
                // For example, page 1 with 10 rows leaves 10 rows in the list, and then page 2
                // with 4 rows makes 14.
                if (pageNum == 1) {
                    questionsUsersBeanArrayList.clear();
                }
                questionsUsersBeanArrayList.addAll(data);
                questtionsUserAdapter.notifyDataSetChanged();
            } else if (pageNum == 1) {
                questionsUsersBeanArrayList.clear();
                questtionsUserAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void confirmCall(BaseObjectBean<Object> baseObjectBean) {
        if (baseObjectBean != null) {
            if (baseObjectBean.getCode() == 0) {
                // On success, the row last tapped is set to status 6, so a later tap on its status
                // opens the evaluation screen for type 1 rows. The server message is shown
                // whatever the code.
                questionsUsersBeanArrayList.get(deletePosition).setStatus(6);
                questtionsUserAdapter.notifyItemChanged(deletePosition);
            }
            ToastUtils.showToast(getContext(), baseObjectBean.getMessage());
        }
    }


    /**
     * EventBus模块
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent messageEvent) {
        switch (messageEvent.type) {
            case MessageEvent.QUESTIONSCOMMIT://刷新问答
                // Reloads from page 1, so the response replaces the list.
                pageNum = 1;
                getData();
                break;
            case MessageEvent.QUESTIONANSWERSSUCCESS:
                //把对应问题的状态改成5
                int questionId1 = (Integer) messageEvent.data;
                for (int i = 0; i < questionsUsersBeanArrayList.size(); i++) {
                    // Only the first row with a matching id is changed, because the loop breaks
                    // after it.
                    if (questionsUsersBeanArrayList.get(i).getId() == questionId1) {
                        FreeQuestionsListBean freeQuestionsListBean = questionsUsersBeanArrayList.get(i);
                        freeQuestionsListBean.setStatus(5);
                        questtionsUserAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
            case MessageEvent.EVALUATESUCCESS://已评价
                //把对应问题的状态改成已评价
                int questionId2 = (Integer) messageEvent.data;
                for (int i = 0; i < questionsUsersBeanArrayList.size(); i++) {
                    FreeQuestionsListBean freeQuestionsListBean = questionsUsersBeanArrayList.get(i);
                    if (freeQuestionsListBean.getId() == questionId2) {
                        // Status 7 makes a later tap on this row's status open the evaluation
                        // view, for either type.
                        freeQuestionsListBean.setStatus(7);
                        questtionsUserAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
        }
    }

    /**
     * This and the remaining callbacks of the contract do nothing on this screen.
     */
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
    public void favorites(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> objectBaseObjectBean) {

    }

    @Override
    public void questionsCommit(BaseObjectBean<QuestionReleaseBean> baseObjectBean) {

    }

    @Override
    public void getUserList(BaseArrayBean<QuestionsUsersBean> baseArrayBean) {

    }

    @Override
    public void getSquestDetail(BaseObjectBean<QuestionsAnswers> questionsAnswersBaseObjectBean) {

    }

    @Override
    public void getPayQuestionDetail(BaseObjectBean<PayQuestionsAnswersBean> questionsAnswersBaseObjectBean) {

    }

    @Override
    public void listQuestionCategory(BaseArrayBean<QuestionCategoryBean> questionCategoryBeanBaseObjectBean) {

    }

    @Override
    public void getAnswers(BaseArrayBean<QuestionsAnswers> questionsAnswersBaseArrayBean) {

    }

    @Override
    public void like(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void onAddUnintersted(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void questionAnswsers(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void onQuestionsAnswersRemove(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void onMyQuestionReplyListSuccess(BaseArrayBean<MyQuestionReplyListResp> myQuestionReplyListRespBaseArrayBean) {

    }
}
