/*
 * Shows exchange records in a RecyclerView. Each row gets the product image, the product title and
 * the exchange time. The list is held by reference and read by position on every bind, so the
 * caller must notify the adapter after changing it.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.InvitationExchangeRecordBean;
import com.android.firmService.utils.DataUtils;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 兑换记录
 */
public class InvitationExchangeRecordAdapter extends RecyclerView.Adapter<InvitationExchangeRecordAdapter.ViewHolder> {
    private ArrayList<InvitationExchangeRecordBean> list;
    private Context context;
    /**
     * Stored by setOnClickLinster() for callers that want item clicks.
     */
    onClickLinster linster;


    public InvitationExchangeRecordAdapter(Context context, ArrayList<InvitationExchangeRecordBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.invitationproduct_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        InvitationExchangeRecordBean bean = list.get(position);

        Glide.with(context).load(bean.getProductImage()).error(R.mipmap.image_downloading_horizontal).into(holder.ivConver);
        holder.tvName.setText(bean.getProductTitle());
        // The exchange time is divided by 1000 and passed to the formatter as a string, so the
        // formatter works from seconds.
        holder.tvTime.setText("兑换时间：" + DataUtils.getYearMouthDates(String.valueOf(bean.getExchangeTime()/1000)));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnClickLinster(onClickLinster linster) {
        this.linster = linster;
    }

    public interface onClickLinster {
        void itemClick(View view, int position);
    }

    /**
     * Looks up the three row views once per inflated layout, so binding needs no view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final TextView tvTime;
        private final ImageRadiusView ivConver;

        public ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvTime = (TextView) view.findViewById(R.id.tvTime);
            ivConver = view.findViewById(R.id.ivConver);
        }
    }
}
