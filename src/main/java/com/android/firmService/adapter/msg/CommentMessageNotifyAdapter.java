/*
 * Shows the replies under one comment as RecyclerView rows, one per ChildCommentsBean, built from
 * the comment_detail_item layout. Binding a row marks the author's own replies and loads the
 * avatar with Glide. It also writes "回复 name : content" with a tappable name when the row answers
 * someone, and formats the creation time. Tapping the avatar or the receiver's name opens
 * UserCenterActivity. Tapping the reply icon, the user block or the text opens a CommentDialog,
 * and the report/delete icon posts an EventBus event; these four first check login and post
 * ONKEYLOGIN instead when logged out. The constructor's commentId and messageType go into every
 * dialog and event, so all rows share one parent comment.
 */
package com.android.firmService.adapter.msg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.CommentMessageDetailBean;
import com.android.firmService.utils.CommentDialog;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.htmlset.CircleMovementMethod;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CommentMessageNotifyAdapter extends RecyclerView.Adapter<CommentMessageNotifyAdapter.ViewHolder> {
    private static final String TAG = "NewsAdapter";
    Activity context;
    /**
     * The constructor replaces this empty list with the caller's own list object, so the rows are
     * whatever that list holds when RecyclerView next binds.
     */
    ArrayList<CommentMessageDetailBean.ChildCommentsBean> list = new ArrayList<>();
    /**
     * Compared with each row's userId; equal ids show the isAuthor tag on that row.
     */
    int authorUserId;
    int commentId;//用于楼中楼回复的评论Id
    /**
     * Values 4 and 5 make the reply and report/delete icons visible; the value is also handed to
     * every CommentDialog.
     */
    int messageType;

    public CommentMessageNotifyAdapter(Activity context, ArrayList<CommentMessageDetailBean.ChildCommentsBean> list, int authorUserId, int commentId, int messageType) {
        this.context = context;
        this.list = list;
        this.authorUserId = authorUserId;
        this.commentId = commentId;
        this.messageType = messageType;
    }




    @NonNull
    @Override
    public CommentMessageNotifyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.comment_detail_item, parent, false);
        return new CommentMessageNotifyAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommentMessageNotifyAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A null entry binds nothing, so a recycled holder keeps the text, images and listeners of
        // the row it showed before.
        CommentMessageDetailBean.ChildCommentsBean videoCommentsBean = list.get(position);
        if (videoCommentsBean != null) {
            int userId = videoCommentsBean.getUserId();
            if (userId == (authorUserId)) {//是否作者
                holder.isAuthor.setVisibility(View.VISIBLE);
            } else {
                holder.isAuthor.setVisibility(View.GONE);
            }
            Glide.with(context).load(videoCommentsBean.getHeadImage()).into(holder.cirHead);
            // A null receiverId means the reply answers nobody in particular, so only the plain
            // content is shown.
            Integer receiverId = videoCommentsBean.getReceiverId();

            if (receiverId != null) {
                Bitmap bitmap = ((BitmapDrawable) (context.getResources().getDrawable(R.drawable.video_author))).getBitmap();
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append("回复 ");
                // The receiver's nickname becomes a span that opens that user's profile. For
                // example, receiver "Li" and content "ok" give the text "回复 Li : ok".
                ssb.append(setClickableSpan(videoCommentsBean.getReceiverNickname(), receiverId));
                ssb.append(" : ");
                ssb.append(videoCommentsBean.getContent());
                holder.tvContent.setText(ssb);
                // A TextView needs a movement method before a ClickableSpan receives taps. The
                // plain-text branch below does not reset it, so a reused holder keeps the one set
                // here.
                holder.tvContent.setMovementMethod(new CircleMovementMethod(Color.LTGRAY, Color.LTGRAY));
            } else {
                holder.tvContent.setText(videoCommentsBean.getContent());
            }
            holder.tvName.setText(videoCommentsBean.getNickname());
            // createTime is divided by 1000 before formatting, for example 1600000000000 becomes
            // 1600000000.
            String times = Tools.formatTime(videoCommentsBean.getCreateTime() / 1000);
            holder.tvTime.setText(times);
            // The icons are only ever made visible here, never hidden, so for other message types
            // they keep the visibility set in the layout.
            if (messageType == 4 || messageType == 5) {
                holder.ivMessage.setVisibility(View.VISIBLE);
                holder.ivReportAndDelete.setVisibility(View.VISIBLE);
            }
            holder.cirHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A userId of 0 has no profile to open, so the tap is ignored.
                    if (0 != userId) {
                        Intent intent = new Intent(context, UserCenterActivity.class);
                        // The profile screen receives the id as a String extra under the key
                        // "userId".
                        intent.putExtra("userId", String.valueOf(userId));
                        context.startActivity(intent);
                    }
                }
            });
            holder.ivMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!SharedPreferencesUtils.isLogin()) {
                        // When logged out, the tap only asks for login and returns without opening
                        // the dialog.
                        MessageEvent messageEvent = new MessageEvent(MessageEvent.ONKEYLOGIN, 0);//登录返回事件
                        EventBus.getDefault().post(messageEvent);
                        return;
                    }
                    CommentDialog commentDialog = new CommentDialog(context);
                    // The hint reads "回复 @" plus the row's nickname. The adapter's shared
                    // commentId is passed, not an id taken from the row, together with the row's
                    // userId and the messageType.
                    commentDialog.bottomDialog(3, "回复 @" + videoCommentsBean.getNickname(),
                            commentId, videoCommentsBean.getUserId(), messageType);
                }
            });
            holder.ivReportAndDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!SharedPreferencesUtils.isLogin()) {
                        MessageEvent messageEvent = new MessageEvent(MessageEvent.ONKEYLOGIN, 0);//登录返回事件
                        EventBus.getDefault().post(messageEvent);
                        return;
                    }
                    // The parent comment id is written onto the list item itself before posting,
                    // so the event's receiver gets it with the bean.
                    videoCommentsBean.setParentCommendId(commentId);
                    MessageEvent messageEvent = new MessageEvent(
                            MessageEvent.VIDEOCHILDCOMMENTDELETEANDREPORT, videoCommentsBean);
                    EventBus.getDefault().post(messageEvent);
                }
            });

            // Same login check and dialog as the reply icon, so tapping the user block behaves
            // like tapping that icon.
            holder.llUserContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!SharedPreferencesUtils.isLogin()) {
                        MessageEvent messageEvent = new MessageEvent(MessageEvent.ONKEYLOGIN, 0);//登录返回事件
                        EventBus.getDefault().post(messageEvent);
                        return;
                    }
                    CommentDialog commentDialog = new CommentDialog(context);
                    commentDialog.bottomDialog(3, "回复 @" + videoCommentsBean.getNickname(),
                            commentId, videoCommentsBean.getUserId(), messageType);
                }
            });

            // Tapping the comment text also opens the reply dialog. A tap on the receiver's name
            // span also opens that profile through the span.
            holder.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!SharedPreferencesUtils.isLogin()) {
                        MessageEvent messageEvent = new MessageEvent(MessageEvent.ONKEYLOGIN, 0);//登录返回事件
                        EventBus.getDefault().post(messageEvent);
                        return;
                    }
                    CommentDialog commentDialog = new CommentDialog(context);
                    commentDialog.bottomDialog(3, "回复 @" + videoCommentsBean.getNickname(),
                            commentId, videoCommentsBean.getUserId(), messageType);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Wraps the whole string in a ClickableSpan that opens UserCenterActivity for the given
     * userId, with no login check. The text is drawn in rgb(56, 125, 204) and without an
     * underline.
     */
    public SpannableString setClickableSpan(String str, int userId) {
        SpannableString spanableInfo = new SpannableString(str);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, UserCenterActivity.class);
                intent.putExtra("userId", String.valueOf(userId));
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.rgb(56, 125, 204));//标记的颜色
                ds.setUnderlineText(false);//去掉下划线
            }
        };
        spanableInfo.setSpan(clickableSpan, 0, str.length(), 0);
        return spanableInfo;
    }

    /**
     * Looks up the row's eight views once per inflated layout; each cast must match the view type
     * in comment_detail_item.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final CircleImageView cirHead;
        private final TextView tvName;
        private final TextView tvContent;
        private final TextView tvTime;
        private final ImageView ivMessage;
        private final ImageView ivReportAndDelete;
        private final TextView isAuthor;
        private final LinearLayout llUserContent;

        public ViewHolder(View view) {
            super(view);
            cirHead = (CircleImageView) view.findViewById(R.id.cirHead);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvContent = (TextView) view.findViewById(R.id.tvContent);
            tvTime = (TextView) view.findViewById(R.id.tvTime);
            ivMessage = (ImageView) view.findViewById(R.id.ivMessage);
            ivReportAndDelete = (ImageView) view.findViewById(R.id.ivReportAndDelete);
            isAuthor = (TextView) view.findViewById(R.id.isAuthor);
            llUserContent = (LinearLayout) view.findViewById(R.id.llUserContent);
        }
    }


}
