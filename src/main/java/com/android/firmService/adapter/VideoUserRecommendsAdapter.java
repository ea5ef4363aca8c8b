/*
 * Shows a list of recommended videos, one row per VideoListBean: cover image, title, a line with
 * play count and creation date, and the video duration. Only the first row shows the header text
 * view. A tap on a row's content area goes to the listener given through setOnItemClickLisener,
 * along with the row's position. A listener is expected to be set before any row is tapped.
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
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class VideoUserRecommendsAdapter extends RecyclerView.Adapter<VideoUserRecommendsAdapter.ViewHolder> {
    private static final String TAG = "NewsAdapter";
    Context context;
    /**
     * The caller's list is kept by reference, not copied, so getItemCount and onBindViewHolder
     * always read its current contents; changes to it need a notify call on this adapter before
     * the rows update.
     */
    ArrayList<VideoListBean> list;


    //声明接口
    private OnItemClickLisener onClickLisener;

    /**
     * The stored listener receives every tap on a row's llContent area.
     */
    public void setOnItemClickLisener(OnItemClickLisener onClickLisener) {
        this.onClickLisener = onClickLisener;
    }

    /*接口*/
    public interface OnItemClickLisener {
        //声明方法  参数：view  点击的viewItem   position 点击View的在list中的位置
        void onClick(View view, int position);
    }


    public VideoUserRecommendsAdapter(Context context, ArrayList<VideoListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the row layout's params, while
        // RecyclerView itself attaches the view.
        View view = LayoutInflater.from(context).inflate(R.layout.video_recommends_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // If the bean is null, only the header visibility below is updated, and the other views
        // keep what the recycled holder last showed.
        final VideoListBean bean = list.get(position);

        // Both branches are needed because holders are recycled; a holder first bound at position
        // 0 would otherwise keep its header visible in later rows.
        if(position==0){
            holder.tvTitle.setVisibility(View.VISIBLE);
        }else {
            holder.tvTitle.setVisibility(View.GONE);
        }
        if (bean != null) {
            // createTime is a numeric text in milliseconds; when it is empty, the play-count/date
            // line is left unchanged.
            final String longTime = bean.getCreateTime();
            if (!TextUtils.isEmpty(longTime)) {
                long time = Long.parseLong(longTime);
                String readCount = Tools.formatNumber(bean.getPv())+"次播放";
                // The millisecond value is divided down to seconds before formatting, e.g.
                // "1600000000123" becomes "1600000000".
                holder.tv_source.setText(readCount + " · "+DataUtils.getYearMouthDate(String.valueOf(time / 1000)));
            }

            holder.tv_tuijian_title.setText(bean.getVideoTitle());
            Glide.with(context).load(bean.getCoverUrl()).error(R.mipmap.image_downloading_horizontal).into(holder.roundImage);

            // videoTime is parsed into an Integer and turned into display text by
            // DataUtils.getDate.
            holder.tvTime.setText(DataUtils.getDate(Integer.valueOf(bean.getVideoTime())));

            //设置监听
            holder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //回调 发给Activity
                    onClickLisener.onClick(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //设置自定义viewholder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_tuijian_title;
        private final TextView tv_source;
        private final RoundImageView roundImage;

        private final TextView tvTime;

        private final LinearLayout llContent;

        /**
         * Header view; it is visible only for the row at position 0.
         */
        private final TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_tuijian_title = itemView.findViewById(R.id.tv_tuijian_title);
            tv_source = itemView.findViewById(R.id.tv_source);
            roundImage = itemView.findViewById(R.id.roundImage);
            tvTime = itemView.findViewById(R.id.tvTime);
            llContent = itemView.findViewById(R.id.llContent);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }

}
