/*
 * Copies view references from the layout into fields of TopicMoreActivity and clears them again on
 * unbind. Each lookup throws IllegalStateException naming the field when its view is missing or of
 * another class. unbind can succeed only once, because the target is nulled on the first call.
 */
package com.android.firmService.activitys.topic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class TopicMoreActivity_ViewBinding implements Unbinder {
  private TopicMoreActivity target;

  /**
   * Looks views up under the window's decor view, so the activity's content view must already be
   * set.
   */
  public TopicMoreActivity_ViewBinding(TopicMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicMoreActivity_ViewBinding(TopicMoreActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is a plain View, so this lookup checks only that the id exists, not its class.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.fm = Utils.findRequiredViewAsType(source, R.id.fm, "field 'fm'", FrameLayout.class);
    target.ivAddTopic = Utils.findRequiredViewAsType(source, R.id.ivAddTopic, "field 'ivAddTopic'", ImageView.class);
  }

  @Override
  public void unbind() {
    TopicMoreActivity target = this.target;
    // The target being null means an earlier unbind already cleared it, and a second call is
    // rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.fm = null;
    target.ivAddTopic = null;
  }
}
