/*
 * Connects the fragment's annotated view fields to views in the inflated layout and clears them
 * again on unbind. The constructor looks up each id in the source view and checks its type. unbind
 * nulls every field and may run only once.
 */
package com.android.firmService.fragments.allclasssearch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class CommunityAllSearchResultFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; unbind sets this to null, which marks the binding as
     * released.
     */
    private CommunityAllSearchResultFragment target;

    public CommunityAllSearchResultFragment_ViewBinding(CommunityAllSearchResultFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if an id is missing or the
        // view has another type, so a layout change shows up at bind time.
        target.tvPolicyTitle = Utils.findRequiredViewAsType(source, R.id.tvPolicyTitle, "field 'tvPolicyTitle'", TextView.class);
        target.rvPolicy  = Utils.findRequiredViewAsType(source, R.id.rvPolicy, "field 'rvPolicy'", LinearLayout.class);
        target.ivPolicyLook  = Utils.findRequiredViewAsType(source, R.id.ivPolicyLook, "field 'ivPolicyLook'", ImageView.class);
        target.llPolicy  = Utils.findRequiredViewAsType(source, R.id.llPolicy, "field 'llPolicy'", LinearLayout.class);
        target.tvPostTitle = Utils.findRequiredViewAsType(source, R.id.tvPostTitle, "field 'tvPostTitle'", TextView.class);
        target.rvPost = Utils.findRequiredViewAsType(source, R.id.rvPost, "field 'rvPost'", LinearLayout.class);
        target.ivPostLook = Utils.findRequiredViewAsType(source, R.id.ivPostLook, "field 'ivPostLook'", ImageView.class);
        target.llPost = Utils.findRequiredViewAsType(source, R.id.llPost, "field 'llPost'", LinearLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
        target.slContent = Utils.findRequiredViewAsType(source, R.id.slContent, "field 'slContent'", NestedScrollView.class);
        target.dataNoView = Utils.findRequiredViewAsType(source, R.id.dataNoView, "field 'dataNoView'", ImageView.class);
    }

    @Override
    public void unbind() {
        CommunityAllSearchResultFragment target = this.target;
        // A second unbind finds the target null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the old view hierarchy be garbage collected while the
        // fragment object lives on.
        target.tvPolicyTitle = null;
        target.rvPolicy = null;
        target.ivPolicyLook = null;
        target.llPolicy = null;
        target.tvPostTitle = null;
        target.rvPost = null;
        target.ivPostLook = null;
        target.llPost = null;
        target.llContent = null;
        target.slContent = null;
        target.dataNoView = null;

    }
}
