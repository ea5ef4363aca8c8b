/*
 * Shows a user's videos as cards with a cover image, a like count and a duration text. Each bind
 * loads the cover with Glide and formats the like number through Tools.formatNumber. It formats
 * the video time through DataUtils.getDate. Taps on the card content go to the OnItemClickLisener
 * set with setOnItemClickLisener, which receives only the view and the position, so the caller
 * looks the item up in its own list.
 */
package com.android.firmService.adapter.ucenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.VideoListBean;
import com.android.firmService.utils.DataUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;

import java.util.List;

public class UserVideoCenterAdapter extends RecyclerView.Adapter<UserVideoCenterAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference from the caller, and getItemCount reads its size, so the list must stay in
     * step with what the adapter was last told.
     */
    private List<VideoListBean> itemDataList;
    private static final String TAG = "SynthesizeVideoAdapter";
    private OnItemClickLisener onItemClickLisener;

    public void setOnItemClickLisener(OnItemClickLisener onItemClickLisener) {
        this.onItemClickLisener = onItemClickLisener;
    }

    public UserVideoCenterAdapter(Context context, List<VideoListBean> itemDataList) {
        this.itemDataList = itemDataList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_user_video_center, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        VideoListBean bean = itemDataList.get(position);
        // A null entry is skipped, which leaves the holder's views and click handler as an earlier
        // bind set them.
        if (bean != null){
            // If the cover fails to load, Glide shows image_downloading_horizontal instead.
            Glide.with(context).load(bean.getCoverUrl())
                    .error(R.mipmap.image_downloading_horizontal)
                    .into(holder.ivConver);

            holder.tvLikeCount.setText(Tools.formatNumber(bean.getLikeNum()));
            // Integer.valueOf turns the stored video time into an Integer before DataUtils.getDate
            // builds the displayed text.
            holder.tvVideoTime.setText(DataUtils.getDate(Integer.valueOf(bean.getVideoTime())));
            holder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener must be set before any tap, and the position is the one
                    // captured at this bind.
                    onItemClickLisener.onClick(v,position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return itemDataList.size();
    }

    /**
     * Holds the four views found once at creation and reused on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageRadiusView ivConver;
        private final TextView tvLikeCount;
        private final TextView tvVideoTime;
        private final RelativeLayout llContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ivConver = (ImageRadiusView) itemView.findViewById(R.id.ivConver);
            tvLikeCount = (TextView) itemView.findViewById(R.id.tvLikeCount);
            tvVideoTime = (TextView) itemView.findViewById(R.id.tvVideoTime);
            llContent = (RelativeLayout) itemView.findViewById(R.id.llContent);
        }
    }

    /**
     * The caller gets no item here, only the tapped view and the adapter position.
     */
    public interface OnItemClickLisener {
        void onClick(View v, int position);
    }
}
