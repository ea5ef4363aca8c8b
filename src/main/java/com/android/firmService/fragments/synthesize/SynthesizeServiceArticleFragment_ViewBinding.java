/*
 * Connects the fragment's bound view fields to the views in its inflated layout, and later clears
 * them. The constructor looks up each id in source with findRequiredViewAsType, which throws if a
 * view is missing or has the wrong type. unbind sets every field, and the held target, to null.
 */
package com.android.firmService.fragments.synthesize;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SynthesizeServiceArticleFragment_ViewBinding implements Unbinder {
  private SynthesizeServiceArticleFragment target;

  public SynthesizeServiceArticleFragment_ViewBinding(SynthesizeServiceArticleFragment target,
      View source) {
    this.target = target;

    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.ivEmptImage = Utils.findRequiredViewAsType(source, R.id.ivEmptImage, "field 'ivEmptImage'", ImageView.class);
    target.tvEmptContent = Utils.findRequiredViewAsType(source, R.id.tvEmptContent, "field 'tvEmptContent'", TextView.class);
    target.llEmptData = Utils.findRequiredViewAsType(source, R.id.llEmptData, "field 'llEmptData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SynthesizeServiceArticleFragment target = this.target;
    // Because target is set to null below, calling unbind a second time fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.rfLayout = null;
    target.ivEmptImage = null;
    target.tvEmptContent = null;
    target.llEmptData = null;
  }
}
