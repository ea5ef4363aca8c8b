/*
 * Reuses GroupedListAdapter unchanged except for footers: every group reports no footer, and the
 * footer layout id returned for any view type is 0.
 */
package com.android.firmService.adapter;

import android.content.Context;

import com.android.firmService.bean.GroupBean;

import java.util.ArrayList;

/**
 * 无footer显示
 */
public class NoFooterAdapter extends GroupedListAdapter {


    public NoFooterAdapter(Context context, ArrayList<GroupBean> list) {
        super(context, list);
    }
    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }
}
