/*
 * Shows one user's questions in a paged list with pull-to-refresh and opens a question's detail
 * when its content is tapped. initView registers with EventBus, binds the views, attaches a new
 * UcenterPresenter, builds the list and asks for page 1. Refresh and load-more set or raise
 * pageNum and call getData, and the presenter answers through onUserQuestionsSuccess or onError,
 * which fill or roll back the list the adapter shares. QUESTDETAILLIKE events from the bus copy a
 * question's like state and count into the matching row, so the list stays in step with changes
 * made on the detail screen.
 */
package com.android.firmService.fragments.ucenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.policy_answer.QuestionsListActivity;
import com.android.firmService.adapter.ucenter.UcenterQuesttionsAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.IntentMsgBean;
import com.android.firmService.bean.LikeBean;
import com.android.firmService.bean.QuestionsAnswers;
import com.android.firmService.bean.VideoListBean;
import com.android.firmService.bean.net_bean.EvaluateListResp;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.bean.net_bean.OutlineResp;
import com.android.firmService.mvp.ucenter.UcenterContract;
import com.android.firmService.mvp.ucenter.UcenterPresenter;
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
 * 个人中心-问题界面
 */
public class UcenterQuestionsFragment extends BaseMvpFragment<UcenterPresenter> implements UcenterContract.View {
    private Unbinder unbinder;
    /**
     * Starts empty so a fragment built with the no-arg constructor has a value until onCreate
     * reads the bundle; getData needs it to be a number by then.
     */
    private String userId = "";

    @BindView(R.id.rv_news)
    RecyclerView rvNews;

    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    /**
     * The item last tapped, kept between the lookup and the intent that carries it.
     */
    private QuestionsAnswers questionsAnswers;
    private int selectPosition;
    private UcenterQuesttionsAdapter questtionsAdapter;

    public UcenterQuestionsFragment() {
    }

    /**
     * The id is kept only in this field, so onSaveInstanceState is the only way it reaches a
     * recreated instance.
     */
    public UcenterQuestionsFragment(String userId) {
        this.userId = userId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current value is the fallback, so a bundle without the key leaves userId
            // unchanged.
            userId = savedInstanceState.getString("userId", userId);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("userId", userId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_synthesize;
    }

    @Override
    protected void initView(View view) {
        // The isRegistered check lets initView run again for a new view without a second register,
        // which EventBus rejects for a subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        unbinder = ButterKnife.bind(this, view);
        mPresenter = new UcenterPresenter();
        mPresenter.attachView(this);
        // initRecycler must run before getData so the adapter exists when the presenter answers.
        initRecycler();
        getData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initRecycler() {
        // The adapter shares questionsAnswersArrayList, so changes to that field's contents plus
        // notifyDataSetChanged are what update the screen.
        questtionsAdapter = new UcenterQuesttionsAdapter(getActivity(), questionsAnswersArrayList, "ucenter");
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(manager);
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(questtionsAdapter);

        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With pageNum back at 1, the success handler clears the list before adding the
                // fresh page.
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum goes up before the request and is not reset when a page comes back
                // empty (the list's end); a failed page gives it back.
                pageNum++;
                getData();
            }
        });

        questtionsAdapter.setOnClickItemLisener(new UcenterQuesttionsAdapter.OnClickItemLisener() {
            @Override
            public void onClick(View view, int position) {
                // position indexes the shared list directly, so it has to match the adapter's
                // current rows; the lookup runs for every clicked view id.
                questionsAnswers = questionsAnswersArrayList.get(position);
                questionsAnswers.getQuestionId();

                switch (view.getId()) {
                    // Only the llConten view starts the detail screen; clicks on other ids end
                    // here with no action.
                    case R.id.llConten:
                        //跳转到问答详情页面
                        Intent intent = new Intent(getContext(), QuestionsListActivity.class);
                        // putExtra with an object compiles only if QuestionsAnswers is
                        // Serializable or Parcelable; the detail screen reads it back under the
                        // key "QuestionsAnswers".
                        intent.putExtra("QuestionsAnswers", questionsAnswers);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    ArrayList<QuestionsAnswers> questionsAnswersArrayList = new ArrayList<>();
    int pageNum = 1;
    int pageSize = 10;

    private void getData() {
        // Integer.parseInt throws NumberFormatException when userId is empty or not a whole
        // number, so the fragment must be created with a numeric id such as "42", which is sent as
        // 42.
        mPresenter.getUserQuestions(Integer.parseInt(userId), pageNum, pageSize);
    }

    @Override
    public void onUserQuestionsSuccess(BaseArrayBean<QuestionsAnswers> baseArrayBean) {
        // rfLayout is null before binding or after the binding's unbind clears it, so the spinners
        // are stopped only while the view exists.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // A non-zero code is a refused page: pageNum steps back, never below 1, so the next
        // load-more asks for the same page. Example: load-more moves 3 to 4, the page is refused,
        // pageNum returns to 3.
        if (baseArrayBean.getCode() != 0) {
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtils.showToast(getActivity(), baseArrayBean.getMessage());
            return;
        }
        if (baseArrayBean != null) {
            //把总数通知给宿主Activity
            sendMessageToActivity(new IntentMsgBean(getClass().getName(), "UcenterQuestionsFragment", baseArrayBean.getTotal() + ""));

            List<QuestionsAnswers> questionsAnswers = baseArrayBean.getData();
            // A null or empty page changes nothing; only page 1 clears, so a refresh replaces the
            // rows and a load-more appends them.
            if (questionsAnswers != null && questionsAnswers.size() > 0) {
                if (pageNum == 1) {
                    questionsAnswersArrayList.clear();
                }
                questionsAnswersArrayList.addAll(questionsAnswers);
                questtionsAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> baseBean) {

    }

    @Override
    public void onUserVideosSuccess(BaseArrayBean<VideoListBean> baseArrayBean) {

    }

    @Override
    public void onUserOutlineSuccess(BaseObjectBean<OutlineResp> baseBean) {

    }

    @Override
    public void onError(String message) {
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // A failed request steps pageNum back if above 1, so the page is asked for again on the
        // next load-more.
        if (pageNum > 1) {
            pageNum--;
        }
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onInformationList(BaseArrayBean<InformationListResp> response) {

    }

    @Override
    public void audioList(BaseArrayBean<AudioListBean> response) {

    }

    /**
     * Delivered on the main thread, so the adapter can be notified directly from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent messageEvent) {
        switch (messageEvent.type) {
            case MessageEvent.QUESTDETAILLIKE:
                LikeBean msgBean = (LikeBean) messageEvent.data;
                if (msgBean != null) {
                    // Only the first row whose questionId equals the event's questId is updated,
                    // then the loop stops. Example: questId 7, islike true, likeCount 12 sets the
                    // first row with id 7 to liked with 12 likes; no match leaves the list
                    // untouched.
                    for (int i = 0; i < questionsAnswersArrayList.size(); i++) {
                        QuestionsAnswers answers = questionsAnswersArrayList.get(i);
                        if (answers.getQuestionId() == msgBean.getQuestId()){
                            answers.setIsLike(msgBean.isIslike());
                            answers.setLike(msgBean.getLikeCount());
                            questtionsAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onEvaluateListSuccess(BaseArrayBean<EvaluateListResp> evaluateListBeans) {

    }
}
