/*
 * Binds the four views of MyVideoActivity to its fields by id, and clears them again on unbind.
 * Each lookup is required, so a missing view or one of the wrong type fails at bind time with the
 * field named in the message.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.google.android.material.tabs.TabLayout;

public class MyVideoActivity_ViewBinding implements Unbinder {
    private MyVideoActivity target;

    public MyVideoActivity_ViewBinding(MyVideoActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public MyVideoActivity_ViewBinding(MyVideoActivity target, View source) {
        this.target = target;

        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        target.tvPutQuestion = Utils.findRequiredViewAsType(source, R.id.tvPutQuestion, "field 'tvPutQuestion'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyVideoActivity target = this.target;
        // A second unbind call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the reference to the activity first, so the binding no longer holds it even while
        // the fields are being cleared.
        this.target = null;

        target.ivLeft = null;
        target.tvPutQuestion = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
