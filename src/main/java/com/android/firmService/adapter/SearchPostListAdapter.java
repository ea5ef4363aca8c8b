/*
 * Binds each post bean into an item_topicpost row of a BaseQuickAdapter list: author avatar,
 * nickname, publish time, HTML content, medal icons, up to three attachment images, counters and
 * the like/oppose state. The constructor's type picks the header block. Types 1 and 2 show the
 * topic title, and type 2 also hides the post content. Any other type shows the follow status,
 * unless isShowFollow hides it. Taps on avatar, like, oppose, topic and follow status are
 * registered as child clicks for the owning screen; taps on the body, images, share and comment
 * are handled here.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.text.Html;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchPostListAdapter extends BaseQuickAdapter<TopicPostListBean, BaseViewHolder> {

    private Context context;
    /**
     * Width handed to GlideUtils.setImageWidth when sizing each attachment image.
     */
    int screenWidth;
    /**
     * 1 or 2 selects the topic header; any other value selects the follow-status header.
     */
    int type;
    boolean isShowFollow;
    /**
     * type 为 1 或 2 时显示话题，否则显示关注状态
     *
     * @param context
     * @param datas
     * @param screenWidth
     */
    public SearchPostListAdapter(Context context, List<TopicPostListBean> datas, int screenWidth, int type, boolean isShowFollow) {
        super(R.layout.item_topicpost, datas);
        this.context = context;
        this.screenWidth = screenWidth;
        this.type = type;
        this.isShowFollow = isShowFollow;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicPostListBean homeTopicTopBean) {
        // Final alias of the bound bean, read by the share and comment listeners; it is the same
        // object as the parameter.
        final TopicPostListBean homeTopictopBean= homeTopicTopBean;
        LinearLayout llTopic = helper.getView(R.id.llTopic);

        TextView tvFollowStatus = helper.getView(R.id.tvFollowStatus);

        // Rows are recycled, so every branch sets the visibility of both llTopic and
        // tvFollowStatus rather than relying on the layout defaults.
        switch (type) {
            case 1:
                llTopic.setVisibility(View.VISIBLE);
                tvFollowStatus.setVisibility(View.GONE);
                helper.setText(R.id.tvTopicName,homeTopicTopBean.getTopicTitle());
                break;
            case 2:
                tvFollowStatus.setVisibility(View.GONE);
                llTopic.setVisibility(View.VISIBLE);
                helper.setText(R.id.tvTopicName,homeTopicTopBean.getTopicTitle());
                helper.setGone(R.id.llPostContent,false);
                break;
            default:
                llTopic.setVisibility(View.GONE);
                tvFollowStatus.setVisibility(View.VISIBLE);
                String followStatus = homeTopicTopBean.getFollowStatus();
                Utils.setFollowStatus(context,homeTopicTopBean.getUserId() + "", followStatus, tvFollowStatus);
                // Runs after Utils.setFollowStatus, so when isShowFollow is true the label is
                // filled in but still hidden.
                if (isShowFollow) tvFollowStatus.setVisibility(View.GONE);
                break;
        }

        CircleImageView cirMage = helper.getView(R.id.cir);
        Glide.with(mContext).load(homeTopicTopBean.getHeadImage())
                .placeholder(R.mipmap.account_head_nomal)
                .error(R.mipmap.account_head_nomal)
                .into(cirMage);

        helper.setText(R.id.tvUserName, homeTopicTopBean.getNickname());
        // Publish time is formatted to minute precision with the pattern yyyy-MM-dd HH:mm.
        helper.setText(R.id.tvTime, Tools.stampToDateS(homeTopicTopBean.getPublishTime(), "yyyy-MM-dd HH:mm") + "");
        helper.setText(R.id.tvContent,Html.fromHtml(Utils.stringIsContainsHtml(homeTopicTopBean.getPostingContent())));

        LinearLayout llMedal = helper.getView(R.id.llMedal);

        List<String> medalLists = homeTopicTopBean.getMedalIconUrl();
        // A null or empty medal list hides the strip. Both branches call removeAllViews first
        // because a recycled row still holds the icons of its previous bean, which would otherwise
        // pile up.
        if (medalLists == null || medalLists.size() <= 0) {
            llMedal.removeAllViews();
            llMedal.setVisibility(View.GONE);
        } else {
            llMedal.removeAllViews();
            llMedal.setVisibility(View.VISIBLE);
            for (int i = 0; i < medalLists.size(); i++) {
                ImageView imv = new ImageView(mContext);
                // Each medal icon is sized 18 by 16 dp, converted to pixels for the current screen
                // density.
                LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(
                        Tools.dip2px(mContext, 18), Tools.dip2px(mContext, 16));
                imv.setLayoutParams(para);
                Glide.with(mContext).load(medalLists.get(i)).into(imv);
                llMedal.addView(imv);
            }
        }

        LinearLayout llImgs = helper.getView(R.id.ll_imgs1);
        ImageRadiusView ivOne = helper.getView(R.id.ivOne);
        ImageRadiusView ivTwo = helper.getView(R.id.ivTwo);
        ImageRadiusView ivThere = helper.getView(R.id.ivThere);

        final List<String> attachments = homeTopicTopBean.getAttachments();
        if (attachments == null || attachments.size() <= 0) {
            llImgs.setVisibility(View.GONE);
        } else {
            llImgs.setVisibility(View.VISIBLE);
            // All three slots are hidden first, then only indices 0 to 2 are shown. With two
            // attachments, ivOne and ivTwo appear and ivThere stays gone; a fourth or later image
            // is never shown in the row.
            ivOne.setVisibility(View.GONE);
            ivTwo.setVisibility(View.GONE);
            ivThere.setVisibility(View.GONE);

            for (int i = 0; i < attachments.size(); i++) {
                String imageUrl = attachments.get(i);
                if (i == 0) {
                    ivOne.setVisibility(View.VISIBLE);
                    GlideUtils.setImageWidth(mContext, imageUrl, ivOne, screenWidth);
                } else if (i == 1) {
                    ivTwo.setVisibility(View.VISIBLE);
                    GlideUtils.setImageWidth(mContext, imageUrl, ivTwo, screenWidth);
                } else if (i == 2) {
                    ivThere.setVisibility(View.VISIBLE);
                    GlideUtils.setImageWidth(mContext, imageUrl, ivThere, screenWidth);
                }
            }
        }

        helper.setText(R.id.tvMessageCount, homeTopicTopBean.getCommentNum() + "");
        helper.setText(R.id.tvShareCount, homeTopicTopBean.getShareNum() + "");
        helper.setText(R.id.tvLikeCount, homeTopicTopBean.getSupportNum() + "");
        ImageView ivLike = helper.getView(R.id.ivLike);

        helper.setText(R.id.tvNoLikeCount, homeTopicTopBean.getOpposeNum() + "");
        ImageView ivNoLike = helper.getView(R.id.ivNoLike);

        //当前登录用户对某一个帖子的操作状态 可选值：SUPPORT（点赞） OPPOSE（反对） NONE（无状态）
        String viewpointStatus = homeTopicTopBean.getViewpointStatus();
        // Only SUPPORT, OPPOSE and NONE change the icons; any other value leaves both icons as
        // they were set for this row's previous bean.
        switch (viewpointStatus) {
            case "SUPPORT":
                ivLike.setImageResource(R.mipmap.topic_post_suppot);
                ivNoLike.setImageResource(R.mipmap.topic_nolike_nomal);
                break;
            case "OPPOSE":
                ivLike.setImageResource(R.mipmap.topic_like_nomal);
                ivNoLike.setImageResource(R.mipmap.topic_post_oppo);
                break;
            case "NONE":
                ivLike.setImageResource(R.mipmap.topic_like_nomal);
                ivNoLike.setImageResource(R.mipmap.topic_nolike_nomal);
                break;
        }

        // These ids are delivered through BaseQuickAdapter's item-child click callback, so the
        // screen that owns the adapter decides what avatar, like, oppose, topic and follow taps
        // do.
        helper.addOnClickListener(R.id.cir);
        helper.addOnClickListener(R.id.llLike);
        helper.addOnClickListener(R.id.llNoLike);
        helper.addOnClickListener(R.id.llTopic);
        helper.addOnClickListener(R.id.tvFollowStatus);
        /**
         * 帖子的跳转
         */
        helper.getView(R.id.llPost).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the post detail with the post id as a string; the comment button makes the
                // same call for signed-in users.
                IntentUtils.intentInfomationDetail(context, Tools.getTopicPostDetail(), homeTopicTopBean.getPostingId() + "", 10, "帖子详情");
            }
        });
        /**
         * 查看大图
         */
        helper.getView(R.id.ivOne).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preview gets the whole attachment list plus a 1-based index string, so this
                // first slot passes "1".
                IntentUtils.goToImageViewPreview(context, attachments, "1");
            }
        });
        helper.getView(R.id.ivTwo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.goToImageViewPreview(context, attachments, "2");
            }
        });
        helper.getView(R.id.ivThere).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.goToImageViewPreview(context, attachments, "3");
            }
        });
        /**
         * 进行分享
         */
        helper.getView(R.id.llShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share link is built from the post id; the dialog also receives the topic
                // title, post content and topic cover.
                String postShare = Tools.getPostShare(homeTopictopBean.getPostingId() + "");
                DialogUtils util = new DialogUtils(mContext);

                util.postShare(homeTopictopBean.getTopicTitle(), homeTopictopBean.getPostingContent(), homeTopictopBean.getTopicCoverUrl(), homeTopictopBean.getPostingId(), postShare);
            }
        });

        /**
         * 评论信息
         */
        helper.getView(R.id.llMessage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no signed-in user, a ONKEYLOGIN event is posted on the default EventBus for
                // whichever subscriber handles login; otherwise the post detail opens.
                if (!SharedPreferencesUtils.isLogin()) {   //用户未登录
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                } else {
                    IntentUtils.intentInfomationDetail(context, Tools.getTopicPostDetail(), homeTopictopBean.getPostingId() + "", 10, "帖子详情");
                }
            }
        });
    }
}
