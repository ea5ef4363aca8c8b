/*
 * Binds a ranked list of invitation records into RecyclerView rows. onCreateViewHolder inflates
 * the row layout, ViewHolder looks up its six views once, and onBindViewHolder fills them from the
 * record at that position. The list passed to the constructor is kept by reference and read on
 * every bind and count, so the caller edits it and then notifies the adapter. Taps on the avatar
 * go to the listener registered through setOnClickLinster, which must be set before any avatar is
 * tapped.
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
import com.android.firmService.bean.InvitationRecordBean;
import com.android.firmService.utils.DataUtils;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 邀请榜
 */
public class InvitationRecordAdapter extends RecyclerView.Adapter<InvitationRecordAdapter.ViewHolder> {

    private Context context;
    private ArrayList<InvitationRecordBean> list;
    /**
     * Receives avatar taps; it stays null until setOnClickLinster is called.
     */
    onClickLinster linster;

    public interface onClickLinster {
        void itemClick(View view, int position);
    }

    public void setOnClickLinster(onClickLinster linster) {
        this.linster = linster;
    }

    public InvitationRecordAdapter(Context context, ArrayList<InvitationRecordBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public InvitationRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.invitationcount_item, parent, false);
        return new InvitationRecordAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InvitationRecordAdapter.ViewHolder holder, int position) {
        InvitationRecordBean invitationRecordBean = list.get(position);
        // Rank colouring depends only on position: rows 0, 1 and 2 each get their own colour, and
        // every later row shares one, so the top three stand out.
        if (position == 0) {
            holder.tvPosition.setTextColor(Color.parseColor("#E85C54"));
        } else if (position == 1) {
            holder.tvPosition.setTextColor(context.getResources().getColor(R.color.app_color));
        } else if (position == 2) {
            holder.tvPosition.setTextColor(Color.parseColor("#F39440"));
        } else {
            holder.tvPosition.setTextColor(Color.parseColor("#cccccc"));
        }
        // The rank shown is one-based, so position 0 displays "1".
        holder.tvPosition.setText("" + (position + 1));
        Glide.with(context).load(invitationRecordBean.getHeadImage()).error(R.drawable.mine_head).into(holder.cirHead);
        holder.tvName.setText(invitationRecordBean.getNickname());
        holder.tvPhone.setText(invitationRecordBean.getPhone());
        holder.tvType.setText("类型：" + invitationRecordBean.getInvitationTypeDesc());
        // The record time is in milliseconds and is divided by 1000 before formatting, so
        // 1600000000123 becomes "1600000000"; integer division drops the millisecond part.
        String time = DataUtils.getYearMouthDates(String.valueOf(invitationRecordBean.getInvitationTime() / 1000));
        holder.tvTime.setText("时间：" + time);

        // A new listener is attached on each bind, so the captured position matches the record now
        // shown in the recycled row.
        holder.cirHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linster.itemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvPosition;
        private final CircleImageView cirHead;
        private final TextView tvName;
        private final TextView tvPhone;
        private final TextView tvType;
        private final TextView tvTime;

        public ViewHolder(View view) {
            super(view);
            tvPosition = (TextView) view.findViewById(R.id.tvPosition);
            cirHead = view.findViewById(R.id.cirHead);
            tvName = view.findViewById(R.id.tvName);
            tvPhone = view.findViewById(R.id.tvPhone);
            tvType = view.findViewById(R.id.tvType);
            tvTime = view.findViewById(R.id.tvTime);
        }
    }
}
