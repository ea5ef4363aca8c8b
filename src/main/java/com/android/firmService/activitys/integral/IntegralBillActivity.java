/*
 * Shows the signed-in user's points bill: a title bar, a month picker, the points total and two
 * tabbed pages, points gained and points spent, each hosted by its own fragment in a ViewPager.
 * Picking a month posts a BILLREFRESHDATA event carrying that month over EventBus. The activity in
 * turn listens for INTEGRALCOUNT events and writes the income count, the expenditure count and the
 * free balance into the two tab labels and the total view. Tab labels use a custom layout that the
 * nested ViewHolder reads, so setTabItem must run before any tab callback or count event touches a
 * tab.
 */
package com.android.firmService.activitys.integral;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.PolicyInterlocationAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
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
import com.android.firmService.fragments.integral.IntegralExpenditureFragment;
import com.android.firmService.fragments.integral.IntegralIncomeFragment;
import com.android.firmService.presenter.IntegralPresenter;
import com.android.firmService.utils.DataUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述	      积分账单
 */
public class IntegralBillActivity extends BaseMvpActivity<IntegralPresenter> implements IntegralContract.View, View.OnClickListener {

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
    @BindView(R.id.llSelectDate)
    LinearLayout llSelectDate;

    @BindView(R.id.tvIntegralTotal)
    TextView tvIntegralTotal; // 积分
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tvSelectDate)
    TextView tvSelectDate;
    /**
     * Built once in selectDateDialog and only shown when llSelectDate is tapped.
     */
    private OptionsPickerView dateTypeOption;
    /**
     * Parallel to dateStringList: the picker's selected index reads both lists, so they must keep
     * the same length and order.
     */
    private List<Date> betweenToDateList;
    private List<String> dateStringList;
    /**
     * Month last confirmed in the picker, as produced by DataUtils.getYearMouth; it stays null
     * until the user confirms a choice.
     */
    private String currentSelectYearMouth;
    /**
     * Reassigned by every tab callback and every count event, so it only ever wraps the most
     * recently touched tab's custom view.
     */
    private ViewHolder vh;

    /**
     * Tab titles in page order; getTabPosition matches against them and setTabItem uses their
     * count to walk the tabs.
     */
    ArrayList<String> tablists = new ArrayList<>();
    ArrayList<Fragment> fragmentsList = new ArrayList<>();
    /**
     * Written by onTabSelected with the index returned by getTabPosition.
     */
    int tabPosition = 0;
    /**
     * Initial picker index: the position of the current month in dateStringList, or -1 when
     * indexOf finds no match.
     */
    private int selectPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_bill;
    }

    /**
     * Order matters: ButterKnife.bind must run before any bound view is used, and the three setup
     * calls at the end all rely on those views.
     */
    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YCAppBar.setStatusBarColor(IntegralBillActivity.this, ContextCompat.getColor(IntegralBillActivity.this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        tvTitle.setText("积分账单");
        rlTitel.setBackgroundColor(Color.parseColor("#FFFFFF"));
        //创建 Presenter
        mPresenter = new IntegralPresenter();
        mPresenter.attachView(this);

        viewClick();
        initTabViewPager();
        selectDateDialog();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void viewClick() {
        llReturn.setOnClickListener(this);
        llSelectDate.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llSelectDate://日期
                dateTypeOption.show();
                break;
            case R.id.ll_return:
                finish();
                break;
        }
    }

    /**
     * Fragments and titles are added in matching order, index 0 for income and 1 for expenditure,
     * because the adapter pairs them by index.
     */
    private void initTabViewPager() {
        IntegralIncomeFragment incomeFragment = new IntegralIncomeFragment();
        IntegralExpenditureFragment expenditureFragment = new IntegralExpenditureFragment();
        //fragment 集合
        fragmentsList.add(incomeFragment);
        fragmentsList.add(expenditureFragment);
        // viewpager标题集合
        tablists.add("积分获取");
        tablists.add("积分支出");
        PolicyInterlocationAdapter adapter = new PolicyInterlocationAdapter(getSupportFragmentManager(), tablists, fragmentsList);
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so the tabs exist when setTabItem
        // calls getTabAt.
        tabLayout.setupWithViewPager(viewPager);

        // 选中项
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // getCustomView returns the tab_bill_item layout installed by setTabItem; the
                // tab_item_name lookup depends on it.
                vh = new ViewHolder(tab.getCustomView());
                vh.tab_item_name.setTextSize(16);
                String tabName = vh.tab_item_name.getText().toString();
                int tabPosition = getTabPosition(tabName);
                IntegralBillActivity.this.tabPosition = tabPosition;
            }

            // 去掉选中项
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                vh = new ViewHolder(tab.getCustomView());
                vh.tab_item_name.setTextSize(16);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Must follow setupWithViewPager, because getTabAt(i) would return no tab before the tabs
        // exist.
        setTabItem();
        viewPager.setCurrentItem(0);
    }

    // 获取Tab对应的position
    public int getTabPosition(String title) {
        int position = 0;
        for (int i = 0; i < tablists.size(); i++) {
            String s = tablists.get(i);
            if (s.equals(title)) {
                position = tablists.indexOf(title);
                break;
            }
        }
        return position;
    }

    /**
     * Gives every tab the tab_bill_item layout and writes its title into tab_item_name, which is
     * what the tab listener and eventMessage later read and overwrite.
     */
    private void setTabItem() {
        for (int i = 0; i < tablists.size(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            tabAt.setCustomView(R.layout.tab_bill_item);
            new ViewHolder(tabAt.getCustomView()).tab_item_name.setText(tablists.get(i));
        }
    }

    /**
     * Shows the current month, builds the month list from a fixed start month through DataUtils,
     * and preselects today's month; for example, if the current month is the third string in the
     * list, selectPosition is 2 and the picker opens there.
     */
    private void selectDateDialog() {
        String yearMouth = DataUtils.getYearMouthString();
        tvSelectDate.setText(yearMouth);
        String ControlStartTi = "2022-03";
        betweenToDateList = DataUtils.getBetweenToDate(ControlStartTi);
        dateStringList = DataUtils.getDateString(betweenToDateList);
        selectPosition = dateStringList.indexOf(yearMouth) ;

        dateTypeOption = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes both parallel lists, so the label comes from the string list
                // and the timestamp from the Date list.
                String date = dateStringList.get(options1);
                tvSelectDate.setText(date);
                long time = betweenToDateList.get(options1).getTime();
                currentSelectYearMouth = DataUtils.getYearMouth(time);
                // Any EventBus subscriber to BILLREFRESHDATA receives the newly chosen month
                // string.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.BILLREFRESHDATA, currentSelectYearMouth));
            }
        })
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#ff989898"))
                .setSubmitText("确定")
                .setTitleText("选择日期")
                .setSelectOptions(selectPosition)
                .setTitleColor(Color.parseColor("#ff333333"))
                .build();
        dateTypeOption.setPicker(dateStringList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, which mirrors the guard in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so the tab labels and total view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        switch (event.type) {
            case MessageEvent.INTEGRALCOUNT:
                // The payload is cast without a type check; a null payload skips all updates.
                IntegralBillBean data = (IntegralBillBean) event.data;
                if (data != null) {
                    int incomeNum = data.getIncomeNum();
                    TabLayout.Tab tabAt = tabLayout.getTabAt(0);
                    vh = new ViewHolder(tabAt.getCustomView());
                    // The text is on two lines, title then count, with a plus sign prepended; for
                    // example, incomeNum 30 shows "积分获取", then "+30". The expenditure label below
                    // adds no sign.
                    vh.tab_item_name.setText("积分获取" + "\n" + "+" + incomeNum);

                    int expenditureNum = data.getExpenditureNum();
                    TabLayout.Tab tabAt2 = tabLayout.getTabAt(1);
                    vh = new ViewHolder(tabAt2.getCustomView());
                    vh.tab_item_name.setText("积分支出" + "\n" + expenditureNum);

                    int freeNum = data.getFreeNum();
                    // The free-balance number is written into the total view as text.
                    tvIntegralTotal.setText(freeNum + "");
                }
                break;
        }
    }

    /**
     * The presenter callbacks from here down are empty; this screen gets its data only through
     * EventBus.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> loginBean) {

    }

    @Override
    public void onError(String data) {

    }

    @Override
    public void getStudentInfo(BaseObjectBean<StudentInfoBean> studentInfoBean) {

    }

    @Override
    public void getQualification(BaseObjectBean<QualificationStatusBean> qualificationBean) {

    }

    @Override
    public void getIntegralInfo(BaseObjectBean<IntegralInfoBean> bean) {

    }

    @Override
    public void getIntegralNum(BaseObjectBean<Integer> bean) {

    }

    @Override
    public void getIntegralBill(BaseObjectBean<IntegralBillBean> bean) {

    }

    @Override
    public void getIntegralTaskList(BaseArrayBean<IntegralTaskListBean> arrayBean) {

    }

    @Override
    public void getSigninRecord(BaseArrayBean<SigninRecordBean> arrayBean) {

    }

    @Override
    public void getIntegralPrize(BaseArrayBean<IntegralPrizeListBean> bean) {

    }

    @Override
    public void postPrizeExchange(BaseObjectBean<Object> bean) {

    }

    @Override
    public void getPrizeOrderList(BaseArrayBean<IntegralExchangeCenterBean> arrayBean) {

    }

    @Override
    public void postSignIn(BaseObjectBean<IntegralSignInBean> bean) {

    }

    @Override
    public void getPricesDetail(BaseObjectBean<IntegalPrizeDetailBean> bean) {

    }

    /**
     * Wraps a tab's custom view and caches its tab_item_name TextView; the passed view must
     * contain that id.
     */
    public static class ViewHolder {
        private final TextView tab_item_name;

        public ViewHolder(View view) {
            tab_item_name = view.findViewById(R.id.tab_item_name);
        }
    }


}
