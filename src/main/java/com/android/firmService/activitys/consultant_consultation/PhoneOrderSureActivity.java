/*
 * Confirms a paid phone-consultation order: it loads pay methods and price options through the
 * presenter, shows them in two lists, pre-fills the contact number, and on confirm requests
 * payment parameters that it then hands to PayUtils. initView attaches the presenter and issues
 * getMethodList and getPhoneOrderPrices, whose callbacks fill the adapters and preselect the first
 * row, setting payMethodId, selectPrices and pricesTypeName. Later row clicks overwrite those
 * fields, and the confirm button reads them. The getRePay callback passes the server's pay data to
 * PayUtils.pay with the same payMethodId, and a PHONEQUESTIONS event on the EventBus closes the
 * screen.
 */
package com.android.firmService.activitys.consultant_consultation;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.android.firmService.activitys.OnKeyLoginActivity;
import com.android.firmService.adapter.memberrights.PayTypeAdapter;
import com.android.firmService.adapter.memberrights.PhoneOrderPricesAdapter;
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
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneOrderSureActivity extends BaseMvpActivity<ConsultantPresenter> implements View.OnClickListener, ConsultantContract.View {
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
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.etPhoe)
    EditText etPhoe;
    @BindView(R.id.ivPhoneEdit)
    ImageView ivPhoneEdit;
    @BindView(R.id.recycPayType)
    RecyclerView recyclerPayType;
    @BindView(R.id.tvRule)
    TextView tvRule;
    @BindView(R.id.tvSurePlay)
    TextView tvSurePlay;
    private String taxAgentUserId;
    /**
     * Stays 0 until getMethodList or a pay-type click sets it; confirm only sends a request for 1
     * (WECHAT_PAY) or 2 (ALI_PAY), so any other value makes the button do nothing.
     */
    private int payMethodId;
    private PhoneOrderPricesAdapter phoneOrderPricesAdapter;
    private PayTypeAdapter payTypeAdapter;
    private List<MemberMethodListBean> payTypeList;
    /**
     * Price rows looked up by click position, so it must hold the same entries the price adapter
     * shows; getPhoneOrderPrices keeps the two in step by passing this list to setNewData.
     */
    private List<PhoneOrderPricesBean.ListBean> list;
    //选中的价格
    BigDecimal selectPrices;
    String pricesTypeName="";
    /**
     * Rendered through Html.fromHtml, so the font tag colours the callback window inside the plain
     * rule text.
     */
    String ruleString = "付款后税务师会在<font color='#2378F5'>1-2个工作日</font>内进行回拨，请保持通讯畅通，请确保您填写的号码没有欠费、停机或者为空号。\n" +
            "电话咨询服务后需您确认咨询已完成，如有咨询相关问题请联系客服处理，3天内未确认订单自动完成";

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_order_sure;
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //设置状态栏颜色
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The @BindView fields are null until this bind, so it must precede the setText calls and
        // the listener wiring below.
        ButterKnife.bind(this);
        tvTitle.setText("订单确认");
        tvRule.setText(Html.fromHtml(ruleString));
        // The presenter is attached before the two requests so their callbacks can reach this
        // view.
        mPresenter=new ConsultantPresenter();
        mPresenter.attachView(this);
        mPresenter.getMethodList();
        mPresenter.getPhoneOrderPrices();
        // The adapters built here receive setNewData from the response callbacks, so they must
        // exist before any response is delivered.
        viewOnClick();
        initPayType();
        initPricesType();

    }

    /**
     * Restores the last saved number from the "phone" preference; getPhoneOrderPrices overwrites
     * it when the server returns a non-empty mobile. Also reads the adviser id that memberBuyType
     * later parses.
     */
    private void viewOnClick() {
        //赋值最后一次输入的电话号码,没有数据则不传
        String phone = (String) SharedPreferencesUtils.getParam(this, "phone", "");
        if (!TextUtils.isEmpty(phone)) {
            etPhoe.setText(phone);
        }
        Intent intent = this.getIntent();
        taxAgentUserId = intent.getStringExtra("taxAgentUserId");
        llReturn.setOnClickListener(this);
        tvSurePlay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                this.finish();
                break;
            case R.id.tvSurePlay:
                // A blank or whitespace-only number stops the order with a toast before any
                // payment request is made.
                if(TextUtils.isEmpty(etPhoe.getText().toString().trim())){
                    ToastUtils.showToast(this,"请输入联系方式");
                    return;
                }
                if (payMethodId == 1) {
                    memberBuyType("WECHAT_PAY");
                } else if (payMethodId == 2) {
                    memberBuyType("ALI_PAY");
                }
                break;
        }
    }
    /**
     * selectPrices stays null when the price list never arrived or came back empty, so the request
     * is refused with a toast. Integer.parseInt throws NumberFormatException if the taxAgentUserId
     * extra is missing or not numeric. The amount is sent as BigDecimal text, for example 99.00 is
     * sent as "99.00".
     */
    private void memberBuyType(String payType) {
        if (selectPrices==null) {
            ToastUtils.showToast(this, "价格获取失败，请稍后重试");
            return;
        }
        //参数：金额, 税务师id, 支付方式, 联系电话, 价格类型名称
        mPresenter.getRePay(selectPrices.toString(), Integer.parseInt(taxAgentUserId), payType,etPhoe.getText().toString().trim(),pricesTypeName);
    }

    /**
     * 初始化价格类型
     */
    private void initPricesType() {
        phoneOrderPricesAdapter=new PhoneOrderPricesAdapter(this,list);
        recyc.setLayoutManager(new LinearLayoutManager(this));
        recyc.setAdapter(phoneOrderPricesAdapter);
        phoneOrderPricesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Name and amount are taken from the same row, so the pair sent with the payment
                // request always describes a single price option.
                pricesTypeName=list.get(position).getName();
                selectPrices=list.get(position).getAmount();
                phoneOrderPricesAdapter.selectPosition(position);
            }
        });
    }

    /**
     * 初始化支付类型
     */
    private void initPayType() {
        payTypeAdapter = new PayTypeAdapter(this, payTypeList, 1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerPayType.setLayoutManager(layoutManager);
        recyclerPayType.setAdapter(payTypeAdapter);
        payTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                payTypeAdapter.selectPosition(position);
                // The selected method id decides both the pay type string in onClick and the
                // channel PayUtils.pay uses afterwards.
                payMethodId = payTypeList.get(position).getPayMethodId();
            }
        });
    }

    @Override
    public void evaluateLook(BaseObjectBean<EvaluateLookBean> evaluateLookBean) {

    }

    @Override
    public void evaluateCreate(BaseObjectBean<Integer> baseObjectBean) {

    }

    @Override
    public void evaluateTo(BaseObjectBean<EvaluateToBean> baseObjectBean) {

    }

    @Override
    public void getConsultantList(BaseObjectBean<AgentRecommentBean> baseObjectBean) {

    }

    @Override
    public void getConsultantCollectionList(BaseObjectBean<AgentRecommentBean> baseObjectBean) {

    }

    @Override
    public void getMethodList(BaseArrayBean<MemberMethodListBean> baseArrayBean) {
        // Only a code of 0 with a non-empty list replaces the pay types and preselects the first
        // one. Any other response leaves the previous list and payMethodId untouched, which is 0
        // on the first load.
        if (baseArrayBean != null) {
            if (baseArrayBean.getCode() == 0) {
                payTypeList = baseArrayBean.getData();
                if (payTypeList != null && payTypeList.size() > 0) {
                    payTypeAdapter.setNewData(payTypeList);
                    payTypeAdapter.selectPosition(0);
                    payMethodId = payTypeList.get(0).getPayMethodId();
                }
            }
        }
    }

    @Override
    public void getRePay(BaseObjectBean<PayInfoBean> baseObjectBean) {
        // Code 0 with data starts the payment and code 10001 opens the login screen. Every other
        // code shows the server's message, while a null response or null data is silently ignored.
        if (baseObjectBean != null) {
            int code = baseObjectBean.getCode();
            if (code == 0) {
                PayInfoBean data = baseObjectBean.getData();
                if (data != null) {
                    // The same payMethodId that chose the pay type in onClick is passed here, so
                    // the request and the payment use one channel.
                    PayUtils.pay(this, data, payMethodId, "6");
                }
            } else if (code == 10001) {//未登陆跳转登陆
                startActivity(OnKeyLoginActivity.class);//跳转登陆

            } else {
                ToastUtils.showToast(this, baseObjectBean.getMessage());
            }
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> loginBeanBaseObjectBean) {

    }

    @Override
    public void getPhoneOrderPrices(BaseObjectBean<PhoneOrderPricesBean> bean) {
        // A non-empty list preselects its first row as the price and name. An empty or missing
        // list keeps the earlier selection, which is null on the first load, so confirm then
        // reports that price loading failed.
        if(bean!=null){
            PhoneOrderPricesBean data = bean.getData();
            if(data!=null){
                String mobile = data.getMobile();
                if(!TextUtils.isEmpty(mobile)){
                   etPhoe.setText(mobile);
                }
                list=data.getList();
                if(list!=null&&list.size()>0){
                    phoneOrderPricesAdapter.setNewData(list);
                    phoneOrderPricesAdapter.selectPosition(0);
                    selectPrices=list.get(0).getAmount();
                    pricesTypeName=list.get(0).getName();
                }

            }
        }

    }

    @Override
    public void onError(String res) {
        ToastUtils.showToast(this, res);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    protected void onDestroy() {
        // Unregistering here stops eventMessage from calling finish on a destroyed activity.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread because the handler calls finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        switch (event.type) {
            case MessageEvent.PHONEQUESTIONS:
                finish();
                break;
            default:
                break;
        }
    }
}
