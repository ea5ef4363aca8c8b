/*
 * Shows the top-level contract-template categories in a two-column grid and opens
 * ClassDetailActivity for a tapped category. initView binds the views and attaches a
 * ContractHomePresenter. It then builds the grid over an empty list and asks the presenter for the
 * categories, and onFileClassSuccess fills that same list and refreshes the grid. A tap records a
 * click statistic for known category names, then passes the tapped index and the whole list to the
 * detail screen.
 */
package com.android.firmService.activitys.contracttemplate;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.ContractHomeAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.ContractHomeBean;
import com.android.firmService.bean.net_bean.DocFavoritesListResp;
import com.android.firmService.contract.ContracHomeContract;
import com.android.firmService.presenter.ContractHomePresenter;
import com.android.firmService.utils.ScreenUtil;
import com.android.firmService.utils.UmClickStatisticsUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ContractHomeActivity extends BaseMvpActivity<ContractHomePresenter> implements ContracHomeContract.View , View.OnClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.left_rl)
    RelativeLayout leftRl;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.rlTitel)
    RelativeLayout rlTitel;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.recyc)
    RecyclerView recyc;

    /**
     * Declared as ArrayList, which is Serializable, so putExtra below takes the Serializable
     * overload that ClassDetailActivity reads back with getSerializableExtra.
     */
    ArrayList<ContractHomeBean> fileMarketClassRespList = new ArrayList<>();
    private ContractHomeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_home;
    }

    @Override
    public void initView() {
        YCAppBar.translucentStatusBar(this,true);

        ButterKnife.bind(this);
        mPresenter = new ContractHomePresenter();
        mPresenter.attachView(this);

        viewClick();
        initRecycler();
        // Runs after initRecycler because onFileClassSuccess calls adapter.notifyDataSetChanged,
        // which needs the adapter in place.
        getData();
    }

    private void initRecycler() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        recyc.setLayoutManager(gridLayoutManager);
        // With no item animator, a data refresh redraws cells without change animations.
        recyc.setItemAnimator(null);
        int screenWidth = ScreenUtil.getScreenWidth(this);
        adapter = new ContractHomeAdapter(this,fileMarketClassRespList,screenWidth);
        recyc.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击统计
                String categoryName = fileMarketClassRespList.get(position).getCategoryName();
                // Seven known names each map to one statistics key; any other name records nothing
                // but still navigates. The name must be non-null, since a switch on a null String
                // throws NullPointerException.
                switch (categoryName) {
                    case "销售类":
                        UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Sales);
                        break;

                    case "劳务类":
                        UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Labor_service);
                        break;

                    case "金融类":
                        UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Finance);
                        break;

                    case "工程类":
                        UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Engineering);
                        break;

                    case "房地产类":
                        UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Real_estate);
                        break;

                    case "第三方服务类":
                        UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Third_party_services);
                        break;

                    case "商业合作类":
                        UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Business_cooperation);
                        break;

                }

                // The detail screen reads these back under the same keys, "position" and "list",
                // and highlights the row at that index.
                Intent intent = new Intent(ContractHomeActivity.this, ClassDetailActivity.class);
                intent.putExtra("position",position);
                intent.putExtra("list",fileMarketClassRespList);
                startActivity(intent);
            }
        });
    }

    private void viewClick() {
        // Only the return area is registered for clicks, matching the single case handled in
        // onClick.
        ivLeft.setBackgroundResource(R.drawable.bar_return_white);
        vLine.setVisibility(View.GONE);
        llReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:    //返回按钮
                finish();
                break;
        }
    }

    private void getData() {
        mPresenter.getFileClass();
    }

    /**
     * The loading and error callbacks are empty, so a failed request leaves the grid as it was.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onFileClassSuccess(BaseArrayBean<ContractHomeBean> beans) {
        // Data is taken only when the response code is 0 and the list is non-empty. For example,
        // code 0 with seven categories replaces the list contents with those seven and redraws,
        // while a non-zero code or empty data keeps the previous grid.
        if (beans != null && beans.getCode()==0) {
            List<ContractHomeBean> fileMarketClassRespBeans = beans.getData();
            if (fileMarketClassRespBeans != null && fileMarketClassRespBeans.size() > 0) {
                // The list is refilled in place rather than reassigned, so the object given to the
                // adapter and read by the click listener stays the same.
                fileMarketClassRespList.clear();
                fileMarketClassRespList.addAll(fileMarketClassRespBeans);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFileListSuccess(BaseArrayBean<DocFavoritesListResp> listsBaseArrayBean) {

    }

}
