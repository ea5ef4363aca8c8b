/*
 * Renders the replies under one parent comment of a video, one row per VideoCommentsBean, and
 * VideoCommentsFullAdapter builds a new instance for each parent row it binds. Each row shows
 * avatar, nickname, time and text, plus an author badge when the replier's id equals authorUserId.
 * When the reply targets another user, the text is prefixed with that user's nickname as a
 * tappable span. Tapping the avatar or that span opens UserCenterActivity. The reply and report
 * actions first check login and post an ONKEYLOGIN event when signed out. Otherwise they open a
 * CommentDialog against the parent commentId, or post an EventBus event carrying the bean.
 */
package com.android.firmService.adapter;

import android.app.Activity;
import android.content.Intent;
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

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.utils.CommentDialog;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.htmlset.CircleMovementMethod;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Every reply action from this list is sent against the parent commentId given at construction,
 * never against the row's own comment id.
 */
public class VideoChildCommentsFullAdapter extends RecyclerView.Adapter<VideoChildCommentsFullAdapter.ViewHolder> {

    private static final String TAG = "NewsAdapter";

    Activity context;
    ArrayList<VideoCommentsBean> list = new ArrayList<>();
    /**
     * Compared with each row's userId to decide whether the author badge is shown.
     */
    int authorUserId;
    /**
     * Id of the parent comment these replies hang under; passed to the reply dialog and written
     * onto a bean before it is reported.
     */
    int commentId;
    /**
     * Passed through unchanged to CommentDialog; the value 4 also makes the reply and report icons
     * visible.
     */
    int messageType;

    public VideoChildCommentsFullAdapter(Activity context, ArrayList<VideoCommentsBean> list, int authorUserId, int commentId, int messageType) {
        this.context = context;
        this.list = list;
        this.authorUserId = authorUserId;
        this.commentId = commentId;
        this.messageType = messageType;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.video_child_recomments_full_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry is skipped entirely, so none of the setup below runs for that position.
        VideoCommentsBean videoCommentsBean = list.get(position);
        if (videoCommentsBean != null) {
            int userId = videoCommentsBean.getUserId();

            if (userId == authorUserId) {
                holder.isAuthor.setVisibility(View.VISIBLE);
            } else {
                holder.isAuthor.setVisibility(View.GONE);
            }

            Glide.with(context).load(videoCommentsBean.getHeadImage()).into(holder.cirHead);
            // A nullable Integer: null means the reply answers the parent comment directly, so no
            // receiver prefix is built.
            Integer receiverId = videoCommentsBean.getReceiverId();

            if (receiverId != null) {
                ((BitmapDrawable) context.getResources().getDrawable(R.drawable.video_author)).getBitmap();
                // Builds "回复 " + clickable receiver nickname + " : " + content; for nickname "abc"
                // and content "ok" the text is "回复 abc : ok", with only "abc" clickable.
                SpannableStringBuilder str = new SpannableStringBuilder();
                str.append("回复 ");
                str.append(setClickableSpan(videoCommentsBean.getReceiverNickname(), receiverId));
                str.append(" : ");
                str.append(videoCommentsBean.getContent());
                holder.tvContent.setText(str);
                // A TextView only delivers taps to a ClickableSpan through a movement method, so
                // the receiver link would not respond without this.
                holder.tvContent.setMovementMethod(new CircleMovementMethod(Color.LTGRAY, Color.LTGRAY));
            } else {
                holder.tvContent.setText(videoCommentsBean.getContent());
            }
            holder.tvName.setText(videoCommentsBean.getNickname());
            long createTime = videoCommentsBean.getCreateTime();
            // createTime is in milliseconds and integer division turns it into seconds before
            // formatting, e.g. 1234567 becomes 1234.
            String time = Tools.formatTime(createTime / 1000);
            holder.tvTime.setText(time);

            // Only when messageType is 4 are the reply and report icons made visible here.
            if (messageType == 4) {
                holder.ivMessage.setVisibility(View.VISIBLE);
                holder.ivReportAndDelete.setVisibility(View.VISIBLE);
            }


            holder.cirHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A userId of 0 is treated as having no profile, so the tap does nothing.
                    if (userId != 0) {
                        Intent ls = new Intent(context, UserCenterActivity.class);
                        // The id is sent as a String extra under "userId", the same way
                        // setClickableSpan sends it.
                        ls.putExtra("userId", String.valueOf(userId));
                        context.startActivity(ls);
                    }
                }
            });

            holder.ivMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Signed-out users get an ONKEYLOGIN event instead of the dialog; the same
                    // guard comes first in every reply and report handler here.
                    if (!SharedPreferencesUtils.isLogin()) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                        return;
                    }
                    String content = "回复 @" + videoCommentsBean.getNickname();
                    // Mode 3, prefilled "回复 @nickname", the parent commentId, this row's user as
                    // receiver, and the adapter's messageType.
                    new CommentDialog(context).bottomDialog(3, content, commentId, videoCommentsBean.getUserId(), messageType);

                }
            });

            holder.ivReportAndDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!SharedPreferencesUtils.isLogin()) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                        return;
                    }

                    // Mutates the shared bean in the list so the VIDEOCHILDCOMMENTDELETEANDREPORT
                    // subscriber can tell which parent comment the reply belongs to.
                    videoCommentsBean.setParentCommendId(commentId);
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.VIDEOCHILDCOMMENTDELETEANDREPORT, videoCommentsBean));

                }
            });


            // Tapping the user block opens the same reply dialog as the reply icon.
            holder.llUserContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!SharedPreferencesUtils.isLogin()) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                        return;
                    }

                    String content = "回复 @" + videoCommentsBean.getNickname();
                    new CommentDialog(context).bottomDialog(3, content, commentId, videoCommentsBean.getUserId(), messageType);
                }
            });

            // Tapping the text also starts a reply, with the same arguments as the icon handler.
            holder.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!SharedPreferencesUtils.isLogin()) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                        return;
                    }

                    String content = "回复 @" + videoCommentsBean.getNickname();
                    new CommentDialog(context).bottomDialog(3, content, commentId, videoCommentsBean.getUserId(), messageType);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's child views once per inflated row so binding does not repeat
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView cirHead;
        private final TextView tvName;
        private final TextView tvContent;
        private final TextView tvTime;
        private final TextView isAuthor;
        private final ImageView ivMessage;
        private final ImageView ivReportAndDelete;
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
            llUserContent = v.findViewById(R.id.llUserContent);

        }

    }

    /**
     * Wraps the whole nickname in one span that opens UserCenterActivity for userId, drawn in
     * 0xff387dcc without an underline.
     */
    public SpannableString setClickableSpan(final String content, int userId) {
        final SpannableString spanableInfo = new SpannableString(content);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View v) {
                Intent ls = new Intent(context, UserCenterActivity.class);
                ls.putExtra("userId", String.valueOf(userId));
                context.startActivity(ls);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //设置文本颜色
                ds.setColor(0xff387dcc);
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };
        // The span covers index 0 to the string's length, so an empty nickname yields a
        // zero-length span with nothing to tap.
        spanableInfo.setSpan(clickableSpan, 0, content.length(), 0);
        return spanableInfo;
    }


}
