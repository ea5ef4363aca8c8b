/*
 * Lays out groups as a header row, the group's child rows, and a footer row; both header and
 * footer show the group's type name. Each child row holds a horizontal RecyclerView filled with
 * that child's diagram items through a new ChildAdapter on every bind. The group list is kept by
 * reference, not copied. So clear() also empties the list the caller passed, and both clear() and
 * setGroups() refresh the whole view.
 */
package com.android.firmService.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.ChildBean;
import com.android.firmService.bean.DiagramsItemBean;
import com.android.firmService.bean.GroupBean;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GroupedListAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Can be null. getGroupCount treats null as no groups, but the other methods read it without a
     * null check.
     */
    protected ArrayList<GroupBean> mGroups;

    public GroupedListAdapter(Context context,ArrayList<GroupBean> groups) {
        super(context);
        mGroups = groups;
    }

    @Override
    public int getGroupCount() {
        // A null list gives 0 groups, e.g. before setGroups is called with real data.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<ChildBean> chidlren = mGroups.get(groupPosition).getChilden();
        // Null children give 0 child rows. The group still shows its header and footer because
        // both are always enabled.
        return chidlren == null ? 0 : chidlren.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets a header, including one with no children.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // Every group also gets a footer, so an empty group still takes two rows.
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // The same layout is used for every viewType.
        return R.layout.adapter_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.adapter_footer;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.adapter_child;
    }

    public void clear(){
        // Clears in place the very list passed to the constructor or setGroups, so other holders
        // of that list see it emptied.
        mGroups.clear();
        notifyDataChanged();
    }

    public void setGroups(ArrayList<GroupBean> groups){
        // The reference replaces the old one without copying. Later edits by the caller appear
        // after the next notify.
        mGroups = groups;
        notifyDataChanged();
    }


    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_header,mGroups.get(groupPosition).getTypeName());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_footer,mGroups.get(groupPosition).getTypeName());
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Each child row binds the diagrams of the child at childPosition.
        // Those diagrams must be an ArrayList, and the context must be an Activity, or the
        // casts fail.
        List<DiagramsItemBean> diagramsItems = mGroups.get(groupPosition).getChilden().get(childPosition).getDiagramsItemBean();
        // A new ChildAdapter is built on each bind, so a row scrolled back into view rebuilds its
        // inner list from scratch.
        final ChildAdapter adapter = new ChildAdapter((Activity) mContext, (ArrayList<DiagramsItemBean>) diagramsItems);

        // Horizontal and not reversed, so diagram items run left to right.
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false);
        RecyclerView rv = holder.itemView.findViewById(R.id.rv_child);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(adapter);
    }
}
