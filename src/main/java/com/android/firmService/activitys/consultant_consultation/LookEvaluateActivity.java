/*
 * Shows one finished evaluation. The question id and type are read from the intent and sent to the
 * presenter's evaluateLook request. Its callback fills two parts of the screen: the consultant
 * header (avatar, name, company line, star count) and the evaluator block (avatar, name, text,
 * time). Only the back button is wired. Every other ConsultantContract.View callback has an empty
 * body here, including onError, so a failed request leaves the views as the layout drew them.
 */
package com.android.firmService.activitys.consultant_consultation;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.android.firmService.bean.EvaluateLookBean;
import com.android.firmService.bean.EvaluateToBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.bean.PayInfoBean;
import com.android.firmService.bean.consultant_consultation.AgentRecommentBean;
import com.android.firmService.bean.consultant_consultation.PhoneOrderPricesBean;
import com.android.firmService.bean.memberrights.MemberMethodListBean;
import com.android.firmService.contract.ConsultantContract;
import com.android.firmService.presenter.ConsultantPresenter;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.CircleImageView;
import com.android.firmService.widget.EvaluateRatingBar;
import com.bumptech.glide.Glide;

public class LookEvaluateActivity extends BaseMvpActivity<ConsultantPresenter> implements View.OnClickListener ,ConsultantContract.View{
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
    @BindView(R.id.ivHead)
    CircleImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.left_iv)
    ImageView leftIv;
    @BindView(R.id.user_qyyrz_rl)
    RelativeLayout userQyyrzRl;
    @BindView(R.id.ratingBar)
    EvaluateRatingBar ratingBar;
    @BindView(R.id.ivEvaluateHead)
    CircleImageView ivEvaluateHead;
    @BindView(R.id.tvEvaluateName)
    TextView tvEvaluateName;
    @BindView(R.id.tvEvaluateContent)
    TextView tvEvaluateContent;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvContent)
    TextView tvContent;
    /**
     * Taken from the intent extra; it is 0 when the caller passed none, and is sent to the server
     * unchanged.
     */
    private int questionId;
    /**
     * May be null if the intent has no "type" extra; it is passed to the request as is.
     */
    private String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_evaluate;
    }

    @Override
    public void initView() {
        //设置状态栏颜色
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        //设置状态栏字体颜色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Fields must be bound before the title views below are touched, or they are still null.
        ButterKnife.bind(this);
        rlTitel.setBackgroundColor(Color.parseColor("#FFFFFF"));
        tvTitle.setText("评价反馈");
        Intent intent = getIntent();
        questionId = intent.getIntExtra("questionId", 0);
        type = intent.getStringExtra("type");
         viewClick();
        // The presenter is created and attached here, before the request, so the evaluateLook
        // callback has a view to deliver to.
        mPresenter = new ConsultantPresenter();
        mPresenter.attachView(this);
         // Runs last because the callback writes into the bound views.
         mPresenter.evaluateLook(questionId, type);
    }

    private void viewClick() {
        llReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only ll_return is registered in viewClick, so it is the only id that can reach this
        // switch.
        switch (v.getId()) {
            // 返回
            case R.id.ll_return:
                finish();
                break;
        }
    }

    @Override
    public void getMethodList(BaseArrayBean<MemberMethodListBean> bean) {

    }

    @Override
    public void getRePay(BaseObjectBean<PayInfoBean> bean) {

    }

    /**
     * Loading hooks do nothing, so no progress indicator shows while the evaluation loads.
     */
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
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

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
        // A null response is ignored with no message shown.
        if (bean != null) {
            // Code 0 means success. Any other code shows the server's message as a toast.
            if (bean.getCode() == 0) {
                EvaluateLookBean data = bean.getData();
                if (data != null) {
                    // If the avatar URL is missing or fails to load, Glide shows the mine_head
                    // drawable instead.
                    Glide.with(this).load(data.getUrl()).error(R.drawable.mine_head).into(ivHead);
                    tvName.setText(data.getName());
                    String comName = data.getComName();
                    // A company name gives a line like "企业财税师·" plus the name, for example comName
                    // "ABC" shows "企业财税师·ABC". A null or empty name shows "个人财税师".
                    if (!TextUtils.isEmpty(comName)) {
                        tvContent.setText("企业财税师·" + comName);
                    } else {
                        tvContent.setText("个人财税师");
                    }
                    int num = data.getNum();
                    // The server's count goes straight to the custom rating bar, with no range
                    // check here.
                    ratingBar.setStar(num);

                    Glide.with(this).load(data.getUserUrl()).error(R.drawable.mine_head).into(ivEvaluateHead);

                    tvEvaluateName.setText(data.getUserName());
                    tvEvaluateContent.setText(data.getContent());
                    // Appending "" turns the date into a string for Tools.stampToDateS, which
                    // formats it with the pattern yyyy-MM-dd HH:mm.
                    tvTime.setText(Tools.stampToDateS(data.getDate() + "", "yyyy-MM-dd HH:mm"));

                }
            } else {
                ToastUtils.showToast(this, bean.getMessage());
            }
        }

    }

    @Override
    public void evaluateTo(BaseObjectBean<EvaluateToBean> bean) {

    }

    @Override
    public void getPhoneOrderPrices(BaseObjectBean<PhoneOrderPricesBean> bean) {

    }
}
