/*
 * Shows policy type names as selectable tabs, drawing the tab at curPosition with the app colour
 * and the selected background. A tap only reports its position to the registered listener. The
 * owner moves the highlight by calling setNotifyDataSetChanged, which stores the new index and
 * redraws every row. A listener has to be registered before the first tap.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.PoliciesTypesBean;

import java.util.ArrayList;

public class TabRecyclerAdapter extends RecyclerView.Adapter<TabRecyclerAdapter.ViewHolder> {
    /**
     * Starts at 0, so the first tab is highlighted until the owner picks another.
     */
    int curPosition = 0;
    Context context;
    ArrayList<PoliciesTypesBean> titles;
    onClickLinster linster;

    public TabRecyclerAdapter(Context context, ArrayList<PoliciesTypesBean> titles) {
        this.context = context;
        this.titles = titles;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tabrecycler, viewGroup,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String s = titles.get(position).getPolicyTypeName();
        holder.tv_title.setText(s);
        if(position == curPosition){
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.app_color));
            holder.ll_bg.setBackgroundResource(R.drawable.shape_policy_recycler_item_select);
        }else{
            holder.tv_title.setTextColor(Color.parseColor("#333333"));
            holder.ll_bg.setBackgroundResource(R.drawable.shape_policy_recycler_item);
        }
        // The position captured is the one from this binding, and linster is read at tap time, so
        // setOnClickLinster must have been called by then.
        holder.ll_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linster.itemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    /**
     * Moves the highlight and redraws all rows without calling the click listener.
     */
    public void setNotifyDataSetChanged(int position){
        curPosition = position;
        notifyDataSetChanged();
    }

    public void setOnClickLinster(onClickLinster linster){
        this.linster = linster;

    }

    /**
     * Clears the caller's list in place, because the adapter holds that same list.
     */
    public void clearList(){
        titles.clear();
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_title;
        private final LinearLayout ll_bg;
        public ViewHolder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            ll_bg = (LinearLayout) view.findViewById(R.id.ll_bg);
        }
    }

    public interface onClickLinster{
        void itemClick(int potision);
    }
}
