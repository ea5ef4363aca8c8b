/*
 * Shows a paged, pull-to-refresh list of questions that the presenter fetches with the list kind
 * "TYPE_1". initView registers for EventBus, binds the views, attaches the presenter, builds the
 * RecyclerView and requests page 1. Replies come back through the PolicyInterContract.View
 * callbacks. getFreeQuestions merges each page into questionsUsersBeanArrayList, the list the
 * adapter draws from. Taps on a row show a status toast, open the detail or user screen, or send a
 * delete request; the delete reply removes the row at deletePosition. A QUESTIONSCOMMIT event
 * reloads the list from page 1.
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
 *  免费提问列表fragment
 */
public class FreeQuestionsFragment extends BaseMvpFragment<PolicyInterPresenter> implements PolicyInterContract.View {

    private Unbinder unbinder;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    /**
     * Re-read from the stored "userid" preference on every getData call. It keeps its previous
     * value (0 at start) when the stored value is empty or "0".
     */
    private Integer userId = 0;
    /**
     * One-based page index. Refresh and the commit event reset it to 1, and load-more increments
     * it before fetching. getFreeQuestions reads it again when the reply arrives, to decide
     * between replacing and appending rows.
     */
    int pageNum = 1;
    /**
     * Rows asked for per request.
     */
    int pageSize = 10;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    private QuesttionsUserAdapter questtionsUserAdapter;
    /**
     * Rows shown by the list. It is passed to the adapter in initRecycler, and each change to it
     * here is followed by a notify call on the adapter so the screen redraws.
     */
    ArrayList<FreeQuestionsListBean> questionsUsersBeanArrayList = new ArrayList<>();
    /**
     * Id of the row tapped last. The click listener sets it before using it for the detail intent
     * or the delete request.
     */
    private int questionId;
    /**
     * Position of the row whose delete request is pending. deleteQuestionsUser removes this index
     * when the server answers with code 0, so it must still point at the same row when the reply
     * arrives.
     */
    private int deletePosition;
    private String isConsultant;

    /**
     * The order matters here. Views are bound before initRecycler touches rvNews and rfLayout, and
     * the presenter is attached before getData sends the first request. If the bind moved after
     * initRecycler, initRecycler would dereference null view fields.
     */
    @Override
    protected void initView(View view) {
        // The check keeps a repeated initView from registering the same subscriber twice, which
        // EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        isConsultant = (String)SharedPreferencesUtils.getParam(getContext(), "isconsultant", "");
        unbinder = ButterKnife.bind(this, view);
        mPresenter = new PolicyInterPresenter();
        mPresenter.attachView(this);
        initRecycler();
        getData();
    }
    /**
     * Unregisters here to match the registration in initView, so the event bus stops delivering
     * events to a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_free_questions;
    }

    /**
     * Sends the request for page pageNum, and the result arrives later in getFreeQuestions.
     * Integer.parseInt throws if the stored id is not a number.
     */
    private void getData() {
        //获取登陆用户id
        String userid = (String) SharedPreferencesUtils.getParam(getContext(), "userid", "0");
        if (!TextUtils.isEmpty(userid) && !userid.equals("0")){
            userId = Integer.parseInt(userid);
        }

        // PhoneConsultationFragment passes "TYPE_3" to this same presenter call.
        mPresenter.getFreeQuestions(pageNum, pageSize,"TYPE_1");
    }

    private void initRecycler() {
        questtionsUserAdapter = new QuesttionsUserAdapter(getActivity(), questionsUsersBeanArrayList,1);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(linearLayoutManager);
        // With no item animator, notify calls redraw rows without animation.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(questtionsUserAdapter);
        // pageNum is set before getData because the request uses it and the reply handler reads it
        // again. For example, after two load-mores pageNum is 3; a pull-down sets it back to 1, so
        // the reply clears the list before adding rows.
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfLayout);
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                pageNum++;
                getData();
            }
        });

        // The adapter reports the tapped child view and the row position, and view.getId() chooses
        // the action.
        questtionsUserAdapter.setOnClickItemLisener(new QuesttionsUserAdapter.OnClickItemLisener() {
            @Override
            public void onClick(View view, int position) {
                FreeQuestionsListBean freeQuestionsListBean = questionsUsersBeanArrayList.get(position);
                questionId = freeQuestionsListBean.getId();
                int status = freeQuestionsListBean.getStatus();
                // A null type counts as 1. It then selects the first status branch and is sent as
                // the "identityType" extra.
                Integer type = freeQuestionsListBean.getType() == null ? 1 : freeQuestionsListBean.getType();

                switch (view.getId()){
                    case R.id.tvStatus:
                        //根据status提示提问的状态
                        if (type == 1){

                            switch (status){
                                case 0:
                                    break;
                                case 4:
                                    ToastUtils.showToast(getContext(),"待回答...");
                                    break;
                                case 5:
                                    break;
                                case 6:
                                    break;
                            }

                        }else{

                            switch (status){
                                case 0:
                                    break;
                                case 4:
                                    ToastUtils.showToast(getContext(),"待回答...");
                                    break;
                                case 5:
                                    ToastUtils.showToast(getContext(),"待确认...");
                                    break;
                                case 6:
                                    ToastUtils.showToast(getContext(),"待评价...");
                                    break;
                                case 7:
                                    break;
                            }
                        }
                        break;
                    case R.id.llConten:
                        Intent intent = new Intent(getContext(), SquareDetailActivity.class);
                        intent.putExtra("questionId",questionId);
                        intent.putExtra("identityType",type);
                        startActivity(intent);
                        break;
                    case R.id.cirHead:
                        Integer questionUserId = freeQuestionsListBean.getUserId();
                        // A row whose user id is 0 opens nothing. Any other id is passed to the
                        // user screen as a String extra.
                        if (questionUserId != 0){
                            intent = new Intent(getContext(), UserCenterActivity.class);
                            intent.putExtra("userId",String.valueOf(questionUserId));
                            startActivity(intent);
                        }
                        break;
                    case R.id.tvDelete:
                        // The row stays in the list until deleteQuestionsUser sees a success code.
                        deletePosition = position;
                        mPresenter.deleteQuestionUser(questionId);
                        break;
                }
            }
        });
    }

    /**
     * Of the contract callbacks, only getFreeQuestions and deleteQuestionsUser change this screen;
     * the others have empty bodies.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void confirmCall(BaseObjectBean<Object> templateBean) {

    }

    @Override
    public void favorites(BaseObjectBean<Object> templateBean) {

    }

    @Override
    public void questionAnswsers(BaseObjectBean<Object> questions) {

    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> aliOSSBeanBaseObjectBean) {

    }

    @Override
    public void getSquestDetail(BaseObjectBean<QuestionsAnswers> questionsAnswers) {

    }

    @Override
    public void getPayQuestionDetail(BaseObjectBean<PayQuestionsAnswersBean> payQuestionsAnswersBeanBaseObjectBean) {

    }


    @Override
    public void questionsCommit(BaseObjectBean<QuestionReleaseBean> templateBean) {

    }


    @Override
    public void listQuestionCategory(BaseArrayBean<QuestionCategoryBean> questionsArr) {

    }

    @Override
    public void getAnswers(BaseArrayBean<QuestionsAnswers> templateBean) {

    }

    @Override
    public void getUserList(BaseArrayBean<QuestionsUsersBean> questionsUsersBean) {

    }

    /**
     * Code 0 means success: the row is dropped and the whole list redraws. Any other code shows
     * the server's message, and the list is unchanged.
     */
    @Override
    public void deleteQuestionsUser(BaseObjectBean<Object> stringBaseObjectBean) {
        if (stringBaseObjectBean!= null){
            if (stringBaseObjectBean.getCode() == 0){
                questionsUsersBeanArrayList.remove(deletePosition);
                questtionsUserAdapter.notifyDataSetChanged();
                ToastUtils.showToastSuccess(getContext(),"删除成功");
            }else{
                ToastUtils.showToastSuccess(getContext(),stringBaseObjectBean.getMessage());
            }
        }
    }

    /**
     * Both the refresh and load-more indicators are finished first, so they stop whatever the
     * reply holds. A non-zero code shows its message and leaves the rows as they were.
     */
    @Override
    public void getFreeQuestions(BaseArrayBean<FreeQuestionsListBean> freeQuestionsListBeans) {
        if (rfLayout != null){
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (freeQuestionsListBeans.getCode() != 0){
            ToastUtils.showToast(getActivity(),freeQuestionsListBeans.getMessage());
            return;
        }

        if (freeQuestionsListBeans != null){
            List<FreeQuestionsListBean> data = freeQuestionsListBeans.getData();
            // An empty later page leaves the list as it was; an empty page 1 empties it, so a list
            // whose last item was deleted on the server no longer shows the old rows.
            if (data != null && data.size()>0){
                // For example, page 1 with 10 rows replaces the list with those 10 rows. Page 2
                // with 10 rows then appends them, giving 20 rows.
                if (pageNum == 1){
                    questionsUsersBeanArrayList.clear();
                }
                questionsUsersBeanArrayList.addAll(data);
                questtionsUserAdapter.notifyDataSetChanged();
            } else if (pageNum == 1){
                questionsUsersBeanArrayList.clear();
                questtionsUserAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onAddUnintersted(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void onQuestionsAnswersRemove(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void like(BaseObjectBean<Object> baseObjectBean) {

    }

    /**
     * EventBus delivers this on the main thread. A question commit resets to page 1, so the reply
     * replaces the list instead of appending to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        if (event.type == MessageEvent.QUESTIONSCOMMIT){
            pageNum = 1;
            getData();
        }
    }

    @Override
    public void onMyQuestionReplyListSuccess(BaseArrayBean<MyQuestionReplyListResp> baseArrayBean) {

    }

    @Override
    public void onError(String errorMsg) {

    }


}
