// Stand-in for Android-PickerView 4.x (not served here): a plain dialog that lists the options (and then the
// sub-options of the chosen one) and hands the chosen positions to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private List<T> options1;
    private List<List<T>> options2;
    private int selected1, selected2;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        selected1 = builder.option1;
    }

    public void setPicker(List<T> options) {
        setPicker(options, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options1 = options1;
        this.options2 = options2;
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        selected1 = option1;
        selected2 = option2;
    }

    public void show() {
        show(options1, selected1, true);
    }

    /**
     * Unlike the library's wheel picker, each level gets its own list dialog; sub-options open
     * only after the first choice is confirmed.
     */
    private void show(List<T> items, int checked, final boolean first) {
        if (items == null || items.isEmpty()) return;
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        final int[] choice = {checked >= 0 && checked < labels.length ? checked : 0};
        new AlertDialog.Builder(builder.context)
                .setTitle(builder.titleText)
                .setSingleChoiceItems(labels, choice[0], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        choice[0] = which;
                    }
                })
                .setNegativeButton(builder.cancelText, null)
                .setPositiveButton(builder.submitText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (first) {
                            selected1 = choice[0];
                            if (options2 != null && selected1 < options2.size()) {
                                show(options2.get(selected1), selected2, false);
                                return;
                            }
                            selected2 = 0;
                        } else {
                            selected2 = choice[0];
                        }
                        builder.listener.onOptionsSelect(selected1, selected2, 0, null);
                    }
                }).show();
    }
}
