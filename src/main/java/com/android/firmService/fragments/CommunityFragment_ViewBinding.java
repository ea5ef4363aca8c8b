/*
 * Connects CommunityFragment's twelve view fields to the views in its layout, and clears them
 * again. The constructor looks up each view by id under the given root and stores it in the
 * matching field of the fragment. unbind sets those same fields to null and drops the target, so
 * each binding can be cleared only once.
 */
package com.android.firmService.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as cleared.
   */
  private CommunityFragment target;

  public CommunityFragment_ViewBinding(CommunityFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent from source or the view has a different type.
    target.ivAddTopic = Utils.findRequiredViewAsType(source, R.id.ivAddTopic, "field 'ivAddTopic'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.ivBattlion = Utils.findRequiredViewAsType(source, R.id.ivBattlion, "field 'ivBattlion'", ImageView.class);
    target.ivRoast = Utils.findRequiredViewAsType(source, R.id.ivRoast, "field 'ivRoast'", ImageView.class);
    target.ivRanking = Utils.findRequiredViewAsType(source, R.id.ivRanking, "field 'ivRanking'", ImageView.class);
    target.ivReult = Utils.findRequiredViewAsType(source, R.id.ivReult, "field 'ivReult'", ImageView.class);
    // The layout id rv_news feeds the field rvNews, and rf_homelayout feeds rfHomelayout.
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfHomelayout = Utils.findRequiredViewAsType(source, R.id.rf_homelayout, "field 'rfHomelayout'", SmartRefreshLayout.class);
    target.tvPostHost = Utils.findRequiredViewAsType(source, R.id.tvPostHost, "field 'tvPostHost'", ImageView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.ivTop, "field 'ivTop'", ImageView.class);
    target.nds = Utils.findRequiredViewAsType(source, R.id.nds, "field 'nds'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    CommunityFragment target = this.target;
    // A second unbind call throws instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddTopic = null;
    target.rlTitle = null;
    target.llSearch = null;
    target.ivBattlion = null;
    target.ivRoast = null;
    target.ivRanking = null;
    target.ivReult = null;
    target.rvNews = null;
    target.rfHomelayout = null;
    target.tvPostHost = null;
    target.ivTop = null;
    target.nds = null;
  }
}
