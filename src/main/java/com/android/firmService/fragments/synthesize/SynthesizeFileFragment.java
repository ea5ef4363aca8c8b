/*
 * Shows a document list in a paged view with pull-to-refresh and load-more: either browsing
 * history or favorites, depending on the type string passed in. View setup binds the layout,
 * attaches a SynthesizePresenter and asks for page 1. The presenter answers through the contract
 * callbacks, which fill the one shared list the adapter draws from. The pageNum field is shared
 * between requests and responses: refresh and deletions set it to 1 so the next response replaces
 * the list, load-more raises it so the response appends, and a failure lowers it again. Of the
 * contract callbacks, only the document list, document delete and error ones have code; the rest
 * have empty bodies.
 */
package com.android.firmService.fragments.synthesize;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.activitys.ContractDetailActivity;
import com.android.firmService.adapter.synthesize.SynthesizeFileAdapter;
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

/**
 * 文件的足迹（zj）/收藏（sc）列表
 */
public class SynthesizeFileFragment extends BaseMvpFragment<SynthesizePresenter> implements SynthesizeContract.View {


    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;

    /**
     * Created over docFavoritesList itself, so the response handlers change that list in place and
     * then notify the adapter. Replacing the list object would leave the adapter drawing the old
     * one.
     */
    private SynthesizeFileAdapter synthesizeFileAdapter;
    private Integer userId = 0;
    /**
     * The one list behind the adapter; it holds every page loaded so far, in order.
     */
    ArrayList<DocFavoritesListResp> docFavoritesList = new ArrayList<>();
    /**
     * Starts at 1 and names the page most recently asked for; it is lowered again when that
     * request fails.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Picks the list: "zj" is history and "sc" is favorites. Any other value, or null, makes
     * getData and delete clicks do nothing.
     */
    private String type;
    @BindView(R.id.ivEmptImage)
    ImageView ivEmptImage;
    @BindView(R.id.tvEmptContent)
    TextView tvEmptContent;
    @BindView(R.id.llEmptData)
    LinearLayout llEmptData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_synthesize;
    }

    public SynthesizeFileFragment() {
    }

    /**
     * The system recreates fragments with the no-argument constructor, which is why type is also
     * kept in the saved instance state.
     */
    public SynthesizeFileFragment(String type) {
        this.type = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the no-argument constructor leaves type null, so it is read back from
        // the saved bundle; the current value is kept if the key is absent.
        if (savedInstanceState != null) {
            type = savedInstanceState.getString("type", type);
        }
        // A missing or "0" user id counts as not logged in, and a LOGINFAILURE event is posted
        // instead of parsing it. The list requests are still made in initView.
        String userid = (String) SharedPreferencesUtils.getParam(getContext(), "userid", "0");
        if (!TextUtils.isEmpty(userid) && !userid.equals("0")) {
            userId = Integer.parseInt(userid);
        } else {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.LOGINFAILURE, null));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type", type);
    }

    @Override
    protected void initView(View view) {
        // initView can run again on the same instance when its view is rebuilt, and EventBus
        // refuses a second registration of one subscriber, hence the check. Unregistering waits
        // for onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Binding must come before initRecycler, which uses rvNews and rfLayout, and the presenter
        // must be attached before getData calls it.
        ButterKnife.bind(this, view);
        mPresenter = new SynthesizePresenter();
        mPresenter.attachView(this);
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
        synthesizeFileAdapter = new SynthesizeFileAdapter(getActivity(), docFavoritesList);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(linearLayoutManager);
        // With no item animator, the full notifyDataSetChanged redraw after each page is not
        // animated.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(synthesizeFileAdapter);
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting pageNum to 1 makes the response handler clear the list before adding,
                // so a refresh replaces the rows instead of appending a second copy.
                refresh(rfLayout);
                pageNum = 1;
                getData();

            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // The page is advanced before the request; the response handler treats any page
                // other than 1 as an append, and a failed request gives it back (onError, or an
                // error code).
                pageNum++;
                getData();
            }
        });
        synthesizeFileAdapter.setOnClickLinster(new SynthesizeFileAdapter.onClickLinster() {
            @Override
            public void itemClick(View view, int position, ArrayList<DocFavoritesListResp> docFavoritesList) {

                // The adapter passes back its own list and the clicked position. The row body
                // opens the detail screen with the item's id; the delete button removes the item
                // by its history id.
                switch (view.getId()) {
                    case R.id.item_ll:
                        Intent intent = new Intent(getContext(), ContractDetailActivity.class);
                        intent.putExtra("id", docFavoritesList.get(position).getId());
                        startActivity(intent);
                        break;
                    case R.id.tvDelete:
                        Log.e("type", type);
                        // Both branches delete by getHistoryId. The reply arrives in
                        // onDeleteFileHistory or onDeleteFileFavorites, which reload from page 1.
                        if ("zj".equals(type)) {
                            //删除历史
                            String historyId = docFavoritesList.get(position).getHistoryId();
                            mPresenter.deleteFileHistory(historyId);

                        } else if ("sc".equals(type)) {
                            //删除收藏
                            String historyId = docFavoritesList.get(position).getHistoryId();
                            mPresenter.deleteFileFavorites(historyId);

                        }

                        break;
                    default:
                        break;

                }
            }


        });
    }

    /**
     * Sends the request for the current pageNum. The result comes back asynchronously in
     * onDocHistoryList, onDocFavoritesList or onError.
     */
    private void getData() {
        if ("zj".equals(type)) {
            mPresenter.getDocHistoryList(pageNum, pageSize);
        } else if ("sc".equals(type)) {
            mPresenter.getDocFavoritesList(pageNum, pageSize);

        }

    }

    @Override
    public void onDocFavoritesList(BaseArrayBean<DocFavoritesListResp> baseArrayBean) {
        // Both spinners are stopped on every reply, success or not, since either refresh or
        // load-more may have started this request.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // A non-zero code is a failed request, so the page raised by load-more is given back. For
        // example, pageNum 3 returns to 2, and the next load-more asks for page 3 again; page 1 is
        // never lowered.
        if (baseArrayBean.getCode() != 0) {
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtils.showToast(getActivity(), baseArrayBean.getMessage());
            return;
        }
        if (baseArrayBean != null) {
            List<DocFavoritesListResp> data = baseArrayBean.getData();
            // The host activity receives the server's total, not the number of rows loaded, as a
            // string: for example "15" even when only 10 rows are shown.
            sendMessageToActivity(new IntentMsgBean(getClass().getName(), "SynthesizeFileFragment", baseArrayBean.getTotal() + ""));  //数量
            if (data != null && data.size() > 0) {
                llEmptData.setVisibility(llEmptData.GONE);
                // Page 1 replaces the list; any later page appends to it.
                if (pageNum == 1) {
                    docFavoritesList.clear();
                }
                docFavoritesList.addAll(data);
                synthesizeFileAdapter.notifyDataSetChanged();
            } else {
                // An empty page with a non-zero total is a load-more past the end and leaves the
                // list and pageNum as they are. For example, with a total of 15 at 10 per page,
                // page 3 comes back empty and the next load-more asks for page 4. Only a total of
                // 0 clears the list and shows the empty view.
                if (baseArrayBean.getTotal() == 0) {
                    llEmptData.setVisibility(llEmptData.VISIBLE);
                    if (docFavoritesList != null) {
                        docFavoritesList.clear();
                    }
                    synthesizeFileAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public void onDocHistoryList(BaseArrayBean<DocFavoritesListResp> baseArrayBean) {
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (baseArrayBean.getCode() != 0) {
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtils.showToast(getActivity(), baseArrayBean.getMessage());
            return;
        }
        if (baseArrayBean != null) {
            List<DocFavoritesListResp> data = baseArrayBean.getData();
            sendMessageToActivity(new IntentMsgBean(getClass().getName(), "SynthesizeFileFragment", baseArrayBean.getTotal() + ""));  //数量
            if (data != null && data.size() > 0) {
                llEmptData.setVisibility(llEmptData.GONE);
                if (pageNum == 1) {
                    docFavoritesList.clear();
                }
                docFavoritesList.addAll(data);
                synthesizeFileAdapter.notifyDataSetChanged();
            } else {
                if (baseArrayBean.getTotal() == 0) {
                    llEmptData.setVisibility(llEmptData.VISIBLE);
                    if (docFavoritesList != null) {
                        docFavoritesList.clear();
                    }
                    synthesizeFileAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public void onDeleteFileFavorites(BaseObjectBean<Object> baseObjectBean) {
        // After a successful delete, the favorites list is reloaded from page 1. The removed row
        // goes, and rows from later pages are dropped until they are loaded again.
        if (baseObjectBean.getCode() == 0) {
            ToastUtils.showToast(getContext(), "删除成功");
            pageNum = 1;
            mPresenter.getDocFavoritesList(pageNum, pageSize);
        } else {
            if (baseObjectBean != null) {
                // On failure, a message is shown only when the server sent a non-empty one.
                if (!StringUtils.isEmpty(baseObjectBean.getMessage())) {
                    ToastUtils.showToast(getContext(), baseObjectBean.getMessage() + "");
                }
            }

        }
    }

    @Override
    public void onDeleteFileHistory(BaseObjectBean<Object> baseObjectBean) {
        // Like onDeleteFileFavorites, but reloads the history list from page 1.
        if (baseObjectBean.getCode() == 0) {
            ToastUtils.showToast(getContext(), "删除成功");
            pageNum = 1;
            mPresenter.getDocHistoryList(pageNum, pageSize);
        } else {
            if (baseObjectBean != null) {
                if (!StringUtils.isEmpty(baseObjectBean.getMessage())) {
                    ToastUtils.showToast(getContext(), baseObjectBean.getMessage() + "");
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        // Only QUESTDETAILLIKE events are looked at; their payload is read as a LikeBean.
        if (event.type == MessageEvent.QUESTDETAILLIKE) {
            LikeBean data = (LikeBean) event.data;
        }
    }

    /**
     * The question, information, video and policy callbacks of the shared contract have empty
     * bodies; this fragment never makes those requests.
     */
    @Override
    public void onQuestionsSuccess(BaseArrayBean<QuestionsAnswers> questionsAnswersBaseArrayBean) {

    }

    @Override
    public void onInfomationHistoryList(BaseArrayBean<InformationListResp> informationListRespBaseArrayBean) {

    }

    @Override
    public void onInfomationFavoriteList(BaseArrayBean<InformationListResp> informationListRespBaseArrayBean) {

    }

    @Override
    public void onVideoSuccess(BaseArrayBean<VideoListBean> videoListBeanBaseArrayBean) {

    }

    @Override
    public void onFavoritesSuccess(BaseArrayBean<PolicyListBean> policyListBeanBaseArrayBean) {

    }

    //****************************************接口方法-------删除**********************************************************
    @Override
    public void onRemoveQuestionsFavorites(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void onRemoveQuestionsHistories(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void onRemoveFavoritesInformation(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void onRemoveHistoryInformation(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void onRemoveFavoritesVideosSuccess(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void onRemoveHistoriesVideosSuccess(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void onRemovePoliciesFavorites(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void onRemovePoliciesHistories(BaseObjectBean<Object> objectBaseObjectBean) {

    }


    @Override
    public void onHistoriesQuestionsSuccess(BaseArrayBean<QuestionsAnswers> questionsAnswersBaseArrayBean) {

    }

    @Override
    public void onHistoriesVideoSuccess(BaseArrayBean<VideoListBean> videoListBeanBaseArrayBean) {

    }

    @Override
    public void onHistoriesFavoritesSuccess(BaseArrayBean<PolicyListBean> policyListBeanBaseArrayBean) {

    }

    /**
     * No separate loading indicator is used; the refresh layout's spinner, stopped in the response
     * handlers, is the only progress shown.
     */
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
    public void onError(String strMsg) {
        // rfLayout is null once the view bindings are cleared, so a reply arriving after that
        // skips the spinners.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (pageNum > 1) {
            pageNum--;
        }
        ToastUtils.showToast(getActivity(), strMsg);
    }
}
