/*
 * Shows new-follower notifications through BaseQuickAdapter in item_notify_list_fs rows: nickname,
 * date, avatar and a follow button. The button's text and style depend on the item's followStatus.
 * Taps on the avatar, the delete button and the follow button are reported as child clicks to the
 * adapter's child-click listener.
 */
package com.android.firmService.adapter.msg;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.bean.net_bean.NotifyListResp;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class NotifyListFansAdapter extends BaseQuickAdapter<NotifyListResp, BaseViewHolder> {
    private static final String TAG = "NotifyListFansAdapter";
    Context context;
    ArrayList<NotifyListResp> list;

    public NotifyListFansAdapter(Context context, ArrayList<NotifyListResp> dataList) {
        // The data list is handed to BaseQuickAdapter, which holds the rows.
        super(R.layout.item_notify_list_fs,dataList);
        this.context=context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, NotifyListResp item) {
        // notifyTime is turned into a string before formatting. An empty photoUrl shows the
        // default avatar.
        helper.setText(R.id.name_tv,item.getNickname());
        helper.setText(R.id.time_tv, Tools.stampToDateS(item.getNotifyTime()+"", "yyyy-MM-dd"));
        String photoUrl = item.getHeadImage();
        CircleImageView avatarIV = helper.getView(R.id.cirHead);
        if (!TextUtils.isEmpty(photoUrl)) {
            Glide.with(context).load(photoUrl).error(R.drawable.mine_head).into(avatarIV);
        } else {
            // With no URL the default avatar drawable is loaded directly rather than as an error
            // fallback.
            Glide.with(context).load(R.drawable.mine_head).into(avatarIV);
        }
        TextView tv_title = helper.getView(R.id.tv_title);
        RelativeLayout ll_bg = helper.getView(R.id.ll_bg);
        // followStatus must not be null, since equals is called on it. A value matching none of
        // the four cases below leaves the button's text, color and background as a reused row had
        // them.
        String followStatus = item.getFollowStatus();//关注状态FOLLOWED_USER:已关注,UNFOLLOW:未关注,FOLLOWED_ME:关注我
        // Mutual follow and "followed by me" both show app-color text on shape_fans_no, with
        // labels 互相关注 and 已关注.
        if (followStatus.equals("MUTUAL_FOLLOW")){
            tv_title.setText("互相关注");
            tv_title.setTextColor(context.getResources().getColor(R.color.app_color));
            ll_bg.setBackgroundResource(R.drawable.shape_fans_no);
        }
        else if (followStatus.equals("FOLLOWED_USER")){
            tv_title.setText("已关注");
            tv_title.setTextColor(context.getResources().getColor(R.color.app_color));
            ll_bg.setBackgroundResource(R.drawable.shape_fans_no);
        }else if (followStatus.equals("FOLLOWED_ME")) {
            tv_title.setText("回关");
            tv_title.setTextColor(context.getResources().getColor(R.color.white));
            ll_bg.setBackgroundResource(R.drawable.shape_fans_ok);
        }else if (followStatus.equals("UNFOLLOW")) {
            tv_title.setText("关注");
            tv_title.setTextColor(context.getResources().getColor(R.color.app_color));
            ll_bg.setBackgroundResource(R.drawable.shape_fans_no);
        }
        // ll_bg is the follow button's background, so registering it lets the caller handle follow
        // and unfollow taps.
        helper.addOnClickListener(R.id.cirHead);
        helper.addOnClickListener(R.id.tvDelete);
        helper.addOnClickListener(R.id.ll_bg);
    }



}
