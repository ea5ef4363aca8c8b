/*
 * Shows the current user's question-and-answer items as a paged, pull-to-refresh list, taken
 * either from viewing history ("zj") or from favorites ("sc"). initView binds the views, attaches
 * a new presenter, builds the adapter over the shared questionsAnswersArrayList and asks for page
 * 1. The presenter reports pages back through the question list callbacks, which fold each page
 * into that list, or through onError. pageNum is the shared paging state: refresh and successful
 * deletes set it to 1, load-more raises it, and failures lower it again. Like updates posted on
 * EventBus patch matching items in place.
 */
package com.android.firmService.fragments.synthesize;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.policy_answer.QuestionsListActivity;
import com.android.firmService.adapter.synthesize.SynthesizeQuesttionsAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.IntentMsgBean;
import com.android.firmService.bean.LikeBean;
import com.android.firmService.bean.PolicyListBean;
import com.android.firmService.bean.QuestionsAnswers;
import com.android.firmService.bean.VideoListBean;
import com.android.firmService.bean.net_bean.DocFavoritesListResp;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.mvp.synthesize.SynthesizeContract;
import com.android.firmService.mvp.synthesize.SynthesizePresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.StringUtils;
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

public class SynthesizeQuestionsFragment extends BaseMvpFragment<SynthesizePresenter> implements SynthesizeContract.View {
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    public String type;
    private Unbinder unbinder;
    private SynthesizeQuesttionsAdapter questtionsAdapter;
    private int selectPosition;
    /**
     * The adapter is given this same list instance, so it is only ever changed in place and
     * followed by notifyDataSetChanged; assigning a new list here would leave the adapter showing
     * the old one.
     */
    ArrayList<QuestionsAnswers> questionsAnswersArrayList = new ArrayList<>();
    /**
     * The item last tapped, set in the click listener before it opens the item or deletes it.
     */
    private QuestionsAnswers questionsAnswers;
    /**
     * Stays 0 when no user id is saved, and requests then go out with "0" as the user id.
     */
    private Integer userId=0;

    public SynthesizeQuestionsFragment() {
    }

    /**
     * The type is stored as given and compared with equals, so it must be exactly "zj" or "sc" for
     * this fragment to do anything. It is kept in the saved state, so the fragment the system
     * recreates through the no-argument constructor gets it back in onCreate.
     */
    public SynthesizeQuestionsFragment(String type) {
        this.type = type;
    }

    /**
     * One-based page index sent with each request; pageSize is the number of items asked for per
     * page.
     */
    int pageNum = 1;
    int pageSize = 10;


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_synthesize;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved type wins over the one the constructor set; when nothing was saved, the field
        // keeps its current value.
        if (savedInstanceState != null) {
            type = savedInstanceState.getString("type", type);
        }
        // The user id is stored as a string, with "0" as the fallback when it is absent, so "0"
        // and empty both mean no logged-in user.
        String userid = (String) SharedPreferencesUtils.getParam(getContext(), "userid", "0");
        if(TextUtils.isEmpty(userid) || userid.equals("0")){
            //通知主页登录
            EventBus.getDefault().post(new MessageEvent(MessageEvent.LOGINFAILURE, null));
        }else{
            userId = Integer.parseInt(userid);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate; without it a recreated fragment would have a null
        // type and request nothing.
        outState.putString("type", type);
    }

    @Override
    protected void initView(View view) {
        //注册 EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        unbinder = ButterKnife.bind(this, view);
        // The presenter must exist and be attached before initRecycler and getData, which both
        // call into mPresenter.
        mPresenter = new SynthesizePresenter();
        mPresenter.attachView(this);
        initRecycler();
        getData();
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts until the fragment itself is destroyed, not just its view, so like
        // events keep updating the list in between.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    private void initRecycler() {

        // The adapter receives the type as well as the shared list, so it can show each item
        // according to history or favorites mode.
        questtionsAdapter = new SynthesizeQuesttionsAdapter(getActivity(), questionsAnswersArrayList, type);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvNews.setLayoutManager(linearLayoutManager);
        rvNews.setItemAnimator(null);//取消这个动画
        rvNews.setAdapter(questtionsAdapter);
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the success callbacks clear the list before adding, so
                // a refresh replaces the items instead of appending duplicates.
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request and is not lowered when a page comes back
                // empty, so later load-more calls keep asking for higher pages; a failed request
                // gives it back (onError, or an error code in onQuestionsSuccess).
                pageNum++;
                getData();
            }
        });
        questtionsAdapter.setOnClickItemLisener(new SynthesizeQuesttionsAdapter.OnClickItemLisener() {
            @Override
            public void onClick(View view, int position) {
                // The position indexes the shared list directly, which matches the adapter because
                // both use the same instance.
                questionsAnswers = questionsAnswersArrayList.get(position);
                questionsAnswers.getQuestionId();
                switch (view.getId()) {
                    case R.id.llConten: {
                        Intent intent1 = new Intent(getContext(), QuestionsListActivity.class);
                        intent1.putExtra("QuestionsAnswers", questionsAnswers);
                        startActivity(intent1);
                        break;
                    }
                    // Histories are removed by historyId and favorites by favoriteId; any other
                    // type does nothing. The removal callbacks below reload page 1 on success.
                    case R.id.tvDelete: {
                        Log.e("type",type);
                        if ("zj".equals(type)){
                            String historyId = questionsAnswers.getHistoryId();
                            Log.e("tvDelete","historyId"+historyId);
                            mPresenter.removeHistoriesQuestions(historyId);
                        }else if ("sc".equals(type)){
                            String favoriteId = questionsAnswers.getFavoriteId();
                            Log.e("tvDelete","favoriteId"+favoriteId);
                            mPresenter.removeFavoritesQuestions(favoriteId);
                        }

                        break;
                    }
                }

            }
        });

    }

    /**
     * The type chooses which list is requested; the user id is sent as a string built from the
     * int, e.g. 0 becomes "0".
     */
    private void getData() {
        if ("zj".equals(type)){
            mPresenter.getQuestionsHistories(userId+"",pageNum,pageSize);
        }else  if ("sc".equals(type)){
            mPresenter.getQuestionsFavorites(userId+"",pageNum,pageSize);
        }

    }

    /**
     * Both spinners are stopped first, so they end whatever the outcome; the null check covers a
     * call that arrives when the view is not bound.
     */
    @Override
    public void onQuestionsSuccess(BaseArrayBean<QuestionsAnswers> arrayBean) {
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // A non-zero code is a failure: the page number is lowered so a failed load-more is
        // retried, e.g. a failed page 3 sets pageNum back to 2 and the next load-more asks for 3
        // again.
        if (arrayBean.getCode() != 0) {
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtils.showToast(getActivity(), arrayBean.getMessage());
            return;
        }
        if (arrayBean != null) {
            // The total count, as a string, is reported through sendMessageToActivity, tagged with
            // this class's name.
            sendMessageToActivity(new IntentMsgBean(this.getClass().getName(), "SynthesizeQuestionsFragment", "" + arrayBean.getTotal()));
            List<QuestionsAnswers> data = arrayBean.getData();
            if (data != null && data.size() > 0) {
                // Page 1 replaces the list and later pages append: after a refresh the old items
                // are cleared and 10 new ones are shown, then page 2 brings the list to 20.
                if (pageNum == 1) {
                    questionsAnswersArrayList.clear();
                }
                questionsAnswersArrayList.addAll(data);
                questtionsAdapter.notifyDataSetChanged();

            } else {
                // An empty page clears the list only when the total is 0; an empty later page with
                // a non-zero total leaves the shown items as they are.
                if (arrayBean.getTotal() == 0) {
                    if (questionsAnswersArrayList != null) {
                        questionsAnswersArrayList.clear();
                    }
                    questtionsAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onHistoriesQuestionsSuccess(BaseArrayBean<QuestionsAnswers> questionsAnswersBaseArrayBean) {
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (questionsAnswersBaseArrayBean.getCode() != 0) {
            ToastUtils.showToast(getActivity(), questionsAnswersBaseArrayBean.getMessage());
            return;
        }
        if (questionsAnswersBaseArrayBean != null) {
            List<QuestionsAnswers> data = questionsAnswersBaseArrayBean.getData();
            sendMessageToActivity(new IntentMsgBean(this.getClass().getName(), "SynthesizeQuestionsFragment", questionsAnswersBaseArrayBean.getTotal() + ""));
            if (data != null && data.size() > 0) {
                if (pageNum == 1) {
                    questionsAnswersArrayList.clear();
                }
                questionsAnswersArrayList.addAll(data);
                questtionsAdapter.notifyDataSetChanged();

            } else {
                if (questionsAnswersBaseArrayBean.getTotal() == 0) {
                    if (questionsAnswersArrayList != null) {
                        questionsAnswersArrayList.clear();
                    }
                    questtionsAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * This fragment shows only questions, so this and the other policy, video, document and
     * information callbacks of the contract do nothing.
     */
    @Override
    public void onHistoriesFavoritesSuccess(BaseArrayBean<PolicyListBean> policyHisFavorArrayBean) {

    }

    @Override
    public void onFavoritesSuccess(BaseArrayBean<PolicyListBean> policyArrayBaseBean) {

    }

    @Override
    public void onVideoSuccess(BaseArrayBean<VideoListBean> videoBaseArrayBean) {

    }

    @Override
    public void onHistoriesVideoSuccess(BaseArrayBean<VideoListBean> videoBaseArrayBean) {

    }


    /**
     * Only the presenter's list requests pass their failure on: the spinners stop, the reason is
     * shown, and a failed load-more gives its page back so the next one asks for it again.
     */
    @Override
    public void onError(String msg) {
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (pageNum > 1) {
            pageNum--;
        }
        ToastUtils.showToast(getActivity(), msg);
    }

    /**
     * Runs on the main thread because it changes the adapter's data. Only QUESTDETAILLIKE events
     * are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        switch (event.type) {
            case MessageEvent.QUESTDETAILLIKE: {
                //接收到点赞的更新
                LikeBean likeBean = (LikeBean) event.data;
                if (likeBean != null) {
                    // Only the first item whose question id matches is updated, and the method
                    // returns after one refresh; when nothing matches, the list is left unchanged.
                    for (int i = 0; i < questionsAnswersArrayList.size(); i++) {
                        QuestionsAnswers answers = questionsAnswersArrayList.get(i);
                        if (answers.getQuestionId() == likeBean.getQuestId()) {
                            answers.setIsLike(likeBean.isIslike());
                            answers.setLike(likeBean.getLikeCount());
                            questtionsAdapter.notifyDataSetChanged();
                            return;
                        }
                    }

                }
                break;
            }
        }
    }

    @Override
    public void onDocFavoritesList(BaseArrayBean<DocFavoritesListResp> docFavoritesListRespBaseArrayBean) {

    }

    @Override
    public void onRemoveFavoritesVideosSuccess(BaseObjectBean<Object> emptyBaseObjectBean) {

    }

    @Override
    public void onRemoveHistoriesVideosSuccess(BaseObjectBean<Object> emptyBaseObjectBean) {

    }

    @Override
    public void onDocHistoryList(BaseArrayBean<DocFavoritesListResp> docFavoritesListRespBaseArrayBean) {

    }

    @Override
    public void onInfomationFavoriteList(BaseArrayBean<InformationListResp> resp) {

    }

    @Override
    public void onInfomationHistoryList(BaseArrayBean<InformationListResp> resp) {

    }

    @Override
    public void onRemoveHistoryInformation(BaseObjectBean<Object> object) {

    }

    @Override
    public void onRemoveFavoritesInformation(BaseObjectBean<Object> object) {

    }

    @Override
    public void onDeleteFileHistory(BaseObjectBean<Object> emptyBaseObjectBean) {

    }

    @Override
    public void onDeleteFileFavorites(BaseObjectBean<Object> emptyBaseObjectBean) {

    }

    @Override
    public void onRemovePoliciesFavorites(BaseObjectBean<Object> emptyBaseObjectBean) {

    }

    @Override
    public void onRemovePoliciesHistories(BaseObjectBean<Object> emptyBaseObjectBean) {

    }

    @Override
    public void onRemoveQuestionsFavorites(BaseObjectBean<Object> emptyBaseObjectBean) {
        // On success the list is reloaded from page 1 directly rather than through getData, so the
        // deleted item disappears as the list is replaced.
        if (emptyBaseObjectBean.getCode()==0){
            ToastUtils.showToast(getContext(),"删除成功");
            pageNum=1;
            mPresenter.getQuestionsFavorites(userId+"",pageNum,pageSize);
        }else {
            // A failure shows the server's message only when it is non-empty; otherwise the
            // failure passes silently.
            if (emptyBaseObjectBean!=null&&!StringUtils.isEmpty(emptyBaseObjectBean.getMessage())) {
                ToastUtils.showToast(getContext(), "" + emptyBaseObjectBean.getMessage());
            }
        }

    }

    @Override
    public void onRemoveQuestionsHistories(BaseObjectBean<Object> emptyBaseObjectBean) {
        // Same flow as the favorites removal, reloading the history list from page 1 after a
        // successful delete.
        if (emptyBaseObjectBean.getCode()==0){
            ToastUtils.showToast(getContext(),"删除成功");
            pageNum=1;
            mPresenter.getQuestionsHistories(userId+"",pageNum,pageSize);
        }else {
            if (emptyBaseObjectBean!=null&&!StringUtils.isEmpty(emptyBaseObjectBean.getMessage())) {
                ToastUtils.showToast(getContext(), "" + emptyBaseObjectBean.getMessage());
            }
        }
    }
}
