/*
 * Fills one swipeable list row per topic post with the author avatar, name, time, text, medal
 * icons, up to three image thumbnails, counters and support/oppose icons. The type given to the
 * constructor decides whether the row shows the topic name or the follow button. Avatar, like,
 * dislike, topic and follow taps are registered as item child clicks for the adapter's listener.
 * Post, image, share, comment and delete taps are handled in the row itself, and the comment and
 * delete handlers post MessageEvents on EventBus for the hosting screen.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.TopicPostListBean;
import com.android.firmService.utils.DialogUtils;
import com.android.firmService.utils.GlideUtils;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.Utils;
import com.android.firmService.widget.CircleImageView;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyTopicPostListAdapter extends BaseQuickAdapter<TopicPostListBean, BaseViewHolder> {

    private Context context;
    /**
     * Passed to GlideUtils.setImageWidth for each thumbnail, so image sizing follows the width the
     * caller measured.
     */
    int screenWidth;
    /**
     * A value of 1 shows the topic row and hides the follow button. Any other value does the
     * reverse.
     */
    int type;
    boolean isDeleteShow;

    public MyTopicPostListAdapter(Context context, List<TopicPostListBean> data, int screenWidth, int type, boolean isDeleteShow) {
        super(R.layout.item_my_topicpost, data);
        this.context = context;
        this.screenWidth = screenWidth;
        this.type = type;
        this.isDeleteShow = isDeleteShow;
    }

    /**
     * Each position gets its own view type, so RecyclerView only hands a recycled holder back to
     * the same position. The cost is one holder per row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final TopicPostListBean homeTopicTopBean) {
        final SwipeMenuLayout swipeMenuLayout = baseViewHolder.getView(R.id.swipeMenuLayout_sm);
        LinearLayout llTopic = baseViewHolder.getView(R.id.llTopic);
        TextView tvFollowStatus = baseViewHolder.getView(R.id.tvFollowStatus);
        // Both branches set visibility explicitly, so a reused row never keeps the state of its
        // previous binding.
        if (type == 1) {
            llTopic.setVisibility(View.VISIBLE);
            tvFollowStatus.setVisibility(View.GONE);
            baseViewHolder.setText(R.id.tvTopicName, homeTopicTopBean.getTopicTitle());
        } else {
            llTopic.setVisibility(View.GONE);
            tvFollowStatus.setVisibility(View.VISIBLE);
        }

        // The default head image is both the placeholder and the error image, so a missing or
        // failed avatar URL still shows a picture.
        Glide.with(mContext).load(homeTopicTopBean.getHeadImage()).placeholder(R.mipmap.account_head_nomal).error(R.mipmap.account_head_nomal).into((CircleImageView) baseViewHolder.getView(R.id.cir));
        baseViewHolder.setText(R.id.tvUserName, homeTopicTopBean.getNickname());
        baseViewHolder.setText(R.id.tvTime, "" + Tools.stampToDateS(homeTopicTopBean.getPublishTime(), "yyyy-MM-dd HH:mm"));
        baseViewHolder.setText(R.id.tvContent, homeTopicTopBean.getPostingContent());
        //设置关注
        String followStatus = homeTopicTopBean.getFollowStatus();
        // The user id is turned into a string, and Utils.setFollowStatus fills the follow label
        // from the post's follow status.
        Utils.setFollowStatus(context, homeTopicTopBean.getUserId() + "", followStatus, tvFollowStatus);
        //勋章链接集合
        LinearLayout llMedal = baseViewHolder.getView(R.id.llMedal);
        List<String> medalIconUrl = homeTopicTopBean.getMedalIconUrl();
        if (medalIconUrl != null && medalIconUrl.size() > 0) {
            llMedal.setVisibility(View.VISIBLE);
            // Old icons are cleared before adding, so a rebound row does not pile up medals. Each
            // icon is 18 by 16 dp.
            llMedal.removeAllViews();
            for (int i = 0; i < medalIconUrl.size(); i++) {
                ImageView childView = new ImageView(mContext);
                childView.setLayoutParams(new LinearLayout.LayoutParams(Tools.dip2px(mContext, 18), Tools.dip2px(mContext, 16)));
                Glide.with(mContext).load(medalIconUrl.get(i)).into(childView);
                llMedal.addView(childView);
            }
        } else {
            llMedal.removeAllViews();
            llMedal.setVisibility(View.GONE);
        }
        //图片布局
        final LinearLayout llImgs = baseViewHolder.getView(R.id.ll_imgs1);
        final ImageRadiusView ivOne = baseViewHolder.getView(R.id.ivOne);
        final ImageRadiusView ivTwo = baseViewHolder.getView(R.id.ivTwo);
        final ImageRadiusView ivThere = baseViewHolder.getView(R.id.ivThere);
        final List<String> attachments = homeTopicTopBean.getAttachments();
        // All three thumbnails are hidden first, and then one is shown per attachment up to three.
        // With two attachments, ivOne and ivTwo show and ivThere stays gone. A fourth or later
        // attachment is not displayed.
        if (attachments != null && attachments.size() > 0) {
            llImgs.setVisibility(View.VISIBLE);
            ivOne.setVisibility(View.GONE);
            ivTwo.setVisibility(View.GONE);
            ivThere.setVisibility(View.GONE);
            for (int i = 0; i < attachments.size(); i++) {
                String url = attachments.get(i);
                if (i == 0) {
                    ivOne.setVisibility(View.VISIBLE);
                    GlideUtils.setImageWidth(mContext, url, ivOne, screenWidth);
                } else if (i == 1) {
                    ivTwo.setVisibility(View.VISIBLE);
                    GlideUtils.setImageWidth(mContext, url, ivTwo, screenWidth);
                } else if (i == 2) {
                    ivThere.setVisibility(View.VISIBLE);
                    GlideUtils.setImageWidth(mContext, url, ivThere, screenWidth);
                }
            }
        } else {
            llImgs.setVisibility(View.GONE);
        }

        //评论数
        baseViewHolder.setText(R.id.tvMessageCount, homeTopicTopBean.getCommentNum() + "");
        //分享数
        baseViewHolder.setText(R.id.tvShareCount, homeTopicTopBean.getShareNum() + "");
        //赞
        baseViewHolder.setText(R.id.tvLikeCount, homeTopicTopBean.getSupportNum() + "");
        ImageView ivLike = baseViewHolder.getView(R.id.ivLike);
        //踩
        baseViewHolder.setText(R.id.tvNoLikeCount, homeTopicTopBean.getOpposeNum() + "");
        ImageView ivNoLike = baseViewHolder.getView(R.id.ivNoLike);
        //NONE无,SUPPORT赞,OPPOSE踩
        String viewpointStatus = homeTopicTopBean.getViewpointStatus();
        // NONE shows both icons in their normal state. SUPPORT highlights the like icon, and
        // OPPOSE highlights the dislike icon.
        switch (viewpointStatus) {
            case "NONE":
                ivLike.setImageResource(R.mipmap.topic_like_nomal);
                ivNoLike.setImageResource(R.mipmap.topic_nolike_nomal);
                break;
            case "SUPPORT":
                ivLike.setImageResource(R.mipmap.topic_post_suppot);
                ivNoLike.setImageResource(R.mipmap.topic_nolike_nomal);
                break;
            case "OPPOSE":
                ivLike.setImageResource(R.mipmap.topic_like_nomal);
                ivNoLike.setImageResource(R.mipmap.topic_post_oppo);
                break;
        }
        // These ids are only registered here, so taps on them reach the adapter's item-child-click
        // listener instead of a handler in this method.
        baseViewHolder.addOnClickListener(R.id.cir);
        baseViewHolder.addOnClickListener(R.id.llLike);
        baseViewHolder.addOnClickListener(R.id.llNoLike);
        baseViewHolder.addOnClickListener(R.id.llTopic);
        baseViewHolder.addOnClickListener(R.id.tvFollowStatus);
        //帖子详情
        baseViewHolder.getView(R.id.llPost).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the post detail page for this posting id, using the fixed value 10 and the
                // title shown to the user.
                IntentUtils.intentInfomationDetail(context, Tools.getTopicPostDetail(), homeTopicTopBean.getPostingId() + "", 10, "帖子详情");
            }
        });
        //查看大图
        baseViewHolder.getView(R.id.ivOne).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every thumbnail passes the full attachment list plus its own 1-based slot as a
                // string, so the preview can open on the tapped image.
                IntentUtils.goToImageViewPreview(context, attachments, "1");
            }
        });
        baseViewHolder.getView(R.id.ivTwo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.goToImageViewPreview(context, attachments, "2");
            }
        });
        baseViewHolder.getView(R.id.ivThere).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.goToImageViewPreview(context, attachments, "3");
            }
        });
        //分享
        baseViewHolder.getView(R.id.llShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share link is built from the posting id. The dialog also gets the topic
                // title, the post text and the topic cover image.
                String postShareUrl = Tools.getPostShare(homeTopicTopBean.getPostingId() + "");
                DialogUtils dialogUtils = new DialogUtils(mContext);
                dialogUtils.postShare(homeTopicTopBean.getTopicTitle(), homeTopicTopBean.getPostingContent(), homeTopicTopBean.getTopicCoverUrl(), homeTopicTopBean.getPostingId(), postShareUrl);
            }
        });
        //留言
        baseViewHolder.getView(R.id.llMessage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A signed-out user gets a login request posted on EventBus instead of the detail
                // page. The same detail page as a post tap opens only after login.
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                IntentUtils.intentInfomationDetail(context, Tools.getTopicPostDetail(), homeTopicTopBean.getPostingId() + "", 10, "帖子详情");
            }
        });
        //删除
        baseViewHolder.getView(R.id.tvDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The swipe menu is closed first, so the row is not left open after the delete
                // request goes out.
                swipeMenuLayout.quickClose();
                // The position is read when the button is tapped, not captured at bind time, and
                // is posted with TOPICPOSTDELETE so the screen can remove that item.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TOPICPOSTDELETE, baseViewHolder.getPosition()));
            }
        });
    }

}
