/*
 * Binds TopicPostListBean posts to item_battlionpost rows. A row shows the author avatar and name,
 * the formatted publish time, the text, a follow button, up to three attachment images, medal
 * icons, a pinned marker, comment, share, support and oppose counts, and the user's support or
 * oppose state. The type flag chooses between showing the topic link and showing the follow
 * button, and isShowFollow can hide the follow button afterwards. Taps on the avatar, support,
 * oppose, topic and follow views go to the adapter's child-click listener. Taps on the post body,
 * images, share and comment areas are handled here by opening the detail screen, an image preview
 * or a share dialog, and the comment area checks login first.
 */
package com.android.firmService.adapter;

import android.annotation.SuppressLint;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BattlionPostListAdapter extends BaseQuickAdapter<TopicPostListBean, BaseViewHolder> {
    /**
     * Only the value 1 is special: it shows the topic row and hides the follow button, and every
     * other value does the reverse.
     */
    int type;
    /**
     * When true, the follow button is hidden after its status is applied, whichever way type set
     * it.
     */
    boolean isShowFollow;
    private Context context;
    public BattlionPostListAdapter(Context context, List<TopicPostListBean> data, int screenWidth, int type, boolean isShowFollow) {
        super(R.layout.item_battlionpost, data);
        this.context = context;
        this.screenWidth = screenWidth;
        this.type = type;
        this.isShowFollow = isShowFollow;
    }

    /**
     * 项目的屏幕宽度
     */
    int screenWidth;

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void convert(BaseViewHolder helper, final TopicPostListBean homeTopicTopBean) {

        LinearLayout llTopic = helper.getView(R.id.llTopic);
        TextView tvFollowStatus = helper.getView(R.id.tvFollowStatus);
        if (type == 1) {
            llTopic.setVisibility(View.VISIBLE);
            tvFollowStatus.setVisibility(View.GONE);
            helper.setText(R.id.tvTopicName, homeTopicTopBean.getTopicTitle());
        } else {
            llTopic.setVisibility(View.GONE);
            tvFollowStatus.setVisibility(View.VISIBLE);
        }
        // The same account_head_nomal image serves as the placeholder while the avatar loads and
        // as the fallback if loading fails.
        Glide.with(mContext)
                .load(homeTopicTopBean.getHeadImage())
                .placeholder(R.mipmap.account_head_nomal)
                .error(R.mipmap.account_head_nomal)
                .into((CircleImageView)helper.getView(R.id.cir));
        helper.setText(R.id.tvUserName, homeTopicTopBean.getNickname());
        // 时间的转换
        String stampToDate = Tools.stampToDateS(homeTopicTopBean.getPublishTime(), "yyyy-MM-dd HH:mm");
        helper.setText(R.id.tvTime, stampToDate + "");
        helper.setText(R.id.tvContent, homeTopicTopBean.getPostingContent());

        String followStatus = homeTopicTopBean.getFollowStatus();
        Utils.setFollowStatus(context, homeTopicTopBean.getUserId() + "",followStatus,tvFollowStatus);
        // Runs after setFollowStatus so that, when isShowFollow is true, the button ends up hidden
        // whatever setFollowStatus did to it.
        if (isShowFollow) {
            tvFollowStatus.setVisibility(View.GONE);
        }

        LinearLayout llImgs = helper.getView(R.id.ll_imgs1);
        ImageRadiusView ivOne = helper.getView(R.id.ivOne);
        ImageRadiusView ivTwo = helper.getView(R.id.ivTwo);
        ImageRadiusView ivThere = helper.getView(R.id.ivThere);
        final List<String> attachments = homeTopicTopBean.getAttachments();
        // All three image views are hidden first because holders are reused. The loop then shows
        // one per attachment up to three and sizes each through GlideUtils.setImageWidth with
        // screenWidth. For example, 2 attachments show ivOne and ivTwo and leave ivThere gone, and
        // a fourth or later attachment is ignored.
        if (attachments != null && attachments.size() > 0) {
            llImgs.setVisibility(View.VISIBLE);
            ivOne.setVisibility(View.GONE);
            ivTwo.setVisibility(View.GONE);
            ivThere.setVisibility(View.GONE);
            for (int i = 0; i < attachments.size(); i++) {
                String s = attachments.get(i);
                if (i == 0) {
                    ivOne.setVisibility(View.VISIBLE);
                    GlideUtils.setImageWidth(mContext, s, ivOne, screenWidth);
                } else if (i == 1) {
                    ivTwo.setVisibility(View.VISIBLE);
                    GlideUtils.setImageWidth(mContext, s, ivTwo, screenWidth);
                } else if (i == 2) {
                    ivThere.setVisibility(View.VISIBLE);
                    GlideUtils.setImageWidth(mContext, s, ivThere, screenWidth);
                }
            }
        } else {
            llImgs.setVisibility(View.GONE);
        }

        LinearLayout llMedal = helper.getView(R.id.llMedal);
        List<String> medalIconUrl = homeTopicTopBean.getMedalIconUrl();
        if (medalIconUrl != null && medalIconUrl.size() > 0) {
            // Clearing before adding keeps a reused row from piling up medals from earlier binds;
            // each icon is an 18 by 16 dp ImageView loaded by Glide.
            llMedal.removeAllViews();
            llMedal.setVisibility(View.VISIBLE);
            for (int i = 0; i < medalIconUrl.size(); i++) {
                ImageView imageView = new ImageView(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Tools.dip2px(mContext, 18), Tools.dip2px(mContext, 16));
                imageView.setLayoutParams(layoutParams);
                Glide.with(mContext).load(medalIconUrl.get(i)).into(imageView);
                llMedal.addView(imageView);
            }
        } else {
            llMedal.removeAllViews();
            llMedal.setVisibility(View.GONE);
        }

        ImageView ivTop = helper.getView(R.id.ivTop);
        if(homeTopicTopBean.isIsTop()){
            ivTop.setVisibility(View.VISIBLE);
        }else{
            ivTop.setVisibility(View.GONE);
        }

        helper.setText(R.id.tvMessageCount, homeTopicTopBean.getCommentNum() + "");
        helper.setText(R.id.tvShareCount, homeTopicTopBean.getShareNum() + "");
        helper.setText(R.id.tvLikeCount, homeTopicTopBean.getSupportNum() + "");
        ImageView ivLike = helper.getView(R.id.ivLike);
        helper.setText(R.id.tvNoLikeCount, homeTopicTopBean.getOpposeNum() + "");
        ImageView ivNoLike = helper.getView(R.id.ivNoLike);
        String viewpointStatus = homeTopicTopBean.getViewpointStatus();
        // Each listed status sets both icons, so a reused row shows the right pair. Any other
        // value leaves the icons from the last bind, and a null status throws NullPointerException
        // at the switch.
        switch (viewpointStatus) {
            case "NONE":   //未赞或踩状态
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

        // These five views only report taps to the adapter's child-click listener; what happens
        // next is up to the caller.
        helper.addOnClickListener(R.id.cir);
        helper.addOnClickListener(R.id.llLike);
        helper.addOnClickListener(R.id.llNoLike);
        helper.addOnClickListener(R.id.llTopic);
        helper.addOnClickListener(R.id.tvFollowStatus);

        // Tapping the post body opens the post detail from Tools.getTopicPostDetail with the
        // posting id, the code 10 and a detail title.
        helper.getView(R.id.llPost).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.intentInfomationDetail(context, Tools.getTopicPostDetail(), homeTopicTopBean.getPostingId() + "", 10, "帖子详情");
            }
        });

        // attachments is final and captured on each bind, so each image opens the preview on this
        // post's list; the string "1", "2" or "3" matches the slot that was tapped.
        helper.getView(R.id.ivOne).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.goToImageViewPreview(context, attachments, "1");
            }
        });

        helper.getView(R.id.ivTwo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.goToImageViewPreview(context, attachments, "2");
            }
        });

        helper.getView(R.id.ivThere).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.goToImageViewPreview(context, attachments, "3");
            }
        });

        helper.getView(R.id.llShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share link is built from the posting id, while the dialog takes the topic's
                // title and cover along with the post's content.
                String postShare = Tools.getPostShare(homeTopicTopBean.getPostingId() + "");
                new DialogUtils(mContext).postShare(homeTopicTopBean.getTopicTitle(), homeTopicTopBean.getPostingContent(), homeTopicTopBean.getTopicCoverUrl(), homeTopicTopBean.getPostingId(), postShare);
            }
        });

        //评论
        helper.getView(R.id.llMessage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in gets no detail screen: a ONKEYLOGIN MessageEvent is
                // posted on the default EventBus for a subscriber to handle, and the method
                // returns. A logged-in user lands on the same detail screen as a tap on the body.
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                IntentUtils.intentInfomationDetail(context, Tools.getTopicPostDetail(), homeTopicTopBean.getPostingId() + "", 10, "帖子详情");
            }
        });

    }
}
