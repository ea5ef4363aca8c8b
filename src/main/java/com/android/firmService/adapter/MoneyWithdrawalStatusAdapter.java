/*
 * Shows a withdrawal's progress as a vertical list of steps, one row per
 * MoneyWithdrawalDetailResp.Steps. Every row inflates one layout holding three alternative blocks
 * (top, center and bottom). onBindViewHolder picks one block by the row's position and hides the
 * other two. It then fills that block's title, formatted time and status icon. getImageView maps
 * the step's status text to the icon resource that all three blocks use. A click-listener
 * interface and its setter are also declared.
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
import com.android.firmService.bean.MoneyWithdrawalDetailResp;
import com.android.firmService.bean.net_bean.WalletTypeListResp;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.Tools;

import java.util.ArrayList;

public class MoneyWithdrawalStatusAdapter extends RecyclerView.Adapter<MoneyWithdrawalStatusAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list is stored by reference, so its size at each getItemCount call decides the
     * row count and which position counts as last.
     */
    private ArrayList<MoneyWithdrawalDetailResp.Steps> list;

    public MoneyWithdrawalStatusAdapter(Context context, ArrayList<MoneyWithdrawalDetailResp.Steps> list) {
        this.context = context;
        this.list = list;
    }


    /**
     * Holds the views of all three blocks for one row, because a recycled row can be rebound at a
     * different position and then has to switch blocks.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout topRL;
        private final RelativeLayout centerRL;
        private final RelativeLayout bottomRL;
        private final ImageView topIV;
        private final TextView topTitleTV;
        private final TextView topTimeTV;
        private final ImageView centerIV;
        private final TextView centerTitleTV;
        private final TextView centerTimeTV;
        private final ImageView bottomIV;
        private final TextView bottomTitleTV;
        private final TextView bottomTimeTV;

        public ViewHolder(View view) {
            super(view);
            topRL = view.findViewById(R.id.top_rl);
            centerRL = view.findViewById(R.id.center_rl);
            bottomRL = view.findViewById(R.id.bottom_rl);
            topIV = view.findViewById(R.id.top_iv);
            topTitleTV = view.findViewById(R.id.top_title_tv);
            topTimeTV = view.findViewById(R.id.top_time_tv);
            centerIV = view.findViewById(R.id.center_iv);
            centerTitleTV = view.findViewById(R.id.center_title_tv);
            centerTimeTV = view.findViewById(R.id.center_time_tv);
            bottomIV = view.findViewById(R.id.bottom_iv);
            bottomTitleTV = view.findViewById(R.id.bottom_title_tv);
            bottomTimeTV = view.findViewById(R.id.bottom_time_tv);

        }

    }

    @Override

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_money_list_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MoneyWithdrawalDetailResp.Steps bean = list.get(position);
        // Position 0 always takes the top block, even when it is also the last item, so a one-step
        // list shows only a top row. With two steps, positions 0 and 1 get the top and bottom
        // blocks and no center block appears.
        if (position == 0) {//显示顶部布局
            holder.topRL.setVisibility(View.VISIBLE);
            holder.centerRL.setVisibility(View.GONE);
            holder.bottomRL.setVisibility(View.GONE);

            holder.topTitleTV.setText(bean.getTitle());
            // The time is written only when the step's time is non-empty; otherwise the time view
            // is left unchanged.
            if (!StringUtils.isEmpty(bean.getTime())) {
                holder.topTimeTV.setText("" + Tools.stampToDateS("" + bean.getTime(), "yyyy-MM-dd HH:mm"));
            }
            holder.topIV.setBackgroundResource(getImageView("" + bean.getStatus()));

        } else if (list.size() - 1 == position) {//显示底部的布局
            holder.bottomRL.setVisibility(View.VISIBLE);
            holder.topRL.setVisibility(View.GONE);
            holder.centerRL.setVisibility(View.GONE);

            holder.bottomTitleTV.setText(bean.getTitle());
            if (!StringUtils.isEmpty(bean.getTime())) {
                holder.bottomTimeTV.setText("" + Tools.stampToDateS("" + bean.getTime(), "yyyy-MM-dd HH:mm"));
            }
            holder.bottomIV.setBackgroundResource(getImageView("" + bean.getStatus()));
        } else {//显示中间布局

            holder.centerRL.setVisibility(View.VISIBLE);
            holder.topRL.setVisibility(View.GONE);
            holder.bottomRL.setVisibility(View.GONE);

            holder.centerTitleTV.setText(bean.getTitle());
            if (!StringUtils.isEmpty(bean.getTime())) {
                holder.centerTimeTV.setText("" + Tools.stampToDateS("" + bean.getTime(), "yyyy-MM-dd HH:mm"));
            }
            holder.centerIV.setBackgroundResource(getImageView("" + bean.getStatus()));

        }
    }


    /**
     * 获取显示样式的类型：
     * 状态（SUCCESS：成功；FAILURE：失败；PROCESSING：进行中）
     */
    private int getImageView(String status) {
        // Compares the status text case-sensitively against three constants. Any other value
        // returns 0, including the "null" text produced when getStatus() is null and concatenated
        // with "". setBackgroundResource treats 0 as removing the background.
        int objImage = 0;
        if ("SUCCESS".equals(status)) {
            objImage = R.mipmap.money_list_cg;
        } else if ("FAILURE".equals(status)) {
            objImage = R.mipmap.money_list_sb;
        } else if ("PROCESSING".equals(status)) {
            objImage = R.mipmap.money_list_dd;
        }
        return objImage;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    private OnClickItemLisener onClickItemLisener;

    public void setOnClickItemLisener(OnClickItemLisener onClickItemLisener) {
        this.onClickItemLisener = onClickItemLisener;
    }


    public interface OnClickItemLisener {
        void onClick(View view, int postion, ArrayList<WalletTypeListResp> list);
    }

}
