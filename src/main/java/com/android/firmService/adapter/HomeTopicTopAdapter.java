/*
 * Binds topic entries into a card list through BaseQuickAdapter, whose convert call fills one
 * recycled row per item. The cover URL decides how the row looks. An item without one becomes a
 * plain tile showing a bundled logo. An item with one gets its title, a view count and a blurred
 * copy of the cover behind an overlay.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.bean.TopicMoreBean;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.BlurUtil;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeTopicTopAdapter extends BaseQuickAdapter<TopicMoreBean, BaseViewHolder> {

    private Context context;

    public HomeTopicTopAdapter(Context context, List<TopicMoreBean> list) {
        super(R.layout.item_hometopictop, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicMoreBean item) {
        // The corner radius is converted from 12 dp to pixels so the rounding looks the same
        // across screen densities.
        ImageRadiusView ivConver = helper.getView(R.id.ivConver);
        ivConver.setRadius(Tools.dip2px(mContext, 12));

        View back = helper.getView(R.id.back);
        TextView tv = helper.getView(R.id.tv);
        View vLie = helper.getView(R.id.vLie);

        String coverUrl = item.getCoverUrl();
        // Both branches set the visibility of all three overlay views, so a recycled row does not
        // keep the overlay state of the item it showed before.
        if (TextUtils.isEmpty(coverUrl)) {
            back.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
            vLie.setVisibility(View.GONE);
            Glide.with(context)
                    .load(R.mipmap.topic_more_logo)
                    .into(ivConver);
        } else {
            back.setVisibility(View.VISIBLE);
            tv.setVisibility(View.VISIBLE);
            vLie.setVisibility(View.VISIBLE);
            helper.setText(R.id.tvName, item.getTitle());
            // The count is joined to a fixed suffix, so a view number of 120 shows as "120 浏览".
            helper.setText(R.id.tvCount, item.getPvNum() + " 浏览");

            if (!TextUtils.isEmpty(coverUrl)) {
                // The same error image serves as the placeholder while loading and as the fallback
                // on failure. The loaded cover passes through a BlurUtil built with the context
                // and 6 before it reaches the rounded view.
                Glide.with(context)
                        .load(coverUrl)
                        .placeholder(R.mipmap.contract_narket_error)
                        .error(R.mipmap.contract_narket_error)
                        .transform(new BlurUtil(context, 6))
                        .into(ivConver);
            }
        }

    }
}
