/*
 * Shows the user's product orders in a paged list with pull-to-refresh and load-more, and routes
 * taps on each row. Pages are requested through OrderPresenter using the shared orderStatus,
 * pageNum and pageSize fields. onProOrderListSuccess replaces the rows when pageNum is 1 and
 * appends them otherwise. Refresh, cancellation, a filter change through dataChange and three
 * EventBus message types all reset pageNum to 1 before reloading, while load-more increments it.
 * initView must run first, because it creates the presenter, binds the views and builds the
 * adapter that the callbacks rely on.
 */
package com.android.firmService.fragments.order;

import android.content.Intent;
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
import com.android.firmService.activitys.ContractDetailActivity;
import com.android.firmService.activitys.activityfile.ResumeDetailActivity;
import com.android.firmService.adapter.order.GoodsOrderListAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.CanalOrderReq;
import com.android.firmService.bean.net_bean.ProOrderListResp;
import com.android.firmService.bean.net_bean.RePayResp;
import com.android.firmService.bean.net_bean.UserOrderDetailResp;
import com.android.firmService.bean.net_bean.UserOrderListResp;
import com.android.firmService.mvp.order.OrderContract;
import com.android.firmService.mvp.order.OrderPresenter;
import com.android.firmService.sqlhelper.sqldao.ResumeDownloadDao;
import com.android.firmService.utils.CustomerServiceUtils;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.UmClickStatisticsUtil;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.google.gson.Gson;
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
 * 商品订单列表
 */

public class UserGoodsFragment extends BaseMvpFragment<OrderPresenter> implements OrderContract.View {
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.data_null_iv)
    ImageView dataNullIV;
    private Unbinder unbinder;
    private GoodsOrderListAdapter userOrderListAdapter;
    /**
     * Backing list handed to the adapter at construction; it is cleared and refilled in place, so
     * the adapter sees changes once notifyDataSetChanged runs.
     */
    ArrayList<ProOrderListResp> userOrderList = new ArrayList<>();
    private UserOrderListResp userOrderListResp;
    int pageNum = 1;//第几页
    int pageSize = 10;//每页显示多少条
    /**
     * Status filter sent with every list request; it stays empty until dataChange sets it.
     */
    String orderStatus = "";
    /**
     * Used with loginUserId to check whether a resume is already saved for this user; both are
     * only read inside the row click handler.
     */
    private ResumeDownloadDao resumeDownloadDao;
    private String loginUserId;

    /**
     * Only type "sp" reloads: it resets to the first page of 10 with the new status, so the
     * response replaces the rows. Any other type is ignored.
     */
    public void dataChange(String type, String status) {
        Log.e("dataChange", "数据变化了");
        if ("sp".equals(type)) {//刷新
            pageNum = 1;
            pageSize = 10;
            orderStatus = status;
            mPresenter.getProOrderList(orderStatus, pageNum, pageSize);
        }


    }

    @Override
    protected void initView(View view) {
        // The guard avoids registering twice, which EventBus rejects with an exception, if
        // initView runs again for a recreated view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        unbinder = ButterKnife.bind(this, view);
        // The presenter must be attached before getData, which calls it at once.
        mPresenter = new OrderPresenter();  //实例化辅助类对象
        mPresenter.attachView(this);    // 绑定View
        initRecycler();
        getData();//获取列表数据
        dataNullIV.setBackground(getResources().getDrawable(R.mipmap.data_null));
        // These are set after the first request, which is enough because only later taps read
        // them.
        resumeDownloadDao = new ResumeDownloadDao(getContext());
        loginUserId = SharedPreferencesUtils.getLoginUserId();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so events stop reaching the fragment once it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * 初始化适配器及点击事件
     */
    private void initRecycler() {
        userOrderListAdapter = new GoodsOrderListAdapter(getActivity(), userOrderList, "1");
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(manager);
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(userOrderListAdapter);
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // pageNum is reset to 1 so the response clears the old rows before adding new
                // ones.
                refresh(rfLayout);
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // Once pageNum is past 1, the next response is appended; for example, after two
                // load-mores pageNum is 3.
                pageNum++;
                getData();
            }
        });
        userOrderListAdapter.setOnClickItemLisener(new GoodsOrderListAdapter.OnClickItemLisener() {
            @Override
            public void onClick(View v, int position, ArrayList<ProOrderListResp> orderData) {
                ProOrderListResp data = orderData.get(position);
                String orderNo = data.getOrderNo();
                data.getTradeNo();
                String productName = data.getProductName();
                String productId = data.getProductId();
                int associatedProductId = data.getAssociatedProductId();//判断该商品是否复合商品
                Integer resumeId = data.getResumeId();//简历id不为null，说明为简历购买，跳转简历下载页面
                Integer contractId = data.getContractId();//合同id不为null，说明为合同购买，跳转合同详情页面
                String productImage = data.getProductImage();
                String payAmount = data.getPayAmount();
                switch (v.getId()) {
                    case R.id.container://查看详情
                        // A non-zero resumeId is checked first, then a non-zero contractId. The
                        // product page opens only when both are null or 0.
                        if (resumeId != null && resumeId != 0) {
                            //判断有没有备份，
                            long num = resumeDownloadDao.selectByUserIdAndFileId(loginUserId,
                                    resumeId + "");
                            // A count above 0 means a saved copy exists for this user and resume,
                            // so it previews directly. Otherwise it opens the download screen with
                            // the id, the specification name and the amount.
                            if (num > 0) {
                                //有备份直接预览
                                IntentUtils.intentResumeDetail(getContext(), resumeId, productImage, 0);
                            } else {
                                //没有备份，跳转下载简历
                                Intent downIntent = new Intent(getContext(), ResumeDetailActivity.class);
                                downIntent.putExtra("id", resumeId);
                                downIntent.putExtra("docName", data.getSpecificationName());
                                downIntent.putExtra("price", payAmount);
                                startActivity(downIntent);
                            }
                        } else if (contractId != null && contractId != 0) {
                            Intent intent = new Intent(getContext(), ContractDetailActivity.class);
                            intent.putExtra("id", contractId + "");
                            startActivity(intent);
                        } else {
                            // A non-zero associatedProductId is opened in place of productId; for
                            // example, 12 sends "12", while 0 sends the row's own productId.
                            IntentUtils.GoodesDetailNew(getContext(), productName, null, false,
                                    associatedProductId != 0 ? associatedProductId + "" : productId);
                        }
                        break;
                    case R.id.no_pay_tv://取消订单
                        CanalOrderReq canalOrderReq = new CanalOrderReq();
                        canalOrderReq.setOrderNo(orderNo);
                        // The list is left unchanged here; onCanalOrder reloads it when the
                        // presenter reports back.
                        mPresenter.canalOrder(canalOrderReq);
                        Log.e("onClick", "点击了取消");
                        break;
                    case R.id.pay_order_tv1://联系客服
                        UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Contact_customer_service);
                        CustomerServiceUtils.openChart(getContext(), orderNo + "");
                        break;
                    case R.id.pay_order_tv2://重新支付
                        // The whole row is sent as JSON. The last argument is 6 for a resume
                        // order, 8 for a contract order and 1 otherwise, and only the first two
                        // pass the pay amount. These branches test only for null, while the
                        // details branch also skips 0.
                        if (resumeId != null) {
                            IntentUtils.intentCommodityDetail(getContext(),
                                    new Gson().toJson(data), payAmount + "", 6);
                        } else if (contractId != null) {
                            IntentUtils.intentCommodityDetail(getContext(),
                                    new Gson().toJson(data), payAmount + "", 8);
                        } else {
                            IntentUtils.intentCommodityDetail(getContext(), new Gson().toJson(data),
                                    null, 1);
                        }
                        break;
                }
            }
        });
    }


    /**
     * Requests the current page with the current filter. Callers set pageNum first, and the result
     * arrives in onProOrderListSuccess.
     */
    public void getData() {
        mPresenter.getProOrderList(orderStatus, pageNum, pageSize);
    }

    @Override
    public void onProOrderListSuccess(BaseArrayBean<ProOrderListResp> data) {
        // Both indicators are stopped before anything else, so neither stays visible on any
        // response, error codes included.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // A non-zero code shows the server message and keeps the rows already shown.
        if (data.getCode() != 0) {
            ToastUtils.showToast(getActivity(), data.getMessage());
            return;
        }
        if (data != null) {
            List<ProOrderListResp> orderList = data.getData();
            if (orderList != null && orderList.size() > 0) {
                dataNullIV.setVisibility(View.GONE);
                rvNews.setVisibility(View.VISIBLE);
                // Page 1 replaces the rows and later pages append; for example, page 1 with 10
                // rows and then page 2 with 4 rows leaves 14.
                if (pageNum == 1) {
                    userOrderList.clear();
                }
                userOrderList.addAll(orderList);
                userOrderListAdapter.notifyDataSetChanged();
            } else {
                // An empty page with total 0 shows the empty image. An empty later page with a
                // non-zero total keeps the loaded rows in place.
                if (data.getTotal() == 0) {//没有数据显示无数据界面
                    dataNullIV.setVisibility(View.VISIBLE);
                    rvNews.setVisibility(View.GONE);
                    userOrderList.clear();
                    userOrderListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onOrderListSuccess(BaseArrayBean<UserOrderListResp> data) {

    }

    @Override
    public void onOrderDetailSuccess(BaseObjectBean<UserOrderDetailResp> data) {

    }

    @Override
    public void onCanalOrder(BaseObjectBean<Object> data) {
        Log.e("onCanalOrder", "订单取消成功");
        // Reloads from page 1 so the response replaces the list.
        pageNum = 1;
        getData();
    }

    @Override
    public void onRepay(BaseObjectBean<RePayResp> data) {
        Log.e("onRepay", "订单重新支付成功");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        // These three types reload from page 1; all other types are ignored.
        switch (event.type) {
            case MessageEvent.COMMODITYSERVICEPAYSUCCESS:
            case MessageEvent.COMMODITYREPAY:
            case MessageEvent.RESUMECOMPLATEPAY:
                pageNum = 1;
                getData();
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
        // The member order list uses this same layout and binds the same three view ids.
        return R.layout.fragment_user_order;
    }
}
