/*
 * Shows a video feed: for each VideoListBean a row gets the uploader's avatar and name, the title,
 * a JzvdStd player prepared with the video URL and a cover image, a views and duration line, and
 * favorite, comment and like counts with their state icons. onBindViewHolder sets up the player
 * with JZMediaExo as its media class and records the row position on it. Taps on the row, the
 * avatar and the favorite, comment and like areas all go to one OnItemClickLisener with the view
 * and position. That listener must be set through setOnItemClickLisener before any tap. The
 * constructor keeps the caller's list reference rather than making a copy.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.android.firmService.R;
import com.android.firmService.bean.VideoListBean;
import com.android.firmService.utils.DataUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.CircleImageView;
import com.android.firmService.widget.JZMediaExo;
import com.bumptech.glide.Glide;

import java.util.List;

public class RecyclerNormalAdapter extends RecyclerView.Adapter<RecyclerNormalAdapter.ViewHolder> {

    private static final String TAG = "RecyclerBaseAdapter";
    private Context context;
    private List<VideoListBean> itemDataList;
    private OnItemClickLisener onItemClickLisener;
    public void setOnItemClickLisener(OnItemClickLisener onItemClickLisener){
        this.onItemClickLisener = onItemClickLisener;
    }
    public interface OnItemClickLisener{
        /**
         * The view shows which of the five tappable areas was hit; position indexes the list
         * passed to the constructor.
         */
        void onClick(View view,int position);
    }
    public RecyclerNormalAdapter(Context context,List<VideoListBean> itemDataList) {
        this.itemDataList = itemDataList;
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final CircleImageView iv_head;
        private final TextView tv_name_title;
        private final TextView tv_video_title;
        private final JzvdStd video_item_player;
        private final TextView tv_msg;
        private final ImageView iv_shoucang;

        private final TextView tv_star;
        private final LinearLayout ll_msg;
        private final TextView tv_videomsg;
        private final ImageView iv_dianzan;

        private final TextView tv_praise;

        private final LinearLayout ll_shoucang;
        private final LinearLayout ll_dianzan;

        private final LinearLayout llContent;

        public ViewHolder(View view) {
            super(view);
            llContent = view.findViewById(R.id.llContent);
            iv_head = view.findViewById(R.id.iv_head);
            tv_name_title = view.findViewById(R.id.tv_name_title);
            tv_video_title = view.findViewById(R.id.tv_video_title);
            video_item_player = view.findViewById(R.id.video_item_player);

            tv_msg = view.findViewById(R.id.tv_msg);
            iv_shoucang = view.findViewById(R.id.iv_shoucang);
            tv_star = view.findViewById(R.id.tv_star);

            ll_msg = view.findViewById(R.id.ll_msg);

            tv_videomsg = view.findViewById(R.id.tv_videomsg);
            iv_dianzan = view.findViewById(R.id.iv_dianzan);
            tv_praise = view.findViewById(R.id.tv_praise);

            ll_shoucang = view.findViewById(R.id.ll_shoucang);
            ll_dianzan = view.findViewById(R.id.ll_dianzan);


        }

    }

    @Override
    public RecyclerNormalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflated without attaching; RecyclerView adds the row to the parent itself.
        View itemView = mInflater.inflate(R.layout.item_video_gsy, parent, false);
        RecyclerNormalAdapter.ViewHolder viewHolder = new RecyclerNormalAdapter.ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerNormalAdapter.ViewHolder holder, final int position) {
        VideoListBean bean = itemDataList.get(position);
        // A null bean skips everything below, including listener setup, so a recycled row keeps
        // both the old content and the old listeners.
        if (bean != null) {
            // If the avatar load fails, Glide puts mine_head into the view instead.
            Glide.with(context).load(bean.getHeadImage()).error(R.drawable.mine_head).into(holder.iv_head);
            holder.tv_name_title.setText(bean.getNickname());
            holder.tv_video_title.setText(bean.getVideoTitle());
            // The cover goes into the player's own thumbnail view, so a still image shows before
            // playback starts.
            Glide.with(context).load(bean.getCoverUrl()).centerCrop().
                    into(holder.video_item_player.thumbImageView);
            // Prepares the player with the bean's video URL, an empty title, 0 as the screen
            // argument and JZMediaExo as the class that plays the media.
            holder.video_item_player.setUp(
                    bean.getVideoUrl(),
                    "", 0, JZMediaExo.class);
            // Glide's centerCrop is applied to the bitmap itself; FIT_XY then stretches that
            // already cropped image to the view's bounds.
            holder.video_item_player.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Stores on the player which list row it belongs to.
            holder.video_item_player.positionInList = position;
            // The line is the formatted view count, then "观看 · ", then the text DataUtils.getDate
            // builds from the video time after Integer.valueOf.
            holder.tv_msg.setText(Tools.formatNumber(bean.getPv())+"观看 · "+DataUtils.getDate(Integer.valueOf(bean.getVideoTime())));    //时间
            // The counts are appended to "" so they reach setText as text; setText with a bare int
            // would look it up as a string resource id.
            holder.tv_star.setText(bean.getFavoriteNum()+"");
            holder.tv_videomsg.setText(bean.getCommentNum()+"");
            holder.tv_praise.setText(bean.getLikeNum()+"");

            // Both branches set a background, so a recycled row never keeps the favorite icon of
            // its previous bean; the like icon below follows the same rule.
            if (bean.isIsFavorite()){
                holder.iv_shoucang.setBackgroundResource(R.mipmap.video_list_selectcollection);   //收藏图片
            }else {
                holder.iv_shoucang.setBackgroundResource(R.mipmap.video_list_nomalcollection);
            }
            if (bean.isIsLike()){
                holder.iv_dianzan.setBackgroundResource(R.mipmap.video_list_selectlike);   //点赞图片
            }else {
                holder.iv_dianzan.setBackgroundResource(R.mipmap.video_list_nomallike);
            }

            // All five listeners forward the same view and position; the receiver tells them apart
            // by the view.
            holder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickLisener.onClick(view,position);
                }
            });
            holder.iv_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    onItemClickLisener.onClick(view,position);
                }
            });
            holder.ll_shoucang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    onItemClickLisener.onClick(view,position);
                }
            });
            holder.ll_msg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickLisener.onClick(view,position);
                }
            });
            holder.ll_dianzan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickLisener.onClick(view,position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list, so changes to it need a matching notify call on
        // this adapter.
        return itemDataList.size();
    }

}
