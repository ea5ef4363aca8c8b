/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout in the given root view and stores
 * them in its fields; unbind sets both fields back to null.
 */
package com.android.firmService.fragments.synthesize;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SynthesizeQuestionsFragment_ViewBinding implements Unbinder {
  private SynthesizeQuestionsFragment target;

  public SynthesizeQuestionsFragment_ViewBinding(SynthesizeQuestionsFragment target,
      View source) {
    this.target = target;

    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SynthesizeQuestionsFragment target = this.target;
    // Clearing target on the first unbind makes a second call throw instead of silently nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.rfLayout = null;
  }
}
