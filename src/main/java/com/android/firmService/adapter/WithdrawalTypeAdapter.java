/*
 * Lists withdrawal methods, one row per WalletTypeListResp. A row with a bound account shows the
 * method name with the account in parentheses, plus a selection icon; a row without one shows an
 * add button. The selection lives in each item's select flag: setSelect marks one item and clears
 * the rest, and getSelect reads the first selected item. Taps on the add button and on the
 * selection icon both go to the same listener with the position and list, so the receiver tells
 * them apart by the view.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.net_bean.WalletTypeListResp;
import com.android.firmService.utils.StringUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class WithdrawalTypeAdapter extends RecyclerView.Adapter<WithdrawalTypeAdapter.ViewHolder> {
    private Context context;
    private ArrayList<WalletTypeListResp> list;
    public WithdrawalTypeAdapter(Context context,ArrayList<WalletTypeListResp> list) {
        this.context=context;
        this.list=list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_withdrawal_type,viewGroup,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        WalletTypeListResp walletTypeListResp=this.list.get(position);

        // A non-empty account gives a title such as "Name(123)" and shows the selection icon;
        // otherwise only the name is shown and the icon is hidden.
        if (!StringUtils.isEmpty(walletTypeListResp.getAccount())){
            holder.titleTV.setText(walletTypeListResp.getWithdrawalTypeName()+"("+walletTypeListResp.getAccount()+")");
            holder.statusIV.setVisibility(View.VISIBLE);
            // The icon's background reflects the item's select flag, which setSelect updates.
            if (walletTypeListResp.isSelect()){
                holder.statusIV.setBackgroundResource(R.mipmap.delete_select);
            }else {
                holder.statusIV.setBackgroundResource(R.mipmap.delete_unselect);
            }
        }else {
            holder.statusIV.setVisibility(View.GONE);
            holder.titleTV.setText(walletTypeListResp.getWithdrawalTypeName());
        }

        // The icon is loaded only when its URL text is non-empty; otherwise the recycled ImageView
        // keeps what it showed before.
        if (!StringUtils.isEmpty(walletTypeListResp.getWithdrawalTypeIcon())){
            Glide.with(context).load(walletTypeListResp.getWithdrawalTypeIcon()).into(holder.iconIV);
        }

        // The divider is hidden on the last row with INVISIBLE, which keeps its space. For a list
        // of 3, only position 2 hides it.
        if (list!=null){
            if (list.size()-1==position){
                holder.viewTV.setVisibility(View.INVISIBLE);
            }else {
                holder.viewTV.setVisibility(View.VISIBLE);
            }
        }
        // The add button is hidden only when both the withdrawal way id and the account are
        // non-empty.
        if (!StringUtils.isEmpty(walletTypeListResp.getWithdrawalWayId())&&!StringUtils.isEmpty(walletTypeListResp.getAccount())){
            holder.addTV.setVisibility(View.GONE);
        }else {
            holder.addTV.setVisibility(View.VISIBLE);
        }

        // Tapping the add button and tapping the status icon call the same callback; view.getId()
        // tells them apart.
        holder.addTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickItemLisener.onClick(view ,position,list);
            }
        });
        holder.statusIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickItemLisener.onClick(view ,position,list);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iconIV;
        private final TextView titleTV;
        private final TextView addTV;
        private final TextView viewTV;
        private final ImageView statusIV;

        public ViewHolder(View itemView) {
            super(itemView);

            titleTV = (TextView) itemView.findViewById(R.id.title_tv);
            addTV = (TextView) itemView.findViewById(R.id.add_tv);
            viewTV = (TextView) itemView.findViewById(R.id.view_tv);
            statusIV = (ImageView) itemView.findViewById(R.id.status_iv);
            iconIV = (ImageView) itemView.findViewById(R.id.icon_iv);
        }
    }
    private OnClickItemLisener onClickItemLisener;
    //接口
    public interface OnClickItemLisener{//声明方法  参数：view  点击的viewItem   position 点击View的在list中的位置
        void onClick(View view, int position, ArrayList<WalletTypeListResp> list);
    }
    //接口转自己
    public void setOnClickItemLisener(OnClickItemLisener onClickItemLisener) {
        this.onClickItemLisener = onClickItemLisener;
    }
    /**
     * Does nothing if the item is already selected. Otherwise it selects that item, clears every
     * other flag and redraws all rows. Example: [true,false,false] with setSelect(1) becomes
     * [false,true,false].
     */
    public void setSelect(int selectPositon){
        if (list.get(selectPositon).isSelect()==false){
            list.get(selectPositon).setSelect(true);
            for (int i=0;i<list.size();i++){
                if (i!=selectPositon){
                    list.get(i).setSelect(false);
                }
            }
            notifyDataSetChanged();
        }
    }
    /**
     * Returns the first item whose flag is set, or null when none is set or the list is empty.
     */
    public WalletTypeListResp getSelect(){
        WalletTypeListResp resp=null;
        for (int i=0;i<list.size();i++){
            if (list.get(i).isSelect()){
                resp=list.get(i);
                return resp;
            }
        }
        return resp;
    }
}
