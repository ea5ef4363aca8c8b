/*
 * Connects MBTIActivity's five view fields to the views with matching ids in a source view, and
 * unbind clears them again. Each lookup throws if the id is missing or the view has another type.
 * No listeners are set here, because the activity attaches its own.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class MBTIActivity_ViewBinding implements Unbinder {
  private MBTIActivity target;

  /**
   * The single-argument form searches the activity's whole decor view.
   */
  public MBTIActivity_ViewBinding(MBTIActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MBTIActivity_ViewBinding(MBTIActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.llMbti = Utils.findRequiredViewAsType(source, R.id.llMbti, "field 'llMbti'", LinearLayout.class);
    target.llResume = Utils.findRequiredViewAsType(source, R.id.llResume, "field 'llResume'", LinearLayout.class);
    target.ivMbti = Utils.findRequiredViewAsType(source, R.id.ivMbti, "field 'ivMbti'", ImageView.class);
    target.ivResume = Utils.findRequiredViewAsType(source, R.id.ivResume, "field 'ivResume'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw.
    MBTIActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.llMbti = null;
    target.llResume = null;
    target.ivMbti = null;
    target.ivResume = null;
  }
}
