/*
 * Shows one prize's image, point price, stock and description, along with the user's phone number
 * and point balance, and lets the user buy the prize with points. The prize id comes from the
 * launching intent, and initView creates and attaches an IntegralPresenter, then requests the
 * balance and the prize detail. getPricesDetail records the prize's exchange status and styles the
 * action button from it, and onClick submits an exchange only while that status is NORMAL. A
 * successful exchange shows the confirmation overlay and re-requests balance and detail, so stock,
 * balance and button reflect what was spent.
 */
package com.android.firmService.activitys.integral;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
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
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.bumptech.glide.Glide;

public class IntegralGoodsDetailActivity extends BaseMvpActivity<IntegralPresenter> implements IntegralContract.View,View.OnClickListener {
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
    @BindView(R.id.ivConver)
    ImageView ivConver;
    @BindView(R.id.tvIntegral)
    TextView tvIntegral;
    @BindView(R.id.tvPlayIntegral)
    TextView tvPlayIntegral;
    @BindView(R.id.tvSurplus)
    TextView tvSurplus;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvTaskStatus)
    TextView tvTaskStatus;
    @BindView(R.id.tvMyIntegral)
    TextView tvMyIntegral;
    @BindView(R.id.tvGoodsContent)
    TextView tvGoodsContent;
    @BindView(R.id.tvIntegralContent)
    TextView tvIntegralContent;
    @BindView(R.id.ivKnow)
    ImageView ivKnow;
    @BindView(R.id.ivGoCenter)
    ImageView ivGoCenter;
    @BindView(R.id.llSignDiaolog)
    LinearLayout llSignDiaolog;
    /**
     * Taken from the prizeId extra, 0 if the launching intent has none; sent with every detail and
     * exchange request.
     */
    private int prizeId;
    /**
     * Latest balance from a successful getIntegralNum response; null until one arrives.
     */
    private Integer totalIntegralNum;
    /**
     * Starts empty so taps on the action button do nothing until a detail response sets a status;
     * only NORMAL enables the exchange.
     */
    private String  exchangeStatus = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_goods_detail;
    }

    @Override
    public void initView() {
        //设置状态栏颜色
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        //设置状态栏字体颜色为黑色主题
        getWindow().getDecorView().setSystemUiVisibility(0x00002000);
        ButterKnife.bind(this);
        tvTitle.setText("兑换中心");
        rlTitel.setBackgroundColor(Color.parseColor("#FFFFFF"));
        mPresenter = new IntegralPresenter();
        mPresenter.attachView(this);
        // Read before the two requests below, because the detail request needs it.
        prizeId = getIntent().getIntExtra("prizeId",0);
        mPresenter.getIntegralNum();
        mPresenter.getPricesDetail(prizeId);
        viewClick();
    }

    private void viewClick() {
        leftRl.setOnClickListener(this);
        tvTaskStatus.setOnClickListener(this);
        // The overlay gets this listener but has no case in onClick; having a listener makes it
        // clickable, so taps on it are consumed instead of reaching views underneath.
        llSignDiaolog.setOnClickListener(this);
        ivKnow.setOnClickListener(this);
        ivGoCenter.setOnClickListener(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> objectBean) {

    }

    @Override
    public void onError(String error) {
        // Errors from any presenter request are shown as a toast with the message as given.
        ToastUtils.showToast(this, error);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_rl:
                finish();
                break;
            case R.id.tvTaskStatus:
                // Stops a submit while the prize is out of stock, short of points, or not yet
                // loaded.
                if (exchangeStatus.equals("NORMAL")) {
                    mPresenter.postPrizeExchange(prizeId);
                }
                break;
            case R.id.ivKnow:
                // Closes the confirmation overlay that a successful exchange shows.
                llSignDiaolog.setVisibility(View.GONE);
                break;
            case R.id.ivGoCenter:
                startActivity(IntegralExchangeCenterActivity.class);
                break;
        }
    }

    @Override
    public void getStudentInfo(BaseObjectBean<StudentInfoBean> studentInfoBean) {

    }

    @Override
    public void getQualification(BaseObjectBean<QualificationStatusBean> qualificationStatusBeanBaseObjectBean) {

    }

    @Override
    public void getIntegralNum(BaseObjectBean<Integer> integerBaseObjectBean) {
        if (integerBaseObjectBean != null && integerBaseObjectBean.getCode() == 0) {
           // Stored even when null, but the label is rewritten only for a non-null value, so
           // otherwise it keeps the previous balance; for data 80 the label shows the remaining
           // prefix, 80 and the points unit.
           totalIntegralNum = integerBaseObjectBean.getData();
            if (totalIntegralNum != null) {
                tvMyIntegral.setText("剩余" + totalIntegralNum+"积分");
            }
        }
    }

    @Override
    public void getSigninRecord(BaseArrayBean<SigninRecordBean> arrayBean) {

    }

    @Override
    public void getIntegralTaskList(BaseArrayBean<IntegralTaskListBean> integralTaskListBeanBaseArrayBean) {

    }

    @Override
    public void postSignIn(BaseObjectBean<IntegralSignInBean> integralSignInBeanBaseObjectBean) {

    }

    @Override
    public void getIntegralBill(BaseObjectBean<IntegralBillBean> integralBillBeanBaseObjectBean) {

    }

    @Override
    public void getIntegralPrize(BaseArrayBean<IntegralPrizeListBean> integralPrizeListBeanBaseArrayBean) {

    }

    @Override
    public void postPrizeExchange(BaseObjectBean<Object> objectBaseObjectBean) {
        if (objectBaseObjectBean != null) {
            if (objectBaseObjectBean.getCode() == 0) {
                // After success the re-fetched detail can switch the status to INTEGRAL_LACK or
                // STOCK_LACK, and the NORMAL check in onClick then blocks further taps.
                llSignDiaolog.setVisibility(View.VISIBLE);
                mPresenter.getIntegralNum();
                mPresenter.getPricesDetail(prizeId);
            }else {
                // A non-zero code shows the server's message; a null response shows nothing.
                ToastUtils.showToast(this,objectBaseObjectBean.getMessage());
            }
        }
    }

    @Override
    public void getPrizeOrderList(BaseArrayBean<IntegralExchangeCenterBean> integralExchangeCenterBeanBaseArrayBean) {

    }

    @Override
    public void getIntegralInfo(BaseObjectBean<IntegralInfoBean> integralInfoBeanBaseObjectBean) {

    }

    @Override
    public void getPricesDetail(BaseObjectBean<IntegalPrizeDetailBean> integalPrizeDetailBeanBaseObjectBean) {
       if (integalPrizeDetailBeanBaseObjectBean != null && integalPrizeDetailBeanBaseObjectBean.getCode() == 0) {
           IntegalPrizeDetailBean  integalPrizeDetailBean =  integalPrizeDetailBeanBaseObjectBean.getData();
           // Glide loads the prize image into ivConver and shows the contract_narket_error
           // drawable if loading fails.
           Glide.with(this).load(integalPrizeDetailBean.getImageUr())
                   .error(R.mipmap.contract_narket_error)
                   .into(ivConver);
           tvIntegral.setText(integalPrizeDetailBean.getIntegralNum() + "积分");
           // Both price views use the same getIntegralNum value; for 500, tvIntegral shows 500
           // with the points unit and the pay line shows it in red #FF2908.
           tvPlayIntegral.setText(Html.fromHtml("支付：" +"<font color=\"#FF2908\">"+integalPrizeDetailBean.getIntegralNum()+"积分 </font>"));
           tvIntegralContent.setText(integalPrizeDetailBean.getPrizeName());
           // For a stock of 3 the text reads the remaining prefix, 3, and the item unit.
           tvSurplus.setText("剩余" + integalPrizeDetailBean.getStockNum() + "件");
           // The phone number comes from the stored login, not from the prize response.
           tvPhone.setText("手机号    " + SharedPreferencesUtils.getLoginUserPhone());
           tvGoodsContent.setText(integalPrizeDetailBean.getPrizeDesc());
           // Stored before the switch so that onClick checks the same status the button displays.
           exchangeStatus = integalPrizeDetailBean.getExchangeStatus();
           // A status other than the three handled here leaves the button with its previous text
           // and style.
           switch (exchangeStatus) {
                case "NORMAL" :
                    tvTaskStatus.setText("立即兑换");
                    tvTaskStatus.setBackgroundResource(R.drawable.shape_go_signin);
                    tvTaskStatus.setTextColor(Color.parseColor("#FFFFFF"));
                    break;
                case"INTEGRAL_LACK":
                    tvTaskStatus.setText("积分不足");
                    tvTaskStatus.setBackgroundResource(R.drawable.integral_insufficient);
                    tvTaskStatus.setTextColor(Color.parseColor("#FFFFFF"));
                    break;
                case"STOCK_LACK":
                    tvTaskStatus.setText("已抢光");
                    tvTaskStatus.setBackgroundResource(R.drawable.shape_go_signin_success);
                    tvTaskStatus.setTextColor(Color.parseColor("#FE5212"));
                    break;
            }
        }
    }
}
