/*
 * Assigns PostReleaseActivity's view fields from layout views and later clears them, using
 * ButterKnife's Unbinder form. The constructor looks up each id under a root view and casts it to
 * the field's type. unbind nulls the same fields and detaches the target.
 */
package com.android.firmService.activitys.topic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PostReleaseActivity_ViewBinding implements Unbinder {
  private PostReleaseActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole window.
   */
  public PostReleaseActivity_ViewBinding(PostReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostReleaseActivity_ViewBinding(PostReleaseActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has the wrong type. The quoted text names
    // the field in that failure.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is declared as a plain View, so it is found without a cast.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.recycImage = Utils.findRequiredViewAsType(source, R.id.recycImage, "field 'recycImage'", RecyclerView.class);
    target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tvImageCount, "field 'tvImageCount'", TextView.class);
    target.rlTopic = Utils.findRequiredViewAsType(source, R.id.rlTopic, "field 'rlTopic'", RelativeLayout.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tvCancle, "field 'tvCancle'", TextView.class);
    target.tvSelectTopic = Utils.findRequiredViewAsType(source, R.id.tvSelectTopic, "field 'tvSelectTopic'", TextView.class);
    target.llSelectTopic = Utils.findRequiredViewAsType(source, R.id.llSelectTopic, "field 'llSelectTopic'", RelativeLayout.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PostReleaseActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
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
    target.content = null;
    target.recycImage = null;
    target.tvImageCount = null;
    target.rlTopic = null;
    target.tvCancle = null;
    target.tvSelectTopic = null;
    target.llSelectTopic = null;
    target.rvNews = null;
    target.rfLayout = null;
  }
}
