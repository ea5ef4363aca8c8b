/*
 * Binds the views of the lucky-draw record screen to the fields of a LuckDrawRecordActivity and
 * releases them again, with the same construct-then-unbind pairing as the home screen's binder.
 * Construction fills in the title-bar views, the date label, the empty-data image and the
 * RecyclerView. unbind nulls each of those fields and may run only once.
 */
package com.android.firmService.activitys.luckdraw;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class LuckDrawRecordActivity_ViewBinding implements Unbinder {
    private LuckDrawRecordActivity target;

    public LuckDrawRecordActivity_ViewBinding(LuckDrawRecordActivity target) {
        // Searches the whole window's decor view, so the activity's layout must already be in
        // place.
        this(target, target.getWindow().getDecorView());
    }

    public LuckDrawRecordActivity_ViewBinding(LuckDrawRecordActivity target, View source) {
        // A missing id or a wrong view class throws an IllegalStateException naming the field, so
        // the record layout must contain all eleven ids.
        this.target = target;

        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
        target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
        target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
        target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tvSelectDate, "field 'tvSelectDate'", TextView.class);
        target.ivDataNull = Utils.findRequiredViewAsType(source, R.id.ivDataNull, "field 'ivDataNull'", ImageView.class);
        target.recyc = Utils.findRequiredViewAsType(source, R.id.recyc, "field 'recyc'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LuckDrawRecordActivity target = this.target;
        // A second call finds target already null and throws, because the field is cleared on the
        // next line before the views are released.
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
        target.tvSelectDate = null;
        target.ivDataNull = null;
        target.recyc = null;
    }
}
