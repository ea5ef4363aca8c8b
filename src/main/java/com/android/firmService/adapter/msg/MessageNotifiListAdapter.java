/*
 * Binds NotifyListResp items into item_messagenotifilist rows through BaseQuickAdapter: avatar,
 * nickname, date, content and status text. Taps on the row, the avatar and the delete button are
 * reported as child clicks to the child-click listener given to the adapter.
 */
package com.android.firmService.adapter.msg;

import android.content.Context;
import android.text.TextUtils;

import com.android.firmService.R;
import com.android.firmService.bean.net_bean.NotifyListResp;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class MessageNotifiListAdapter extends BaseQuickAdapter<NotifyListResp, BaseViewHolder> {
    Context context;
    ArrayList<NotifyListResp> list;

    public MessageNotifiListAdapter(Context context, ArrayList<NotifyListResp> dataList) {
        // The data list is handed to BaseQuickAdapter, which holds the rows and calls convert for
        // each one.
        super(R.layout.item_messagenotifilist,dataList);
        this.context=context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, NotifyListResp item) {
        CircleImageView  avatarIV = helper.getView(R.id.cirHead);
        String photoUrl = item.getHeadImage();
        // With an empty URL the default avatar is loaded in place of any earlier one. An empty
        // nickname still keeps the previous name.
        if (!TextUtils.isEmpty(photoUrl)) {
            Glide.with(context).load(photoUrl).error(R.drawable.mine_head).into(avatarIV);
        } else {
            Glide.with(context).load((String) null).error(R.drawable.mine_head).into(avatarIV);
        }
        String nickName = item.getNickname();
        if (!TextUtils.isEmpty(nickName)) {
            helper.setText(R.id.name_tv,nickName);
        }
        // notifyTime is turned into a string and formatted as a yyyy-MM-dd date.
        helper.setText(R.id.time_tv, Tools.stampToDateS(item.getNotifyTime() +"" , "yyyy-MM-dd"));

        helper.setText(R.id.tvContent,item.getContent());
        item.getResourceType();
        // The status text comes straight from the item's showText.
        helper.setText(R.id.status_tv,item.getShowText());

        // These ids are registered so taps on them reach the adapter's child-click callback rather
        // than a per-row listener.
        helper.addOnClickListener(R.id.item_ll);
        helper.addOnClickListener(R.id.cirHead);
        helper.addOnClickListener(R.id.tvDelete);
    }


}
