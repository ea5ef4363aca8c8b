package com.android.firmService.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.firmService.AppTest;
import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.CalculatorCenterActivity;
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.activitys.PersonIncomeCountActivity;
import com.android.firmService.activitys.SocialSecurityCountActivity;
import com.android.firmService.activitys.TaxRevenusActivity;
import com.android.firmService.activitys.TaxRevenusRultActivity;
import com.android.firmService.activitys.calculator.HouseCalculatorActivity;
import com.android.firmService.activitys.calculator.HouseMoneyDetailActivity;
import com.android.firmService.activitys.calculator.YearBonusCalculatorActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The four calculators, reached from the Mine tab; expected figures are worked out by hand from each screen's own rules. */
public class CalculatorTest extends AppTest {

    @Test
    public void mineTabOpensEachCalculator() {
        consent();
        MainActivity main = start(MainActivity.class, null);
        ((TabLayout) main.findViewById(R.id.tabl_navigation)).getTabAt(2).select();
        Robo.settle(200, 3000);
        main.findViewById(R.id.llTaxRevenue).performClick();
        CalculatorCenterActivity centre = Robo.follow(main);
        int[] rows = {R.id.llHousingLoan, R.id.llSocialSecurity, R.id.llPersonalIncomeTax, R.id.llAnnualBonus};
        Class<?>[] screens = {HouseCalculatorActivity.class, SocialSecurityCountActivity.class,
                PersonIncomeCountActivity.class, YearBonusCalculatorActivity.class};
        for (int i = 0; i < rows.length; i++) {
            centre.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Month 3, salary 30000, insurance 3000, deductions 2000: taxable 90000-15000-9000-6000 = 60000, 10% bracket. */
    @Test
    public void incomeTaxFromSalaryInsuranceAndDeductions() {
        PersonIncomeCountActivity a = start(PersonIncomeCountActivity.class, null);
        text(a, R.id.etMouthPrice, "30000");
        text(a, R.id.etSocialInsurance, "3000");
        text(a, R.id.etSpecialDeduction, "2000");
        a.findViewById(R.id.tvSelectMouth).performClick();
        pick(2);
        assertEquals("3|90000|9000|6000", get(a, R.id.tvSelectMouth) + "|" + get(a, R.id.etMouthTotal) + "|"
                + get(a, R.id.etSocialInsuranceTotal) + "|" + get(a, R.id.etSpecialDeductionTotal));
        a.findViewById(R.id.tvCount).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.llBottom).getVisibility());
        // 60000*10%-2520 = 3480 so far; months 1-2 taxable 40000 -> 4000-2520 = 1480 paid; 2000 this month
        assertEquals("60000|10|2520|3480.00|1480.00|2000.00|25000.00", get(a, R.id.tvTaxAmount) + "|" + get(a, R.id.tvTaxRate)
                + "|" + get(a, R.id.tvQuickDeduction) + "|" + get(a, R.id.tvTaxesTotal) + "|" + get(a, R.id.tvTaxPaid)
                + "|" + get(a, R.id.tvTaxRefund) + "|" + get(a, R.id.tvAfterTax));
    }

    /** An empty or zero salary is refused with the code's toast; in month 1 nothing is paid yet, so the month's tax is the whole total. */
    @Test
    public void incomeTaxRefusesEmptySalaryAndCountsMonthOne() {
        PersonIncomeCountActivity a = start(PersonIncomeCountActivity.class, null);
        a.findViewById(R.id.tvCount).performClick();
        assertEquals("请输入当月工资", toast());
        text(a, R.id.etMouthPrice, "0");
        a.findViewById(R.id.tvCount).performClick();
        assertEquals("当前工资需大于0", toast());
        assertEquals("", get(a, R.id.tvTaxAmount));

        a.findViewById(R.id.tvSelectMouth).performClick();
        pick(0);
        text(a, R.id.etMouthPrice, "10000");
        text(a, R.id.etSocialInsurance, "0");
        text(a, R.id.etSpecialDeduction, "0");
        a.findViewById(R.id.tvCount).performClick();
        assertEquals("5000|3|150.00|0|150.00|9850.00", get(a, R.id.tvTaxAmount) + "|" + get(a, R.id.tvTaxRate) + "|"
                + get(a, R.id.tvTaxesTotal) + "|" + get(a, R.id.tvTaxPaid) + "|" + get(a, R.id.tvTaxRefund) + "|" + get(a, R.id.tvAfterTax));
    }

    /** 12 (10k yuan) over 1 year at 6%: equal principal 10000 + 600 interest falling by 50; equal instalments 10327.97. */
    @Test
    public void commercialLoanBothMethodsAndSchedule() {
        HouseCalculatorActivity a = start(HouseCalculatorActivity.class, null);
        a.findViewById(R.id.dkqx_tv).performClick();
        pick(0);
        text(a, R.id.dkje_et, "12");
        text(a, R.id.dklv_et, "6");
        assertEquals("10600.00|50.00|0.39|12.39", get(a, R.id.yg_tv) + "|" + get(a, R.id.mydj_tv) + "|" + get(a, R.id.zlx_tv) + "|" + get(a, R.id.hkze_tv));
        a.findViewById(R.id.hkmx_tv).performClick();
        HouseMoneyDetailActivity detail = Robo.follow(a);
        assertEquals("12|12.39|0.39|12.00", get(detail, R.id.qs_tv) + "|" + get(detail, R.id.zhk_tv) + "|" + get(detail, R.id.zlx_tv) + "|" + get(detail, R.id.zdk_tv));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bj_tv).getVisibility());
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        assertEquals(month + "月/1期|10000.00|600.00|10600.00|110000.00", row(detail, 0, R.id.qs_tv, R.id.bj_tv, R.id.lx_tv, R.id.yg_tv, R.id.sybj_tv));
        assertEquals("10000.00|50.00|10050.00|0", row(detail, 11, R.id.bj_tv, R.id.lx_tv, R.id.yg_tv, R.id.sybj_tv));
        assertEquals(12, ((RecyclerView) detail.findViewById(R.id.rv_news)).getAdapter().getItemCount());

        a.findViewById(R.id.debx_rb).performClick();
        assertEquals("10327.97|0.39|12.39", get(a, R.id.yg_tv) + "|" + get(a, R.id.zlx_tv) + "|" + get(a, R.id.hkze_tv));
        a.findViewById(R.id.hkmx_tv).performClick();
        detail = Robo.follow(a);
        assertEquals("10327.97|9727.97|110272.02", row(detail, 0, R.id.yg_tv, R.id.bj_tv, R.id.sybj_tv));

        // area and price, then combined, then commercial again: the amount rows shown are the ones counted
        a.findViewById(R.id.jsfs_tv).performClick();
        pick(1);
        a.findViewById(R.id.dklx_tv).performClick();
        pick(2);
        a.findViewById(R.id.dklx_tv).performClick();
        pick(0);
        text(a, R.id.dklv_et, "6");
        assertEquals("按贷款金额计算|10327.97", get(a, R.id.jsfs_tv) + "|" + get(a, R.id.yg_tv));

        // without an amount the results go back to zero and no schedule opens
        text(a, R.id.dkje_et, "");
        assertEquals("0.00", get(a, R.id.yg_tv));
        a.findViewById(R.id.hkmx_tv).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** Provident fund 30 at 3.25% alone, then combined with a commercial 20 at 4.9%, 20 years: the schedule shows both parts. */
    @Test
    public void providentFundAndCombinedLoans() {
        HouseCalculatorActivity a = start(HouseCalculatorActivity.class, null);
        a.findViewById(R.id.dklx_tv).performClick();
        pick(1);
        assertEquals("3.25", get(a, R.id.dklv_et));
        text(a, R.id.dkje_et, "30");
        assertEquals("2062.50|3.38|9.79", get(a, R.id.yg_tv) + "|" + get(a, R.id.mydj_tv) + "|" + get(a, R.id.zlx_tv));

        a.findViewById(R.id.dklx_tv).performClick();
        pick(2);
        text(a, R.id.dkje_et, "20");
        text(a, R.id.sdlv_et, "4.9");
        text(a, R.id.gjjdkje_et, "30");
        text(a, R.id.gjjdklv_et, "3.25");
        assertEquals("3712.50|6.78|19.63|69.63", get(a, R.id.yg_tv) + "|" + get(a, R.id.mydj_tv) + "|" + get(a, R.id.zlx_tv) + "|" + get(a, R.id.hkze_tv));
        a.findViewById(R.id.hkmx_tv).performClick();
        HouseMoneyDetailActivity detail = Robo.follow(a);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.gjjhk_tv).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.bj_tv).getVisibility());
        assertEquals("2062.50|1650.00|3712.50", row(detail, 0, R.id.gjjhk_tv, R.id.sdhk_tv, R.id.hkzj_tv));

        a.findViewById(R.id.debx_rb).performClick();
        assertEquals("3010.47|22.25|72.25", get(a, R.id.yg_tv) + "|" + get(a, R.id.zlx_tv) + "|" + get(a, R.id.hkze_tv));
        a.findViewById(R.id.hkmx_tv).performClick();
        detail = Robo.follow(a);
        // the column headers follow the combined rows for equal instalments too
        assertEquals(View.VISIBLE, detail.findViewById(R.id.gjjhk_tv).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.bj_tv).getVisibility());
        assertEquals("1701.58|1308.88|3010.47", row(detail, 0, R.id.gjjhk_tv, R.id.sdhk_tv, R.id.hkzj_tv));
    }

    /** Combined loan with the fund amount still at "0" (as when typing 0.5): only the commercial 20 at 4.9% counts, and the schedule opens. */
    @Test
    public void combinedLoanWithZeroFundPart() {
        HouseCalculatorActivity a = start(HouseCalculatorActivity.class, null);
        a.findViewById(R.id.dklx_tv).performClick();
        pick(2);
        text(a, R.id.dkje_et, "20");
        text(a, R.id.sdlv_et, "4.9");
        text(a, R.id.gjjdklv_et, "3.25");
        text(a, R.id.gjjdkje_et, "0");
        assertEquals("1650.00|9.84|29.84", get(a, R.id.yg_tv) + "|" + get(a, R.id.zlx_tv) + "|" + get(a, R.id.hkze_tv));
        a.findViewById(R.id.hkmx_tv).performClick();
        HouseMoneyDetailActivity detail = Robo.follow(a);
        assertEquals("0.00|1650.00|1650.00", row(detail, 0, R.id.gjjhk_tv, R.id.sdhk_tv, R.id.hkzj_tv));

        // equal instalments, the fund part at 0 and then the commercial part at 0 with the fund 30
        a.findViewById(R.id.debx_rb).performClick();
        a.findViewById(R.id.hkmx_tv).performClick();
        detail = Robo.follow(a);
        assertEquals("0.00|1308.88|1308.88", row(detail, 0, R.id.gjjhk_tv, R.id.sdhk_tv, R.id.hkzj_tv));
        text(a, R.id.gjjdkje_et, "30");
        text(a, R.id.dkje_et, "0");
        a.findViewById(R.id.hkmx_tv).performClick();
        detail = Robo.follow(a);
        assertEquals("1701.58|0.00|1701.58", row(detail, 0, R.id.gjjhk_tv, R.id.sdhk_tv, R.id.hkzj_tv));
    }

    /** The tax regulations page (税收法规, opened from the policy home) and its 税种说明 page: a failed request is told; a failed load-more asks for the same page again. */
    @Test
    public void taxRegulationsTellAFailedRequest() {
        networkDown();
        start(TaxRevenusActivity.class, null);
        Robo.waitUntil(() -> toast().startsWith("Failed to connect"));
        ShadowToast.reset();
        start(TaxRevenusRultActivity.class, null);
        Robo.waitUntil(() -> toast().startsWith("Failed to connect"));

        pointAppAtServer();
        List<Map<String, Object>> added = new ArrayList<>();
        for (long id = 9101; id <= 9125; id++) {
            Map<String, Object> tax = new HashMap<>(SERVER.snapshot("policyTaxes").get(0));
            tax.put("taxId", id);
            added.add(tax);
        }
        SERVER.list("policyTaxes").addAll(added);
        try {
            TaxRevenusActivity a = start(TaxRevenusActivity.class, null);
            ViewPager pager = a.findViewById(R.id.view_pager);
            Robo.waitUntil(() -> pager.getAdapter() != null);
            View tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
            RecyclerView rows = tab.findViewById(R.id.rv_news);
            Robo.waitUntil(() -> rows.getAdapter().getItemCount() == 20);
            ShadowToast.reset();
            networkDown();
            pullUp(tab.findViewById(R.id.rf_layout));
            Robo.waitUntil(() -> toast().startsWith("Failed to connect"));
            pointAppAtServer();
            pullUp(tab.findViewById(R.id.rf_layout));
            Robo.waitUntil(() -> rows.getAdapter().getItemCount() == 27);
        } finally {
            SERVER.list("policyTaxes").removeAll(added);
        }
    }

    /** Pulls up at the bottom of a list that shows all its rows: load more. */
    private static void pullUp(ViewGroup refresh) {
        refresh.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 1080, 100000);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 500, action == MotionEvent.ACTION_DOWN ? 900 : 100, 0));
    }

    /** Salary 10000 inside the bases' range: 8%+16% pension, 0.5% unemployment, 0.4% injury, 2%+3 / 9.8% medical, 12% fund. */
    @Test
    public void socialSecurityFromSalary() {
        SocialSecurityCountActivity a = start(SocialSecurityCountActivity.class, null);
        text(a, R.id.etMouthPrice, "10000");
        a.findViewById(R.id.tvCount).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.llBottom).getVisibility());
        assertEquals("800.00(8%)|1600.00(16%)|50.00(0.5%)|40.00(0.40%)|203.00(2% + 3)|980.00(9.8%)|1200.00(12%)",
                get(a, R.id.tvPersonPayment) + "|" + get(a, R.id.tvComPersonPayment) + "|" + get(a, R.id.tvPersonUyPayment) + "|"
                        + get(a, R.id.tvComBcPayment) + "|" + get(a, R.id.tvPersonMcPayment) + "|" + get(a, R.id.tvComMcPayment) + "|"
                        + get(a, R.id.tvPersionAfPayment));
        assertEquals("2253.00|3870.00", get(a, R.id.tvPersionTotal) + "|" + get(a, R.id.tvComTotal));
    }

    /** A low salary raises the insurance bases to 5869 (fund base stays 3000); a base typed below the range is refused; the fund rate picker applies. */
    @Test
    public void socialSecurityBasesRangeAndFundRate() {
        SocialSecurityCountActivity a = start(SocialSecurityCountActivity.class, null);
        a.findViewById(R.id.tvCount).performClick();
        assertEquals("请输入当月工资", toast());
        text(a, R.id.etMouthPrice, "3000");
        assertEquals("5869|5869|3000", get(a, R.id.etPension) + "|" + get(a, R.id.etMedicalCare) + "|" + get(a, R.id.etAccumulationFund));
        text(a, R.id.etPension, "5000");
        a.findViewById(R.id.tvCount).performClick();
        assertEquals("请输入合法的养老保险基数", toast());
        assertEquals("", get(a, R.id.tvPersonPayment));

        text(a, R.id.etPension, "5869");
        a.findViewById(R.id.llTaxsSelect).performClick();
        pick(7);
        a.findViewById(R.id.tvCount).performClick();
        assertEquals("469.52(8%)|150.00(5%)", get(a, R.id.tvPersonPayment) + "|" + get(a, R.id.tvPersionAfPayment));
    }

    /** Pre-tax 100000: 10% less 2520 = 7480 tax; after-tax 92520 gives back 100000; 36000 stays in the 3% bracket; zero shows nothing. */
    @Test
    public void yearBonusTaxBothWays() {
        YearBonusCalculatorActivity a = start(YearBonusCalculatorActivity.class, null);
        text(a, R.id.money_et, "0");
        click(a, R.id.right_ll);
        assertEquals(View.GONE, a.findViewById(R.id.result1_ll).getVisibility());

        click(a, R.id.sqsr_ll);
        text(a, R.id.money_et, "100000");
        click(a, R.id.right_ll);
        assertEquals("¥100000.00|¥7480.00|¥92520.00|10.0%|2520.0", bonus(a));
        text(a, R.id.money_et, "36000");
        click(a, R.id.right_ll);
        assertEquals("¥36000.00|¥1080.00|¥34920.00|3.0%|0.0", bonus(a));

        click(a, R.id.shsr_ll);
        text(a, R.id.money_et, "92520");
        click(a, R.id.right_ll);
        assertEquals("¥100000.00|¥7480.00|¥92520.00|10.0%|2520.0", bonus(a));
    }

    private static String bonus(Activity a) {
        return get(a, R.id.nzjje_tv) + "|" + get(a, R.id.gs_tv) + "|" + get(a, R.id.shss_tv) + "|" + get(a, R.id.sl_tv) + "|" + get(a, R.id.sskcs_tv);
    }

    /** A ButterKnife click, the debounce released as the looper would between two taps. */
    private static void click(Activity a, int id) {
        Robo.resetClickDebounce();
        a.findViewById(id).performClick();
    }

    private static void text(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
        Robo.settle(50, 1000);
    }

    private static String get(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Chooses an entry of the option picker just shown and confirms it. */
    private static void pick(int index) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(index);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Robo.settle(50, 1000);
    }

    /** The texts of the given views in one schedule row, bound by the screen's own adapter. */
    @SuppressWarnings("unchecked")
    private static String row(Activity detail, int position, int... ids) {
        RecyclerView rv = detail.findViewById(R.id.rv_news);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rv.getAdapter();
        RecyclerView.ViewHolder h = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(h, position);
        StringBuilder b = new StringBuilder();
        for (int id : ids) b.append(b.length() > 0 ? "|" : "").append(((TextView) h.itemView.findViewById(id)).getText());
        return b.toString();
    }
}
