/*
 * Shows a paged, pull-to-refresh list of followed consultants that ConsultantPresenter fetches.
 * initView binds the views, attaches the presenter, wires the list and the dialog, then asks for
 * page 1. Refresh resets pageNum to 1 and load-more raises it before getDate runs; the presenter
 * answers through getConsultantCollectionList, which replaces the shared dataAllList on page 1 and
 * appends to it otherwise. Tapping a row opens the user center for that row's user id. Tapping its
 * consult button stores the row's user id and amount in fields and shows the consulting dialog,
 * whose question option later reads the stored id; the contract's other view callbacks do nothing
 * here.
 */
package com.android.firmService.activitys.consultant_consultation;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.MePutQuestonsActivity;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.consultant_consultation.HomeConsultanAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.EvaluateLookBean;
import com.android.firmService.bean.EvaluateToBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.bean.PayInfoBean;
import com.android.firmService.bean.consultant_consultation.AgentRecommentBean;
import com.android.firmService.bean.consultant_consultation.PhoneOrderPricesBean;
import com.android.firmService.bean.memberrights.MemberMethodListBean;
import com.android.firmService.contract.ConsultantContract;
import com.android.firmService.presenter.ConsultantPresenter;
import com.android.firmService.utils.ConsultingDialogUtils;
import com.android.firmService.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @功能:@ 我关注的 咨询列表 界面
 **/
public class ConsultantColleactionActivity extends BaseMvpActivity<ConsultantPresenter> implements View.OnClickListener, ConsultantContract.View {


    /**
     * The annotated view fields are filled by ButterKnife.bind in initView through the matching
     * _ViewBinding class, which looks each id up in the window's decor view, so none may be used
     * before that call.
     */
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
    @BindView(R.id.recyc)
    RecyclerView recyc;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    private HomeConsultanAdapter homeConsultanAdapter;
    /**
     * The same list instance is handed to the adapter, so mutating it and then calling
     * notifyDataSetChanged updates the rows; assigning a new list here would leave the adapter
     * showing the old one.
     */
    List<AgentRecommentBean.ListBean> dataAllList = new ArrayList<>();
    /**
     * One-based page index sent with each request; the response handler reads it to choose between
     * replacing and appending, so it must be set before getDate is called.
     */
    int pageNum = 1;
    /**
     * Rows asked for per request; it is sent unchanged each time.
     */
    int pageSize = 10;
    private ConsultingDialogUtils consultingDialogUtils;
    /**
     * Holds the user id of the row whose consult button was tapped last; the dialog's question
     * option reads it, so it always matches the most recent tap.
     */
    private int taxAgentUserId;
    private BigDecimal consultantPrices;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultant_colleaction;
    }

    @Override
    public void initView() {

        // 改变状态栏颜色
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this,R.color.white));
        // 改变状态栏字体颜色,黑色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);// 设置状态栏字体颜色，黑色
        // Must run before tvTitle or any other bound field is touched, because they stay null
        // until binding.
        ButterKnife.bind(this);
        tvTitle.setText("关注咨询");
        // The presenter is created and attached before getDate so the first response can reach
        // this view.
        mPresenter = new ConsultantPresenter();
        mPresenter.attachView(this);

        initRecyclerView();
        viewClick();
        initDialog();
        // First request, with pageNum still at its initial value of 1.
        getDate();
    }

    private void viewClick() {
        llReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the return control is registered with this listener, so that is the only id
        // handled.
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
        }
    }

    /**
     * 初始化弹窗
     */
    private void initDialog(){
        // One dialog instance is built here and reused for every consult tap.
        consultingDialogUtils = new ConsultingDialogUtils(this);
        consultingDialogUtils.setOnClickOkListener(new ConsultingDialogUtils.OnClickOkListener(){
            @Override
            public void onClickOk(View v) {

                switch (v.getId()) {
                    case R.id.tvQuestionConsult:
                        // Opens the question screen with type 1 and the stored id as a string; the
                        // dialog is only shown from a consult tap, so taxAgentUserId has been set
                        // by then.
                        Intent intent = new Intent(ConsultantColleactionActivity.this, MePutQuestonsActivity.class);
                        intent.putExtra("type",1);
                        intent.putExtra("userId",String.valueOf(taxAgentUserId));
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    private void initRecyclerView() {
        // The adapter reads rows straight from dataAllList, so positions in click callbacks index
        // that list.
        homeConsultanAdapter = new HomeConsultanAdapter(this, dataAllList, 0);
        recyc.setLayoutManager(new LinearLayoutManager(ConsultantColleactionActivity.this));
        recyc.setAdapter(homeConsultanAdapter);

        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh(rfLayout);
                // Resetting to 1 makes the response handler clear the old rows instead of
                // appending to them.
                pageNum = 1;
                getDate();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // For example, after page 1 is loaded this requests page 2, and its rows are added
                // after the first 10.
                pageNum = pageNum + 1;
                getDate();
            }
        });

        homeConsultanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes dataAllList directly, since the adapter is backed by that same
                // list.
                int userId = dataAllList.get(position).getUserId();
                // 点击查看税务代理人详情
                Intent intent = new Intent(ConsultantColleactionActivity.this, UserCenterActivity.class);
                intent.putExtra("userId", String.valueOf(userId));
                startActivity(intent);
            }
        });

        homeConsultanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Row data is stored before the id switch, so the dialog opened below sees this
                // row's id and amount.
                AgentRecommentBean.ListBean listBean = dataAllList.get(position);
                taxAgentUserId = listBean.getUserId();
                consultantPrices = listBean.getAmount();
                switch (view.getId()) {
                    case R.id.tvConsult:
                        consultingDialogUtils.show();
                        break;
                }
            }
        });

    }

    private void getDate(){
        // Sends the current pageNum and pageSize; the result arrives later in
        // getConsultantCollectionList.
        mPresenter.getConsultantCollectionList(pageNum,pageSize);  // 获取咨询列表
    }

    @Override
    public void getConsultantCollectionList(BaseObjectBean<AgentRecommentBean> consultantCollectionListBean) { // 我关注的咨询列表信息
        // Both refresh and load-more indicators are stopped whatever the outcome, so a failed page
        // does not leave a spinner running; the null check covers a call after the views are
        // unbound.
        if (rfLayout != null){
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }

        // A nonzero code shows the server message and leaves the list as it was.
        if (consultantCollectionListBean.getCode() != 0) {
            ToastUtils.showToast(this, consultantCollectionListBean.getMessage());
            return;
        }

        if (consultantCollectionListBean != null) {
            List<AgentRecommentBean.ListBean> list = consultantCollectionListBean.getData().getList();
            // An empty or null later page changes nothing; an empty first page empties the list.
            if (list!=null && list.size()>0){
                // For example, page 1 returning 10 rows clears the list and leaves 10; page 2
                // returning 4 more then leaves 14.
                if (pageNum == 1){
                    dataAllList.clear();
                }
                dataAllList.addAll(list);
                homeConsultanAdapter.notifyDataSetChanged();
            } else if (pageNum == 1){
                dataAllList.clear();
                homeConsultanAdapter.notifyDataSetChanged();
            }


        }
    }

    /**
     * The remaining contract callbacks are empty because this screen only uses the
     * followed-consultant list request.
     */
    @Override
    public void getConsultantList(BaseObjectBean<AgentRecommentBean> consultantListBean) {
    }

    @Override
    public void getPhoneOrderPrices(BaseObjectBean<PhoneOrderPricesBean> phoneOrderPricesBean) {
    }

    @Override
    public void getMethodList(BaseArrayBean<MemberMethodListBean> checkPayBean) {
    }

    @Override
    public void evaluateLook(BaseObjectBean<EvaluateLookBean> evaluateLookBean) {
    }

    @Override
    public void getRePay(BaseObjectBean<PayInfoBean> rePayBean) {
    }

    @Override
    public void evaluateTo(BaseObjectBean<EvaluateToBean> evaluateBean) {
    }

    @Override
    public void evaluateCreate(BaseObjectBean<Integer> evaluateTypeBean) {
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

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> beanBaseObjectBean) {
    }
}
