/*
 * Wires the policy-classification screen's header views and its RecyclerView into fields of a
 * PolicyClassificationActivity, then clears them. The constructor looks up each view by id under a
 * source view. unbind() releases the references and works only once.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class PolicyClassificationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which the guard in unbind() uses to detect a repeated call.
   */
  private PolicyClassificationActivity target;

  /**
   * Searches the whole window decor view, so each id must exist in the activity's content.
   */
  public PolicyClassificationActivity_ViewBinding(PolicyClassificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class throws during this constructor, not later.
   */
  public PolicyClassificationActivity_ViewBinding(PolicyClassificationActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    // The field is mRecyclerView, but the view is looked up by the recyc id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyc, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies the target and clears the field before nulling views, so a second unbind() throws.
    PolicyClassificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.mRecyclerView = null;
  }
}
