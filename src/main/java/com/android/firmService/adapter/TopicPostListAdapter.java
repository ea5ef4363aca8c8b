/*
 * Binds each post record into a recycled item_topicpost row, filling in the author's avatar, name
 * and time, the text, medal icons, up to three image thumbnails, comment, share and vote counts
 * and the support/oppose icons, and then attaches click handlers. The type field chooses between
 * two layouts: type 1 shows the topic-name strip and hides the follow button, and any other type
 * shows the pin icon and the follow button. Taps on the avatar, like, dislike, topic strip and
 * follow button go to the child-click listener the caller registers on BaseQuickAdapter. Taps on
 * the post body, images, share and comment areas are handled here.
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;

//话题广场页面适配器
public class TopicPostListAdapter extends BaseQuickAdapter<TopicPostListBean, BaseViewHolder> {

    private Context context;
    /**
     * Passed to GlideUtils.setImageWidth for every thumbnail, so image sizing follows the width
     * the caller supplies.
     */
    int screenWidth;//屏幕宽度
    /**
     * 1 selects the topic-name layout; any other value selects the pin-plus-follow layout.
     */
    int type;
    /**
     * When true, the follow button is hidden after its state is applied, whatever type is.
     */
    boolean isShowFollow;

    public TopicPostListAdapter(Context context, List<TopicPostListBean> data, int screenWidth, int type, boolean isShowFollow) {
        super(R.layout.item_topicpost, data);
        this.context = context;
        this.screenWidth = screenWidth;
        this.type = type;
        this.isShowFollow = isShowFollow;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicPostListBean homeTopicTopBean) {
        ImageView ivTop = helper.getView(R.id.ivTop);
        LinearLayout llTopic = helper.getView(R.id.llTopic);
        TextView tvFollowStatus = helper.getView(R.id.tvFollowStatus);
        // Rows are recycled, so both branches set the visibility of llTopic and tvFollowStatus
        // explicitly rather than relying on the layout defaults.
        if (type == 1) {
            llTopic.setVisibility(View.VISIBLE);
            tvFollowStatus.setVisibility(View.GONE);
            helper.setText(R.id.tvTopicName, homeTopicTopBean.getTopicTitle());
        } else {
            if (homeTopicTopBean.isIsTop()) {
                ivTop.setVisibility(View.VISIBLE);
            } else {
                ivTop.setVisibility(View.GONE);
            }
            llTopic.setVisibility(View.GONE);
            tvFollowStatus.setVisibility(View.VISIBLE);
        }

        //设置头像和名称
        Glide.with(mContext).load(homeTopicTopBean.getHeadImage())
                .placeholder(R.mipmap.account_head_nomal)
                .error(R.mipmap.account_head_nomal)
                .into((CircleImageView) helper.getView(R.id.cir));
        helper.setText(R.id.tvUserName, homeTopicTopBean.getNickname());
        // Tools.stampToDateS formats the publish stamp with the pattern yyyy-MM-dd HH:mm.
        helper.setText(R.id.tvTime, "" + Tools.stampToDateS(homeTopicTopBean.getPublishTime(), "yyyy-MM-dd HH:mm"));
        //设置内容
        helper.setText(R.id.tvContent, homeTopicTopBean.getPostingContent());
        String followStatus = homeTopicTopBean.getFollowStatus();
        // The user id is turned into a string by concatenation, and Utils.setFollowStatus styles
        // tvFollowStatus from followStatus.
        Utils.setFollowStatus(context, homeTopicTopBean.getUserId() + "", followStatus, tvFollowStatus);

        // This runs after setFollowStatus, so hiding here overrides any visibility that call set.
        if (isShowFollow) {
            tvFollowStatus.setVisibility(View.GONE);
        }


        //添加获取到的勋章列表
        LinearLayout llMedal = helper.getView(R.id.llMedal);
        List<String> medalIconUrl = homeTopicTopBean.getMedalIconUrl();
        if (medalIconUrl != null && medalIconUrl.size() > 0) {
            llMedal.setVisibility(View.VISIBLE);
            // A recycled row can still hold icons from an earlier post, so they are removed before
            // adding; without this the icons would pile up.
            llMedal.removeAllViews();
            for (int p = 0; p < medalIconUrl.size(); p++) {
                ImageView view = new ImageView(mContext);
                // Each medal icon is 18 dp wide and 16 dp high, converted to pixels for this
                // device.
                view.setLayoutParams(new LinearLayout.LayoutParams(Tools.dip2px(mContext, 18), Tools.dip2px(mContext, 16)));
                Glide.with(mContext).load(medalIconUrl.get(p)).into(view);
                llMedal.addView(view);
            }
        } else {
            llMedal.removeAllViews();
            llMedal.setVisibility(View.GONE);
        }

        //设置图片
        LinearLayout llImgs1 = (LinearLayout) helper.getView(R.id.ll_imgs1);
        ImageRadiusView ivOne = (ImageRadiusView) helper.getView(R.id.ivOne);
        ImageRadiusView ivTwo = (ImageRadiusView) helper.getView(R.id.ivTwo);
        ImageRadiusView ivThere = (ImageRadiusView) helper.getView(R.id.ivThere);
        //获取到所有的图片
        List<String> attachments = homeTopicTopBean.getAttachments();
        // All three thumbnails are hidden first and then shown by index, so only the first three
        // attachments appear; for example, two URLs show ivOne and ivTwo and leave ivThere gone.
        if (attachments != null && attachments.size() > 0) {
            llImgs1.setVisibility(View.VISIBLE);
            ivOne.setVisibility(View.GONE);
            ivTwo.setVisibility(View.GONE);
            ivThere.setVisibility(View.GONE);

            for (int p = 0; p < attachments.size(); p++) {
                String url = attachments.get(p);
                if (p == 0) {
                    ivOne.setVisibility(View.VISIBLE);
                    GlideUtils.setImageWidth(mContext, url, ivOne, screenWidth);
                } else if (p == 1) {
                    ivTwo.setVisibility(View.VISIBLE);
                    GlideUtils.setImageWidth(mContext, url, ivTwo, screenWidth);
                } else if (p == 2) {
                    ivThere.setVisibility(View.VISIBLE);
                    GlideUtils.setImageWidth(mContext, url, ivThere, screenWidth);
                }
            }
        } else {
            llImgs1.setVisibility(View.GONE);
        }

        //设置评论、转发、点赞数量
        helper.setText(R.id.tvMessageCount, homeTopicTopBean.getCommentNum() + "");
        helper.setText(R.id.tvShareCount, homeTopicTopBean.getShareNum() + "");
        helper.setText(R.id.tvLikeCount, homeTopicTopBean.getSupportNum() + "");
        ImageView ivLike = helper.getView(R.id.ivLike);
        helper.setText(R.id.tvNoLikeCount, homeTopicTopBean.getOpposeNum() + "");
        ImageView ivNoLike = helper.getView(R.id.ivNoLike);
        // Only SUPPORT, OPPOSE and NONE set the icons; any other value leaves whatever icons the
        // recycled row already had.
        switch (homeTopicTopBean.getViewpointStatus()) {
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
        // These views do nothing by themselves here; their taps reach the child-click listener set
        // by the owner of the adapter.
        helper.addOnClickListener(R.id.cir);
        helper.addOnClickListener(R.id.llLike);
        helper.addOnClickListener(R.id.llNoLike);
        helper.addOnClickListener(R.id.llTopic);
        helper.addOnClickListener(R.id.tvFollowStatus);
        // Tapping the post opens the detail screen with the post id, the code 10 and the title
        // 帖子详情 (post detail).
        helper.getView(R.id.llPost).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.intentInfomationDetail(context, Tools.getTopicPostDetail(), homeTopicTopBean.getPostingId() + "", 10, "帖子详情");
            }
        });

        helper.getView(R.id.ivOne).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview gets the full attachment list and a one-based position string, "1"
                // to "3" for the three thumbnails.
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
                // The share link is built from the post id and shown in a share dialog together
                // with the topic title, post text and topic cover.
                String postShare = Tools.getPostShare(homeTopicTopBean.getPostingId() + "");
                DialogUtils dialogUtils = new DialogUtils(mContext);
                dialogUtils.postShare(homeTopicTopBean.getTopicTitle(), homeTopicTopBean.getPostingContent(), homeTopicTopBean.getTopicCoverUrl(), homeTopicTopBean.getPostingId(), postShare);
            }
        });

        helper.getView(R.id.llMessage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in gets a login request through EventBus and nothing
                // else; a logged-in user goes to the same detail screen as a tap on the post body.
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                IntentUtils.intentInfomationDetail(context, Tools.getTopicPostDetail(), homeTopicTopBean.getPostingId() + "", 10, "帖子详情");
            }
        });
    }

}
