/*
 * Lets a user rate and review an answered question. initView reads questionId and type from the
 * launching Intent, wires the back and submit buttons, and creates the ConsultantPresenter. It
 * then asks the presenter for the advisor's profile, whose reply evaluateTo shows as avatar, name
 * and a personal-or-company label. On submit, onClick requires a star count and non-blank text
 * before calling evaluateCreate on the presenter; the reply in evaluateCreate opens
 * EvaluateSuccessActivity, posts an EventBus MessageEvent and closes this screen. The star field
 * carries the submitted rating from onClick to that reply, and presenter errors appear as toasts.
 */
package com.android.firmService.activitys.consultant_consultation;

import android.content.Intent;
import android.graphics.Color;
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
import com.android.firmService.widget.CircleImageView;
import com.android.firmService.widget.EvaluateRatingBar;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

public class GoEvaluateActivity extends BaseMvpActivity<ConsultantPresenter> implements View.OnClickListener, ConsultantContract.View {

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
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    @BindView(R.id.tvContent)
    TextView tvContent;
    /**
     * Question being rated; 0 when the launching Intent has no questionId extra, and sent
     * unchanged to both presenter requests and to the success event.
     */
    private int questionId;
    /**
     * Passed through as received to evaluateTo and evaluateCreate; null if the Intent carries no
     * type extra.
     */
    private String type;
    private String questionUserId;
    /**
     * Rating captured at submit time and kept so evaluateCreate can forward it as startCount;
     * stays 0 until a submit passes validation.
     */
    private int star;

    @Override
    public int getLayoutId() {
        return R.layout.activity_go_evaluate;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置SYSTEM_UI_FLAG_LIGHT_STATUS_BAR状态值

        // Binding must run before any bound field is used below; the status bar calls above touch
        // only the window.
        ButterKnife.bind(this);
        rlTitel.setBackgroundColor(Color.parseColor("#FFFFFF"));
        tvTitle.setText("评价");
        Intent intent = getIntent();
        questionId = intent.getIntExtra("questionId", 0);
        type = intent.getStringExtra("type");
        questionUserId = intent.getStringExtra("questionUserId");

        viewClick();

        // The presenter is attached before the first request so its reply can reach this view's
        // evaluateTo.
        mPresenter = new ConsultantPresenter();
        mPresenter.attachView(this);
        mPresenter.evaluateTo(questionId, type);
    }

    private void viewClick() {
        llReturn.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return://返回
                finish();
                break;
            case R.id.tvCommit:
                // Stored in the field rather than a local because evaluateCreate needs it later; a
                // 0 from the bar means no star was picked, and the submit stops with a prompt.
                star = ratingBar.getStar();
                if (star == 0) {
                    ToastUtils.showToast(this, "请选择星级评价");
                    return;
                }
                // Trimming first makes whitespace-only input count as empty, so "   " fails the
                // check below just like "".
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast(this, "请输入评价内容");
                    return;
                }
                mPresenter.evaluateCreate(content,questionId, star, type);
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
    public void onError(String errorMsg) {
        ToastUtils.showToast(this, errorMsg);
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> loginBeanBaseObjectBean) {

    }

    @Override
    public void getConsultantList(BaseObjectBean<AgentRecommentBean> agentRecommentBeanBaseObjectBean) {

    }

    @Override
    public void getConsultantCollectionList(BaseObjectBean<AgentRecommentBean> agentRecommentBeanBaseObjectBean) {

    }

    @Override
    public void evaluateTo(BaseObjectBean<EvaluateToBean> evaluateToBeanBaseObjectBean) {
        // A reply is used only when it is non-null with code 0; any other code shows the server
        // message instead, and null data leaves the header as laid out.
        if(evaluateToBeanBaseObjectBean != null){
            if (evaluateToBeanBaseObjectBean.getCode() == 0) {
                EvaluateToBean data = evaluateToBeanBaseObjectBean.getData();
                if(data != null){
                    // If the avatar URL fails to load, the default head drawable is shown in its
                    // place.
                    Glide.with(this).load(data.getUrl())
                            .error(R.drawable.mine_head)
                            .into(ivHead);
                    tvName.setText(data.getName());
                    String comName = data.getComName();
                    // A non-empty company name gives the company-advisor label with that name
                    // appended after the dot, e.g. "ABC" ends the text with ·ABC; an empty or null
                    // name gives the personal-advisor label.
                    if(!TextUtils.isEmpty(comName)){
                        tvContent.setText("企业财税师·"+comName);
                    }else{
                        tvContent.setText("个人财税师");
                    }
                }

            } else {
                ToastUtils.showToast(this, evaluateToBeanBaseObjectBean.getMessage());
            }
        }
    }

    @Override
    public void evaluateCreate(BaseObjectBean<Integer> integerBaseObjectBean) {
        if(integerBaseObjectBean != null){
            if (integerBaseObjectBean.getCode() == 0) {
                Integer data = integerBaseObjectBean.getData();
                // The returned integer goes on in text form as the questionsUserId extra, together
                // with the star rating stored at submit.
                Intent intent = new Intent(GoEvaluateActivity.this, EvaluateSuccessActivity.class);
                intent.putExtra("questionsUserId", String.valueOf(data));
                intent.putExtra("startCount",star);
                startActivity(intent);
                // Listeners for EVALUATESUCCESS learn which questionId was rated; finish runs last
                // so the success screen takes this one's place.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.EVALUATESUCCESS,questionId));
                finish();
            }else{
                ToastUtils.showToast(this, integerBaseObjectBean.getMessage());
            }
        }
    }

    @Override
    public void evaluateLook(BaseObjectBean<EvaluateLookBean> evaluateLookBeanBaseObjectBean) {

    }

    @Override
    public void getMethodList(BaseArrayBean<MemberMethodListBean> memberMethodListBeanBaseArrayBean) {

    }

    @Override
    public void getRePay(BaseObjectBean<PayInfoBean> payInfoBeanBaseObjectBean) {

    }

    @Override
    public void getPhoneOrderPrices(BaseObjectBean<PhoneOrderPricesBean> phoneOrderPricesBeanBaseObjectBean) {

    }
}
