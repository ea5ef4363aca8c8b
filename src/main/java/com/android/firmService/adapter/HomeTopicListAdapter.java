/*
 * Binds topic posts into a ranked list. Each row shows a TOP.n rank with the first three colored,
 * the avatar, up to three attachment images, the author, publish time, content, medal icons, and
 * counts with like or oppose state. Binding goes through an overridden onBindViewHolder that reads
 * fenLeiBeanData by position, and convert stays empty. A bind carrying a payload reruns only
 * changedCount, so callers can refresh counts, follow status and vote icons without reloading
 * images. Avatar, like, oppose, topic and follow taps go to BaseQuickAdapter's child-click
 * listener; post, image, share and comment taps are handled here.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.graphics.Color;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeTopicListAdapter extends BaseQuickAdapter<TopicPostListBean, BaseViewHolder> {

    /**
     * Set to the same list object given to the super constructor, so both see the same items.
     */
    List<TopicPostListBean> fenLeiBeanData = new ArrayList<>();

    private Context context;
    /**
     * Passed to GlideUtils.setImageWidth to size each attachment image.
     */
    private int screenWidth;

    //初始化 刷新判断
    boolean isRefresh = true;

    public HomeTopicListAdapter(Context context,List<TopicPostListBean> data,int screenWidth){
        super(R.layout.item_hometop,data);
        this.context = context;
        this.screenWidth = screenWidth;
        isRefresh = true;
        fenLeiBeanData = data;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind. Any payload, whatever it holds, triggers only
        // the partial refresh.
        if (payloads.isEmpty()) {
            // Calls the two-argument override below rather than the base binding, which is why
            // convert is never reached.
            onBindViewHolder(holder, position);
        }else {
            TopicPostListBean objects = fenLeiBeanData.get(position);
            changedCount(holder,objects);
        }

    }

    /**
     * Left empty because all binding happens in the onBindViewHolder override.
     */
    @Override
    protected void convert(BaseViewHolder helper, TopicPostListBean item) {

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // position indexes fenLeiBeanData directly.
        TopicPostListBean item = fenLeiBeanData.get(position);
        //top排名
        TextView tvPosition = holder.getView(R.id.tvPosition);
        // position is zero-based, so the first row reads "TOP.1".
        tvPosition.setText("TOP."+ (position + 1));
        // Positions 0, 1 and 2 each get their own color; every later row gets the same default
        // color.
        if(position==0){
            tvPosition.setTextColor(Color.parseColor("#EA4D3E"));
        }else if(position==1){
            tvPosition.setTextColor(Color.parseColor("#FA6400"));
        }else if(position==2){
            tvPosition.setTextColor(Color.parseColor("#05E9B8"));
        }else {
            tvPosition.setTextColor(Color.parseColor("#333333"));
        }

        List<String> attachments = item.getAttachments();
        //头像
        CircleImageView cir = holder.getView(R.id.cir);
        Glide.with(mContext).load(item.getHeadImage()).placeholder(R.mipmap.account_head_nomal).error(R.mipmap.account_head_nomal).into(cir);
        // Stores the avatar URL on the view under the cir id as a keyed tag.
        cir.setTag(R.id.cir,item.getHeadImage());
        //图片 根据图片数量改变
        LinearLayout llImgs1 = holder.getView(R.id.ll_imgs1);
        ImageRadiusView ivOne = holder.getView(R.id.ivOne);
        ImageRadiusView ivTwo = holder.getView(R.id.ivTwo);
        ImageRadiusView ivThere = holder.getView(R.id.ivThere);
        // All three image views are hidden first, and then only as many are shown as there are
        // attachments. Entries after the third are not shown, e.g. four URLs show ivOne to
        // ivThere.
        if (attachments != null && attachments.size() > 0) {
            llImgs1.setVisibility(View.VISIBLE);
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
            // With no attachments the whole image row is hidden.
            llImgs1.setVisibility(View.GONE);
        }

        //用户名
        holder.setText(R.id.tvUserName, item.getNickname());
        //发布时间
        holder.setText(R.id.tvTime, "" + Tools.stampToDateS(item.getPublishTime(), "yyyy-MM-dd HH:mm"));
        //内容
        holder.setText(R.id.tvContent, item.getPostingContent());
        //勋章
        LinearLayout llMedal = holder.getView(R.id.llMedal);
        List<String> medalIconUrl = item.getMedalIconUrl();
        if ( medalIconUrl != null && medalIconUrl.size() > 0) {
            // A recycled row may still hold earlier medals, so they are removed before new ones
            // are added.
            llMedal.removeAllViews();
            llMedal.setVisibility(View.VISIBLE);
            for (int i = 0; i < medalIconUrl.size(); i++) {
                ImageView ivLabel = new ImageView(mContext);
                // Each medal is a new ImageView of 18 by 16 dp, converted to pixels by
                // Tools.dip2px.
                ivLabel.setLayoutParams(new LinearLayout.LayoutParams(Tools.dip2px(mContext,18),
                        Tools.dip2px(mContext,16)));
                Glide.with(mContext).load(medalIconUrl.get(i)).into(ivLabel);
                llMedal.addView(ivLabel);
            }
        } else {
            llMedal.removeAllViews();
            llMedal.setVisibility(View.GONE);
        }

        // Full binds and payload binds share this routine, so both show the same counts and
        // states.
        changedCount(holder,item);

        //点击事件
        holder.addOnClickListener(R.id.cir);//头像
        holder.addOnClickListener(R.id.llLike);//点赞
        holder.addOnClickListener(R.id.llNoLike);//踩
        holder.addOnClickListener(R.id.llTopic);//话题
        holder.addOnClickListener(R.id.tvFollowStatus);//关注
        // Opens the post detail with type 10 and a title. Unlike the comment tap, it does not
        // check login first.
        holder.getView(R.id.llPost).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //帖子详情
                IntentUtils.intentInfomationDetail(context, Tools.getTopicPostDetail(),
                        ""+item.getPostingId(), 10,"帖子详情");
            }
        });
        //图片点击查看大图
        holder.getView(R.id.ivOne).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.goToImageViewPreview(context, attachments, "1");
            }
        });
        holder.getView(R.id.ivTwo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.goToImageViewPreview(context, attachments, "2");
            }
        });
        holder.getView(R.id.ivThere).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.goToImageViewPreview(context, attachments, "3");
            }
        });
        //分享
        holder.getView(R.id.llShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share link is built from the post id and passed with the topic title,
                // content and cover to the share dialog.
                String postShare = Tools.getPostShare(""+item.getPostingId());
                DialogUtils  dialogUtils = new DialogUtils(mContext);
                dialogUtils.postShare(item.getTopicTitle(), item.getPostingContent(),
                        item.getTopicCoverUrl(),item.getPostingId(),postShare);
            }
        });
        //评论
        holder.getView(R.id.llMessage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When not logged in, a login event is posted on EventBus and the tap ends there.
                // An EventBus subscriber has to act on it.
                if(!SharedPreferencesUtils.isLogin()){
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                IntentUtils.intentInfomationDetail(context, Tools.getTopicPostDetail(),
                        ""+ item.getPostingId(), 10,"帖子详情");
            }
        });
        isRefresh = true;
    }

    /**
     * 刷新界面
     */
    private void changedCount(BaseViewHolder holder, TopicPostListBean s) {
        //关注
        TextView tvFollowStatus = holder.getView(R.id.tvFollowStatus);
        String followStatus = s.getFollowStatus();
        // Utils.setFollowStatus fills tvFollowStatus from the user id and the follow status
        // string.
        Utils.setFollowStatus(context,""+ s.getUserId(),followStatus,tvFollowStatus);

        //评论的数量
        holder.setText(R.id.tvMessageCount, "" + s.getCommentNum());
        //分享的数量
        holder.setText(R.id.tvShareCount, "" + s.getShareNum());
        //话题
        holder.setText(R.id.tvTopicName, s.getTopicTitle());
        //点赞
        holder.setText(R.id.tvLikeCount, "" + s.getSupportNum());
        ImageView ivLike = holder.getView(R.id.ivLike);//点赞
        //不喜欢
        holder.setText(R.id.tvNoLikeCount, "" + s.getOpposeNum());
        ImageView ivNoLike = holder.getView(R.id.ivNoLike);//不喜欢
        //判断点赞还是不喜欢
        String viewpointStatus = s.getViewpointStatus();
        // Switching on a null string throws NullPointerException. A value other than the three
        // cases leaves both icons as the recycled row had them.
        switch (viewpointStatus) {
            case "NONE"://无态度
                ivLike.setImageResource(R.mipmap.topic_like_nomal);
                ivNoLike.setImageResource(R.mipmap.topic_nolike_nomal);
                break;
            case "SUPPORT"://点赞
                ivLike.setImageResource(R.mipmap.topic_post_suppot);
                ivNoLike.setImageResource(R.mipmap.topic_nolike_nomal);
                break;
            case "OPPOSE"://踩
                ivLike.setImageResource(R.mipmap.topic_like_nomal);
                ivNoLike.setImageResource(R.mipmap.topic_post_oppo);
                break;
        }


    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so an item's id changes whenever it moves.
        return position;
    }



    public void setIsRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }


}
