/*
 * Connects SearchResultActivity's view fields to the views in its layout and releases them again.
 * The constructor looks up each id under the given root view, or under the window's decor view for
 * the one-argument form, and assigns the result to the matching package-visible field. unbind()
 * sets those same fields back to null.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.MyLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchResultActivity_ViewBinding implements Unbinder {
    private SearchResultActivity target;

    public SearchResultActivity_ViewBinding(SearchResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType throws, naming the field, when an id is missing or the view is of
     * another type. The layout and this list of fields must therefore stay in step.
     */
    public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
        this.target = target;

        target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", EditText.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", ImageView.class);
        target.tvSearchCancle = Utils.findRequiredViewAsType(source, R.id.tv_search_cancle, "field 'tvSearchCancle'", TextView.class);
        target.tvRelevant = Utils.findRequiredViewAsType(source, R.id.tvRelevant, "field 'tvRelevant'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
        target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
        target.llHistory = Utils.findRequiredViewAsType(source, R.id.llHistory, "field 'llHistory'", MyLinearLayout.class);
        target.llCity = Utils.findRequiredViewAsType(source, R.id.llCity, "field 'llCity'", LinearLayout.class);
        target.llCityContent = Utils.findRequiredViewAsType(source, R.id.llCityContent, "field 'llCityContent'", LinearLayout.class);
        target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tvCityName, "field 'tvCityName'", TextView.class);
        target.ivOrientation = Utils.findRequiredViewAsType(source, R.id.ivOrientation, "field 'ivOrientation'", ImageView.class);
    }

    @Override
    public void unbind() {
        SearchResultActivity target = this.target;
        // Clearing target first makes a second unbind() throw instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvKeyword = null;
        target.tvDelete = null;
        target.tvSearchCancle = null;
        target.tvRelevant = null;
        target.tvTime = null;
        target.rvNews = null;
        target.rfLayout = null;
        target.llHistory = null;
        target.llCity = null;
        target.llCityContent = null;
        target.tvCityName = null;
        target.ivOrientation = null;
    }
}
