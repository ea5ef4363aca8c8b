/*
 * Implements Butter Knife's Unbinder for CollegeFragment: the constructor looks up eighteen views
 * under the given root and assigns them to the fragment's package-visible fields. unbind nulls the
 * same fields. CollegeFragment.initView calls ButterKnife.bind, which returns an instance of this
 * class, and keeps that result in its unbinder field. The fragment's later calls such as viewClick
 * and onRefresh depend on every field below having been assigned here first.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollegeFragment_ViewBinding implements Unbinder {
    private CollegeFragment target;

    /**
     * Each lookup throws an exception naming the field if the id is missing from source or the
     * view has a different type. The constructor therefore either fills every field or fails
     * before the fragment uses any of them.
     */
    public CollegeFragment_ViewBinding(CollegeFragment target, View source) {
        this.target = target;

        target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vpBanner, "field 'vpBanner'", ViewPager.class);
        target.llContentTitle = Utils.findRequiredViewAsType(source, R.id.llContentTitle, "field 'llContentTitle'", LinearLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.rfHomelayout = Utils.findRequiredViewAsType(source, R.id.rf_homelayout, "field 'rfHomelayout'", SmartRefreshLayout.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
        target.rLTitle = Utils.findRequiredViewAsType(source, R.id.rLTitle, "field 'rLTitle'", RelativeLayout.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rlLayout, "field 'rlLayout'", RelativeLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.ivGoTop = Utils.findRequiredViewAsType(source, R.id.ivGoTop, "field 'ivGoTop'", ImageView.class);
        target.college_banner_one = Utils.findRequiredViewAsType(source, R.id.college_banner_one, "field 'college_banner_one'", ImageView.class);
        target.college_banner_two = Utils.findRequiredViewAsType(source, R.id.college_banner_two, "field 'college_banner_two'", ImageView.class);
        target.college_banner_three = Utils.findRequiredViewAsType(source, R.id.college_banner_three, "field 'college_banner_three'", ImageView.class);
        target.ivService = Utils.findRequiredViewAsType(source, R.id.ivService, "field 'ivService'", ImageView.class);
        target.college_audio = Utils.findRequiredViewAsType(source, R.id.college_audio, "field 'college_audio'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the member cleared before the fields are nulled, so
        // a second call throws instead of clearing again.
        CollegeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the fragment's references to views of a discarded layout. Any
        // fragment code that runs after unbind and touches them would meet null.
        target.vpBanner = null;
        target.llContentTitle = null;
        target.appBarLayout = null;
        target.tabLayout = null;
        target.coordinatorLayout = null;
        target.rfHomelayout = null;
        target.llRoot = null;
        target.ivLogo = null;
        target.ivSearch = null;
        target.rLTitle = null;
        target.rlLayout = null;
        target.viewPager = null;
        target.ivGoTop = null;
        target.college_banner_one = null;
        target.college_banner_two = null;
        target.college_banner_three = null;
        target.ivService = null;
        target.college_audio = null;
    }
}
