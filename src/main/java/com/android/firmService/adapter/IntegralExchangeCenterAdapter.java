/*
 * Lists exchange records in a RecyclerView. Each row shows the exchanged item's image, title,
 * exchange time and a status badge. Binding reads one IntegralExchangeCenterBean per position. The
 * badge's background, text colour and label switch together between a completed style and an
 * in-progress style. All three are set in both branches, so a reused row shows only the current
 * record's state.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.IntegralExchangeCenterBean;
import com.android.firmService.utils.DataUtils;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class IntegralExchangeCenterAdapter extends RecyclerView.Adapter<IntegralExchangeCenterAdapter.ViewHolder> {
    private Context context;
    private ArrayList<IntegralExchangeCenterBean> list;

    public IntegralExchangeCenterAdapter(Context context, ArrayList<IntegralExchangeCenterBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.integral_exchange_recode_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        IntegralExchangeCenterBean centerBean = list.get(position);
        // A null entry is skipped, and the row is left untouched.
        if (centerBean != null) {
            // The shared error image is shown when the cover cannot be loaded.
            Glide.with(context)
                    .load(centerBean.getImageUrl())
                    .error(R.mipmap.contract_narket_error)
                    .into(holder.ivCover);
            holder.tvContent.setText(centerBean.getOrderTitle());
            // The exchange time is divided by 1000 and turned into a string before
            // DataUtils.timeToDate formats it.
            holder.tvTime.setText("兑换时间：" + DataUtils.timeToDate(centerBean.getExchangeTime() / 1000 + ""));
            // A completed record gets the sign-in success shape, text colour #FE5212 and the label
            // 已完成. Any other record gets the progress shape, white text and 进行中.
            if (centerBean.isIsComplete()) {
                holder.tvStatus.setBackgroundResource(R.drawable.shape_go_signin_success);
                holder.tvStatus.setTextColor(Color.parseColor("#FE5212"));
                holder.tvStatus.setText("已完成");
            } else {
                holder.tvStatus.setBackgroundResource(R.drawable.shape_integral_exchange_center_progress);
                holder.tvStatus.setText("进行中");
                holder.tvStatus.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageRadiusView ivCover;
        private final TextView tvContent;
        private final TextView tvTime;
        private final TextView tvStatus;

        public ViewHolder(View view) {
            super(view);
            ivCover = (ImageRadiusView) view.findViewById(R.id.ivCover);
            tvContent = (TextView) view.findViewById(R.id.tvContent);
            tvTime = (TextView) view.findViewById(R.id.tvTime);
            tvStatus = (TextView) view.findViewById(R.id.tvStatus);
        }
    }
}
