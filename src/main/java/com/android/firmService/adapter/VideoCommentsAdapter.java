/*
 * Binds a list of video comments to RecyclerView rows. Each row shows the commenter's avatar,
 * name, text and time, plus an author badge when the commenter's id equals the author id passed to
 * the constructor. The replies held by each comment are rebuilt on every bind as styled TextViews
 * inside a nested LinearLayout, and their names become clickable spans that open
 * UserCenterActivity. Taps on reply, report/delete, "see all" and reply lines are not handled
 * here: they are posted on the default EventBus as MessageEvent objects, so a subscriber elsewhere
 * must act on them.
 */
package com.android.firmService.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.CommentBeanEvent;
import com.android.firmService.bean.CommentChildVO;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.htmlset.CircleMovementMethod;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.sobot.chat.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoCommentsAdapter extends RecyclerView.Adapter<VideoCommentsAdapter.ViewHolder> {


    private static final String TAG = "NewsAdapter";
    Activity context;
    ArrayList<VideoCommentsBean> list;
    /**
     * Holds the id last passed to deleteChildCommentId; it stays -1 until that method is called.
     */
    int childCommentId = -1;
    /**
     * User id of the video's author; a comment or reply whose user id equals it gets the author
     * badge or the author icon.
     */
    int authorUserId;


    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * appear after a notify call.
     */
    public VideoCommentsAdapter( Activity context , ArrayList<VideoCommentsBean> list,int authorUserId) {
        this.context = context;
        this.list = list;
        this.authorUserId = authorUserId;
    }

    @Override
    public VideoCommentsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        // Passing false keeps the inflated row detached, because RecyclerView attaches rows
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.video_recomments_item,parent,false);
        VideoCommentsAdapter.ViewHolder holder = new VideoCommentsAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(VideoCommentsAdapter.ViewHolder holder,int position) {
        VideoCommentsBean videoCommentsBean = list.get(position);
        // A null entry skips every setter and listener below, so the row's views are left as they
        // were.
        if (videoCommentsBean != null) {
            final int userId = videoCommentsBean.getUserId();
            // Visibility is set in both branches because holders are recycled; setting only
            // VISIBLE would carry the badge over to other commenters' rows.
            if(userId == authorUserId){
                holder.isAuthor.setVisibility(View.VISIBLE);
            }else{
                holder.isAuthor.setVisibility(View.GONE);
            }
            Glide.with(context).load(videoCommentsBean.getHeadImage()).into(holder.cirHead);
            holder.tvName.setText(videoCommentsBean.getNickname());
            holder.tvContent.setText(videoCommentsBean.getContent());
            long createTime = videoCommentsBean.getCreateTime();
            // createTime is divided by 1000 before formatting, so it is read as milliseconds and
            // Tools.formatTime receives seconds, e.g. 1500000 becomes 1500.
            holder.tvTime.setText(Tools.formatTime(createTime/1000));
            // Rebuilds this row's reply block from the bean's child comments.
            setSecondComment(holder,videoCommentsBean);

            holder.cirHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A user id of 0 counts as no user, so tapping the avatar does nothing;
                    // otherwise the id is sent as a String extra.
                    if(userId != 0){
                        Intent intent = new Intent(context, UserCenterActivity.class);
                        intent.putExtra("userId",String.valueOf(userId));
                        context.startActivity(intent);
                    }
                }
            });
            holder.ivMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event carries the top-level comment's id, nickname and user id as the
                    // reply target.
                    CommentBeanEvent commentBeanEvent = new CommentBeanEvent();
                    commentBeanEvent.setCommentId(videoCommentsBean.getCommentId());
                    commentBeanEvent.setCommentName(videoCommentsBean.getNickname());
                    commentBeanEvent.setReceiverId(videoCommentsBean.getUserId());
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.VIDEOMESSAGECLICK, commentBeanEvent));
                }
            });
            holder.ivReportAndDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the whole bean so the subscriber can decide between delete and report.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.VIDEOCOMMENTDELETEANDREPORT, videoCommentsBean));
                }
            });
            holder.tvCommentMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same event type that a tap on a reply line posts in getTextView, with the
                    // same parent comment.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.VIDEOSECONDCOMMENTCLICK, videoCommentsBean));
                }
            });

        }
    }

    /**
     * 第二次评论
     * @param holder 视图
     * @param videoCommentsBean 评论数据
     */
    private void setSecondComment(VideoCommentsAdapter.ViewHolder holder, VideoCommentsBean videoCommentsBean) {
        // The author icon bitmap is loaded once per bind and shared by every reply line of this
        // row; the cast requires the drawable to be a BitmapDrawable.
        BitmapDrawable bd= (BitmapDrawable)context.getResources().getDrawable(R.drawable.video_author);
        Bitmap bitmap = bd.getBitmap();
        // Removes the reply views from a previous bind of this reused holder; without this,
        // replies would pile up on each rebind.
        holder.llComment.removeAllViews();

        int childCommentNum = videoCommentsBean.getChildCommentNum();
        List<CommentChildVO> childComments = videoCommentsBean.getChildComments();
        if (childComments != null && childComments.size() > 0) {
            holder.rlCommentSecond.setVisibility(View.VISIBLE);
            // The "see all" link depends on the total count childCommentNum, not on the list size.
            // For example, a total of 8 with 3 replies in the list shows "查看全部8条回复" above three
            // lines, while a total of 5 hides the link.
            if (childCommentNum>5){
                holder.tvCommentMore.setVisibility(View.VISIBLE);
                holder.tvCommentMore.setText("查看全部"+ childCommentNum + "条回复");
            }else {
                holder.tvCommentMore.setVisibility(View.GONE);
            }
            // Adds one TextView per reply, in list order; every reply in the list is shown
            // whatever the total count says.
            for (int m = 0; m < childComments.size(); m++) {
                CommentChildVO commentChildVO = childComments.get(m);
                holder.llComment.addView(getTextView(bitmap,videoCommentsBean,commentChildVO));
            }

        } else {
            // A null or empty reply list hides the whole reply block, including the "see all"
            // link.
            holder.rlCommentSecond.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one reply line shaped as name, optional author icon, " 回复 ", receiver name, " : ",
     * then content, capped at two lines.
     */
    private View getTextView(Bitmap bitmap,VideoCommentsBean videoCommentsBean, CommentChildVO childVO) {
        final TextView textView = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params);
        textView.setTextSize(14);
        textView.setTextColor(Color.parseColor("#333333"));
        // The params are read back so a 15-pixel top margin can be added; setMargins takes pixels,
        // not dp.
        LinearLayout.LayoutParams vParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        vParams.setMargins(0, 15, 0, 0);
        textView.setLayoutParams(vParams);

        SpannableStringBuilder builder1 = new SpannableStringBuilder();
        // When the replier id is null, no name segment is added and the line starts with the
        // receiver part or " : ".
        Integer userId = childVO.getUserId();//评论人id
        String nickName = childVO.getNickname();
        if(userId != null){
            // The Integer is unboxed for the comparison with the int author id.
            if(authorUserId == userId){
                // Three spaces are appended and the ImageSpan covers the last two, replacing them
                // with the author icon. For example, "abc" becomes "abc   " of length 6, so the
                // icon spans indices 4 to 6 and one space stays before it.
                String nickNameAuthor = nickName+"   ";
                builder1.append(setClickableSpan(nickNameAuthor,userId));
                ImageSpan imageSpan = new ImageSpan(context, bitmap);
                builder1.setSpan(imageSpan,(nickNameAuthor.length()-2),nickNameAuthor.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                builder1.append(setClickableSpan(nickName,userId));
            }
        }
        Integer receiverId = childVO.getReceiverId();//被回复人id
        // The " 回复 " receiver segment appears only when a receiver id is present.
        if(receiverId != null){
            builder1.append(" 回复 ");
            builder1.append(setClickableSpan(childVO.getReceiverNickname(),receiverId));
        }
        // The separator and the content are always appended, even when neither name segment was
        // added.
        builder1.append(" : ");
        builder1.append(childVO.getContent());

        textView.setText(builder1);
        // A movement method is required for ClickableSpan taps to be delivered; both color
        // arguments are 0xFFCCCCCC.
        CircleMovementMethod circleMovementMethod = new CircleMovementMethod(0xFFCCCCCC, 0xFFCCCCCC);
        textView.setMovementMethod(circleMovementMethod);
        // post defers the read until the view has been laid out, so getLineCount is meaningful;
        // the count is only logged.
        textView.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = textView.getLineCount();
                LogUtils.e("评论行数：" + lineCount);
            }
        });

        // Taps outside a name span open the parent comment's reply list through the same event as
        // the "see all" link.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.VIDEOSECONDCOMMENTCLICK, videoCommentsBean));
            }
        });

        // Limits the line to two lines, with an ellipsis at the end when the text is cut.
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.getLineHeight();
        // Adds 3 pixels of extra line spacing and keeps the multiplier at 1.
        textView.setLineSpacing(3.0F, 1.0F);
        return textView;
    }

    /**
     * Wraps the whole content in one grey (0xFF686868) span with no underline; tapping it shows a
     * Toast with the given position and content.
     */
    public SpannableString setClickableSpanContent(final String content,final int position){

        SpannableString spanString = new SpannableString(content);
        ClickableSpan span = new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0XFF686868);
                //设置文件无下滑线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Toast.makeText(context, "position: " + position + " , content: " + content,         Toast.LENGTH_SHORT).show();
            }
        };
        spanString.setSpan(span, 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * Colors the whole string green (0xFF386E2C) with no underline; tapping it opens
     * UserCenterActivity with the user id as a String extra. Unlike the avatar tap, there is no
     * check for 0.
     */
    public SpannableString setClickableSpan(String s, final int userId){
         SpannableString spanString = new SpannableString(s);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, UserCenterActivity.class);
                intent.putExtra("userId",String.valueOf(userId));
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0XFF386E2C);
                //设置文件无下滑线
                ds.setUnderlineText(false);
            }
        };
        spanString.setSpan(clickableSpan,0,s.length(),0);
        return spanString;
    }

    /**用于绑定需要删除的子评论Id*/
    public void deleteChildCommentId(int commentId){
        // Stores the id and calls notifyDataSetChanged, which rebinds every visible row.
        this.childCommentId = commentId;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its size is the row count.
        return list.size();
    }

    /**
     * Looks up each row's views once when the row is inflated, so binds avoid repeated
     * findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView cirHead;
        private final TextView tvName;
        private final TextView tvContent;
        private final TextView tvTime;
        private final ImageView ivMessage;
        private final ImageView ivReportAndDelete;
        private final TextView isAuthor;
        private final TextView tvCommentMore;
        private final LinearLayout llComment;
        private final LinearLayout rlCommentSecond;

        public ViewHolder(View view) {
            super(view);
            cirHead = (CircleImageView) view.findViewById(R.id.cirHead);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvContent = (TextView) view.findViewById(R.id.tvContent);
            tvTime = (TextView) view.findViewById(R.id.tvTime);
            ivMessage = (ImageView) view.findViewById(R.id.ivMessage);
            ivReportAndDelete = (ImageView) view.findViewById(R.id.ivReportAndDelete);
            isAuthor = (TextView) view.findViewById(R.id.isAuthor);
            tvCommentMore = view.findViewById(R.id.tvCommentMore);
            llComment = view.findViewById(R.id.llComment);
            rlCommentSecond = view.findViewById(R.id.rlCommentSecond);
        }
    }

}
