/*
 * Connects AudioSearchResultActivity's view fields to its layout views and releases them on
 * unbind. After unbind the fields are null, which is why audioList checks rfLayout before using
 * it.
 */
package com.android.firmService.activitys.audioplayer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AudioSearchResultActivity_ViewBinding implements Unbinder {
  private AudioSearchResultActivity target;

  public AudioSearchResultActivity_ViewBinding(AudioSearchResultActivity target) {
    // The window's decor view is the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AudioSearchResultActivity_ViewBinding(AudioSearchResultActivity target, View source) {
    this.target = target;

    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", EditText.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", ImageView.class);
    target.tvSearchCancle = Utils.findRequiredViewAsType(source, R.id.tv_search_cancle, "field 'tvSearchCancle'", TextView.class);
    // Each lookup throws if the id is missing or the view has a different type.
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AudioSearchResultActivity target = this.target;
    // Calling unbind twice fails because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeyword = null;
    target.tvDelete = null;
    target.tvSearchCancle = null;
    target.rvNews = null;
    target.rfLayout = null;
  }
}
