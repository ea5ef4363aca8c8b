/*
 * Binds a list of answer records to rows inflated from item_answer_list, showing the author's
 * avatar, name and time, the answer body in a web view, like and comment counts, up to three
 * thumbnails and a follow button. Every tappable child forwards to one OnClickItemLisener with the
 * tapped view, the row position and the whole list, so the caller tells actions apart by the view
 * it receives. The listener must be set through setOnClickItemLisener before any row is tapped.
 * The userId given to the constructor hides the follow button on the viewer's own answers.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.net_bean.QuestionsAnswerListResp;
import com.android.firmService.utils.GlideUtils;
import com.android.firmService.utils.HtmlUtil;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.CircleImageView;
import com.android.firmService.widget.MyWebViewOnTouch;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AnswerListAdapter extends RecyclerView.Adapter<AnswerListAdapter.ViewHolder> {

    /**
     * Compared with each answer's user id during binding, so the follow control is hidden on the
     * viewer's own answers.
     */
    private final String userId;
    private Context context;
    /**
     * Stored as passed, not copied, so getItemCount and every click callback read the caller's
     * current list.
     */
    private ArrayList<QuestionsAnswerListResp> list;
    private OnClickItemLisener onClickItemLisener;

    public AnswerListAdapter(Context context, ArrayList<QuestionsAnswerListResp> list,String userId) {
        this.context = context;
        this.list = list;
        this.userId = userId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches row views itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_answer_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        QuestionsAnswerListResp resp = list.get(position);
        if (resp != null) {
            String image = resp.getUserHead();
            // With no avatar URL, any pending Glide request on this recycled view is cleared
            // first, so an earlier row's image cannot land here after the default head is set.
            if (!TextUtils.isEmpty(image)) {
                Glide.with(context).load(image).error(R.drawable.mine_head).into(holder.cirHead);
            } else {
                Glide.with(context).clear(holder.cirHead);
                holder.cirHead.setImageResource(R.drawable.mine_head);
            }
            holder.tvName.setText(resp.getUserNickname());
        }

        // The numeric creation time is turned into a string for Tools.stampToDateS and shown as
        // month-day hour:minute.
        holder.tvTime.setText(Tools.stampToDateS(resp.getCreateTime() + "", "MM-dd HH:mm"));
        String Alldata = resp.getAnswerContent();
        // HTML answers get an inline style on every img and video tag so media scales to the row's
        // width. For example, "<img src=a>" becomes "<img style=max-width:100%;height:auto
        // src=a>".
        if (HtmlUtil.isHtmlString(Alldata)) {
            Alldata = Alldata.replace("<img", "<img style=max-width:100%;height:auto")
                    .replace("<video", "<video style=max-width:100%;height:auto");
            holder.tv_tuijian_title.loadDataWithBaseURL(null, Alldata, "text/html", "UTF-8", null);
        } else {
            // Content that is not recognised as HTML is loaded without the tag rewrite.
            holder.tv_tuijian_title.loadData(Alldata, "text/html", "utf-8");
        }
        holder.dzNumTV.setText(resp.getLikeNum()+"");
        holder.plNumTV.setText(resp.getCommentNum()+"");

        // All three thumbnails are reset on every bind because holders are reused. INVISIBLE,
        // unlike GONE, keeps each slot's space, so the shown images stay in fixed positions.
        holder.image1IV.setVisibility(View.INVISIBLE);
        holder.image2IV.setVisibility(View.INVISIBLE);
        holder.image3IV.setVisibility(View.INVISIBLE);
        if (resp.getAnswerImages() != null && resp.getAnswerImages().size() > 0) {
            holder.imgLL.setVisibility(View.VISIBLE);
            // Only indexes 0 to 2 map to a slot, and later images are ignored. For example, five
            // images show the first three, and one image shows only the first slot.
            for (int i = 0; i < resp.getAnswerImages().size(); i++) {
                if (i == 0) {
                    GlideUtils.glideQuestionImg(context, holder.image1IV, resp.getAnswerImages().get(i));
                    holder.image1IV.setVisibility(View.VISIBLE);
                } else if (i == 1) {
                    GlideUtils.glideQuestionImg(context, holder.image2IV, resp.getAnswerImages().get(i));
                    holder.image2IV.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    GlideUtils.glideQuestionImg(context, holder.image3IV, resp.getAnswerImages().get(i));
                    holder.image3IV.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // With no images, the whole container collapses so the row takes no space for
            // thumbnails.
            holder.imgLL.setVisibility(View.GONE);
            holder.image1IV.setVisibility(View.INVISIBLE);
            holder.image2IV.setVisibility(View.INVISIBLE);
            holder.image3IV.setVisibility(View.INVISIBLE);
        }

        // 详情
        holder.llConten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickItemLisener.onClick(view, position, list);
            }
        });

        // 详情
        holder.tv_tuijian_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickItemLisener.onClick(view, position, list);
            }
        });

        // 点击头像
        holder.cirHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickItemLisener.onClick(view, position, list);
            }
        });

        // 更多
        holder.moreLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickItemLisener.onClick(view, position, list);
            }
        });

        // 点击点赞
        holder.dzIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickItemLisener.onClick(view, position, list);
            }
        });
        // The like icon reflects the answer's liked flag on every bind, so a recycled row never
        // keeps another answer's state.
        if (resp.isAnswerIsLike()){
            holder.dzIV.setImageResource(R.mipmap.icon_question_dz_ok);
        }else {
            holder.dzIV.setImageResource(R.mipmap.icon_question_dz);
        }

        holder.grRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickItemLisener.onClick(view, position, list);
            }
        });

        // The viewer's own answer hides the follow control. The follow-status branch below can
        // still change its text and style, and for an unrecognised status it also hides the
        // control.
        if(resp.getUserId().equals(userId)){
            holder.grRL.setVisibility(View.GONE);
        }else{
            holder.grRL.setVisibility(View.VISIBLE);
        }
        // Four known statuses set the label. Mutual, followed and followed-me use fans_text_color
        // on shape_fans_no, while UNFOLLOW uses white text on shape_fans_ok. An empty status
        // leaves the label and style unchanged.
        if(!StringUtils.isEmpty(resp.getFollowStatus())){
            if(resp.getFollowStatus().equals("MUTUAL_FOLLOW")){//互相关注
                holder.followTV.setText("互相关注");
                holder.followTV.setTextColor(context.getResources().getColor(R.color.fans_text_color));
                holder.grRL.setBackgroundResource(R.drawable.shape_fans_no);
            } else if(resp.getFollowStatus().equals("FOLLOWED_USER")){//已关注
                holder.followTV.setText("已关注");
                holder.followTV.setTextColor(context.getResources().getColor(R.color.fans_text_color));
                holder.grRL.setBackgroundResource(R.drawable.shape_fans_no);
            } else if(resp.getFollowStatus().equals("FOLLOWED_ME")){//被关注
                holder.followTV.setText("回关");
                holder.followTV.setTextColor(context.getResources().getColor(R.color.fans_text_color));
                holder.grRL.setBackgroundResource(R.drawable.shape_fans_no);
            } else if(resp.getFollowStatus().equals("UNFOLLOW")){//未关注
                holder.followTV.setText("关注");
                holder.followTV.setTextColor(context.getResources().getColor(R.color.white));
                holder.grRL.setBackgroundResource(R.drawable.shape_fans_ok);
            }else{
                holder.followTV.setVisibility(View.GONE);
                holder.grRL.setVisibility(View.GONE);
            }
        }

        // Thumbnail taps go through the same callback, so the caller must tell image1IV, image2IV
        // and image3IV apart by the view it receives.
        holder.image1IV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickItemLisener.onClick(view, position, list);
            }
        });
        holder.image2IV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickItemLisener.onClick(view, position, list);
            }
        });
        holder.image3IV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickItemLisener.onClick(view, position, list);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Read live from the shared list, so the caller must notify the adapter after changing it.
        return list.size();
    }

    /**
     * Replaces any earlier listener, and all row handlers call this one instance when tapped.
     */
    public void setOnClickItemLisener(OnClickItemLisener onClickItemLisener) {
        this.onClickItemLisener = onClickItemLisener;
    }

    /**
     * A single callback for every clickable child. It receives the full list so the caller can
     * read the item at pos directly.
     */
    public interface OnClickItemLisener{
        public void onClick(View view,int pos,ArrayList<QuestionsAnswerListResp> list);
    }

    /**
     * Looks up each child view once per inflated row, so binding only sets values and listeners on
     * the cached references.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final CircleImageView cirHead;
        private final TextView tvName;
        private final TextView tvTime;
        private final MyWebViewOnTouch tv_tuijian_title;
        private final TextView plNumTV;
        private final TextView dzNumTV;
        private final ImageView dzIV;
        private final ImageView image1IV;
        private final ImageView image2IV;
        private final ImageView image3IV;
        private final LinearLayout imgLL;
        private final LinearLayout moreLL;
        private final RelativeLayout llConten;
        private final RelativeLayout rlWeb;
        private final RelativeLayout grRL;
        private final TextView followTV;

        public ViewHolder(View view) {
            super(view);
            cirHead = view.findViewById(R.id.cirHead);
            tvName = view.findViewById(R.id.tvName);
            tvTime = view.findViewById(R.id.tvTime);
            plNumTV = view.findViewById(R.id.pl_num_tv);
            dzNumTV = view.findViewById(R.id.dz_num_tv);
            tv_tuijian_title = view.findViewById(R.id.tv_tuijian_title);
            imgLL = view.findViewById(R.id.img_ll);
            image1IV = view.findViewById(R.id.image_1iv);
            image2IV = view.findViewById(R.id.image_2iv);
            image3IV = view.findViewById(R.id.image_3iv);
            llConten = view.findViewById(R.id.llConten);
            moreLL = view.findViewById(R.id.more_ll);
            dzIV = view.findViewById(R.id.dz_iv);
            rlWeb = view.findViewById(R.id.rlWeb);
            grRL = view.findViewById(R.id.gr_rl);
            followTV = view.findViewById(R.id.follow_tv);
        }
    }
}
