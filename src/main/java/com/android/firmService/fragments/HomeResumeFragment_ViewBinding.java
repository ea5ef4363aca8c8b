/*
 * Connects HomeResumeFragment's annotated view fields to the inflated layout: the constructor
 * looks up each id in the source view and casts it to the field's type, and unbind sets every
 * bound field back to null. The fragment's other fields, such as the tab lists and the view
 * holder, are not touched here.
 */
package com.android.firmService.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.ImageRadiusView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeResumeFragment_ViewBinding implements Unbinder {
    private HomeResumeFragment target;

    /**
     * findRequiredViewAsType throws if an id is absent or the view has another type, and the
     * message names the field. This means a layout change surfaces when the bindings are created.
     */
    public HomeResumeFragment_ViewBinding(HomeResumeFragment target, View source) {
        this.target = target;

        target.ivOptimi = Utils.findRequiredViewAsType(source, R.id.ivOptimi, "field 'ivOptimi'", ImageRadiusView.class);
        target.ivWriting = Utils.findRequiredViewAsType(source, R.id.ivWriting, "field 'ivWriting'", ImageRadiusView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.llContentTitle = Utils.findRequiredViewAsType(source, R.id.llContentTitle, "field 'llContentTitle'", LinearLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.rfHomelayout = Utils.findRequiredViewAsType(source, R.id.rf_homelayout, "field 'rfHomelayout'", SmartRefreshLayout.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
        target.rLTitle = Utils.findRequiredViewAsType(source, R.id.rLTitle, "field 'rLTitle'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the reference is cleared before the fields are
        // nulled. A second unbind therefore throws instead of silently doing nothing.
        HomeResumeFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOptimi = null;
        target.ivWriting = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.llContentTitle = null;
        target.appBarLayout = null;
        target.coordinatorLayout = null;
        target.rfHomelayout = null;
        target.llRoot = null;
        target.ivLogo = null;
        target.rLTitle = null;
    }
}
