/*
 * Resolves the order confirmation screen's views and assigns them to QuestionsOrderSureActivity's
 * fields. It covers the shared title bar, the price text, the pay-type list, the rule text and the
 * pay button. Construction binds everything at once. unbind releases the same fields and can run
 * only once per binding.
 */
package com.android.firmService.activitys.consultant_consultation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class QuestionsOrderSureActivity_ViewBinding implements Unbinder {
  private QuestionsOrderSureActivity target;

  @UiThread
  public QuestionsOrderSureActivity_ViewBinding(QuestionsOrderSureActivity target) {
    // Searching from the decor view requires the activity's content to be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionsOrderSureActivity_ViewBinding(QuestionsOrderSureActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // The separator is taken untyped, as its field is a plain View.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.tvRealPrices = Utils.findRequiredViewAsType(source, R.id.tvRealPrices, "field 'tvRealPrices'", TextView.class);
    // The field name differs from the id: the recycPayType view goes into recyclerPayType, and the
    // quoted label names the field, not the id.
    target.recyclerPayType = Utils.findRequiredViewAsType(source, R.id.recycPayType, "field 'recyclerPayType'", RecyclerView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
    target.tvSurePlay = Utils.findRequiredViewAsType(source, R.id.tvSurePlay, "field 'tvSurePlay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionsOrderSureActivity target = this.target;
    // A repeated unbind throws instead of nulling an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is dropped first, so the binding no longer keeps the activity
    // reachable.
    this.target = null;

    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.tvRealPrices = null;
    target.recyclerPayType = null;
    target.tvRule = null;
    target.tvSurePlay = null;
  }
}
