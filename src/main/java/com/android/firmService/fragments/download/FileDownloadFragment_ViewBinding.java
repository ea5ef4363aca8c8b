/*
 * Binds FileDownloadFragment's four count labels, four type rows and its count container to the
 * fragment's fields. Clicks on each of the four rows are sent to its click method through
 * debouncing listeners. Each row view is looked up once, cast to LinearLayout for its field, and
 * kept in its own field so unbind can remove that listener. unbind nulls every field and listener,
 * and throws IllegalStateException if a previous unbind already ran.
 */
package com.android.firmService.fragments.download;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class FileDownloadFragment_ViewBinding implements Unbinder {
  private FileDownloadFragment target;

  /**
   * Each of these four views is kept only so unbind can detach the listener set on it.
   */
  private View excelLLClick;

  private View wordLLClick;

  private View pptLLClick;

  private View pdfLLClick;

  public FileDownloadFragment_ViewBinding(final FileDownloadFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent or the view is not a TextView.
    target.excelTV = Utils.findRequiredViewAsType(source, R.id.excel_tv, "field 'excelTV'", TextView.class);
    target.wordTV = Utils.findRequiredViewAsType(source, R.id.word_tv, "field 'wordTV'", TextView.class);
    target.pptTV = Utils.findRequiredViewAsType(source, R.id.ppt_tv, "field 'pptTV'", TextView.class);
    target.pdfTV = Utils.findRequiredViewAsType(source, R.id.pdf_tv, "field 'pdfTV'", TextView.class);
    View view;
    // One lookup serves both the field and the listener. The description string is used in the
    // error raised when the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.excel_ll, "field 'excelLL' and method 'click'");
    target.excelLL = Utils.castView(view, R.id.excel_ll, "field 'excelLL'", LinearLayout.class);
    excelLLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.word_ll, "field 'wordLL' and method 'click'");
    target.wordLL = Utils.castView(view, R.id.word_ll, "field 'wordLL'", LinearLayout.class);
    wordLLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ppt_ll, "field 'pptLL' and method 'click'");
    target.pptLL = Utils.castView(view, R.id.ppt_ll, "field 'pptLL'", LinearLayout.class);
    pptLLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pdf_ll, "field 'pdfLL' and method 'click'");
    target.pdfLL = Utils.castView(view, R.id.pdf_ll, "field 'pdfLL'", LinearLayout.class);
    pdfLLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // This container has no click handler, so it is only assigned to its field.
    target.fileNumberLL = Utils.findRequiredViewAsType(source, R.id.fiel_number_ll, "field 'fileNumberLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FileDownloadFragment target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.excelTV = null;
    target.wordTV = null;
    target.pptTV = null;
    target.pdfTV = null;
    target.excelLL = null;
    target.wordLL = null;
    target.pptLL = null;
    target.pdfLL = null;
    target.fileNumberLL = null;

    // The listeners are detached only after the fields are cleared. The saved views still hold the
    // listeners until each one is set to null here.
    excelLLClick.setOnClickListener(null);
    excelLLClick = null;
    wordLLClick.setOnClickListener(null);
    wordLLClick = null;
    pptLLClick.setOnClickListener(null);
    pptLLClick = null;
    pdfLLClick.setOnClickListener(null);
    pdfLLClick = null;
  }
}
