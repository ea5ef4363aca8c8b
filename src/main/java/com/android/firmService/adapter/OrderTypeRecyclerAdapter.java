/*
 * Shows a row of order-status tabs from OrderStatusBean titles. The type field decides item width:
 * "hy" stretches each item to its parent, while "sp" wraps it to its title. An item's isClick flag
 * marks the selected tab with app-coloured text and a visible bottom indicator. Clicks pass the
 * position and the whole list to onClickLinster, which can update the flags and push new data
 * through setNotifyDataSetChanged to rebind.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.OrderStatusBean;

import java.util.ArrayList;

public class OrderTypeRecyclerAdapter extends RecyclerView.Adapter<OrderTypeRecyclerAdapter.ViewHolder> {

    Context context;
    ArrayList<OrderStatusBean> titles;
    onClickLinster linster;
    /**
     * Defaults to "hy". Only "hy" and "sp" change the layout params; any other value keeps the
     * inflated size.
     */
    private String type = "hy";

    public OrderTypeRecyclerAdapter(Context context, ArrayList<OrderStatusBean> titles) {
        this.context = context;
        this.titles = titles;

    }

    public String getType() {
        return type;
    }

    /**
     * Does not notify the adapter, so a new type only takes effect on the next bind.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public OrderTypeRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_tab_order_type, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OrderTypeRecyclerAdapter.ViewHolder viewHolder, final int position) {
        String name = titles.get(position).getName();
        //根据不同类型设置不同的宽
        if ("hy".equals(type)){
            // In "hy" mode each item fills its parent's width; height wraps in both modes.
            ViewGroup.LayoutParams layoutParams1 = viewHolder.ll_bg.getLayoutParams();
            layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Setting the modified params back is what makes the view lay itself out again with
            // the new size.
            viewHolder.ll_bg.setLayoutParams(layoutParams1);

        }else if ("sp".equals(type)){
            // In "sp" mode width wraps the content, so item width follows the title length.
            ViewGroup.LayoutParams layoutParams1 = viewHolder.ll_bg.getLayoutParams();
            layoutParams1.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            viewHolder.ll_bg.setLayoutParams(layoutParams1);
        }

        viewHolder.tv_title.setText(name);
        // Unselected items use INVISIBLE rather than GONE, so the indicator still takes up its
        // space and every item keeps the same height.
        boolean click = titles.get(position).isClick();
        if (click) {
            viewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.app_color));
            viewHolder.bottomIV.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.black));

            viewHolder.bottomIV.setVisibility(View.INVISIBLE);
        }
        viewHolder.ll_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full list is passed so the listener can clear the old selection and set the
                // new one before refreshing.
                linster.itemClick(position,titles);
            }
        });
    }


    @Override
    public int getItemCount() {
        return titles.size();
    }

    /**
     * An existing list is refilled in place, so anyone holding that reference sees the new
     * contents. A null list is replaced by a copy of data. All rows are then rebound.
     */
    public void setNotifyDataSetChanged(ArrayList<OrderStatusBean> data) {
        if (titles != null) {
            titles.clear();
            titles.addAll(data);
        } else {
            titles = new ArrayList<>(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Receives the clicked position and the adapter's current title list.
     */
    public interface onClickLinster {
        void itemClick(int position,ArrayList<OrderStatusBean> list);
    }

    public void setOnClickLinster(onClickLinster linster) {
        this.linster = linster;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tv_title;
        private final RelativeLayout ll_bg;
        private final ImageView bottomIV;

        public ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            ll_bg = view.findViewById(R.id.ll_bg);
            bottomIV = view.findViewById(R.id.bottom_iv);
        }
    }

    public void setData(ArrayList<OrderStatusBean> planBeans) {


    }
}
