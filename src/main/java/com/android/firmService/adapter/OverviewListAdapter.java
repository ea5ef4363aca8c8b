/*
 * Lists article summaries from OverviewListBean. Each row shows the title, a read count with a
 * suffix, the creation date and a cover image with a placeholder. Taps on a row's content area go
 * to the listener set through setOnItemClickLisener, along with the row position.
 */
package com.android.firmService.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.OverviewListBean;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class OverviewListAdapter extends RecyclerView.Adapter<OverviewListAdapter.ViewHolder> {

    /**
     * The Activity is used for inflation and for Glide, which ties image requests to that
     * Activity's lifecycle.
     */
    Activity context;

    ArrayList<OverviewListBean> list;

    private OnItemClickLisener onItemClickLisener;
    private static final String TAG = "NewsAdapter";

    public void setOnItemClickLisener(OnItemClickLisener onItemClickLisener) {
        this.onItemClickLisener = onItemClickLisener;
    }


    public OverviewListAdapter(Activity context, ArrayList<OverviewListBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public OverviewListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.overview_list_item_layout, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OverviewListAdapter.ViewHolder viewHolder, final int position) {
        // For a null entry the content views are skipped, but the click listener below is still
        // attached.
        OverviewListBean chartBean = list.get(position);
        if (chartBean != null) {
            viewHolder.title.setText(chartBean.getTitle());
            // The page-view count gets a fixed suffix, so a pv of 120 shows as "120阅".
            viewHolder.count.setText(chartBean.getPv()+"阅");
            // The creation time is formatted as a date only, through Tools.stampToDateS.
            viewHolder.time.setText(Tools.stampToDateS("" + chartBean.getCreateTime(),"yyyy-MM-dd"));
            // The placeholder is shown while the image loads.
            Glide.with(context).load(chartBean.getHeadImage()).placeholder(R.drawable.img_zhanwei).into(viewHolder.iv);
        }

        // This is set outside the null check, so every rebind replaces the old listener with one
        // that reports the current position.
        viewHolder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLisener.onClick(v,position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageRadiusView iv;
        private final TextView title;
        private final TextView count;
        private final TextView time;
        private final LinearLayout llContent;

        public ViewHolder(View view) {
            super(view);
            iv = view.findViewById(R.id.iv);
            title = view.findViewById(R.id.title);
            count = view.findViewById(R.id.count);
            time = view.findViewById(R.id.time);
            llContent = view.findViewById(R.id.llContent);
        }
    }

    /**
     * Receives the tapped view and the row position it was bound to.
     */
    public interface OnItemClickLisener {
        void onClick(View v, int i);

    }
}
