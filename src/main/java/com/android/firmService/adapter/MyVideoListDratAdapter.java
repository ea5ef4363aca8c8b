/*
 * Lists video draft models in a RecyclerView and has a selection mode for deleting several drafts.
 * Each row shows the title, a date from the creation time, a cover loaded from a URL and a select
 * icon that reflects the model's isSelect flag. The icon is visible only while isShow equals 1.
 * setShowDelete switches that mode and redraws every row. The adapter never changes isSelect
 * itself, so selection changes come from outside, followed by a notify. Row taps and icon taps
 * both go to the single listener from setOnItemClickLisener.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.model.VideoListDartModel;
import com.android.firmService.utils.DataUtils;
import com.android.firmService.widget.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class  MyVideoListDratAdapter extends RecyclerView.Adapter<MyVideoListDratAdapter.ViewHolder> {

    //展示的业务数据
    Context context;
    ArrayList<VideoListDartModel> list;
    private static final String TAG = "NewsAdapter";
    private OnItemClickLisener onClickLisener;
    /**
     * Selection-mode flag: 1 shows the select icons and any other value hides them; it starts at
     * the int default 0, so the icons are hidden until setShowDelete(1) is called.
     */
    int isShow;


    public void setOnItemClickLisener(OnItemClickLisener onClickLisener) {
        this.onClickLisener = onClickLisener;
    }

    public MyVideoListDratAdapter(Context context, ArrayList<VideoListDartModel> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public MyVideoListDratAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.video_draft_item, parent, false);
        return new MyVideoListDratAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyVideoListDratAdapter.ViewHolder holder, int position) {
        VideoListDartModel model = list.get(position);
        if (model != null) {
            holder.tv_tuijian_title.setText(model.getVideoTitle());
            // The creation-time string holds milliseconds; dividing by 1000 gives seconds, and
            // appending "" turns the long into the text passed to getYearMouthDates.
            holder.tv_source.setText(DataUtils.getYearMouthDates(Long.parseLong(model.getCreateTime()) / 1000 + ""));
            Glide.with(context).load(model.getCoverUrl()).into(holder.roundImage);
            // Both branches set a background, so a recycled row never keeps the previous item's
            // selected or unselected icon.
            if (model.isSelect()){
                holder.ivSelect.setBackgroundResource(R.mipmap.delete_select);
            }else {
                holder.ivSelect.setBackgroundResource(R.mipmap.delete_unselect);
            }

            // Visibility is set on every bind for the same recycling reason; GONE also removes the
            // icon's space from the row layout.
            if (isShow==1){
                holder.ivSelect.setVisibility(View.VISIBLE);
            }else {
                holder.ivSelect.setVisibility(View.GONE);
            }
            holder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击监听
                    onClickLisener.onClick(v, position);
                }
            });
            // The listener receives ivSelect here and llContent above, and that View argument is
            // how the shared listener tells a selection tap from an open tap.
            holder.ivSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                 //删除选中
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
     * A full notifyDataSetChanged is needed because the icon visibility of every visible row
     * depends on isShow, not just the visibility of one item.
     */
    public void setShowDelete(int isShow){
        this.isShow=isShow;
        notifyDataSetChanged();
    }

    public interface OnItemClickLisener {
        void onClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_tuijian_title;//标题
        private final TextView tv_source; //来源
        private final RoundImageView roundImage;
        private final RelativeLayout llContent;
        private final ImageView ivSelect;

        public ViewHolder(@NonNull View view) {
            super(view);
            //子块
            ivSelect = view.findViewById(R.id.ivSelect);
            tv_tuijian_title = view.findViewById(R.id.tv_tuijian_title);
            tv_source = view.findViewById(R.id.tv_source);
            roundImage = view.findViewById(R.id.roundImage);
            llContent = view.findViewById(R.id.llContent);
        }
    }

}
