/*
 * Shows locally saved video drafts in a RecyclerView, one row per VideoDraftBean in the list
 * passed to the constructor. onCreateViewHolder inflates a row and ViewHolder finds its child
 * views once; onBindViewHolder then fills in the title, a date from the stored creation time, a
 * cover loaded from a local file and a duration text. Taps on the row body and on the delete view
 * both go to the one listener set through setOnItemClickLisener. That listener has to be set
 * before rows can be tapped.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.VideoDraftBean;
import com.android.firmService.utils.DataUtils;
import com.android.firmService.widget.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MyVideoDraftAdapter extends RecyclerView.Adapter<MyVideoDraftAdapter.ViewHolder> {

    //展示的业务数据
    Context context;
    /**
     * The adapter keeps the caller's list reference rather than a copy of it, so getItemCount and
     * onBindViewHolder always read the caller's current contents.
     */
    ArrayList<VideoDraftBean> list;
    private static final String TAG = "NewsAdapter";
    private MyVideoDraftAdapter.OnItemClickLisener onClickLisener;


    public void setOnItemClickLisener(MyVideoDraftAdapter.OnItemClickLisener onClickLisener) {
        this.onClickLisener = onClickLisener;
    }

    public MyVideoDraftAdapter(Context context, ArrayList<VideoDraftBean> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public MyVideoDraftAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.video_myvideodraft_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyVideoDraftAdapter.ViewHolder holder, int position) {
        VideoDraftBean bean = list.get(position);
        if (bean != null) {
            holder.tv_tuijian_title.setText(bean.getVideoTitle());
            // The creation time is stored as a string of milliseconds and divided by 1000 to get
            // seconds, e.g. "1600000000000" becomes 1600000000, which is passed on as text; a
            // non-numeric string throws NumberFormatException.
            long createTime = Long.parseLong(bean.getCreateTime()) / 1000;
            holder.tv_source.setText(DataUtils.getYearMouthDates(String.valueOf(createTime)));
            Glide.with(context).load("file://"+bean.getVideoCoverPath()).into(holder.roundImage);
            // The duration is stored as a string, parsed to an int and turned into display text by
            // DataUtils.getDate.
            holder.tvTime.setText(DataUtils.getDate(Integer.parseInt(bean.getVideoTime())));

            // Both listeners report the same position, so the caller tells a row tap from a delete
            // tap by the View it receives: llContent or tvDelete.
            holder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击监听
                    onClickLisener.onClick(v, position);
                }
            });
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //删除点击监听
                    onClickLisener.onClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickLisener {
        void onClick(View view, int position);
    }

    /**
     * Child views are looked up once, when the row is inflated, so each bind can set them without
     * searching the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_tuijian_title;//标题
        private final TextView tv_source; //来源
        private final RoundImageView roundImage;
        private final TextView tvTime;
        private final LinearLayout llContent;
        private final TextView tvDelete;
        private final TextView tvStatus;//视频状态

        public ViewHolder(@NonNull View view) {
            super(view);
            //子块
            tv_tuijian_title = view.findViewById(R.id.tv_tuijian_title);
            tv_source = view.findViewById(R.id.tv_source);
            roundImage = view.findViewById(R.id.roundImage);
            tvTime =view.findViewById(R.id.tvTime);
            llContent = view.findViewById(R.id.llContent);
            tvDelete = view.findViewById(R.id.tvDelete);
            tvStatus = view.findViewById(R.id.tvStatus);
        }
    }

}
