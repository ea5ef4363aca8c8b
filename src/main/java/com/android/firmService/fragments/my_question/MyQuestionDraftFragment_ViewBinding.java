/*
 * Connects MyQuestionDraftFragment's three view fields to the views with matching ids under the
 * given root, and clears them on unbind. Each lookup uses findRequiredViewAsType, which fails when
 * a view is missing or has the wrong type. A binding can be unbound only once.
 */
package com.android.firmService.fragments.my_question;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyQuestionDraftFragment_ViewBinding implements Unbinder {
  private MyQuestionDraftFragment target;

  public MyQuestionDraftFragment_ViewBinding(MyQuestionDraftFragment target, View source) {
    this.target = target;

    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.dataNullIV = Utils.findRequiredViewAsType(source, R.id.data_null_iv, "field 'dataNullIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyQuestionDraftFragment target = this.target;
    // target is nulled before the fields are, so calling unbind a second time throws rather than
    // clearing the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.rfLayout = null;
    target.dataNullIV = null;
  }
}
