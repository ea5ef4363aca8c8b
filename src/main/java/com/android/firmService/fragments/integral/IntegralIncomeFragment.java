/*
 * Shows a paged list of income bill records for one year-month, with the records requested through
 * IntegralPresenter with isIncome true. initView binds views, attaches a new presenter, picks the
 * current month, then calls initRecycler, which sends the first request and wires pull-to-refresh
 * and load-more to a shared page counter. getIntegralBill applies each response to
 * integralRecordsList, the list the adapter holds. It rolls the page back on a failed code, and
 * rebroadcasts data as an INTEGRALCOUNT event. A BILLREFRESHDATA event switches the month and
 * reloads page 1.
 */
package com.android.firmService.fragments.integral;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.adapter.IntegralBillAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.IntegalPrizeDetailBean;
import com.android.firmService.bean.IntegralBillBean;
import com.android.firmService.bean.IntegralExchangeCenterBean;
import com.android.firmService.bean.IntegralInfoBean;
import com.android.firmService.bean.IntegralPrizeListBean;
import com.android.firmService.bean.IntegralSignInBean;
import com.android.firmService.bean.IntegralTaskListBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.bean.SigninRecordBean;
import com.android.firmService.bean.StudentInfoBean;
import com.android.firmService.bean.qualification.QualificationStatusBean;
import com.android.firmService.contract.IntegralContract;
import com.android.firmService.presenter.IntegralPresenter;
import com.android.firmService.utils.DataUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntegralIncomeFragment extends BaseMvpFragment<IntegralPresenter> implements IntegralContract.View {
    /**
     * These views are assigned by IntegralIncomeFragment_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.data_null_iv)
    ImageView dataNullIv;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;

    /**
     * The adapter keeps a reference to this list, so it is always cleared and filled in place,
     * followed by notifyDataSetChanged.
     */
    ArrayList<IntegralBillBean.IntegralRecordsBean> integralRecordsList = new ArrayList<>();
    /**
     * True makes every request in this fragment ask for income records.
     */
    boolean isIncome = true;
    /**
     * Pages count from 1 and hold 10 records each. This counter is shared by refresh, load-more,
     * month changes and failure rollback.
     */
    int pageNum = 1;
    int pageSize = 10;
    private IntegralBillAdapter integralBillAdapter;
    /**
     * This month value is sent with each request. It starts at the current month and changes only
     * on BILLREFRESHDATA events.
     */
    private String currentSelectYearMouth;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_integral_income;
    }


    @Override
    protected void initView(View rootView) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this, rootView);
        mPresenter = new IntegralPresenter();
        // The presenter is attached here, before initRecycler issues its first getDate call
        // through mPresenter.
        mPresenter.attachView(this);
        currentSelectYearMouth = DataUtils.getCurrentYearMouth();
        initRecycler();
    }

    // list的列表
    private void initRecycler() {
        getDate();
        // The last argument 0 puts the adapter in income mode, matching isIncome.
        integralBillAdapter = new IntegralBillAdapter(getContext(), integralRecordsList, 0);//1 消费，0 收入
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(linearLayoutManager);
        // With the item animator removed, notifyDataSetChanged updates the rows without change
        // animations.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(integralBillAdapter);

        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh(rfLayout);
                // Resetting to page 1 makes the response clear the rows before adding the new
                // ones.
                pageNum = 1;
                getDate();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // The page is incremented before the request and is restored when the request
                // returns a nonzero code, so the same page is requested next time.
                pageNum++;
                getDate();
            }
        });

    }

    private void getDate() {
        // The request is asynchronous, and its result comes back only through getIntegralBill.
        mPresenter.getIntegralBill(isIncome, currentSelectYearMouth, pageNum, pageSize);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String e) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    @Override
    public void getIntegralBill(BaseObjectBean<IntegralBillBean> bean) {
        // Both loading indicators are stopped whichever one started. The null check guards against
        // responses that arrive after the views are unbound.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (bean.getCode() != 0) {
            ToastUtils.showToast(getActivity(), bean.getMessage());
            // For example, a load-more from page 2 asks for page 3, and if that fails the counter
            // returns to 2. The check means page 1 never drops to 0.
            if (pageNum > 1) {
                pageNum--;
            }
            return;
        }

        if (bean != null) {
            IntegralBillBean data = bean.getData();
            if (data != null) {
                // Each response with data is posted, empty pages included, so listeners always see
                // the latest bill data.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.INTEGRALCOUNT, data));
                List<IntegralBillBean.IntegralRecordsBean> integralRecords = data.getIntegralRecords();
                if (integralRecords != null && integralRecords.size() > 0) {
                    dataNullIv.setVisibility(View.GONE);
                    rvNews.setVisibility(View.VISIBLE);
                    // Page 1 replaces the rows, while pages 2 and later are appended after them.
                    if (pageNum == 1) {
                        integralRecordsList.clear();
                    }
                    integralRecordsList.addAll(integralRecords);
                    integralBillAdapter.notifyDataSetChanged();

                } else {
                    // A total of 0 means the month is empty, so the empty image replaces the list.
                    // An empty page with a nonzero total, as past the last page, keeps the current
                    // rows.
                    if (data.getTotal() == 0) {
                        dataNullIv.setVisibility(View.VISIBLE);
                        rvNews.setVisibility(View.GONE);
                        integralRecordsList.clear();
                        integralBillAdapter.notifyDataSetChanged();
                    }


                }

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        int type = messageEvent.type;

        // The event data is cast to String as the new month, and any other type throws
        // ClassCastException. Going back to page 1 makes the new month's rows replace the old
        // ones.
        if (type == MessageEvent.BILLREFRESHDATA) {
            //更新全部数据
            currentSelectYearMouth = (String) messageEvent.data;
            pageNum = 1;
            getDate();

        }
    }

    @Override
    public void getQualification(BaseObjectBean<QualificationStatusBean> bean) {

    }

    @Override
    public void getStudentInfo(BaseObjectBean<StudentInfoBean> bean) {

    }

    @Override
    public void getSigninRecord(BaseArrayBean<SigninRecordBean> bean) {

    }

    @Override
    public void postSignIn(BaseObjectBean<IntegralSignInBean> bean) {

    }

    @Override
    public void getIntegralNum(BaseObjectBean<Integer> bean) {

    }

    @Override
    public void getPrizeOrderList(BaseArrayBean<IntegralExchangeCenterBean> bean) {

    }

    @Override
    public void getIntegralPrize(BaseArrayBean<IntegralPrizeListBean> bean) {

    }

    @Override
    public void postPrizeExchange(BaseObjectBean<Object> bean) {

    }

    @Override
    public void getIntegralInfo(BaseObjectBean<IntegralInfoBean> bean) {

    }

    @Override
    public void getIntegralTaskList(BaseArrayBean<IntegralTaskListBean> bean) {

    }

    @Override
    public void getPricesDetail(BaseObjectBean<IntegalPrizeDetailBean> bean) {

    }
}
