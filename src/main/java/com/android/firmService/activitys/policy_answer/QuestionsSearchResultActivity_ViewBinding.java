/*
 * Connects the activity's view fields and click handlers to its layout. The constructor looks up
 * each id in the source view, casts it to the field's type and stores it. It also gives the delete
 * and cancel views debounced listeners that call onViewClick. unbind reverses this by clearing
 * every field and removing both listeners. It may run only once, since a second call finds target
 * null and throws.
 */
package com.android.firmService.activitys.policy_answer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.MyLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuestionsSearchResultActivity_ViewBinding implements Unbinder {
  private QuestionsSearchResultActivity target;

  /**
   * Views holding click listeners, kept so that unbind can remove them.
   */
  private View view7f0906a4;

  private View view7f090777;

  public QuestionsSearchResultActivity_ViewBinding(QuestionsSearchResultActivity target) {
    // With no source given, ids are looked up under the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionsSearchResultActivity_ViewBinding(final QuestionsSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description when the id is missing or has
    // another type, rather than leaving a null field.
    target.tvKeywordET = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeywordET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClick'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", ImageView.class);
    view7f0906a4 = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled,
    // so a double tap on delete or cancel calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_cancle, "field 'tvSearchCancle' and method 'onViewClick'");
    target.tvSearchCancle = Utils.castView(view, R.id.tv_search_cancle, "field 'tvSearchCancle'", TextView.class);
    view7f090777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.llHistory, "field 'llHistory'", MyLinearLayout.class);
    target.llCity = Utils.findRequiredViewAsType(source, R.id.llCity, "field 'llCity'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuestionsSearchResultActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeywordET = null;
    target.tvDelete = null;
    target.tvSearchCancle = null;
    target.rvNews = null;
    target.rfLayout = null;
    target.llHistory = null;
    target.llCity = null;

    // Removing the listeners drops their references to the activity.
    view7f0906a4.setOnClickListener(null);
    view7f0906a4 = null;
    view7f090777.setOnClickListener(null);
    view7f090777 = null;
  }
}
