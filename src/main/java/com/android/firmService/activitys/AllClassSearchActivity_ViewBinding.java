package com.android.firmService.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.google.android.material.tabs.TabLayout;

public class AllClassSearchActivity_ViewBinding implements Unbinder {
    private AllClassSearchActivity target;

    public AllClassSearchActivity_ViewBinding(AllClassSearchActivity target) {
        // Views are found in the decor view, so the layout must already be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public AllClassSearchActivity_ViewBinding(AllClassSearchActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so layout and
        // fields must agree.
        target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", EditText.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", ImageView.class);
        target.tvSearchCancle = Utils.findRequiredViewAsType(source, R.id.tv_search_cancle, "field 'tvSearchCancle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AllClassSearchActivity target = this.target;
        // A second unbind throws instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvKeyword = null;
        target.tvDelete = null;
        target.tvSearchCancle = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
