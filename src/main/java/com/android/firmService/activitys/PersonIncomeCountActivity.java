/*
 * Works out a cumulative personal income tax figure from a month number and the monthly salary,
 * social insurance and special deduction that the user enters. Text watchers on the three monthly
 * fields multiply each value by the selected month into the matching cumulative field, and picking
 * a different month recomputes all three. Pressing the count button validates the inputs and then
 * runs a chain of steps: taxable amount, bracket rate, quick deduction, cumulative tax, tax paid
 * through last month, refund, and after-tax pay. Each step writes its result into a TextView and
 * the next step parses that text back, so the steps must run in the order onClick calls them.
 */
package com.android.firmService.activitys;

import android.text.Editable;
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
import java.util.Calendar;
import java.util.List;

public class PersonIncomeCountActivity extends BaseMvpActivity<MainPresenter> implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.left_rl)
    RelativeLayout leftRl;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rlTitel)
    RelativeLayout rlTitel;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.tvSelectMouth)
    TextView tvSelectMouth;
    @BindView(R.id.etMouthPrice)
    EditText etMouthPrice;
    @BindView(R.id.etMouthTotal)
    EditText etMouthTotal;
    @BindView(R.id.etSocialInsurance)
    EditText etSocialInsurance;
    @BindView(R.id.etSocialInsuranceTotal)
    EditText etSocialInsuranceTotal;
    @BindView(R.id.etSpecialDeduction)
    EditText etSpecialDeduction;
    @BindView(R.id.etSpecialDeductionTotal)
    EditText etSpecialDeductionTotal;
    @BindView(R.id.tvReSet)
    TextView tvReSet;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvTaxAmount)
    TextView tvTaxAmount;
    @BindView(R.id.tvTaxRate)
    TextView tvTaxRate;
    @BindView(R.id.tvQuickDeduction)
    TextView tvQuickDeduction;
    @BindView(R.id.tvTaxesTotal)
    TextView tvTaxesTotal;
    @BindView(R.id.tvTaxPaid)
    TextView tvTaxPaid;
    @BindView(R.id.tvTaxRefund)
    TextView tvTaxRefund;
    @BindView(R.id.tvAfterTax)
    TextView tvAfterTax;
    @BindView(R.id.llCenter)
    LinearLayout llCenter;
    /**
     * Built once in mouthData and shown when the month label is tapped.
     */
    private OptionsPickerView mouthOption;
    List<String> mouthList;
    /**
     * Fixed amount subtracted once for each month counted, both for the current total and for the
     * months before it.
     */
    int StartingTax = 5000;
    /**
     * Month number from 1 to 12, set from the calendar or the picker; every multiplication of a
     * monthly value into a total uses it.
     */
    private int selectPositionMouth = 0;

    @BindView(R.id.llBottom)
    LinearLayout llBottom;

    /**
     * Rate in percent for each bracket index that getPriceSection returns (0 to 6).
     */
    int[] taxAmountArr = new int[]{3, 10, 20, 25, 30, 35, 45};
    /**
     * Quick deduction for the same bracket index; both arrays hold seven entries, so any index
     * from getPriceSection is in range.
     */
    int[] quiclDeductionArr = new int[]{0, 2520, 16920, 31920, 52920, 85920, 181920};


    @Override
    public int getLayoutId() {
        return R.layout.activity_person_income_count;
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
    public void initView() {
        // The white status bar combined with the light status bar flag makes the status bar icons
        // dark so they stay visible.
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        // 设置状态栏字体颜色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Must come before viewClick and getCurrentMouth, which use the bound views.
        ButterKnife.bind(this);
        tvTitle.setText("个税计算");

        viewClick();

        // Sets the month before the watchers are attached, so the first entry is already
        // multiplied by the current month.
        getCurrentMouth();

        mouthData();


        editChange();

    }

    /**
     * Only the three monthly fields recompute totals; the three cumulative fields just get their
     * input format cleaned, so a hand-edited total stays until a monthly value or the month
     * changes.
     */
    private void editChange() {

        etMouthPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Formatting runs first; its setText calls fire this watcher again with the
                // cleaned text, and that nested call performs the recomputation.
                editTextLimit(s, etMouthPrice);
                // An empty field counts as zero, which writes "0" into the total; the count button
                // also gets a different background depending on whether a salary has been typed.
                if (etMouthPrice.length() == 0) {
                    yearTotalPrices(new BigDecimal(0));
                    tvCount.setBackgroundResource(R.drawable.shape_appcolor_radius8_40);
                } else {
                    yearTotalPrices(new BigDecimal(etMouthPrice.getText().toString()));
                    tvCount.setBackgroundResource(R.drawable.shape_appcolor_radius8);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etSocialInsurance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                editTextLimit(s, etSocialInsurance);
                if (etSocialInsurance.length() == 0) {
                    socialInsuranceTotal(new BigDecimal(0));
                } else {
                    socialInsuranceTotal(new BigDecimal(etSocialInsurance.getText().toString()));

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etSpecialDeduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                editTextLimit(s, etSpecialDeduction);
                if (etSpecialDeduction.length() == 0) {
                    specialDebuctionTotal(new BigDecimal(0));
                } else {
                    specialDebuctionTotal(new BigDecimal(etSpecialDeduction.getText().toString()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The cumulative fields only get format cleanup and do not feed back into any other field.
        etMouthTotal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                editTextLimit(s, etMouthTotal);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSocialInsuranceTotal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                editTextLimit(s, etSocialInsuranceTotal);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSpecialDeductionTotal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                editTextLimit(s, etSpecialDeductionTotal);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Writes month × monthly deduction, for example 3 × 1000 gives "3000".
     */
    private void specialDebuctionTotal(BigDecimal specialDeduction) {
        BigDecimal multiply = new BigDecimal(selectPositionMouth).multiply(specialDeduction);
        etSpecialDeductionTotal.setText(multiply.toString());
    }

    /**
     * Same multiplication for social insurance: month 4 and 800.5 give "3202.0".
     */
    private void socialInsuranceTotal(BigDecimal socialInsuranceTotal) {
        BigDecimal multiply = new BigDecimal(selectPositionMouth).multiply(socialInsuranceTotal);
        etSocialInsuranceTotal.setText("" + multiply);
    }

    /**
     * With month 3 and a salary of 10000 the cumulative income field becomes "30000".
     */
    private void yearTotalPrices(BigDecimal mouthPrices) {
        BigDecimal multiply = new BigDecimal(selectPositionMouth).multiply(mouthPrices);
        etMouthTotal.setText("" + multiply);
    }

    private void getCurrentMouth() {
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH starts at zero, so March gives 2 and the shown month becomes 3.
        int month = cal.get(Calendar.MONTH);
        int monthReal = month + 1;
        selectPositionMouth = monthReal;
        tvSelectMouth.setText("" + monthReal);
    }

    private void mouthData() {
        mouthList = new ArrayList<>();
        mouthList.add("1");
        mouthList.add("2");
        mouthList.add("3");
        mouthList.add("4");
        mouthList.add("5");
        mouthList.add("6");
        mouthList.add("7");
        mouthList.add("8");
        mouthList.add("9");
        mouthList.add("10");
        mouthList.add("11");
        mouthList.add("12");

        // options1 is the zero-based index into mouthList, so index 5 selects month 6; the totals
        // are recomputed before the label changes.
        mouthOption = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                selectPositionMouth = options1 + 1;
                mouthChangeDate();
                String mouth = mouthList.get(options1);
                tvSelectMouth.setText(mouth);
            }
        }).setCancelText("取消").setSubmitText("确定").build();
        // A single list gives a one-column picker of the twelve months.
        mouthOption.setPicker(mouthList);
    }

    /**
     * Re-multiplies the three monthly inputs by the newly chosen month, treating an empty field as
     * zero.
     */
    private void mouthChangeDate() {

        String mouthPrice = etMouthPrice.getText().toString().trim();
        if (!TextUtils.isEmpty(mouthPrice)) {
            yearTotalPrices(new BigDecimal(mouthPrice));
        } else {
            yearTotalPrices(new BigDecimal(0));
        }
        String socialInsurance = etSocialInsurance.getText().toString().trim();
        if (!TextUtils.isEmpty(socialInsurance)) {
            socialInsuranceTotal(new BigDecimal(socialInsurance));
        } else {
            socialInsuranceTotal(new BigDecimal(0));
        }
        String specialDeduction = etSpecialDeduction.getText().toString().trim();
        if (!TextUtils.isEmpty(specialDeduction)) {
            specialDebuctionTotal(new BigDecimal(specialDeduction.toString()));
        } else {
            specialDebuctionTotal(new BigDecimal(0));
        }
    }

    private void viewClick() {
        llReturn.setOnClickListener(this);
        tvSelectMouth.setOnClickListener(this);
        tvReSet.setOnClickListener(this);
        tvCount.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id for the four views registered in viewClick.
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.tvSelectMouth:
                closeInputMethod();
                mouthOption.show();
                break;
            // Each setText fires its field's watcher, so setting the salary to "" first writes "0"
            // into the cumulative income field, and the next line empties that field again.
            case R.id.tvReSet:
                closeInputMethod();
                llBottom.setVisibility(View.GONE);
                etMouthPrice.setText("");
                etMouthTotal.setText("");
                etSocialInsurance.setText("0");
                etSocialInsuranceTotal.setText("0");
                etSpecialDeduction.setText("0");
                etSpecialDeductionTotal.setText("0");
                tvTaxAmount.setText("");
                tvTaxRate.setText("");
                tvQuickDeduction.setText("");
                tvTaxesTotal.setText("");
                tvTaxPaid.setText("");
                tvTaxRefund.setText("");
                tvAfterTax.setText("");
                // Resets the month to the current one but does not recompute the totals, which
                // were just cleared above.
                getCurrentMouth();
                break;
            case R.id.tvCount:
                // The salary is checked first; a toast asks for it and stops here if it is empty.
                String moutPrice = etMouthPrice.getText().toString().trim();
                if (TextUtils.isEmpty(moutPrice)) {
                    ToastUtils.showToast(this, "请输入当月工资");
                    return;
                }
                BigDecimal mouthMoney = new BigDecimal(moutPrice);
                // compareTo returns 1 only when the salary is strictly above zero, so 0 or a
                // negative value shows the toast in the else branch.
                if (mouthMoney.compareTo(BigDecimal.ZERO) == 1) {
                    // Each required field is checked in turn; the first empty one shows its own
                    // toast and stops the calculation.
                    String mouthTotal = etMouthTotal.getText().toString().trim();
                    if (TextUtils.isEmpty(mouthTotal)) {
                        ToastUtils.showToast(this, "请输入累计收入");
                        return;
                    }
                    String socialInsurance = etSocialInsurance.getText().toString().trim();
                    if (TextUtils.isEmpty(socialInsurance)) {
                        ToastUtils.showToast(this, "请输入各项社会保险");
                        return;
                    }
                    String socialInsuranceTotal = etSocialInsuranceTotal.getText().toString();
                    if (TextUtils.isEmpty(socialInsuranceTotal)) {
                        ToastUtils.showToast(this, "请输入社会保险累计");
                        return;
                    }
                    String mouthSpecialDebuction = etSpecialDeduction.getText().toString().trim();
                    if (TextUtils.isEmpty(mouthSpecialDebuction)) {
                        ToastUtils.showToast(this, "请输入专项附加扣除");
                        return;
                    }
                    String totalSpecialDebuction = etSpecialDeductionTotal.getText().toString().trim();
                    if (TextUtils.isEmpty(totalSpecialDebuction)) {
                        ToastUtils.showToast(this, "请输入附加扣除累计");
                        return;
                    }
                    // Order matters: each following step reads a TextView written by an earlier
                    // one, starting with the taxable amount.
                    closeInputMethod();
                    llBottom.setVisibility(View.VISIBLE);
                    //应纳税额
                    taxAmount();
                    //税率
                    taxRate();
                    //速算扣除数
                    quickDeduction();
                    //累计应缴个税
                    taxesTotal();
                    //已缴个税
                    taxPaid();
                    //应退个税
                    taxRefund();
                    //税后工资
                    afterTax();
                } else {
                    ToastUtils.showToast(this, "当前工资需大于0");
                    return;
                }


                break;

            default:
                break;
        }
    }

    /**
     * 应纳税额=累计收入-5000×N（N表示投保人当前享受累计专项扣除对应月份)-累计社会保费-累计专项附加扣除
     */
    private void taxAmount() {
        BigDecimal taxAmount = new BigDecimal(0);
        String mouthTotal = etMouthTotal.getText().toString().trim();
        // Cumulative income minus StartingTax × month; with income 30000 in month 3 this gives
        // 30000 − 15000 = 15000 before the insurance and deduction totals are subtracted.
        taxAmount = new BigDecimal(mouthTotal).subtract(new BigDecimal(StartingTax).multiply(new BigDecimal(selectPositionMouth)));
        String socialInsuranceTotal = etSocialInsuranceTotal.getText().toString().trim();
        // Empty totals are skipped rather than parsed; for example, 15000 − 3000 − 3000 leaves
        // 9000.
        if (!TextUtils.isEmpty(socialInsuranceTotal)) {
            taxAmount = taxAmount.subtract(new BigDecimal(socialInsuranceTotal));
        }
        String specialDeductionTotal = etSpecialDeductionTotal.getText().toString().trim();
        if (!TextUtils.isEmpty(specialDeductionTotal)) {
            taxAmount = taxAmount.subtract(new BigDecimal(specialDeductionTotal));
        }
        if (null != taxAmount) {
            tvTaxAmount.setText(taxAmount.toString());
        } else {
            tvTaxAmount.setText("0");
        }
    }

    /**
     * 税率
     */
    private void taxRate() {
        // Reads the taxable amount back from its TextView, so taxAmount must have run first.
        String taxAmountStr = tvTaxAmount.getText().toString().trim();
        if (!TextUtils.isEmpty(taxAmountStr)) {
            double taxAmount = Double.parseDouble(taxAmountStr);
            getTaxRate(taxAmount);
        }

    }

    /**
     * Shows the rate as a whole percent, such as "10" for a taxable amount of 50000.
     */
    private void getTaxRate(double taxAmount) {
        int taxSection = getPriceSection(taxAmount);
        int i = taxAmountArr[taxSection];
        tvTaxRate.setText("" + i);
    }

    /**
     * 速算扣除数
     */
    private void quickDeduction() {
        String taxAmountStr = tvTaxAmount.getText().toString().trim();
        if (!TextUtils.isEmpty(taxAmountStr)) {
            double taxAmount = Double.parseDouble(taxAmountStr);
            getQuickDeduction(taxAmount);
        }
    }

    /**
     * A taxable amount of 50000 falls in bracket 1 and shows 2520.
     */
    private void getQuickDeduction(double taxAmount) {
        int taxSection = getPriceSection(taxAmount);
        int i = quiclDeductionArr[taxSection];
        tvQuickDeduction.setText("" + i);
    }

    /**
     * 累计应缴个税=应纳税额×税率-速算扣除数
     */
    private void taxesTotal() {
        // Recomputes the bracket from the displayed taxable amount instead of reading the rate and
        // deduction TextViews back.
        String taxAmountStr = tvTaxAmount.getText().toString().trim();
        if (!TextUtils.isEmpty(taxAmountStr)) {
            double taxAmount = Double.parseDouble(taxAmountStr);
            int taxSection = getPriceSection(taxAmount);
            int tax = taxAmountArr[taxSection];
            int QiuckTax = quiclDeductionArr[taxSection];
            // Turns the percent into a fraction with two decimals, so 3 becomes 0.03 and 45
            // becomes 0.45.
            BigDecimal taxAmountBi = new BigDecimal(tax).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
            // A negative taxable amount is clamped to zero first; 50000 gives 50000 × 0.10 − 2520
            // = 2480, while −2000 gives 0 × 0.03 − 0 = 0.
            BigDecimal taxesTotal = new BigDecimal(taxAmountStr).max(BigDecimal.ZERO).multiply(taxAmountBi).subtract(new BigDecimal(QiuckTax));
            if (null != taxesTotal) {
                BigDecimal bigDecimal = formatBigDecimal(taxesTotal);
                tvTaxesTotal.setText(bigDecimal.toString());
            } else {
                tvTaxesTotal.setText("0");
            }
        }
    }

    /**
     * 已缴个税
     */
    private void taxPaid() {
        // In month 1 there are no earlier months, so the tax paid is 0.
        if (selectPositionMouth == 1) {
            tvTaxPaid.setText("0");
        } else {
            getLastMouth();
        }
    }

    /**
     * Rebuilds the taxable amount through last month by taking this month's salary, insurance and
     * deduction out of the totals, then applies the same rate and quick deduction formula as
     * taxesTotal.
     */
    private void getLastMouth() {
        BigDecimal total = new BigDecimal(0);
        String stringTal = etMouthTotal.getText().toString().trim();
        if (!TextUtils.isEmpty(stringTal)) {
            total = new BigDecimal(stringTal);
        }
        BigDecimal mouth = new BigDecimal(0);
        String stringMouth = etMouthPrice.getText().toString().trim();
        if (!TextUtils.isEmpty(stringMouth)) {
            mouth = new BigDecimal(stringMouth);
        }

        BigDecimal social = new BigDecimal(0);
        String stringSocial = etSocialInsurance.getText().toString().trim();
        if (!TextUtils.isEmpty(stringSocial)) {
            social = new BigDecimal(stringSocial);
        }
        BigDecimal socialTotal = new BigDecimal(0);
        String stringSocialTotal = etSocialInsuranceTotal.getText().toString().trim();
        if (!TextUtils.isEmpty(stringSocialTotal)) {
            socialTotal = new BigDecimal(stringSocialTotal);
        }
        BigDecimal specialDebuction = new BigDecimal(0);
        String stringSpecialDebuction = etSpecialDeduction.getText().toString().trim();
        if (!TextUtils.isEmpty(stringSpecialDebuction)) {
            specialDebuction = new BigDecimal(stringSpecialDebuction);
        }
        BigDecimal specialDebuctionTotal = new BigDecimal(0);
        String stringSpecialDebuctionTtoal = etSpecialDeductionTotal.getText().toString().trim();
        if (!TextUtils.isEmpty(stringSpecialDebuctionTtoal)) {
            specialDebuctionTotal = new BigDecimal(stringSpecialDebuctionTtoal);
        }
        // Number of months before the selected one, used as the count of StartingTax amounts to
        // subtract.
        BigDecimal beforeMouth = new BigDecimal(selectPositionMouth - 1);
        //截至上月的应纳税额 = 累计收入-当月工资-（累计社保-当月社保）-（累计专项附加扣除-当月专项附加扣除）-起征点×(N-1)
        BigDecimal taxNum = total.subtract(mouth).subtract(socialTotal.subtract(social)).
                subtract(specialDebuctionTotal.subtract(specialDebuction)).subtract(new BigDecimal(StartingTax).multiply(beforeMouth));
        // Example: total 30000, salary 10000, insurance 3000 total and 1000 monthly, deduction
        // 3000 total and 1000 monthly in month 3 gives 30000 − 10000 − 2000 − 2000 − 10000 = 6000.
        String stringMouthText = tvTaxAmount.getText().toString().trim();
        if (!TextUtils.isEmpty(stringMouthText)) {
            // intValue drops the fraction before the bracket lookup, so 36000.99 counts as 36000
            // and stays in bracket 0.
            int taxSection = getPriceSection(taxNum.intValue());
            int i1 = taxAmountArr[taxSection];
            int i2 = quiclDeductionArr[taxSection];

            // Unlike taxesTotal, no clamp to zero applies here; with 6000 the result is 6000 ×
            // 0.03 − 0 = 180.00.
            BigDecimal taxPaiy = taxNum.multiply(new BigDecimal(i1).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP)).subtract(new BigDecimal(i2));
            BigDecimal bigDecimal = formatBigDecimal(taxPaiy);
            tvTaxPaid.setText(bigDecimal.toString());
        }

    }

    /**
     * 应退个税
     */
    private void taxRefund() {
        //累计应缴个税   已缴个税
        BigDecimal total = new BigDecimal(0);
        // Empty text from either TextView counts as zero.
        String stringTotal = tvTaxesTotal.getText().toString().trim();
        if (!TextUtils.isEmpty(stringTotal)) {
            total = new BigDecimal(stringTotal);
        }
        BigDecimal paid = new BigDecimal(0);
        String stringPaid = tvTaxPaid.getText().toString().trim();
        if (!TextUtils.isEmpty(stringPaid)) {
            paid = new BigDecimal(stringPaid);
        }
        // A positive amount paid is subtracted, so 270 − 180 gives 90.00; when nothing was paid,
        // the whole cumulative tax is shown.
        if (paid.compareTo(BigDecimal.ZERO) == 1) {
            BigDecimal texRefund = total.subtract(paid);
            BigDecimal bigDecimal = formatBigDecimal(texRefund);
            tvTaxRefund.setText(bigDecimal.toString());
        } else {
            BigDecimal bigDecimal = formatBigDecimal(total);
            tvTaxRefund.setText(bigDecimal.toString());
        }
    }

    /**
     * 本月税后工资
     */
    private void afterTax() {
        //当月工资-当月各项保险-应退个税
        BigDecimal mouthPrice = new BigDecimal(0);
        // Starts from this month's salary minus this month's social insurance, with empty fields
        // counted as zero.
        String stringMouth = etMouthPrice.getText().toString().trim();
        if (!TextUtils.isEmpty(stringMouth)) {
            mouthPrice = new BigDecimal(stringMouth);
        }
        BigDecimal mouthInsurance = new BigDecimal(0);
        String stringInsurance = etSocialInsurance.getText().toString().trim();
        if (!TextUtils.isEmpty(stringInsurance)) {
            mouthInsurance = new BigDecimal(stringInsurance);
        }
        BigDecimal taxRefund = new BigDecimal(0);
        String stringTaxRefund = tvTaxRefund.getText().toString().trim();
        if (!TextUtils.isEmpty(stringTaxRefund)) {
            taxRefund = new BigDecimal(stringTaxRefund);
        }
        // A positive refund figure is also subtracted: 10000 − 1000 − 90 gives 8910.00, while a
        // refund of 0 or less gives 9000.00.
        if (taxRefund.compareTo(BigDecimal.ZERO) == 1) {
            BigDecimal bigDecimal = mouthPrice.subtract(mouthInsurance).subtract(taxRefund);
            BigDecimal bigDecimal1 = formatBigDecimal(bigDecimal);
            tvAfterTax.setText(bigDecimal1.toString());
        } else {
            BigDecimal bigDecimal = mouthPrice.subtract(mouthInsurance);
            BigDecimal bigDecimal1 = formatBigDecimal(bigDecimal);
            tvAfterTax.setText(bigDecimal1.toString());
        }


    }

    /**
     * 保留两位小数
     */
    private BigDecimal formatBigDecimal(BigDecimal number) {
        // ROUND_UP moves away from zero at the third decimal, so 12.341 becomes 12.35 and −1.231
        // becomes −1.24.
        return number.setScale(2, BigDecimal.ROUND_UP);
    }


    /**
     * 关闭软键盘
     */
    private void closeInputMethod() {
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Every view in the window shares one window token, so the salary field's token hides the
        // keyboard whichever field has focus.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(etMouthPrice.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end use the same name in onResume and onPause, so the analytics library
        // can time each visit to this screen.
        MobclickAgent.onPageStart("PersonalTaxCalculatorTime");
        MobclickAgent.onResume(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PersonalTaxCalculatorTime");
        MobclickAgent.onPause(this);
    }

    /**
     * Edits the field in place as the user types; each setText here fires the watcher again with
     * the new text.
     */
    private void editTextLimit(CharSequence s, EditText editText) {
        //小数点后最多保留两位
        if (s.toString().contains(".")) {
            // Example: "12.345" has its point at index 2 and three digits after it, so it is cut
            // to index 5, giving "12.34".
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        //只输入小数点时在前面补0
        if (s.toString().trim().substring(0).equals(".")) {
            // A lone "." becomes "0." and the cursor moves after it.
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        //以0开头且后面不是小数点时只保留一个0
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            // A leading zero followed by anything except a point collapses to "0", so "05" becomes
            // "0" while "0.5" is kept.
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
                return;
            }
        }

    }

    private int getPriceSection(double taxNum) {
        // Upper bounds are inclusive, so 36000 is in bracket 0 and 36000.01 is in bracket 1; any
        // negative amount also lands in bracket 0, and anything above 960000 falls through to 6.
        if (taxNum <= 36000) {
            return 0;
        } else if (taxNum > 36000 && taxNum <= 144000) {
            return 1;
        } else if (taxNum > 144000 && taxNum <= 300000) {
            return 2;
        } else if (taxNum > 300000 && taxNum <= 420000) {
            return 3;
        } else if (taxNum > 420000 && taxNum <= 660000) {
            return 4;
        } else if (taxNum > 660000 && taxNum <= 960000) {
            return 5;
        }
        return 6;
    }


}
