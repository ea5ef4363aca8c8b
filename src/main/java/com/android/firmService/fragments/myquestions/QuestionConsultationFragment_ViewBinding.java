/*
 * Looks up the two views that QuestionConsultationFragment needs: the constructor assigns rvNews
 * and rfLayout from the inflated root, and unbind sets them back to null.
 */
package com.android.firmService.fragments.myquestions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuestionConsultationFragment_ViewBinding implements Unbinder {
  private QuestionConsultationFragment target;

  public QuestionConsultationFragment_ViewBinding(QuestionConsultationFragment target,
      View source) {
    this.target = target;

    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    QuestionConsultationFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.rfLayout = null;
  }
}
