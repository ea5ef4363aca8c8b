/*
 * Assigns the three views that SearchUserFragment uses from its inflated layout, and sets them
 * back to null on unbind.
 */
package com.android.firmService.fragments.allclasssearch;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchUserFragment_ViewBinding implements Unbinder {
	private SearchUserFragment target;

	public SearchUserFragment_ViewBinding(SearchUserFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType throws when the id is missing from the layout or has a different
		// type, and uses the quoted field name in the message.
		target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
		target.dataNullIv = Utils.findRequiredViewAsType(source, R.id.data_null_iv, "field 'dataNullIv'", ImageView.class);
		target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
	}

	@Override
	public void unbind() {
		SearchUserFragment target = this.target;
		// A second unbind throws, because the first one already cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvNews = null;
		target.dataNullIv = null;
		target.rfLayout = null;
	}
}
