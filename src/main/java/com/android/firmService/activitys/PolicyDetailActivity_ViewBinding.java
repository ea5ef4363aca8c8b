/*
 * Connects PolicyDetailActivity's annotated fields to views. The constructors look up each id
 * under a root view and assign the cast result, and unbind sets the same fields back to null. The
 * one-argument constructor uses the activity window's decor view as its root.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.MyWebView;
import com.android.firmService.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class PolicyDetailActivity_ViewBinding implements Unbinder {

    private PolicyDetailActivity target;

    /**
     * The decor view holds the whole window, so every id in the activity layout can be found under
     * it.
     */
    public PolicyDetailActivity_ViewBinding(PolicyDetailActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }
    public PolicyDetailActivity_ViewBinding(PolicyDetailActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when an id is missing or has another view type, and the
        // quoted field name appears in that error.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'",
                ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'",
                TextView.class);
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.ivCollection,
                "field 'ivCollection'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'",
                ImageView.class);
        // The web view field tvContentTitle is bound to the id tvContent.
        target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContentTitle'",
                MyWebView.class);
        target.tvSource = Utils.findRequiredViewAsType(source, R.id.tvSource, "field 'tvSource'",
                TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'",
                TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'",
                TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'",
                NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        PolicyDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivCollection = null;
        target.ivShare = null;
        target.tvContentTitle = null;
        target.tvSource = null;
        target.tvTime = null;
        target.tabLayout = null;
        target.viewPager = null;

    }
}
