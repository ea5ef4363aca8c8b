/*
 * Lists invitation records page by page with InvitationRankingRecordAdapter rows, fed by the same
 * presenter request as the count screen. initView binds views, attaches a new
 * InvitationFriendsPresenter, sets up the list and requests page 1. Replies come back through
 * getInvitationRecordList, which writes into dataAll. pageNum is shared between the refresh and
 * load-more listeners and that callback, and it decides both the page requested and whether the
 * reply replaces or extends the rows. Tapping a row's head image opens that user's
 * UserCenterActivity.
 */
package com.android.firmService.fragments.invitationfriends;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.InvitationRankingRecordAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.InvitationFriendsInfoBean;
import com.android.firmService.bean.InvitationRecordListBean;
import com.android.firmService.bean.InvitationTopBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.contract.InvitationFriendsContract;
import com.android.firmService.presenter.InvitationFriendsPresenter;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜
 */
public class InvitationFriendsReordFragment extends BaseMvpFragment<InvitationFriendsPresenter> implements InvitationFriendsContract.View {

    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    private InvitationRankingRecordAdapter invitationRecordAdapter;
    @BindView(R.id.ivEmptImage)
    ImageView ivEmptImage;
    @BindView(R.id.tvEmptContent)
    TextView tvEmptContent;
    private Unbinder unbinder;
    @BindView(R.id.llEmptData)
    LinearLayout llEmptData;

    /**
     * pageNum is 1-based: refresh sets it to 1 and load-more adds one; pageSize stays 10 for every
     * request.
     */
    int pageNum = 1;
    int pageSize = 10;

    /**
     * Accumulates all received rows in arrival order; it is the list given to the adapter and
     * indexed by click positions.
     */
    ArrayList<InvitationRecordListBean> dataAll = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invitation_friends_reord;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        mPresenter = new InvitationFriendsPresenter();
        // Attaching before the first request lets the presenter's replies reach this fragment.
        mPresenter.attachView(this);
        // The adapter and listeners must exist before getData, since the reply touches both.
        initRecyclerView();
        getData();
    }

    /**
     * Shared by the first load, refresh and load-more; the page sent is pageNum at the moment of
     * the call.
     */
    private void getData() {
        mPresenter.getInvitationRecordList(pageNum, pageSize);
    }

    private void initRecyclerView() {
        invitationRecordAdapter = new InvitationRankingRecordAdapter(getContext(), dataAll);

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        rvNews.setLayoutManager(layoutManager);
        // Without an item animator, the whole-list notify after each page redraws rows without
        // change animations.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(invitationRecordAdapter);
        //是否启用下拉刷新功能
        rfLayout.setEnableRefresh(false);
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh(rfLayout);
                // Page 1 makes the reply replace the current rows.
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // Raising the page first, e.g. from 2 to 3, makes the reply for page 3 append
                // below the existing rows.
                pageNum = pageNum + 1;
                getData();
            }
        });

        invitationRecordAdapter.setOnClickLinster(new InvitationRankingRecordAdapter.onClickLinster() {
            @Override
            public void itemClick(View view, int postion) {
                // A userId of 0 opens nothing; other ids go to UserCenterActivity as a String
                // extra, e.g. 7 as "7".
                int userId = dataAll.get(postion).getUserId();
                if (view.getId() == R.id.cirHead && userId!=0) {
                    Intent intent = new Intent(getContext(), UserCenterActivity.class);
                    intent.putExtra("userId", String.valueOf(userId));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * The other contract callbacks do nothing here.
     */
    @Override
    public void onSuccess(BaseObjectBean<LoginBean> data) {

    }

    @Override
    public void onError(String code) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void invitationTop(BaseArrayBean<InvitationTopBean> data) {

    }

    @Override
    public void getInvitationRecordList(BaseArrayBean<InvitationRecordListBean> data) {
        // Both spinners are finished because the reply may come from either a refresh or a
        // load-more; rfLayout is null after unbind, so the check skips this.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // Only code 0 with at least one row changes state; a null reply, another code or an empty
        // page leaves dataAll and the adapter untouched.
        if (data != null && data.getCode() == 0) {
            List<InvitationRecordListBean> list = data.getData();
            if (list != null && list.size() > 0) {
                llEmptData.setVisibility(View.GONE);
                // Page 1 clears the old rows first; later pages are appended.
                if (pageNum == 1) {
                    dataAll.clear();
                }
                dataAll.addAll(list);
                invitationRecordAdapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void invitationInfo(BaseObjectBean<InvitationFriendsInfoBean> data) {

    }
}
