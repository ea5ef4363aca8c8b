/*
 * Binds one ranking entry into an item_topicranking row: a rank badge, the avatar, a masked
 * nickname and three medal counts (speak, topic and clan topic). All three medals follow the same
 * rule. A positive count shows the coloured icon and the number, capped at 999. A zero or negative
 * count shows the default icon and hides the number.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.bean.MeadalHonorTopBean;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

// 排行榜列表适配器
public class TopicRankListAdapter extends BaseQuickAdapter<MeadalHonorTopBean.AllSortBean, BaseViewHolder> {

    private Context context;

    public TopicRankListAdapter(Context context, List<MeadalHonorTopBean.AllSortBean> data) {
        super(R.layout.item_topicranking, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeadalHonorTopBean.AllSortBean allSortBean) {
        ImageView ivPosition = helper.getView(R.id.ivPosition);
        TextView tvPosition = helper.getView(R.id.tvPosition);
        // Every branch below sets both position views, so the row never keeps a badge or number
        // from the entry it showed before.
        tvPosition.setVisibility(View.GONE);
        int sort = allSortBean.getSort();
        // Ranks 1 to 3 use badge images; any other rank shows its number as text, so sort 7 shows
        // "7".
        if (sort == 1) {
            ivPosition.setVisibility(View.VISIBLE);
            tvPosition.setVisibility(View.GONE);
            ivPosition.setImageResource(R.mipmap.topic_rank_one);
        } else if (sort == 2) {
            ivPosition.setVisibility(View.VISIBLE);
            tvPosition.setVisibility(View.GONE);
            ivPosition.setImageResource(R.mipmap.topic_rank_two);
        } else if (sort == 3) {
            ivPosition.setVisibility(View.VISIBLE);
            tvPosition.setVisibility(View.GONE);
            ivPosition.setImageResource(R.mipmap.topic_rank_there);
        } else {
            ivPosition.setVisibility(View.GONE);
            tvPosition.setVisibility(View.VISIBLE);
            tvPosition.setText(sort + "");
        }
        //设置用户头像和用户名称
        CircleImageView cirHeard = helper.getView(R.id.cirHeard);
        Glide.with(mContext).load(allSortBean.getHeadImage()).into(cirHeard);
        TextView tvName = helper.getView(R.id.tvName);
        String nickname = allSortBean.getNickname();
        // A nickname longer than three characters keeps its first three chars plus "***", so
        // "abcdef" becomes "abc***"; a name of three or fewer is shown whole.
        if (nickname.length() > 3) {
            tvName.setText(nickname.substring(0,3)+"***");
        } else {
            tvName.setText(nickname);
        }

        ImageView ivSpeakMedal = helper.getView(R.id.ivSpeakMedal);
        TextView tvSpeakMedal = helper.getView(R.id.tvSpeakMedal);
        int speakMedalNum = allSortBean.getSpeakMedalNum();
        // A count above 999 is displayed as 999, so 1500 shows "999", while 42 shows "42".
        if (speakMedalNum > 0) {
            ivSpeakMedal.setImageResource(R.mipmap.speak_medal);
            tvSpeakMedal.setVisibility(View.VISIBLE);
            if (speakMedalNum > 999) {
                tvSpeakMedal.setText("999");
            } else {
                tvSpeakMedal.setText(speakMedalNum + "");
            }
        } else {
            ivSpeakMedal.setImageResource(R.mipmap.speak_medal_default);
            tvSpeakMedal.setVisibility(View.GONE);
            // The text is still written while hidden, so the view holds this entry's value and not
            // one left from a recycled row.
            tvSpeakMedal.setText(speakMedalNum + "");
        }

        ImageView ivTopicMeal = helper.getView(R.id.ivTopicMeal);
        TextView tvSpeackMeal = helper.getView(R.id.tvSpeackMeal);
        int topicMedalNum = allSortBean.getTopicMedalNum();
        // Same rule as the speak medal, applied to the topic medal count.
        if (topicMedalNum > 0) {
            ivTopicMeal.setImageResource(R.mipmap.topic_medal);
            tvSpeackMeal.setVisibility(View.VISIBLE);
            if (topicMedalNum > 999) {
                tvSpeackMeal.setText("999");
            } else {
                tvSpeackMeal.setText(topicMedalNum + "");
            }
        } else {
            ivTopicMeal.setImageResource(R.mipmap.topic_medal_default);
            tvSpeackMeal.setVisibility(View.GONE);
            tvSpeackMeal.setText(topicMedalNum + "");
        }

        ImageView ivBattlionMeal = helper.getView(R.id.ivBattlionMeal);
        TextView tvBattlionMeal = helper.getView(R.id.tvBattlionMeal);
        int clanTopicMedalNum = allSortBean.getClanTopicMedalNum();
        // Same rule again for the clan topic medal, with its own pair of icons.
        if (clanTopicMedalNum > 0) {
            ivBattlionMeal.setImageResource(R.mipmap.battalion_medal);
            tvBattlionMeal.setVisibility(View.VISIBLE);
            if (clanTopicMedalNum > 999) {
                tvBattlionMeal.setText("999");
            } else {
                tvBattlionMeal.setText(clanTopicMedalNum + "");
            }
        } else {
            ivBattlionMeal.setImageResource(R.mipmap.battalion_medal_fault);
            tvBattlionMeal.setVisibility(View.GONE);
            tvBattlionMeal.setText(clanTopicMedalNum + "");
        }
    }
}
