/*
 * Shows the screen that follows a submitted evaluation. It reads the evaluated user's id and a
 * star count from the launching intent, shows the stars, and offers three exits. Return just
 * closes; the home button closes and posts an EVALUATESUCCESSHOME event on the default EventBus;
 * the other button opens the user center for the stored id and then closes. No presenter is
 * created or attached here, and every contract callback is empty.
 */
package com.android.firmService.activitys.consultant_consultation;

import android.content.Intent;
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
import com.android.firmService.activitys.ucenter.UserCenterActivity;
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
import com.android.firmService.widget.EvaluateRatingBar;

import org.greenrobot.eventbus.EventBus;

/**
 * @功能:@ 评价成功的界面
 **/
public class EvaluateSuccessActivity extends BaseMvpActivity<ConsultantPresenter> implements View.OnClickListener, ConsultantContract.View {


    /**
     * The annotated view fields are filled by ButterKnife.bind in initView through the matching
     * _ViewBinding class.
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
    @BindView(R.id.ratingBar)
    EvaluateRatingBar ratingBar;
    @BindView(R.id.tvHome)
    TextView tvHome;
    @BindView(R.id.tvEvaluate)
    TextView tvEvaluate;
    /**
     * Read once in initView and passed on unchanged as the userId extra; it is null when the
     * intent carries no such extra.
     */
    private String questionsUserId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_success;
    }

    @Override
    public void initView() {

        // 改变状态栏颜色
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this,R.color.white));
        // 改变状态栏字体颜色,黑色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);// 设置状态栏字体颜色，黑色
        // Must come before tvTitle and ratingBar are used, since they stay null until bound.
        ButterKnife.bind(this);
        tvTitle.setText("评价成功");

        questionsUserId = getIntent().getStringExtra("questionsUserId");  // 用户id
        // Falls back to 0 when the intent has no star count.
        int startCount = getIntent().getIntExtra("startCount", 0);  // 星星数量
        ratingBar.setStar(startCount);

        viewClick();
    }

    private void viewClick() {
        llReturn.setOnClickListener(this);
        tvHome.setOnClickListener(this);
        tvEvaluate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
                
            case R.id.tvHome: // 回到首页
                finish();
                // finish only schedules the close, so this post still runs; subscribers get the
                // home code with a null payload.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.EVALUATESUCCESSHOME,null));
                break;

            case R.id.tvEvaluate:  // 打开用户主页
                // The user center is started before this screen finishes, so going back from it
                // skips this screen.
                Intent intent = new Intent(this, UserCenterActivity.class);
                intent.putExtra("userId",questionsUserId);
                startActivity(intent);
                finish();
                break;
        }
    }


    /**
     * Contract callbacks are empty because this screen makes no presenter calls.
     */
    @Override
    public void getConsultantCollectionList(BaseObjectBean<AgentRecommentBean> consultantListBean) {
    }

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
