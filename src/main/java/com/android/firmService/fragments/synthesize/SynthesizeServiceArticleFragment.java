/*
 * Shows a paged, pull-to-refresh list of information articles taken from either the viewing
 * history or the favorites, picked by the type string given to the constructor and kept across
 * recreation through saved state. initView binds the views, attaches a new SynthesizePresenter,
 * sets up the list and sends the first request. getData picks the presenter call from type, using
 * the shared pageNum and pageSize. The presenter answers through the list callbacks, which stop
 * the spinners, replace or extend articleArrayList, switch the empty-state view and report the
 * total to the activity. Tapping a row opens it in a web view, while tapping delete sends a
 * removal request whose callback updates or reloads the list.
 */
package com.android.firmService.fragments.synthesize;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.MWebViewActivity;
import com.android.firmService.adapter.synthesize.SynthesizeServiceArticleAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.IntentMsgBean;
import com.android.firmService.bean.PolicyListBean;
import com.android.firmService.bean.QuestionsAnswers;
import com.android.firmService.bean.RemoveInfomationReq;
import com.android.firmService.bean.VideoListBean;
import com.android.firmService.bean.net_bean.DocFavoritesListResp;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.mvp.synthesize.SynthesizeContract;
import com.android.firmService.mvp.synthesize.SynthesizePresenter;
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

public class SynthesizeServiceArticleFragment extends BaseMvpFragment<SynthesizePresenter> implements SynthesizeContract.View {

    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    private Unbinder unbinder;
    private SynthesizeServiceArticleAdapter articleAdapter;

    /**
     * This same list instance is handed to the adapter in initRecycler, so it is only ever changed
     * in place, never reassigned; the adapter notify calls then show those changes.
     */
    ArrayList<InformationListResp> articleArrayList = new ArrayList<>();

    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    /**
     * Pages start at 1. Refresh and removals reset it to 1, load-more moves it forward, and a
     * failed request moves it back, but never below 1.
     */
    int pageNum = 1;
    int pageSize = 10;

    @BindView(R.id.ivEmptImage)
    ImageView ivEmptImage;
    @BindView(R.id.tvEmptContent)
    TextView tvEmptContent;
    @BindView(R.id.llEmptData)
    LinearLayout llEmptData;
    /**
     * Only "zj" and "sc" lead to requests or deletions; with any other value, or null, getData and
     * the delete branch do nothing.
     */
    private String type;
    /**
     * Set on every click, including plain opens; onRemoveHistoryInformation reads it to know which
     * row to drop.
     */
    private int selectPosition;

    /**
     * Leaves type null unless onCreate restores it from saved state; with a null type no list is
     * ever requested.
     */
    public SynthesizeServiceArticleFragment() {
    }

    public SynthesizeServiceArticleFragment(String type){
        this.type = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The default argument keeps the constructor's value when the bundle holds no "type"
            // entry.
            type = savedInstanceState.getString("type", type);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type", type);
    }

    @Override
    protected void initView(View view) {
        // The guard stops a repeated call from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must run before initRecycler, because binding is what fills rvNews and rfLayout.
        unbinder = ButterKnife.bind(this, view);
        mPresenter = new SynthesizePresenter();
        // Lets the presenter deliver its results through the SynthesizeContract.View callbacks
        // below.
        mPresenter.attachView(this);
        initRecycler();
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_synthesize;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the destroyed fragment no longer receives
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
    }

    private void initRecycler() {
        articleAdapter = new SynthesizeServiceArticleAdapter(getActivity(), articleArrayList);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(manager);
        // With no item animator, removals and full rebinds show at once instead of being animated.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(articleAdapter);
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh(rfLayout);
                // Resetting to page 1 makes the list callback clear the old rows before adding the
                // new ones.
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMore(rfLayout);
                // Load-more advances the page before the request; a failed request gives it back
                // (onError, or an error code in the list callbacks).
                pageNum ++;
                getData();
            }
        });


        articleAdapter.setOnClickLinster(new SynthesizeServiceArticleAdapter.onClickLinster() {
            @Override
            public void itemClick(View view, int position, ArrayList<InformationListResp> list) {
                selectPosition = position;
                switch (view.getId()){
                    case R.id.llHomeList:
                        InformationListResp resp = list.get(position);
                        Intent mIntent = new Intent(mContext, MWebViewActivity.class);
                        mIntent.putExtra("openUrl", resp.getPageUrl());
                        // The id is sent as a string, built by concatenating it with an empty
                        // string.
                        mIntent.putExtra("detailId", "" + resp.getInformationId());
                        mIntent.putExtra("type", 1);
                        mIntent.putExtra("titleName", resp.getCategoryName());
                        startActivity(mIntent);

                        break;
                    case R.id.tvDelete:
                        Log.e("type",type);
                        // Each delete request is answered by the matching removal callback:
                        // history by onRemoveHistoryInformation, favorites by
                        // onRemoveFavoritesInformation.
                        if("zj".equals(type)) {
                            String s = list.get(position).getInformationId();
                            RemoveInfomationReq req = new RemoveInfomationReq();
                            req.setInformationId(s);
                            mPresenter.removeHistoryInformation(req);
                        }else if("sc".equals(type)) {
                            String s = list.get(position).getInformationId();
                            RemoveInfomationReq req = new RemoveInfomationReq();
                            req.setInformationId(s);
                            mPresenter.removeFavoritesInformation(req);
                        }
                        break;
                }

            }
        });
    }

    private void getData() {
        // "zj" lists the viewing history, "sc" the favorites
        if("zj".equals(type)){
            mPresenter.getInfomationHistoryList(pageNum, pageSize);
        } else if("sc".equals(type)){
            mPresenter.getInfomationFavoriteList(pageNum, pageSize);
        }
    }

    @Override
    public void onHistoriesQuestionsSuccess(BaseArrayBean<QuestionsAnswers> responseBean) {

    }

    @Override
    public void onQuestionsSuccess(BaseArrayBean<QuestionsAnswers> responseBean) {

    }

    @Override
    public void onHistoriesFavoritesSuccess(BaseArrayBean<PolicyListBean> responseBean) {

    }

    @Override
    public void onFavoritesSuccess(BaseArrayBean<PolicyListBean> responseBean) {

    }

    @Override
    public void onHistoriesVideoSuccess(BaseArrayBean<VideoListBean> responseBean) {

    }

    @Override
    public void onVideoSuccess(BaseArrayBean<VideoListBean> responseBean) {

    }

    @Override
    public void onRemoveHistoriesVideosSuccess(BaseObjectBean<Object> responseBean) {

    }

    @Override
    public void onRemoveFavoritesVideosSuccess(BaseObjectBean<Object> responseBean) {

    }

    @Override
    public void onRemoveQuestionsFavorites(BaseObjectBean<Object> responseBean) {

    }

    @Override
    public void onRemoveQuestionsHistories(BaseObjectBean<Object> responseBean) {

    }

    @Override
    public void onRemovePoliciesHistories(BaseObjectBean<Object> responseBean) {

    }

    @Override
    public void onRemovePoliciesFavorites(BaseObjectBean<Object> responseBean) {

    }

    @Override
    public void onInfomationHistoryList(BaseArrayBean<InformationListResp> responseBean) {
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // A non-zero code shows the server message and leaves the current list untouched; a failed
        // later page is given back.
        if (responseBean.getCode() != 0) {
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtils.showToast(getActivity(), responseBean.getMessage());
            return;
        }
        if (responseBean != null) {
            List<InformationListResp> datas = responseBean.getData();
            // The total goes to the host activity on every successful response, including empty
            // pages.
            sendMessageToActivity(new IntentMsgBean(getClass().getName(), "SynthesizeServiceArticleFragment",
                    responseBean.getTotal() + ""));
            if (datas != null && datas.size() > 0) {
                llEmptData.setVisibility(View.GONE);
                // Page 1 replaces the list and later pages append to it. For example, a refresh
                // that returns 10 items leaves 10 rows, and a load-more of page 2 with 10 more
                // makes 20.
                if (pageNum == 1) {
                    articleArrayList.clear();
                }
                articleArrayList.addAll(datas);
                articleAdapter.notifyDataSetChanged();
            } else {
                // An empty page with a non-zero total, such as a load-more past the last page,
                // leaves the rows as they are; only a total of 0 clears them and shows the empty
                // view.
                if (responseBean.getTotal() == 0) {
                    llEmptData.setVisibility(View.VISIBLE);
                    if (articleArrayList != null) articleArrayList.clear();
                    articleAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onRemoveHistoryInformation(BaseObjectBean<Object> responseBean) {
        // History rows are removed locally at selectPosition, with no new request. For example, if
        // 3 rows are shown and one is deleted, 2 remain on screen.
        if (responseBean.getCode() == 0) {
            ToastUtils.showToast(getContext(), "删除成功");
            articleArrayList.remove(selectPosition);
            articleAdapter.notifyItemRemoved(selectPosition);
            articleAdapter.notifyDataSetChanged();
            // Only when the last row is gone does it reload page 1, so that any rows still on the
            // server, or the empty view, appear.
            if(articleArrayList.size() == 0){
                pageNum = 1;
                getData();
            }
        } else {
            // A failure with an empty message shows nothing.
            if (responseBean != null && !StringUtils.isEmpty(responseBean.getMessage())) {
                ToastUtils.showToast(getContext(), "" + responseBean.getMessage());
            }
        }
    }

    /**
     * Handles favorites pages exactly as onInfomationHistoryList handles history pages, including
     * the page rollback and the empty-state rules.
     */
    @Override
    public void onInfomationFavoriteList(BaseArrayBean<InformationListResp> responseBean) {
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (responseBean.getCode() != 0) {
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtils.showToast(getActivity(), responseBean.getMessage());
            return;
        }
        if (responseBean != null) {
            List<InformationListResp> datas = responseBean.getData();
            sendMessageToActivity(new IntentMsgBean(getClass().getName(), "SynthesizeServiceArticleFragment",
                    responseBean.getTotal() + ""));
            if (datas != null && datas.size() > 0) {
                llEmptData.setVisibility(View.GONE);
                if (pageNum == 1) {
                    articleArrayList.clear();
                }
                articleArrayList.addAll(datas);
                articleAdapter.notifyDataSetChanged();
            } else {
                if (responseBean.getTotal() == 0) {
                    llEmptData.setVisibility(View.VISIBLE);
                    if (articleArrayList != null) articleArrayList.clear();
                    articleAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onRemoveFavoritesInformation(BaseObjectBean<Object> responseBean) {
        // Unlike history, a favorites deletion reloads page 1 from the server instead of removing
        // the row locally. Rows loaded from later pages disappear until the user loads more again.
        if (responseBean.getCode() == 0) {
            ToastUtils.showToast(getContext(), "删除成功");
            pageNum = 1;
            mPresenter.getInfomationFavoriteList(pageNum, pageSize);
        } else {
            if (responseBean != null && !StringUtils.isEmpty(responseBean.getMessage())) {
                ToastUtils.showToast(getContext(), "" + responseBean.getMessage());
            }
        }
    }

    @Override
    public void onDocHistoryList(BaseArrayBean<DocFavoritesListResp> responseBean) {

    }

    @Override
    public void onDocFavoritesList(BaseArrayBean<DocFavoritesListResp> responseBean) {

    }

    @Override
    public void onDeleteFileHistory(BaseObjectBean<Object> responseBean) {

    }

    @Override
    public void onDeleteFileFavorites(BaseObjectBean<Object> responseBean) {

    }
}
