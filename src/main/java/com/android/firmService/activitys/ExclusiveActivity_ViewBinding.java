/*
 * Connects ExclusiveActivity to its layout: the constructor finds the recycler view and two text
 * views under a root view, stores them in the activity's fields and routes taps on both text views
 * to the activity's single click(View) handler. unbind reverses this by nulling the fields and
 * detaching the listeners, and it may run only once.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class ExclusiveActivity_ViewBinding implements Unbinder {
  private ExclusiveActivity target;

  private View tvHangyeokView;

  private View tvCancleView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public ExclusiveActivity_ViewBinding(ExclusiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExclusiveActivity_ViewBinding(final ExclusiveActivity target, View source) {
    this.target = target;

    target.rv_exclusive = Utils.findRequiredViewAsType(source, R.id.rv_exclusive, "field 'rv_exclusive'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_hangyeok, "field 'tv_hangyeok' and method 'click'");
    target.tv_hangyeok = Utils.castView(view, R.id.tv_hangyeok, "field 'tv_hangyeok'", TextView.class);
    tvHangyeokView = view;
    // The debouncing listener filters rapid repeat taps before forwarding. Both text views share
    // click, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancle, "field 'tvCancle' and method 'click'");
    target.tvCancle = Utils.castView(view, R.id.tvCancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExclusiveActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_exclusive = null;
    target.tv_hangyeok = null;
    target.tvCancle = null;

    tvHangyeokView.setOnClickListener(null);
    tvHangyeokView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
  }
}
