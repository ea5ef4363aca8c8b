/*
 * Shows the invitation records as a paged list in a RecyclerView, with pull-to-refresh and
 * load-more. initView binds the views, attaches an InvitationPresenter, sets up the list and
 * requests the first page. Each request sends the current pageNum with a page size of 10. The
 * presenter answers through invitationRecord, which writes the page into dataAll, the list the
 * adapter shows. Tapping a row's avatar opens that user's UserCenterActivity.
 */
package com.android.firmService.fragments;

import android.content.Intent;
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
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.InvitationRecordAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.InvitationExchangeRecordBean;
import com.android.firmService.bean.InvitationInfoBean;
import com.android.firmService.bean.InvitationRecordBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.contract.InvitationContract;
import com.android.firmService.presenter.InvitationPresenter;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请记录列表 Fragment
 */
public class InvitationCountFragment extends BaseMvpFragment<InvitationPresenter> implements InvitationContract.View {

    private Unbinder unbinder;

    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.llEmptData)
    LinearLayout llEmptData;
    @BindView(R.id.ivEmptImage)
    ImageView ivEmptImage;
    @BindView(R.id.tvEmptContent)
    TextView tvEmptContent;
    private InvitationRecordAdapter invitationRecordAdapter;
    /**
     * Shared by reference with InvitationRecordAdapter: records are added here and the adapter is
     * then notified, and click positions index into this list.
     */
    ArrayList<InvitationRecordBean> dataAll = new ArrayList<>();
    /**
     * pageNum is 1-based, reset to 1 on refresh and raised by one on each load-more; pageSize
     * stays at 10.
     */
    int pageNum = 1, pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invitation_count;
    }

    @Override
    protected void initView(View mainView) {
        unbinder = ButterKnife.bind(this, mainView);
        mPresenter = new InvitationPresenter();
        mPresenter.attachView(this);
        initRecyclerView();
        getData();
    }

    /**
     * 获取分页数据
     */
    private void getData() {
        // Requests the page named by the current pageNum, so callers set pageNum before calling.
        mPresenter.getInvitationRecord(pageNum, pageSize);
    }

    /**
     * 设置适配器
     */
    private void initRecyclerView() {
        // 获取适配器
        invitationRecordAdapter = new InvitationRecordAdapter(getContext(), dataAll);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(layoutManager);
        // With item animations off, notifyDataSetChanged redraws the rows without change
        // animations.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(invitationRecordAdapter);
        // Refresh goes back to page 1 and load-more moves on one page; for example, after two
        // load-mores the next request is page 3. The counter is advanced before the request,
        // whatever the response turns out to be.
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
        // 点击头像跳转用户主页
        invitationRecordAdapter.setOnClickLinster(new InvitationRecordAdapter.onClickLinster() {
            @Override
            public void itemClick(View view, int position) {
                // Only a tap on the cirHead avatar navigates, and only when the record's user id
                // is non-zero; that id is passed as a string extra named userId.
                InvitationRecordBean invitationRecordBean = dataAll.get(position);
                int userId1 = invitationRecordBean.getUserId();
                if (view.getId() == R.id.cirHead) {
                    if (userId1 != 0) {
                        Intent intent = new Intent(getContext(), UserCenterActivity.class);
                        intent.putExtra("userId", String.valueOf(userId1));
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void invitationRecord(BaseArrayBean<InvitationRecordBean> bean) {
        // Both indicators are finished first, so they stop even when the response is null, failed
        // or empty.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (bean != null) {
            if (bean.getCode() == 0) {
                List<InvitationRecordBean> invitationRecordBeans = bean.getData();
                // A non-empty page hides the empty view; page 1 replaces the list and later pages
                // append to it. An empty or failed response leaves dataAll and the empty view as
                // they were.
                if (invitationRecordBeans != null && invitationRecordBeans.size() > 0) {
                    llEmptData.setVisibility(View.GONE);
                    // 避免重复添加业务
                    if (pageNum == 1){
                        dataAll.clear();
                    }
                    dataAll.addAll(invitationRecordBeans);
                    invitationRecordAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Contract callbacks that this list does not use.
     */
    @Override
    public void invitationExchange(BaseArrayBean<InvitationExchangeRecordBean> bean) {

    }

    @Override
    public void invitationInfo(BaseObjectBean<InvitationInfoBean> data) {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }
}
