/*
 * Assigns the views of a MineMeSquareActivity layout to its @BindView fields and nulls them on
 * unbind. Without an explicit root, the decor view is used. Each lookup fails with an exception if
 * the id is missing or the view's class does not match the field type. Unbinding twice throws
 * because the stored target is cleared on the first call.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class MineMeSquareActivity_ViewBinding implements Unbinder {
    private MineMeSquareActivity target;

    public MineMeSquareActivity_ViewBinding(MineMeSquareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MineMeSquareActivity_ViewBinding(MineMeSquareActivity target, View source) {
        this.target = target;

        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
        target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        // vLine needs no cast because its field is declared as View.
        target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
        target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
        // fm is the container the activity later replaces with its fragment, so it must be a
        // FrameLayout in the layout.
        target.fm = Utils.findRequiredViewAsType(source, R.id.fm, "field 'fm'", FrameLayout.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    }

    @Override
    public void unbind() {
        // Nulls the stored target first, so a repeated unbind hits the null check and throws.
        MineMeSquareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.leftRl = null;
        target.llReturn = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.vLine = null;
        target.rlTitel = null;
        target.fm = null;
        target.tvQuestion = null;
    }
}
