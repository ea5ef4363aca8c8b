/*
 * Binds HomeTopicActivity's annotated view fields: the constructor looks up each id under a root
 * view and casts it to the field's type, and unbind clears the fields again. The one-argument
 * constructor uses the activity window's decor view as that root, so it must run after the content
 * view is set.
 */
package com.android.firmService.activitys.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class HomeTopicActivity_ViewBinding implements Unbinder {
  private HomeTopicActivity target;

  public HomeTopicActivity_ViewBinding(HomeTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a missing id or a view of the wrong type makes it fail with the
   * quoted field name in the message; vLine uses findRequiredView because its field is a plain
   * View.
   */
  public HomeTopicActivity_ViewBinding(HomeTopicActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.recycTop = Utils.findRequiredViewAsType(source, R.id.recycTop, "field 'recycTop'", RecyclerView.class);
    target.recyc = Utils.findRequiredViewAsType(source, R.id.recyc, "field 'recyc'", RecyclerView.class);
    target.ivAddTopic = Utils.findRequiredViewAsType(source, R.id.ivAddTopic, "field 'ivAddTopic'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeTopicActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views after unbinding.
    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.recycTop = null;
    target.recyc = null;
    target.ivAddTopic = null;
  }
}
