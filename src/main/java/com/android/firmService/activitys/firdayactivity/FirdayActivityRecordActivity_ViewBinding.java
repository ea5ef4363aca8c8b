/*
 * Links the twenty-two annotated view fields of FirdayActivityRecordActivity to views found by id,
 * and clears them all on unbind. The activity's ButterKnife.bind(this) call in initView reaches
 * the one-argument constructor, which must run after the layout is set. The activity then uses the
 * fields until unbind sets them to null.
 */
package com.android.firmService.activitys.firdayactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FirdayActivityRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; null means the bindings have been cleared.
   */
  private FirdayActivityRecordActivity target;

  /**
   * Searches from the window's decor view, so every id in the content layout is reachable,
   * including the title bar ids.
   */
  public FirdayActivityRecordActivity_ViewBinding(FirdayActivityRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FirdayActivityRecordActivity_ViewBinding(FirdayActivityRecordActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is absent or the view has a different class. The
    // quoted field text goes into that error.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine, vRecord and vReceive are plain View fields, so they use findRequiredView with no type
    // cast.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tvRecord, "field 'tvRecord'", TextView.class);
    target.vRecord = Utils.findRequiredView(source, R.id.vRecord, "field 'vRecord'");
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.llRecord, "field 'llRecord'", RelativeLayout.class);
    target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tvReceive, "field 'tvReceive'", TextView.class);
    target.vReceive = Utils.findRequiredView(source, R.id.vReceive, "field 'vReceive'");
    target.llReceive = Utils.findRequiredViewAsType(source, R.id.llReceive, "field 'llReceive'", RelativeLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    // The empty image and the records list are bound separately. getFlashRecord shows the list and
    // hides the image when rows arrive.
    target.ivEmptImage = Utils.findRequiredViewAsType(source, R.id.ivEmptImage, "field 'ivEmptImage'", ImageView.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.llRecordContent = Utils.findRequiredViewAsType(source, R.id.llRecordContent, "field 'llRecordContent'", LinearLayout.class);
    target.llReceiveContent = Utils.findRequiredViewAsType(source, R.id.llReceiveContent, "field 'llReceiveContent'", LinearLayout.class);
    // ivWxCode receives the QR image that getFlashSaleRule loads.
    target.ivWxCode = Utils.findRequiredViewAsType(source, R.id.ivWxCode, "field 'ivWxCode'", ImageView.class);
    target.recycRule = Utils.findRequiredViewAsType(source, R.id.recycRule, "field 'recycRule'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be cleared first while the activity's fields can still be
    // reached for clearing.
    FirdayActivityRecordActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every bound field to null. After unbind the activity must not touch these fields.
    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.tvRecord = null;
    target.vRecord = null;
    target.llRecord = null;
    target.tvReceive = null;
    target.vReceive = null;
    target.llReceive = null;
    target.llTitle = null;
    target.ivEmptImage = null;
    target.rvNews = null;
    target.rfLayout = null;
    target.llRecordContent = null;
    target.llReceiveContent = null;
    target.ivWxCode = null;
    target.recycRule = null;
  }
}
