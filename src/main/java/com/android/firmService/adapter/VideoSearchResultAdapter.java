/*
 * Lists video search results in the video_recommends_item layout, showing the title, play count,
 * optional date, cover and duration. Unlike the recommend adapters, createTime arrives as a String
 * and is parsed here, the play count is shown raw, and the heading view is never touched. Row taps
 * on llContent go to the OnItemClickLisener set by the host, with the bound position.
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
import com.android.firmService.bean.VideoListBean;
import com.android.firmService.utils.DataUtils;
import com.android.firmService.widget.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class VideoSearchResultAdapter extends RecyclerView.Adapter<VideoSearchResultAdapter.ViewHolder> {


    private static final String TAG = "NewsAdapter";
    Context context;
    ArrayList<VideoListBean> list;
    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    private OnItemClickLisener onClickLisener;

    public void setOnItemClickLisener(OnItemClickLisener onClickLisener) {
        this.onClickLisener = onClickLisener;
    }

    /**
     * Callback for a tapped result row; receives the llContent view and the bound position.
     */
    public interface OnItemClickLisener{
        void onClick(View view, int position);
    }

    public VideoSearchResultAdapter( Context context , ArrayList<VideoListBean> list) {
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
        VideoListBean item = list.get(position);
        if(item != null){
            holder.tv_tuijian_title.setText(item.getVideoTitle());
            String createTime = item.getCreateTime();
            // An empty or null createTime leaves out the date. Otherwise the text is parsed as
            // milliseconds and cut to seconds, e.g. "1500000" becomes 1500; text that is not a
            // number makes Long.parseLong throw.
            if(!TextUtils.isEmpty(createTime)){
                long ct = Long.parseLong(createTime)/1000;
                String yearMouthDate = DataUtils.getYearMouthDate(String.valueOf(ct));
                // The play count is shown as the raw value, not through Tools.formatNumber.
                holder.tv_source.setText(item.getPv()+"次播放 · "+yearMouthDate);
            }else{
                holder.tv_source.setText(item.getPv()+"次播放");
            }

            // No error placeholder is set, so a failed cover load leaves the image without a
            // fallback.
            Glide.with(context).load(item.getCoverUrl()).into(holder.roundImage);
            holder.tvTime.setText(DataUtils.getDate(Integer.valueOf(item.getVideoTime())));
            // Set only for non-null items; the captured position is the one passed to this bind.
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
     * Caches the result row's views; the layout's heading view is not looked up, so it keeps its
     * inflated visibility.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_tuijian_title;
        private final TextView tv_source;
        private final RoundImageView roundImage;
        private final TextView tvTime;
        private final LinearLayout llContent;

        public ViewHolder(View view) {
            super(view);
            tv_tuijian_title = (TextView) view.findViewById(R.id.tv_tuijian_title);
            tv_source = (TextView) view.findViewById(R.id.tv_source);
            roundImage = (RoundImageView) view.findViewById(R.id.roundImage);
            tvTime = (TextView) view.findViewById(R.id.tvTime);
            llContent = (LinearLayout) view.findViewById(R.id.llContent);
        }
    }

}
