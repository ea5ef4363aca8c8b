/*
 * Shows the list of hot policies as a RecyclerView that the presenter fills through
 * policiesHotSuccess. initView attaches the presenter, sets up the adapter over newsList and asks
 * for page 1 of 20. Refresh and load-more gestures are both disabled on the layout.
 */
package com.android.firmService.activitys;

import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.adapter.PolicyHotAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ClassifiesTabBean;
import com.android.firmService.bean.ExclusiveNewBean;
import com.android.firmService.bean.PoliciesHotBean;
import com.android.firmService.bean.PoliciesTypesBean;
import com.android.firmService.contract.PolicyFragContract;
import com.android.firmService.presenter.PolicyPresenter;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

public class PolicyHotActivity extends BaseMvpActivity<PolicyPresenter> implements PolicyFragContract.View {
    @BindView(R.id.rv_policyhot)
    RecyclerView rv_policyhot;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rf_layout;
    /**
     * The same list instance is given to the adapter, and changes to it are followed by
     * notifyDataSetChanged.
     */
    ArrayList<PoliciesHotBean.PoliciesDTO> newsList = new ArrayList<>();
    private PolicyHotAdapter adapter;
    private static final String TAG = "PolicyActivity";
    /**
     * One-based page index; it is incremented only by the load-more listener.
     */
    int pageNum = 1;
    int pageSize = 20;

    @Override
    public int getLayoutId() {
        return R.layout.activity_policy_hot;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new PolicyPresenter();
        mPresenter.attachView(this);

        WrapContentLinearLayoutManager wrapLinearLayoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new PolicyHotAdapter(this, newsList);
        rv_policyhot.setLayoutManager(wrapLinearLayoutManager);
        rv_policyhot.setItemAnimator(null);
        rv_policyhot.setAdapter(adapter);

        // With both gestures disabled, the request sent from initView is the one that fills the
        // list.
        rf_layout.setEnableRefresh(false);
        rf_layout.setEnableLoadMore(false);
        rf_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                getData();
            }
        });
        // getData runs after the adapter is set, so the response has somewhere to add its rows.
        getData();

    }

    private void getData() {
        mPresenter.getPoliciesHot(pageNum, pageSize);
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
    protected void onResume() {
        super.onResume();

    }

    /**
     * The response's data carries both a time and the policy list. On code 0 the time goes to the
     * adapter before the rows are appended, so a single notifyDataSetChanged covers both.
     * Otherwise the message is shown in a toast.
     */
    @Override
    public void policiesHotSuccess(BaseObjectBean<PoliciesHotBean> policiesHotBeanBaseObjectBean) {
        Log.e(TAG, "policiesHotSuccess: " + policiesHotBeanBaseObjectBean.getMessage());
        // Called before the code check, so the spinner is stopped on success and on failure.
        rf_layout.finishLoadMore();
        if (policiesHotBeanBaseObjectBean.getCode() == 0) {
            adapter.updateTime(policiesHotBeanBaseObjectBean.getData().getTime());
            newsList.addAll(policiesHotBeanBaseObjectBean.getData().getPolicies());
            adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(this, "" + policiesHotBeanBaseObjectBean.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void exclusiveNewSuccess(BaseArrayBean<ExclusiveNewBean> exclusiveNewBeanBaseArrayBean) {

    }

    @Override
    public void policiesTypeSuccess(BaseArrayBean<PoliciesTypesBean> policiesTypesBeanBaseArrayBean) {

    }


}
