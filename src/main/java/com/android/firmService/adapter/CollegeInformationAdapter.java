/*
 * Binds InformationListResp items into item_college_information rows through BaseQuickAdapter's
 * convert callback. Each call fills one recycled row from one item: like count and like state, an
 * HTML-rendered title, preview text, creation date and an optional cover image.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.Utils;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CollegeInformationAdapter extends BaseQuickAdapter<InformationListResp, BaseViewHolder> {

    /**
     * Used for resource colors and as the Glide context.
     */
    private Context context;

    public CollegeInformationAdapter(Context context, List<InformationListResp> data) {
        super(R.layout.item_college_information, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationListResp item) {


        TextView tvDianzan=helper.getView(R.id.tvDianzan);
        tvDianzan.setText(""+item.getLikeNum());
        boolean like = item.isLike();
        ImageView ivLike=helper.getView(R.id.ivLike);
        // Both branches set the icon and the text color, so a recycled row shows only the current
        // item's like state.
        if (like) {
            ivLike.setImageResource(R.mipmap.select_like);
            tvDianzan.setTextColor(context.getResources().getColor(R.color.app_color));
        } else {
            ivLike.setImageResource(R.mipmap.home_zan_nomal);
            tvDianzan.setTextColor(context.getResources().getColor(R.color.color_999));
        }

        TextView tvTitle=helper.getView(R.id.tvTitle);
        // The title first goes through Utils.stringIsContainsHtml and the result is parsed with
        // Html.fromHtml, so markup in titles renders as styled text rather than raw tags.
        tvTitle.setText(Html.fromHtml(Utils.stringIsContainsHtml(item.getTitle())));
        helper.setText(R.id.tvContent,item.getPreviewContent());
        // Same yyyy-MM-dd formatting as the other list rows, with createTime turned into a string
        // first.
        helper.setText(R.id.tv_time,Tools.stampToDateS(""+item.getCreateTime(),"yyyy-MM-dd"));
        //封面
        if(!TextUtils.isEmpty(item.getCoverImage())){
            // A load starts only when the cover URL is non-empty; otherwise this bind makes no
            // call on ivConver.
            Glide.with(context).load(item.getCoverImage()).into((ImageRadiusView)helper.getView(R.id.ivConver));
        }


    }


}
