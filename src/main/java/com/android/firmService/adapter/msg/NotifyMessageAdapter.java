/*
 * Lists system messages in item_notify_group_list rows. Each row has the fixed title 系统消息, a date
 * when sendTime is present, and the content. Tapping a row's container calls the onClickLinster
 * set through setOnClickLinster with the bound position and the whole list. That listener must be
 * set before any row is tapped, as the handler calls it without a null check.
 */
package com.android.firmService.adapter.msg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.net_bean.NotifyMessageResp;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.Tools;

import java.util.ArrayList;

public class NotifyMessageAdapter extends RecyclerView.Adapter<NotifyMessageAdapter.ViewHolder> {
    private static final String TAG = "NotifyMessageAdapter";
    Context context;
    ArrayList<NotifyMessageResp> list;

    public NotifyMessageAdapter(Context context, ArrayList<NotifyMessageResp> list) {
        this.context=context;
        // The caller's list is held directly, so its later changes show once the adapter is
        // notified.
        this.list=list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_notify_group_list, viewGroup, false);
        return new NotifyMessageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotifyMessageAdapter.ViewHolder holder, int position) {
        NotifyMessageResp item = list.get(position);
        holder.titleTV.setText("系统消息");
        // An empty sendTime leaves the date view untouched, so a recycled row can still show an
        // earlier message's date.
        if (!StringUtils.isEmpty(item.getSendTime())){
            holder.timeTV.setText(""+Tools.stampToDateS(item.getSendTime()+"","yyyy-MM-dd"));
        }
        // Prefixing "" turns the content into a String for setText.
        holder.contentTV.setText(""+item.getContent() );
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position passed is the one captured when this row was bound.
                linster.itemClick(position,list);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The single receiver of row taps; null until setOnClickLinster is called.
     */
    onClickLinster linster;

    public void setOnClickLinster(onClickLinster linster) {
        this.linster = linster;
    }

    /**
     * Gets the tapped row's position and the adapter's list so the caller can read the tapped
     * message.
     */
    public interface onClickLinster{
        void itemClick(int position, ArrayList<NotifyMessageResp> list);
    }

    /**
     * Caches the row's views once per inflated item_notify_group_list layout; container is the
     * view whose tap is forwarded.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout container;
        private final TextView timeTV;
        private final TextView titleTV;
        private final TextView contentTV;
        private final LinearLayout bottomLL;

        public ViewHolder(View view) {
            super(view);
            timeTV = (TextView) view.findViewById(R.id.time_tv);
            titleTV = (TextView) view.findViewById(R.id.title_tv);
            contentTV = (TextView) view.findViewById(R.id.content_tv);
            bottomLL = (LinearLayout) view.findViewById(R.id.bottom_ll);
            container = (LinearLayout) view.findViewById(R.id.container);
        }
    }
}
