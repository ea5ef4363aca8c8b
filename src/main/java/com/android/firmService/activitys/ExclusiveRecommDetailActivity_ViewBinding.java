/*
 * Fills ExclusiveRecommDetailActivity's view fields by looking up each id in a root view, and
 * clears them again in unbind. The one-argument constructor uses the activity window's decor view
 * as that root.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class ExclusiveRecommDetailActivity_ViewBinding implements Unbinder {
  private ExclusiveRecommDetailActivity target;

  public ExclusiveRecommDetailActivity_ViewBinding(ExclusiveRecommDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExclusiveRecommDetailActivity_ViewBinding(ExclusiveRecommDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted field name goes into that message.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is a plain View, so it is looked up with no class check.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.ivContent, "field 'ivContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExclusiveRecommDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of running twice.
    this.target = null;

    target.ivLeft = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.ivContent = null;
  }
}
