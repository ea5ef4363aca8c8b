/*
 * Binds the activity's annotated view fields by resource id and clears them again. The
 * one-argument constructor searches the window's decor view; the two-argument one searches any
 * given root. findRequiredView calls fail if a view is missing, so the layout must contain every
 * id. unbind nulls each field and throws if it is called a second time.
 */
package com.android.firmService.activitys.topic;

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

public class PostHotListActivity_ViewBinding implements Unbinder {
    private PostHotListActivity target;

    public PostHotListActivity_ViewBinding(PostHotListActivity target) {
        // Uses the whole window as the root, so this needs the content view to be set already.
        this(target, target.getWindow().getDecorView());
    }

    public PostHotListActivity_ViewBinding(PostHotListActivity target, View source) {
        this.target = target;

        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tvCancle, "field 'tvCancle'", TextView.class);
        target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
        target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        // Bound without a type check because the field is declared as a plain View.
        target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
        target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
        target.recyc = Utils.findRequiredViewAsType(source, R.id.recyc, "field 'recyc'", RecyclerView.class);
        target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
        target.llPublicPost = Utils.findRequiredViewAsType(source, R.id.llPublicPost, "field 'llPublicPost'", LinearLayout.class);
        target.llPublicTopic = Utils.findRequiredViewAsType(source, R.id.llPublicTopic, "field 'llPublicTopic'", LinearLayout.class);
        target.rlPulic = Utils.findRequiredViewAsType(source, R.id.rlPulic, "field 'rlPulic'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PostHotListActivity target = this.target;
        // The target reference is cleared first, so a second unbind takes this branch instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvCancle = null;
        target.leftRl = null;
        target.llReturn = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.vLine = null;
        target.rlTitel = null;
        target.recyc = null;
        target.rfLayout = null;
        target.llPublicPost = null;
        target.llPublicTopic = null;
        target.rlPulic = null;
    }
}
