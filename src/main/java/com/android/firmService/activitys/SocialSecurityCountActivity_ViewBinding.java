/*
 * Finds each view of the social security calculation screen inside a root view and stores it in a
 * field of the given activity, then sets those fields back to null on unbind. The constructor does
 * every lookup straight away through ButterKnife's Utils, so the activity's layout must already be
 * in place when it runs. The stored target is the only state shared between construction and
 * unbind. It also records whether unbind has run, so each instance can be unbound only once.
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

public class SocialSecurityCountActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled. It is set in the constructor and becomes null on
   * the first unbind, which is what makes a second unbind throw.
   */
  private SocialSecurityCountActivity target;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's window can be
   * found. The content view must already be set, or the required lookups below fail.
   */
  public SocialSecurityCountActivity_ViewBinding(SocialSecurityCountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches the source view for each resource id and assigns the result to the matching field. A
   * required lookup does not return null: if an id is missing, ButterKnife throws and the
   * description string names the field, so the constructor either fills every field or fails.
   */
  public SocialSecurityCountActivity_ViewBinding(SocialSecurityCountActivity target,
      View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // Looked up without a type check, so any View subclass under this id is accepted. Every other
    // field is cast to the class given in its call.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    // This is the one input bound as EditText. The other fields named et* below are bound as
    // TextView, and an EditText in the layout still passes those casts because EditText extends
    // TextView.
    target.etMouthPrice = Utils.findRequiredViewAsType(source, R.id.etMouthPrice, "field 'etMouthPrice'", EditText.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.etPension = Utils.findRequiredViewAsType(source, R.id.etPension, "field 'etPension'", TextView.class);
    target.tvPersonDesribe = Utils.findRequiredViewAsType(source, R.id.tvPersonDesribe, "field 'tvPersonDesribe'", TextView.class);
    target.etUnemployment = Utils.findRequiredViewAsType(source, R.id.etUnemployment, "field 'etUnemployment'", TextView.class);
    target.tvUnemployment = Utils.findRequiredViewAsType(source, R.id.tvUnemployment, "field 'tvUnemployment'", TextView.class);
    target.etBusinessCircles = Utils.findRequiredViewAsType(source, R.id.etBusinessCircles, "field 'etBusinessCircles'", TextView.class);
    target.tvBusinessCircles = Utils.findRequiredViewAsType(source, R.id.tvBusinessCircles, "field 'tvBusinessCircles'", TextView.class);
    target.etMedicalCare = Utils.findRequiredViewAsType(source, R.id.etMedicalCare, "field 'etMedicalCare'", TextView.class);
    target.tvMedicalCare = Utils.findRequiredViewAsType(source, R.id.tvMedicalCare, "field 'tvMedicalCare'", TextView.class);
    target.etAccumulationFund = Utils.findRequiredViewAsType(source, R.id.etAccumulationFund, "field 'etAccumulationFund'", TextView.class);
    target.tvAccumulationFund = Utils.findRequiredViewAsType(source, R.id.tvAccumulationFund, "field 'tvAccumulationFund'", TextView.class);
    target.tvAccumulationTaxs = Utils.findRequiredViewAsType(source, R.id.tvAccumulationTaxs, "field 'tvAccumulationTaxs'", TextView.class);
    target.llTaxsSelect = Utils.findRequiredViewAsType(source, R.id.llTaxsSelect, "field 'llTaxsSelect'", LinearLayout.class);
    target.tvReSet = Utils.findRequiredViewAsType(source, R.id.tvReSet, "field 'tvReSet'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.llCenter = Utils.findRequiredViewAsType(source, R.id.llCenter, "field 'llCenter'", LinearLayout.class);
    target.tvPersonPayment = Utils.findRequiredViewAsType(source, R.id.tvPersonPayment, "field 'tvPersonPayment'", TextView.class);
    target.tvComPersonPayment = Utils.findRequiredViewAsType(source, R.id.tvComPersonPayment, "field 'tvComPersonPayment'", TextView.class);
    target.tvPersonUyPayment = Utils.findRequiredViewAsType(source, R.id.tvPersonUyPayment, "field 'tvPersonUyPayment'", TextView.class);
    target.tvComUyPayment = Utils.findRequiredViewAsType(source, R.id.tvComUyPayment, "field 'tvComUyPayment'", TextView.class);
    target.tvPersonBcPayment = Utils.findRequiredViewAsType(source, R.id.tvPersonBcPayment, "field 'tvPersonBcPayment'", TextView.class);
    target.tvComBcPayment = Utils.findRequiredViewAsType(source, R.id.tvComBcPayment, "field 'tvComBcPayment'", TextView.class);
    target.tvPersonMcPayment = Utils.findRequiredViewAsType(source, R.id.tvPersonMcPayment, "field 'tvPersonMcPayment'", TextView.class);
    target.tvComMcPayment = Utils.findRequiredViewAsType(source, R.id.tvComMcPayment, "field 'tvComMcPayment'", TextView.class);
    target.tvPersionAfPayment = Utils.findRequiredViewAsType(source, R.id.tvPersionAfPayment, "field 'tvPersionAfPayment'", TextView.class);
    target.tvComAfPayment = Utils.findRequiredViewAsType(source, R.id.tvComAfPayment, "field 'tvComAfPayment'", TextView.class);
    target.tvPersionTotal = Utils.findRequiredViewAsType(source, R.id.tvPersionTotal, "field 'tvPersionTotal'", TextView.class);
    target.tvComTotal = Utils.findRequiredViewAsType(source, R.id.tvComTotal, "field 'tvComTotal'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the views can still be cleared
    // through the local after the instance is marked unbound.
    SocialSecurityCountActivity target = this.target;
    // A second unbind on the same instance ends here with an exception, because the first call
    // left the field null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored activity before touching its fields, so the binding stops referencing the
    // activity even if a later assignment were to fail.
    this.target = null;

    // Each view reference the constructor assigned is set to null here, so the activity no longer
    // holds its views. Any activity code that reads these fields after unbind gets null.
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
    target.etPension = null;
    target.tvPersonDesribe = null;
    target.etUnemployment = null;
    target.tvUnemployment = null;
    target.etBusinessCircles = null;
    target.tvBusinessCircles = null;
    target.etMedicalCare = null;
    target.tvMedicalCare = null;
    target.etAccumulationFund = null;
    target.tvAccumulationFund = null;
    target.tvAccumulationTaxs = null;
    target.llTaxsSelect = null;
    target.tvReSet = null;
    target.tvCount = null;
    target.llCenter = null;
    target.tvPersonPayment = null;
    target.tvComPersonPayment = null;
    target.tvPersonUyPayment = null;
    target.tvComUyPayment = null;
    target.tvPersonBcPayment = null;
    target.tvComBcPayment = null;
    target.tvPersonMcPayment = null;
    target.tvComMcPayment = null;
    target.tvPersionAfPayment = null;
    target.tvComAfPayment = null;
    target.tvPersionTotal = null;
    target.tvComTotal = null;
    // This is the last of the fields set in the constructor. A field added there needs a matching
    // null assignment in this list, or unbind leaves that view referenced.
    target.llBottom = null;
  }
}
