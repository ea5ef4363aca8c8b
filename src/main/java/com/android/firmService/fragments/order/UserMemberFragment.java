/*
 * Shows the user's membership orders in a paged list with pull-to-refresh and load-more. Pages
 * come through OrderPresenter.getOrderList using the shared orderStatus, pageNum and pageSize
 * fields, and onOrderListSuccess clears the rows for page 1 and appends later pages. onCreate
 * reads the stored user id and posts LOGINFAILURE when none is stored. initView then registers for
 * events, binds the views, attaches the presenter and requests the first page. Tapping a row can
 * cancel the order, after which the list reloads from page 1, or open the member payment screen
 * for it.
 */
package com.android.firmService.fragments.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.memberrights.MemberSurePayActivity;
import com.android.firmService.adapter.order.MemberOrderListAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.LikeBean;
import com.android.firmService.bean.net_bean.CanalOrderReq;
import com.android.firmService.bean.net_bean.ProOrderListResp;
import com.android.firmService.bean.net_bean.RePayResp;
import com.android.firmService.bean.net_bean.UserOrderDetailResp;
import com.android.firmService.bean.net_bean.UserOrderListResp;
import com.android.firmService.mvp.order.OrderContract;
import com.android.firmService.mvp.order.OrderPresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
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

/**
 * description：会员订单列表
 */

public class UserMemberFragment extends BaseMvpFragment<OrderPresenter> implements OrderContract.View {
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.data_null_iv)
    ImageView dataNullIV;
    /**
     * Parsed from the stored "userid" in onCreate; it stays 0 when that value is empty or "0".
     */
    private Integer userId = 0;
    private Unbinder unbinder;
    private MemberOrderListAdapter memberOrderListAdapter;
    ArrayList<UserOrderListResp> userOrderList = new ArrayList<>();
    private UserOrderListResp userOrderListResp;
    private int selectPosition;
    int pageNum = 1;//第几页
    int pageSize = 10;//每页显示多少条
    String orderStatus = "";

    /**
     * Only type "hy" reloads, with the new status and from the first page of 10; any other type is
     * ignored.
     */
    public void dataChange(String type, String status) {
        Log.e("dataChange", "数据变化了");
        if ("hy".equals(type)) {//刷新
            orderStatus = status;
            pageNum = 1;
            pageSize = 10;
            getData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "0" is the default, so a missing entry and a stored "0" are treated the same way. A
        // non-numeric value would make parseInt throw NumberFormatException.
        String userIdStr = (String) SharedPreferencesUtils.getParam(getContext(), "userid",
                "0");
        if (!TextUtils.isEmpty(userIdStr) && !userIdStr.equals("0")) {
            userId = Integer.parseInt(userIdStr);
        } else {
            // The login-failure event is posted, yet initView still loads the list afterwards.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.LOGINFAILURE, null));
        }
    }

    @Override
    protected void initView(View view) {
        // The guard avoids a second EventBus registration, which EventBus would reject with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        unbinder = ButterKnife.bind(this, view);
        mPresenter = new OrderPresenter();  //实例化辅助类对象
        mPresenter.attachView(this);    // 绑定View
        initRecycler();
        getData();
        dataNullIV.setBackground(getResources().getDrawable(R.mipmap.data_null));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * 初始化适配器及点击事件
     */
    private void initRecycler() {
        memberOrderListAdapter = new MemberOrderListAdapter(getActivity(), userOrderList, "1");
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(manager);
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(memberOrderListAdapter);
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh(rfLayout);
                // pageNum is reset so the response replaces the rows instead of appending.
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // pageNum above 1 makes onOrderListSuccess append the next page.
                pageNum++;
                getData();
            }
        });
        memberOrderListAdapter.setOnClickItemLisener(new MemberOrderListAdapter.
                OnClickItemLisener() {

            @Override
            public void onClick(View v, int position, ArrayList<UserOrderListResp> packageList) {
                UserOrderListResp data = packageList.get(position);
                String orderNo = data.getOrderNo();
                switch (v.getId()) {
                    // Cancel sends the order number to the cancel route; the second repay button
                    // only logs; only pay_order_tv1 opens a screen.
                    case R.id.no_pay_tv://取消订单
                        CanalOrderReq canalOrderReq = new CanalOrderReq();
                        canalOrderReq.setOrderNo(orderNo);
                        mPresenter.canalOrder(canalOrderReq);
                        Log.e("onClick", "点击了取消");
                        break;
                    case R.id.pay_order_tv1://重新支付
                        // The payment screen receives the order number under "orderId" and
                        // skipType "1".
                        Intent intent = new Intent(getContext(), MemberSurePayActivity.class);
                        intent.putExtra("orderId", orderNo);
                        intent.putExtra("skipType", "1");
                        startActivity(intent);
                        Log.e("onClick", "点击了重新1");
                        break;
                    case R.id.pay_order_tv2:
                        Log.e("onClick", "点击了重新2");
                        break;
                }
            }
        });
    }


    /**
     * Results for this call arrive in onOrderListSuccess; onProOrderListSuccess is empty here.
     */
    public void getData() {
        mPresenter.getOrderList(orderStatus, pageNum, pageSize);
    }

    @Override
    public void onProOrderListSuccess(BaseArrayBean<ProOrderListResp> data) {

    }

    @Override
    public void onOrderListSuccess(BaseArrayBean<UserOrderListResp> data) {
        // Both indicators are stopped first, so neither is left spinning on any response.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // A non-zero code shows the server message and keeps the current rows.
        if (data.getCode() != 0) {
            ToastUtils.showToast(getActivity(), data.getMessage());
            return;
        }
        if (data != null) {
            List<UserOrderListResp> orderList = data.getData();
            if (orderList != null && orderList.size() > 0) {
                dataNullIV.setVisibility(View.GONE);
                rvNews.setVisibility(View.VISIBLE);
                // Page 1 replaces the rows and later pages append; for example, 10 rows followed
                // by a page of 3 leaves 13.
                if (pageNum == 1) {
                    userOrderList.clear();
                }
                userOrderList.addAll(orderList);
                memberOrderListAdapter.notifyDataSetChanged();
            } else {
                // The empty image appears only when total is 0. An empty later page keeps the rows
                // already loaded.
                if (data.getTotal() == 0) {//没有数据显示无数据界面
                    dataNullIV.setVisibility(View.VISIBLE);
                    rvNews.setVisibility(View.GONE);
                    userOrderList.clear();
                    memberOrderListAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public void onOrderDetailSuccess(BaseObjectBean<UserOrderDetailResp> data) {

    }

    @Override
    public void onCanalOrder(BaseObjectBean<Object> data) {
        pageNum = 1;
        getData();
    }

    @Override
    public void onRepay(BaseObjectBean<RePayResp> data) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        // Only QUESTDETAILLIKE is handled. Its data is cast to LikeBean, and a null payload is
        // skipped.
        switch (event.type) {
            case MessageEvent.QUESTDETAILLIKE:
                LikeBean likeStatusBean = (LikeBean) event.data;
                if (likeStatusBean != null) {
                    for (int i = 0; i < userOrderList.size(); i++) {
                        UserOrderListResp bean = userOrderList.get(i);
                    }
                }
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

    /**
     * fragment  & 映射界面
     */
    @Override
    protected int getLayoutId() {
        // This is the same layout as the product order list, so both bind the same three view ids.
        return R.layout.fragment_user_order;
    }
}
