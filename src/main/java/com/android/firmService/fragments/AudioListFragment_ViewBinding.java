/*
 * Implements Butter Knife's Unbinder for AudioListFragment: the constructor looks up five views in
 * the given root view and assigns them to the fragment's fields, and unbind nulls those same
 * fields. Each instance can unbind once, since the target reference is cleared on the first call.
 */
package com.android.firmService.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public class AudioListFragment_ViewBinding implements Unbinder {
    private AudioListFragment target;

    /**
     * Each lookup fails with an exception naming the field if the id is absent from source or the
     * view has another type, so the fragment never receives a half-bound layout.
     */
    public AudioListFragment_ViewBinding(AudioListFragment target, View source) {
        this.target = target;

        target.bannerLoop = Utils.findRequiredViewAsType(source, R.id.banner_loop, "field 'bannerLoop'", XBanner.class);
        target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
        target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
        target.ivDataNull = Utils.findRequiredViewAsType(source, R.id.ivDataNull, "field 'ivDataNull'", ImageView.class);
        target.llBanner = Utils.findRequiredViewAsType(source, R.id.llBanner, "field 'llBanner'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AudioListFragment target = this.target;
        // Second unbind call throws, because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerLoop = null;
        target.rvNews = null;
        target.rfLayout = null;
        target.ivDataNull = null;
        target.llBanner = null;
    }
}
