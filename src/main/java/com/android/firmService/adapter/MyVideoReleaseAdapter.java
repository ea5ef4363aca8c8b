/*
 * Shows the user's published videos with their review state and their play, comment, like and
 * favourite counts. onBindViewHolder builds a subtitle from the formatted play count and the
 * creation date. The video status code then decides the status badge background, whether the
 * rejection reason or the operation bar is shown, and which share icon is used. Row, delete and
 * share taps all go to the single listener from setOnItemClickLisener, together with the tapped
 * View and the adapter position. The constructor's list is used directly for both counting and
 * binding.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.MyVideoBean;
import com.android.firmService.utils.DataUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MyVideoReleaseAdapter extends RecyclerView.Adapter<MyVideoReleaseAdapter.ViewHolder> {

    //展示的业务数据
    Context context;
    ArrayList<MyVideoBean> list;
    private static final String TAG = "NewsAdapter";
    private OnItemClickLisener onClickLisener;


    public void setOnItemClickLisener(MyVideoReleaseAdapter.OnItemClickLisener onClickLisener) {
        this.onClickLisener = onClickLisener;
    }

    public MyVideoReleaseAdapter(Context context, ArrayList<MyVideoBean> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public MyVideoReleaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.video_myrelease_item, parent, false);
        return new MyVideoReleaseAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyVideoReleaseAdapter.ViewHolder holder, int position) {
        MyVideoBean bean = list.get(position);
        if (bean != null) {
            holder.tv_tuijian_title.setText(bean.getVideoTitle());
            // Here the creation time is already a long in milliseconds; dividing by 1000 before
            // String.valueOf gives seconds, e.g. 1600000000000 becomes "1600000000".
            long createTime = bean.getCreateTime();
            // The subtitle reads "<play count>次播放 · <date>", and the play count goes through
            // Tools.formatNumber; the same pv value also fills tvLookCount below.
            holder.tv_source.setText(Tools.formatNumber(bean.getPv())+"次播放"+" · "+DataUtils.getYearMouthDate(String.valueOf(createTime / 1000)));
            Glide.with(context).load(bean.getCoverUrl()).into(holder.roundImage);
            // Integer.valueOf parses the duration string; a non-numeric value throws
            // NumberFormatException and stops the bind.
            holder.tvTime.setText(DataUtils.getDate(Integer.valueOf(bean.getVideoTime())));
            // The badge text comes from getStatus, while the badge background below is chosen from
            // the separate getVideoStatus code.
            holder.tvStatus.setText(bean.getStatus());
            holder.tvLookCount.setText(Tools.formatNumber(bean.getPv()));
            holder.tvMessageCount.setText(Tools.formatNumber(bean.getCommentNum()));
            holder.tvDianzanCount.setText(Tools.formatNumber(bean.getLikeNum()));
            holder.tvCollectCount.setText(Tools.formatNumber(bean.getFavoriteNum()));
            String videoStatus = bean.getVideoStatus();
            // Three status codes change the badge and the visibilities; any other code leaves
            // these views as they were after the row's previous bind. SUBMITTED and ALLOWED differ
            // only in badge background and share icon.
            if (videoStatus.equals("SUBMITTED")){
                holder.tvStatus.setBackgroundResource(R.drawable.video_release_submitted);
                holder.tvVideoRejected.setVisibility(View.GONE);
                holder.llVideoOperation.setVisibility(View.VISIBLE);
                holder.ivShare.setBackgroundResource(R.mipmap.video_submited_share);
            }else if (videoStatus.equals("REJECTED")){//被拒绝
                holder.tvStatus.setBackgroundResource(R.drawable.video_release_rejected);
                String reason = bean.getReason();
                // An empty or null reason skips setText, so the view keeps the text it already
                // had, but it is still made visible below.
                if (!TextUtils.isEmpty(reason)) {
                    holder.tvVideoRejected.setText(reason);
                }

                // A rejected video shows the reason and hides the operation bar, which is the
                // opposite of the other two states.
                holder.tvVideoRejected.setVisibility(View.VISIBLE);
                holder.llVideoOperation.setVisibility(View.GONE);
            }else if (videoStatus.equals("ALLOWED")){
                holder.tvStatus.setBackgroundResource(R.drawable.video_release_allowed);
                holder.tvVideoRejected.setVisibility(View.GONE);
                holder.llVideoOperation.setVisibility(View.VISIBLE);
                holder.ivShare.setBackgroundResource(R.mipmap.my_question_share);

            }


            holder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击监听
                    onClickLisener.onClick(v, position);
                }
            });
            // Row, delete and share taps all pass the same position, so the caller tells them
            // apart by the View: llContent, tvDelete or llShare.
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //删除点击监听
                    onClickLisener.onClick(v, position);
                }
            });
            //分享监听
            holder.llShare.setOnClickListener(new View.OnClickListener() {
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

    public interface OnItemClickLisener {
        void onClick(View view, int position);
    }

    /**
     * Each of these views is looked up once at inflation, and onBindViewHolder uses them without
     * null checks, so every id must exist in video_myrelease_item.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_tuijian_title;//标题
        private final TextView tv_source; //来源
        private final RoundImageView roundImage;
        private final TextView tvTime;//时间
        private final LinearLayout llContent;
        private final TextView tvDelete;//删除
        private final TextView tvStatus;//视频状态
        private final LinearLayout llShare;//分享
        private final TextView tvLookCount;//播放量
        private final TextView tvMessageCount;//评论数
        private final TextView tvDianzanCount;//点赞数
        private final TextView tvCollectCount;//收藏数
        private final TextView tvVideoRejected;//拒绝原因
        private final LinearLayout llVideoOperation;//是否显示操作栏

        private final ImageView ivShare;//分享图片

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
            llShare = view.findViewById(R.id.llShare);
            tvLookCount = view.findViewById(R.id.tvLookCount);
            tvMessageCount = view.findViewById(R.id.tvMessageCount);
            tvDianzanCount = view.findViewById(R.id.tvDianzanCount);
            tvCollectCount = view.findViewById(R.id.tvCollectCount);
            tvVideoRejected = view.findViewById(R.id.tvVideoRejected);
            llVideoOperation = view.findViewById(R.id.llVideoOperation);
            ivShare = view.findViewById(R.id.ivShare);
        }
    }

}
