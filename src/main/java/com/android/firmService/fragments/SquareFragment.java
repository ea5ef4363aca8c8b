/*
 * Shows the question-and-answer square as a vertical list that loads page by page, with
 * pull-to-refresh and load-more. The presenter's getAnswers callback fills the list, replacing it
 * on page one and appending on later pages. Each tap on a row records that row, then acts by view.
 * The avatar opens the user centre, the content area opens the question detail, and the like area
 * sends a like request once the user is logged in. When the server confirms the like, like() flips
 * the like flag and count of the row that was tapped. QUESTDETAILLIKE bus events copy like states
 * from elsewhere onto the matching row.
 */
package com.android.firmService.fragments;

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
import com.android.firmService.adapter.QuesttionsAnswersAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AliOSSBean;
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
 * 问答广场
 */
public class SquareFragment extends BaseMvpFragment<PolicyInterPresenter> implements PolicyInterContract.View {
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    private Unbinder unbinder;
    /**
     * Parsed from the stored "userid" preference before each like request; it stays 0 until the
     * first logged-in like.
     */
    private Integer userId = 0;

    ArrayList<QuestionsAnswers> questionsAnswersArrayList = new ArrayList<>();
    /**
     * The 1-based page number: refresh sets it to 1 and load-more adds one. getAnswers clears the
     * list only when it is 1.
     */
    int pageNum=1;
    int pageSize=10;
    private QuesttionsAnswersAdapter questtionsAnswersAdapter;
    /**
     * The item last clicked.
     */
    private QuestionsAnswers questionsAnswers;
    /**
     * The item of the last like click, updated by like() when the server answers.
     */
    private QuestionsAnswers likeQuestionsAnswers;
    /**
     * The adapter position of the last like tap, so that a confirmed like redraws only that row.
     */
    private int selectPosition;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_square;
    }

    @Override
    protected void initView(View view) {
        // The check avoids a second registration when the view is built again; the matching
        // unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        unbinder = ButterKnife.bind(this, view);
        mPresenter = new PolicyInterPresenter();
        mPresenter.attachView(this);
        // The recycler and adapter are set up before the first request, so the adapter exists when
        // the data arrives.
        initRecycler();
        getData();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initRecycler() {
        questtionsAnswersAdapter = new QuesttionsAnswersAdapter(getActivity(), questionsAnswersArrayList);
        // A vertical, non-reversed list.
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(manager);
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(questtionsAnswersAdapter);

        //下拉刷新
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfLayout);
                pageNum=1;
                getData();
            }

        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                pageNum+=1;
                getData();
            }
        });

        questtionsAnswersAdapter.setOnClickItemLisener(new QuesttionsAnswersAdapter.OnClickItemLisener() {
            @Override
            public void onClick(View view, int position) {
                // Every tap overwrites this field with the tapped row before the view id is
                // checked.
                questionsAnswers = questionsAnswersArrayList.get(position);
                int questionId = questionsAnswers.getQuestionId();

                switch (view.getId()) {
                    case R.id.cirHead:
                        int id = questionsAnswers.getUserId();
                        // A user id of 0 means there is no profile to open, so the tap does
                        // nothing.
                        if (id != 0) {
                            Intent intent = new Intent(getContext(), UserCenterActivity.class);
                            intent.putExtra("userId", String.valueOf(id));
                            startActivity(intent);
                        }
                        break;

                    case R.id.llConten:
                        // Only the question id is passed; the detail screen loads the rest.
                        Intent intent = new Intent(getContext(), SquareDetailActivity.class);
                        intent.putExtra("questionId", questionId);
                        startActivity(intent);
                        break;

                    case R.id.llLike:
                        // Position and row are stored before the login check, so they change even
                        // when no request is sent.
                        selectPosition = position;
                        likeQuestionsAnswers = questionsAnswers;
                        String uid = (String) SharedPreferencesUtils.getParam(getContext(), "userid", "0");
                        // A missing, empty or "0" stored user id counts as logged out and posts
                        // the login event instead.
                        if (TextUtils.isEmpty(uid) || uid.equals("0")) {
                            //跳转到未登录页
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                            return;
                        }
                        // parseInt throws NumberFormatException if the stored id is not a decimal
                        // integer.
                        userId = Integer.parseInt(uid);
                        // The server's answer comes back in like(), which uses the row stored
                        // above.
                        mPresenter.like(questionId, userId);
                        break;
                }
            }
        });

    }


    private void getData() {
        // Asks for page pageNum of pageSize questions; the result comes back in getAnswers.
        mPresenter.getAnswers(0,pageNum,pageSize,"","");
    }

    @Override
    public void listQuestionCategory(BaseArrayBean<QuestionCategoryBean> questionCategoryBean) {

    }

    @Override
    public void getFreeQuestions(BaseArrayBean<FreeQuestionsListBean> questionsListBeanBaseArrayBean) {

    }

    @Override
    public void getAnswers(BaseArrayBean<QuestionsAnswers> questionsAnswers) {
        // Both indicators are finished whichever gesture started the load.
        if (rfLayout!=null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        //处理数据
        if (questionsAnswers != null && questionsAnswers.getCode() != 0) {
            ToastUtils.showToast(getActivity(), questionsAnswers.getMessage());
            return;
        }
        if (questionsAnswers!=null) {
            List<QuestionsAnswers> list = questionsAnswers.getData();
            // An empty page leaves the list unchanged.
            if (list!=null&&list.size()>0) {
                // Page one replaces the list and later pages append to it. For example, after 20
                // items, a refresh that returns 10 leaves 10.
                if (pageNum==1) {
                    questionsAnswersArrayList.clear();
                }
                questionsAnswersArrayList.addAll(list);
                questtionsAnswersAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> aliOSSBean) {

    }

    @Override
    public void getSquestDetail(BaseObjectBean<QuestionsAnswers> paySquestDetailBean) {

    }

    @Override
    public void getPayQuestionDetail(BaseObjectBean<PayQuestionsAnswersBean> payQuestionsAnswersBean) {

    }

    @Override
    public void questionsCommit(BaseObjectBean<QuestionReleaseBean> questionReleaseBeanBaseObjectBean) {

    }

    @Override
    public void questionAnswsers(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void deleteQuestionsUser(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void getUserList(BaseArrayBean<QuestionsUsersBean> questionsUsersBeanBaseArrayBean) {

    }

    @Override
    public void like(BaseObjectBean<Object> baseObjectBean) {
        //点赞
        if (baseObjectBean != null) {
            if (baseObjectBean.getCode() == 0) {
                // likeQuestionsAnswers is used instead of the click field, because later taps on
                // other rows overwrite questionsAnswers before the response arrives.
                QuestionsAnswers questionsAnswers = likeQuestionsAnswers;
                boolean isLikes = questionsAnswers.isIsLike();
                int likes = questionsAnswers.getLike();
                // The local state is flipped without reading counts from the response. For
                // example, liked with 5 likes becomes not liked with 4, and not liked with 5
                // becomes liked with 6.
                if (isLikes) {
                    questionsAnswers.setLike((likes - 1));
                    questionsAnswers.setIsLike(false);
                } else {
                    questionsAnswers.setLike((likes + 1));
                    questionsAnswers.setIsLike(true);
                }
                // Only the row at the stored position is redrawn.
                questtionsAnswersAdapter.notifyItemChanged(selectPosition);
            }
        }

    }

    @Override
    public void favorites(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void confirmCall(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void onQuestionsAnswersRemove(BaseObjectBean<Object> objectBaseObjectBean) {
    }

    @Override
    public void onAddUnintersted(BaseObjectBean<Object> baseObjectBase) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent messageEvent) {
        switch (messageEvent.type) {
            case MessageEvent.QUESTDETAILLIKE://同步点赞状态
                // The event data must be a LikeBean; a null bean is ignored.
                LikeBean likeBean = (LikeBean) messageEvent.data;
                if (likeBean != null) {
                    // Linear search by question id, stopping at the first match. The flag and
                    // count are copied from the event, not toggled.
                    for (int i = 0; i < questionsAnswersArrayList.size(); i++) {
                        QuestionsAnswers questionsAnswers = questionsAnswersArrayList.get(i);
                        int questionId = questionsAnswers.getQuestionId();
                        if (questionId == likeBean.getResousId()) {
                            questionsAnswers.setIsLike(likeBean.isLike());
                            questionsAnswers.setLike(likeBean.getLikeNum());
                            questtionsAnswersAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                break;
            default:break;
        }
    }

    @Override
    public void onMyQuestionReplyListSuccess(BaseArrayBean<MyQuestionReplyListResp> myQuestionReplyListRespBaseArrayBean) {

    }
}
