/*
 * Shows a paged list of taxation entries for the city kept in shared preferences, with
 * pull-to-refresh and load-more. initView binds the views, creates and attaches the presenter,
 * sets up the list and makes the first request. getData reads the city id and asks the presenter
 * for the current page, and results come back through the TaxationContact.View callbacks
 * getTaxaTion or onError. The page field is shared state: refresh sets it to 1, load-more raises
 * it before requesting, and getTaxaTion reads it to choose between replacing and appending rows.
 */
package com.android.firmService.activitys;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.TaxaTionResultAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.TaxaTionBean;
import com.android.firmService.contract.TaxationContact;
import com.android.firmService.presenter.TaxaTionPresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TaxationActivity extends BaseMvpActivity<TaxaTionPresenter> implements TaxationContact.View
        , View.OnClickListener {

    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;

    /**
     * The adapter is built on taxaTionBeans, so rows change by mutating that list and then
     * notifying the adapter.
     */
    private TaxaTionResultAdapter taxaTionResultAdapter;
    ArrayList<TaxaTionBean> taxaTionBeans = new ArrayList<>();
    /**
     * One-based page number of the latest request; pageSize is the number of rows each request
     * asks for.
     */
    int page = 1;
    int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.activity_taxation;
    }

    @Override
    public void initView() {
        YCAppBar.translucentStatusBar(this, true);
        // Binding has to happen before any bound field is used below, such as ivLeft and rfLayout.
        ButterKnife.bind(this);
        mPresenter = new TaxaTionPresenter();
        // The presenter must be attached before getData runs at the end of this method.
        mPresenter.attachView(this);

        ivLeft.setBackgroundResource(R.drawable.bar_return_white);
        initRecyclerView();

        // Refresh goes back to page 1 so that getTaxaTion clears the old rows instead of appending
        // to them.
        rfLayout.setOnRefreshListener((refreshLayout) -> {
            refresh(rfLayout);
            page = 1;
            getData();
        }).setOnLoadMoreListener((refreshLayout) -> {
            loadMore(rfLayout);
            // Incremented before the request; onError takes it back if the request fails.
            page++;
            getData();
        });
        getData();
        viewClick();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void viewClick() {
        // Hides the divider under the title bar; the return button closes the screen through
        // onClick.
        vLine.setVisibility(View.GONE);
        llReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
        }
    }

    private void getData() {
        // The stored city is "name,id"; the id is sent to the server.
        String data = (String) SharedPreferencesUtils.getParam(TaxationActivity.this
                , "city", "北京市,3500");
        // For a stored value "A,42" the split gives ["A", "42"] and "42" is sent; an empty value
        // makes no request, so no callback arrives.
        if (!TextUtils.isEmpty(data)) {
            String cityId = data.split(",")[1].toString();
            mPresenter.getTaxation(cityId, page, pageSize);
        }
    }

    private void initRecyclerView() {
        taxaTionResultAdapter = new TaxaTionResultAdapter(this, taxaTionBeans);
        // Vertical, non-reversed layout; the item animator is removed so that notifyDataSetChanged
        // redraws the rows without change animations.
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(manager);
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(taxaTionResultAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String e) {
        // A failed load-more gives its page back, so the next one asks for it again.
        if (page > 1) {
            page--;
        }
        ToastUtils.showToast(TaxationActivity.this, e);
    }

    @Override
    public void getTaxaTion(BaseArrayBean<TaxaTionBean> bean) {
        // Both indicators are stopped whichever gesture started the request, and before the code
        // check, so a server error still ends the spinner.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (bean.getCode() != 0) {
            ToastUtils.showToast(TaxationActivity.this, bean.getMessage());
            return;
        }
        if (bean != null) {
            List<TaxaTionBean> taxaTionBeansList = bean.getData();
            if (taxaTionBeansList != null && taxaTionBeansList.size() > 0) {
                // Page 1 replaces the list and later pages append: after page 2 returns 10 rows on
                // top of 10, the list holds 20. A null or empty list leaves the rows as they are.
                if (page == 1) {
                    taxaTionBeans.clear();
                }
                taxaTionBeans.addAll(taxaTionBeansList);
                taxaTionResultAdapter.notifyDataSetChanged();
            }
        }
    }
}
