/*
 * Shows a list of strings as tags in item_center_tag rows. The list can be replaced in place
 * through setNotifyDataSetChanged, which also redraws every row.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.OrderStatusBean;

import java.util.ArrayList;
import java.util.List;

public class TagRecyclerAdapter extends RecyclerView.Adapter<TagRecyclerAdapter.ViewHolder>{
    Context context;
    List<String> titles;
    onClickLinster linster;

    public TagRecyclerAdapter(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_center_tag, viewGroup,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String s = titles.get(position);
        holder.tv_title.setText(s);
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    /**
     * data is copied before the clear, so passing the very list the adapter holds does not empty
     * it before addAll. If titles is null, a fresh list built from data is used instead.
     */
    public void setNotifyDataSetChanged(ArrayList<String> data){
        if(titles!=null){
            List<String> copy = new ArrayList<>(data);
            titles.clear();
            titles.addAll(copy);
        }else {
            titles = new ArrayList<>(data);
        }
        notifyDataSetChanged();
    }
    public void setData(ArrayList<OrderStatusBean> data){

    }
    public void setOnClickLinster(onClickLinster linster){
        this.linster = linster;

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_title;
        public ViewHolder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
        }
    }

    /**
     * Callback signature taking a row position and a list of OrderStatusBean.
     */
    public interface onClickLinster{
        void itemClick(int potision, ArrayList<OrderStatusBean>data);
    }
}
