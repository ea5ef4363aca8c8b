/*
 * Links each annotated field of InvoiceSubmitActivity to its view from the inflated layout, and
 * later clears those links. The constructors look up every view by resource ID under a root view
 * and assign it, cast to the field's type. unbind nulls the same fields and can succeed only once.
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

public class InvoiceSubmitActivity_ViewBinding implements Unbinder {
  private InvoiceSubmitActivity target;

  public InvoiceSubmitActivity_ViewBinding(InvoiceSubmitActivity target) {
    // With no explicit root, the window's decor view is searched, so every ID must exist somewhere
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceSubmitActivity_ViewBinding(InvoiceSubmitActivity target, View source) {
    this.target = target;

    // Throws if the ID is not found or the view is not the requested class; the quoted field name
    // is used in that exception message.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is declared as a plain View, so no type check or cast is needed.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.ivOrdinary = Utils.findRequiredViewAsType(source, R.id.ivOrdinary, "field 'ivOrdinary'", ImageView.class);
    target.llOrdinary = Utils.findRequiredViewAsType(source, R.id.llOrdinary, "field 'llOrdinary'", LinearLayout.class);
    target.ivAddedTax = Utils.findRequiredViewAsType(source, R.id.ivAddedTax, "field 'ivAddedTax'", ImageView.class);
    target.llAddedTax = Utils.findRequiredViewAsType(source, R.id.llAddedTax, "field 'llAddedTax'", LinearLayout.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.etCompanyName, "field 'etCompanyName'", EditText.class);
    target.etComTax = Utils.findRequiredViewAsType(source, R.id.etComTax, "field 'etComTax'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    // The field name and the resource ID differ here: llEmail is bound to rlEmail and must be a
    // RelativeLayout.
    target.llEmail = Utils.findRequiredViewAsType(source, R.id.rlEmail, "field 'llEmail'", RelativeLayout.class);
    target.tvPrices = Utils.findRequiredViewAsType(source, R.id.tvPrices, "field 'tvPrices'", TextView.class);
    target.etRemarksContent = Utils.findRequiredViewAsType(source, R.id.etRemarksContent, "field 'etRemarksContent'", EditText.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'tvNext'", TextView.class);
    target.llCoTax = Utils.findRequiredViewAsType(source, R.id.llCoTax, "field 'llCoTax'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceSubmitActivity target = this.target;
    // A second unbind call fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view tree be released even while this binding object
    // is still reachable.
    target.ivLeft = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.ivOrdinary = null;
    target.llOrdinary = null;
    target.ivAddedTax = null;
    target.llAddedTax = null;
    target.etCompanyName = null;
    target.etComTax = null;
    target.etEmail = null;
    target.llEmail = null;
    target.tvPrices = null;
    target.etRemarksContent = null;
    target.tvNext = null;
    target.llCoTax = null;
  }
}
