package com.android.firmService.activitys.memberrights;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.adapter.memberrights.PayTypeAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.PayInfoBean;
import com.android.firmService.bean.memberrights.MemberMethodListBean;
import com.android.firmService.bean.memberrights.MemberOrderDetailBean;
import com.android.firmService.contract.MemberSureOrderContract;
import com.android.firmService.presenter.MemberSureOrderPresenter;
import com.android.firmService.utils.PayUtils;
import com.android.firmService.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 会员订单确认并重新支付（订单列表里的"重新支付"）
 */
public class MemberSurePayActivity extends BaseMvpActivity<MemberSureOrderPresenter> implements MemberSureOrderContract.View, View.OnClickListener {
    private String orderId;
    private TextView tvMemberTitle;
    private TextView tvPayAmount;
    private PayTypeAdapter payTypeAdapter;
    private List<MemberMethodListBean> payTypeList;
    /**
     * 选中的支付方式，方式列表到达前为 null，这时不能支付
     */
    private MemberMethodListBean payMethod;

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_sure_pay;
    }

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra("orderId");
        ((TextView) findViewById(R.id.tv_title)).setText("确认订单");
        tvMemberTitle = findViewById(R.id.tvMemberTitle);
        tvPayAmount = findViewById(R.id.tvPayAmount);
        findViewById(R.id.ll_return).setOnClickListener(this);
        findViewById(R.id.tvSurePay).setOnClickListener(this);
        RecyclerView recyclerPayType = findViewById(R.id.recyclerPayType);
        payTypeAdapter = new PayTypeAdapter(this, payTypeList, 1);
        recyclerPayType.setLayoutManager(new LinearLayoutManager(this));
        recyclerPayType.setAdapter(payTypeAdapter);
        payTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            payTypeAdapter.selectPosition(position);
            payMethod = payTypeList.get(position);
        });
        mPresenter = new MemberSureOrderPresenter();
        mPresenter.attachView(this);
        mPresenter.getOrderDetail(orderId);
        mPresenter.getMethodList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.tvSurePay:
                if (payMethod != null) {
                    mPresenter.getRepay(orderId, payMethod.getPayMethod());
                }
                break;
        }
    }

    @Override
    public void getOrderDetail(BaseObjectBean<MemberOrderDetailBean> resp) {
        if (resp != null && resp.getCode() == 0 && resp.getData() != null) {
            tvMemberTitle.setText(resp.getData().getMemberPackageTitle());
            tvPayAmount.setText("¥" + resp.getData().getPayAmount());
        }
    }

    @Override
    public void getMethodList(BaseArrayBean<MemberMethodListBean> resp) {
        if (resp != null && resp.getCode() == 0 && resp.getData() != null && resp.getData().size() > 0) {
            payTypeList = resp.getData();
            payTypeAdapter.setNewData(payTypeList);
            payTypeAdapter.selectPosition(0);
            payMethod = payTypeList.get(0);
        }
    }

    @Override
    public void getRepay(BaseObjectBean<PayInfoBean> resp) {
        if (resp == null) {
            return;
        }
        if (resp.getCode() == 0 && resp.getData() != null) {
            PayUtils.pay(this, resp.getData(), payMethod.getPayMethodId(), "1");
        } else {
            ToastUtils.showToast(this, resp.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        if (event.type == MessageEvent.MEMBERBUYSUCCESS) {
            finish();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(String errMessage) {
    }
}
