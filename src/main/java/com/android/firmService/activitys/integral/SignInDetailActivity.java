/*
 * Shows the user's daily sign-in screen: a month calendar that marks signed days, a check-in
 * button, the current streak and a month picker. initView binds the views, creates and attaches
 * the presenter, and asks for the current month's sign-in records and the integral info. The
 * presenter answers through the callbacks getSigninRecord, getIntegralInfo and postSignIn. Those
 * callbacks store signinRecordBeanList and isSignIn. The inner calendar adapter reads
 * signinRecordBeanList each time it styles a day cell. A successful sign-in requests both the
 * integral info and the records again, so the button, the streak and today's cell update together.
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
import com.android.firmService.bean.Checkin;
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
import com.android.firmService.utils.DataUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.calendar.CalendarView;
import com.android.firmService.widget.calendar.adapter.VagueAdapter;
import com.android.firmService.widget.calendar.listener.OnMonthChangedListener;
import com.android.firmService.widget.calendar.util.DateUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignInDetailActivity extends BaseMvpActivity<IntegralPresenter> implements IntegralContract.View, View.OnClickListener {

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
    @BindView(R.id.calendar_view)
    CalendarView calendarView;
    @BindView(R.id.btn_checkin)
    TextView btnCheckin;
    @BindView(R.id.llTimeTitle)
    LinearLayout llTimeTitle;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.tvRule)
    TextView tvRule;
    @BindView(R.id.tvSelectDate)
    TextView tvSelectDate;
    @BindView(R.id.tvSignDay)
    TextView tvSignDay;

    /**
     * The outer key is a month in MONTH_FORMAT and the inner key is a day in DAY_OF_MONTH_FORMAT.
     * The field is null until initCalendarView runs, which is why getSigninRecord checks it before
     * asking for a redraw.
     */
    private VagueAdapter<Map<String, Map<String, Checkin>>> vagueAdapter;
    /**
     * The month format gives a six-digit key such as year followed by a two-digit month; the day
     * format adds a two-digit day.
     */
    private final String MONTH_FORMAT = "yyyyMM";
    private final String DAY_OF_MONTH_FORMAT = "yyyyMMdd";
    /**
     * viewClick sets this text into tvRule as plain newline-separated text, not HTML.
     */
    String rule = "签到规则：\n" +
            "◆ 每人每天可签到一次并获得对应积分奖励\n" +
            "◆ 连续签到在第7天将会获得奖励积分\n" +
            "◆ 连续签到7天为一个周期，中途中断或超过7天将会开始新一轮的计算\n" +
            "◆ 上述信息最终解释权归示例科技所有";

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in_detail;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        //设置状态栏黑色字体图标
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        tvTitle.setText("签到");
        rlTitel.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // The presenter is attached before the first request because its results are delivered
        // back to this activity's callbacks.
        mPresenter = new IntegralPresenter();
        mPresenter.attachView(SignInDetailActivity.this);
        // currentSelectYearMouth always names the month whose records are shown; postSignIn reuses
        // it to refresh that same month.
        currentSelectYearMouth = DataUtils.getCurrentYearMouth();
        mPresenter.getSigninRecord(currentSelectYearMouth);

        // viewClick needs llSignDiaolog and tvKnow already bound. selectDateDialog builds
        // dateTypeOption, which the tvSelectDate click handler calls show() on.
        viewClick();
        initCalendarView();

        selectDateDialog();
        // Until this answer arrives, isSignIn keeps its default of false, so a tap on the button
        // posts a sign-in.
        mPresenter.getIntegralInfo();
    }


    private void viewClick() {
        tvRule.setText(rule);
        leftRl.setOnClickListener(this);
        tvSelectDate.setOnClickListener(this);
        new Date().getTime();
        currentTime = new Date().getTime();
        btnCheckin.setOnClickListener(this);
        llSignDiaolog.setOnClickListener(this);
        tvKnow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_checkin:
                // isSignIn comes from the last getIntegralInfo answer, so once the server reports
                // today as signed, further taps send nothing.
                if (!isSignIn){
                    //签到
                    mPresenter.postSignIn();
                }
                break;
            case R.id.left_rl:
                finish();
                break;
            case R.id.tvSelectDate:
                dateTypeOption.show();
                break;
            // Tapping either the overlay itself or its confirm text hides the reward overlay that
            // postSignIn shows.
            case R.id.llSignDiaolog:
                llSignDiaolog.setVisibility(View.GONE);
                break;
            case R.id.tvKnow:
                llSignDiaolog.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Written only in getIntegralInfo; onClick reads it to decide whether to post a sign-in.
     */
    private boolean isSignIn;
    @Override
    public void onError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }
    /**
     * Holds the records for currentSelectYearMouth and is read by the adapter's flagToday and
     * flagNotToday. It is null before the first answer and is emptied when another month is
     * picked.
     */
    private List<SigninRecordBean> signinRecordBeanList;
    @Override
    public void getSigninRecord(BaseArrayBean<SigninRecordBean> bean) {
        // The stored list is replaced by the new data even when it is null or empty. A redraw is
        // requested only for a non-empty list once the adapter exists.
        if (bean==null) return;
        signinRecordBeanList = bean.getData();
        if (signinRecordBeanList != null && signinRecordBeanList.size() > 0) {
            if (vagueAdapter != null) {
                vagueAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void postSignIn(BaseObjectBean<IntegralSignInBean> bean) {
        if (bean==null) return;
        // A code of 0 means success; any other code shows the server's message as a toast.
        if (bean.getCode() == 0) {
            IntegralSignInBean signInBean = bean.getData();
            // The reward overlay shows the points twice: as a plain "+n" and, through
            // Html.fromHtml, inside a sentence whose font tag colours part of the text.
            if (signInBean != null) {
                llSignDiaolog.setVisibility(View.VISIBLE);
                tvCountOne.setText("+" + signInBean.getSignInIntegral());
                tvCountTwo.setText(  Html.fromHtml("恭喜您获<font color='#F7CD4D'>得"+signInBean.getSignInIntegral()+"积分！</font>"));
            }
            // Both refreshes follow a success. The first updates isSignIn, the button and the
            // streak; the second refetches the shown month so today's cell can be redrawn as
            // signed.
            mPresenter.getIntegralInfo();
            mPresenter.getSigninRecord(currentSelectYearMouth);
        } else {
            ToastUtils.showToast(SignInDetailActivity.this, bean.getMessage());
        }

    }
    /**
     * These overlay views are bound by the same ButterKnife.bind call as the fields at the top of
     * the class.
     */
    @BindView(R.id.tvKnow)
    TextView tvKnow;
    @BindView(R.id.llSignDiaolog)
    LinearLayout llSignDiaolog;
    @BindView(R.id.tvCountOne)
    TextView tvCountOne;
    @BindView(R.id.tvCountTwo)
    TextView tvCountTwo;

    @Override
    public void getPricesDetail(BaseObjectBean<IntegalPrizeDetailBean> bean) {

    }

    @Override
    public void postPrizeExchange(BaseObjectBean<Object> bean) {

    }

    @Override
    public void getPrizeOrderList(BaseArrayBean<IntegralExchangeCenterBean> bean) {

    }

    @Override
    public void getStudentInfo(BaseObjectBean<StudentInfoBean> bean) {

    }
    @Override
    public void getIntegralInfo(BaseObjectBean<IntegralInfoBean> bean) {
        if (bean==null) return;
        // As in postSignIn, only code 0 updates the screen.
        if (bean.getCode() == 0) {

            IntegralInfoBean integralList = bean.getData();
            if (integralList != null) {
                // For example, a continuousDay of 3 renders the streak sentence with "3天" in red.
                int continuousDay = integralList.getContinuousDay();
                tvSignDay.setText(Html.fromHtml("您已连续签到<font color=\"#FF2908\">"+continuousDay+"天 </font>"));

                // isSignIn picks between the success style, which also blocks further taps in
                // onClick, and the normal check-in style.
                isSignIn = integralList.isIsSignIn();
                if (isSignIn){
                    btnCheckin.setBackgroundResource(R.drawable.shape_go_signin_success);
                    btnCheckin.setTextColor(Color.parseColor("#FE5212"));
                    btnCheckin.setText("签到成功");
                } else {
                    btnCheckin.setBackgroundResource(R.drawable.shape_go_signin);
                    btnCheckin.setTextColor(Color.parseColor("#FFFFFF"));
                    btnCheckin.setText("今日签到");
                }
            }
        } else {
            ToastUtils.showToast(SignInDetailActivity.this, bean.getMessage());
        }
    }

    @Override
    public void getIntegralPrize(BaseArrayBean<IntegralPrizeListBean> bean) {

    }

    @Override
    public void getIntegralTaskList(BaseArrayBean<IntegralTaskListBean> bean) {

    }

    @Override
    public void getIntegralNum(BaseObjectBean<Integer> bean) {

    }

    @Override
    public void getIntegralBill(BaseObjectBean<IntegralBillBean> bean) {

    }
    @Override
    public void getQualification(BaseObjectBean<QualificationStatusBean> bean) {

    }

    private long currentTime;
    /**
     * Holds the year-month string passed to getSigninRecord; it is set in initView and changed
     * only by the month picker.
     */
    private String currentSelectYearMouth;

    private void initCalendarView() {
        // The calendar cannot be dragged and dates outside the month are hidden. The month-changed
        // listener does nothing, so months change only through the picker via specifyDate.
        calendarView.setCanDrag(false);
        calendarView.setScaleEnable(true);
        calendarView.setShowOverflowDate(false);
        calendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(final com.android.firmService.widget.calendar.entity.Date date) {
            }
        });

        // The adapter starts with an empty map so the calendar has data to bind at once.
        vagueAdapter = new MyVagueAdapter(R.layout.layout_checkin_calendar_item);
        vagueAdapter.setData(new HashMap<String, Map<String, Checkin>>());
        calendarView.setVagueAdapter(vagueAdapter);
        // The Runnable waits on the view's message queue, so the data is set only after the
        // calendar has been attached.
        calendarView.post(new Runnable() {
            @Override
            public void run() {
                vagueAdapter.setData(createCheckinData());
                // adapter 的 data 改变后需要刷新 calendarView
                vagueAdapter.notifyDataSetChanged();

            }
        });
    }

    private List<String> dateStringList;
    private List<Date> betweenToDateList;
    private int selectPosition = 0;
    private OptionsPickerView dateTypeOption;
    private void selectDateDialog() {
        // The picker covers every month returned by DataUtils from a fixed first month.
        // selectPosition is the current month's label index, or -1 if that label is absent from
        // the list.
        String timeTitle = DataUtils.getYearMouthString();
        tvSelectDate.setText(timeTitle);
        betweenToDateList = DataUtils.getBetweenToDate("2022-03");
        dateStringList = DataUtils.getDateString(betweenToDateList);
        selectPosition = dateStringList.indexOf(timeTitle);
        dateTypeOption = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option22, int optionsStart, View v) {
                // 选择后显示的内容
                String time = dateStringList.get(options1);
                // options1 indexes both dateStringList and betweenToDateList, which hold the same
                // months in the same order because one list is built from the other.
                tvSelectDate.setText(time);
                Date date = betweenToDateList.get(options1);
                long dateToMilliseconds = date.getTime();
                int dateYear = DataUtils.getDateToYear(date);
                int dateMouth = DataUtils.getDateToMouth(date);
                // Old records are emptied before the new request, so cells drawn for the new month
                // before the answer arrives find no match.
                if (signinRecordBeanList != null) {
                    signinRecordBeanList.clear();
                }
                // Moves the calendar to the first day of the chosen month.
                calendarView.specifyDate(new com.android.firmService.widget.calendar.entity.Date(dateYear,dateMouth,1));
                // Updating the month here makes a later sign-in refresh fetch the chosen month
                // rather than the starting one.
                currentSelectYearMouth = DataUtils.getYearMouth(dateToMilliseconds);
                mPresenter.getSigninRecord(currentSelectYearMouth);
            }
        }).setCancelText("取消")
                .setCancelColor(Color.parseColor("#ff989898"))
                .setSubmitText("确定")
                .setTitleText("选择日期")
                .setTitleColor(Color.parseColor("#ff333333"))
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .setSelectOptions(selectPosition).build();
        // A single list of labels gives a one-column picker.
        dateTypeOption.setPicker(dateStringList);
    }

    /**
     * Builds a one-month map keyed by the current month. A day is marked when its index i, running
     * from 1 to today minus 2, is a multiple of 3, and the day marked is i+1. For example, on the
     * 10th, i runs 1 to 8, so i = 3 and i = 6 mark days 4 and 7.
     */
    private Map<String, Map<String, Checkin>> createCheckinData() {
        Map<String, Map<String, Checkin>> monthData = new HashMap<>();
        Map<String, Checkin> checkinMap = new HashMap<>();
        com.android.firmService.widget.calendar.entity.Date currentDate = DateUtil.today();
        int currentYear = currentDate.getYear();
        int currentMonth = currentDate.getMonth();
        monthData.put(DateUtil.formatDate(currentYear, currentMonth, currentDate.getDayOfMonth(), MONTH_FORMAT), checkinMap);

        // 示例数据：本月每隔三天标记一次签到
        for (int i = 1; i < currentDate.getDayOfMonth() - 1; i++) {
            if (i % 3 == 0)
                checkinMap.put(DateUtil.formatDate(currentYear, currentMonth, (i + 1), DAY_OF_MONTH_FORMAT), new Checkin());
        }
        return monthData;
    }

    /**
     * An inner class, so its flag methods read the activity's signinRecordBeanList at the time
     * each cell is styled.
     */
    private class MyVagueAdapter extends VagueAdapter<Map<String, Map<String, Checkin>>> {

        MyVagueAdapter(int layoutId) {
            super(layoutId);
        }

        @Override
        public void onBindVague(View boundView, int position, int row, int column) {
            ImageView checkinView = ((ImageView) boundView.findViewById(R.id.iv_checkin_already));
        }

        @Override
        public void flagToday(View todayView, com.android.firmService.widget.calendar.entity.Date todayDate) {
            // The cell's date string is compared with each record's signInTime after
            // DataUtils.milliTime formats it; the first match switches to the signed style and
            // stops.
            String selectYearMouthDay = DataUtils.getYearMouthDay(todayDate);
            TextView tvDateDay = (TextView) todayView.findViewById(R.id.tv_day_of_month);
            // The default today style is applied first and is kept only when no record matches.
            tvDateDay.setBackgroundResource(R.drawable.calendar_current_time);
            tvDateDay.setTextColor(Color.parseColor("#FE5212"));

            if (signinRecordBeanList != null && signinRecordBeanList.size() > 0) {
                for (int i = 0; i < signinRecordBeanList.size(); i++) {
                    String longtimemMilli = DataUtils.milliTime("" + signinRecordBeanList.get(i).getSignInTime());
                    if (longtimemMilli.equals(selectYearMouthDay)) {
                        tvDateDay.setBackgroundResource(R.mipmap.calender_signin_success);
                        tvDateDay.setTextColor(Color.parseColor("#FFFFFF"));
                        return;
                    }
                }
            }
        }

        @Override
        public void flagNotToday(View notTodayView, com.android.firmService.widget.calendar.entity.Date date) {
            // Each other day first gets the elapsed style. Days already reached by the current
            // time then check the records, and later days switch to the not-yet-elapsed style.
            String selectYearMouthDay = DataUtils.getYearMouthDay(date);

            System.out.println("MyVagueAdapter: date=="+date.getYear()+"-"+((date.getMonth() +1))+"-"+date.getDayOfMonth());
            TextView tvDateDay = (TextView) notTodayView.findViewById(R.id.tv_day_of_month);
            // The transparent colour is replaced by the background resource set two lines below.
            tvDateDay.setBackgroundColor(Color.TRANSPARENT);
            tvDateDay.setTextColor(Color.parseColor("#999999"));
            tvDateDay.setBackgroundResource(R.mipmap.calender_elapsed_time);
            long timeMillis = System.currentTimeMillis();

            // The month is raised by one before parsing, so this code treats the calendar's month
            // as zero-based. For example, a month of 2 on day 5 is parsed as year/3/5.
            if (timeMillis > DataUtils.parseStrToDate(date.getYear() + "/" + (date.getMonth() +1) + "/" + date.getDayOfMonth()).getTime()) {
                if (signinRecordBeanList != null && signinRecordBeanList.size() > 0) {
                    for (int i = 0; i < signinRecordBeanList.size(); i++) {
                        String longtimemMilli =DataUtils.milliTime(""+ signinRecordBeanList.get(i).getSignInTime());
                        // The loop does not stop at a match; more matches for the same day only
                        // apply the signed style again.
                        if (longtimemMilli.equals(selectYearMouthDay)) {
                            tvDateDay.setBackgroundResource(R.mipmap.calender_signin_success);
                            tvDateDay.setTextColor(Color.parseColor("#FFFFFF"));
                        }
                    }
                }
            } else {
                tvDateDay.setTextColor(Color.parseColor("#333333"));
                tvDateDay.setBackgroundResource(R.mipmap.calendar_no_elapsed_time);
            }
        }
    }

}
