/*
 * Shows a paged list of exclusive news items for the city saved in preferences; the list only
 * grows through load-more, because refresh is disabled. The presenter delivers each page to
 * exclusiveNewSuccess, which appends it to newsList, the list shared with the adapter. A scroll
 * listener adds up vertical scroll and fades the title bar from transparent to opaque over
 * TITLE_MAX_TOP pixels.
 */
package com.android.firmService.activitys;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.PolicyAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ClassifiesTabBean;
import com.android.firmService.bean.ExclusiveNewBean;
import com.android.firmService.bean.PoliciesHotBean;
import com.android.firmService.bean.PoliciesTypesBean;
import com.android.firmService.contract.PolicyFragContract;
import com.android.firmService.presenter.PolicyPresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

public class PolicyActivity extends BaseMvpActivity<PolicyPresenter> implements PolicyFragContract.View {
    @BindView(R.id.ll_policy_title)
    RelativeLayout ll_policy_title;
    @BindView(R.id.rv_policy)
    RecyclerView rv_policy;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rf_layout;
    @BindView(R.id.tv_policy_title)
    TextView tv_policy_title;
    ArrayList<ExclusiveNewBean> newsList = new ArrayList<>();
    private PolicyAdapter adapter;
    /**
     * Running sum of every dy the RecyclerView reports, used as the list's vertical scroll offset.
     */
    private int scrollY;
    /**
     * Scroll distance in pixels over which the title fades in, set from 129 dp in initView.
     */
    private float TITLE_MAX_TOP;
    private static final String TAG = "PolicyActivity";
    /**
     * One-based page index that only grows, which is why responses are always appended.
     */
    int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_policy;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.policyTitle));
        //状态栏文字图标为黑色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        mPresenter = new PolicyPresenter();
        mPresenter.attachView(this);
        TITLE_MAX_TOP = Tools.dip2px(this, 129);

        WrapContentLinearLayoutManager wrapLinearLayoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new PolicyAdapter(this, newsList);
        rv_policy.setLayoutManager(wrapLinearLayoutManager);
        rv_policy.setItemAnimator(null);
        rv_policy.setAdapter(adapter);


        rv_policy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is negative when scrolling up, so the sum goes back toward 0 as the user
                // returns to the top.
                scrollY += dy;
                Log.e(TAG, "onScrolled: " + scrollY + ",dx=" + dx + ",dy=" + dy);
                // Three bands: at or above the top, the bar is fully transparent; inside (0,
                // TITLE_MAX_TOP], alpha grows linearly; past that, the bar is opaque. The status
                // bar color changes only in the outer two bands.
                if (scrollY <= 0) {
                    ll_policy_title.setBackgroundColor(Color.argb(0, 240, 209, 179));
                    tv_policy_title.setTextColor(Color.argb(0, 51, 51, 51));
                    YCAppBar.setStatusBarColor(PolicyActivity.this, ContextCompat.getColor(PolicyActivity.this, R.color.policyTitle));
                } else if (scrollY > 0 && scrollY <= TITLE_MAX_TOP) {
                    // For example, with TITLE_MAX_TOP = 387 and scrollY = 193, scale is about
                    // 0.499 and alpha is truncated to 127.
                    float scale = (float) scrollY / TITLE_MAX_TOP;
                    float alpha = (255 * scale);
                    ll_policy_title.setBackgroundColor(Color.argb((int) alpha, 240, 209, 179));
                    tv_policy_title.setTextColor(Color.argb((int) alpha, 106, 60, 0));

                } else {
                    ll_policy_title.setBackgroundColor(Color.argb(255, 240, 209, 179));
                    tv_policy_title.setTextColor(Color.argb(255, 106, 60, 0));
                    YCAppBar.setStatusBarColor(PolicyActivity.this, Color.argb(255, 240, 209, 179));
                }

            }
        });


        // Only load-more is enabled, so the list is never reset to page 1.
        rf_layout.setEnableRefresh(false);
        rf_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
        getData();
    }

    private void getData() {
        // The city is stored as "name,id", and the part after the comma is parsed as the city id;
        // the default gives 3500. The user id defaults to "0", which parses to 0. A value that is
        // not a number makes parseInt throw.
        String city = (String) SharedPreferencesUtils.getParam(this, "city", "北京市,3500");
        String id = (String) SharedPreferencesUtils.getParam(this, "userid", "0");
        // Requests use a fixed page size of 20.
        mPresenter.getHomeExclusiveNew(Integer.parseInt(city.split(",")[1]), page, 20, Integer.parseInt(id));
    }

    @OnClick({R.id.ll_policy_return})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_policy_return:
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void classifiesTypeSuccess(BaseArrayBean<ClassifiesTabBean> classifiesTabBeanBaseArrayBean, boolean tag) {

    }

    @Override
    public void policiesHotSuccess(BaseObjectBean<PoliciesHotBean> policiesHotBeanBaseObjectBean) {

    }

    /**
     * The load-more spinner is stopped before the code check, so it ends on success and failure
     * alike. On code 0 the page is appended to the end of the list.
     */
    @Override
    public void exclusiveNewSuccess(BaseArrayBean<ExclusiveNewBean> exclusiveNewBeanBaseArrayBean) {
        rf_layout.finishLoadMore();
        if (exclusiveNewBeanBaseArrayBean.getCode() == 0) {
            newsList.addAll(exclusiveNewBeanBaseArrayBean.getData());
            adapter.notifyDataSetChanged();
        } else {
            // The "" + prefix turns a null message into the text "null" instead of throwing.
            Toast.makeText(this, "" + exclusiveNewBeanBaseArrayBean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void policiesTypeSuccess(BaseArrayBean<PoliciesTypesBean> policiesTypesBeanBaseArrayBean) {

    }
}
