/*
 * Shows a paged, refreshable list of diagrams for one type, given by the "diagramTypeId" and
 * "typeName" extras. Pull-to-refresh and load-more both adjust page and call getData, which asks
 * OverviewListPresenter for that page and pageSize. setData stops both indicators, then replaces
 * or extends the shared list and notifies the adapter. Tapping a row opens
 * ExclusiveRecommDetailActivity with that row's diagramId.
 */
package com.android.firmService.activitys;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.OverviewListAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.OverviewListBean;
import com.android.firmService.contract.OverviewListContract;
import com.android.firmService.presenter.OverviewListPresenter;
import com.android.firmService.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OverviewListActivity extends BaseMvpActivity<OverviewListPresenter> implements OverviewListContract.View {
    @BindView(R.id.tv_policy_title)
    TextView tv_policy_title;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    /**
     * Defaults to 0 when the intent carries no type id.
     */
    int diagramTypeId;
    /**
     * Page numbers start at 1; when page is 1, the next non-empty success replaces the list.
     */
    int page = 1;
    int pageSize = 20;
    OverviewListAdapter overviewListAdapter;
    /**
     * The adapter gets this same instance, so rows are changed in place and then notified, never
     * reassigned.
     */
    ArrayList<OverviewListBean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.overview_list_layout;
    }

    @Override
    public void initView() {
        findViewById(R.id.ll_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding must come before initRecyclerView and the title and refresh setup, which use the
        // bound views.
        ButterKnife.bind(this);
        mPresenter = new OverviewListPresenter();
        mPresenter.attachView(this);
        initRecyclerView();
        diagramTypeId = getIntent().getIntExtra("diagramTypeId",0);
        String typeName = getIntent().getStringExtra("typeName");
        if (!TextUtils.isEmpty(typeName)) {
            tv_policy_title.setText(typeName);
        }
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfLayout);
                // Resetting to 1 makes the next non-empty result clear the list before adding.
                page = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // The page advances before the request; an error code rolls it back, a failed
                // request or an empty page does not.
                page += 1;
                getData();
            }
        });
        getData();
    }

    private void initRecyclerView() {
        overviewListAdapter = new OverviewListAdapter(this, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(linearLayoutManager);
        // 关闭局部刷新动画
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(overviewListAdapter);

        overviewListAdapter.setOnItemClickLisener(new OverviewListAdapter.OnItemClickLisener() {
            @Override
            public void onClick(View view, int pos) {
                // pos indexes this activity's list, which the adapter shares, so it matches the
                // tapped row.
                int diagramId = list.get(pos).getDiagramId();
                Intent exclusiveRecommDetailIntent = new Intent(OverviewListActivity.this, ExclusiveRecommDetailActivity.class);
                exclusiveRecommDetailIntent.putExtra("diagramId",diagramId);
                startActivity(exclusiveRecommDetailIntent);
            }
        });
    }


    private void getData() {
        mPresenter.getLists(diagramTypeId,page, pageSize);
    }

    @Override
    public void setData(BaseArrayBean<OverviewListBean> data) {
        // Both indicators are finished on every response, whichever gesture started it, so no
        // spinner stays visible after an error code.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        Log.e("========1==========", (data.getData() == null ? 0 : data.getData().size()) + "");

        // A non-zero code shows the message and undoes a load-more step. For example, page 3
        // failing goes back to 2, so the next pull-up asks for 3 again, while page 1 stays at 1.
        if (data.getCode() != 0) {
            ToastUtils.showToast(this,data.getMessage());
            if (page > 1) {
                page -= 1;
            }
            return;
        }
        if (data != null) {
            List<OverviewListBean> listBean = data.getData();
            // An empty or missing page changes nothing, even on page 1, so a refresh that returns
            // no rows keeps the rows already shown.
            if (listBean != null && listBean.size() > 0) {
                // Page 1 replaces the list and later pages append; for example, page 2 with 20
                // rows grows 20 rows to 40.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(listBean);
                overviewListAdapter.notifyDataSetChanged();
            }
        }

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
}
