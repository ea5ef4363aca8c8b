/*
 * Binds VideoListBean items into swipeable rows of item_synthesiz_video. Each row shows the
 * uploader's avatar and nickname, the video title, a rounded cover image, a formatted play count,
 * a value DataUtils.getDate derives from the video time, favourite, comment and like counts, and
 * the creation date. Favourite and like icons reflect the item's flags. Every clickable part of a
 * row (content area, avatar, favourite, comment and like areas, and the swipe-menu delete button)
 * reports to one OnItemClickLisener with the row position. All binding, listeners included,
 * happens only when the item at that position is non-null.
 */
package com.android.firmService.adapter.synthesize;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.VideoListBean;
import com.android.firmService.utils.DataUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class SynthesizeVideoAdapter extends RecyclerView.Adapter<SynthesizeVideoAdapter.ViewHolder> {
    private static final String TAG = "SynthesizeVideoAdapter";

    private Context context;
    /**
     * Caller-owned list; the adapter keeps only the reference and reads it on every bind and
     * count.
     */
    private List<VideoListBean> itemDataList;

    public void setOnItemClickLisener(OnItemClickLisener onItemClickLisener) {
        this.onItemClickLisener = onItemClickLisener;
    }

    /**
     * Set through setOnItemClickLisener; every row click is routed here.
     */
    private SynthesizeVideoAdapter.OnItemClickLisener onItemClickLisener;

    /**
     * view is the tapped child, so the receiver can branch on its id; potion is the position
     * captured when the row was bound.
     */
    public interface OnItemClickLisener {
        public void onClick(View view, int potion);
    }


    /**
     * The context is used both to inflate rows and for the Glide loads.
     */
    public SynthesizeVideoAdapter(Context context, List<VideoListBean> itemDataList) {
        this.itemDataList = itemDataList;
        this.context = context;

    }

    @NonNull
    @Override
    public SynthesizeVideoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row to the list itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_synthesiz_video, parent, false);
        return new SynthesizeVideoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        VideoListBean bean = itemDataList.get(position);
        // Everything below sits inside this check, so a null item leaves the holder exactly as it
        // was last bound, listeners included.
        if (bean != null) {
            /**
             * 头像
             */
            Glide.with(context).load(bean.getHeadImage()).error(R.drawable.mine_head).into(holder.iv_head);
            holder.tv_name_title.setText(bean.getNickname());
            holder.tv_video_title.setText(bean.getVideoTitle());
            // The cover is centre-cropped and then given 10-pixel rounded corners; unlike the
            // avatar load, no error image is set here.
            Glide.with(context).load(bean.getCoverUrl()).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(10))).into(holder.fmIV);
            // The raw play count goes through Tools.formatNumber before the fixed suffix is
            // appended.
            holder.playNumberTV.setText(Tools.formatNumber(bean.getPv()) + "次播放");
            // The video time is converted with Integer.valueOf before DataUtils.getDate formats
            // it. If it is a string that is not a whole number within int range, the call throws
            // NumberFormatException.
            holder.tv_msg.setText(DataUtils.getDate(Integer.valueOf(bean.getVideoTime())));
            // Concatenating with an empty string turns each count into a String, so setText uses
            // its text overload.
            holder.tv_star.setText(bean.getFavoriteNum() + "");
            holder.tv_videomsg.setText(bean.getCommentNum() + "");
            holder.tv_praise.setText(bean.getLikeNum() + "");
            holder.timeTV.setText(Tools.stampToDateS(bean.getCreateTime() + "", "yyyy-MM-dd"));
            // Each state icon is set in both branches, so a recycled row never keeps another
            // video's favourite or like state.
            if (bean.isIsFavorite()) {
                holder.iv_shoucang.setBackgroundResource(R.mipmap.select_collection);
            } else {
                holder.iv_shoucang.setBackgroundResource(R.mipmap.unselect_collection);
            }
            if (bean.isIsLike()) {
                holder.iv_dianzan.setBackgroundResource(R.mipmap.select_like);
            } else {
                holder.iv_dianzan.setBackgroundResource(R.mipmap.uncheck_like);

            }
            // Six separate views share one callback; the receiver distinguishes them by the view
            // argument.
            holder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickLisener.onClick(v, position);
                }
            });
            holder.iv_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickLisener.onClick(v, position);
                }
            });
            holder.ll_shoucang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickLisener.onClick(v, position);
                }
            });
            holder.ll_msg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickLisener.onClick(v, position);
                }
            });
            holder.ll_dianzan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickLisener.onClick(v, position);
                }
            });
            // The swipe menu is closed before the listener is notified, so the row is already
            // collapsed when the receiver acts.
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.swipeMenuLayout.quickClose();
                    onItemClickLisener.onClick(v, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Row count follows the caller's list directly; an empty list shows nothing.
        return itemDataList.size();
    }

    /**
     * Finds every child view once when the row is inflated; some field names differ from their
     * ids, for example timeTV reads time_tv and fmIV reads fm_iv.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout llContent;
        private final CircleImageView iv_head;
        private final TextView tv_name_title;
        private final TextView tv_video_title;
        private final TextView tv_msg;
        private final ImageView iv_shoucang;
        private final TextView tv_star;
        private final LinearLayout ll_msg;
        private final TextView tv_videomsg;
        private final ImageView iv_dianzan;
        private final TextView tv_praise;
        private final LinearLayout ll_shoucang;
        private final LinearLayout ll_dianzan;
        private final TextView timeTV;
        private final TextView tvDelete;
        private final ImageView fmIV;
        private final TextView playNumberTV;
        private final SwipeMenuLayout swipeMenuLayout;

        public ViewHolder(@NonNull View view) {
            super(view);
            llContent = view.findViewById(R.id.llContent);
            iv_head = view.findViewById(R.id.iv_head);
            tv_name_title = view.findViewById(R.id.tv_name_title);
            tv_video_title = view.findViewById(R.id.tv_video_title);
            tv_msg = view.findViewById(R.id.tv_msg);
            iv_shoucang = view.findViewById(R.id.iv_shoucang);
            tv_star = view.findViewById(R.id.tv_star);
            ll_msg = view.findViewById(R.id.ll_msg);
            tv_videomsg = view.findViewById(R.id.tv_videomsg);
            iv_dianzan = view.findViewById(R.id.iv_dianzan);
            tv_praise = view.findViewById(R.id.tv_praise);
            ll_shoucang=view.findViewById(R.id.ll_shoucang);
            ll_dianzan = view.findViewById(R.id.ll_dianzan);
            timeTV = view.findViewById(R.id.time_tv);
            tvDelete = view.findViewById(R.id.tvDelete);
            fmIV = view.findViewById(R.id.fm_iv);
            playNumberTV = view.findViewById(R.id.play_number_tv);
            swipeMenuLayout = view.findViewById(R.id.swipeMenuLayout_sm);
        }
    }
}
