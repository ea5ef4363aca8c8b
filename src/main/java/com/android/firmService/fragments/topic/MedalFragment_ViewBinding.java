/*
 * Finds MedalFragment's seven annotated views by id under the given root and assigns them to the
 * fragment's fields. The constructor fills every field in one pass. unbind clears the same fields
 * and can succeed only once per binding.
 */
package com.android.firmService.fragments.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class MedalFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear this fragment's fields. It becomes null once unbind has run.
   */
  private MedalFragment target;

  @UiThread
  public MedalFragment_ViewBinding(MedalFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under source or the view has another type,
    // so a layout missing any id fails at bind time.
    target.ivSpeakMedal = Utils.findRequiredViewAsType(source, R.id.ivSpeakMedal, "field 'ivSpeakMedal'", ImageView.class);
    target.tvSpeakMedalCount = Utils.findRequiredViewAsType(source, R.id.tvSpeakMedalCount, "field 'tvSpeakMedalCount'", TextView.class);
    target.ivTopicMedal = Utils.findRequiredViewAsType(source, R.id.ivTopicMedal, "field 'ivTopicMedal'", ImageView.class);
    target.tvTopicMedalCount = Utils.findRequiredViewAsType(source, R.id.tvTopicMedalCount, "field 'tvTopicMedalCount'", TextView.class);
    target.ivBattlionMedal = Utils.findRequiredViewAsType(source, R.id.ivBattlionMedal, "field 'ivBattlionMedal'", ImageView.class);
    target.tvBattlionMedalCount = Utils.findRequiredViewAsType(source, R.id.tvBattlionMedalCount, "field 'tvBattlionMedalCount'", TextView.class);
    target.tvContentResult = Utils.findRequiredViewAsType(source, R.id.tvContentResult, "field 'tvContentResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding views after it is unbound.
    target.ivSpeakMedal = null;
    target.tvSpeakMedalCount = null;
    target.ivTopicMedal = null;
    target.tvTopicMedalCount = null;
    target.ivBattlionMedal = null;
    target.tvBattlionMedalCount = null;
    target.tvContentResult = null;
  }
}
