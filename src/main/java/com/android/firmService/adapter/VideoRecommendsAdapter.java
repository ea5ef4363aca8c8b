/*
 * Plain RecyclerView adapter for the same recommended-video row layout, showing the title, play
 * count with date, cover and duration. The heading is shown only at position 0. Row taps on
 * llContent go to an OnItemClickLisener that the host sets, together with the bound position.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.VideoIntroductionBean;
import com.android.firmService.utils.DataUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class VideoRecommendsAdapter extends RecyclerView.Adapter<VideoRecommendsAdapter.ViewHolder> {


    private static final String TAG = "NewsAdapter";
    Context context;
    ArrayList<VideoIntroductionBean> list;
    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    private OnItemClickLisener onClickLisener;
    public void setOnItemClickLisener(OnItemClickLisener onClickLisener) {
        this.onClickLisener = onClickLisener;
    }

    /**
     * Callback for a tapped row; receives the llContent view and the position it was bound at.
     */
    public interface OnItemClickLisener{
        void onClick(View view, int position);
    }

    /**
     * Stores a reference to the caller's list, so the caller's later changes show after a notify
     * call.
     */
    public VideoRecommendsAdapter( Context context , ArrayList<VideoIntroductionBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.video_recommends_item,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,int position) {
        VideoIntroductionBean item = list.get(position);
        // The heading is set in both branches because a recycled holder may have been row 0
        // before.
        if(position == 0){
            holder.tvTitle.setVisibility(View.VISIBLE);
        }else{
            holder.tvTitle.setVisibility(View.GONE);
        }
        if(item != null){
            // createTime is in milliseconds; dividing by 1000 gives the seconds value that
            // DataUtils expects as a String.
            long createTime = item.getCreateTime()/1000;
            String yearMouthDate = DataUtils.getYearMouthDate(String.valueOf(createTime));
            holder.tv_tuijian_title.setText(item.getVideoTitle());
            // The play count goes through Tools.formatNumber, then "次播放 · " and the date are
            // added.
            holder.tv_source.setText(Tools.formatNumber(item.getPv()) + "次播放 · " + yearMouthDate);
            Glide.with(context).load(item.getCoverUrl()).into(holder.roundImage);
            holder.tvTime.setText(DataUtils.getDate(Integer.valueOf(item.getVideoTime())));
            // The listener captures the position passed to this bind; it is set only for non-null
            // items, so a null item keeps the listener from an earlier bind.
            holder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickLisener.onClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's views once per inflation; tvTitle is the section heading that only the
     * first row shows.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_tuijian_title;
        private final TextView tv_source;
        private final RoundImageView roundImage;
        private final TextView tvTime;
        private final LinearLayout llContent;
        private final TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            tv_tuijian_title = (TextView) view.findViewById(R.id.tv_tuijian_title);
            tv_source = (TextView) view.findViewById(R.id.tv_source);
            roundImage = (RoundImageView) view.findViewById(R.id.roundImage);
            tvTime = (TextView) view.findViewById(R.id.tvTime);
            llContent = (LinearLayout) view.findViewById(R.id.llContent);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        }
    }

}
