/*
 * Lets the user apply for an invoice covering a set of items, whose total and IDs arrive as Intent
 * extras. initView binds the views, attaches a MyInvoicePresenter and shows the total. onClick
 * switches the invoice type between ordinary (1) and VAT (2) and, on submit, checks the inputs and
 * builds an InvoiceSubmitBean for the presenter. The presenter reports back through the contract
 * callbacks. createSuccess treats response code 0 as success: it posts an EventBus event and
 * closes the screen, and otherwise it shows the server message.
 */
package com.android.firmService.activitys;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.InvoiceAddIds;
import com.android.firmService.bean.InvoiceSubmitBean;
import com.android.firmService.bean.myinvoice.InvoiceDetailBean;
import com.android.firmService.bean.myinvoice.InvoiceListBean;
import com.android.firmService.contract.myinvoice.MyInvoiceContract;
import com.android.firmService.presenter.myinvoice.MyInvoicePresenter;
import com.android.firmService.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 提交发票申请
 */
public class InvoiceSubmitActivity extends BaseMvpActivity<MyInvoicePresenter> implements MyInvoiceContract.View, View.OnClickListener {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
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
    @BindView(R.id.ivOrdinary)
    ImageView ivOrdinary;
    @BindView(R.id.llOrdinary)
    LinearLayout llOrdinary;
    @BindView(R.id.ivAddedTax)
    ImageView ivAddedTax;
    @BindView(R.id.llAddedTax)
    LinearLayout llAddedTax;
    @BindView(R.id.etCompanyName)
    EditText etCompanyName;
    @BindView(R.id.etComTax)
    EditText etComTax;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.rlEmail)
    RelativeLayout llEmail;
    @BindView(R.id.tvPrices)
    TextView tvPrices;
    @BindView(R.id.etRemarksContent)
    EditText etRemarksContent;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.llCoTax)
    LinearLayout llCoTax;

    /**
     * Raw decimal string from the "totalPrices" extra; it is shown as-is and later parsed into a
     * BigDecimal.
     */
    private String totalPrices;//总价
    /**
     * Items being invoiced; read once from the Intent and passed unchanged to the submit bean.
     */
    private List<InvoiceAddIds> ids;

    //开票类型，1=普通，2=增值税
    int type = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_submit;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        // Asks for dark status-bar icons so they stay readable on the white bar set above; this
        // call replaces any other system UI flags.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        //绑定布局
        ButterKnife.bind(this);

        // Attaching this activity as the view routes presenter results into createOrdinary,
        // createAddedTax and onError below.
        mPresenter = new MyInvoicePresenter();
        mPresenter.attachView(this);

        tvTitle.setText("申请发票");

        Intent intent = getIntent();
        totalPrices = intent.getStringExtra("totalPrices");
        // Wraps the amount in a coloured font tag and appends the currency unit, so "99.00"
        // renders as a coloured 99.00 followed by 元.
        tvPrices.setText(Html.fromHtml("<font color=\"#2D31F6\">" + totalPrices + " </font>元"));
        // Unchecked cast: the caller must put a Serializable List of InvoiceAddIds under "ids"; a
        // missing extra gives null, which is sent as-is.
        ids = (List<InvoiceAddIds>) intent.getSerializableExtra("ids");

        viewClick();
    }

    private void viewClick() {
        llReturn.setOnClickListener(this);
        llOrdinary.setOnClickListener(this);
        llAddedTax.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }


    /**
     * Only the four views registered in viewClick reach this switch; other bound views have no
     * listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.llAddedTax://增值税
                type = 2;
                // The type field is changed first because setViewVisibity reads it to decide which
                // option looks selected.
                setViewVisibity();
                break;
            case R.id.llOrdinary://普通发票
                type = 1;
                setViewVisibity();
                break;
            case R.id.tvNext://提交
                // Checks run in order (title, then email, then tax ID for ordinary invoices); the
                // first empty field shows a toast and returns without sending anything.
                String companyName = etCompanyName.getText().toString().trim();
                if (TextUtils.isEmpty(companyName)) {
                    ToastUtils.showToast(this, "请输入发票抬头");
                    return;
                }
                String email = etEmail.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    ToastUtils.showToast(this, "请输入电子邮箱");
                    return;
                }
                InvoiceSubmitBean bean = new InvoiceSubmitBean();
                //纳税人识别号
                String comTax;
                // Only ordinary invoices require and send a taxpayer ID; for type 2 its row is
                // hidden and comTax stays unset on the bean.
                if (type == 1) {//普通发票
                    comTax = etComTax.getText().toString().trim();
                    if (TextUtils.isEmpty(comTax)) {
                        ToastUtils.showToast(this, "请填写纳税人识别号");
                        return;
                    }
                    bean.setComTax(comTax);
                }
                //开票申请单位名称
                bean.setComName(companyName);
                //总价
                bean.setAmount(new BigDecimal(totalPrices));
                //电子邮箱
                bean.setEmail(email);
                //开票类型，1=普通，2=增值税
                bean.setType(type);
                //开票id
                bean.setIds(ids);
                //备注,可不填
                bean.setRemarks(etRemarksContent.getText().toString().trim());
                // The same presenter call is made for both invoice types; the type field on the
                // bean carries the distinction.
                mPresenter.createOrdinary(bean);
                break;
        }
    }

    /**
     * initView never calls this, so the starting icons and tax-ID row come from the layout until
     * the user taps an option.
     */
    private void setViewVisibity(){
        if (type == 1){//普通发票
            ivOrdinary.setBackgroundResource(R.mipmap.delete_select);
            ivAddedTax.setBackgroundResource(R.mipmap.delete_unselect);
            llCoTax.setVisibility(View.VISIBLE);
        }else{
            ivOrdinary.setBackgroundResource(R.mipmap.delete_unselect);
            ivAddedTax.setBackgroundResource(R.mipmap.delete_select);
            llCoTax.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void getInvoiceList(BaseArrayBean<InvoiceListBean> bean) {

    }

    @Override
    public void getInvoiceDetail(BaseObjectBean<InvoiceDetailBean> bean) {

    }

    @Override
    public void createOrdinary(BaseObjectBean<Object> bean) {//普通
        createSuccess(bean);
    }

    @Override
    public void createAddedTax(BaseObjectBean<Object> bean) {//增值
        createSuccess(bean);
    }

    /**
     * A null response is ignored silently; a non-zero code keeps the screen open so the user can
     * correct the input and resubmit.
     */
    private void createSuccess(BaseObjectBean<Object> bean){
        if (bean != null){
            if (bean.getCode() == 0){
                ToastUtils.showToastSuccess(this,"开票成功");
                // Sends no payload; subscribers only react to the event constant, for example to
                // refresh invoice lists, before this screen finishes.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.INVOICESOPENSUCCESS,null));
                finish();
            }else{
                ToastUtils.showToast(this,bean.getMessage());
            }
        }
    }

}
