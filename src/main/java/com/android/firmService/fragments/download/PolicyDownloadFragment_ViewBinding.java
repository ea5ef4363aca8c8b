/*
 * Assigns PolicyDownloadFragment's list and empty-state image fields from its layout by id; unbind
 * nulls both fields and throws IllegalStateException if it is called twice.
 */
package com.android.firmService.fragments.download;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class PolicyDownloadFragment_ViewBinding implements Unbinder {
    private PolicyDownloadFragment target;

    @UiThread
    public PolicyDownloadFragment_ViewBinding(PolicyDownloadFragment target, View source) {
        this.target = target;

        target.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rv_news'", RecyclerView.class);
        target.fileNullIV = Utils.findRequiredViewAsType(source, R.id.file_null_iv, "field 'fileNullIV'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PolicyDownloadFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv_news = null;
        target.fileNullIV = null;
    }
}
