/*
 * Binds the invitation leaderboard. Each row shows a 1-based rank, colored for the top three,
 * together with the avatar, nickname, phone, number of people invited and number of exchanges.
 * Items are read from the list by position on each bind. Avatar taps go with the row position to
 * the listener set through setOnClickLinster().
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
import com.android.firmService.bean.InvitationInfoBean;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 邀请好友排行榜
 */
public class InvitationInfoAdapter extends RecyclerView.Adapter<InvitationInfoAdapter.ViewHolder> {
    private ArrayList<InvitationInfoBean.InvitersBean> list;
    private Context context;
    /**
     * Receives avatar taps; it stays null until setOnClickLinster() is called.
     */
    onClickLinster linster;


    public InvitationInfoAdapter(Context context, ArrayList<InvitationInfoBean.InvitersBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.invitation_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        InvitationInfoBean.InvitersBean bean = list.get(position);

        // Every branch sets a color, so a recycled holder never keeps a top-three color. Position
        // 1 uses the app color resource; the other positions use fixed hex colors.
        if (position == 0) {
            holder.tvPosition.setTextColor(Color.parseColor("#E85C54"));
        } else if (position == 1) {
            holder.tvPosition.setTextColor(context.getResources().getColor(R.color.app_color));
        } else if (position == 2) {
            holder.tvPosition.setTextColor(Color.parseColor("#F39440"));
        } else {
            holder.tvPosition.setTextColor(Color.parseColor("#333333"));
        }
        // Shows the 1-based rank; position 0 shows "1".
        holder.tvPosition.setText((position + 1) + "");
        Glide.with(context).load(bean.getHeadImage()).error(R.drawable.mine_head).into(holder.cirHead);
        holder.tvName.setText(bean.getNickname());
        holder.tvPhone.setText(bean.getPhone());
        // For example, an invitationNum of 3 and an exchangeNum of 2 give 邀请3人 and 兑换2个.
        holder.tvPersonCount.setText("邀请"+bean.getInvitationNum()+"人");
        holder.tvProductCount.setText("兑换"+bean.getExchangeNum()+"个");
        // Captures the position from this bind. setOnClickLinster() must have been called before
        // the avatar is tapped.
        holder.cirHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linster.itemClick(view, position);
            }
        });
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
     * Holds the six row views looked up once per inflated layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvPosition;
        private final CircleImageView cirHead;
        private final TextView tvName;
        private final TextView tvPhone;
        private final TextView tvPersonCount;
        private final TextView tvProductCount;

        public ViewHolder(View view) {
            super(view);
            tvPosition = (TextView) view.findViewById(R.id.tvPosition);
            cirHead = (CircleImageView) view.findViewById(R.id.cirHead);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvPhone = (TextView) view.findViewById(R.id.tvPhone);
            tvPersonCount = (TextView) view.findViewById(R.id.tvPersonCount);
            tvProductCount = (TextView) view.findViewById(R.id.tvProductCount);
        }
    }
}
