/*
 * Looks up each view that RoastActivity marks with @BindView under a root view and stores it in
 * the matching activity field. unbind clears those fields again.
 */
package com.android.firmService.activitys.topic;

import android.view.View;
import android.widget.FrameLayout;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RoastActivity_ViewBinding implements Unbinder {
  private RoastActivity target;

  @UiThread
  public RoastActivity_ViewBinding(RoastActivity target) {
    // With no root given, the activity window's decor view is used, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoastActivity_ViewBinding(RoastActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not of the stated class.
    // The quoted field name is used in that error message.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    target.ivEmptImage = Utils.findRequiredViewAsType(source, R.id.ivEmptImage, "field 'ivEmptImage'", ImageView.class);
    target.tvEmptContent = Utils.findRequiredViewAsType(source, R.id.tvEmptContent, "field 'tvEmptContent'", TextView.class);
    target.llEmptData = Utils.findRequiredViewAsType(source, R.id.llEmptData, "field 'llEmptData'", LinearLayout.class);
    target.recyc = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'recyc'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.topicFm = Utils.findRequiredViewAsType(source, R.id.topicFm, "field 'topicFm'", FrameLayout.class);
    target.ivBattlionAdd = Utils.findRequiredViewAsType(source, R.id.ivBattlionAdd, "field 'ivBattlionAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoastActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity stops holding references
    // to those views.
    target.ivLeft = null;
    target.rlTitle = null;
    target.ivEmptImage = null;
    target.tvEmptContent = null;
    target.llEmptData = null;
    target.recyc = null;
    target.rfLayout = null;
    target.topicFm = null;
    target.ivBattlionAdd = null;
  }
}
