/*
 * Builds and shows a bottom share sheet for many kinds of content; when an option in it is tapped,
 * it hands the share to ShareTools and broadcasts a MessageEvent.SHARE over EventBus. Each public
 * share method first stores a type tag in shareType, and often a numeric id in shareResoursId,
 * then calls bottomDialog with a title, description and link. The sheet's click handlers read
 * shareType, shareResoursId, coverUrl and bitmap1 only when tapped. These fields are therefore
 * shared state, and any later call on the same instance overwrites them. Video, audio, post and
 * dynamic shares also start an asynchronous Glide load that shrinks an image into bitmap1 for use
 * as the share thumbnail.
 */
package com.android.firmService.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.ShareDailogBean;
import com.android.firmService.bean.ShareEvent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import org.greenrobot.eventbus.EventBus;

public class DialogUtils {

    private Context mContext;
    /**
     * Type tag read at tap time: the click handlers choose a ShareTools method from it and
     * shareEvent reports it. Every public share method assigns it.
     */
    private String shareType = "";

    /**
     * Id reported by shareEvent as text. Methods that do not assign it, such as sharInvitation,
     * shareTopicRank or shareLuckDraw, leave the previous call's value, or 0 on a fresh instance.
     */
    private int shareResoursId;

    public DialogUtils(Context context) {
        mContext = context;
    }

    private String videoUrl = "";
    /**
     * Cover link passed to ShareTools.shareVideo together with bitmap1 when the tag is "VIDEO".
     */
    private String coverUrl = "";
    /**
     * Thumbnail filled asynchronously by the Glide callbacks. It stays null until a load succeeds,
     * and it keeps its last value across later share calls because nothing in this class resets
     * it.
     */
    private Bitmap bitmap1 = null;

    /**
     * Shares the app itself. The link comes from the "appshare" preference and falls back to the
     * fixed download page when that value is null or empty, and id 0 is reported.
     */
    public void shareClientDialog() {
        String url = (String) SharedPreferencesUtils.getParam(mContext, "appshare", "");
        if (TextUtils.isEmpty(url)) {
            url = "http://oss.example/download/download.html";
        }
        shareType = "APP";
        shareResoursId = 0;
        bottomDialog("职享家","一个职场初期的成长陪伴平台！",url,null);
    }

    /**
     * 分享海报图
     */
    public void taskPosterShare(Context mContext, Bitmap bitmap, int type) {
        // Shares the poster bitmap straight through ShareTools without a sheet, then posts the
        // share event at once rather than on a tap. The context parameter shadows the field, so
        // the caller's context is the one used for the image share.
        shareType = "APP";
        shareResoursId = 1;
        ShareTools.shareInstance().shareImage(mContext, bitmap, type);
        shareEvent();
    }

    /*分享邀请*/
    public void sharInvitation(String url) {
        shareType = "INVITATION";
        bottomDialog("创业商品0元领，求助力!", "我参与了”0元创业服务“活动，6大创业商品限时0元，求帮助，求助力!", url, null);
    }


    /*邀请好友领积分换话费*/
    public void shareInvitationFriends(String url) {
        shareType = "INVITATIONFRIENDS";
        bottomDialog("邀请好友领积分换话费", "人数越多，礼品数量越多，价值越大", url, null);
    }

    public void shareGoodsDough() {
        shareType = "DOUGH";
        bottomDialog("简历优化拼团还差你一个", "好的简历是成功求职的第一步", Tools.doughShareUrl(), null);
    }

    /*分享推荐*/
    public void shareRecommend(String title, String url, int resoursId) {
        shareType = "DIAGRAM";
        shareResoursId = resoursId;
        bottomDialog(title, "一个职场初期的成长陪伴平台！", url, null);
    }

    /**
     * 分享政策等
     *
     * @param type       0 政策，其它为 TAX
     */
    public void sharePolicyDetail(String title, String url, int type, int resoursId) {
        // Type 0 gives "POLICY"; any other value, for example 1 or -1, gives "TAX".
        if (type == 0) {
            shareType = "POLICY";
        } else {
            shareType = "TAX";
        }
        shareResoursId = resoursId;
        bottomDialog(title, "一个职场初期的成长陪伴平台！", url, null);
    }

    /**
     * 资讯详情分享
     */
    public void shareInformationDetail(String title, String url, int resoursId) {
        shareType = "INFORMATION";
        shareResoursId = resoursId;
        bottomDialog(title, "一个职场初期的成长陪伴平台！", url, null);
    }

    /*分享简历*/
    public void shareResume(String title, String url, int resoursId) {
        shareType = "RESUME";
        shareResoursId = resoursId;
        bottomDialog(title, "一份亮眼的简历才能吸引HR的目光", url, null);
    }

    /*分享合同模板 */
    public void shareContract(int resoursId) {
        shareType = "CONTRACT";
        shareResoursId = resoursId;
        // The link is Tools.getContractString() with the id appended as text, so id 15 adds "15"
        // to its end. The same id is also what shareEvent reports.
        bottomDialog("分享给你一个优质合同模板", "一个好的模板可以让你事半功倍", Tools.getContractString() + resoursId, null);
    }

    //专题分享   专题排行
    public void shareTopicRank() {
        shareType = "TOPICRANK";
        bottomDialog("职享家勋章榜等你来挑战", "收集勋章可兑换职场好礼", Tools.getTopicRankString(), null);
    }

    //专题分享   专题战队
    public void shareTopicBattlion() {
        shareType = "TOPICBATTLION";
        bottomDialog("职享家战队等你来助力", "选择你喜欢的战队，赢得PK换好礼~", Tools.getTopicBattlion(), null);
    }

    public void shareLuckDraw(String url) {
        shareType = "LUCKDRAW";
        bottomDialog("职享家：轻轻一转，六大奖品惊喜连连。", "IPHONE13，1000元以及话费等好礼，重点是百分百中奖哦！", url, null);
    }

    //问题详情分享：仅设置分享类型
    public void shareQuestionDetail() {
        shareType = "QUESTION";
    }

    /*分享求职广场详情*/
    public void shareSquareDetail(String title, String url, int resoursId) {
        // Reuses the "QUESTION" tag, so square shares are reported under the same type as question
        // shares.
        shareType = "QUESTION";
        shareResoursId = resoursId;
        bottomDialog(title, "一个职场初期的成长陪伴平台！", url, null);
    }

    //分享视频
    public void shareVideo(String title, String url, int resoursId, String videoRul, String coverUrl, ShareDailogBean shareDailogBean) {
        // The sheet opens before the cover has loaded. bitmap1 is read only when an option is
        // tapped, so the share uses whatever the Glide callback has stored by then. shareResoursId
        // is set after the sheet is shown but before any tap can read it.
        shareType = "VIDEO";
        videoUrl = videoRul;
        this.coverUrl = coverUrl;
        bottomDialog(title, "一个职场初期的成长陪伴平台！", url, shareDailogBean);
        // Loads the cover as a Bitmap. On success, Utils.compressImage runs on it,
        // Utils.bmpToByteArray turns the result into bytes with its flag false, and
        // Utils.calculateInSampleSize rebuilds bitmap1 from those bytes with a 200×200 target.
        Glide.with(mContext).asBitmap().load(coverUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                bitmap1 = Utils.compressImage(resource);
                byte[] bytes = Utils.bmpToByteArray(bitmap1, false);
                bitmap1 = Utils.calculateInSampleSize(bytes, 200, 200);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // On failure only the default handling runs, and bitmap1 keeps its earlier value,
                // which is null on a fresh instance.
                super.onLoadFailed(errorDrawable);
            }
        });
        shareResoursId = resoursId;
    }

    //分享音频数据
    public void shareAudio(String title, String content, String thumbUrl, int resoursId, String url) {
        shareType = "AUDIO";
        shareResoursId = resoursId;
        // Same thumbnail steps as for video, started before the sheet opens; for the "AUDIO" tag
        // the tap handlers send bitmap1 through shareWebpageBitmap.
        Glide.with(mContext).asBitmap().load(thumbUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                bitmap1 = Utils.compressImage(resource);
                byte[] bytes = Utils.bmpToByteArray(bitmap1, false);
                bitmap1 = Utils.calculateInSampleSize(bytes, 200, 200);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
            }
        });

        bottomDialog(title, content, url, null);
    }

    //    分享文章
    public void postShare(String title, String content, String thumbUrl, int resoursId, String url) {
        shareType = "POSTING";
        // Same thumbnail steps again; the "POSTING" tag also routes taps to shareWebpageBitmap
        // with bitmap1.
        Glide.with(mContext).asBitmap().load(thumbUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                bitmap1 = Utils.compressImage(resource);
                byte[] bytes = Utils.bmpToByteArray(bitmap1, false);
                bitmap1 = Utils.calculateInSampleSize(bytes, 200, 200);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
            }
        });

        shareResoursId = resoursId;
        bottomDialog(title, content, url, null);
    }

    /**
     * 分享动态
     */
    public void dynamicShare(String title, String content, String thumbUrl, int resoursId, String url) {
        shareType = "DYNAMIC";
        Glide.with(mContext).asBitmap().load(thumbUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                bitmap1 = Utils.compressImage(resource);
                byte[] bytes = Utils.bmpToByteArray(bitmap1, false);
                // Uses a 100×100 target instead of the 200×200 used by the other thumbnail loads.
                bitmap1 = Utils.calculateInSampleSize(bytes, 100, 100);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
            }
        });

        shareResoursId = resoursId;
        bottomDialog(title, content, url, null);
    }

    //分享周五福利活动
    public void activityFirdayShare(String url) {
        shareType = "FIRDAYACTIVITY";
        bottomDialog("每周五的福利约定", "每周一次惊喜礼物你抢我送！", url, null);
    }

    public void activityFirdaySharePoster(Context mContext, Bitmap bitmap, int type) {
        // Like taskPosterShare, this shares directly without a sheet, but it posts no share event.
        shareType = "FIRDAYACTIVITYPOSTER";
        shareResoursId = 1;
        ShareTools.shareInstance().shareImage(mContext, bitmap, type);
    }

    //新闻分享
    public void shareH5ZxDialog(String url, String title, int resoursId) {
        String newsShare = (String) SharedPreferencesUtils.getParam(mContext, "appshare", "");
        if (TextUtils.isEmpty(newsShare)) {
        }
        // "newsInfo" is written in lower camel case, unlike the other tags. It reaches
        // ShareTools.shareWebpage and the share event unchanged.
        shareType = "newsInfo";
        shareResoursId = resoursId;
        bottomDialog(title, "一个职场初期的成长陪伴平台！", url, null);
    }

    /**
     * Builds the sheet from dialog_content_circle with close, wexin_friend, friend_circle and an
     * optional collect button. title, content and urls are captured by the click handlers, while
     * the type, id, cover and bitmap are read from fields at tap time.
     */
    private void bottomDialog(String title, String content, String urls, ShareDailogBean shareDailogBean) {
        final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_content_circle, null);
        LinearLayout llDialog = contentView.findViewById(R.id.llDialog);
        llDialog.setBackground(mContext.getDrawable(R.drawable.shape_dialog));
        TextView close_tv, wexin_friend, friend_circle, shoucang_tv;
        close_tv = contentView.findViewById(R.id.close_tv);
        wexin_friend = contentView.findViewById(R.id.wxhy_tv);
        friend_circle = contentView.findViewById(R.id.pyq_tv);
        shoucang_tv = contentView.findViewById(R.id.shoucang_tv);

        // Only shareVideo passes a bean, so every other share hides the collect button. A GONE
        // view receives no clicks, so its listener, which uses the bean, only runs when the bean
        // exists.
        if (shareDailogBean == null) {
            shoucang_tv.setVisibility(View.GONE);
        } else {
            shoucang_tv.setVisibility(View.VISIBLE);
            // The label and icon show what a tap will do: a favorited item offers cancelling with
            // the filled icon, otherwise collecting with the empty icon.
            if (shareDailogBean.isFavorite()) {
                shoucang_tv.setText("取消收藏");
                Drawable activeDrawable = mContext.getResources().getDrawable(R.mipmap.video_full_favitor);
                // setCompoundDrawables draws with the drawable's existing bounds, which start at
                // zero size, so the bounds are set to its minimum size first or the icon would not
                // appear.
                activeDrawable.setBounds(0, 0, activeDrawable.getMinimumWidth(), activeDrawable.getMinimumHeight());
                shoucang_tv.setCompoundDrawables(null, activeDrawable, null, null);
            } else {
                shoucang_tv.setText("收藏");
                Drawable videoDrawable = mContext.getResources().getDrawable(R.mipmap.video_full_no_favitor);
                videoDrawable.setBounds(0, 0, videoDrawable.getMinimumWidth(), videoDrawable.getMinimumHeight());
                shoucang_tv.setCompoundDrawables(null, videoDrawable, null, null);

            }

        }


        shoucang_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A logged-out user triggers a login request event. The sheet stays open and no
                // favorite event is sent.
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                bottomDialog.dismiss();
                // The bean is marked not shown before being posted as VIDEOFULLFAVORITE, after the
                // sheet is dismissed.
                shareDailogBean.setShow(false);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.VIDEOFULLFAVORITE, shareDailogBean));

            }
        });
        close_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });

        // Dismisses the sheet, then picks a ShareTools call by shareType and passes 2 as the
        // numeric argument. "VIDEO" sends the cover link and bitmap1, "AUDIO", "POSTING" and
        // "DYNAMIC" send bitmap1 with a web page, and every other tag goes to shareWebpage with
        // the tag itself. A share event follows every tap, whatever ShareTools does.
        wexin_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                if (shareType.equals("VIDEO")) {
                    ShareTools.shareInstance().shareVideo(mContext, urls, title, content, 2, coverUrl, bitmap1);
                } else if (shareType.equals("URLIMAGE")) {
                    ShareTools.shareInstance().shareImage(mContext, bitmap1, 2);
                } else if (shareType.equals("AUDIO")) {
                    ShareTools.shareInstance().shareWebpageBitmap(mContext, urls, title, content, 2, bitmap1);
                } else if (shareType.equals("POSTING")) {
                    ShareTools.shareInstance().shareWebpageBitmap(mContext, urls, title, content, 2, bitmap1);
                } else if (shareType.equals("DYNAMIC")) {
                    ShareTools.shareInstance().shareWebpageBitmap(mContext, urls, title, content, 2, bitmap1);
                } else {
                    ShareTools.shareInstance().shareWebpage(mContext, urls, title, content, 2, shareType);
                }
                shareEvent();
            }
        });
        // Same dispatch as wexin_friend, differing only in passing 1 instead of 2.
        friend_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                if (shareType.equals("VIDEO")) {
                    ShareTools.shareInstance().shareVideo(mContext, urls, title, content, 1, coverUrl, bitmap1);
                } else if (shareType.equals("URLIMAGE")) {
                    ShareTools.shareInstance().shareImage(mContext, bitmap1, 1);
                } else if (shareType.equals("AUDIO")) {
                    ShareTools.shareInstance().shareWebpageBitmap(mContext, urls, title, content, 1, bitmap1);
                } else if (shareType.equals("POSTING")) {
                    ShareTools.shareInstance().shareWebpageBitmap(mContext, urls, title, content, 1, bitmap1);
                } else if (shareType.equals("DYNAMIC")) {
                    ShareTools.shareInstance().shareWebpageBitmap(mContext, urls, title, content, 1, bitmap1);
                } else {
                    ShareTools.shareInstance().shareWebpage(mContext, urls, title, content, 1, shareType);
                }
                shareEvent();
            }
        });

        bottomDialog.setContentView(contentView);
        Window window = bottomDialog.getWindow();
        // Zeroing the decor view padding, together with the MATCH_PARENT width, lets the sheet
        // span the full screen width. Gravity BOTTOM then anchors it to the lower edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Posts the current id and type as a MessageEvent.SHARE, with the id turned into text (27
     * becomes "27"). Because it reads the fields when it runs, it reports the latest share call
     * made on this instance.
     */
    private void shareEvent() {
        ShareEvent shareEvent = new ShareEvent();
        shareEvent.setShareResoursId(shareResoursId + "");
        shareEvent.setShareType(shareType);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.SHARE, shareEvent));
    }

    /**
     * 面试问题弹窗分享
     */
    private void questionMoreBottomDialog(String title, String content, String url) {
        // Variant sheet with no collect button and only a VIDEO-versus-web-page dispatch. Unlike
        // bottomDialog, it sizes the content view rather than the window.
        final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_content_circle, null);
        TextView close_tv, wexin_friend, friend_circle;
        close_tv = contentView.findViewById(R.id.close_tv);
        wexin_friend = contentView.findViewById(R.id.wxhy_tv);
        friend_circle = contentView.findViewById(R.id.pyq_tv);

        close_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });

        wexin_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                if (shareType.equals("VIDEO")) {
                    ShareTools.shareInstance().shareVideo(mContext, url, title, content, 2, coverUrl, bitmap1);
                } else {
                    ShareTools.shareInstance().shareWebpage(mContext, url, title, content, 2, shareType);
                }
                shareEvent();
            }
        });
        friend_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                if (shareType.equals("VIDEO")) {
                    ShareTools.shareInstance().shareVideo(mContext, url, title, content, 1, coverUrl, bitmap1);
                } else {
                    ShareTools.shareInstance().shareWebpage(mContext, url, title, content, 1, shareType);
                }
                shareEvent();
            }
        });

        bottomDialog.setContentView(contentView);
        // After setContentView, the content view carries layout params from the dialog's
        // container. Its width becomes the screen width minus 16dp and its bottom margin 8dp. For
        // example, if dp2px gives 48 and 24 on a 1080-pixel screen, the sheet is 1032 pixels wide
        // with a 24-pixel gap below.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(mContext, 16);
        layoutParams.bottomMargin = DensityUtil.dp2px(mContext, 8);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

}
