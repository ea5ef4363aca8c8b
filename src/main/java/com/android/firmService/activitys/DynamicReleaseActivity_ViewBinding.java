/*
 * Connects the publish activity's annotated fields to the views in its layout and clears them
 * again. The single-argument constructor searches the window's decor view, and the two-argument
 * one searches a given root. Each field is looked up by its resource id and assigned to the
 * activity. unbind drops those references and works only once per binding.
 */
package com.android.firmService.activitys;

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

public class DynamicReleaseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private DynamicReleaseActivity target;

  public DynamicReleaseActivity_ViewBinding(DynamicReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DynamicReleaseActivity_ViewBinding(DynamicReleaseActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // stated class; the quoted field name appears in that error.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tvCancle, "field 'tvCancle'", TextView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // No cast is needed here because vLine is declared as a plain View.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.etTiltle = Utils.findRequiredViewAsType(source, R.id.etTiltle, "field 'etTiltle'", EditText.class);
    target.tvTitleCount = Utils.findRequiredViewAsType(source, R.id.tvTitleCount, "field 'tvTitleCount'", TextView.class);
    target.rlContentTitle = Utils.findRequiredViewAsType(source, R.id.rlContentTitle, "field 'rlContentTitle'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.tvContentCount = Utils.findRequiredViewAsType(source, R.id.tvContentCount, "field 'tvContentCount'", TextView.class);
    target.recycImage = Utils.findRequiredViewAsType(source, R.id.recycImage, "field 'recycImage'", RecyclerView.class);
    target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tvImageCount, "field 'tvImageCount'", TextView.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.rlTopic = Utils.findRequiredViewAsType(source, R.id.rlTopic, "field 'rlTopic'", RelativeLayout.class);
    target.tvNoTips = Utils.findRequiredViewAsType(source, R.id.tvNoTips, "field 'tvNoTips'", TextView.class);
    target.tvKnow = Utils.findRequiredViewAsType(source, R.id.tvKnow, "field 'tvKnow'", TextView.class);
    target.rlPulicTips = Utils.findRequiredViewAsType(source, R.id.rlPulicTips, "field 'rlPulicTips'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DynamicReleaseActivity target = this.target;
    // A second call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops the activity first, then every field is nulled so the activity holds no
    // view references after unbinding.
    this.target = null;

    target.ivLeft = null;
    target.tvCancle = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.etTiltle = null;
    target.tvTitleCount = null;
    target.rlContentTitle = null;
    target.content = null;
    target.tvContentCount = null;
    target.recycImage = null;
    target.tvImageCount = null;
    target.rvNews = null;
    target.rfLayout = null;
    target.rlTopic = null;
    target.tvNoTips = null;
    target.tvKnow = null;
    target.rlPulicTips = null;
  }
}
