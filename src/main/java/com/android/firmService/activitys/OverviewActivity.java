/*
 * Shows overview diagram types as a grouped list with sticky headers. initView attaches
 * OverviewPresenter and requests the lists. setData turns each returned type into a group, and
 * initAdapter builds the adapter from those groups. Tapping a group header opens
 * OverviewListActivity for that type's id and name.
 */
package com.android.firmService.activitys;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.NoFooterAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.ChildBean;
import com.android.firmService.bean.DiagramsItemBean;
import com.android.firmService.bean.GroupBean;
import com.android.firmService.bean.OverviewBean;
import com.android.firmService.contract.OverviewContract;
import com.android.firmService.presenter.OverviewPresenter;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;

import java.util.ArrayList;
import java.util.List;

public class OverviewActivity extends BaseMvpActivity<OverviewPresenter> implements OverviewContract.View{

    private StickyHeaderLayout stickyLayout;
    private RecyclerView recycler;
    private NoFooterAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Raw response items; setData copies each one into groupBeans.
     */
    List<OverviewBean> list;
    /**
     * Shares indices with the adapter's groups, so a header's groupPosition indexes into it
     * directly.
     */
    List<GroupBean> groupBeans;

    @Override
    public int getLayoutId() {
        return R.layout.overview_layout;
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
        ButterKnife.bind(this);
        mPresenter = new OverviewPresenter();
        mPresenter.attachView(this);

        recycler = findViewById(R.id.rv_list);
        stickyLayout = findViewById(R.id.sticky_layout);

        // 是否开启粘性头部
        stickyLayout.setSticky(true);

        // The adapter is built only when setData runs, so the list stays empty until the presenter
        // answers.
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initAdapter() {

        layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);

        // The cast holds because setData always assigns an ArrayList to groupBeans. Each setData
        // call runs this method, creating a fresh adapter and layout manager.
        adapter = new NoFooterAdapter(this, (ArrayList<GroupBean>) groupBeans);
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {

                // Header positions map one to one onto groupBeans; for example, tapping the third
                // header sends the type id and name of groupBeans.get(2).
                String typeName = groupBeans.get(groupPosition).getTypeName();
                Intent intent = new Intent(OverviewActivity.this, OverviewListActivity.class);
                intent.putExtra("diagramTypeId",groupBeans.get(groupPosition).getTypeId());
                intent.putExtra("typeName",typeName);
                startActivity(intent);
            }
        });
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {

            }
        });

        adapter.setOnFooterClickListener(new GroupedRecyclerViewAdapter.OnFooterClickListener() {
            @Override
            public void onFooterClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                GroupBean groupBean = groupBeans.get(groupPosition);
            }
        });

        recycler.setAdapter(adapter);
    }

    private void getData() {
        mPresenter.getLists();
    }

    @Override
    public void setData(BaseArrayBean<OverviewBean> data) {
        list = data.getData();
        groupBeans = new ArrayList<>();
        // Each response item becomes one group with exactly one child, and that child holds the
        // item's whole diagram list; three items give three groups of one child each.
        for (int j = 0; j < list.size(); j ++) {
            GroupBean groupBean = new GroupBean();
            groupBean.setTypeName(list.get(j).getTypeName());
            groupBean.setTypeId(list.get(j).getTypeId());
            List<ChildBean> childBeans = new ArrayList<>();
            ChildBean childBean = new ChildBean();
            childBean.setDiagramsItemBean(list.get(j).getDiagrams());
            childBeans.add(childBean);
            groupBean.setChilden(childBeans);
            groupBeans.add(groupBean);
            // Reads back the group just added at index j, which matches list index j because
            // groups are appended in order. The first title is logged only when the diagram list
            // is non-empty.
            List diagrams = groupBeans.get(j).getChilden().get(0).getDiagramsItemBean();
            if (diagrams != null && !diagrams.isEmpty()) {
                String test = ((DiagramsItemBean) diagrams.get(0)).getTitle();
                Log.e("sfdsdf",test);
            }
        }

        // Runs after every group exists, so the adapter receives the complete list.
        initAdapter();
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
