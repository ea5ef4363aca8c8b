/*
 * Binds a list of AudioListBean items to rows inflated from audio_list_item. Each row shows the
 * cover loaded by Glide, with a fallback drawable on error, and the title run through
 * Utils.stringIsContainsHtml and Html.fromHtml and clipped to two lines. It also shows a date text
 * built by DataUtils. A tap on a row's llConten container goes to the listener stored by
 * setOnClickItemLisener, together with the bound position and the same list the adapter reads, so
 * that listener has to be set before any row is tapped.
 */
package com.android.firmService.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.utils.DataUtils;
import com.android.firmService.utils.Utils;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AudioListAdapter extends RecyclerView.Adapter<AudioListAdapter.ViewHolder> {
    private static final String TAG = "NewsAdapter";
    private OnClickItemLisener onClickItemLisener;
    ArrayList<AudioListBean> list;
    Context context;
    Activity activity;
    public void setOnClickItemLisener(OnClickItemLisener onClickItemLisener) {
        this.onClickItemLisener = onClickItemLisener;
    }
    public AudioListAdapter(Context context, ArrayList<AudioListBean> list) {
        this.context = context;
        this.list = list;
        // The context is cast to Activity, so passing any other kind of Context throws
        // ClassCastException when the adapter is built.
        this.activity = (Activity) context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.audio_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        AudioListBean audioListBean = list.get(position);
        // A null entry skips every bind step in this block, so a reused holder keeps the cover,
        // title and date of the row it showed before; only the click listener is still attached.
        if (audioListBean!=null){
            String coverUrl = audioListBean.getCoverUrl();
            Glide.with(context)
                    .load(coverUrl)
                    .error(R.drawable.img_zhanwei)
                    .into(holder.conver);
            holder.tvTitle.setText(Html.fromHtml(Utils.stringIsContainsHtml(audioListBean.getTitle())));
            holder.tvTitle.setMaxLines(2);
            holder.tvTitle.setEllipsize(TextUtils.TruncateAt.END);
            long publishTime = audioListBean.getPublishTime();
            // Integer division by 1000 drops the remainder before the value becomes a string for
            // DataUtils; for example, 5999 becomes "5".
            holder.tvTime.setText(DataUtils.getYearMouthDate(String.valueOf(publishTime / 1000)));
        }

        // The listener is called without a check, and position is the index captured at bind time,
        // so it only matches the list while the row has not moved without a rebind.
        holder.llConten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onClickItemLisener.onClick(v, position,list);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout llConten;
        private final TextView tvTitle;
        private final ImageRadiusView conver;
        private final TextView tvTime;

        public ViewHolder(@NonNull View itemView) {

            super(itemView);
            llConten = itemView.findViewById(R.id.llConten);
            conver = itemView.findViewById(R.id.conver);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvTime = itemView.findViewById(R.id.tvTime);
        }
    }

    public interface OnClickItemLisener {
        void onClick(View v, int position,ArrayList<AudioListBean> list);
    }
}
