/*
 * Binds FileClassificationActivity's title, back icon, back row, confirm button and both recycler
 * views from a root view into the activity's fields. Taps on the icon, the row and the confirm
 * button go through debouncing listeners to onViewClick. unbind nulls the fields, removes those
 * three listeners and clears its own references, after which a second call throws.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class FileClassificationActivity_ViewBinding implements Unbinder {
  private FileClassificationActivity target;

  private View ivLeftView;

  private View submitTvView;

  private View returnLlView;

  /**
   * The single-argument form searches the window decor view, so the content view must already be
   * set.
   */
  public FileClassificationActivity_ViewBinding(FileClassificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FileClassificationActivity_ViewBinding(final FileClassificationActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The description strings only label the error thrown when a required id is absent or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClick'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTV' and method 'onViewClick'");
    target.submitTV = Utils.castView(view, R.id.submit_tv, "field 'submitTV'", TextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'returnLL' and method 'onViewClick'");
    target.returnLL = Utils.castView(view, R.id.ll_return, "field 'returnLL'", LinearLayout.class);
    // These stored views are what unbind later detaches listeners from, since the activity fields
    // are nulled first.
    returnLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.leftRecyclerView = Utils.findRequiredViewAsType(source, R.id.left_recycler_view, "field 'leftRecyclerView'", RecyclerView.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.right_recycler_view, "field 'rightRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FileClassificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind throw instead of touching fields that are
    // already nulled.
    this.target = null;

    target.tvTitle = null;
    target.ivLeft = null;
    target.submitTV = null;
    target.returnLL = null;
    target.leftRecyclerView = null;
    target.rightRecyclerView = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
    returnLlView.setOnClickListener(null);
    returnLlView = null;
  }
}
