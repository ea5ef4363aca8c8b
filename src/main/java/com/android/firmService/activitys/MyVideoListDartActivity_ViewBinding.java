/*
 * Binds the thirteen views of MyVideoListDartActivity to its fields by id when constructed, and
 * sets each one back to null on unbind. Every lookup is required, so a missing id or a view of the
 * wrong type fails at bind time with the field named in the message. Most fields are cast to their
 * declared widget type, while vLine is fetched as a plain View. The activity's delete bar,
 * select-all row and list all depend on these fields being set before use.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyVideoListDartActivity_ViewBinding implements Unbinder {
    private MyVideoListDartActivity target;

    public MyVideoListDartActivity_ViewBinding(MyVideoListDartActivity target) {
        // Uses the window's decor view as the root, so lookups cover the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public MyVideoListDartActivity_ViewBinding(MyVideoListDartActivity target, View source) {
        this.target = target;

        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        // Fetched without a type check, because the field is declared as a plain View.
        target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
        target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
        target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
        target.llSelect = Utils.findRequiredViewAsType(source, R.id.llSelect, "field 'llSelect'", LinearLayout.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
        target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rlDelete, "field 'rlDelete'", RelativeLayout.class);
        target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tvSelect, "field 'tvSelect'", TextView.class);
    }

    @Override
    public void unbind() {
        MyVideoListDartActivity target = this.target;
        // A second unbind call throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The activity reference is dropped before its fields are nulled, so the binding does not
        // keep the activity reachable afterwards.
        this.target = null;

        target.ivLeft = null;
        target.llReturn = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.vLine = null;
        target.rvNews = null;
        target.rfLayout = null;
        target.ivSelect = null;
        target.llSelect = null;
        target.tvDelete = null;
        target.rlDelete = null;
        target.tvSelect = null;
    }
}
