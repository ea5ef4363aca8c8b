/*
 * Shows wallet change records, one row per WalletDetailResp: title, change amount, change time and
 * the balance after the change. The amount's text color is chosen from the sign of its text. A tap
 * on a row passes the view, the position and the whole list to the listener set through
 * setOnClickItemLisener.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.net_bean.WalletDetailResp;
import com.android.firmService.utils.Tools;

import java.util.ArrayList;

public class WithdrawalListAdapter extends RecyclerView.Adapter<WithdrawalListAdapter.ViewHolder> {
    private Context context;
    private ArrayList<WalletDetailResp> list;
    /**
     * The list is stored by reference, so the caller's later edits show up after a notify call.
     */
    public WithdrawalListAdapter(Context context,ArrayList<WalletDetailResp> list) {
        this.context=context;
        this.list=list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_withdrawal_list,viewGroup,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        WalletDetailResp walletDetailResp=list.get(position);
        // Concatenating with "" turns any value into text, so a null title is shown as "null"
        // rather than failing.
        holder.titleTV.setText(""+walletDetailResp.getTitle());
        holder.moneyTV.setText(""+walletDetailResp.getChangeAmount());
        // The change time is turned into a string and formatted by Tools.stampToDateS with the
        // pattern "yyyy-MM-dd HH:mm".
        holder.timeTV.setText(""+ Tools.stampToDateS(""+walletDetailResp.getChangeTime(),"yyyy-MM-dd HH:mm"));
        holder.userMoneyTV.setText("余额:"+walletDetailResp.getChangeAfterAmount());

        holder.itemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole list is passed so the receiver can look up the tapped record by
                // position.
                onClickItemLisener.onClick(view ,position,list);
            }
        });

        // The color depends on the sign of the change amount.
        boolean isNegative = (""+walletDetailResp.getChangeAmount()).trim().startsWith("-");

        // The sign test works on the trimmed text: "-12.50" counts as negative, while "12.50" and
        // "0" do not. Both branches set a color because a recycled holder keeps the previous row's
        // color.
        if (!isNegative){
            holder.moneyTV.setTextColor(Color.parseColor("#FEBE0C"));
            Log.e("WithdrawalList","正数");
        }else {
            Log.e("WithdrawalList","负数");
            holder.moneyTV.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleTV;
        private final TextView moneyTV;
        private final TextView timeTV;
        private final TextView userMoneyTV;
        private final LinearLayout itemLL;

        public ViewHolder(View itemView) {
            super(itemView);

            titleTV = (TextView) itemView.findViewById(R.id.title_tv);
            moneyTV = (TextView) itemView.findViewById(R.id.money_tv);
            timeTV = (TextView) itemView.findViewById(R.id.time_tv);
            userMoneyTV = (TextView) itemView.findViewById(R.id.user_money_tv);
            itemLL = (LinearLayout) itemView.findViewById(R.id.item_ll);
        }
    }
    /**
     * This listener is called on every row tap.
     */
    private OnClickItemLisener onClickItemLisener;
    //接口
    public interface OnClickItemLisener{//声明方法  参数：view  点击的viewItem   position 点击View的在list中的位置
        void onClick(View view, int position, ArrayList<WalletDetailResp> list);
    }
    //接口转自己
    public void setOnClickItemLisener(OnClickItemLisener onClickItemLisener) {
        this.onClickItemLisener = onClickItemLisener;
    }
}
