/*
 * Connects FileSearchResultActivity to its layout: the constructor looks up twelve views by id
 * from a root view and stores each one, cast to its type, in the activity's fields. Clicks on
 * seven of those views are sent to onViewClick. Each clickable view is also kept in a field of its
 * own, so unbind can remove its listener after clearing the activity's fields. Each binding can be
 * unbound once; a second call throws.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.MyLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FileSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private FileSearchResultActivity target;

  /**
   * Holds a clickable view only so unbind can detach its listener; the six fields below do the
   * same for the other clickable views.
   */
  private View view7f0906a4;

  private View view7f090777;

  private View view7f090061;

  private View view7f09013b;

  private View view7f0907ed;

  private View view7f0903c4;

  private View view7f0903ae;

  @UiThread
  public FileSearchResultActivity_ViewBinding(FileSearchResultActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so the content layout
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileSearchResultActivity_ViewBinding(final FileSearchResultActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the lookup finds it, the cast checks its type, and the same
    // object is stored and given the listener.
    View view;
    target.tvKeywordET = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeywordET'", EditText.class);
    // Required lookups throw when the id is missing or the view has the wrong type; the quoted
    // text names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClick'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", ImageView.class);
    view7f0906a4 = view;
    // The debouncing listener ignores clicks that arrive in quick succession and passes the view
    // on, so onViewClick can switch on its id.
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
    view = Utils.findRequiredView(source, R.id.all_file_tv, "field 'allFileTypeTV' and method 'onViewClick'");
    target.allFileTypeTV = Utils.castView(view, R.id.all_file_tv, "field 'allFileTypeTV'", TextView.class);
    view7f090061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doc_tv, "field 'docTV' and method 'onViewClick'");
    target.docTV = Utils.castView(view, R.id.doc_tv, "field 'docTV'", TextView.class);
    view7f09013b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xls_tv, "field 'xlsTV' and method 'onViewClick'");
    target.xlsTV = Utils.castView(view, R.id.xls_tv, "field 'xlsTV'", TextView.class);
    view7f0907ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ppt_tv, "field 'pptTV' and method 'onViewClick'");
    target.pptTV = Utils.castView(view, R.id.ppt_tv, "field 'pptTV'", TextView.class);
    view7f0903c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pdf_tv, "field 'pdfTV' and method 'onViewClick'");
    target.pdfTV = Utils.castView(view, R.id.pdf_tv, "field 'pdfTV'", TextView.class);
    view7f0903ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The remaining views take no clicks, so they are only looked up and stored.
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.llHistory, "field 'llHistory'", MyLinearLayout.class);
    target.llCity = Utils.findRequiredViewAsType(source, R.id.llCity, "field 'llCity'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileSearchResultActivity target = this.target;
    // Throws if unbind already ran; target is cleared first, marking the binding as used before
    // the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeywordET = null;
    target.tvDelete = null;
    target.tvSearchCancle = null;
    target.allFileTypeTV = null;
    target.docTV = null;
    target.xlsTV = null;
    target.pptTV = null;
    target.pdfTV = null;
    target.rvNews = null;
    target.rfLayout = null;
    target.llHistory = null;
    target.llCity = null;

    // Removing each listener drops the activity reference that the anonymous listener captured,
    // and then the view field itself is cleared.
    view7f0906a4.setOnClickListener(null);
    view7f0906a4 = null;
    view7f090777.setOnClickListener(null);
    view7f090777 = null;
    view7f090061.setOnClickListener(null);
    view7f090061 = null;
    view7f09013b.setOnClickListener(null);
    view7f09013b = null;
    view7f0907ed.setOnClickListener(null);
    view7f0907ed = null;
    view7f0903c4.setOnClickListener(null);
    view7f0903c4 = null;
    view7f0903ae.setOnClickListener(null);
    view7f0903ae = null;
  }
}
