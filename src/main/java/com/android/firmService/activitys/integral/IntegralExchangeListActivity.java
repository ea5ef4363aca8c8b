/*
 * Shows the user's current points and a list of prizes that can be bought with points, and opens a
 * prize's detail screen when a row is tapped. The activity creates and attaches its own
 * IntegralPresenter in initView. It asks the presenter for the prize list once and for the point
 * balance on every onStart, and receives the results through the IntegralContract.View callbacks.
 * Only getIntegralNum and getIntegralPrize act on their results; the other callbacks are empty.
 * The prize list field is shared between the response callback and the row click handler, which
 * looks up the prize id by position.
 */
package com.android.firmService.activitys.integral;

import android.content.Intent;
import android.graphics.Color;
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
import com.android.firmService.adapter.IntegralExchangeListAdapter;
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
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class IntegralExchangeListActivity extends BaseMvpActivity<IntegralPresenter> implements IntegralContract.View, View.OnClickListener {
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
    @BindView(R.id.tvIntegralNum)
    TextView tvIntegralNum;
    @BindView(R.id.llSignRecord)
    LinearLayout llSignRecord;
    @BindView(R.id.recycIntegralGoods)
    RecyclerView recycIntegralGoods;
    /**
     * Created once with the list field's value at that moment; later data reaches it through
     * setNewData.
     */
    private IntegralExchangeListAdapter integralExchangeListAdapter;
    /**
     * Replaced as a whole by each successful prize response; row clicks index into it, so it has
     * to be the same list the adapter shows.
     */
    private List<IntegralPrizeListBean> integralPrizeListBeanList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_exchange_list;
    }

    @Override
    public void initView() {
        //设置状态栏颜色
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        //设置状态栏字体颜色为黑色主题
        getWindow().getDecorView().setSystemUiVisibility(0x00002000);
        // Binding has to come before the tvTitle and rlTitel calls below, because those fields are
        // filled only by ButterKnife.bind.
        ButterKnife.bind(this);
        tvTitle.setText("积分兑换");
        rlTitel.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // The presenter has to be attached before initRecycler, which sends the prize request
        // through it straight away.
        mPresenter = new IntegralPresenter();
        mPresenter.attachView(this);
        viewClick();
        initRecycler();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Requesting the balance here rather than in initView refreshes it each time the screen
        // comes back into view, for example after returning from the detail screen where points
        // may have been spent.
        mPresenter.getIntegralNum();
    }

    private void initRecycler() {
        // Sent before the adapter is built; the response arrives in getIntegralPrize, which hands
        // the list to the adapter.
        mPresenter.getIntegralPrize();
        integralExchangeListAdapter = new IntegralExchangeListAdapter(this, integralPrizeListBeanList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycIntegralGoods.setLayoutManager(manager);
        recycIntegralGoods.setAdapter(integralExchangeListAdapter);
        integralExchangeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               // position is the adapter position, which lines up with integralPrizeListBeanList
               // because setNewData received that same list; the id is passed to
               // IntegralGoodsDetailActivity as the int extra prizeId.
               int prizeId = integralPrizeListBeanList.get(position).getPrizeId();
               Intent intent = new Intent(IntegralExchangeListActivity.this,IntegralGoodsDetailActivity.class);
               intent.putExtra("prizeId",prizeId);
               startActivity(intent);
            }
        });
    }

    private void viewClick() {
        leftRl.setOnClickListener(this);
        llSignRecord.setOnClickListener(this);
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

    }

    @Override
    public void onClick(View view) {
        // Only the back area and the llSignRecord row are given this listener in viewClick, so no
        // other id reaches this switch.
        switch (view.getId()) {
            case R.id.left_rl:
                finish();
                break;
            case R.id.llSignRecord:
                startActivity(IntegralExchangeCenterActivity.class);
                break;
        }
    }

    @Override
    public void getStudentInfo(BaseObjectBean<StudentInfoBean> studentInfoBean) {

    }

    @Override
    public void getQualification(BaseObjectBean<QualificationStatusBean> objectBean) {

    }

    @Override
    public void getIntegralNum(BaseObjectBean<Integer> integerBaseObjectBean) {
        // A null response or a non-zero code leaves the previous text in place.
        if (integerBaseObjectBean != null && integerBaseObjectBean.getCode() == 0) {
            Integer integer = integerBaseObjectBean.getData();
            if (integer != null) {
                // Html.fromHtml renders the number in red #FF2908 after the label; for data 120
                // the view shows the label followed by a red 120.
                tvIntegralNum.setText(Html.fromHtml("当前积分：" +"<font color=\"#FF2908\">"+integer+" </font>"));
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
        if (integralPrizeListBeanBaseArrayBean != null && integralPrizeListBeanBaseArrayBean.getCode() == 0) {
            integralPrizeListBeanList = integralPrizeListBeanBaseArrayBean.getData();
            // A null or empty list keeps whatever the adapter already shows, so a later empty
            // result does not clear rows loaded earlier.
            if (integralPrizeListBeanList != null && integralPrizeListBeanList.size() > 0) {
              integralExchangeListAdapter.setNewData(integralPrizeListBeanList);
            }
        }
    }

    @Override
    public void postPrizeExchange(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void getPrizeOrderList(BaseArrayBean<IntegralExchangeCenterBean> integralExchangeCenterBeanBaseArrayBean) {

    }

    @Override
    public void getIntegralInfo(BaseObjectBean<IntegralInfoBean> integralInfoBeanBaseObjectBean) {

    }

    @Override
    public void getPricesDetail(BaseObjectBean<IntegalPrizeDetailBean> integalPrizeDetailBeanBaseObjectBean) {

    }
}
