/*
 * Shows the Child entries of one parent group as item_contract_type_item rows styled by each
 * child's isClick flag. A tap is reported as the child's position plus the parent position fixed
 * at construction. Nothing here changes the flags, so a row's look changes only when it is rebound
 * from updated data.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.net_bean.Child;

import java.util.List;

public class ContractTypeItemAdapter extends RecyclerView.Adapter<ContractTypeItemAdapter.ViewHolder> {

    private List<Child> childList;
    /**
     * Fixed per adapter instance and returned with every tap, so a handler shared by several of
     * these adapters can tell which parent a tap came from.
     */
    private int ParentPosition;
    private Context context;

    public ContractTypeItemAdapter(Context context, List<Child> child, int parentPosition) {
        this.context = context;
        this.childList = child;
        this.ParentPosition = parentPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_contract_type_item, parent, false);

        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {


        Child child = childList.get(position);
        holder.titleTV.setText(child.getName());


        showView(childList.get(position).isClick(), holder.titleTV, holder.ll_bg);


        holder.titleTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener field has no null check, so setSetOnItemClickListener must be
                // called before rows can be tapped.
                setOnItemClickListener.onItemClick(position,ParentPosition);
            }
        });

    }


    /**
     * Both branches set text color and background, so a recycled row shows only its current
     * child's state.
     */
    private void showView(boolean click, TextView title_tv, LinearLayout ll_bg) {
        //参数为true时显示选中样式  为false时显示默认样式
        if (click) {
            title_tv.setTextColor(context.getResources().getColor(R.color.app_color));
            ll_bg.setBackgroundResource(R.drawable.shape_file_recycler_blue);
        } else {
            title_tv.setTextColor(Color.parseColor("#333333"));
            ll_bg.setBackgroundResource(R.drawable.shape_file_contract_type_default);
        }
    }

    @Override
    public int getItemCount() {
        return childList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        private final TextView titleTV;
        private final LinearLayout ll_bg;

        /**
         * The title view is read from right_text_name; the casts assume the layout declares these
         * ids with these view types.
         */
        public ViewHolder(View inflate) {
            super(inflate);

            titleTV = (TextView) inflate.findViewById(R.id.right_text_name);
            ll_bg = (LinearLayout) inflate.findViewById(R.id.ll_bg);

        }

    }

    /**
     * Holds one listener at a time; a later call to the setter replaces the earlier one.
     */
    private SetOnItemClickListener setOnItemClickListener;

    public void setSetOnItemClickListener(SetOnItemClickListener listener) {
        this.setOnItemClickListener = listener;
    }


    public interface SetOnItemClickListener {
        void onItemClick(int position,int parentPosition);
    }

}
