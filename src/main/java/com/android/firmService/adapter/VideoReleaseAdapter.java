/*
 * Renders video category labels as selectable chips. The state comes from each bean's isSelect
 * flag: 0 draws grey text on search_bg_shape, and any other value draws blue text on
 * release_item_select. Taps are handed to an OnClickLisener with the position. The adapter never
 * changes isSelect itself, so a new selection shows only after the caller updates the beans and
 * notifies the adapter.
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
import com.android.firmService.bean.VideosTypeBean;

import java.util.ArrayList;

public class VideoReleaseAdapter extends RecyclerView.Adapter<VideoReleaseAdapter.ViewHolder> {


    private static final String TAG = "NewsAdapter";
    Context context;
    ArrayList<VideosTypeBean> list;

    /**
     * Must be set before a chip is tapped, because the click handler calls it directly.
     */
    private OnClickLisener onClickLisener;
    public void setOnClickLisener(OnClickLisener onClickLisener) {
        this.onClickLisener = onClickLisener;
    }

    /**
     * Callback for a tapped chip; receives the tvTitle view and its bound position.
     */
    public interface OnClickLisener{
        void onItemClickLisener(View view, int position);
    }

    public VideoReleaseAdapter( Context context , ArrayList<VideosTypeBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_homerelease,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,int position) {
        VideosTypeBean videosTypeBean = list.get(position);
        if (videosTypeBean != null) {
            String classifyName = videosTypeBean.getClassifyName();
            int isSelect = videosTypeBean.getIsSelect();
            // Only 0 counts as unselected; for example, both 1 and 2 draw the selected style.
            if(isSelect == 0){
                holder.tvTitle.setTextColor(Color.parseColor("#333333"));
                holder.tvTitle.setBackgroundResource(R.drawable.search_bg_shape);
            }else{
                holder.tvTitle.setTextColor(Color.parseColor("#2378f5"));
                holder.tvTitle.setBackgroundResource(R.drawable.release_item_select);
            }
            holder.tvTitle.setText(classifyName);
            // The position captured here is the one from this bind, so it matches the list only
            // until items move without a rebind.
            holder.tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickLisener.onItemClickLisener(v,position);

                }
            });
        }
    }



    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the single chip TextView found once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        }
    }

}
