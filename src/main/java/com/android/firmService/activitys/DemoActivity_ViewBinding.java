/*
 * Assigns the ivGif field of DemoActivity from its layout and clears it on unbind. The
 * one-argument constructor searches the window's decor view. The lookup fails if the required view
 * is missing or has another type, and a second unbind throws.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class DemoActivity_ViewBinding implements Unbinder {
  private DemoActivity target;

  public DemoActivity_ViewBinding(DemoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DemoActivity_ViewBinding(DemoActivity target, View source) {
    this.target = target;

    target.ivGif = Utils.findRequiredViewAsType(source, R.id.ivGif, "field 'ivGif'", ImageView.class);
  }

  @Override
  public void unbind() {
    DemoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGif = null;
  }
}
