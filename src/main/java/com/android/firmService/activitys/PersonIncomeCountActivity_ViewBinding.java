/*
 * Wires the income-count screen's views into the fields of a PersonIncomeCountActivity and clears
 * them again. The constructor looks up each view by its id under a source view and assigns it to
 * the matching field, with header views first, then the input fields, then the result text views.
 * unbind() releases all of those references and can succeed only once per binding, so it must
 * follow construction and must not be called twice.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class PersonIncomeCountActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound until unbind() runs. After that it is null, and null here means
   * the bindings have already been released.
   */
  private PersonIncomeCountActivity target;

  /**
   * Uses the window's decor view as the search root, so every id has to exist somewhere in the
   * activity's current content.
   */
  public PersonIncomeCountActivity_ViewBinding(PersonIncomeCountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Butterknife required lookup throws if its id is missing or the view has a different
   * class. A layout that drops or retypes one of these views therefore fails here, at bind time,
   * instead of on first use.
   */
  public PersonIncomeCountActivity_ViewBinding(PersonIncomeCountActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is only stored as a plain View, so its id can belong to any view class without a cast
    // failure.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.etMouthPrice = Utils.findRequiredViewAsType(source, R.id.etMouthPrice, "field 'etMouthPrice'", EditText.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.etMouthTotal = Utils.findRequiredViewAsType(source, R.id.etMouthTotal, "field 'etMouthTotal'", EditText.class);
    target.tvSelectMouth = Utils.findRequiredViewAsType(source, R.id.tvSelectMouth, "field 'tvSelectMouth'", TextView.class);
    target.etSocialInsurance = Utils.findRequiredViewAsType(source, R.id.etSocialInsurance, "field 'etSocialInsurance'", EditText.class);
    target.etSocialInsuranceTotal = Utils.findRequiredViewAsType(source, R.id.etSocialInsuranceTotal, "field 'etSocialInsuranceTotal'", EditText.class);
    target.etSpecialDeduction = Utils.findRequiredViewAsType(source, R.id.etSpecialDeduction, "field 'etSpecialDeduction'", EditText.class);
    target.etSpecialDeductionTotal = Utils.findRequiredViewAsType(source, R.id.etSpecialDeductionTotal, "field 'etSpecialDeductionTotal'", EditText.class);
    target.tvReSet = Utils.findRequiredViewAsType(source, R.id.tvReSet, "field 'tvReSet'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.llCenter = Utils.findRequiredViewAsType(source, R.id.llCenter, "field 'llCenter'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.tvTaxAmount = Utils.findRequiredViewAsType(source, R.id.tvTaxAmount, "field 'tvTaxAmount'", TextView.class);
    target.tvTaxRate = Utils.findRequiredViewAsType(source, R.id.tvTaxRate, "field 'tvTaxRate'", TextView.class);
    target.tvQuickDeduction = Utils.findRequiredViewAsType(source, R.id.tvQuickDeduction, "field 'tvQuickDeduction'", TextView.class);
    target.tvTaxesTotal = Utils.findRequiredViewAsType(source, R.id.tvTaxesTotal, "field 'tvTaxesTotal'", TextView.class);
    target.tvTaxPaid = Utils.findRequiredViewAsType(source, R.id.tvTaxPaid, "field 'tvTaxPaid'", TextView.class);
    target.tvTaxRefund = Utils.findRequiredViewAsType(source, R.id.tvTaxRefund, "field 'tvTaxRefund'", TextView.class);
    target.tvAfterTax = Utils.findRequiredViewAsType(source, R.id.tvAfterTax, "field 'tvAfterTax'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local and nulls the field before clearing views, so a second
    // unbind() reaches the guard and throws.
    PersonIncomeCountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from holding detached views after unbind(). Any
    // activity code that runs after unbind() has to expect these fields to be null.
    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.etMouthPrice = null;
    target.llTitle = null;
    target.etMouthTotal = null;
    target.tvSelectMouth = null;
    target.etSocialInsurance = null;
    target.etSocialInsuranceTotal = null;
    target.etSpecialDeduction = null;
    target.etSpecialDeductionTotal = null;
    target.tvReSet = null;
    target.tvCount = null;
    target.llCenter = null;
    target.llBottom = null;
    target.tvTaxAmount = null;
    target.tvTaxRate = null;
    target.tvQuickDeduction = null;
    target.tvTaxesTotal = null;
    target.tvTaxPaid = null;
    target.tvTaxRefund = null;
    target.tvAfterTax = null;
  }
}
