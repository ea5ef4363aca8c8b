/*
 * Connects NewMyDownloadFragment's fields to views in its layout by id and routes clicks on five
 * of them to the fragment's click method. The constructor looks up each required view, assigns it
 * to the target's field, and for the clickable ones keeps the view in a field of its own. unbind
 * can then detach those listeners and null every target field, after which the binding holds no
 * target.
 */
package com.android.firmService.fragments.download;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.google.android.material.tabs.TabLayout;

public class NewMyDownloadFragment_ViewBinding implements Unbinder {
    private NewMyDownloadFragment target;

    /**
     * These five fields hold the clickable views so unbind can remove their listeners; each is
     * assigned once in the constructor.
     */
    private View view2131296939;

    private View view2131296646;

    private View view2131298261;

    private View view2131297219;

    private View view2131297197;

    @UiThread
    public NewMyDownloadFragment_ViewBinding(final NewMyDownloadFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming the field and method, when the
        // layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.left_rl, "field 'left_rl' and method 'click'");
        // castView checks that the found view is the declared type before it is assigned to the
        // fragment's field.
        target.left_rl = Utils.castView(view, R.id.left_rl, "field 'left_rl'", RelativeLayout.class);
        view2131296939 = view;
        // The debouncing listener ignores a click that arrives before the previous one has
        // finished being handled, so a quick double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // These fields only receive views; they get no listeners and need no cleanup beyond being
        // nulled.
        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.fileNumberLL = Utils.findRequiredViewAsType(source, R.id.fiel_number_ll, "field 'fileNumberLL'", LinearLayout.class);
        target.excelTV = Utils.findRequiredViewAsType(source, R.id.excel_tv, "field 'excelTV'", TextView.class);
        target.wordTV = Utils.findRequiredViewAsType(source, R.id.word_tv, "field 'wordTV'", TextView.class);
        target.pptTV = Utils.findRequiredViewAsType(source, R.id.ppt_tv, "field 'pptTV'", TextView.class);
        target.pdfTV = Utils.findRequiredViewAsType(source, R.id.pdf_tv, "field 'pdfTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.excel_ll, "field 'excelLL' and method 'click'");
        target.excelLL = Utils.castView(view, R.id.excel_ll, "field 'excelLL'", LinearLayout.class);
        view2131296646 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.word_ll, "field 'wordLL' and method 'click'");
        target.wordLL = Utils.castView(view, R.id.word_ll, "field 'wordLL'", LinearLayout.class);
        view2131298261 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ppt_ll, "field 'pptLL' and method 'click'");
        target.pptLL = Utils.castView(view, R.id.ppt_ll, "field 'pptLL'", LinearLayout.class);
        view2131297219 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pdf_ll, "field 'pdfLL' and method 'click'");
        target.pdfLL = Utils.castView(view, R.id.pdf_ll, "field 'pdfLL'", LinearLayout.class);
        view2131297197 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads and then clears target first, so a second call fails at the null check rather than
        // touching fields that were already released.
        NewMyDownloadFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.left_rl = null;
        target.tab_layout = null;
        target.view_pager = null;
        target.tvTitle = null;
        target.fileNumberLL = null;
        target.excelTV = null;
        target.wordTV = null;
        target.pptTV = null;
        target.pdfTV = null;
        target.excelLL = null;
        target.wordLL = null;
        target.pptLL = null;
        target.pdfLL = null;

        // Listeners are removed as well as references dropped, because the anonymous listeners
        // capture the fragment and would keep it reachable from the views.
        view2131296939.setOnClickListener(null);
        view2131296939 = null;
        view2131296646.setOnClickListener(null);
        view2131296646 = null;
        view2131298261.setOnClickListener(null);
        view2131298261 = null;
        view2131297219.setOnClickListener(null);
        view2131297219 = null;
        view2131297197.setOnClickListener(null);
        view2131297197 = null;
    }
}
