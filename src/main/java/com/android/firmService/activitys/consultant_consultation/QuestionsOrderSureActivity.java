/*
 * Confirms and pays for a question order. initView registers for EventBus events, sets the title
 * and HTML rule text, requests the pay methods, reads the order id and amount from the intent,
 * wires the two buttons, and builds the pay-type list. getMethodList loads that list and
 * preselects its first entry. Tapping an entry updates payMethodId. The pay button maps method 1
 * to WECHAT_PAY and 2 to ALI_PAY and calls the presenter's getRePay. Its callback hands the
 * returned pay info to PayUtils.pay, or posts a login event on code 10001. A PAYQUESTIONS event
 * closes the screen. payTypeList and payMethodId are shared across these callbacks.
 */
package com.android.firmService.activitys.consultant_consultation;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.memberrights.PayTypeAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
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
import com.android.firmService.utils.PayUtils;
import com.android.firmService.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionsOrderSureActivity extends BaseMvpActivity<ConsultantPresenter> implements View.OnClickListener, ConsultantContract.View {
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
    @BindView(R.id.tvRealPrices)
    TextView tvRealPrices;
    @BindView(R.id.recycPayType)
    RecyclerView recyclerPayType;
    @BindView(R.id.tvRule)
    TextView tvRule;
    @BindView(R.id.tvSurePlay)
    TextView tvSurePlay;
    /**
     * Html.fromHtml turns the font tag into a coloured span around the 30-minute part. Plain
     * setText would show the tag text.
     */
    String ruleString ="您的提问将会在<font color='#2D31F6'>30分钟</font>内进行回答，提问咨询服务后需您确认咨询已完成，如有咨询相关问题请联系客服处理，3天内未确认订单自动完成";
    /**
     * Stays 0 until a method is preselected or tapped. Only 1 and 2 start a payment.
     */
    private int payMethodId;
    private PayTypeAdapter payTypeAdapter;
    /**
     * Null until getMethodList succeeds. Item clicks index into this list, so it must match the
     * adapter's data.
     */
    private List<MemberMethodListBean> payTypeList;
    private int id;
    private String amount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_questions_order_sure;
    }

    @Override
    public void initView() {
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //设置状态栏颜色
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        //设置状态栏字体颜色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        tvTitle.setText("订单确认");
        tvRule.setText(Html.fromHtml(ruleString));
        mPresenter = new ConsultantPresenter();
        mPresenter.attachView(this);
        // The response calls payTypeAdapter, so initPayType must have built the adapter before
        // this callback is delivered.
        mPresenter.getMethodList();
        viewOnClick();
        initPayType();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after destroy stops events reaching a finished activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void viewOnClick() {
        Intent intent = getIntent();
        // Order id defaults to 0 if the caller passed none. Both values are later sent to
        // getRePay.
        id = intent.getIntExtra("id", 0);
        amount = intent.getStringExtra("amount");
        // The amount string is shown as received, so "99.00" appears as "¥99.00".
        tvRealPrices.setText("¥" + amount);
        llReturn.setOnClickListener(this);
        tvSurePlay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.ll_return:
                finish();
                break;
            case R.id.tvSurePlay:
                // Any other id, such as 0 when no list has loaded, makes the pay button do
                // nothing.
                if (payMethodId == 1) {
                    memberBuyType("WECHAT_PAY");
                } else if (payMethodId == 2) {
                    memberBuyType("ALI_PAY");
                }
                break;
        }
    }

    private void memberBuyType(String type) {
        // Sends the amount, order id and chosen channel, plus an empty string and "TYPE_3", to the
        // presenter.
        mPresenter.getRePay(amount, id, type, "", "TYPE_3");
    }

    private void initPayType() {
        // payTypeList is usually still null here. The real data arrives later through setNewData
        // in getMethodList.
        payTypeAdapter = new PayTypeAdapter(this, payTypeList, 0);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        recyclerPayType.setLayoutManager(layoutManager1);
        recyclerPayType.setAdapter(payTypeAdapter);
        payTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                payTypeAdapter.selectPosition(position);
                // Reads from payTypeList, the same list given to the adapter, so the clicked
                // position matches the selected method.
                payMethodId = payTypeList.get(position).getPayMethodId();
            }
        });
    }

    @Override
    public void getMethodList(BaseArrayBean<MemberMethodListBean> bean) {
        if (bean != null) {
            if (bean.getCode() == 0) {
                payTypeList = bean.getData();
                // An empty or missing list leaves payMethodId at 0, and nothing is preselected.
                if (payTypeList != null && payTypeList.size() > 0) {
                    payTypeAdapter.setNewData(payTypeList);
                    // The first entry is highlighted and its id used. For example, if the first
                    // method's id is 2, tapping pay sends ALI_PAY.
                    payTypeAdapter.selectPosition(0);
                    payMethodId = payTypeList.get(0).getPayMethodId();
                }
            }
        }
    }

    @Override
    public void getRePay(BaseObjectBean<PayInfoBean> bean) {
        if (bean != null) {
            int code = bean.getCode();
            // Code 0 with data starts the native payment flow, passing the chosen method id and
            // "5".
            if (code == 0) {
                PayInfoBean data = bean.getData();
                if (data != null) {
                    PayUtils.pay(this, data, payMethodId, "5");
                }
            } else if (code == 10001) {
                // Code 10001 posts ONKEYLOGIN with 0 for a login handler elsewhere; no toast is
                // shown for it.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
            } else {
                ToastUtils.showToast(this, bean.getMessage());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        // Runs on the main thread. Only PAYQUESTIONS closes the screen, and other event types are
        // ignored.
        int type = event.type;
        switch (type) {
            case MessageEvent.PAYQUESTIONS:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }
    @Override
    public void showLoading() {

    }
    @Override
    public void hideLoading() {

    }
    @Override
    public void onError(String msg) {
        // Request errors appear as a toast, unlike the empty loading hooks.
        ToastUtils.showToast(this, msg);
    }
    @Override
    public void getConsultantList(BaseObjectBean<AgentRecommentBean> bean) {

    }
    @Override
    public void getConsultantCollectionList(BaseObjectBean<AgentRecommentBean> bean) {

    }
    @Override
    public void evaluateCreate(BaseObjectBean<Integer> bean) {

    }
    @Override
    public void evaluateLook(BaseObjectBean<EvaluateLookBean> bean) {

    }
    @Override
    public void evaluateTo(BaseObjectBean<EvaluateToBean> bean) {

    }
    @Override
    public void getPhoneOrderPrices(BaseObjectBean<PhoneOrderPricesBean> bean) {

    }
}
