/*
 * Runs a mortgage calculator screen. Edits of the input fields and most picker selections end in
 * getResult. getResult reads the current view text and picks a path from the checked radio button
 * (debj, debx or compare), the loan type index and the calculation-method index. It then feeds a
 * loan amount, a period count and a yearly rate to debjResult (the same principal each month) or
 * debxResult (the same payment each month). Those two methods overwrite the shared HouseResult
 * fields and detail lists, which setTopViewData renders, setDuibiShowView turns into comparison
 * bars and the detail link passes to HouseMoneyDetailActivity. For the combined loan each part is
 * computed separately, copied out before the next call overwrites the shared fields, and then
 * added together.
 */
package com.android.firmService.activitys.calculator;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.calculator.other.HkDetail;
import com.android.firmService.activitys.calculator.other.HouseCalculatorUtil;
import com.android.firmService.activitys.calculator.other.HouseResult;
import com.android.firmService.base.BaseActivity;
import com.android.firmService.utils.DensityUtil;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 房贷计算器
 */
public class HouseCalculatorActivity extends BaseActivity {


    /**
     * The radio listener shows this row for debj and hides it for debx; the compare case leaves
     * its visibility as it was.
     */
    @BindView(R.id.mydj_ll)
    LinearLayout mydjLL;
    @BindView(R.id.title_ll)
    LinearLayout titleLL;
    @BindView(R.id.null_check_iv)
    ImageView nullCheckIV;
    /**
     * Third radio button; while it is checked, getResult computes both methods and fills the
     * comparison panel.
     */
    @BindView(R.id.db_rb)
    RadioButton dbRB;
    @BindView(R.id.dklv_bfh_tv)
    TextView dklv_bfh_tv;
    @BindView(R.id.sdlv_bfh_tv)
    TextView sdlv_bfh_tv;
    @BindView(R.id.gjjlv_bfh_tv)
    TextView gjjlv_bfh_tv;
    @BindView(R.id.debj_rb)
    RadioButton debjRB;
    @BindView(R.id.debx_rb)
    RadioButton debxRB;
    /**
     * Clicking this row finishes the activity.
     */
    @BindView(R.id.signout_rl)
    RelativeLayout signoutRL;
    /**
     * Back arrow image, switched between a dark and a light drawable with the checked mode.
     */
    @BindView(R.id.jt_iv)
    ImageView jtIV;

    /**
     * Shared top summary fields written by setTopViewData from whichever result it receives last:
     * the monthly payment in yuan, and the total interest and repayment total divided by 10000.
     */
    @BindView(R.id.yg_tv)
    TextView ygTV;
    @BindView(R.id.mydj_tv)
    TextView mydjTV;
    @BindView(R.id.zlx_tv)
    TextView zlxTV;
    @BindView(R.id.hkze_tv)
    TextView hkzeTV;

    /**
     * Shows the chosen loan type caption; clicking it opens dklxOP.
     */
    @BindView(R.id.dklx_tv)
    TextView dklxTV;
    @BindView(R.id.dklx_right_iv)
    ImageView dklxRightIV;
    @BindView(R.id.jsfs_tv)
    TextView jsfsTV;
    @BindView(R.id.jsfs_right_iv)
    ImageView jsfsRightIV;
    /**
     * Loan amount field; getResult multiplies its value by 10000, and its watcher caps it at
     * DKJE_MAX. In the combined loan it is the commercial part's amount, paired with the rate in
     * sdlvET.
     */
    @BindView(R.id.dkje_et)
    EditText dkjeET;
    @BindView(R.id.dkqx_tv)
    TextView dkqxTV;
    @BindView(R.id.dkqx_right_iv)
    ImageView dkqxRightIV;
    /**
     * Yearly rate in percent for the single loan types; getResult divides it by 100, and the
     * loan-type picker overwrites it with a default rate.
     */
    @BindView(R.id.dklv_et)
    EditText dklvET;
    /**
     * Shows the first repayment year and month; initView sets it from the current date and the
     * start-month picker changes it.
     */
    @BindView(R.id.schksj_tv)
    TextView schksjTV;
    @BindView(R.id.schksj_right_iv)
    ImageView schksjRightIV;
    /**
     * Area and unit price; only method 2 reads them, and it multiplies them straight into the loan
     * amount without the 10000 scaling.
     */
    @BindView(R.id.fwmj_et)
    EditText fwmjET;
    @BindView(R.id.fwdj_et)
    EditText fwdjET;
    /**
     * House total price; method 3 multiplies it by the loan share and by 10000.
     */
    @BindView(R.id.fwzj_et)
    EditText fwzjET;
    /**
     * Down-payment caption such as "3成"; getResult parses the number from this text rather than
     * from sfcsSelectIndex.
     */
    @BindView(R.id.sfcs_tv)
    TextView sfcsTV;
    @BindView(R.id.sfcs_right_iv)
    ImageView sfcsRightIV;

    /**
     * Provident-fund part of the combined loan: an amount (times 10000) and a rate (divided by
     * 100), read only when dklxSelectIndex is 3.
     */
    @BindView(R.id.gjjdkje_et)
    EditText gjjdkjeET;
    @BindView(R.id.gjjdklv_et)
    EditText gjjdklvET;
    /**
     * Commercial-part rate of the combined loan, paired with the amount in dkjeET.
     */
    @BindView(R.id.sdlv_et)
    EditText sdlvET;
    /**
     * Row captions that the loan-type picker relabels for the combined loan and restores for the
     * other types.
     */
    @BindView(R.id.dkje_log_tv)
    TextView dkjeLogTV;
    @BindView(R.id.dkqx_log_tv)
    TextView dkqxLogTV;
    @BindView(R.id.dklv_log_tv)
    TextView dklvLogTV;

    /**
     * Rows inside fwmjjsLL that the method picker toggles: method 2 shows area and unit price,
     * method 3 only total price.
     */
    @BindView(R.id.fwdjjs_line_tv)
    TextView fwdjjsLineTV;
    @BindView(R.id.fwdjjs_rl)
    RelativeLayout fwdjjsRL;
    @BindView(R.id.fwmjjs_line_tv)
    TextView fwmjjsLineTV;
    @BindView(R.id.fwmjjs_rl)
    RelativeLayout fwmjjsRL;
    @BindView(R.id.fwzjjs_line_tv)
    TextView fwzjjsLineTV;
    @BindView(R.id.fwzjjs_rl)
    RelativeLayout fwzjjsRL;

    /**
     * Comparison panel, visible only while dbRB is checked; debjybxLL is shown instead in the two
     * single-method views.
     */
    @BindView(R.id.duibi_ll)
    LinearLayout duibiLL;
    @BindView(R.id.hkmx_tv)
    TextView hkmxTV;
    @BindView(R.id.check_rg)
    RadioGroup checkRG;
    @BindView(R.id.top_ll)
    LinearLayout topLL;
    @BindView(R.id.debjybx_ll)
    LinearLayout debjybxLL;
    /**
     * Containers toggled by the pickers: jsfsjsLL is hidden for the combined loan and shown for
     * the other types, dkjejsLL and fwmjjsLL swap with the method, gjjjsLL appears only for the
     * combined loan and dklvjsLL only for the other types.
     */
    @BindView(R.id.jsfsjs_ll)
    LinearLayout jsfsjsLL;
    @BindView(R.id.dkjejs_ll)
    LinearLayout dkjejsLL;
    @BindView(R.id.fwmjjs_ll)
    LinearLayout fwmjjsLL;
    @BindView(R.id.gjjjs_ll)
    LinearLayout gjjjsLL;
    @BindView(R.id.dklvjs_ll)
    LinearLayout dklvjsLL;

    /**
     * Root container whose background color the radio listener changes per mode.
     */
    @BindView(R.id.activity_ll)
    LinearLayout activityLL;

    /**
     * Comparison bar images, one per method for each figure: total repayment, total interest and
     * monthly payment. setDuibiShowView hides them all, then shows and sizes them.
     */
    @BindView(R.id.debj_zje_check_iv)
    ImageView debjCheckzjeIV;
    @BindView(R.id.debj_zlx_check_iv)
    ImageView debjCheckzlxIV;
    @BindView(R.id.debx_zlx_check_iv)
    ImageView debxCheckzlxIV;
    @BindView(R.id.debx_zje_check_iv)
    ImageView debxCheckzjeIV;

    @BindView(R.id.debj_yg_check_iv)
    ImageView debjCheckygIV;
    @BindView(R.id.debx_yg_check_iv)
    ImageView debxCheckygIV;

    /**
     * Per-method info texts filled by setTopViewData: results of type 1 write the debj texts and
     * type 2 the debx texts. Only debj has a per-month decrease text.
     */
    @BindView(R.id.debj_mydj_info_tv)
    TextView debjInfomydjTV;
    @BindView(R.id.debj_info_zlx_tv)
    TextView debjInfozlxTV;
    @BindView(R.id.debj_info_zje_tv)
    TextView debjInfozjeTV;
    @BindView(R.id.debx_info_zlx_tv)
    TextView debxInfozlxTV;
    @BindView(R.id.debx_info_zje_tv)
    TextView debxInfozjeTV;


    @BindView(R.id.debx_yg_info_tv)
     TextView debxInfoygTV;
    @BindView(R.id.debj_info_yg_tv)
    TextView debjInfoygTV;

    /**
     * Value labels beside the bars; setDuibiShowView moves them with a left margin so each sits
     * near the end of its bar.
     */
    @BindView(R.id.debj_yg_yuan_tv)
    TextView debj_yg_yuan_tv;
    @BindView(R.id.debj_zlx_yuan_tv)
    TextView debj_zlx_yuan_tv;
    @BindView(R.id.debj_zje_yuan_tv)
    TextView debj_zje_yuan_tv;
    @BindView(R.id.debx_yg_yuan_tv)
    TextView debx_yg_yuan_tv;
    @BindView(R.id.debx_zlx_yuan_tv)
    TextView debx_zlx_yuan_tv;
    @BindView(R.id.debx_zje_yuan_tv)
    TextView debx_zje_yuan_tv;


    //贷款类型
    private OptionsPickerView dklxOP;
    /**
     * Loan type captions; index 0 is commercial, 1 provident fund and 2 combined, matching the
     * branches in the picker callback.
     */
    List<String> dklxStringList;
    /**
     * 1-based loan type: the picker stores options1 + 1, and getResult treats 3 as the combined
     * loan and any other value as a single loan. It is also sent to the detail screen as dataType.
     */
    int dklxSelectIndex = 1;
    //计算方式
    private OptionsPickerView jsfsOP;
    /**
     * Method captions, in the same order as jsfsSelectIndex 1 to 3.
     */
    List<String> jsfsStringList;
    /**
     * Set by the method picker, and forced to 1 when the combined loan is chosen.
     */
    int jsfsSelectIndex = 1;//计算方式  1.按贷款金额计算，2.按房屋面积和单价计算,3.按房屋总价计算
    //贷款期限
    private OptionsPickerView dkqxOP;
    /**
     * Thirty captions built by initDKQXOP, one per year of term.
     */
    List<String> dkqxStringList;
    /**
     * Term in years, 1 to 30, stored as options1 + 1. getResult always multiplies it by 12, so the
     * default 20 means 240 periods.
     */
    int dkqxSelectIndex = 20;

    //首次还款时间
    private OptionsPickerView schksjOP;
    /**
     * Year captions ending in 年 and, for each year, twelve month captions ending in 月 from 12 down
     * to 1. The callback strips these suffixes to parse nowYear and nowMonth.
     */
    List<String> schksjnStringList;
    List<List<String>> schksjyStringList;
    /**
     * Stored as wheel index + 1 by the start-month picker; the date itself is kept in nowYear and
     * nowMonth.
     */
    int schksjnSelectIndex = 0;
    int schksjySelectIndex = 0;

    //首付成数
    private OptionsPickerView sfcsOP;
    /**
     * Seven share captions, 3成 through 9成.
     */
    List<String> sfcsStringList;
    /**
     * The picker stores options1 + 1 here; getResult reads the share from sfcsTV instead.
     */
    int sfcsSelectIndex = 1;//3成-9成 3-9

    //开始时间
    long startTime;
    //结束时间
    long endTime;

    /**
     * Per-period detail rows. debjResult and debxResult clear and refill their list on each valid
     * call, and getResult may then replace the rows with merged combined-loan rows.
     */
    private ArrayList<HkDetail> debjDetailList = new ArrayList<>();
    private ArrayList<HkDetail> debxDetailList = new ArrayList<>();

    /**
     * Shared result holders. debjResult() and debxResult() overwrite them on every valid call,
     * initData zeroes four of their figures, and getResult stores combined-loan sums in them. They
     * are built with 1 and 2, the two type values that setTopViewData branches on.
     */
    HouseResult debjResult = new HouseResult(1);
    HouseResult debxResult = new HouseResult(2);

    //存储组合贷计算结果
    HouseResult zhdGJJdebjResult = new HouseResult(1);
    //存储组合贷计算结果
    HouseResult zhdSDdebjResult = new HouseResult(1);
    //存储组合贷计算结果
    HouseResult zhdGJJdebxResult = new HouseResult(2);
    //存储组合贷计算结果
    HouseResult zhdSDdebxResult = new HouseResult(2);

    //存储组合贷计算结果
    private ArrayList<HkDetail> zhdGJJdebjDetailList = new ArrayList<>();
    //存储组合贷计算结果
    private ArrayList<HkDetail> zhdSDdebjDetailList = new ArrayList<>();
    //存储组合贷计算结果
    private ArrayList<HkDetail> zhdGJJdebxDetailList = new ArrayList<>();
    //存储组合贷计算结果
    private ArrayList<HkDetail> zhdSDdebxDetailList = new ArrayList<>();

    //开始时间的 年期的下标
    int nowYindex = 0;
    //开始时间的 月份的下标
    int nowMindex = 0;
    //开始的时间的 年期对应的是几年
    int nowYear = 0;
    //开始时间的 年期对应的是几月
    int nowMonth = 0;

    //贷款最大金额
    static final int DKJE_MAX = 99999;
    //房屋面积最大值
    static final int FWMJ_MAX = 99999;
    //房屋单价最大金额
    static final int FWDJ_MAX = 999999;
    //房屋总价最大金额
    static final int FWZJ_MAX = 999999;


    /**
     * Sets up the screen in a fixed order. Views are bound before anything writes to them, and bar
     * sizes are measured before initData draws the empty comparison. The pickers exist before the
     * start-month wheel is positioned. The TextWatchers are added last; after that, each edit
     * recalculates.
     */
    @Override
    public void initView() {

        YCAppBar.translucentStatusBar(this,true);
        ButterKnife.bind(this);
       // Fills the static right, height and width used by setDuibiShowView; it must run before
       // initData, which calls setDuibiShowView.
       getImgHeightwidth();
        // Zeroes both results and draws the zero state, which needs the views bound above.
        initData();
        // Builds all five pickers; schksjOP must exist before setSelectOptions is called on it
        // below.
        intOP();
        // Reads the current year and month and their wheel indexes; the indexes stay 0 when the
        // year is not in the list.
        getNY();
        Log.e("Calculator", "当前年" + nowYear + "当前月" + nowMonth + "当前年下标" + nowYindex + "当前月下标" + nowMindex);
        // Shows the current month as the first repayment date. nowYear and nowMonth also seed the
        // date of the first detail row.
        schksjTV.setText(nowYear + "年" + nowMonth + "月");
        schksjOP.setSelectOptions(nowYindex, nowMindex);

        // Switching mode restyles the screen and recalculates, because getResult computes only
        // what the checked button needs.
        checkRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    //选择对比
                    case R.id.db_rb:
                        hintKeyBoard();
                        activityLL.setBackgroundColor(Color.parseColor("#F6F8FA"));
                        topLL.setBackgroundResource(R.drawable.calculator_house_detail_db_bg);
                        titleLL.setBackgroundResource(R.drawable.calculator_house_detail_db_bg);
                        // Compare mode swaps the single-method panel for duibiLL; getResult then
                        // fills both results and the bars.
                        debjybxLL.setVisibility(View.GONE);
                        duibiLL.setVisibility(View.VISIBLE);
                        debjRB.setTextColor(getResources().getColor(R.color.rb_g));
                        debxRB.setTextColor(getResources().getColor(R.color.rb_g));
                        dbRB.setTextColor(getResources().getColor(R.color.rb_b));
                        jtIV.setImageResource(R.drawable.house_fh_b);
                        debjRB.setTextSize(17);
                        debxRB.setTextSize(17);
                        // Recolors the input texts and arrows for compare mode before the
                        // recalculation.
                        dbTextColor();
                        dbRB.setTextSize(18);
                        getResult();
                        break;
                    //选择等额本金
                    case R.id.debj_rb:
                        hintKeyBoard();
                        topLL.setBackgroundResource(R.drawable.calculator_house_top_bg);
                        titleLL.setBackgroundResource(R.drawable.calculator_house_top_bg);
                        // Only the debj view shows the monthly-decrease row; the debx case below
                        // hides it.
                        mydjLL.setVisibility(View.VISIBLE);
                        hkmxTV.setBackgroundResource(R.drawable.calculator_house_detail_bg);
                        activityLL.setBackgroundColor(Color.parseColor("#F5F5F5"));
                        debjybxLL.setVisibility(View.VISIBLE);
                        duibiLL.setVisibility(View.GONE);
                        debjRB.setTextColor(getResources().getColor(R.color.rb_w));
                        debxRB.setTextColor(getResources().getColor(R.color.rb_w50));
                        dbRB.setTextColor(getResources().getColor(R.color.rb_w50));
                        jtIV.setImageResource(R.drawable.house_fh_w);
                        debjRB.setTextSize(18);
                        debxRB.setTextSize(17);
                        dbRB.setTextSize(17);
                        bjTextColor();
                        getResult();
                        break;
                    //选择等额本息
                    case R.id.debx_rb:
                        hintKeyBoard();
                        topLL.setBackgroundResource(R.drawable.calculator_house_top_debx_bg);
                        titleLL.setBackgroundResource(R.drawable.calculator_house_top_debx_bg);
                        mydjLL.setVisibility(View.GONE);
                        hkmxTV.setBackgroundResource(R.drawable.calculator_house_detail_debx_bg);
                        debjybxLL.setVisibility(View.VISIBLE);
                        duibiLL.setVisibility(View.GONE);
                        debjRB.setTextColor(getResources().getColor(R.color.rb_w50));
                        debxRB.setTextColor(getResources().getColor(R.color.rb_w));
                        dbRB.setTextColor(getResources().getColor(R.color.rb_w50));
                        jtIV.setImageResource(R.drawable.house_fh_w);
                        debjRB.setTextSize(17);
                        debxRB.setTextSize(18);
                        dbRB.setTextSize(17);
                        bxTextColor();
                        getResult();
                        break;
                }
            }
        });

        // Cleans the amount as it is typed and then recalculates. setText inside this method
        // re-enters onTextChanged synchronously, so each correction runs the whole chain again on
        // the corrected text before the outer call continues.
        dkjeET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two digits after the point. For "12.345", the length 6 minus 1
                // minus the point's index 2 gives 3, so the text is cut to "12.34" and the cursor
                // moves to its end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        dkjeET.setText(s);
                        dkjeET.setSelection(s.length());
                    }
                }
                //处理字符串以"."开始
                if (s.toString().trim().substring(0).equals(".")) {
                    // A lone "." becomes "0." with the cursor after the point.
                    s = "0" + s;
                    dkjeET.setText(s);
                    dkjeET.setSelection(2);
                }
                //处理"0"加数字
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    // A leading zero followed by a digit is cut back to "0": "05" becomes "0". The
                    // return skips the outer getResult, but the nested call made by setText has
                    // already recalculated with "0". "0.5" passes because its second character is
                    // the point.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        dkjeET.setText(s.subSequence(0, 1));
                        dkjeET.setSelection(1);
                        return;
                    }
                }
                //处理连续输入2个小数点
                if (!StringUtils.isEmpty(s.toString()) && s.toString().length() >= 2) {
                    // A second point typed right after the first is dropped: "3.." becomes "3.".
                    char[] temp = s.toString().toCharArray();
                    int a = temp.length;
                    String end = "" + temp[a - 1];
                    String beforeEnd = "" + temp[a - 2];
                    if (".".equals(beforeEnd) && ".".equals(end)) {
                        s = s.toString().substring(0, a - 1);
                        dkjeET.setText(s);
                        dkjeET.setSelection(s.length());
                    }
                }

                //处理最大值
                if (!StringUtils.isEmpty(s.toString())) {
                    char[] temp = s.toString().toCharArray();
                    int a = temp.length;
                    String end = "" + temp[a - 1];
                    // Parsing waits while the text ends with a point. Otherwise a value above
                    // DKJE_MAX, such as 100000, is replaced by 99999 and a toast names the limit.
                    if (!".".equals(end)) {
                        if (!StringUtils.isEmpty(s.toString())) {
                            if (Double.parseDouble(s.toString()) > DKJE_MAX) {
                                dkjeET.setText(DKJE_MAX + "");
                                dkjeET.setSelection(dkjeET.getText().toString().length());
                                ToastUtils.showToast(HouseCalculatorActivity.this, "最大贷款金额为" + DKJE_MAX);
                            }
                        }

                    }
                }

                // Recomputes for every edit that reaches this line, including an emptied field,
                // which getResult treats as missing input.
                getResult();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Rate field: the same cleaning as the amount field, but with no upper limit.
        dklvET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        dklvET.setText(s);
                        dklvET.setSelection(s.length());
                    }
                }
                //处理字符串以"."开始
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    dklvET.setText(s);
                    dklvET.setSelection(2);
                }
                //处理"0"加数字
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        dklvET.setText(s.subSequence(0, 1));
                        dklvET.setSelection(1);
                        return;
                    }
                }

                //处理连续输入2个小数点
                if (!StringUtils.isEmpty(s.toString()) && s.toString().length() >= 2) {
                    char[] temp = s.toString().toCharArray();
                    int a = temp.length;
                    String end = "" + temp[a - 1];
                    String beforeEnd = "" + temp[a - 2];
                    if (".".equals(beforeEnd) && ".".equals(end)) {
                        s = s.toString().substring(0, a - 1);
                        dklvET.setText(s);
                        dklvET.setSelection(s.length());
                    }
                }

                getResult();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Area field: the same cleaning, capped at FWMJ_MAX.
        fwmjET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        fwmjET.setText(s);
                        fwmjET.setSelection(s.length());
                    }
                }
                //处理字符串以"."开始
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    fwmjET.setText(s);
                    fwmjET.setSelection(2);
                }
                //处理"0"加数字
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        fwmjET.setText(s.subSequence(0, 1));
                        fwmjET.setSelection(1);
                        return;
                    }
                }

                //处理连续输入2个小数点
                if (!StringUtils.isEmpty(s.toString()) && s.toString().length() >= 2) {
                    char[] temp = s.toString().toCharArray();
                    int a = temp.length;
                    String end = "" + temp[a - 1];
                    String beforeEnd = "" + temp[a - 2];
                    if (".".equals(beforeEnd) && ".".equals(end)) {
                        s = s.toString().substring(0, a - 1);
                        fwmjET.setText(s);
                        fwmjET.setSelection(s.length());
                    }
                }


                //处理最大值
                if (!StringUtils.isEmpty(s.toString())) {
                    char[] temp = s.toString().toCharArray();
                    int a = temp.length;
                    String end = "" + temp[a - 1];
                    if (!".".equals(end)) {
                        if (!StringUtils.isEmpty(s.toString())) {
                            // An area above 99999, such as 123456, is replaced by 99999.
                            if (Double.parseDouble(s.toString()) > FWMJ_MAX) {
                                fwmjET.setText(FWMJ_MAX + "");
                                fwmjET.setSelection(fwmjET.getText().toString().length());
                                ToastUtils.showToast(HouseCalculatorActivity.this, "最大房屋面积为" + FWMJ_MAX);
                            }
                        }

                    }
                }
                getResult();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Unit price field: the same cleaning, capped at FWDJ_MAX.
        fwdjET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        fwdjET.setText(s);
                        fwdjET.setSelection(s.length());
                    }
                }
                //处理字符串以"."开始
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    fwdjET.setText(s);
                    fwdjET.setSelection(2);
                }
                //处理"0"加数字
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        fwdjET.setText(s.subSequence(0, 1));
                        fwdjET.setSelection(1);
                        return;
                    }
                }

                //处理连续输入2个小数点
                if (!StringUtils.isEmpty(s.toString()) && s.toString().length() >= 2) {
                    char[] temp = s.toString().toCharArray();
                    int a = temp.length;
                    String end = "" + temp[a - 1];
                    String beforeEnd = "" + temp[a - 2];
                    if (".".equals(beforeEnd) && ".".equals(end)) {
                        s = s.toString().substring(0, a - 1);
                        fwdjET.setText(s);
                        fwdjET.setSelection(s.length());
                    }
                }

                //处理最大值
                if (!StringUtils.isEmpty(s.toString())) {
                    char[] temp = s.toString().toCharArray();
                    int a = temp.length;
                    String end = "" + temp[a - 1];
                    if (!".".equals(end)) {
                        if (!StringUtils.isEmpty(s.toString())) {
                            if (Double.parseDouble(s.toString()) > FWDJ_MAX) {
                                fwdjET.setText(FWDJ_MAX + "");
                                fwdjET.setSelection(fwdjET.getText().toString().length());
                                ToastUtils.showToast(HouseCalculatorActivity.this, "最大房屋单价为" + FWDJ_MAX);
                            }
                        }

                    }
                }
                getResult();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Total price field: the same cleaning, capped at FWZJ_MAX.
        fwzjET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        fwzjET.setText(s);
                        fwzjET.setSelection(s.length());
                    }
                }
                //处理字符串以"."开始
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    fwzjET.setText(s);
                    fwzjET.setSelection(2);
                }
                //处理"0"加数字
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        fwzjET.setText(s.subSequence(0, 1));
                        fwzjET.setSelection(1);
                        return;
                    }
                }

                //处理连续输入2个小数点
                if (!StringUtils.isEmpty(s.toString()) && s.toString().length() >= 2) {
                    char[] temp = s.toString().toCharArray();
                    int a = temp.length;
                    String end = "" + temp[a - 1];
                    String beforeEnd = "" + temp[a - 2];
                    if (".".equals(beforeEnd) && ".".equals(end)) {
                        s = s.toString().substring(0, a - 1);
                        fwzjET.setText(s);
                        fwzjET.setSelection(s.length());
                    }
                }


                //处理最大值
                if (!StringUtils.isEmpty(s.toString())) {
                    char[] temp = s.toString().toCharArray();
                    int a = temp.length;
                    String end = "" + temp[a - 1];
                    if (!".".equals(end)) {
                        if (!StringUtils.isEmpty(s.toString())) {
                            if (Double.parseDouble(s.toString()) > FWZJ_MAX) {
                                fwzjET.setText(FWZJ_MAX + "");
                                fwzjET.setSelection(fwzjET.getText().toString().length());
                                ToastUtils.showToast(HouseCalculatorActivity.this, "最大房屋总价为" + FWZJ_MAX);
                            }
                        }

                    }
                }
                getResult();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Provident-fund rate of the combined loan: the same cleaning, with no upper limit.
        gjjdklvET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        gjjdklvET.setText(s);
                        gjjdklvET.setSelection(s.length());
                    }
                }
                //处理字符串以"."开始
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    gjjdklvET.setText(s);
                    gjjdklvET.setSelection(2);
                }
                //处理"0"加数字
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        gjjdklvET.setText(s.subSequence(0, 1));
                        gjjdklvET.setSelection(1);
                        return;
                    }
                }

                //处理连续输入2个小数点
                if (!StringUtils.isEmpty(s.toString()) && s.toString().length() >= 2) {
                    char[] temp = s.toString().toCharArray();
                    int a = temp.length;
                    String end = "" + temp[a - 1];
                    String beforeEnd = "" + temp[a - 2];
                    if (".".equals(beforeEnd) && ".".equals(end)) {
                        s = s.toString().substring(0, a - 1);
                        gjjdklvET.setText(s);
                        gjjdklvET.setSelection(s.length());
                    }
                }

                getResult();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Provident-fund amount of the combined loan: the same cleaning, capped with the same
        // DKJE_MAX as the main amount field.
        gjjdkjeET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        gjjdkjeET.setText(s);
                        gjjdkjeET.setSelection(s.length());
                    }
                }
                //处理字符串以"."开始
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    gjjdkjeET.setText(s);
                    gjjdkjeET.setSelection(2);
                }
                //处理"0"加数字
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        gjjdkjeET.setText(s.subSequence(0, 1));
                        gjjdkjeET.setSelection(1);
                        return;
                    }
                }

                //处理连续输入2个小数点
                if (!StringUtils.isEmpty(s.toString()) && s.toString().length() >= 2) {
                    char[] temp = s.toString().toCharArray();
                    int a = temp.length;
                    String end = "" + temp[a - 1];
                    String beforeEnd = "" + temp[a - 2];
                    if (".".equals(beforeEnd) && ".".equals(end)) {
                        s = s.toString().substring(0, a - 1);
                        gjjdkjeET.setText(s);
                        gjjdkjeET.setSelection(s.length());
                    }
                }

                //处理最大值
                if (!StringUtils.isEmpty(s.toString())) {
                    char[] temp = s.toString().toCharArray();
                    int a = temp.length;
                    String end = "" + temp[a - 1];
                    if (!".".equals(end)) {
                        if (!StringUtils.isEmpty(s.toString())) {
                            if (Double.parseDouble(s.toString()) > DKJE_MAX) {
                                gjjdkjeET.setText(DKJE_MAX + "");
                                gjjdkjeET.setSelection(gjjdkjeET.getText().toString().length());
                                ToastUtils.showToast(HouseCalculatorActivity.this, "最大贷款金额为" + DKJE_MAX);
                            }
                        }

                    }
                }
                getResult();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Commercial rate of the combined loan: the same cleaning, with no upper limit.
        sdlvET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        sdlvET.setText(s);
                        sdlvET.setSelection(s.length());
                    }
                }
                //处理字符串以"."开始
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    sdlvET.setText(s);
                    sdlvET.setSelection(2);
                }
                //处理"0"加数字
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        sdlvET.setText(s.subSequence(0, 1));
                        sdlvET.setSelection(1);
                        return;
                    }
                }

                //处理连续输入2个小数点
                if (!StringUtils.isEmpty(s.toString()) && s.toString().length() >= 2) {
                    char[] temp = s.toString().toCharArray();
                    int a = temp.length;
                    String end = "" + temp[a - 1];
                    String beforeEnd = "" + temp[a - 2];
                    if (".".equals(beforeEnd) && ".".equals(end)) {
                        s = s.toString().substring(0, a - 1);
                        sdlvET.setText(s);
                        sdlvET.setSelection(s.length());
                    }
                }
                getResult();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Builds every picker once; each callback writes its index field and caption, and all but the
     * start-month picker recalculate.
     */
    private void intOP() {
        //初始化各选择器
        initSDLXOP();
        initJSFSOP();
        initDKQXOP();
        initSCHKSJOP();
        initSFCSOP();
    }

    /**
     * One handler for the picker captions, the back row and the detail link; each picker click
     * first calls hintKeyBoard.
     */
    @OnClick({R.id.dklx_tv, R.id.jsfs_tv, R.id.signout_rl, R.id.dkqx_tv, R.id.schksj_tv, R.id.sfcs_tv,R.id.hkmx_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.dklx_tv:
                hintKeyBoard();
                dklxOP.show();
                break;
            case R.id.signout_rl:
                finish();
                break;
            case R.id.jsfs_tv:
                hintKeyBoard();
                jsfsOP.show();
                break;
            case R.id.dkqx_tv:
                hintKeyBoard();
                dkqxOP.show();
                break;
            case R.id.schksj_tv:
                hintKeyBoard();
                schksjOP.show();
                break;
            case R.id.sfcs_tv:
                hintKeyBoard();

                sfcsOP.show();
                break;
            case R.id.hkmx_tv:
              // The detail link acts only in the debj or debx view; in compare mode neither branch
              // runs. Totals are sent as strings, divided by 10000 and formatted by
              // HouseCalculatorUtil.getValue.
              if(debjRB.isChecked()){
                  Intent intent = new Intent(this,HouseMoneyDetailActivity.class);

                  intent.putExtra("zhk","" + HouseCalculatorUtil.getValue(debjResult.getHkze() / 10000));
                  intent.putExtra("zdk","" + HouseCalculatorUtil.getValue(debjResult.getZdk() / 10000));
                  intent.putExtra("qs","" + debjResult.getQs());
                  intent.putExtra("zlx","" + HouseCalculatorUtil.getValue(debjResult.getZlx() / 10000) );
                  // dataType carries dklxSelectIndex, the 1-based loan type.
                  intent.putExtra("dataType",""+dklxSelectIndex);

                  // The list is empty after initData, for example when a field is blank, and then
                  // no screen opens.
                  if(debjDetailList.size() == 0){
                      return;
                  }

                  for (int i = 0; i < debjDetailList.size(); i++) {
                      Log.e("详情", "期数" + debjDetailList.get(i).getQs() + "本金"
                              + debjDetailList.get(i).getBj() + "利息" + debjDetailList.get(i).getLx() +
                              "月供" + debjDetailList.get(i).getYg() + "剩余本金" + debjDetailList.get(i).getSybj() );
                  }

                  Bundle bundle = new Bundle();
                  // The list goes into the Bundle through Java serialization, which needs every
                  // HkDetail in it to be serializable.
                  bundle.putSerializable("hkDetailList",debjDetailList);
                  intent.putExtras(bundle);

                  startActivity(intent);
              }else if(debxRB.isChecked()){

                  // Same extras as the debj branch, taken from the debx result and rows.
                  Intent intent = new Intent(this,HouseMoneyDetailActivity.class);

                  intent.putExtra("zhk","" + HouseCalculatorUtil.getValue(debxResult.getHkze() / 10000));
                  intent.putExtra("zdk","" + HouseCalculatorUtil.getValue(debxResult.getZdk() / 10000));
                  intent.putExtra("qs","" + debxResult.getQs());
                  intent.putExtra("zlx","" + HouseCalculatorUtil.getValue(debxResult.getZlx() / 10000) );
                  intent.putExtra("dataType",""+dklxSelectIndex);

                  if(debxDetailList.size() == 0){
                      return;
                  }
                  for (int i = 0; i < debxDetailList.size(); i++) {
                      Log.e("详情", "期数" + debxDetailList.get(i).getQs() + "本金"
                              + debxDetailList.get(i).getBj() + "利息" + debxDetailList.get(i).getLx() +
                              "月供" + debxDetailList.get(i).getYg() + "剩余本金" + debxDetailList.get(i).getSybj() );
                  }

                  Bundle bundle = new Bundle();
                  bundle.putSerializable("hkDetailList",debxDetailList);
                  intent.putExtras(bundle);
                  startActivity(intent);
              }
                break;
        }
    }


    /**
     * Builds the loan-type picker. Its callback resets the method wheel, relabels and toggles
     * rows, writes a default rate into dklvET and recalculates.
     */
    private void initSDLXOP() {
        dklxStringList = new ArrayList<>();
        dklxStringList.add("商业贷款");
        dklxStringList.add("公积金贷款");
        dklxStringList.add("组合贷款");
        //选项选择器
        dklxOP = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {


            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Moves the method picker's wheel back to its first entry. jsfsSelectIndex and the
                // visible method rows change only for the combined loan below.
                jsfsOP.setSelectOptions(0);
                // Set before the dklvET.setText calls below, because those re-enter the watcher on
                // dklvET and run getResult with this new type.
                dklxSelectIndex = options1 + 1;//记录当前选中的序号
                String text = dklxStringList.get(options1);
                dklxTV.setText(text);

                if (options1 == 0) {//点击了商业贷款

                    // Default rates in percent: 4.9 for index 0 and 3.25 for index 1.
                    dklvET.setText("4.9");
                    dkqxLogTV.setText("贷款期限");
                    dkjeLogTV.setText("贷款金额(万元)");
                    jsfsjsLL.setVisibility(View.VISIBLE);
                    gjjjsLL.setVisibility(View.GONE);
                    dklvjsLL.setVisibility(View.VISIBLE);

                } else if (options1 == 1) {//点击了公积金贷款
                    dklvET.setText("3.25");
                    dkqxLogTV.setText("贷款期限");
                    dkjeLogTV.setText("贷款金额(万元)");
                    jsfsjsLL.setVisibility(View.VISIBLE);
                    gjjjsLL.setVisibility(View.GONE);
                    dklvjsLL.setVisibility(View.VISIBLE);
                } else if (options1 == 2) {//组合贷款
                    // The combined loan always uses the amount rows, so the area and price rows
                    // are hidden whatever method was chosen before, and the method is by amount.
                    jsfsSelectIndex = 1;
                    // The caption is reset to the first method, to match jsfsSelectIndex = 1.
                    jsfsTV.setText(jsfsStringList.get(0));
                    if (fwmjjsLL.getVisibility() == View.VISIBLE) {
                        fwmjjsLL.setVisibility(View.GONE);
                    }
                    if (View.GONE == dkjejsLL.getVisibility()) {
                        dkjejsLL.setVisibility(View.VISIBLE);
                    }
                    // The combined loan also writes 4.9 into dklvET, while its own parts read
                    // sdlvET and gjjdklvET.
                    dklvET.setText("4.9");
                    // Captions change so that dkjeET reads as the commercial amount and the term
                    // as the provident-fund term; the one term drives both parts.
                    dkqxLogTV.setText("公积金贷款期限");
                    dkjeLogTV.setText("商贷金额(万元)");
                    jsfsjsLL.setVisibility(View.GONE);
                    gjjjsLL.setVisibility(View.VISIBLE);
                    dklvjsLL.setVisibility(View.GONE);
                }
                // Recalculates with the new type and the rows now visible.
                getResult();
            }
        })
                .setCancelText("取消")
                .setSubmitText("确定")
                .build();

        // One-level picker over the three captions.
        dklxOP.setPicker(dklxStringList);//一级选择器
    }

    /**
     * Builds the method picker; the chosen entry maps to jsfsSelectIndex 1 to 3 and decides which
     * input rows are visible.
     */
    private void initJSFSOP() {

        jsfsStringList = new ArrayList<>();
        jsfsStringList.add("按贷款金额计算");
        jsfsStringList.add("按房屋面积和单价计算");
        jsfsStringList.add("按房屋总价计算");

        //选项选择器
        jsfsOP = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {


            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Keeps the wheel on the chosen entry, so it reopens there.
                jsfsOP.setSelectOptions(options1);
                jsfsSelectIndex = options1 + 1;//记录当前选中的序号
                String text = jsfsStringList.get(options1);
                jsfsTV.setText(text);
                // Method 1 shows only the amount row.
                if (options1 == 0) {


                    dkjejsLL.setVisibility(View.VISIBLE);
                    fwmjjsLL.setVisibility(View.GONE);


                } else if (options1 == 1) {

                    // Method 2 shows the area and unit price rows and hides the total price row.
                    dkjejsLL.setVisibility(View.GONE);
                    fwmjjsLL.setVisibility(View.VISIBLE);

                    fwmjjsRL.setVisibility(View.VISIBLE);
                    fwmjjsLineTV.setVisibility(View.VISIBLE);

                    fwdjjsRL.setVisibility(View.VISIBLE);
                    fwdjjsLineTV.setVisibility(View.VISIBLE);

                    fwzjjsRL.setVisibility(View.GONE);
                    fwzjjsLineTV.setVisibility(View.GONE);

                } else if (options1 == 2) {

                    // Method 3 shows only the total price row. Hidden rows keep their text, and
                    // getResult reads only the rows of the chosen method.
                    dkjejsLL.setVisibility(View.GONE);
                    fwmjjsLL.setVisibility(View.VISIBLE);

                    fwdjjsRL.setVisibility(View.GONE);
                    fwdjjsLineTV.setVisibility(View.GONE);

                    fwmjjsRL.setVisibility(View.GONE);
                    fwmjjsLineTV.setVisibility(View.GONE);

                    fwzjjsRL.setVisibility(View.VISIBLE);
                    fwzjjsLineTV.setVisibility(View.VISIBLE);
                }
                // Recalculates with the new method.
                getResult();
            }
        })
                .setCancelText("取消")
                .setSubmitText("确定")
                .build();

        jsfsOP.setPicker(jsfsStringList);//一级选择器
    }

    /**
     * Builds 30 term captions; for i = 19 the caption reads 20年(240)期, matching the default
     * dkqxSelectIndex of 20.
     */
    private void initDKQXOP() {
        dkqxStringList = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            dkqxStringList.add((i + 1) + "年(" + (12 * (i + 1)) + ")期");
        }

        dkqxOP = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {


            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                dkqxOP.setSelectOptions(options1);
                // Stores years, not periods; getResult multiplies by 12.
                dkqxSelectIndex = options1 + 1;//记录当前选中的序号
                String text = dkqxStringList.get(options1);
                dkqxTV.setText(text);
                getResult();
            }
        })
                .setCancelText("取消")
                .setSubmitText("确定")
                .build();

        dkqxOP.setPicker(dkqxStringList);//一级选择器
    }

    /**
     * Builds the two-level start-month picker: a descending year list and, for each year, months
     * from 12 down to 1. getNY uses the same order to find the current date's indexes.
     */
    private void initSCHKSJOP() {
        schksjnStringList = new ArrayList<>();
        schksjyStringList = new ArrayList<>();
        for (int i = 2060; i >= 1997; i--) {
            schksjnStringList.add(i + "年");
            List<String> strings = new ArrayList<>();
            for (int j = 12; j >= 1; j--) {
                strings.add(j + "月");
            }
            schksjyStringList.add(strings);
        }

        schksjOP = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                schksjnSelectIndex = options1 + 1;//记录当前选中的序号
                schksjySelectIndex = options2 + 1;//记录当前选中的序号
                String yearText = schksjnStringList.get(options1);

                // The month list is per year, so options2 indexes the list of the chosen year.
                String monthText = schksjyStringList.get(options1).get(options2);

                schksjTV.setText(yearText + monthText);
                schksjOP.setSelectOptions(options1, options2);

                // The date comes from the captions, not from the indexes: "11月" gives nowMonth 11.
                nowYear = Integer.parseInt(yearText.replace("年", ""));
                nowMonth = Integer.parseInt(monthText.replace("月", ""));

                Log.e("schksjOP", "年" + nowYear);
                Log.e("schksjOP", "月" + nowMonth);

                // Existing rows are re-dated in place rather than recomputed, and getResult is not
                // called, so amounts stay as they were. Merged combined-loan rows live in these
                // same lists and are re-dated too.
                if (debxDetailList.size() > 0) {
                    resetNY(debxDetailList);
                }
                if (debjDetailList.size() > 0) {
                    resetNY(debjDetailList);
                }

            }
        }).setCancelText("取消")
                .setSubmitText("确定")
                .build();


        schksjOP.setPicker(schksjnStringList, schksjyStringList);//二级选择器
    }


    /**
     * Builds the down-payment picker; the chosen caption is written to sfcsTV, which getResult
     * parses.
     */
    private void initSFCSOP() {
        sfcsStringList = new ArrayList<>();
        sfcsStringList.add("3成");
        sfcsStringList.add("4成");
        sfcsStringList.add("5成");
        sfcsStringList.add("6成");
        sfcsStringList.add("7成");
        sfcsStringList.add("8成");
        sfcsStringList.add("9成");

        sfcsOP = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {


            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                sfcsOP.setSelectOptions(options1);
                sfcsSelectIndex = options1 + 1;//记录当前选中的序号
                String text = sfcsStringList.get(options1);
                sfcsTV.setText(text);
                // Recalculates, since methods 2 and 3 depend on the share.
                getResult();
            }
        })
                .setCancelText("取消")
                .setSubmitText("确定")
                .build();

        sfcsOP.setPicker(sfcsStringList);//一级选择器
    }


    /**
     * 获取最终的计算结果
     */
    public void getResult() {

        //等额本金
        if (debjRB.isChecked()) {
            // Combined loan with the debj method: each part whose amount and rate are both above 0
            // is computed with debjResult, and when both parts qualify they are added period by
            // period.
            if (dklxSelectIndex == 3) {//组合贷款
                // Zeroing first means that if neither part has both of its fields filled above 0,
                // no branch below runs and the view shows zeros.
                initData();
                //等额本金计算

                int forNum = dkqxSelectIndex * 12;
                // Both parts share one term of forNum periods; the commercial part reads dkjeET
                // and sdlvET, the provident-fund part gjjdkjeET and gjjdklvET.
                String mDkje = dkjeET.getText().toString();
                String mDklv = sdlvET.getText().toString();
                String mZhkyDkje = gjjdkjeET.getText().toString();
                String mZhkyDklv = gjjdklvET.getText().toString();

                boolean isSDFinish = false;
                boolean isZhkyFinish = false;
                // A part counts only when both of its fields are non-empty and above 0, so "0" in
                // either field drops that part.
                if (!StringUtils.isEmpty(mDkje) && !StringUtils.isEmpty(mDklv) && Double.valueOf(mDkje) > 0 && Double.valueOf(mDklv) > 0) {
                    isSDFinish = true;
                }
                if (!StringUtils.isEmpty(mZhkyDkje) && !StringUtils.isEmpty(mZhkyDklv) && Double.valueOf(mZhkyDkje) > 0 && Double.valueOf(mZhkyDklv) > 0) {
                    isZhkyFinish = true;
                }
                if (isSDFinish == true && isZhkyFinish == true) {//都计算完成

                    // Amounts are in units of 10000 and rates in percent: 100 and 4.9 become
                    // 1000000 and 0.049.
                    double mSdDkje = Double.valueOf(dkjeET.getText().toString()) * 10000;
                    double mSdDklv = Double.valueOf(sdlvET.getText().toString()) / 100;
                    double mZhkyDjDkje = Double.valueOf(gjjdkjeET.getText().toString()) * 10000;
                    double mZhkyDjDklv = Double.valueOf(gjjdklvET.getText().toString()) / 100;

                    // debjResult() overwrites debjResult and debjDetailList, so the commercial
                    // figures and rows are copied into the zhdSD holders before the provident-fund
                    // call replaces them.
                    debjResult(mSdDkje, forNum, mSdDklv);
                    zhdSDdebjDetailList.clear();
                    zhdSDdebjDetailList.addAll(debjDetailList);
                    zhdSDdebjResult.setQs(debjResult.getQs());
                    zhdSDdebjResult.setZdk(debjResult.getZdk());
                    zhdSDdebjResult.setHkze(debjResult.getHkze());
                    zhdSDdebjResult.setMydj(debjResult.getMydj());
                    zhdSDdebjResult.setYg(debjResult.getYg());
                    zhdSDdebjResult.setZlx(debjResult.getZlx());

                    // The provident-fund part is run second and copied into the zhdGJJ holders the
                    // same way.
                    debjResult(mZhkyDjDkje, forNum, mZhkyDjDklv);
                    zhdGJJdebjDetailList.clear();
                    zhdGJJdebjDetailList.addAll(debjDetailList);
                    zhdGJJdebjResult.setQs(debjResult.getQs());
                    zhdGJJdebjResult.setZdk(debjResult.getZdk());
                    zhdGJJdebjResult.setHkze(debjResult.getHkze());
                    zhdGJJdebjResult.setMydj(debjResult.getMydj());
                    zhdGJJdebjResult.setYg(debjResult.getYg());
                    zhdGJJdebjResult.setZlx(debjResult.getZlx());

                    // The totals are sums of the two parts: first monthly payments of 8250 and
                    // 4000 give 12250, and the monthly decreases add the same way.
                    debjResult.setQs(forNum);//期数
                    debjResult.setZdk(zhdGJJdebjResult.getZdk() + zhdSDdebjResult.getZdk());//总贷款
                    debjResult.setHkze(zhdGJJdebjResult.getHkze() + zhdSDdebjResult.getHkze());//还款总额
                    debjResult.setMydj(zhdGJJdebjResult.getMydj() + zhdSDdebjResult.getMydj());//每月递减
                    debjResult.setYg(zhdGJJdebjResult.getYg() + zhdSDdebjResult.getYg());//月供
                    debjResult.setZlx(zhdGJJdebjResult.getZlx() + zhdSDdebjResult.getZlx());//总利息

                    //设置Top显示
                    setTopViewData(debjResult);


                    // Rebuilds the rows in merged form. Both lists hold forNum entries, so index i
                    // pairs the same period of each part. Each row carries the provident-fund
                    // payment, the commercial payment, their total and the summed remaining
                    // principal, with the date from the provident-fund row; no principal or
                    // interest fields are set.
                    debjDetailList.clear();
                    for (int i = 0; i < zhdSDdebjDetailList.size(); i++) {
                        HkDetail hkDetail = new HkDetail();
                        hkDetail.setDataType(1);
                        hkDetail.setGjjhkje(zhdGJJdebjDetailList.get(i).getYg());
                        hkDetail.setSdhkje(zhdSDdebjDetailList.get(i).getYg());
                        hkDetail.setHkzj(zhdSDdebjDetailList.get(i).getYg() + zhdGJJdebjDetailList.get(i).getYg());
                        hkDetail.setSybj(zhdSDdebjDetailList.get(i).getSybj() + zhdGJJdebjDetailList.get(i).getSybj());
                        hkDetail.setQs(zhdGJJdebjDetailList.get(i).getQs());

                        hkDetail.setYear(zhdGJJdebjDetailList.get(i).getYear());
                        hkDetail.setMonth(zhdGJJdebjDetailList.get(i).getMonth());
                        debjDetailList.add(hkDetail);
                    }

                } else if (isSDFinish == true && isZhkyFinish == false) {//只计算了商贷

                    // Only the commercial part qualifies. Its rows are still rebuilt in merged
                    // form with 0 as the provident-fund share, so every combined case yields rows
                    // of the same shape.
                    debjResult(Double.valueOf(dkjeET.getText().toString()) * 10000, forNum, Double.valueOf(sdlvET.getText().toString()) / 100);
                    setTopViewData(debjResult);


                    // The copy keeps the commercial rows before the list is cleared and rebuilt
                    // below.
                    zhdSDdebjDetailList.clear();
                    zhdSDdebjDetailList.addAll(debjDetailList);
                    zhdSDdebjResult.setQs(debjResult.getQs());
                    zhdSDdebjResult.setZdk(debjResult.getZdk());
                    zhdSDdebjResult.setHkze(debjResult.getHkze());
                    zhdSDdebjResult.setMydj(debjResult.getMydj());
                    zhdSDdebjResult.setYg(debjResult.getYg());
                    zhdSDdebjResult.setZlx(debjResult.getZlx());


                    debjDetailList.clear();
                    for (int i = 0; i < zhdSDdebjDetailList.size(); i++) {
                        HkDetail hkDetail = new HkDetail();
                        hkDetail.setDataType(1);
                        hkDetail.setGjjhkje(0.0);
                        hkDetail.setSdhkje(zhdSDdebjDetailList.get(i).getYg());
                        hkDetail.setHkzj(zhdSDdebjDetailList.get(i).getYg() + 0);
                        hkDetail.setSybj(zhdSDdebjDetailList.get(i).getSybj() + 0);
                        hkDetail.setQs(zhdSDdebjDetailList.get(i).getQs());

                        hkDetail.setYear(zhdSDdebjDetailList.get(i).getYear());
                        hkDetail.setMonth(zhdSDdebjDetailList.get(i).getMonth());
                        debjDetailList.add(hkDetail);
                    }

                } else if (isSDFinish == false && isZhkyFinish == true) {//只计算了公积金

                    // Only the provident-fund part qualifies; its rows are merged with 0 as the
                    // commercial share.
                    debjResult(Double.valueOf(gjjdkjeET.getText().toString()) * 10000, forNum, Double.valueOf(gjjdklvET.getText().toString()) / 100);
                    setTopViewData(debjResult);


                    zhdGJJdebjDetailList.clear();
                    zhdGJJdebjDetailList.addAll(debjDetailList);
                    zhdGJJdebjResult.setQs(debjResult.getQs());
                    zhdGJJdebjResult.setZdk(debjResult.getZdk());
                    zhdGJJdebjResult.setHkze(debjResult.getHkze());
                    zhdGJJdebjResult.setMydj(debjResult.getMydj());
                    zhdGJJdebjResult.setYg(debjResult.getYg());
                    zhdGJJdebjResult.setZlx(debjResult.getZlx());

                    debjDetailList.clear();
                    for (int i = 0; i < zhdGJJdebjDetailList.size(); i++) {
                        HkDetail hkDetail = new HkDetail();
                        hkDetail.setDataType(1);
                        hkDetail.setGjjhkje(zhdGJJdebjDetailList.get(i).getYg());
                        hkDetail.setSdhkje(0.0);
                        hkDetail.setHkzj(zhdGJJdebjDetailList.get(i).getYg() + 0);
                        hkDetail.setSybj(zhdGJJdebjDetailList.get(i).getSybj() + 0);
                        hkDetail.setQs(zhdGJJdebjDetailList.get(i).getQs());

                        hkDetail.setYear(zhdGJJdebjDetailList.get(i).getYear());
                        hkDetail.setMonth(zhdGJJdebjDetailList.get(i).getMonth());
                        debjDetailList.add(hkDetail);
                    }

                }

            } else {

                // Single loan types: each method returns through initData as soon as one of its
                // inputs is empty, leaving zeros on screen.
                if (jsfsSelectIndex == 1) {//按贷款金额计算

                    if (StringUtils.isEmpty(dkjeET.getText().toString())) {
                        initData();
                        return;
                    }
                    if (StringUtils.isEmpty(dklvET.getText().toString())) {
                        initData();
                        return;
                    }

                    // An amount of 100 with rate 4.9 and a term of 20 becomes debjResult(1000000,
                    // 240, 0.049).
                    debjResult(Double.valueOf(dkjeET.getText().toString()) * 10000, dkqxSelectIndex * 12, Double.valueOf(dklvET.getText().toString()) / 100);
                    setTopViewData(debjResult);

                } else if (jsfsSelectIndex == 2) {//按房屋面积和单价计算

                    if (StringUtils.isEmpty(fwmjET.getText().toString())) {
                        initData();
                        return;
                    }

                    if (StringUtils.isEmpty(fwdjET.getText().toString())) {
                        initData();
                        return;
                    }
                    // sfcsTV must hold a caption, because the share below is parsed from its text.
                    if (StringUtils.isEmpty(sfcsTV.getText().toString())) {
                        initData();
                        return;
                    }
                    if (StringUtils.isEmpty(dklvET.getText().toString())) {
                        initData();
                        return;
                    }
                    //得到贷款比例
                    double mCS = 100 - Integer.parseInt(sfcsTV.getText().toString().replace("成", "")) * 10;
                    //得到总额
                    double mZE = Double.valueOf(fwmjET.getText().toString()) * Double.valueOf(fwdjET.getText().toString()) * mCS / 100;

                    // mCS is the loan share in percent: "3成" gives 3, so 100 - 30 = 70. An area of
                    // 100 at 20000 per unit then gives 100 × 20000 × 70 / 100 = 1400000, with no
                    // 10000 scaling.
                    debjResult(mZE, dkqxSelectIndex * 12, Double.valueOf(dklvET.getText().toString()) / 100);
                    setTopViewData(debjResult);


                } else if (jsfsSelectIndex == 3) {//按房屋总价计算

                    if (StringUtils.isEmpty(fwzjET.getText().toString())) {
                        initData();
                        return;
                    }

                    if (StringUtils.isEmpty(sfcsTV.getText().toString())) {
                        initData();
                        return;
                    }
                    if (StringUtils.isEmpty(dklvET.getText().toString())) {
                        initData();
                        return;
                    }
                    //得到贷款比例
                    double mCS = 100 - Integer.parseInt(sfcsTV.getText().toString().replace("成", "")) * 10;
                    //得到总额
                    double mZE = Double.valueOf(fwzjET.getText().toString()) * mCS / 100 * 10000;

                    // Here the total price is scaled: 200 × 70 / 100 × 10000 = 1400000.
                    debjResult(mZE, dkqxSelectIndex * 12, Double.valueOf(dklvET.getText().toString()) / 100);
                    setTopViewData(debjResult);
                }

            }

        } else if (debxRB.isChecked()) {//等额本息

            // Same flow as the debj combined branch, but through debxResult and the debx holders
            // and list.
            if (dklxSelectIndex == 3) {//组合贷款
                initData();
                //等额本息计算

                int forNum = dkqxSelectIndex * 12;
                String mDkje = dkjeET.getText().toString();
                String mDklv = sdlvET.getText().toString();
                String mZhkyDkje = gjjdkjeET.getText().toString();
                String mZhkyDklv = gjjdklvET.getText().toString();

                boolean isSDFinish = false;
                boolean isZhkyFinish = false;
                if (!StringUtils.isEmpty(mDkje) && !StringUtils.isEmpty(mDklv) && Double.valueOf(mDkje) > 0 && Double.valueOf(mDklv) > 0) {
                    isSDFinish = true;
                }
                if (!StringUtils.isEmpty(mZhkyDkje) && !StringUtils.isEmpty(mZhkyDklv) && Double.valueOf(mZhkyDkje) > 0 && Double.valueOf(mZhkyDklv) > 0) {
                    isZhkyFinish = true;
                }
                if (isSDFinish == true && isZhkyFinish == true) {//都计算完成

                    double mSdDkje = Double.valueOf(dkjeET.getText().toString()) * 10000;
                    double mSdDklv = Double.valueOf(sdlvET.getText().toString()) / 100;
                    double mZhkyDjDkje = Double.valueOf(gjjdkjeET.getText().toString()) * 10000;
                    double mZhkyDjDklv = Double.valueOf(gjjdklvET.getText().toString()) / 100;

                    // debxResult() overwrites debxResult and debxDetailList, so each part is
                    // copied out before the next call.
                    debxResult(mSdDkje, forNum, mSdDklv);
                    zhdSDdebxDetailList.clear();
                    zhdSDdebxDetailList.addAll(debxDetailList);
                    zhdSDdebxResult.setQs(debxResult.getQs());
                    zhdSDdebxResult.setZdk(debxResult.getZdk());
                    zhdSDdebxResult.setHkze(debxResult.getHkze());
                    zhdSDdebxResult.setMydj(debxResult.getMydj());
                    zhdSDdebxResult.setYg(debxResult.getYg());
                    zhdSDdebxResult.setZlx(debxResult.getZlx());

                    debxResult(mZhkyDjDkje, forNum, mZhkyDjDklv);
                    zhdGJJdebxDetailList.clear();
                    zhdGJJdebxDetailList.addAll(debxDetailList);
                    zhdGJJdebxResult.setQs(debxResult.getQs());
                    zhdGJJdebxResult.setZdk(debxResult.getZdk());
                    zhdGJJdebxResult.setHkze(debxResult.getHkze());
                    zhdGJJdebxResult.setMydj(debxResult.getMydj());
                    zhdGJJdebxResult.setYg(debxResult.getYg());
                    zhdGJJdebxResult.setZlx(debxResult.getZlx());

                    debxResult.setQs(forNum);//期数
                    debxResult.setZdk(zhdGJJdebxResult.getZdk() + zhdSDdebxResult.getZdk());//总贷款
                    debxResult.setHkze(zhdGJJdebxResult.getHkze() + zhdSDdebxResult.getHkze());//还款总额
                    debxResult.setMydj(zhdGJJdebxResult.getMydj() + zhdSDdebxResult.getMydj());//每月递减
                    debxResult.setYg(zhdGJJdebxResult.getYg() + zhdSDdebxResult.getYg());//月供
                    debxResult.setZlx(zhdGJJdebxResult.getZlx() + zhdSDdebxResult.getZlx());//总利息

                    //设置top显示
                    setTopViewData(debxResult);


                    // Merged rows are built as in the debj branch, pairing period i of each part.
                    debxDetailList.clear();
                    for (int i = 0; i < zhdSDdebxDetailList.size(); i++) {
                        HkDetail hkDetail = new HkDetail();
                        hkDetail.setDataType(1);
                        hkDetail.setGjjhkje(zhdGJJdebxDetailList.get(i).getYg());
                        hkDetail.setSdhkje(zhdSDdebxDetailList.get(i).getYg());
                        hkDetail.setHkzj(zhdSDdebxDetailList.get(i).getYg() + zhdGJJdebxDetailList.get(i).getYg());
                        hkDetail.setSybj(zhdSDdebxDetailList.get(i).getSybj() + zhdGJJdebxDetailList.get(i).getSybj());
                        hkDetail.setQs(zhdGJJdebxDetailList.get(i).getQs());

                        hkDetail.setYear(zhdGJJdebxDetailList.get(i).getYear());
                        hkDetail.setMonth(zhdGJJdebxDetailList.get(i).getMonth());
                        debxDetailList.add(hkDetail);
                    }
                } else if (isSDFinish == true && isZhkyFinish == false) {//只计算了商贷

                    debxResult(Double.valueOf(dkjeET.getText().toString()) * 10000, forNum, Double.valueOf(sdlvET.getText().toString()) / 100);
                    setTopViewData(debxResult);


                    zhdSDdebxDetailList.clear();
                    zhdSDdebxDetailList.addAll(debxDetailList);
                    zhdSDdebxResult.setQs(debxResult.getQs());
                    zhdSDdebxResult.setZdk(debxResult.getZdk());
                    zhdSDdebxResult.setHkze(debxResult.getHkze());
                    zhdSDdebxResult.setMydj(debxResult.getMydj());
                    zhdSDdebxResult.setYg(debxResult.getYg());
                    zhdSDdebxResult.setZlx(debxResult.getZlx());

                    debxDetailList.clear();
                    for (int i = 0; i < zhdSDdebxDetailList.size(); i++) {
                        HkDetail hkDetail = new HkDetail();
                        hkDetail.setDataType(1);
                        hkDetail.setGjjhkje(0.0);
                        hkDetail.setSdhkje(zhdSDdebxDetailList.get(i).getYg());
                        hkDetail.setHkzj(zhdSDdebxDetailList.get(i).getYg() + 0);
                        hkDetail.setSybj(zhdSDdebxDetailList.get(i).getSybj() + 0);
                        hkDetail.setQs(zhdSDdebxDetailList.get(i).getQs());

                        hkDetail.setYear(zhdSDdebxDetailList.get(i).getYear());
                        hkDetail.setMonth(zhdSDdebxDetailList.get(i).getMonth());
                        debxDetailList.add(hkDetail);
                    }

                } else if (isSDFinish == false && isZhkyFinish == true) {//只计算了公积金

                    debxResult(Double.valueOf(gjjdkjeET.getText().toString()) * 10000, forNum, Double.valueOf(gjjdklvET.getText().toString()) / 100);
                    setTopViewData(debxResult);


                    zhdGJJdebxDetailList.clear();
                    zhdGJJdebxDetailList.addAll(debxDetailList);
                    zhdGJJdebxResult.setQs(debxResult.getQs());
                    zhdGJJdebxResult.setZdk(debxResult.getZdk());
                    zhdGJJdebxResult.setHkze(debxResult.getHkze());
                    zhdGJJdebxResult.setMydj(debxResult.getMydj());
                    zhdGJJdebxResult.setYg(debxResult.getYg());
                    zhdGJJdebxResult.setZlx(debxResult.getZlx());

                    debxDetailList.clear();
                    for (int i = 0; i < zhdGJJdebxDetailList.size(); i++) {
                        HkDetail hkDetail = new HkDetail();
                        hkDetail.setDataType(1);
                        hkDetail.setGjjhkje(zhdGJJdebxDetailList.get(i).getYg());
                        hkDetail.setSdhkje(0.0);
                        hkDetail.setHkzj(zhdGJJdebxDetailList.get(i).getYg() + 0);
                        hkDetail.setSybj(zhdGJJdebxDetailList.get(i).getSybj() + 0);
                        hkDetail.setQs(zhdGJJdebxDetailList.get(i).getQs());

                        hkDetail.setYear(zhdGJJdebxDetailList.get(i).getYear());
                        hkDetail.setMonth(zhdGJJdebxDetailList.get(i).getMonth());
                        debxDetailList.add(hkDetail);
                    }
                }
            } else {
                // Single loan types with debx: the same input checks and loan amounts as the debj
                // branch, computed with debxResult.
                if (jsfsSelectIndex == 1) {//按贷款金额计算

                    if (StringUtils.isEmpty(dkjeET.getText().toString())) {
                        initData();
                        return;
                    }
                    if (StringUtils.isEmpty(dklvET.getText().toString())) {
                        initData();
                        return;
                    }

                    debxResult(Double.valueOf(dkjeET.getText().toString()) * 10000, dkqxSelectIndex * 12, Double.valueOf(dklvET.getText().toString()) / 100);
                    setTopViewData(debxResult);

                } else if (jsfsSelectIndex == 2) {//按房屋面积和单价计算

                    if (StringUtils.isEmpty(fwmjET.getText().toString())) {
                        initData();
                        return;
                    }

                    if (StringUtils.isEmpty(fwdjET.getText().toString())) {
                        initData();
                        return;
                    }
                    if (StringUtils.isEmpty(sfcsTV.getText().toString())) {
                        initData();
                        return;
                    }
                    if (StringUtils.isEmpty(dklvET.getText().toString())) {
                        initData();
                        return;
                    }
                    //得到贷款比例
                    double mCS = 100 - Integer.parseInt(sfcsTV.getText().toString().replace("成", "")) * 10;
                    //得到总额
                    double mZE = Double.valueOf(fwmjET.getText().toString()) * Double.valueOf(fwdjET.getText().toString()) * mCS / 100;

                    debxResult(mZE, dkqxSelectIndex * 12, Double.valueOf(dklvET.getText().toString()) / 100);
                    setTopViewData(debxResult);


                } else if (jsfsSelectIndex == 3) {//按房屋总价计算

                    if (StringUtils.isEmpty(fwzjET.getText().toString())) {
                        initData();
                        return;
                    }

                    if (StringUtils.isEmpty(sfcsTV.getText().toString())) {
                        initData();
                        return;
                    }
                    if (StringUtils.isEmpty(dklvET.getText().toString())) {
                        initData();
                        return;
                    }
                    //得到贷款比例
                    double mCS = 100 - Integer.parseInt(sfcsTV.getText().toString().replace("成", "")) * 10;
                    //得到总额
                    double mZE = Double.valueOf(fwzjET.getText().toString()) * mCS / 100 * 10000;

                    debxResult(mZE, dkqxSelectIndex * 12, Double.valueOf(dklvET.getText().toString()) / 100);
                    setTopViewData(debxResult);
                }

            }
        } else if (dbRB.isChecked()) {

            // Compare mode with the combined loan runs both methods for each part and sums each
            // method's parts. Here a part counts as present when both of its fields are non-empty,
            // with no test for values above 0.
            if (dklxSelectIndex == 3) {//组合贷款
                initData();


                int forNum = dkqxSelectIndex * 12;
                String mDkje = dkjeET.getText().toString();
                String mDklv = sdlvET.getText().toString();
                String mZhkyDkje = gjjdkjeET.getText().toString();
                String mZhkyDklv = gjjdklvET.getText().toString();

                boolean isSDFinish = false;
                boolean isZhkyFinish = false;
                if (!StringUtils.isEmpty(mDkje) && !StringUtils.isEmpty(mDklv)) {
                    isSDFinish = true;
                }
                if (!StringUtils.isEmpty(mZhkyDkje) && !StringUtils.isEmpty(mZhkyDklv)) {
                    isZhkyFinish = true;
                }
                if (isSDFinish == true && isZhkyFinish == true) {//都计算完成

                    // The same scaling as in the other modes: amounts times 10000, rates divided
                    // by 100.
                    double mSdDkje = Double.valueOf(dkjeET.getText().toString()) * 10000;
                    double mSdDklv = Double.valueOf(sdlvET.getText().toString()) / 100;
                    double mZhkyDjDkje = Double.valueOf(gjjdkjeET.getText().toString()) * 10000;
                    double mZhkyDjDklv = Double.valueOf(gjjdklvET.getText().toString()) / 100;


                    //商贷
                    debjResult(mSdDkje, forNum, mSdDklv);
                    zhdSDdebjResult.setQs(debjResult.getQs());
                    zhdSDdebjResult.setZdk(debjResult.getZdk());
                    zhdSDdebjResult.setHkze(debjResult.getHkze());
                    zhdSDdebjResult.setMydj(debjResult.getMydj());
                    zhdSDdebjResult.setYg(debjResult.getYg());
                    zhdSDdebjResult.setZlx(debjResult.getZlx());
                    //公积金
                    debjResult(mZhkyDjDkje, forNum, mZhkyDjDklv);
                    zhdGJJdebjResult.setQs(debjResult.getQs());
                    zhdGJJdebjResult.setZdk(debjResult.getZdk());
                    zhdGJJdebjResult.setHkze(debjResult.getHkze());
                    zhdGJJdebjResult.setMydj(debjResult.getMydj());
                    zhdGJJdebjResult.setYg(debjResult.getYg());
                    zhdGJJdebjResult.setZlx(debjResult.getZlx());


                    // The debx calls write separate holders and a separate list, so the debj
                    // copies above are not disturbed.
                    debxResult(mSdDkje, forNum, mSdDklv);
                    zhdSDdebxResult.setQs(debxResult.getQs());
                    zhdSDdebxResult.setZdk(debxResult.getZdk());
                    zhdSDdebxResult.setHkze(debxResult.getHkze());
                    zhdSDdebxResult.setMydj(debxResult.getMydj());
                    zhdSDdebxResult.setYg(debxResult.getYg());
                    zhdSDdebxResult.setZlx(debxResult.getZlx());

                    debxResult(mZhkyDjDkje, forNum, mZhkyDjDklv);
                    zhdGJJdebxResult.setQs(debxResult.getQs());
                    zhdGJJdebxResult.setZdk(debxResult.getZdk());
                    zhdGJJdebxResult.setHkze(debxResult.getHkze());
                    zhdGJJdebxResult.setMydj(debxResult.getMydj());
                    zhdGJJdebxResult.setYg(debxResult.getYg());
                    zhdGJJdebxResult.setZlx(debxResult.getZlx());


                    // Each method's totals are the sums of its two parts. The detail lists are not
                    // merged in this mode and hold the rows of the part computed last.
                    debxResult.setQs(forNum);//期数
                    debxResult.setZdk(zhdGJJdebxResult.getZdk() + zhdSDdebxResult.getZdk());//总贷款
                    debxResult.setHkze(zhdGJJdebxResult.getHkze() + zhdSDdebxResult.getHkze());//还款总额
                    debxResult.setMydj(zhdGJJdebxResult.getMydj() + zhdSDdebxResult.getMydj());//每月递减
                    debxResult.setYg(zhdGJJdebxResult.getYg() + zhdSDdebxResult.getYg());//月供
                    debxResult.setZlx(zhdGJJdebxResult.getZlx() + zhdSDdebxResult.getZlx());//总利息


                    debjResult.setQs(forNum);//期数
                    debjResult.setZdk(zhdGJJdebjResult.getZdk() + zhdSDdebjResult.getZdk());//总贷款
                    debjResult.setHkze(zhdGJJdebjResult.getHkze() + zhdSDdebjResult.getHkze());//还款总额
                    debjResult.setMydj(zhdGJJdebjResult.getMydj() + zhdSDdebjResult.getMydj());//每月递减
                    debjResult.setYg(zhdGJJdebjResult.getYg() + zhdSDdebjResult.getYg());//月供
                    debjResult.setZlx(zhdGJJdebjResult.getZlx() + zhdSDdebjResult.getZlx());//总利息


                    //设置top显示
                    setTopViewData(debjResult);
                    // Both results pass through setTopViewData, so each method's info texts are
                    // filled and the shared top fields end with the debx values.
                    setTopViewData(debxResult);

                    // Sizes the comparison bars from the two summed results.
                    setDuibiShowView();
                } else if (isSDFinish == true && isZhkyFinish == false) {//只计算了商贷


                    // Only the commercial part is present: each method's shared result already
                    // holds this part alone, so no sum is needed.
                    double mSdDkje = Double.valueOf(dkjeET.getText().toString()) * 10000;
                    double mSdDklv = Double.valueOf(sdlvET.getText().toString()) / 100;

                    debjResult(mSdDkje, forNum, mSdDklv);
                    zhdSDdebjResult.setQs(debjResult.getQs());
                    zhdSDdebjResult.setZdk(debjResult.getZdk());
                    zhdSDdebjResult.setHkze(debjResult.getHkze());
                    zhdSDdebjResult.setMydj(debjResult.getMydj());
                    zhdSDdebjResult.setYg(debjResult.getYg());
                    zhdSDdebjResult.setZlx(debjResult.getZlx());


                    debxResult(mSdDkje, forNum, mSdDklv);
                    zhdSDdebxResult.setQs(debxResult.getQs());
                    zhdSDdebxResult.setZdk(debxResult.getZdk());
                    zhdSDdebxResult.setHkze(debxResult.getHkze());
                    zhdSDdebxResult.setMydj(debxResult.getMydj());
                    zhdSDdebxResult.setYg(debxResult.getYg());
                    zhdSDdebxResult.setZlx(debxResult.getZlx());

                    //设置top显示
                    setTopViewData(debjResult);
                    setTopViewData(debxResult);

                    setDuibiShowView();

                } else if (isSDFinish == false && isZhkyFinish == true) {//只计算了公积金

                    // Only the provident-fund part is present; it is handled the same way with the
                    // provident-fund fields.
                    double mZhkyDjDkje = Double.valueOf(gjjdkjeET.getText().toString()) * 10000;
                    double mZhkyDjDklv = Double.valueOf(gjjdklvET.getText().toString()) / 100;


                    debjResult(mZhkyDjDkje, forNum, mZhkyDjDklv);
                    setTopViewData(debjResult);


                    zhdGJJdebjResult.setQs(debjResult.getQs());
                    zhdGJJdebjResult.setZdk(debjResult.getZdk());
                    zhdGJJdebjResult.setHkze(debjResult.getHkze());
                    zhdGJJdebjResult.setMydj(debjResult.getMydj());
                    zhdGJJdebjResult.setYg(debjResult.getYg());
                    zhdGJJdebjResult.setZlx(debjResult.getZlx());


                    debxResult(mZhkyDjDkje, forNum, mZhkyDjDklv);
                    zhdGJJdebxResult.setQs(debxResult.getQs());
                    zhdGJJdebxResult.setZdk(debxResult.getZdk());
                    zhdGJJdebxResult.setHkze(debxResult.getHkze());
                    zhdGJJdebxResult.setMydj(debxResult.getMydj());
                    zhdGJJdebxResult.setYg(debxResult.getYg());
                    zhdGJJdebxResult.setZlx(debxResult.getZlx());


                    //设置top显示
                    setTopViewData(debjResult);
                    setTopViewData(debxResult);

                    setDuibiShowView();
                }
            } else {
                // Single loan types in compare mode: this block computes debj and the next repeats
                // the same input checks to compute debx. An empty input returns through initData,
                // which also resets the bars.
                if (jsfsSelectIndex == 1) {//按贷款金额计算

                    if (StringUtils.isEmpty(dkjeET.getText().toString())) {
                        initData();
                        return;
                    }
                    if (StringUtils.isEmpty(dklvET.getText().toString())) {
                        initData();
                        return;
                    }

                    debjResult(Double.valueOf(dkjeET.getText().toString()) * 10000, dkqxSelectIndex * 12, Double.valueOf(dklvET.getText().toString()) / 100);
                    setTopViewData(debjResult);

                } else if (jsfsSelectIndex == 2) {//按房屋面积和单价计算

                    if (StringUtils.isEmpty(fwmjET.getText().toString())) {
                        initData();
                        return;
                    }

                    if (StringUtils.isEmpty(fwdjET.getText().toString())) {
                        initData();
                        return;
                    }
                    if (StringUtils.isEmpty(sfcsTV.getText().toString())) {
                        initData();
                        return;
                    }
                    if (StringUtils.isEmpty(dklvET.getText().toString())) {
                        initData();
                        return;
                    }
                    //得到贷款比例
                    double mCS = 100 - Integer.parseInt(sfcsTV.getText().toString().replace("成", "")) * 10;
                    //得到总额
                    double mZE = Double.valueOf(fwmjET.getText().toString()) * Double.valueOf(fwdjET.getText().toString()) * mCS / 100;

                    debjResult(mZE, dkqxSelectIndex * 12, Double.valueOf(dklvET.getText().toString()) / 100);
                    setTopViewData(debjResult);


                } else if (jsfsSelectIndex == 3) {//按房屋总价计算

                    if (StringUtils.isEmpty(fwzjET.getText().toString())) {
                        initData();
                        return;
                    }

                    if (StringUtils.isEmpty(sfcsTV.getText().toString())) {
                        initData();
                        return;
                    }
                    if (StringUtils.isEmpty(dklvET.getText().toString())) {
                        initData();
                        return;
                    }
                    //得到贷款比例
                    double mCS = 100 - Integer.parseInt(sfcsTV.getText().toString().replace("成", "")) * 10;
                    //得到总额
                    double mZE = Double.valueOf(fwzjET.getText().toString()) * mCS / 100 * 10000;

                    debjResult(mZE, dkqxSelectIndex * 12, Double.valueOf(dklvET.getText().toString()) / 100);
                    setTopViewData(debjResult);
                }

                // Second pass over the same inputs, this time through debxResult.
                if (jsfsSelectIndex == 1) {//按贷款金额计算

                    if (StringUtils.isEmpty(dkjeET.getText().toString())) {
                        initData();
                        return;
                    }
                    if (StringUtils.isEmpty(dklvET.getText().toString())) {
                        initData();
                        return;
                    }

                    debxResult(Double.valueOf(dkjeET.getText().toString()) * 10000, dkqxSelectIndex * 12, Double.valueOf(dklvET.getText().toString()) / 100);
                    setTopViewData(debxResult);

                } else if (jsfsSelectIndex == 2) {//按房屋面积和单价计算

                    if (StringUtils.isEmpty(fwmjET.getText().toString())) {
                        initData();
                        return;
                    }

                    if (StringUtils.isEmpty(fwdjET.getText().toString())) {
                        initData();
                        return;
                    }
                    if (StringUtils.isEmpty(sfcsTV.getText().toString())) {
                        initData();
                        return;
                    }
                    if (StringUtils.isEmpty(dklvET.getText().toString())) {
                        initData();
                        return;
                    }
                    //得到贷款比例
                    double mCS = 100 - Integer.parseInt(sfcsTV.getText().toString().replace("成", "")) * 10;
                    //得到总额
                    double mZE = Double.valueOf(fwmjET.getText().toString()) * Double.valueOf(fwdjET.getText().toString()) * mCS / 100;

                    debxResult(mZE, dkqxSelectIndex * 12, Double.valueOf(dklvET.getText().toString()) / 100);
                    setTopViewData(debxResult);


                } else if (jsfsSelectIndex == 3) {//按房屋总价计算

                    if (StringUtils.isEmpty(fwzjET.getText().toString())) {
                        initData();
                        return;
                    }

                    if (StringUtils.isEmpty(sfcsTV.getText().toString())) {
                        initData();
                        return;
                    }
                    if (StringUtils.isEmpty(dklvET.getText().toString())) {
                        initData();
                        return;
                    }
                    //得到贷款比例
                    double mCS = 100 - Integer.parseInt(sfcsTV.getText().toString().replace("成", "")) * 10;
                    //得到总额
                    double mZE = Double.valueOf(fwzjET.getText().toString()) * mCS / 100 * 10000;

                    debxResult(mZE, dkqxSelectIndex * 12, Double.valueOf(dklvET.getText().toString()) / 100);
                    setTopViewData(debxResult);
                }


                //设置top显示
                setTopViewData(debjResult);
                // Both results are drawn after the two blocks, so the shared top fields show the
                // debx values, and the bars then compare the two.
                setTopViewData(debxResult);

                setDuibiShowView();
            }

        }

    }

    /**
     * @param dk 贷款金额
     * @param qs 多少期
     * @param lv 利率
     */
    private void debjResult(double dk, int qs, double lv) {


        // A zero or negative amount, period count or rate goes to initData, which zeroes both
        // results and both lists, not only the debj ones.
        if (dk > 0 && qs > 0 && lv > 0) {

            double mZdk = dk;
            // The principal repaid is the same each month: dk / qs, e.g. 1000000 / 240 = 4166.67.
            double mBjMySub = mZdk / qs;
            // The first month's interest is on the full principal at the monthly rate lv / 12:
            // 1000000 × 0.049 / 12 = 4083.33, so the first payment mMyDjInit is 8250.00.
            double mLxeInit = mZdk * (lv / 12);//利息额
            double mMyDjInit = mBjMySub + mLxeInit;//月供

            //期供递减金额
            double mQGDJJE = mBjMySub * (lv / 12);
            //还款总额
            double mHkze = (mMyDjInit * 2 - mQGDJJE * (qs - 1)) * qs / 2;

            // Interest falls by mQGDJJE each month (4166.67 × 0.049 / 12 = 17.01), so the payments
            // form an arithmetic series. mHkze = (first + last) × qs / 2, with last = first -
            // 17.01 × 239, which is about 1492042 and leaves a total interest of about 492042.
            debjResult.setQs(qs);
            debjResult.setZdk(dk);
            debjResult.setHkze(mHkze);
            // Mydj holds the monthly decrease, and yg the first month's payment, the largest one.
            debjResult.setMydj(mQGDJJE);
            debjResult.setYg(mMyDjInit);
            debjResult.setZlx(mHkze - dk);//总利息


            // Rows are rebuilt from scratch on every call, one per period.
            debjDetailList.clear();
            int mHkYear = nowYear;//当前年，判断下一个月份是否超过12月，超过增加年份
            int mHkMonth = nowMonth;//当前月，月份不超过12;

            for (int i = 0; i < qs; i++) {
                HkDetail hkDetail = new HkDetail();
                // Period numbers start at 0.
                hkDetail.setQs(i);//期数
                hkDetail.setBj(mBjMySub);//每个月的本金
                // The interest of period i is the first month's interest minus i decreases; the
                // payment adds the fixed principal to it.
                hkDetail.setLx(mLxeInit - mQGDJJE * (i + 1 - 1));//利息额
                hkDetail.setYg(hkDetail.getLx() + hkDetail.getBj());//月供
                // Remaining principal after this period: for i = 0 with 240 periods, 239 × 1000000
                // / 240 = 995833.33, and the last row reaches 0.
                hkDetail.setSybj((qs - (i + 1)) * dk / qs);//剩余本金

                // The first row takes the start month and later rows step one month each, with
                // month 13 wrapping to 1 of the next year, so a start at month 11 gives 11, 12, 1,
                // 2.
                if (i == 0) {//第一条数据，月份和当前月对应
                    hkDetail.setMonth(mHkMonth);
                    hkDetail.setYear(mHkYear);

                } else {
                    mHkMonth++;
                    if (mHkMonth > 12) {//超过12之后，月份置一，年份加1
                        mHkYear = mHkYear + 1;
                        hkDetail.setMonth(1);
                        hkDetail.setYear(mHkYear);
                        mHkMonth = 1;
                    } else {
                        hkDetail.setMonth(mHkMonth);
                        hkDetail.setYear(mHkYear);
                    }
                }


                debjDetailList.add(hkDetail);
            }


        } else {
            // Invalid input leaves both results at zero and both lists empty.
            initData();
        }


    }

    /**
     * Zeroes the payment, decrease, total and interest of both results; the period count and loan
     * amount keep their values. It then empties both detail lists and redraws the top fields and
     * bars. The combined branches call it first, so the screen shows zeros when no part qualifies.
     */
    private void initData() {
        debjResult.setHkze(0.0);
        debjResult.setMydj(0.0);
        debjResult.setYg(0.0);
        debjResult.setZlx(0.0);


        debxResult.setHkze(0.0);
        debxResult.setMydj(0.0);
        debxResult.setYg(0.0);
        debxResult.setZlx(0.0);

        // With the lists empty, the detail link returns without opening a screen.
        debjDetailList.clear();
        debxDetailList.clear();
        //设置Top显示
        setTopViewData(debjResult);
        setTopViewData(debxResult);
        // Redraws the bars too; with both values zero the comparison outcome decides whether any
        // bar shows.
        setDuibiShowView();
    }

    /**
     * @param dk 贷款金额
     * @param qs 多少期
     * @param lv 利率
     */
    private void debxResult(double dk, int qs, double lv) {

        // Same guard as debjResult: a non-positive input resets everything through initData.
        if (dk > 0 && qs > 0 && lv > 0) {

            double mZdk = dk;
            int mMonth = qs;//一共多少期

            // Equal-payment formula M = r × P × (1+r)^n / ((1+r)^n - 1) with r = lv / 12; for
            // 1000000 at 0.049 over 240 periods, M is about 6544.44.
            double mMyghMySub = (lv / 12) * dk * (Math.pow((1 + (lv / 12)), qs)) / ((Math.pow((1 + (lv / 12)), qs)) - 1);
            // The total paid is n × M, about 1570666, so the interest mHkzje is about 570666.
            double a = mMonth * mMyghMySub;
            double mHkzje = a - mZdk;

            debxResult.setQs(qs);
            debxResult.setZdk(dk);
            // Mydj is not set here and keeps whatever initData or a combined sum stored.
            debxResult.setHkze(mZdk + mHkzje);//还款总额
            debxResult.setYg(mMyghMySub);
            debxResult.setZlx(mHkzje);//总利息


            debxDetailList.clear();
            int mHkYear = nowYear;//当前年，判断下一个月份是否超过12月，超过增加年份
            int mHkMonth = nowMonth;//当前月，月份不超过12;
            // One row per period, each with the same payment; only the split between principal and
            // interest changes.
            for (int i = 0; i < qs; i++) {
                HkDetail hkDetail = new HkDetail();
                hkDetail.setQs(i);//期数
                hkDetail.setYg(mMyghMySub);//月供
                // Remaining principal after k = i + 1 payments: P(1+r)^k minus M times (((1+r)^k -
                // (1+r)) / r + 1). That factor equals ((1+r)^k - 1) / r, the payments accumulated
                // with interest.
                double bjSub = (Math.pow((1 + (lv / 12)), (i + 1)) * dk - (((Math.pow((1 + (lv / 12)), (i + 1)) - (1 + (lv / 12))) / (lv / 12)) + 1) * mMyghMySub);
                hkDetail.setSybj(bjSub);//剩余本金

                // Bj here is the balance after i payments times r, which is stored as this
                // period's interest. For i = 0 the balance is P, so the interest is 4083.33 and
                // the principal 6544.44 - 4083.33 = 2461.11.
                double Bj = (Math.pow((1 + (lv / 12)), (i + 1 - 1)) * dk - (((Math.pow((1 + (lv / 12)), (i + 1 - 1)) - (1 + (lv / 12))) / (lv / 12)) + 1) * mMyghMySub) * (lv / 12);

                hkDetail.setBj(mMyghMySub - Bj);//每个月的本金
                hkDetail.setLx(Bj);//每个月的利息


                // Dates step exactly as in debjResult, wrapping month 12 to 1 of the next year.
                if (i == 0) {//第一条数据，月份和当前月对应
                    hkDetail.setMonth(mHkMonth);
                    hkDetail.setYear(mHkYear);

                } else {
                    mHkMonth = mHkMonth + 1;
                    if (mHkMonth > 12) {//超过12之后，月份置一，年份加1
                        mHkYear = mHkYear + 1;
                        hkDetail.setMonth(1);
                        hkDetail.setYear(mHkYear);
                        mHkMonth = 1;
                    } else {
                        hkDetail.setMonth(mHkMonth);
                        hkDetail.setYear(mHkYear);
                    }
                }


                debxDetailList.add(hkDetail);
            }


        } else {
            initData();
        }


    }

    /**
     * 重置 时间
     *
     * @param ds
     */
    private void resetNY(ArrayList<HkDetail> ds) {

        // Re-dates existing rows in place with the same stepping as the generators, starting from
        // nowYear and nowMonth; amounts are untouched and an empty list is left as it is.
        int mHkYear = nowYear;//当前年，判断下一个月份是否超过12月，超过增加年份
        int mHkMonth = nowMonth;//当前月，月份不超过12;

        for (int i = 0; i < ds.size(); i++) {
            HkDetail hkDetail = ds.get(i);

            if (i == 0) {//第一条数据，月份和当前月对应
                hkDetail.setMonth(mHkMonth);
                hkDetail.setYear(mHkYear);

            } else {
                mHkMonth++;
                if (mHkMonth > 12) {//超过12之后，月份置一，年份加1
                    mHkYear = mHkYear + 1;
                    hkDetail.setMonth(1);
                    hkDetail.setYear(mHkYear);
                    mHkMonth = 1;
                } else {
                    hkDetail.setMonth(mHkMonth);
                    hkDetail.setYear(mHkYear);
                }
            }
        }

    }

    /**
     * 设置Top 的View
     */
    public void setTopViewData(HouseResult result) {
        // type selects which method's info texts are written; the two shared results were built
        // with 1 and 2.
        int type = result.getType();
        double yg = result.getYg();
        double mydj = result.getMydj();
        double zlx = result.getZlx();
        double hkze = result.getHkze();

        //设置月供
        ygTV.setText("" + HouseCalculatorUtil.getValue(yg));
        // A zero monthly payment is drawn in the method's accent color and a nonzero one in white;
        // the same rule applies to interest and total below.
        if (type == 1) {
            debjInfoygTV.setText("¥" + HouseCalculatorUtil.getValue(yg) + "元");

            if (yg != 0) {
                debjInfoygTV.setTextColor(getColor(R.color.white));
            } else {
                debjInfoygTV.setTextColor(Color.parseColor("#F5726F"));
            }
        } else if (type == 2) {
            debxInfoygTV.setText("¥" + HouseCalculatorUtil.getValue(yg) + "元");

            if (yg != 0) {
                debxInfoygTV.setTextColor(getColor(R.color.white));
            } else {
                debxInfoygTV.setTextColor(Color.parseColor("#367EFF"));
            }
        }
        //设置每月递减
        Log.i("mydj", "得到" + mydj);

        Log.i("mydj", "格式化1->" + HouseCalculatorUtil.getValue( mydj));

        // The shared decrease field is written for every type, so a debx result writes its mydj
        // here too, while only type 1 fills an info text.
        mydjTV.setText("" + HouseCalculatorUtil.getValue(mydj));
        if (type == 1) {
            debjInfomydjTV.setText("每月递减¥" + HouseCalculatorUtil.getValue(mydj) + "元");

        }
        //设置总利息随着还款方式
        zlxTV.setText("" + HouseCalculatorUtil.getValue(zlx / 10000));
        // Interest is shown divided by 10000: 492042 becomes 49.2042 before
        // HouseCalculatorUtil.getValue formats it.
        if (type == 1) {
            debjInfozlxTV.setText("¥" + HouseCalculatorUtil.getValue(zlx / 10000) + "万元");
            if (zlx != 0) {
                debjInfozlxTV.setTextColor(getColor(R.color.white));
            } else {
                debjInfozlxTV.setTextColor(Color.parseColor("#F5726F"));
            }
        } else if (type == 2) {
            debxInfozlxTV.setText("¥" + HouseCalculatorUtil.getValue(zlx / 10000) + "万元");
            if (zlx != 0) {
                debxInfozlxTV.setTextColor(getColor(R.color.white));
            } else {
                debxInfozlxTV.setTextColor(Color.parseColor("#367EFF"));
            }
        }
        //设置还款总额
        hkzeTV.setText("" + HouseCalculatorUtil.getValue(hkze / 10000));
        // The repayment total is likewise shown in units of 10000.
        if (type == 1) {
            debjInfozjeTV.setText("¥" + HouseCalculatorUtil.getValue(hkze / 10000) + "万元");
            if (hkze != 0) {
                debjInfozjeTV.setTextColor(getColor(R.color.white));
            } else {
                debjInfozjeTV.setTextColor(Color.parseColor("#F5726F"));
            }
        } else if (type == 2) {
            debxInfozjeTV.setText("¥" + HouseCalculatorUtil.getValue(hkze / 10000) + "万元");
            if (hkze != 0) {
                debxInfozjeTV.setTextColor(getColor(R.color.white));
            } else {
                debxInfozjeTV.setTextColor(Color.parseColor("#367EFF"));
            }
        }
    }


    /**
     * 获取年月信息
     */
    public static int getYear() {
        // Current year from the device calendar.
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        return mYear;
    }

    public static int getMonth() {
        Calendar c = Calendar.getInstance();

        // Calendar.MONTH counts from 0, so 1 is added to get 1 to 12.
        int mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        return mMonth;
    }

    /**
     * 加载下选择器数据
     */
    private void getNY() {
        // Rebuilds the picker's lists without suffixes only to search them; the matching indexes
        // let initView move the wheel to the current month.
        List<String> listYear = new ArrayList<>();
        List<List<String>> listMonth = new ArrayList<>();
        for (int i = 2060; i >= 1997; i--) {
            listYear.add(i + "");
            List<String> strings = new ArrayList<>();
            for (int j = 12; j >= 1; j--) {
                strings.add(j + "");
            }
            listMonth.add(strings);
        }
        //加载数据， 拿到下标
        nowYear = getYear();
        nowMonth = getMonth();
        // For a current month of 11 the month index is 1, since months run from 12 down to 1. If
        // the year is not in the list, nowYindex and nowMindex keep 0.
        for (int i = 0; i < listYear.size(); i++) {
            if (("" + nowYear).equals(listYear.get(i))) {
                for (int j = 0; j < 12; j++) {
                    if (("" + nowMonth).equals(listMonth.get(i).get(j))) {
                        nowYindex = i;
                        nowMindex = j;
                    }
                }
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Records the resume time; MobclickAgent.onResume and onPause bracket the visible period
        // for the analytics SDK and are called in pairs.
        startTime = System.currentTimeMillis();//统计时长
        MobclickAgent.onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Shared pixel sizes for the bars: right is subtracted to place a label before a bar's end,
     * height is the bar height and width the full bar length.
     */
    static int right;//箭头宽度
    static int height;//箭头高度
    static int width;//线的宽度;

    /**
     * Converts the fixed dp sizes to pixels for this display; setDuibiShowView depends on these
     * values being set.
     */
    private void getImgHeightwidth() {

        right = DensityUtil.dp2px(this, 15.0F);
        //获取箭头img高度
        height = DensityUtil.dp2px(this, 15.0F);
        //获取线的最大宽度;
        width = getWindowManager().getDefaultDisplay().getWidth() - DensityUtil.dp2px(this, 40.0F);


        // width is the display width minus 40 dp.
        Log.i("activityInfo", "图片宽" + width + ",图片高" + height);
    }

    /**
     * Redraws the three comparison rows. All bars and labels are hidden first. For each figure,
     * the method with the larger value gets its bar shown as laid out and its label placed at
     * width - right, and the smaller bar's width is set to its percentage of the larger. When
     * compare returns neither 1 nor 2, both stay hidden.
     */
    public void setDuibiShowView() {
        //隐藏一些图片
        debxCheckygIV.setVisibility(View.GONE);
        debjCheckygIV.setVisibility(View.GONE);

        debjCheckzlxIV.setVisibility(View.GONE);
        debxCheckzlxIV.setVisibility(View.GONE);

        debjCheckzjeIV.setVisibility(View.GONE);
        debxCheckzjeIV.setVisibility(View.GONE);


        //隐藏说明
        debx_yg_yuan_tv.setVisibility(View.GONE);
        debj_yg_yuan_tv.setVisibility(View.GONE);

        debx_zlx_yuan_tv.setVisibility(View.GONE);
        debj_zlx_yuan_tv.setVisibility(View.GONE);

        debx_zje_yuan_tv.setVisibility(View.GONE);
        debj_zje_yuan_tv.setVisibility(View.GONE);


        //设置月供
        int ygCompare = HouseCalculatorUtil.compare(new BigDecimal(debjResult.getYg()), new BigDecimal(debxResult.getYg()));
        //月供等额本金大
        if (ygCompare == 1) {
            // Going by the branch logs, compare returns 1 when the debj value is larger and 2 when
            // the debx value is.
            Log.e("MAX", "月供等额本金大");
            debjCheckygIV.setVisibility(View.VISIBLE);
            debj_yg_yuan_tv.setVisibility(View.VISIBLE);
            setMargins(debj_yg_yuan_tv,width - right ,0,0,0);
            ViewGroup.LayoutParams params = debxCheckygIV.getLayoutParams();
            params.height = height;
            double ge = debxResult.getYg() / (debjResult.getYg() / 100);
            // ge is the smaller value as a percent of the larger. With width 1000, debj 8250 and
            // debx 6544.44, ge is 79.33 and the bar is 10 × 79.33 = 793 px. width / 100 is integer
            // division, so a width of 1050 also gives 10 px per percent.
            params.width = (int)((width / 100) * ge);
            debxCheckygIV.setLayoutParams(params);
            debxCheckygIV.setVisibility(View.VISIBLE);
            debx_yg_yuan_tv.setVisibility(View.VISIBLE);
            // The smaller bar's label sits right before the end of that bar, shifted left by
            // right.
            setMargins(debx_yg_yuan_tv,params.width - right ,0,0,0);
        //月供等额本息大
        } else if (ygCompare == 2) {
            // Mirror case: debx is larger, so the debj bar is scaled.
            Log.e("MAX", "月供等额本息大");
            debxCheckygIV.setVisibility(View.VISIBLE);
            debx_yg_yuan_tv.setVisibility(View.VISIBLE);
            setMargins(debx_yg_yuan_tv,width - right ,0,0,0);

            ViewGroup.LayoutParams params = debjCheckygIV.getLayoutParams();
            params.height = height;

            double ge = debjResult.getYg() / (debxResult.getYg() / 100);
            params.width =  (int) ((width / 100) * ge);
            debjCheckygIV.setLayoutParams(params);
            debjCheckygIV.setVisibility(View.VISIBLE);
            debj_yg_yuan_tv.setVisibility(View.VISIBLE);
            setMargins(debj_yg_yuan_tv,params.width - right ,0,0,0);
        }

        //设置总利息
        int zlxCompare = HouseCalculatorUtil.compare(new BigDecimal(debjResult.getZlx()), new BigDecimal(debxResult.getZlx()));
        //总利息等额本金大
        if (zlxCompare == 1) {
            // Total interest uses the same sizing as the monthly payment row.
            Log.e("MAX", "总利息等额本金大");

            debjCheckzlxIV.setVisibility(View.VISIBLE);
            debj_zlx_yuan_tv.setVisibility(View.VISIBLE);
            setMargins(debj_zlx_yuan_tv,width - right ,0,0,0);
            ViewGroup.LayoutParams params = debxCheckzlxIV.getLayoutParams();
            params.height = height;
            double ge = debxResult.getZlx() / (debjResult.getZlx() / 100);
            params.width = (int)((width / 100) * ge);
            debxCheckzlxIV.setLayoutParams(params);
            debxCheckzlxIV.setVisibility(View.VISIBLE);
            debx_zlx_yuan_tv.setVisibility(View.VISIBLE);
            setMargins(debx_zlx_yuan_tv,params.width - right ,0,0,0);
        } else if (zlxCompare == 2) {
            // Mirror case for total interest.
            Log.e("MAX", "总利息等额本息大");

            debxCheckzlxIV.setVisibility(View.VISIBLE);
            debx_zlx_yuan_tv.setVisibility(View.VISIBLE);
            setMargins(debx_zlx_yuan_tv,width - right ,0,0,0);

            ViewGroup.LayoutParams params = debjCheckzlxIV.getLayoutParams();
            params.height = height;

            double ge = debjResult.getZlx() / (debxResult.getZlx() / 100);
            params.width = (int) ((width / 100) * ge);
            debjCheckzlxIV.setLayoutParams(params);
            debjCheckzlxIV.setVisibility(View.VISIBLE);
            debj_zlx_yuan_tv.setVisibility(View.VISIBLE);
            setMargins(debj_zlx_yuan_tv,params.width - right ,0,0,0);
        }

        //设置还款总额
        int zjeCompare = HouseCalculatorUtil.compare(new BigDecimal(debjResult.getHkze()), new BigDecimal(debxResult.getHkze()));
        //总金额等额本金大
        if (zjeCompare == 1) {
            // Total repayment uses the same sizing again.
            Log.e("MAX", "总金额等额本金大");

            debjCheckzjeIV.setVisibility(View.VISIBLE);
            debj_zje_yuan_tv.setVisibility(View.VISIBLE);
            setMargins(debj_zje_yuan_tv, width - right ,0,0,0);

            ViewGroup.LayoutParams params = debxCheckzjeIV.getLayoutParams();
            params.height = height;
            double ge = debxResult.getHkze() / (debjResult.getHkze() / 100);
            params.width = (int) ((width / 100) * ge);
            debxCheckzjeIV.setLayoutParams(params);
            debxCheckzjeIV.setVisibility(View.VISIBLE);
            debx_zje_yuan_tv.setVisibility(View.VISIBLE);
            setMargins(debx_zje_yuan_tv,params.width - right ,0,0,0);
        //总金额等额本息大
        } else if (zjeCompare == 2) {
            // Mirror case for total repayment.
            Log.e("MAX", "总金额等额本息大");
            debxCheckzjeIV.setVisibility(View.VISIBLE);
            debx_zje_yuan_tv.setVisibility(View.VISIBLE);
            setMargins(debx_zje_yuan_tv,width - right ,0,0,0);

            ViewGroup.LayoutParams params = debjCheckzjeIV.getLayoutParams();
            params.height = height;
            double ge = debjResult.getHkze() / (debxResult.getHkze() / 100);
            params.width =  (int) ((width / 100) * ge);
            debjCheckzjeIV.setLayoutParams(params);
            debjCheckzjeIV.setVisibility(View.VISIBLE);
            debj_zje_yuan_tv.setVisibility(View.VISIBLE);
            setMargins(debj_zje_yuan_tv,params.width - right  ,0,0,0);
        }


    }

    /**
     * Only views whose params are MarginLayoutParams are moved; others are left unchanged.
     * requestLayout makes the new margins take effect.
     */
    public  void setMargins (View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Compare-mode styling: selector captions in dark gray, inputs and percent signs in the app
     * color, and the compare arrow drawable.
     */
    private void dbTextColor() {
        dklxTV.setTextColor(Color.parseColor("#333333"));
        jsfsTV.setTextColor(Color.parseColor("#333333"));
        dkjeET.setTextColor(getResources().getColor(R.color.app_color));
        dkqxTV.setTextColor(Color.parseColor("#333333"));
        dklvET.setTextColor(getResources().getColor(R.color.app_color));
        schksjTV.setTextColor(Color.parseColor("#333333"));
        dkqxTV.setTextColor(Color.parseColor("#333333"));
        gjjdkjeET.setTextColor(getResources().getColor(R.color.app_color));
        dklvET.setTextColor(getResources().getColor(R.color.app_color));
        gjjdklvET.setTextColor(getResources().getColor(R.color.app_color));
        fwmjET.setTextColor(getResources().getColor(R.color.app_color));
        fwdjET.setTextColor(getResources().getColor(R.color.app_color));
        fwzjET.setTextColor(getResources().getColor(R.color.app_color));
        sdlvET.setTextColor(getResources().getColor(R.color.app_color));
        dklv_bfh_tv.setTextColor(getResources().getColor(R.color.app_color));
        sdlv_bfh_tv.setTextColor(getResources().getColor(R.color.app_color));
        gjjlv_bfh_tv.setTextColor(getResources().getColor(R.color.app_color));
        sfcsTV.setTextColor(Color.parseColor("#333333"));

        dklxRightIV.setImageResource(R.mipmap.jsq_duibi_right_jt);
        jsfsRightIV.setImageResource(R.mipmap.jsq_duibi_right_jt);
        dkqxRightIV.setImageResource(R.mipmap.jsq_duibi_right_jt);
        sfcsRightIV.setImageResource(R.mipmap.jsq_duibi_right_jt);
        schksjRightIV.setImageResource(R.mipmap.jsq_duibi_right_jt);
    }

    /**
     * debj styling: selector captions in the app color, inputs in dark gray, and the debj arrow
     * drawable.
     */
    private void bjTextColor() {
        dklxTV.setTextColor(getResources().getColor(R.color.app_color));
        jsfsTV.setTextColor(getResources().getColor(R.color.app_color));
        dkjeET.setTextColor(Color.parseColor("#333333"));
        dkqxTV.setTextColor(getResources().getColor(R.color.app_color));
        dklvET.setTextColor(Color.parseColor("#333333"));
        schksjTV.setTextColor(getResources().getColor(R.color.app_color));
        dkqxTV.setTextColor(getResources().getColor(R.color.app_color));
        gjjdkjeET.setTextColor(Color.parseColor("#333333"));
        dklvET.setTextColor(Color.parseColor("#333333"));
        gjjdklvET.setTextColor(Color.parseColor("#333333"));
        fwmjET.setTextColor(Color.parseColor("#333333"));
        fwdjET.setTextColor(Color.parseColor("#333333"));
        fwzjET.setTextColor(Color.parseColor("#333333"));
        sdlvET.setTextColor(Color.parseColor("#333333"));
        dklv_bfh_tv.setTextColor(Color.parseColor("#333333"));
        sdlv_bfh_tv.setTextColor(Color.parseColor("#333333"));
        gjjlv_bfh_tv.setTextColor(Color.parseColor("#333333"));
        sfcsTV.setTextColor(getResources().getColor(R.color.app_color));

        dklxRightIV.setImageResource(R.mipmap.jsq_yb_jt);
        jsfsRightIV.setImageResource(R.mipmap.jsq_yb_jt);
        dkqxRightIV.setImageResource(R.mipmap.jsq_yb_jt);
        sfcsRightIV.setImageResource(R.mipmap.jsq_yb_jt);
        schksjRightIV.setImageResource(R.mipmap.jsq_yb_jt);
    }

    /**
     * debx styling: selector captions in a fixed blue, inputs in dark gray, and the debx arrow
     * drawable.
     */
    private void bxTextColor() {
        dklxTV.setTextColor(Color.parseColor("#4B5AAA"));
        jsfsTV.setTextColor(Color.parseColor("#4B5AAA"));
        dkjeET.setTextColor(Color.parseColor("#333333"));
        dkqxTV.setTextColor(Color.parseColor("#4B5AAA"));
        dklvET.setTextColor(Color.parseColor("#333333"));
        schksjTV.setTextColor(Color.parseColor("#4B5AAA"));
        dkqxTV.setTextColor(Color.parseColor("#4B5AAA"));
        gjjdkjeET.setTextColor(Color.parseColor("#333333"));
        dklvET.setTextColor(Color.parseColor("#333333"));
        gjjdklvET.setTextColor(Color.parseColor("#333333"));
        fwmjET.setTextColor(Color.parseColor("#333333"));
        fwdjET.setTextColor(Color.parseColor("#333333"));
        fwzjET.setTextColor(Color.parseColor("#333333"));
        sdlvET.setTextColor(Color.parseColor("#333333"));
        dklv_bfh_tv.setTextColor(Color.parseColor("#333333"));
        sdlv_bfh_tv.setTextColor(Color.parseColor("#333333"));
        gjjlv_bfh_tv.setTextColor(Color.parseColor("#333333"));
        sfcsTV.setTextColor(Color.parseColor("#4B5AAA"));

        dklxRightIV.setImageResource(R.mipmap.jsq_debx_right_jt);
        jsfsRightIV.setImageResource(R.mipmap.jsq_debx_right_jt);
        dkqxRightIV.setImageResource(R.mipmap.jsq_debx_right_jt);
        sfcsRightIV.setImageResource(R.mipmap.jsq_debx_right_jt);
        schksjRightIV.setImageResource(R.mipmap.jsq_debx_right_jt);
    }


    /**
     * Layout resource for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_house_calculator;
    }
}
