/*
 * Binds VideoSearchResultActivity's five annotated view fields by id: the input box, the clear and
 * cancel buttons, the result list and the refresh layout. unbind nulls them again. The
 * one-argument constructor searches from the window's decor view. Each lookup throws with the
 * field name if the id is missing or the view has a different type, and unbind throws if the
 * binding was already cleared.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoSearchResultActivity_ViewBinding implements Unbinder {
    private VideoSearchResultActivity target;

    @UiThread
    public VideoSearchResultActivity_ViewBinding(VideoSearchResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoSearchResultActivity_ViewBinding(VideoSearchResultActivity target, View source) {
        this.target = target;

        target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", EditText.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", ImageView.class);
        target.tvSearchCancle = Utils.findRequiredViewAsType(source, R.id.tv_search_cancle, "field 'tvSearchCancle'", TextView.class);
        target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
        // rfLayout must be a SmartRefreshLayout, because initRecyclerView sets its refresh and
        // load-more listeners.
        target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoSearchResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at once.
        this.target = null;

        target.tvKeyword = null;
        target.tvDelete = null;
        target.tvSearchCancle = null;
        target.rvNews = null;
        target.rfLayout = null;
    }
}
