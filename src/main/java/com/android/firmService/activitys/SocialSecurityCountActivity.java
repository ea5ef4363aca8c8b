/*
 * Works out monthly social insurance and housing fund payments for one wage, for both the person
 * and the company, using Beijing limits. initView binds the views, wires the clicks, writes the
 * limit hints, builds the fund-rate picker and adds a watcher to the wage field. Each change to
 * the wage copies it into five base fields, clamped to their limits. The count button checks those
 * bases in a fixed order and then runs the per-insurance setters, which fill shared BigDecimal
 * fields that countTotal adds up. The picker's choice sets currentRate, which the fund setter
 * reads.
 */
package com.android.firmService.activitys;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.android.firmService.presenter.MainPresenter;
import com.android.firmService.utils.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

//社保计算器
public class SocialSecurityCountActivity extends BaseMvpActivity<MainPresenter> implements View.OnClickListener {

    /**
     * Each view field is injected by ButterKnife.bind in initView, so all of them are null until
     * that call has run.
     */
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.llCenter)
    LinearLayout llCenter;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.left_rl)
    RelativeLayout leftRl;
    @BindView(R.id.rlTitel)
    RelativeLayout rlTitel;
    @BindView(R.id.etMouthPrice)
    EditText etMouthPrice;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvPersonDesribe)
    TextView tvPersonDesribe;
    @BindView(R.id.tvUnemployment)
    TextView tvUnemployment;
    @BindView(R.id.tvBusinessCircles)
    TextView tvBusinessCircles;
    @BindView(R.id.tvMedicalCare)
    TextView tvMedicalCare;
    @BindView(R.id.tvAccumulationFund)
    TextView tvAccumulationFund;
    /**
     * These base fields are declared as TextView, so only getText and setText are used on them;
     * the wage watcher writes clamped values into them and the count handler reads them back.
     */
    @BindView(R.id.etPension)
    TextView etPension;
    @BindView(R.id.etUnemployment)
    TextView etUnemployment;
    @BindView(R.id.etBusinessCircles)
    TextView etBusinessCircles;
    @BindView(R.id.etMedicalCare)
    TextView etMedicalCare;
    @BindView(R.id.etAccumulationFund)
    TextView etAccumulationFund;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.tvPersonPayment)
    TextView tvPersonPayment;
    @BindView(R.id.tvComPersonPayment)
    TextView tvComPersonPayment;
    @BindView(R.id.tvPersonUyPayment)
    TextView tvPersonUyPayment;
    @BindView(R.id.tvComUyPayment)
    TextView tvComUyPayment;
    @BindView(R.id.tvPersonBcPayment)
    TextView tvPersonBcPayment;
    @BindView(R.id.tvComBcPayment)
    TextView tvComBcPayment;
    @BindView(R.id.tvPersonMcPayment)
    TextView tvPersonMcPayment;
    @BindView(R.id.tvComMcPayment)
    TextView tvComMcPayment;
    @BindView(R.id.tvPersionAfPayment)
    TextView tvPersionAfPayment;
    @BindView(R.id.tvComAfPayment)
    TextView tvComAfPayment;
    @BindView(R.id.tvPersionTotal)
    TextView tvPersionTotal;
    @BindView(R.id.tvComTotal)
    TextView tvComTotal;
    @BindView(R.id.tvReSet)
    TextView tvReSet;
    @BindView(R.id.tvAccumulationTaxs)
    TextView tvAccumulationTaxs;
    @BindView(R.id.llTaxsSelect)
    LinearLayout llTaxsSelect;

    //五险下限
    String wxxxText = "5869.0";
    //五险上限
    String wxsxText = "31884.0";
    //公积金下限
    String gjjxx = "2320.0";

    //五险下限计算
    int wxxxCalcultion = 5869;
    //五险上限计算
    int wxsxCalcultion = 31884;
    //公积金下限计算
    int gjjxxCalcultion = 2320;

    //养老保险个人
    BigDecimal individualPersonPrices;
    //养老保险公司
    BigDecimal comPersionPrices;

    //失业保险
    BigDecimal unmploumentPrices;
    //工伤保险
    BigDecimal businessPrices;

    //医疗保险个人
    BigDecimal personMedicalPrices;

    //医疗保险单位
    BigDecimal comMedicalPrices;

    //公积金保险
    BigDecimal accumulationPrices;


    //比例选择
    private OptionsPickerView proprotionOption;
    /**
     * Built in mouthData; position i holds the label for interestRate[i], so the two must keep the
     * same length and order.
     */
    List<String> proprotionList;
    private int selectProprotion = 0;
    //公积金比例集合，与proprotionList一一对应
    int[] interestRate = {12, 11, 10, 9, 8, 7, 6, 5};
    /**
     * Starts at 12 to match the first picker entry, and is only changed by the picker listener.
     */
    int currentRate = 12;


    @Override
    public int getLayoutId() {
        // The layout must contain every id bound above, or binding or a later view call will fail.
        return R.layout.activity_social_security_count;
    }

    /**
     * The loading and error callbacks are left empty, so this screen shows no loading state or
     * error.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void initView() {
        //设置状态栏
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        //白色的状态栏黑色的字体
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding has to come before viewClick, setDefaultDate and editChange, because all three
        // use the bound views.
        ButterKnife.bind(this);
        tvTitle.setText("五险一金计算");
        viewClick();
        // setDefaultDate also builds the rate picker, so the picker exists before any tap on the
        // rate row can call show().
        setDefaultDate();
        //双精度输入框
        editChange();
    }

    private void setDefaultDate() {
        // The colored range is built from the String limit fields, while validation uses the
        // separate int fields, so a changed limit has to be updated in both places.
        tvPersonDesribe.setText(Html.fromHtml("根据北京政策，养老保险缴纳范围：" + "<font color=\"#FA8919\">" + wxxxText + "-" + wxsxText + "</font>"));
        tvUnemployment.setText(Html.fromHtml("根据北京政策，失业保险缴纳范围：" + "<font color=\"#FA8919\">" + wxxxText + "-" + wxsxText + "</font>"));
        tvBusinessCircles.setText(Html.fromHtml("根据北京政策，工伤保险缴纳范围：" + "<font color=\"#FA8919\">" + wxxxText + "-" + wxsxText + "</font>"));
        tvMedicalCare.setText(Html.fromHtml("根据北京政策，医疗保险缴纳范围：" + "<font color=\"#FA8919\">" + wxxxText + "-" + wxsxText + "</font>"));
        tvAccumulationFund.setText(Html.fromHtml("根据北京政策，公积金缴纳范围：" + "<font color=\"#FA8919\">" + gjjxx + "-" + wxsxText + "</font>"));
        mouthData();
    }

    /**
     * 公积金比例选择框加载
     **/
    private void mouthData() {
        proprotionList = new ArrayList<>();
        proprotionList.add("12%");
        proprotionList.add("11%");
        proprotionList.add("10%");
        proprotionList.add("9%");
        proprotionList.add("8%");
        proprotionList.add("7%");
        proprotionList.add("6%");
        proprotionList.add("5%");
        // Single-level picker: options1 indexes both interestRate and proprotionList; picking
        // index 2, for example, sets currentRate to 10 and the label to "10%".
        proprotionOption = new OptionsPickerBuilder(SocialSecurityCountActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                currentRate = interestRate[options1];
                String rateText = proprotionList.get(options1);
                tvAccumulationTaxs.setText(rateText);
            }
        })
                .setCancelText("取消")
                .setSubmitText("确定")
                .build();
        // Only one list is passed, so options2 and options3 in the listener carry nothing that is
        // used.
        proprotionOption.setPicker(proprotionList);
    }


    /**
     * 页面点击事件
     **/
    private void viewClick() {
        llReturn.setOnClickListener(this);
        llTaxsSelect.setOnClickListener(this);
        tvCount.setOnClickListener(this);
        tvReSet.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One listener serves all four clickable views, told apart by view id.
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.llTaxsSelect:
                // The keyboard is hidden first so it does not cover the picker.
                closeInputMethod();
                proprotionOption.show();
                break;
            case R.id.tvCount:
                // The wage is only checked here; the amounts themselves come from the five base
                // fields, which the watcher fills from it.
                String mouthPrices = etMouthPrice.getText().toString().trim();
                if (TextUtils.isEmpty(mouthPrices)) {
                    ToastUtils.showToast(SocialSecurityCountActivity.this, "请输入当月工资");
                    return;
                }
                //判断mouthPrice如果大于0
                BigDecimal mouthPrice = new BigDecimal(mouthPrices);
                // BigDecimal.compareTo returns -1, 0 or 1, so anything but 1 rejects both zero and
                // negative wages.
                if (mouthPrice.compareTo(BigDecimal.ZERO) != 1) {
                    ToastUtils.showToast(SocialSecurityCountActivity.this, "当前工资需大于0");
                } else {
                    // The bases are checked in the order pension, unemployment, injury, medical,
                    // fund; the first empty or out-of-range one shows a toast and returns, so no
                    // results are shown or changed.
                    String pension = etPension.getText().toString().trim();
                    if (TextUtils.isEmpty(pension)) {
                        ToastUtils.showToast(SocialSecurityCountActivity.this, "请输入养老保险基数");
                        return;
                    }
                    //判断养老保险基数范围
                    BigDecimal pensionPrice = new BigDecimal(pension);
                    // compareToSection returns true when the value is out of range, so true here
                    // means invalid; the limits themselves pass, for example exactly 5869.
                    Boolean pensionBoolean = compareToSection(pensionPrice, wxxxCalcultion, wxsxCalcultion);
                    if (pensionBoolean) {
                        ToastUtils.showToast(SocialSecurityCountActivity.this, "请输入合法的养老保险基数");
                        return;
                    }

                    //失业保险基数
                    String unemployMent = etUnemployment.getText().toString().trim();
                    if (TextUtils.isEmpty(unemployMent)) {
                        ToastUtils.showToast(SocialSecurityCountActivity.this, "请输入失业保险基数");
                        return;
                    }
                    //判断失业保险基数范围
                    BigDecimal unemploumentPrice = new BigDecimal(unemployMent);
                    Boolean unemploumentBoolean = compareToSection(unemploumentPrice, wxxxCalcultion, wxsxCalcultion);
                    if (unemploumentBoolean) {
                        ToastUtils.showToast(SocialSecurityCountActivity.this, "请输入合法的失业保险基数");
                        return;
                    }

                    //工伤保险基数
                    String business = etBusinessCircles.getText().toString().trim();
                    if (TextUtils.isEmpty(business)) {
                        ToastUtils.showToast(SocialSecurityCountActivity.this, "请输入工伤保险基数");
                        return;
                    }
                    //判断工伤保险基数范围
                    BigDecimal businessPrice = new BigDecimal(business);
                    Boolean businessBoolean = compareToSection(businessPrice, wxxxCalcultion, wxsxCalcultion);
                    if (businessBoolean) {
                        ToastUtils.showToast(SocialSecurityCountActivity.this, "请输入合法的工伤保险基数");
                        return;
                    }


                    //医疗保险基数
                    String medical = etMedicalCare.getText().toString().trim();
                    if (TextUtils.isEmpty(medical)) {
                        ToastUtils.showToast(SocialSecurityCountActivity.this, "请输入医疗保险基数");
                        return;
                    }
                    //判断医疗保险基数范围
                    BigDecimal medicalPrice = new BigDecimal(medical);
                    Boolean medicalBoolean = compareToSection(medicalPrice, wxxxCalcultion, wxsxCalcultion);
                    if (medicalBoolean) {
                        ToastUtils.showToast(SocialSecurityCountActivity.this, "请输入合法的医疗保险基数");
                        return;
                    }

                    //公积金缴纳基数
                    String manyFund = etAccumulationFund.getText().toString().trim();
                    if (TextUtils.isEmpty(manyFund)) {
                        ToastUtils.showToast(SocialSecurityCountActivity.this, "请输入公积金缴纳基数");
                        return;
                    }
                    //判断公积金缴纳基数范围
                    BigDecimal manyFundPrice = new BigDecimal(manyFund);
                    // The fund base has a lower floor (2320) than the insurance bases but the same
                    // upper limit.
                    Boolean manyFundBoolean = compareToSection(manyFundPrice, gjjxxCalcultion, wxsxCalcultion);
                    if (manyFundBoolean) {
                        ToastUtils.showToast(SocialSecurityCountActivity.this, "请输入合法的公积金缴纳基数");
                        return;
                    }

                    // The results panel becomes visible only after all five checks pass. Every
                    // setter below must run before countTotal, because countTotal reads the fields
                    // they set, and a field still null would throw.
                    llBottom.setVisibility(View.VISIBLE);
                    //计算五险一金缴纳金额
                    //养老保险
                    setPerson(pensionPrice);
                    //失业保险
                    setUnmploument(unemploumentPrice);
                    //工伤保险
                    setBusiness(businessPrice);
                    //医疗保险
                    setMedical(medicalPrice);
                    //公积金
                    setAccumulation(manyFundPrice);
                    //合计
                    countTotal();
                }
                break;
            case R.id.tvReSet:
                // Clearing the wage fires the wage watcher, which empties the five base fields as
                // well; the chosen fund rate and its label stay as they were.
                llBottom.setVisibility(View.GONE);
                etMouthPrice.setText("");
                //个人养老
                tvPersonPayment.setText("-");
                //公司养老
                tvComPersonPayment.setText("-");
                //个人失业
                tvPersonUyPayment.setText("-");
                //公司失业
                tvComUyPayment.setText("-");
                //个人工伤
                tvPersonBcPayment.setText("-");
                //公司工伤
                tvComBcPayment.setText("-");
                //个人医疗保险
                tvPersonMcPayment.setText("-");
                //公司医疗保险
                tvComMcPayment.setText("-");
                //个人住房公积金
                tvPersionAfPayment.setText("-");
                //公司住房公积金
                tvComAfPayment.setText("-");
                //个人基础保险合计
                tvPersionTotal.setText("-");
                //公司基础保险合计
                tvComTotal.setText("-");
                break;
        }
    }

    /**
     * The person's total adds the personal pension, unemployment, personal medical and fund
     * amounts. The company's total also adds injury, with the company pension and medical amounts.
     * For a base of 10000 at 12%: person 800.00 + 50.00 + 203.00 + 1200.00 = 2253.00; company
     * 1600.00 + 50.00 + 40.00 + 980.00 + 1200.00 = 3870.00.
     */
    private void countTotal() {
        //个人五险一金合计
        BigDecimal personTotal = individualPersonPrices.add(unmploumentPrices).add(personMedicalPrices).add(accumulationPrices);
        // The unemployment and fund values are single fields that count in both totals.
        tvPersionTotal.setText(personTotal.toString());
        BigDecimal comTotal = comPersionPrices.add(unmploumentPrices).add(businessPrices).add(comMedicalPrices).add(accumulationPrices);
        tvComTotal.setText(comTotal.toString());
    }

    //公积金
    private void setAccumulation(BigDecimal manyFundPrice) {
        // Any integer rate from 5 to 12, divided by 100 at scale 2, is exact (7 gives 0.07), so a
        // base of 10000 at 7% gives 700.00.
        accumulationPrices = manyFundPrice.multiply(new BigDecimal(currentRate).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP)).setScale(2, BigDecimal.ROUND_HALF_UP);
        // The same fund amount is shown for the person and the company.
        tvPersionAfPayment.setText(accumulationPrices.toString() + "(" + currentRate + "%)");
        tvComAfPayment.setText(accumulationPrices.toString() + "(" + currentRate + "%)");
    }


    //医疗保险
    private void setMedical(BigDecimal medicalPrice) {
        //个人
        personMedicalPrices = medicalPrice.multiply(new BigDecimal(0.02)).add(new BigDecimal(3)).setScale(2, BigDecimal.ROUND_HALF_UP);
        // The personal medical amount computed above is 2% of the base plus a flat 3, for example
        // 5869 × 0.02 = 117.38, plus 3, giving 120.38.
        tvPersonMcPayment.setText(personMedicalPrices.toString() + "(2% + 3)");
        //公司
        comMedicalPrices = medicalPrice.multiply(new BigDecimal(0.098)).setScale(2, BigDecimal.ROUND_HALF_UP);
        // The company medical amount is 9.8% of the base, rounded half up to cents: 5869 gives
        // 575.162, shown as 575.16.
        tvComMcPayment.setText(comMedicalPrices.toString() + "(9.8%)");
    }

    //工伤保险
    private void setBusiness(BigDecimal businessPrice) {
        // Work injury is charged only on the company side, at 0.4%: 31884 gives 127.536, rounded
        // to 127.54.
        businessPrices = businessPrice.multiply(new BigDecimal(0.004)).setScale(2, BigDecimal.ROUND_HALF_UP);
        tvComBcPayment.setText(businessPrices.toString() + "(0.40%)");
    }


    //失业保险
    private void setUnmploument(BigDecimal unemploymentPrice) {
        // Unemployment is 0.5% of the base, stored once and shown in both columns, for example
        // 5869 gives 29.35.
        unmploumentPrices = unemploymentPrice.multiply(new BigDecimal(0.005)).setScale(2, BigDecimal.ROUND_HALF_UP);
        tvPersonUyPayment.setText(unmploumentPrices.toString() + "(0.5%)");
        tvComUyPayment.setText(unmploumentPrices.toString() + "(0.5%)");
    }

    /**
     * 计算价格
     **/
    //养老保险
    private void setPerson(BigDecimal pensionPrice) {
        //个人养老
        individualPersonPrices = pensionPrice.multiply(new BigDecimal(0.08)).setScale(2, BigDecimal.ROUND_HALF_UP);
        // Personal pension is 8% of the base: 31884 gives 2550.72; the company's 16% below gives
        // 5101.44.
        tvPersonPayment.setText(individualPersonPrices.toString() + "(8%)");
        //公司养老
        comPersionPrices = pensionPrice.multiply(new BigDecimal(0.16)).setScale(2, BigDecimal.ROUND_HALF_UP);
        tvComPersonPayment.setText(comPersionPrices.toString() + "(16%)");
    }


    /**
     * 范围计算，超出范围返回true
     **/
    private Boolean compareToSection(BigDecimal editText, int min, int max) {
        // Both limits are inclusive: a value below min (-1) or above max (1) is out of range, so
        // 5868.99 returns true and 5869 returns false.
        if (editText.compareTo(new BigDecimal(min)) == -1 || editText.compareTo(new BigDecimal(max)) == 1) {
            return true;
        } else {
            return false;
        }
    }


    //双精度输入框
    private void editChange() {
        // Every edit to the wage field re-runs the decimal limit and refills all five base fields.
        etMouthPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // editTextLimit may call setText on this same field, which runs this watcher again
                // inside the current call; the code below reads the field itself rather than s, so
                // it always sees the corrected text.
                editTextLimit(s, etMouthPrice);
                // The count button swaps between two background drawables depending on whether the
                // wage field is empty.
                if (etMouthPrice.length() == 0) {
                    tvCount.setBackgroundResource(R.drawable.shape_appcolor_radius8_40);
                } else {
                    tvCount.setBackgroundResource(R.drawable.shape_appcolor_radius8);
                }

                //设置范围内部数据
                String mouthPrices = etMouthPrice.getText().toString().trim();
                // An emptied wage, including one cleared by reset, also empties every base field.
                if (TextUtils.isEmpty(mouthPrices)) {
                    etPension.setText("");
                    etUnemployment.setText("");
                    etBusinessCircles.setText("");
                    etMedicalCare.setText("");
                    etAccumulationFund.setText("");
                    return;
                }
                BigDecimal mouthPrice = new BigDecimal(mouthPrices);

                /** 养老、失业 **/
                if (mouthPrice.compareTo(new BigDecimal(wxxxCalcultion)) == -1) {
                    // Each base is the wage clamped to its limits: a wage of 4000 gives 5869, a
                    // wage of 40000 gives 31884, and 12000.5 is copied as typed.
                    etPension.setText(wxxxCalcultion + "");
                    etUnemployment.setText(wxxxCalcultion + "");
                } else if (mouthPrice.compareTo(new BigDecimal(wxsxCalcultion)) == 1) {
                    etPension.setText(wxsxCalcultion + "");
                    etUnemployment.setText(wxsxCalcultion + "");
                } else {
                    etPension.setText(mouthPrices);
                    etUnemployment.setText(mouthPrices);
                }

                /** 工伤 **/
                if (mouthPrice.compareTo(new BigDecimal(wxxxCalcultion)) == -1) {
                    // Injury uses the same clamp as pension and unemployment.
                    etBusinessCircles.setText(wxxxCalcultion + "");
                } else if (mouthPrice.compareTo(new BigDecimal(wxsxCalcultion)) == 1) {
                    etBusinessCircles.setText(wxsxCalcultion + "");
                } else {
                    etBusinessCircles.setText(mouthPrices);
                }

                /** 医疗 **/
                if (mouthPrice.compareTo(new BigDecimal(wxxxCalcultion)) == -1) {
                    // Medical uses the same clamp again.
                    etMedicalCare.setText(wxxxCalcultion + "");
                } else if (mouthPrice.compareTo(new BigDecimal(wxsxCalcultion)) == 1) {
                    etMedicalCare.setText(wxsxCalcultion + "");
                } else {
                    etMedicalCare.setText(mouthPrices);
                }


                /** 公积金 **/
                if (mouthPrice.compareTo(new BigDecimal(gjjxxCalcultion)) == -1) {
                    // The fund clamp uses the 2320 floor, so a wage of 4000 gives a fund base of
                    // 4000 while the other bases become 5869.
                    etAccumulationFund.setText(gjjxxCalcultion + "");
                } else if (mouthPrice.compareTo(new BigDecimal(wxsxCalcultion)) == 1) {
                    etAccumulationFund.setText(wxsxCalcultion + "");
                } else {
                    etAccumulationFund.setText(mouthPrices);
                }
            }

            // Left empty; all the handling is in onTextChanged.
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }


    /**
     * 设置小数点后数字位数
     */
    private void editTextLimit(CharSequence s, EditText editText) {
        // Applies three rules to the wage text: at most two decimals, a lone point becomes "0.",
        // and a leading zero may only be followed by a point.
        if (s.toString().contains(".")) {
            // This counts the digits after the point: "12.345" has length 6 with the point at 2,
            // so 6 - 1 - 2 = 3 > 2 and the text is cut.
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                // Extra digits are cut, not rounded, so "12.345" becomes "12.34".
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                editText.setText(s);
                // The cursor is put at the end so typing goes on after the kept digits.
                editText.setSelection(s.length());
            }
        }
        // substring(0) returns the whole string, so this matches text that is only ".", which
        // becomes "0." with the cursor after the point.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }
        // Text such as "07" is cut back to "0", so leading zeros cannot pile up, while "0.5" is
        // kept.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
            }
        }
    }

    /**
     * 隐藏键盘
     **/
    private void closeInputMethod() {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // The keyboard is only hidden when the input method is active, using the wage field's
        // window token.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(etMouthPrice.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onResume() {
        // The page timer starts under the same name that onPause ends, so the two calls pair up
        // for each visit.
        super.onResume();
        /**
         * 统计曝光
         */
        MobclickAgent.onPageStart("SocialSecurityCalculatorTime");
    }

    @Override
    protected void onPause() {
        // Ends the timer that onResume started, using the same page name.
        super.onPause();
        /**
         * 统计曝光
         */
        MobclickAgent.onPageEnd("SocialSecurityCalculatorTime");
    }
}
