/*
 * Shows a two-column, pull-to-refresh grid of file-market entries for one category held in
 * childClass. initContent sets up the grid, the item click and the refresh listeners. Refresh,
 * load-more and onResume each set pageNum and call getContentData, which asks
 * ContractHomePresenter for 20 entries of that category. The answer arrives in onFileListSuccess,
 * which merges it into fileMarketDetailList. childClass is supplied by the one-argument
 * constructor and carried across recreation through the saved instance state.
 */
package com.android.firmService.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.ContractDetailActivity;
import com.android.firmService.adapter.ContractDetailAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.ContractHomeBean;
import com.android.firmService.bean.net_bean.DocFavoritesListResp;
import com.android.firmService.contract.ContracHomeContract;
import com.android.firmService.presenter.ContractHomePresenter;
import com.android.firmService.utils.ScreenUtil;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContractDetailFragment extends BaseMvpFragment<ContractHomePresenter> implements ContracHomeContract.View {

    @BindView(R.id.recyc)
    RecyclerView recyc;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    private Unbinder unbinder;
    /**
     * Shared with the adapter. onFileListSuccess clears or extends it in place and then notifies.
     */
    ArrayList<DocFavoritesListResp> fileMarketDetailList = new ArrayList<>();

    /**
     * The no-argument constructor leaves childClass at 0. When the fragment is recreated by the
     * system, only this constructor runs, and onCreate takes childClass back from the saved state.
     */
    public ContractDetailFragment() {
    }

    /**
     * Stores the category only in the field; it is saved into outState by onSaveInstanceState, not
     * into an arguments bundle.
     */
    public ContractDetailFragment(int childClass) {
        this.childClass = childClass;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current value is the default, so a bundle without the key leaves childClass
            // unchanged.
            childClass = savedInstanceState.getInt("childClass", childClass);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes childClass under the same key that onCreate reads back.
        outState.putInt("childClass", childClass);
    }

    private int childClass;
    /**
     * 1 means the next response replaces the list; higher values append.
     */
    int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contract_detail;
    }

    @Override
    protected void initView(View view) {
        // Keeps the Unbinder returned by ButterKnife.bind in a field.
        unbinder = ButterKnife.bind(this, view);
        mPresenter = new ContractHomePresenter();
        mPresenter.attachView(this);
        initContent();
    }

    private ContractDetailAdapter contractDetailAdapter;

    private void initContent() {
        // Two columns per row.
        GridLayoutManager gl = new GridLayoutManager(getContext(), 2);
        recyc.setLayoutManager(gl);
        int screenWidth = ScreenUtil.getScreenWidth(getActivity());
        // The adapter gets the screen width in pixels and the int 0 together with the shared list.
        contractDetailAdapter = new ContractDetailAdapter(getContext(), fileMarketDetailList, screenWidth,0);
        recyc.setAdapter(contractDetailAdapter);
        contractDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Login state is read fresh on every tap rather than cached, so a login made
                // elsewhere takes effect at once.
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                Intent intent = new Intent(getContext(), ContractDetailActivity.class);
                // The id of the tapped entry is read from fileMarketDetailList at the adapter
                // position and passed as the extra "id".
                intent.putExtra("id", fileMarketDetailList.get(position).getId());
                startActivity(intent);

            }
        });
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh(rfLayout);
                pageNum = 1;
                getContentData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                pageNum++;
                getContentData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume scrolls to the top and reloads page 1, which replaces the grid with a fresh
        // first page.
        recyc.scrollToPosition(0);
        pageNum = 1;
        getContentData();
    }

    private void getContentData() {
        // Requests 20 entries per page with an empty keyword, filtered by childClass.
        mPresenter.getFileMarketList(pageNum, 20, "", childClass);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void onFileClassSuccess(BaseArrayBean<ContractHomeBean> resp) {

    }

    @Override
    public void onFileListSuccess(BaseArrayBean<DocFavoritesListResp> resp) {
        // Stops whichever indicator started the request. The null check guards the case where the
        // bound field is null when the callback runs.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (resp == null) {
            return;
        }
        // Only a code of 0 with at least one entry changes the list: page 1 replaces it and later
        // pages append. A non-zero code or an empty page leaves the list as it was and shows no
        // message.
        if ( resp.getCode() == 0) {

            List<DocFavoritesListResp> data = resp.getData();
            if (null != data && data.size() > 0) {
                if (pageNum == 1) {
                    fileMarketDetailList.clear();
                }
                fileMarketDetailList.addAll(data);
                contractDetailAdapter.notifyDataSetChanged();
            }
        }
    }
}
