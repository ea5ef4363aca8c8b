/*
 * Connects ShareAppActivity to its layout. The constructor finds the two views by id, stores them
 * in the activity's fields and gives each a debouncing listener that forwards to onViewClick;
 * unbind undoes both steps. The one-argument constructor searches the window's decor view, so the
 * layout must already be in the window.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class ShareAppActivity_ViewBinding implements Unbinder {
  private ShareAppActivity target;

  private View shareAppIVClickView;

  private View fhRLClickView;

  @UiThread
  public ShareAppActivity_ViewBinding(ShareAppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareAppActivity_ViewBinding(final ShareAppActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the quoted text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.share_app_iv, "field 'shareAppIV' and method 'onViewClick'");
    target.shareAppIV = Utils.castView(view, R.id.share_app_iv, "field 'shareAppIV'", ImageView.class);
    // The view is kept here because unbind nulls the activity field before removing the listener
    // from it.
    shareAppIVClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fh_rl, "field 'fhRL' and method 'onViewClick'");
    target.fhRL = Utils.castView(view, R.id.fh_rl, "field 'fhRL'", RelativeLayout.class);
    fhRLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareAppActivity target = this.target;
    // A second unbind throws instead of failing on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareAppIV = null;
    target.fhRL = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity through the
    // captured final target.
    shareAppIVClickView.setOnClickListener(null);
    shareAppIVClickView = null;
    fhRLClickView.setOnClickListener(null);
    fhRLClickView = null;
  }
}
