/*
 * Lists MBTI test results in a RecyclerView, one row per result with the result code, the test
 * time and a card image. Tapping a row reports its position to a registered listener. The adapter
 * keeps the caller's list by reference, so later edits need a notify call before they show up.
 * setSetOnItemClickListener must be called before a row is tapped, because the click handler calls
 * the listener directly.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.MbtiRecordBean;
import com.android.firmService.utils.DataUtils;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * MBTI记录
 */
public class MbtiRecordAdapter extends RecyclerView.Adapter<MbtiRecordAdapter.ViewHolder> {

    Context context;
    ArrayList<MbtiRecordBean> list;
    private SetOnItemClickListener setOnItemClickListener;

    public void setSetOnItemClickListener(SetOnItemClickListener setOnItemClickListener) {
        this.setOnItemClickListener = setOnItemClickListener;
    }

    public MbtiRecordAdapter(Context context, ArrayList<MbtiRecordBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MbtiRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_mbti, parent, false);
        return new MbtiRecordAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MbtiRecordAdapter.ViewHolder holder, int position) {
        MbtiRecordBean item = list.get(position);
        holder.tvName.setText(item.getResultCode());
        String time = item.getTestTime();
        // The time is parsed from a millisecond string and divided by 1000, so "1600000000999" is
        // passed on as "1600000000". An empty string skips formatting.
        if (!TextUtils.isEmpty(time)) {
            long tip = Long.parseLong(time);
            holder.tvTime.setText(DataUtils.getYearMouthDates(String.valueOf(tip / 1000)));
        }
        // The same image serves as the placeholder while loading and as the fallback when the load
        // fails, so the card area is filled both during loading and after a failure.
        Glide.with(context).load(item.getCardImageUrl())
                .placeholder(R.mipmap.contract_narket_error)
                .error(R.mipmap.contract_narket_error)
                .into(holder.img_iv);

        // The listener is set on the row's outer layout, so a tap anywhere in the row reports the
        // position from this bind.
        holder.item_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnItemClickListener.onItemClick(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout item_ll;
        private final ImageRadiusView img_iv;
        private final TextView tvName;
        private final TextView tvTime;

        public ViewHolder(View view) {
            super(view);
            item_ll = view.findViewById(R.id.item_ll);
            img_iv = (ImageRadiusView) view.findViewById(R.id.img_iv);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvTime = (TextView) view.findViewById(R.id.tvTime);
        }

    }


    /**
     * Callback for row taps. Only the position is passed, so the receiver looks up the record in
     * the list it gave the adapter.
     */
    public interface SetOnItemClickListener {

        void onItemClick(int position);
    }
}
