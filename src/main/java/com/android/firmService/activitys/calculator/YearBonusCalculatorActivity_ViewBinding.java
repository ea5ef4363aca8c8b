/*
 * Binds a YearBonusCalculatorActivity to its views. The constructor finds each required id under
 * the source view, casts it to the field's widget type and assigns it to the activity. It routes
 * clicks on four views (return, after-tax, pre-tax and calculate) to the activity's single
 * onViewClick, which branches on the view id. unbind clears all those fields and listeners, and it
 * throws if called again.
 */
package com.android.firmService.activitys.calculator;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class YearBonusCalculatorActivity_ViewBinding implements Unbinder {
  private YearBonusCalculatorActivity target;

  /**
   * These four references outlive the cleared activity fields, so unbind can still remove each
   * click listener.
   */
  private View llReturnView;

  private View shsrLLView;

  private View sqsrLLView;

  private View rightLLView;

  public YearBonusCalculatorActivity_ViewBinding(YearBonusCalculatorActivity target) {
    // Searches from the decor view, so it must run after the layout is set; ButterKnife.bind(this)
    // in initView leads here.
    this(target, target.getWindow().getDecorView());
  }

  public YearBonusCalculatorActivity_ViewBinding(final YearBonusCalculatorActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // A failed lookup throws with this description in its message. The same view object backs both
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'll_return' and method 'onViewClick'");
    target.ll_return = Utils.castView(view, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    llReturnView = view;
    // All four listeners forward to the same method, and debouncing suppresses taps that come in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.moneyET = Utils.findRequiredViewAsType(source, R.id.money_et, "field 'moneyET'", EditText.class);
    target.nzjjeTV = Utils.findRequiredViewAsType(source, R.id.nzjje_tv, "field 'nzjjeTV'", TextView.class);
    target.shssTV = Utils.findRequiredViewAsType(source, R.id.shss_tv, "field 'shssTV'", TextView.class);
    target.gsTV = Utils.findRequiredViewAsType(source, R.id.gs_tv, "field 'gsTV'", TextView.class);
    target.sskcsTV = Utils.findRequiredViewAsType(source, R.id.sskcs_tv, "field 'sskcsTV'", TextView.class);
    target.slTV = Utils.findRequiredViewAsType(source, R.id.sl_tv, "field 'slTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shsr_ll, "field 'shsrLL' and method 'onViewClick'");
    target.shsrLL = Utils.castView(view, R.id.shsr_ll, "field 'shsrLL'", LinearLayout.class);
    shsrLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sqsr_ll, "field 'sqsrLL' and method 'onViewClick'");
    target.sqsrLL = Utils.castView(view, R.id.sqsr_ll, "field 'sqsrLL'", LinearLayout.class);
    sqsrLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_ll, "field 'rightLL' and method 'onViewClick'");
    target.rightLL = Utils.castView(view, R.id.right_ll, "field 'rightLL'", LinearLayout.class);
    rightLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.sqIV = Utils.findRequiredViewAsType(source, R.id.sq_iv, "field 'sqIV'", ImageView.class);
    target.shIV = Utils.findRequiredViewAsType(source, R.id.sh_iv, "field 'shIV'", ImageView.class);
    target.result1LL = Utils.findRequiredViewAsType(source, R.id.result1_ll, "field 'result1LL'", LinearLayout.class);
    target.bottomTV = Utils.findRequiredViewAsType(source, R.id.bottom_tv, "field 'bottomTV'", TextView.class);
  }

  @Override
  public void unbind() {
    YearBonusCalculatorActivity target = this.target;
    // target doubles as the bound flag, where null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll_return = null;
    target.moneyET = null;
    target.nzjjeTV = null;
    target.shssTV = null;
    target.gsTV = null;
    target.sskcsTV = null;
    target.slTV = null;
    target.shsrLL = null;
    target.sqsrLL = null;
    target.rightLL = null;
    target.sqIV = null;
    target.shIV = null;
    target.result1LL = null;
    target.bottomTV = null;

    // Uses the saved view references to remove each listener after the fields are nulled, so no
    // anonymous listener keeps holding the activity.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    shsrLLView.setOnClickListener(null);
    shsrLLView = null;
    sqsrLLView.setOnClickListener(null);
    sqsrLLView = null;
    rightLLView.setOnClickListener(null);
    rightLLView = null;
  }
}
