/*
 * Binds MsgListResp items into item_msg rows through BaseQuickAdapter. Each row shows a name, a
 * message title with an optional send date, an unread-count badge and a logo loaded with Glide.
 * The data list is kept by the base class.
 */
package com.android.firmService.adapter.msg;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.bean.net_bean.MsgListResp;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.Tools;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class MsgAdapter  extends BaseQuickAdapter<MsgListResp, BaseViewHolder> {
    private static final String TAG = "NewsAdapter";
    Context context;
    ArrayList<MsgListResp> list;

    public MsgAdapter(Context context, ArrayList<MsgListResp> dataList) {
        super(R.layout.item_msg,dataList);
        this.context=context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MsgListResp item) {
        helper.setText(R.id.title_tv, item.getName());
        TextView msg_title_tv = helper.getView(R.id.msg_title_tv);
        // With no sendTime only the title is shown; otherwise the row reads as title, "•" and a
        // yyyy-MM-dd date.
        if(TextUtils.isEmpty(item.getSendTime())) {
            msg_title_tv.setText(""+item.getMessageTitle());
        }else {
            msg_title_tv.setText(item.getMessageTitle() +"•"+ Tools.stampToDateS(item.getSendTime() + "", "yyyy-MM-dd"));
        }
        TextView msg_num_tv = helper.getView(R.id.msg_num_tv);
        // The count arrives as a string. Counts above 99 are capped, for example "150" shows "99",
        // and "0" hides the badge while keeping its space. An empty count leaves the badge as a
        // reused row had it.
        if (!StringUtils.isEmpty(item.getMessageNum())) {
            msg_num_tv.setText(""+item.getMessageNum());
            msg_num_tv.setVisibility(View.VISIBLE);
            if (Integer.parseInt(item.getMessageNum())>99)
                msg_num_tv.setText("99");
            else if(Integer.parseInt(item.getMessageNum())==0)
                msg_num_tv.setVisibility(View.INVISIBLE);
        }
        // The logo is loaded with no placeholder or error image.
        Glide.with(context).load(item.getHeadImage()).into((ImageView) helper.getView(R.id.logo_iv));
    }
}
