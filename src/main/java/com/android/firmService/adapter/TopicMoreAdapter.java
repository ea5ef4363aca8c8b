/*
 * Fills item_topicmore rows for TopicMoreBean entries through BaseQuickAdapter, which inflates the
 * layout passed to super and calls convert once per item with its BaseViewHolder.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.bean.TopicMoreBean;
import com.android.firmService.utils.Utils;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TopicMoreAdapter extends BaseQuickAdapter<TopicMoreBean, BaseViewHolder> {
    String type = "";
    private Context context;

    public TopicMoreAdapter(Context context, List<TopicMoreBean> data, String type) {
        super(R.layout.item_topicmore, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicMoreBean item) {

        TextView titleView = helper.getView(R.id.tvTopicTitle);
        // The title passes through Utils.stringIsContainsHtml and then Html.fromHtml, so any HTML
        // markup it carries is shown as styled text.
        titleView.setText(Html.fromHtml(Utils.stringIsContainsHtml(item.getTitle())));

        // Uses the base class's mContext. The same image serves as the placeholder while loading
        // and as the fallback when the load fails.
        Glide.with(mContext).load(item.getCoverUrl())
                .placeholder(R.mipmap.contract_narket_error)
                .error(R.mipmap.contract_narket_error)
                .into((ImageRadiusView) helper.getView(R.id.conver));

        // setText returns the holder, so the three calls chain; each count is followed by two
        // spaces and then its label.
        helper.setText(R.id.tvContent, item.getIntro())
                .setText(R.id.tvBroseCount, item.getPvNum() + "  浏览量")
                .setText(R.id.tvCount, item.getPostingNum() + "  人参与");
    }
}
