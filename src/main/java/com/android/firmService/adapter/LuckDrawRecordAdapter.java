/*
 * Shows each lottery draw record with BaseQuickAdapter, which inflates the row layout and calls
 * convert once per item to fill in the prize name, the draw time and the status badge.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.bean.LuckDrawRecordBean;
import com.android.firmService.utils.DataUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 抽奖记录
 */
public class LuckDrawRecordAdapter extends BaseQuickAdapter<LuckDrawRecordBean, BaseViewHolder> {

    private Context context;

    public LuckDrawRecordAdapter(Context context, List<LuckDrawRecordBean> datas) {
        super(R.layout.luckdraw_record_item, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LuckDrawRecordBean item) {
        holder.setText(R.id.tvLuckName, item.getPrizeName());
        // The draw time arrives as a string of milliseconds. It is parsed, divided by 1000 and
        // passed on as seconds text, so "1600000000500" becomes "1600000000". An empty time skips
        // this step entirely.
        String time = item.getDrawTime();
        if (!TextUtils.isEmpty(time)) {
            long tip = Long.parseLong(time);
            holder.setText(R.id.tvTime, DataUtils.getYearMouthDates(String.valueOf(tip / 1000)));
        }

        TextView tvStatus = holder.getView(R.id.tvStatus);
        String status = item.getStatusDesc();
        // With an empty status the view is hidden, so a recycled row shows no stale status.
        if (!TextUtils.isEmpty(status)) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(status);
            // Only the exact text 已兑换 (redeemed) gets the first colour and background pair, and
            // any other non-empty status gets the second pair. Both branches set both the colour
            // and the background, so a recycled row never keeps the previous row's style.
            if (status.equals("已兑换")) {
                tvStatus.setTextColor(Color.parseColor("#999999"));
                tvStatus.setBackgroundResource(R.drawable.shape_999999_radius15);
            } else {
                tvStatus.setTextColor(Color.parseColor("#fe5212"));
                tvStatus.setBackgroundResource(R.drawable.shape_fe5212_radius15);
            }
        } else {
            tvStatus.setVisibility(View.GONE);
        }

    }
}
