/*
 * Lists the replies under a video comment. Each row shows avatar, nickname, a formatted time and
 * the text; a row whose userId equals authorUserId shows the author badge. A reply that has a
 * receiverId is shown as "回复 " plus the receiver's nickname, " : " and the content, and the name
 * part opens that user's UserCenterActivity when tapped. Avatar taps also open UserCenterActivity,
 * while the reply and report or delete buttons only post MessageEvents on the default EventBus
 * with the comment data, leaving the handling to a subscriber. The Activity passed in is used to
 * start activities and to read resources.
 */
package com.android.firmService.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.CommentBeanEvent;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.htmlset.CircleMovementMethod;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义适配器
 */
public class VideoChildCommentsAdapter extends RecyclerView.Adapter<VideoChildCommentsAdapter.ViewHolder> {
    ArrayList<VideoCommentsBean> list;
    Activity context;
    /**
     * Compared with each comment's userId in onBindViewHolder to decide whether the author badge
     * shows.
     */
    int authorUserId; //视频上传者，也就是作者的ID
    private static final String TAG = "NewsAdapter";

    public VideoChildCommentsAdapter(Activity context, ArrayList<VideoCommentsBean> list,int authorUserId) {
        this.context = context;
        this.list = list;
        this.authorUserId = authorUserId;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final CircleImageView cirHead;
        private final TextView tvName;
        private final TextView tvContent;
        private final TextView tvTime;
        private final ImageView ivMessage;
        private final ImageView ivReportAndDelete;
        private final TextView isAuthor;

        public ViewHolder(View view) {
            super(view);

            cirHead = view.findViewById(R.id.cirHead);
            tvName = view.findViewById(R.id.tvName);
            tvContent = view.findViewById(R.id.tvContent);
            tvTime = view.findViewById(R.id.tvTime);
            ivMessage = view.findViewById(R.id.ivMessage);
            ivReportAndDelete = view.findViewById(R.id.ivReportAndDelete);

            isAuthor = view.findViewById(R.id.isAuthor);

        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View itemView = mInflater.inflate(R.layout.video_child_recomments_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final VideoCommentsBean videoCommentsBean = list.get(position);
        if (videoCommentsBean != null) {

            //是否是作者自己发的评论
            final int userId = videoCommentsBean.getUserId();
            // Both branches set visibility, so a recycled row never keeps the badge of its
            // previous comment.
            if (userId ==  authorUserId){
                //是作者自己发的评论
                holder.isAuthor.setVisibility(View.VISIBLE);
            }else {
                holder.isAuthor.setVisibility(View.GONE);
            }

            // 头像
            Glide.with(context).load(videoCommentsBean.getHeadImage()).into(holder.cirHead);

            //二级评论的相互拼接
            Integer receiverId = videoCommentsBean.getReceiverId();
            // A null receiverId means a plain comment with no target user; a non-null one gets the
            // "回复" prefix with a tappable name.
            if (receiverId !=null){
                //作者头像
                Drawable drawable_author = context.getResources().getDrawable(R.drawable.video_author);    //图片路径
                Bitmap authorBitmap = ((BitmapDrawable)drawable_author).getBitmap();        //把图片转为bitmap
                SpannableStringBuilder span  = new SpannableStringBuilder();
                span.append("回复 ");

                //评论人姓名
                span.append(setClickableSpan(videoCommentsBean.getReceiverNickname(),receiverId));
                String content = videoCommentsBean.getContent();
                span.append(" : ");
                //评论的内容
                span.append(content);
                holder.tvContent.setText(span);
                // A movement method is what lets the ClickableSpan respond to taps; without it the
                // name would only be colored.
                CircleMovementMethod circleMovementMethod = new CircleMovementMethod(Color.LTGRAY, Color.LTGRAY);
                holder.tvContent.setMovementMethod(circleMovementMethod);
            }else {
                // The plain branch sets no movement method, so a recycled row keeps the one set
                // for an earlier reply.
                holder.tvContent.setText(videoCommentsBean.getContent());     //内容
            }
            holder.tvName.setText(videoCommentsBean.getNickname());
            long createTime = videoCommentsBean.getCreateTime();//时间
            // Integer division by 1000 before formatting drops the remainder, e.g. 12,345 becomes
            // 12.
            holder.tvTime.setText(Tools.formatTime(createTime / 1000));

            //跳转到个人主页界面
            holder.cirHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A userId of 0 makes the avatar tap do nothing.
                    if (userId!=0){

                        Intent intent = new Intent(context, UserCenterActivity.class);
                        // The id is sent as a String extra under the key "userId", matching what
                        // setClickableSpan sends.
                        intent.putExtra("userId",String.valueOf(userId));
                        context.startActivity(intent);
                    }
                }
            });
            //针对评论进行回复
            holder.ivMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The event carries this comment's id and its writer's nickname and user id as
                    // the receiver, so the reply is aimed at the person who wrote this comment.
                    CommentBeanEvent eventBean = new CommentBeanEvent();
                    eventBean.setCommentId(videoCommentsBean.getCommentId());
                    eventBean.setCommentName(videoCommentsBean.getNickname());
                    eventBean.setReceiverId(videoCommentsBean.getUserId());
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.VIDEOCHILDMESSAGECLICK, eventBean));

                }
            });
            //举报和删除
            holder.ivReportAndDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Posts the whole bean, leaving the subscriber to choose between report and
                    // delete.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.VIDEOCHILDCOMMENTDELETEANDREPORT, videoCommentsBean));
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }



    //评论人姓名
    public SpannableString setClickableSpan(String str,final int userId){
        SpannableString spanStr=new SpannableString(str);
        //点击事件
        ClickableSpan clickableSpan=new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, UserCenterActivity.class);
                intent.putExtra("userId",String.valueOf(userId));
                context.startActivity(intent);

            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // 0xff387dcc is an ARGB value whose ff alpha byte makes it fully opaque.
                ds.setColor(0xff387dcc);//设置文字颜色
                ds.setUnderlineText(false);

            }
        };
        spanStr.setSpan(clickableSpan,0,str.length(),
                0);
        return spanStr;
    }
}
