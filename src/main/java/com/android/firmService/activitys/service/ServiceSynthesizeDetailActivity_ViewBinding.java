/*
 * Binds the ten annotated views of ServiceSynthesizeDetailActivity under a source view and clears
 * them on unbind, with the same rules as the menu screen's binding: every lookup is required, and
 * a second unbind throws.
 */
package com.android.firmService.activitys.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

/**
 * 类描述：综合服务
 */
public class ServiceSynthesizeDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as already released.
     */
    private ServiceSynthesizeDetailActivity target;

    public ServiceSynthesizeDetailActivity_ViewBinding(ServiceSynthesizeDetailActivity target) {
        // Uses the decor view, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ServiceSynthesizeDetailActivity_ViewBinding(ServiceSynthesizeDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, when the id is missing or its view is of
        // another class.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
        target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        // Untyped lookup, because the field is declared as a plain View.
        target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
        target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);

        target.ivContent = Utils.findRequiredViewAsType(source, R.id.ivContent, "field 'ivContent'", ImageView.class);
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'tvService'", TextView.class);

    }

    @Override
    public void unbind() {
        ServiceSynthesizeDetailActivity target = this.target;
        // Guards against a second unbind by checking the cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any method call through these fields from the activity throws
        // NullPointerException.
        target.ivLeft = null;
        target.leftRl = null;
        target.llReturn = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.vLine = null;
        target.rlTitel = null;

        target.ivContent = null;
        target.tvService = null;

    }
}
