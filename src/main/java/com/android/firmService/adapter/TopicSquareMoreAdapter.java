/*
 * Binds one topic summary into an item_topicsquaremore row. It shows the title rendered from HTML,
 * the cover image with an error placeholder, the intro, and the view and participant counts
 * followed by their Chinese labels 浏览量 (views) and 人参与 (participants).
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

//话题广场更多查看话题适配器
public class TopicSquareMoreAdapter extends BaseQuickAdapter<TopicMoreBean, BaseViewHolder> {

    private Context context;
    String type = "";

    public TopicSquareMoreAdapter(Context context, List<TopicMoreBean> data, String type) {
        super(R.layout.item_topicsquaremore, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicMoreBean topicMoreBean) {
        TextView tvTopicTitle = helper.getView(R.id.tvTopicTitle);
        // The title first goes through Utils.stringIsContainsHtml and then Html.fromHtml, so
        // markup in it shows as styled text rather than raw tags.
        tvTopicTitle.setText(Html.fromHtml(Utils.stringIsContainsHtml(topicMoreBean.getTitle())));
        //设置封面
        Glide.with(mContext).load(topicMoreBean.getCoverUrl())
                .placeholder(R.mipmap.contract_narket_error)
                .error(R.mipmap.contract_narket_error)
                .into((ImageRadiusView) helper.getView(R.id.conver));
        helper.setText(R.id.tvContent, topicMoreBean.getIntro());
        // The count and its label are joined with two spaces, giving for example "120  浏览量".
        helper.setText(R.id.tvBroseCount, topicMoreBean.getPvNum() + "  浏览量");
        helper.setText(R.id.tvCount, topicMoreBean.getPostingNum() + "  人参与");

    }
}
