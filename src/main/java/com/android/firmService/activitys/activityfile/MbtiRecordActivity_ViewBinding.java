/*
 * Binds MbtiRecordActivity's view fields, including the RecyclerView and the no-data image, to
 * views in its layout and releases them on unbind. The constructor looks each id up in the root
 * view and assigns the field directly. unbind nulls the stored activity first, so it can run only
 * once.
 */
package com.android.firmService.activitys.activityfile;

import android.view.View;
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

public class MbtiRecordActivity_ViewBinding implements Unbinder {
  private MbtiRecordActivity target;

  @UiThread
  public MbtiRecordActivity_ViewBinding(MbtiRecordActivity target) {
    // Searches the activity's decor view, so the layout must already be set as content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MbtiRecordActivity_ViewBinding(MbtiRecordActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    // recyc and ivNoData must exist in the layout with these types, or this required lookup throws
    // and the screen cannot start.
    target.recyc = Utils.findRequiredViewAsType(source, R.id.recyc, "field 'recyc'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MbtiRecordActivity target = this.target;
    // A second unbind reaches this check and throws, because the first call already cleared the
    // target.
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
    target.recyc = null;
    target.ivNoData = null;
  }
}
