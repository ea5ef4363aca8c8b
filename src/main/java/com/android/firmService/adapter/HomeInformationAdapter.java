/*
 * Binds news items in the home information list with the same fields as HomeFollowAdapter: like
 * count and state, title, creation date, and cover image. It has no separator-line handling.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.firmService.R;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeInformationAdapter extends BaseQuickAdapter<InformationListResp,BaseViewHolder> {

    private Context context;

    public HomeInformationAdapter(Context context,@Nullable List<InformationListResp> data) {
        super(R.layout.item_home_information, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationListResp item) {
        //点赞数
        TextView tvDianzan = helper.getView(R.id.tvDianzan);
        // The empty-string prefix makes the count text; an int passed to setText would be taken as
        // a resource id.
        tvDianzan.setText(""+item.getLikeNum());
        //是否点赞
        boolean isLike = item.isLike();
        ImageView ivLike = helper.getView(R.id.ivLike);
        // Icon and text color are set in both branches so a recycled row drops its old like state.
        if (isLike) {
            ivLike.setImageResource(R.mipmap.select_like);
            tvDianzan.setTextColor(context.getResources().getColor(R.color.app_color));
        } else {
            ivLike.setImageResource(R.mipmap.home_zan_nomal);
            tvDianzan.setTextColor(context.getResources().getColor(R.color.color_999));
        }

        //标题
        helper.setText(R.id.news_title_tv, item.getTitle());
        //时间
        helper.setText(R.id.tv_time,Tools.stampToDateS(""+item.getCreateTime(),"yyyy-MM-dd"));
        //图片
        if(!TextUtils.isEmpty(item.getCoverImage())){
            ImageRadiusView imageRadiusView   = helper.getView(R.id.news_iv);
            Glide.with(context).load(item.getCoverImage()).into(imageRadiusView);
        }

    }
}
