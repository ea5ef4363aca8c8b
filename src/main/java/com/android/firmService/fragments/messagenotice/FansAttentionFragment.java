/*
 * Shows a paged list of follow notifications and lets the user delete one, open the sender's
 * profile, or toggle following the sender. initView binds the views, attaches a MsgPresenter and
 * requests page 1. The presenter answers through the MsgContract.View callbacks, but only
 * onNotifyList, onFollowSuccess and onRemoveNotify do anything here. pageNum is shared state:
 * pull-to-refresh resets it to 1, load-more increments it, and onNotifyList reads it to choose
 * between replacing and appending rows. operationUserId carries the sender of the last follow tap
 * into onFollowSuccess, which flips that row's status locally instead of reloading.
 */
package com.android.firmService.fragments.messagenotice;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.msg.NotifyListFansAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.bean.net_bean.MsgListResp;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.bean.net_bean.NotifyListResp;
import com.android.firmService.bean.net_bean.NotifyMessageResp;
import com.android.firmService.bean.net_bean.NotifyNumberResp;
import com.android.firmService.bean.net_bean.NotifyRemoveReq;
import com.android.firmService.mvp.msg.MsgContract;
import com.android.firmService.mvp.msg.MsgPresenter;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FansAttentionFragment extends BaseMvpFragment<MsgPresenter> implements MsgContract.View {

    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.llEmptData)
    LinearLayout llEmptData;
    @BindView(R.id.ivEmptImage)
    ImageView ivEmptImage;
    @BindView(R.id.tvEmptContent)
    TextView tvEmptContent;

    /**
     * Page index sent with each request; while it is 1, the next onNotifyList result replaces the
     * rows instead of being appended.
     */
    int pageNum = 1;
    /**
     * Number of rows requested per page.
     */
    int pageSize = 10;
    private NotifyListFansAdapter notifyListFansAdapter;
    /**
     * Rows given to the adapter; click positions index straight into this list, so it has to match
     * what the adapter shows.
     */
    ArrayList<NotifyListResp> notifyList = new ArrayList<>();
    private NotifyListResp notifyListResp;
    /**
     * Sender id of the row whose follow control was tapped last, read in onFollowSuccess to find
     * the row to update; empty until the first follow tap.
     */
    private String operationUserId = "";


    @Override
    protected void initView(View rootView) {
        ButterKnife.bind(this, rootView);
        // The presenter is created and attached before any request, so getData below has a view to
        // report to.
        mPresenter = new MsgPresenter();
        mPresenter.attachView(this);
        initRecycler();
        getData();
    }

    /**
     * Requests page pageNum of FOLLOW notifications; the reply arrives in onNotifyList.
     */
    private void getData() {
        mPresenter.getNotifyList("FOLLOW", "", pageNum, pageSize);
    }

    private void initRecycler() {
        notifyListFansAdapter = new NotifyListFansAdapter(getContext(), notifyList);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvNews.setLayoutManager(layoutManager);
        // Item animations are off; rows are redrawn with notifyDataSetChanged.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(notifyListFansAdapter);
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfLayout);
                // Set to 1 before the request so that onNotifyList clears the old rows when the
                // reply arrives.
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // Moves to the next page, which onNotifyList appends because pageNum is then above
                // 1; if that page comes back empty the counter still stays advanced.
                pageNum++;
                getData();
            }
        });
        notifyListFansAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // notifyId identifies the notification to delete; senderId is the user for the
                // profile and follow actions.
                NotifyListResp beanNew = notifyList.get(position);
                String notifyId = beanNew.getNotifyId();
                String senderId = beanNew.getSenderId();
                switch (view.getId()) {
                    // The deletion goes to the server; the list is reloaded in onRemoveNotify, not
                    // edited here.
                    case R.id.tvDelete:
                        NotifyRemoveReq removeReq = new NotifyRemoveReq();
                        removeReq.setNotifyId(notifyId);
                        mPresenter.removeNotify(removeReq);
                        break;
                    case R.id.cirHead:
                        Intent intent = new Intent(getContext(), UserCenterActivity.class);
                        intent.putExtra("userId", senderId);
                        startActivity(intent);
                        break;
                    case R.id.ll_bg:
                        FollowReq followReq = new FollowReq();
                        followReq.setUserId(senderId);
                        // Stored before the call so that onFollowSuccess knows which row to flip.
                        operationUserId = senderId;
                        mPresenter.follow(followReq);
                        break;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_message;
    }

    @Override
    public void onMsgListSuccess(BaseArrayBean<MsgListResp> baseBean) {

    }

    @Override
    public void getNewMessageNum(BaseObjectBean<NotifyNumberResp> baseBean) {

    }

    @Override
    public void onNotifyList(BaseArrayBean<NotifyListResp> listBaseBean) {
        // Both indicators are stopped before the error check, so a failed reply still ends the
        // spinner.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // A nonzero code is a failure: the server message is shown and the rows stay as they are.
        if (listBaseBean.getCode() != 0) {
            ToastUtils.showToast(getContext(), listBaseBean.getMessage());
            return;
        }
        if (listBaseBean == null) return;
        List<NotifyListResp> listRowsBean = listBaseBean.getData();
        if (listRowsBean != null && listRowsBean.size() > 0) {
            rvNews.setVisibility(View.VISIBLE);
            llEmptData.setVisibility(View.GONE);
            // Page 1 replaces the rows and later pages append, e.g. a refresh with 12 old rows and
            // a 10-row reply leaves 10 rows.
            if (pageNum == 1) notifyList.clear();
            notifyList.addAll(listRowsBean);
            notifyListFansAdapter.notifyDataSetChanged();
        } else {
            // An empty page with total 0 means there are no notifications, so the rows are emptied
            // and the placeholder shown; an empty page with a nonzero total, such as a load-more
            // past the end, leaves the current rows untouched.
            if (listBaseBean.getTotal() == 0) {
                if (notifyList != null) {
                    notifyList.clear();
                }
                rvNews.setVisibility(View.GONE);
                llEmptData.setVisibility(View.VISIBLE);
                notifyListFansAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> listBaseBean) {
        // Only a non-null reply with a nonzero code counts as failure; a null reply goes on to the
        // local update.
        if (listBaseBean != null && listBaseBean.getCode() != 0) {
            ToastUtils.showToast(getContext(), listBaseBean.getMessage());
            return;
        }
        // Flips the status of the first row whose sender matches operationUserId in place, so the
        // page does not need to be fetched again.
        if (!StringUtils.isEmpty(operationUserId)) {
            boolean canNotifyAdapter = false;
            for (int i = 0; i < notifyList.size(); i++) {
                if (operationUserId.equals(notifyList.get(i).getSenderId())) {
                    notifyList.get(i).setFollowStatus(setStatus(notifyList.get(i).getFollowStatus()));
                    canNotifyAdapter = true;
                    break;
                }
            }
            // Redraws only when a matching row was changed.
            if (canNotifyAdapter) {
                notifyListFansAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onNotifyNumberSuccess(BaseObjectBean<NotifyNumberResp> baseObjectBean) {
    }

    @Override
    public void onNotifyMessage(BaseArrayBean<NotifyMessageResp> listBaseBean) {

    }

    @Override
    public void onRemoveNotify(BaseObjectBean<Object> objectBaseBean) {
        // On success the list is fetched again from page 1, so the deleted row disappears and
        // paging starts over.
        if (objectBaseBean.getCode() == 0) {
            ToastUtils.showToast(getContext(), "删除成功");
            pageNum = 1;
            getData();
        } else {
            // On failure a toast appears only when the server sent a non-empty message.
            if (objectBaseBean != null) {
                if (!StringUtils.isEmpty(objectBaseBean.getMessage())) {
                    ToastUtils.showToast(getContext(), "" + objectBaseBean.getMessage());
                }

            }
        }
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Swaps MUTUAL_FOLLOW with FOLLOWED_ME and FOLLOWED_USER with UNFOLLOW, e.g. a row at
     * FOLLOWED_ME becomes MUTUAL_FOLLOW after a successful follow; any other value is returned
     * unchanged.
     */
    private String setStatus(String followStatus) {
        if (followStatus.equals("MUTUAL_FOLLOW")) {
            return "FOLLOWED_ME";
        } else if (followStatus.equals("FOLLOWED_USER")) {
            return "UNFOLLOW";
        } else if (followStatus.equals("FOLLOWED_ME")) {
            return "MUTUAL_FOLLOW";
        } else if (followStatus.equals("UNFOLLOW")) {
            return "FOLLOWED_USER";
        }
        return followStatus;
    }
}
