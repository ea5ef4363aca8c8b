/*
 * Links each bound view field of CommunitySquareActivity to the view with the matching id in its
 * layout, and clears those fields again on unbind.
 */
package com.android.firmService.activitys.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Created by ButterKnife.bind(this) in initView.
 */
public class CommunitySquareActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and a null value marks the bindings as cleared.
   */
  private CommunitySquareActivity target;

  @UiThread
  public CommunitySquareActivity_ViewBinding(CommunitySquareActivity target) {
    // Uses the window's decor view as the root for the search, so it must run after the activity's
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunitySquareActivity_ViewBinding(CommunitySquareActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it, and the quoted field name is used in the
    // exception if the view is missing or of the wrong type.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.ivAddTopic = Utils.findRequiredViewAsType(source, R.id.ivAddTopic, "field 'ivAddTopic'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.ivBattlion = Utils.findRequiredViewAsType(source, R.id.ivBattlion, "field 'ivBattlion'", ImageView.class);
    target.ivRoast = Utils.findRequiredViewAsType(source, R.id.ivRoast, "field 'ivRoast'", ImageView.class);
    target.ivRanking = Utils.findRequiredViewAsType(source, R.id.ivRanking, "field 'ivRanking'", ImageView.class);
    target.ivReult = Utils.findRequiredViewAsType(source, R.id.ivReult, "field 'ivReult'", ImageView.class);
    // The rf_homelayout id is bound to the field named rfLayout.
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_homelayout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunitySquareActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields are nulled, so a response that arrives after unbinding must null-check the
    // views it touches.
    target.ivLeft = null;
    target.ivAddTopic = null;
    target.llTitle = null;
    target.llSearch = null;
    target.ivBattlion = null;
    target.ivRoast = null;
    target.ivRanking = null;
    target.ivReult = null;
    target.rfLayout = null;
    target.rvNews = null;
  }
}
