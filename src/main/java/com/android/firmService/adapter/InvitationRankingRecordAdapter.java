/*
 * Binds the points ranking record list. Each row shows the points gained and, when a time is
 * present, the invitation time. The values are highlighted through HTML font tags. Only two text
 * views are bound per row, read from the list by position.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.InvitationRecordListBean;
import com.android.firmService.utils.DataUtils;

import java.util.ArrayList;

/**
 * 积分排名记录
 */
public class InvitationRankingRecordAdapter extends RecyclerView.Adapter<InvitationRankingRecordAdapter.ViewHolder> {
    private ArrayList<InvitationRecordListBean> list;
    private Context context;
    onClickLinster linster;


    public InvitationRankingRecordAdapter(Context context, ArrayList<InvitationRecordListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.invitationranking_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        InvitationRecordListBean bean = list.get(position);

        // For example, an integralNum of 50 renders as 获得积分: 50, with the 50 in #333333.
        holder.tvCount.setText(Html.fromHtml("获得积分: <font color='#333333'>" + bean.getIntegralNum() + "</font>"));
        String invitationTime = bean.getInvitationTime();
        // The time string holds milliseconds. It is parsed and divided by 1000 with long division
        // before formatting. A null or empty string skips the time line, and non-numeric text
        // makes Long.parseLong throw NumberFormatException.
        if(!TextUtils.isEmpty(invitationTime)){
            long time = Long.parseLong(invitationTime);
            String tempTime = DataUtils.getYearMouthDates(String.valueOf(time / 1000));
            holder.tvTime.setText(Html.fromHtml("邀请时间: <font color='#333333'>" + tempTime + "</font>"));

        }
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
     * Holds the two row views looked up once per inflated layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvCount;
        private final TextView tvTime;

        public ViewHolder(View view) {
            super(view);
            tvCount = (TextView) view.findViewById(R.id.tvCount);
            tvTime = (TextView) view.findViewById(R.id.tvTime);
        }
    }
}
