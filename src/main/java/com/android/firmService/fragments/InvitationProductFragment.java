/*
 * Shows a paged list of invitation exchange records with pull-to-refresh and load-more. initView
 * binds the views, creates and attaches an InvitationPresenter, sets up the list, and asks for
 * page 1. The refresh and load-more listeners change pageNum and ask again. The presenter answers
 * through invitationExchange, which stops both indicators. For a code-0 reply with rows, it hides
 * the empty view, clears dataAll on page 1, appends the page and redraws. dataAll is the list
 * handed to the adapter when it is built.
 */
package com.android.firmService.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.adapter.InvitationExchangeRecordAdapter;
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

public class InvitationProductFragment extends BaseMvpFragment<InvitationPresenter>implements InvitationContract.View {
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    private Unbinder unbinder;
    @BindView(R.id.ivEmptImage)
    ImageView ivEmptImage;
    @BindView(R.id.tvEmptContent)
    TextView tvEmptContent;
    @BindView(R.id.llEmptData)
    LinearLayout llEmptData;
    private InvitationExchangeRecordAdapter invitationExchangeRecordAdapter;
    ArrayList<InvitationExchangeRecordBean> dataAll = new ArrayList<>();
    /**
     * This 1-based page index goes with every request. Refresh resets it to 1 and load-more adds
     * one, and invitationExchange reads it to decide between replacing and appending.
     */
    int pageNum = 1;
    int pageSize = 10;

    @Override
    protected void initView(View v) {
        // Binding comes first because initRecyclerView and the reply callback use rvNews, rfLayout
        // and llEmptData.
        unbinder = ButterKnife.bind(this, v);
        mPresenter = new InvitationPresenter();
        // The presenter has to exist and be attached before getData, which calls it two lines
        // later.
        mPresenter.attachView(this);
        initRecyclerView();
        getData();
    }

    private void getData() {
        mPresenter.getInvitationExchange(pageNum, pageSize);
    }


    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        invitationExchangeRecordAdapter = new InvitationExchangeRecordAdapter(getContext(), dataAll);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(layoutManager);

        rvNews.setItemAnimator(null);
        rvNews.setAdapter(invitationExchangeRecordAdapter);
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh(rfLayout);
                // pageNum is reset before getData, so the request is for page 1 and the reply
                // clears dataAll before adding rows.
                pageNum = 1;
                getData();

            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // Example: after pages 1 and 2 have loaded, pageNum becomes 3 and that page's rows
                // are appended after the first 20.
                pageNum++;
                getData();
            }
        });
    }


    @Override
    public void onError(String data) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    @Override
    public void invitationRecord(BaseArrayBean<InvitationRecordBean> bean) {

    }

    @Override
    public void invitationExchange(BaseArrayBean<InvitationExchangeRecordBean> bean) {
        // Both indicators are stopped before any check on the reply, so a null, failed or empty
        // reply still ends the spinner. rfLayout is checked for null before use.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (bean != null) {
            if (bean.getCode() == 0) {
                List<InvitationExchangeRecordBean> data = bean.getData();
                // A null or empty page leaves dataAll and the empty view as they were.
                if (data != null && data.size() > 0) {
                    llEmptData.setVisibility(View.GONE);
                    // Page 1 (first load or refresh) replaces the list; any later page is added to
                    // the end.
                    if (pageNum == 1) {
                        dataAll.clear();
                    }
                    dataAll.addAll(data);
                    invitationExchangeRecordAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    @Override
    public void invitationInfo(BaseObjectBean<InvitationInfoBean> bean) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invitation_product;
    }


}
