/*
 * Lists withdrawal account types, one row per WalletTypeListResp. Each row shows the type name
 * and, when present, its icon. The divider is kept on every row except the last. A tap passes the
 * view, the position captured at bind time and the whole backing list to the OnClickItemLisener,
 * which has to be set through setOnClickItemLisener before rows are tapped.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.net_bean.WalletTypeListResp;
import com.android.firmService.utils.StringUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class WithdrawalUnbundAdapter extends RecyclerView.Adapter<WithdrawalUnbundAdapter.ViewHolder> {

    /**
     * Held as the same list object the caller passed in; getItemCount and the click callback both
     * read it.
     */
    private ArrayList<WalletTypeListResp> list;
    private Context context;
    private OnClickItemLisener onClickItemLisener;

    /**
     * Receives the full list with the position, so the handler can read the tapped entry or its
     * neighbours.
     */
    public interface OnClickItemLisener {
        void onClick(View view, int position, ArrayList<WalletTypeListResp> list);
    }

    public WithdrawalUnbundAdapter(Context context, ArrayList<WalletTypeListResp> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_withdrawal_type_unbund, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        WalletTypeListResp walletTypeListResp = list.get(position);

        holder.titleTV.setText(walletTypeListResp.getWithdrawalTypeName());


        if (list != null) {
            // Only the final row hides its divider, e.g. with 3 items only position 2. INVISIBLE
            // keeps the divider's space so row heights stay equal.
            if (list.size() - 1 == position) {
                holder.viewTV.setVisibility(View.INVISIBLE);
            } else {
                holder.viewTV.setVisibility(View.VISIBLE);
            }
        }


        String icon = walletTypeListResp.getWithdrawalTypeIcon();
        // Glide is asked to load only when the icon string is non-empty.
        if(!StringUtils.isEmpty(icon)){
            Glide.with(context).load(icon).into(holder.iconIV);
        }


        holder.itemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position is the index captured when the row was bound.
                onClickItemLisener.onClick(v, position, list);


            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        private final TextView titleTV;
        private final TextView viewTV;
        private final LinearLayout itemLL;
        private final ImageView iconIV;

        public ViewHolder(View v) {
            super(v);
            titleTV = (TextView) v.findViewById(R.id.title_tv);
            viewTV = (TextView) v.findViewById(R.id.view_tv);
            itemLL = (LinearLayout) v.findViewById(R.id.item_ll);
            iconIV = (ImageView) v.findViewById(R.id.icon_iv);
        }
    }


    /**
     * Must be called before any row is tapped, since the row click handler calls this listener
     * directly.
     */
    public void setOnClickItemLisener(OnClickItemLisener onClickItemLisener) {
        this.onClickItemLisener = onClickItemLisener;
    }

}
