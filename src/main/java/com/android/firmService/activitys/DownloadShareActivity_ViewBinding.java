/*
 * Connects DownloadShareActivity's annotated fields and click handler to its views. The
 * constructor looks up each required view by id under the given root and assigns it to the
 * target's field. It also attaches listeners to the back, share and delete views that forward to
 * onViewClick. unbind reverses this by clearing the fields and listeners, and it may run only
 * once.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class DownloadShareActivity_ViewBinding implements Unbinder {
  private DownloadShareActivity target;

  private View leftRLView;

  private View shareTVView;

  private View deleteTVView;

  public DownloadShareActivity_ViewBinding(DownloadShareActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public DownloadShareActivity_ViewBinding(final DownloadShareActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_rl, "field 'leftRL' and method 'onViewClick'");
    target.leftRL = Utils.castView(view, R.id.left_rl, "field 'leftRL'", RelativeLayout.class);
    leftRLView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // quick double tap runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rv_news'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.share_tv, "field 'shareTV' and method 'onViewClick'");
    target.shareTV = Utils.castView(view, R.id.share_tv, "field 'shareTV'", TextView.class);
    shareTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_tv, "field 'deleteTV' and method 'onViewClick'");
    target.deleteTV = Utils.castView(view, R.id.delete_tv, "field 'deleteTV'", TextView.class);
    deleteTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.dataNullIV = Utils.findRequiredViewAsType(source, R.id.data_null_iv, "field 'dataNullIV'", ImageView.class);
    target.bottomRL = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRL'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DownloadShareActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.leftRL = null;
    target.rv_news = null;
    target.shareTV = null;
    target.deleteTV = null;
    target.dataNullIV = null;
    target.bottomRL = null;

    // The three clickable views are kept in fields only so that their listeners can be detached
    // here.
    leftRLView.setOnClickListener(null);
    leftRLView = null;
    shareTVView.setOnClickListener(null);
    shareTVView = null;
    deleteTVView.setOnClickListener(null);
    deleteTVView = null;
  }
}
