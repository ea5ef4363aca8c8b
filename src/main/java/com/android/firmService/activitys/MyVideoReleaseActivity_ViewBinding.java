/*
 * Connects the views of MyVideoReleaseActivity to its fields. The constructor looks up each view
 * by id in the given root and assigns it, and unbind clears every field again; unbind may be
 * called only once per binding.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyVideoReleaseActivity_ViewBinding implements Unbinder {
  private MyVideoReleaseActivity target;

  @UiThread
  public MyVideoReleaseActivity_ViewBinding(MyVideoReleaseActivity target) {
    // With no explicit root, lookups search the window's decor view, which contains the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVideoReleaseActivity_ViewBinding(MyVideoReleaseActivity target, View source) {
    this.target = target;

    // A required lookup fails with an error that names the field if the id is missing from the
    // layout or the view has a different type.
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.llRealse = Utils.findRequiredViewAsType(source, R.id.llRealse, "field 'llRealse'", LinearLayout.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is typed as a plain View, so it is looked up without a type cast.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVideoReleaseActivity target = this.target;
    // A second call to unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.rfLayout = null;
    target.llRealse = null;
    target.ivLeft = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
  }
}
