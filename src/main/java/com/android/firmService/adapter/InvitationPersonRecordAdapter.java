/*
 * Binds the list of people a user invited. Each row shows a running 1-based number, the avatar,
 * nickname, phone, the invitation type and, when present, the invitation time. The type and time
 * values are wrapped in a font tag and rendered through Html.fromHtml, so only the value is drawn
 * in dark gray. Avatar taps are passed with the row position to the listener from
 * setOnClickLinster().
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
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 邀请记录
 */
public class InvitationPersonRecordAdapter extends RecyclerView.Adapter<InvitationPersonRecordAdapter.ViewHolder> {
    private ArrayList<InvitationRecordListBean> list;
    private Context context;
    /**
     * Receives avatar taps; it is null until setOnClickLinster() is called.
     */
    onClickLinster linster;


    public InvitationPersonRecordAdapter(Context context, ArrayList<InvitationRecordListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.invitationpersonrecord_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        InvitationRecordListBean bean = list.get(position);
        holder.tvPosition.setText((position + 1) + "");
        Glide.with(context).load(bean.getHeadImage()).error(R.drawable.mine_head).into(holder.cirHead);
        holder.tvName.setText(bean.getNickname());
        holder.tvPhone.setText(bean.getPhone());
        // The label keeps the TextView's default color; only the type description inside the font
        // tag is drawn in #333333.
        holder.tvType.setText(Html.fromHtml("类型：<font color=\"#333333\">" + bean.getTypeDesc() + "</font>"));
        String invitationTime = bean.getInvitationTime();
        // The time is a millisecond count held in a string. It is parsed, divided by 1000 with
        // long division and formatted from seconds, so "1600000000123" becomes "1600000000". A
        // null or empty string skips the time line, and a non-numeric one makes Long.parseLong
        // throw NumberFormatException.
        if (!TextUtils.isEmpty(invitationTime)) {
            long time = Long.parseLong(invitationTime);
            String tempTime = DataUtils.getYearMouthDates(String.valueOf(time/1000));
            holder.tvTime.setText(Html.fromHtml("时间：<font color=\"#333333\">" + tempTime + "</font>"));

        }

        // Captures the position from this bind; the listener must be registered before a tap.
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
        private final TextView tvType;
        private final TextView tvTime;

        public ViewHolder(View view) {
            super(view);
            tvPosition = (TextView) view.findViewById(R.id.tvPosition);
            cirHead = (CircleImageView) view.findViewById(R.id.cirHead);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvPhone = (TextView) view.findViewById(R.id.tvPhone);
            tvType = (TextView) view.findViewById(R.id.tvType);
            tvTime = (TextView) view.findViewById(R.id.tvTime);
        }
    }
}
