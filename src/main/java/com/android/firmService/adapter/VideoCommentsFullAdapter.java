/*
 * Renders the top-level comments of a video. Each row embeds a RecyclerView of its replies, driven
 * by a fresh VideoChildCommentsFullAdapter built on every bind. A "展开N条回复" label shows when the
 * bean reports replies but carries none inline. Taps on that label or on the user block are
 * forwarded with the row position to the OnItemClickLisener. The reply and report icons check
 * login, then post EventBus events carrying a CommentBeanEvent or the bean itself. setAuthorUserId
 * changes which user gets the author badge, for rows bound after the call.
 */
package com.android.firmService.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.CommentBeanEvent;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.CircleImageView;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class VideoCommentsFullAdapter extends RecyclerView.Adapter<VideoCommentsFullAdapter.ViewHolder> {

    private static final String TAG = "NewsAdapter";

    Activity context;
    ArrayList<VideoCommentsBean> list;
    int authorUserId;
    int messageType;

    /**
     * Must be set before rows are tapped, because the more-replies and user-block handlers call it
     * directly.
     */
    private OnItemClickLisener onItemClickLisener;

    public void setOnItemClickLisener(OnItemClickLisener onItemClickLisener) {
        this.onItemClickLisener = onItemClickLisener;
    }


    /**
     * Receives the tapped view and the position the row had when it was bound.
     */
    public interface OnItemClickLisener {
        void onClick(View view, int position);
    }


    public VideoCommentsFullAdapter(Activity context, ArrayList<VideoCommentsBean> list, int authorUserId, int messageType) {
        this.context = context;
        this.list = list;
        this.authorUserId = authorUserId;
        this.messageType = messageType;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.video_recomments_full_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VideoCommentsBean videoCommentsBean = list.get(position);

        if (videoCommentsBean != null) {
            int userId = videoCommentsBean.getUserId();

            // The author badge is shown when the commenter is the user held in authorUserId.
            if (userId == authorUserId) {
                holder.isAuthor.setVisibility(View.VISIBLE);
            } else {
                holder.isAuthor.setVisibility(View.GONE);
            }

            Glide.with(context).load(videoCommentsBean.getHeadImage()).into(holder.cirHead);
            holder.tvName.setText(videoCommentsBean.getNickname());
            holder.tvContent.setText(videoCommentsBean.getContent());
            long createTime = videoCommentsBean.getCreateTime();
            // Milliseconds to whole seconds by integer division before formatting, e.g. 1234567
            // becomes 1234.
            String time = Tools.formatTime(createTime / 1000);
            holder.tvTime.setText(time);
            // Runs before the nested-list check below, which may override the label visibility set
            // here.
            setSecondComment(holder, videoCommentsBean);

            ArrayList<VideoCommentsBean> videoCommentsBeans = videoCommentsBean.getVideoCommentsBeans();

            // With childCommentNum 5 and 2 replies inline, the list is shown and the label hidden.
            // With 5 and none inline, the list is hidden and "展开5条回复" stays visible.
            if (videoCommentsBeans != null && videoCommentsBeans.size() > 0) {
                holder.recyc.setVisibility(View.VISIBLE);
                holder.tvCommentMore.setVisibility(View.GONE);
            } else {
                holder.recyc.setVisibility(View.GONE);
                int childCommentNum = videoCommentsBean.getChildCommentNum();
                if (childCommentNum > 0) {
                    holder.tvCommentMore.setVisibility(View.VISIBLE);
                }
                // The child adapter always receives a non-null list; when nothing is inline, it is
                // an empty one with zero rows.
                videoCommentsBeans = new ArrayList<VideoCommentsBean>();
            }

            // The parent's commentId goes to the child adapter so replies made from its rows
            // target this comment, and authorUserId is shared so the badge logic matches.
            VideoChildCommentsFullAdapter adapter = new VideoChildCommentsFullAdapter(context, videoCommentsBeans, authorUserId, videoCommentsBean.getCommentId(), messageType);
            // A new layout manager and adapter are attached on each bind, replacing whatever a
            // recycled holder had.
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            holder.recyc.setLayoutManager(layoutManager);
            // With no item animator, changes to the nested list are applied without animation.
            holder.recyc.setItemAnimator(null);
            holder.recyc.setAdapter(adapter);

            // Only when messageType is 4 are the reply and report icons made visible here.
            if (messageType == 4) {
                holder.ivMessage.setVisibility(View.VISIBLE);
                holder.ivReportAndDelete.setVisibility(View.VISIBLE);
            }


            holder.cirHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A userId of 0 skips opening the user center.
                    if (userId != 0) {
                        Intent ls = new Intent(context, UserCenterActivity.class);
                        ls.putExtra("userId", String.valueOf(userId));
                        context.startActivity(ls);
                    }
                }
            });

            holder.ivMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!SharedPreferencesUtils.isLogin()) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                        return;
                    }
                    CommentBeanEvent commentBeanEvent = new CommentBeanEvent();
                    // The event carries this comment's id, its author's nickname and id as the
                    // receiver, and the row position, so the VIDEOMESSAGECLICK subscriber can
                    // address the reply.
                    commentBeanEvent.setCommentId(videoCommentsBean.getCommentId());
                    commentBeanEvent.setCommentName(videoCommentsBean.getNickname());
                    commentBeanEvent.setReceiverId(videoCommentsBean.getUserId());
                    // position is the value captured at bind time, not a fresh adapter position.
                    commentBeanEvent.setSelectPosition(position);
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.VIDEOMESSAGECLICK, commentBeanEvent));

                }
            });

            holder.ivReportAndDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!SharedPreferencesUtils.isLogin()) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                        return;
                    }

                    // The bean is posted unchanged; unlike the child adapter, no parent id is
                    // written onto it.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.VIDEOCOMMENTDELETEANDREPORT, videoCommentsBean));

                }
            });

            // Expanding replies has no login check; the position goes straight to the host
            // listener.
            holder.tvCommentMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickLisener.onClick(v, position);
                }
            });

            holder.llUserContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the expand label, tapping the user block requires login before the
                    // listener is called.
                    if (!SharedPreferencesUtils.isLogin()) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                        return;
                    }

                    onItemClickLisener.onClick(v, position);
                }
            });


        }
    }

    /**
     * Sets the label from the reported reply count, e.g. childCommentNum 3 gives "展开3条回复"; zero or
     * a negative count hides it.
     */
    private void setSecondComment(ViewHolder holder, VideoCommentsBean videoCommentsBean) {
        int childCommentNum = videoCommentsBean.getChildCommentNum();


        if (childCommentNum > 0) {
            holder.tvCommentMore.setVisibility(View.VISIBLE);
            holder.tvCommentMore.setText("展开" + childCommentNum + "条回复");
        } else {
            holder.tvCommentMore.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView cirHead;
        private final TextView tvName;
        private final TextView tvContent;
        private final TextView tvTime;
        private final TextView isAuthor;
        private final ImageView ivMessage;
        private final ImageView ivReportAndDelete;
        private final TextView tvCommentMore;
        private final RecyclerView recyc;
        private final LinearLayout llUserContent;

        public ViewHolder(View v) {
            super(v);
            cirHead = v.findViewById(R.id.cirHead);
            tvName = v.findViewById(R.id.tvName);
            tvContent = v.findViewById(R.id.tvContent);
            tvTime = v.findViewById(R.id.tvTime);
            ivMessage = v.findViewById(R.id.ivMessage);
            ivReportAndDelete = v.findViewById(R.id.ivReportAndDelete);
            isAuthor = v.findViewById(R.id.isAuthor);
            tvCommentMore = v.findViewById(R.id.tvCommentMore);
            recyc = v.findViewById(R.id.recyc);
            llUserContent = v.findViewById(R.id.llUserContent);
        }

    }


    /**
     * Only rows bound after this call see the new id; rows already on screen keep their badge
     * state until they are rebound.
     */
    public void setAuthorUserId(int authorUserId) {
        this.authorUserId = authorUserId;
    }

}
