/*
 * Binds the top list of invited friends. Rows at positions 0, 1 and 2 show a rank medal image in
 * place of a number; later rows show the 1-based rank as text. Each row also shows the avatar,
 * nickname, phone and points. An avatar tap reports the view and position to the listener set
 * through setOnClickLinster(), which must be registered before any avatar can be tapped.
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
import com.android.firmService.bean.InvitationTopBean;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 前3名显示名次图标
 */
public class InvitationFriendsAdapter extends RecyclerView.Adapter<InvitationFriendsAdapter.ViewHolder> {
    private ArrayList<InvitationTopBean> list;
    private Context context;
    onClickLinster linster;


    public InvitationFriendsAdapter(Context context, ArrayList<InvitationTopBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.invitation_friends_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        InvitationTopBean bean = list.get(position);

        // Each branch sets both rank views, because holders are recycled and would otherwise keep
        // the previous row's state. INVISIBLE keeps the hidden view's space in the layout, unlike
        // GONE.
        if (position == 0) {
            holder.tvPosition.setVisibility(View.INVISIBLE);
            holder.ivPosition.setVisibility(View.VISIBLE);
            holder.ivPosition.setBackgroundResource(R.mipmap.invitation_positionone);
        } else if (position == 1) {
            holder.tvPosition.setVisibility(View.INVISIBLE);
            holder.ivPosition.setVisibility(View.VISIBLE);
            holder.ivPosition.setBackgroundResource(R.mipmap.invitation_positiontwo);
        } else if (position == 2) {
            holder.tvPosition.setVisibility(View.INVISIBLE);
            holder.ivPosition.setVisibility(View.VISIBLE);
            holder.ivPosition.setBackgroundResource(R.mipmap.invitation_positionthree);
        } else {
            holder.tvPosition.setVisibility(View.VISIBLE);
            holder.ivPosition.setVisibility(View.INVISIBLE);
        }
        // The rank text is set even when it is hidden; position 4 shows "5".
        holder.tvPosition.setText((position + 1) + "");
        Glide.with(context).load(bean.getHeadImage()).error(R.drawable.mine_head).into(holder.cirHead);
        holder.tvName.setText(bean.getNickname());
        holder.tvPhone.setText(bean.getPhone());
        // For example, an integralNum of 120 shows as 120积分.
        holder.tvInvitationCount.setText(bean.getIntegralNum() + "积分");
        // A new listener is made on each bind and captures the position from that bind. It calls
        // linster directly, so setOnClickLinster() must have been called first.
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
     * Holds the row views looked up once per inflated layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivPosition;
        private final TextView tvPosition;
        private final CircleImageView cirHead;
        private final TextView tvName;
        private final TextView tvPhone;
        private final TextView tvInvitationCount;

        public ViewHolder(View view) {
            super(view);
            ivPosition = (ImageView) view.findViewById(R.id.ivPosition);
            tvPosition = (TextView) view.findViewById(R.id.tvPosition);
            cirHead = (CircleImageView) view.findViewById(R.id.cirHead);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvPhone = (TextView) view.findViewById(R.id.tvPhone);
            tvInvitationCount = (TextView) view.findViewById(R.id.tvInvitationCount);
        }
    }
}
