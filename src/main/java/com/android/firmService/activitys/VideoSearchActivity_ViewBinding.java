/*
 * Binds VideoSearchActivity's seven annotated view fields by id and clears them again on unbind.
 * ButterKnife.bind(activity) goes through the one-argument constructor, which searches from the
 * window's decor view. Each lookup throws an exception naming the field if the id is absent from
 * the layout or the view has another type. unbind nulls the fields so the activity holds no views.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.MyLinearLayout;

public class VideoSearchActivity_ViewBinding implements Unbinder {
    private VideoSearchActivity target;

    @UiThread
    public VideoSearchActivity_ViewBinding(VideoSearchActivity target) {
        // The decor view is the root of the whole window, so any view in the activity can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoSearchActivity_ViewBinding(VideoSearchActivity target, View source) {
        this.target = target;

        target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", EditText.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", ImageView.class);
        target.tvSearchCancle = Utils.findRequiredViewAsType(source, R.id.tv_search_cancle, "field 'tvSearchCancle'", TextView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
        target.llHistory = Utils.findRequiredViewAsType(source, R.id.llHistory, "field 'llHistory'", MyLinearLayout.class);
        target.llHistoryContent = Utils.findRequiredViewAsType(source, R.id.llHistoryContent, "field 'llHistoryContent'", LinearLayout.class);
        target.tvSerchNot = Utils.findRequiredViewAsType(source, R.id.tvSerchNot, "field 'tvSerchNot'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoSearchActivity target = this.target;
        // A null target marks a binding that was already released, so unbind works only once and a
        // second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvKeyword = null;
        target.tvDelete = null;
        target.tvSearchCancle = null;
        target.ivDelete = null;
        target.llHistory = null;
        target.llHistoryContent = null;
        target.tvSerchNot = null;
    }
}
