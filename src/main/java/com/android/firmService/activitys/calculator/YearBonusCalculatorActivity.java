/*
 * Runs a year-end bonus tax calculator screen: the user types an amount, picks whether it is
 * after-tax or pre-tax, and taps calculate to see the bonus, tax, quick deduction and rate. A
 * TextWatcher keeps the input to a number with at most two decimals, and it toggles the calculate
 * button and the result panels. The mode is held as "true"/"false" tags on the two option layouts.
 * js reads those tags and passes the amount to shCalculator or sqCalculator, each of which picks a
 * bracket and returns a YearBonusCalculatorBean. getValue then formats each amount for display.
 */
package com.android.firmService.activitys.calculator;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.base.BaseActivity;
import com.android.firmService.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;

public class YearBonusCalculatorActivity extends BaseActivity {
    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.money_et)
    EditText moneyET;
    @BindView(R.id.nzjje_tv)
    TextView nzjjeTV;
    @BindView(R.id.shss_tv)
    TextView shssTV;
    @BindView(R.id.gs_tv)
    TextView gsTV;
    @BindView(R.id.sskcs_tv)
    TextView sskcsTV;
    @BindView(R.id.sl_tv)
    TextView slTV;


    @BindView(R.id.shsr_ll)
    LinearLayout shsrLL;
    @BindView(R.id.sqsr_ll)
    LinearLayout sqsrLL;
    @BindView(R.id.right_ll)
    LinearLayout rightLL;

    @BindView(R.id.sq_iv)
    ImageView sqIV;
    @BindView(R.id.sh_iv)
    ImageView shIV;

    @BindView(R.id.result1_ll)
    LinearLayout result1LL;
    @BindView(R.id.bottom_tv)
    TextView bottomTV;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yearbonus_calulator;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Fills the @BindView fields. The tag and listener calls below use them, so they must come
        // after this line.
        ButterKnife.bind(this);
        tv_title.setText("年终奖");
        // These two tags form the mode flag read by js. Starting with shsrLL as "true" makes
        // after-tax the mode until sqsr_ll is tapped.
        shsrLL.setTag("true");
        sqsrLL.setTag("false");
        moneyET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //代表只能输入2位小数
                    if (s.toString().contains(".")) {
                        // Counts the characters after the first dot: for "12.345" that is 6-1-2=3,
                        // which is above 2, so the text is cut to "12.34".
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                            // setText runs this watcher again with the new text, while the rest of
                            // this call keeps working on the local s.
                            moneyET.setText(s);
                            moneyET.setSelection(s.length());
                        }
                    }
                    //代表第一字符为.时前面加上0
                    if (s.toString().trim().substring(0).equals(".")) {
                            // Only a lone "." (after trimming) matches here. It becomes "0." with
                            // the cursor placed after the dot.
                            s = "0" + s;
                            moneyET.setText(s);
                            moneyET.setSelection(2);
                    }
                    //此处解决.和.的删除问题，代表不能输入两个.
                    if (!StringUtils.isEmpty(s.toString()) && s.toString().length() >= 2) {
                        // Only the last two characters are compared, so "3.." is cut back to "3.".
                        char[] chars = s.toString().toCharArray();
                        String lastS = "" + chars[chars.length - 1];
                        String lastS1 = "" + chars[chars.length - 2];
                        if (".".equals(lastS1) && ".".equals(lastS)) {
                            String mString = s.toString().substring(0, chars.length - 1);
                            moneyET.setText(mString);
                            moneyET.setSelection(mString.length());
                        }
                    }
                    //如果第一位时0，第二位不时小数点，自动整理
                    if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                        // A leading 0 followed by a digit, as in "05", is reset to "0". The early
                        // return skips the button update, which the nested watcher call from
                        // setText then performs.
                        if (!s.toString().substring(1, 2).equals(".")) {
                            moneyET.setText(s.subSequence(0, 1));
                            moneyET.setSelection(1);
                            return;
                        }
                    }
                    // Clearing the field hides both result areas and shows the disabled calculate
                    // drawable; any non-empty text shows the enabled one.
                    if (StringUtils.isEmpty(s.toString())){
                        result1LL.setVisibility(View.GONE);
                        bottomTV.setVisibility(View.GONE);
                        rightLL.setBackgroundResource(R.drawable.nzj_js_button_no);
                    }else {
                        rightLL.setBackgroundResource(R.drawable.nzj_js_button_ok);
                    }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    @OnClick({R.id.ll_return, R.id.shsr_ll, R.id.sqsr_ll, R.id.right_ll})
    public void onViewClick(View view) {
        // Switching mode rewrites both tags and both icons, then recalculates at once if there is
        // input, so the shown results follow the new mode.
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.shsr_ll:// 税后收入
                shsrLL.setTag("true");
                sqsrLL.setTag("false");
                shIV.setImageResource(R.mipmap.jsq_ok);
                sqIV.setImageResource(R.mipmap.jsq_no);
                if (!StringUtils.isEmpty(moneyET.getText().toString())){
                    js();
                }
                break;
            case R.id.sqsr_ll: // 税前收入
                sqsrLL.setTag("true");
                shsrLL.setTag("false");
                shIV.setImageResource(R.mipmap.jsq_no);
                sqIV.setImageResource(R.mipmap.jsq_ok);
                if (!StringUtils.isEmpty(moneyET.getText().toString())){
                    js();
                }
                break;
            case R.id.right_ll:
                // Runs even on empty input, because js returns early in that case.
                js();
                break;
        }
    }

    /**
     * 计算；：
     */
    private void js() {
        String money = moneyET.getText().toString();
        if (StringUtils.isEmpty(money)) {
            return;
        }
        // Relies on the watcher's cleanup for a parseable number. A zero amount such as "0." shows
        // nothing and leaves the result panels as they were.
        Double m = Double.valueOf(money);
        if (m==0){
            return;
        }
        result1LL.setVisibility(View.VISIBLE);
        bottomTV.setVisibility(View.VISIBLE);

        // Each mode click sets one tag to "true" and the other to "false", so only one of the two
        // branches runs.
        if ("true".equals(shsrLL.getTag().toString())) {// 税后
            // Here the typed amount is the after-tax sum. shssTV shows it and nzjjeTV adds the tax
            // back, so 47520 + 2480 shows ¥50000.00.
            YearBonusCalculatorBean yearBonusCalculatorBean = shCalculator(Double.valueOf(money));
            shssTV.setText("¥" + getValue(yearBonusCalculatorBean.getMoney()));
            nzjjeTV.setText("¥" + getValue(yearBonusCalculatorBean.getGs() + yearBonusCalculatorBean.getMoney()));
            gsTV.setText("¥" + getValue(yearBonusCalculatorBean.getGs()));
            sskcsTV.setText("" + yearBonusCalculatorBean.getSskc());
            // The rate is stored as a fraction and multiplied by 100 for display, without
            // getValue's two-decimal formatting.
            slTV.setText(yearBonusCalculatorBean.getTysl() * 100 + "%");

        }
        if ("true".equals(sqsrLL.getTag().toString())) {// 税前
            // Here the typed amount is the pre-tax bonus. The after-tax sum comes from the bean's
            // shss, which only sqCalculator sets.
            YearBonusCalculatorBean yearBonusCalculatorBean = sqCalculator(Double.valueOf(money));
            shssTV.setText("¥" + getValue(yearBonusCalculatorBean.getShss()));
            nzjjeTV.setText("¥" + getValue(yearBonusCalculatorBean.getMoney()));
            gsTV.setText("¥" + getValue(yearBonusCalculatorBean.getGs()));
            sskcsTV.setText("" + yearBonusCalculatorBean.getSskc());
            slTV.setText(yearBonusCalculatorBean.getTysl() * 100 + "%");
        }

    }

    /**
     * 税前计算
     *
     * @param number
     * @return
     */
    private YearBonusCalculatorBean sqCalculator(double number) {
        double tax_rate = 0;        // 税率
        int deduction_num = 0;      // 速算扣除数
        // Picks one bracket for the whole amount. Zero or negative input matches no branch and
        // keeps rate and deduction at 0, which gives no tax.
        if (number > 960000) {
            // 超过96万元的部分税率为45%
            tax_rate = 0.45;
            deduction_num = 181920;
        } else if (number > 660000 && number <= 960000) {
            // 超过66万元至96万元的部分税率为35%
            tax_rate = 0.35;
            deduction_num = 85920;
        } else if (number > 420000 && number <= 660000) {
            // 超过42万至66万元的部分税率为30%
            tax_rate = 0.3;
            deduction_num = 52920;
        } else if (number > 300000 && number <= 420000) {
            // 超过30万元至42万元的部分税率为25%
            tax_rate = 0.25;
            deduction_num = 31920;
        } else if (number > 144000 && number <= 300000) {
            // 超过14.4万元至30万元的部分税率为20%
            tax_rate = 0.2;
            deduction_num = 16920;
        } else if (number > 36000 && number <= 144000) {
            // 超过3.6万元至14.4万元的部分税率为10%
            tax_rate = 0.1;
            deduction_num = 2520;
        } else if (number > 0 && number <= 36000) {
            // 不超过3.6万元的部分税率为3%
            tax_rate = 0.03;
            deduction_num = 0;
        }

        // shsr holds the tax (stored as gs) and sqsr the remainder (stored as shss). For 50000 in
        // the 10% bracket: 50000 × 0.1 − 2520 = 2480 tax, leaving 47520.
        double shsr = number * tax_rate - deduction_num;
        double sqsr = number - shsr;

        YearBonusCalculatorBean yearBonusCalculatorBean = new YearBonusCalculatorBean();
        yearBonusCalculatorBean.setMoney(number);
        yearBonusCalculatorBean.setGs(shsr);
        yearBonusCalculatorBean.setShss(sqsr);
        yearBonusCalculatorBean.setSskc(deduction_num);
        yearBonusCalculatorBean.setTysl(tax_rate);
        return yearBonusCalculatorBean;
    }

    /**
     * 税后计算；
     *
     * @param shsr
     * @return
     */
    private YearBonusCalculatorBean shCalculator(double shsr) {
        double tax_rate = 0;        // 税率
        double deduction_num = 0;      // 速算扣除数
        // Each threshold is what sqCalculator leaves after tax at a pre-tax bracket edge. For
        // example, 34920 = 36000 − 1080 and 132120 = 144000 − (14400 − 2520), so an after-tax
        // amount lands in the bracket of its pre-tax source.
        if (shsr > 709920) {
            // 超过96万元的部分税率为45%
            tax_rate = 0.45;
            deduction_num = 181920;
        } else if (shsr > 514920) {
            // 超过66万元至96万元的部分税率为35%
            tax_rate = 0.35;
            deduction_num = 85920;
        } else if (shsr > 346920) {
            // 超过42万至66万元的部分税率为30%
            tax_rate = 0.30;
            deduction_num = 52920;
        } else if (shsr > 256920) {
            // 超过30万至42万元的部分税率为25%
            tax_rate = 0.25;
            deduction_num = 31920;
        } else if (shsr > 132120) {
            // 超过14.4万元至30万元的部分税率为20%
            tax_rate = 0.2;
            deduction_num = 16920;
        } else if (shsr > 34920) {
            // 超过3.6万元至14.4万元的部分税率为10%
            tax_rate = 0.1;
            deduction_num = 2520;
        } else if (shsr > 0) {
            // 不超过3.6万元的部分税率为3%
            tax_rate = 0.03;
            deduction_num = 0;
        }

        // Inverts after = pre − (pre × rate − deduction) into pre = (after − deduction) / (1 −
        // rate), rounded half-up to cents. For 47520: (47520 − 2520) / 0.9 = 50000.00.
        double tempCount = new BigDecimal((shsr - deduction_num) / (1 - tax_rate)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        double sqsr = tempCount;


        // The tax is the rebuilt pre-tax amount minus the input, also rounded to cents: 50000 −
        // 47520 = 2480.
        double nzjje = new BigDecimal(sqsr - shsr).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        YearBonusCalculatorBean yearBonusCalculatorBean = new YearBonusCalculatorBean();
        yearBonusCalculatorBean.setMoney(shsr);
        yearBonusCalculatorBean.setGs(nzjje);
        // This path fills sqss and leaves shss at 0. js reads money and gs here instead.
        yearBonusCalculatorBean.setSqss(sqsr);
        yearBonusCalculatorBean.setSskc(deduction_num);
        yearBonusCalculatorBean.setTysl(tax_rate);
        return yearBonusCalculatorBean;
    }

    /**
     * Truncates to two decimals from the double's string form: 1234.567 shows 1234.56 and 2480.0
     * shows 2480.00. The Log calls only trace the conversion.
     */
    public String getValue(Double value) {
        Log.i("", "");
        BigDecimal bigDecimal2 = new BigDecimal(String.valueOf(value)).setScale(2, BigDecimal.ROUND_DOWN);
        Log.i("getValue", "结果Double---" + value.toString());
        Log.i("getValue", "结果+BigDecimal---" + bigDecimal2.toString());
        Log.i("getValue", "-----------------------------");
        return bigDecimal2.toString();
    }

    /**
     * Result holder returned by both calculators. Because it is an inner class, each instance also
     * refers to the activity. Each calculator fills only one of shss and sqss.
     */
    public class YearBonusCalculatorBean {
        /**
         * 年终奖金
         */
        private double money;
        /**
         * 共缴纳
         */
        private double gs;
        /**
         * 税后实发
         */
        private double shss;
        /**
         * 税前实发
         */
        private double sqss;
        /**
         * 速算扣除数
         */
        private double sskc;
        /**
         * 适用税率
         */
        private double tysl;


        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public double getTysl() {
            return tysl;
        }

        public void setTysl(double tysl) {
            this.tysl = tysl;
        }

        public double getSskc() {
            return sskc;
        }

        public void setSskc(double sskc) {
            this.sskc = sskc;
        }

        public double getGs() {
            return gs;
        }

        public void setGs(double gs) {
            this.gs = gs;
        }

        public double getShss() {
            return shss;
        }

        public void setShss(double shss) {
            this.shss = shss;
        }

        public double getSqss() {
            return sqss;
        }

        public void setSqss(double sqss) {
            this.sqss = sqss;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟
        MobclickAgent.onPageStart("YearEndBonusCalculatorTime");  //统计页面
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Uses the same page name as onResume so the analytics library can pair the start and the
        // end into time spent on this screen.
        MobclickAgent.onPageEnd("YearEndBonusCalculatorTime");
    }
}
