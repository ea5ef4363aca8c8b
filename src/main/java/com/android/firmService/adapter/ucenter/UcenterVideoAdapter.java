/*
 * Shows VideoListBean entries as cards inflated from item_ucenter_video. Each card has the
 * author's avatar and nickname, the title, the cover, the play count, the duration, the favorite,
 * comment and like counts, the publish date, and the favorite and like icon states. Five tap
 * targets (the card body, the avatar, and the favorite, comment and like areas) all call one
 * OnItemClickLisener with the row position, so the caller tells them apart by the view passed in.
 * The list is held as given, and getItemCount reads its current size.
 */
package com.android.firmService.adapter.ucenter;

import android.annotation.SuppressLint;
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

import java.util.List;

public class UcenterVideoAdapter extends RecyclerView.Adapter<UcenterVideoAdapter.ViewHolder> {

    private static final String TAG = "SynthesizeVideoAdapter";
    private Context context;
    private List<VideoListBean> itemDataList;
    /**
     * Every tap handler calls this listener directly, so it has to be set before any bound row is
     * tapped.
     */
    private OnItemClickLisener onItemClickLisener;

    /**
     * Replaces any earlier listener. Handlers already attached to bound rows read this field at
     * tap time, so they also use the new listener.
     */
    public void setOnItemClickLisener(OnItemClickLisener onItemClickLisener){
        this.onItemClickLisener = onItemClickLisener;
    }

    public interface OnItemClickLisener{
        void onClick(View view, int position);
    }

    public UcenterVideoAdapter(Context context,List<VideoListBean> itemDataList){
        this.itemDataList = itemDataList;
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ucenter_video,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoListBean bean = itemDataList.get(position);
        // A null entry leaves the recycled row's views and listeners exactly as they were last
        // bound.
        if (bean != null){
            // The author's head image goes into the round head view and the cover URL into the
            // cover view. Only the cover view gets center-crop and 10-pixel rounded corners.
            Glide.with(context).load(bean.getHeadImage()).error(R.drawable.mine_head).into(holder.iv_head);
            holder.tv_name_title.setText(bean.getNickname());
            holder.tv_video_title.setText(bean.getVideoTitle());
            Glide.with(context)
                    .load(bean.getCoverUrl())
                    .transform(new MultiTransformation(
                            new CenterCrop(), new RoundedCorners(10)
                    ))
                    .into(holder.fmIV);
            //播放量
            holder.playNumberTV.setText(Tools.formatNumber(bean.getPv())+"次播放");
            //持续时间
            holder.tv_msg.setText(DataUtils.getDate(Integer.valueOf(bean.getVideoTime())));
            //收藏数量
            holder.tv_star.setText(bean.getFavoriteNum()+"");
            //评论数量
            holder.tv_videomsg.setText(bean.getCommentNum()+"");
            //点赞数量
            holder.tv_praise.setText(bean.getLikeNum()+"");
            //发布时间
            holder.timeTV.setText(Tools.stampToDateS(bean.getCreateTime() + "", "yyyy-MM-dd"));
            //是否收藏
            if (bean.isIsFavorite()){
                holder.iv_shoucang.setBackgroundResource(R.mipmap.select_collection);
            }else {
                holder.iv_shoucang.setBackgroundResource(R.mipmap.unselect_collection);
            }
            //是否点赞
            if (bean.isIsLike()){
                holder.iv_dianzan.setBackgroundResource(R.mipmap.select_like);
            }else {
                holder.iv_dianzan.setBackgroundResource(R.mipmap.uncheck_like);
            }
            // Every handler captures the position from this bind, and all five share one callback.
            holder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickLisener.onClick(v,position);
                }
            });
            holder.iv_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickLisener.onClick(v,position);
                }
            });
            //收藏
            holder.ll_shoucang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickLisener.onClick(v,position);
                }
            });
            //评论
            holder.ll_msg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickLisener.onClick(v,position);
                }
            });
            //点赞
            holder.ll_dianzan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
     * Looks each child view up once when the holder is created, so binding a card needs no further
     * lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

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
        private final ImageView fmIV;
        private final TextView playNumberTV;

        public ViewHolder(View view){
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
            ll_shoucang = view.findViewById(R.id.ll_shoucang);
            ll_dianzan = view.findViewById(R.id.ll_dianzan);
            timeTV = view.findViewById(R.id.time_tv);
            fmIV = view.findViewById(R.id.fm_iv);
            playNumberTV = view.findViewById(R.id.play_number_tv);
        }
    }
}
