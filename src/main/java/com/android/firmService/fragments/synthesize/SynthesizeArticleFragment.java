/*
 * Shows one user's policy list as a paged, pull-to-refresh list, taken from the history requests
 * when type is "zj" and from the favorites requests when it is "sc". onCreate restores type and
 * reads the user id. initView binds the views, attaches a new presenter, builds the list and loads
 * page 1. Refresh, load-more and deletes all go back through getData or the presenter. The two
 * policy-list callbacks then clear or extend the shared articleArrayList, depending on pageNum.
 * Any other type value makes getData and the delete branch send nothing.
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
import com.android.firmService.activitys.PolicyDetailActivity;
import com.android.firmService.adapter.synthesize.SynthesizeArticleAdapter;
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

public class SynthesizeArticleFragment extends BaseMvpFragment<SynthesizePresenter> implements SynthesizeContract.View {
    private Unbinder unbinder;

    @BindView(R.id.rv_news)
    RecyclerView rvNews;

    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;

    /**
     * Built over articleArrayList itself, so changing that list and calling notifyDataSetChanged
     * is what updates the rows.
     */
    private SynthesizeArticleAdapter articleAdapter;
    private QuestionsAnswers questionsAnswers;
    private int selectPosition;
    /**
     * Stays 0 when no id is stored, and requests still send it as "0".
     */
    private Integer userId = 0;
    ArrayList<PolicyListBean> articleArrayList = new ArrayList<>();
    /**
     * One-based page counter: on page 1 a successful response replaces the list, and on higher
     * pages it appends.
     */
    int pageNum = 1;
    int pageSize = 10;
    private String type;

    /**
     * The system recreates fragments through this no-argument constructor, which leaves type null
     * until onCreate reads it back from the saved state.
     */
    public SynthesizeArticleFragment() {
    }

    public SynthesizeArticleFragment(String type) {
        this.type = type;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under "type" so that onCreate can restore it after the fragment is recreated.
        outState.putString("type", type);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey("type")) {
            type = savedInstanceState.getString("type");
        }
        // The id is stored as a String with default "0". An empty or "0" value counts as logged
        // out: userId keeps 0 and a LOGINFAILURE event is posted.
        String string = (String) SharedPreferencesUtils.getParam(getContext(), "userid", "0");
        if (!TextUtils.isEmpty(string) && !string.equals("0")) {
            userId = Integer.parseInt(string);
        } else {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.LOGINFAILURE, null));
        }
    }


    @Override
    protected void initView(View view) {
        // EventBus throws if the same subscriber registers twice, and initView can run again for a
        // new view while onDestroy unregisters only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must come before initRecycler, because rvNews and rfLayout are null until ButterKnife
        // assigns them.
        unbinder = ButterKnife.bind(this, view);
        mPresenter = new SynthesizePresenter();
        mPresenter.attachView(this);
        initRecycler();
        // First load; pageNum is still 1 here unless a load-more ran for an earlier view.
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
        articleAdapter = new SynthesizeArticleAdapter(getActivity(), articleArrayList);
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvNews.setLayoutManager(wrapContentLinearLayoutManager);
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(articleAdapter);
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success handler clear the list before adding, so a
                // refresh replaces rather than duplicates rows.
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; a failed request gives it back (onError, or an
                // error code in onFavoritesSuccess).
                pageNum++;
                getData();
            }
        });


        articleAdapter.setOnClickLinster(new SynthesizeArticleAdapter.onClickLinster() {
            @Override
            public void itemClick(View v, int i, ArrayList<PolicyListBean> list) {

                // One listener serves both the row and its delete button, told apart by the
                // clicked view's id.
                int id = v.getId();
                //点击条目，进入详情
                if (id == R.id.llHomeList) {
                    // A policy item opens the detail screen with type "2" and any other item with
                    // "1", together with its policy id.
                    boolean isP = list.get(i).isPolicy();
                    int policyId = list.get(i).getPolicyId();
                    String typeTv;
                    if (isP) {
                        typeTv = "2";
                    } else {
                        typeTv = "1";
                    }
                    Intent intent = new Intent(getContext(), PolicyDetailActivity.class);
                    intent.putExtra("policyid", policyId);
                    intent.putExtra("type", typeTv);
                    startActivity(intent);
                    //点击删除按钮,删除浏览记录或收藏
                } else if (id == R.id.tvDelete) {
                    Log.e("type",type);
                    // Deletes by the row's history id under "zj" or its favorite id under "sc";
                    // the list itself only changes after the matching removal callback reloads
                    // page 1.
                    if ("zj".equals(type)) {
                        String historyId = list.get(i).getHistoryId();
                        mPresenter.deletePoliciesHistory(historyId);

                    } else if ("sc".equals(type)) {
                        String favoriteId = list.get(i).getFavoriteId();
                        mPresenter.deletePoliciesFavorites(favoriteId);

                    }

                }
            }
        });

    }

    /**
     * Sends the user id as a string together with the current pageNum and pageSize (10 per page).
     */
    private void getData() {
        if ("zj".equals(type)) {
            mPresenter.getPoliciesHistories(userId+"", pageNum, pageSize);
        } else if ("sc".equals(type)) {
            mPresenter.getPoliciesFavorites(userId+"", pageNum, pageSize);

        }

    }

    /**
     * The loading hooks do nothing; the refresh layout's spinners are stopped in the result
     * handlers instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * This and the other document, information, question and video callbacks are left empty,
     * because this fragment only requests policy histories and favorites.
     */
    @Override
    public void onDocFavoritesList(BaseArrayBean<DocFavoritesListResp> resp) {

    }

    @Override
    public void onDeleteFileFavorites(BaseObjectBean<Object> data) {

    }

    @Override
    public void onDocHistoryList(BaseArrayBean<DocFavoritesListResp> resp) {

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
    public void onDeleteFileHistory(BaseObjectBean<Object> data) {

    }

    @Override
    public void onQuestionsSuccess(BaseArrayBean<QuestionsAnswers> data) {

    }

    @Override
    public void onHistoriesQuestionsSuccess(BaseArrayBean<QuestionsAnswers> data) {

    }

    @Override
    public void onRemoveQuestionsFavorites(BaseObjectBean<Object> data) {

    }

    @Override
    public void onRemoveQuestionsHistories(BaseObjectBean<Object> data) {

    }

    @Override
    public void onVideoSuccess(BaseArrayBean<VideoListBean> data) {

    }

    @Override
    public void onHistoriesVideoSuccess(BaseArrayBean<VideoListBean> data) {

    }

    @Override
    public void onRemoveFavoritesVideosSuccess(BaseObjectBean<Object> data) {

    }

    @Override
    public void onRemoveHistoriesVideosSuccess(BaseObjectBean<Object> data) {

    }

    /**
     * Only the presenter's list requests pass their failure on: the spinners stop, the reason is
     * shown, and a failed load-more gives its page back so the next one asks for it again.
     */
    @Override
    public void onError(String msg) {
        // rfLayout may be null when no view is bound, and both spinners are stopped because either
        // a refresh or a load-more may be pending.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // For example, a failed request for page 3 sets pageNum back to 2, while page 1 stays 1.
        if (pageNum > 1) {
            pageNum--;
        }
        ToastUtils.showToast(getActivity(), msg);
    }

    /**
     * Handles a favorites page. If pageNum is 1 and 10 items arrive, the list is cleared and
     * refilled with 10 rows. A second page of 10 then makes 20. An empty page with a nonzero total
     * leaves the rows as they are, which is what load-more past the end gives.
     */
    @Override
    public void onFavoritesSuccess(BaseArrayBean<PolicyListBean> data) {
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // An error code counts as a failed load: the page is given back and the server message is
        // shown.
        if (data.getCode() != 0) {
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtils.showToast(getActivity(), data.getMessage());
            return;
        }
        if (data != null) {
            // Reports the server's total count to the host activity, tagged with this class's name
            // and "SynthesizeArticleFragment".
            sendMessageToActivity(new IntentMsgBean(getClass().getName(), "SynthesizeArticleFragment", data.getTotal() + ""));
            List<PolicyListBean> data1 = data.getData();
            if (data1 != null && data1.size() > 0) {
                if (pageNum == 1) {
                    articleArrayList.clear();
                }
                articleArrayList.addAll(data1);
                articleAdapter.notifyDataSetChanged();
            } else if (data.getTotal() == 0) {
                if (articleArrayList != null) {
                    articleArrayList.clear();
                }
                articleAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * After a successful delete, favorites are fetched again from page 1, which replaces the whole
     * list. On failure, a message is shown only when the server sent a non-empty one.
     */
    @Override
    public void onRemovePoliciesFavorites(BaseObjectBean<Object> data) {
        if (data.getCode() == 0) {
            ToastUtils.showToast(getContext(), "删除成功");
            pageNum = 1;
            mPresenter.getPoliciesFavorites(userId+"", pageNum, pageSize);
        } else {
            if (data != null && !StringUtils.isEmpty(data.getMessage())) {
                ToastUtils.showToast(getContext(), data.getMessage() + "");

            }
        }
    }

    @Override
    public void onRemovePoliciesHistories(BaseObjectBean<Object> data) {
        // Same as the favorites case, but it reloads the history list from page 1.
        if (data.getCode() == 0) {
            ToastUtils.showToast(getContext(), "删除成功");
            pageNum = 1;
            mPresenter.getPoliciesHistories(userId+"", pageNum, pageSize);
        } else {
            if (data != null && !StringUtils.isEmpty(data.getMessage())) {
                ToastUtils.showToast(getContext(), data.getMessage() + "");

            }
        }
    }

    /**
     * History counterpart of onFavoritesSuccess: it stops the spinners, reports the total to the
     * activity, then clears, appends to or empties the list by the same pageNum and total rules.
     */
    @Override
    public void onHistoriesFavoritesSuccess(BaseArrayBean<PolicyListBean> data) {
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }

        if (data.getCode() != 0) {
            ToastUtils.showToast(getActivity(), data.getMessage());
            return;
        }
        if (data != null) {
            List<PolicyListBean> data1 = data.getData();
            sendMessageToActivity(new IntentMsgBean(getClass().getName(), "SynthesizeArticleFragment", data.getTotal() + ""));
            if (data1 != null && data1.size() > 0) {
                if (pageNum == 1) {
                    articleArrayList.clear();
                }
                articleArrayList.addAll(data1);
                articleAdapter.notifyDataSetChanged();
            } else if (data.getTotal() == 0) {
                if (articleArrayList != null) {
                    articleArrayList.clear();
                }
                articleAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Delivered on the main thread for every MessageEvent posted while this fragment is
     * registered; only QUESTDETAILLIKE events carrying a LikeBean are looked at.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent messageEvent) {
        if (messageEvent.type == MessageEvent.QUESTDETAILLIKE) {
            LikeBean likeBean = (LikeBean) messageEvent.data;
            if (likeBean != null) {
                for (int i = 0; i < articleArrayList.size(); i++) {
                    PolicyListBean policyListBean = articleArrayList.get(i);
                }
            }

        }
    }

    @Override
    protected int getLayoutId() {
        // Layout that must contain rv_news and rf_layout for the view binding to succeed.
        return R.layout.fragment_synthesize;
    }


}
