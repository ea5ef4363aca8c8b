/*
 * Renders recommended videos with BaseQuickAdapter into video_recommends_item rows, showing the
 * title, play count with publish date, cover and duration. The section heading tvTitle is visible
 * only on the first row. Row clicks are not handled here: llContent is registered as a child click
 * view, so the library delivers its taps to the host's child click listener.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.bean.VideoIntroductionBean;
import com.android.firmService.utils.DataUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VideoRecommendAdapter extends BaseQuickAdapter<VideoIntroductionBean, BaseViewHolder>  {

    private Context context;

    public VideoRecommendAdapter(Context context, List<VideoIntroductionBean> videoList) {
        super(R.layout.video_recommends_item,videoList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoIntroductionBean item) {
        // Only position 0 shows the heading; both branches are needed because rows are recycled.
        int layoutPosition = helper.getPosition();
        TextView tvTitle = helper.getView(R.id.tvTitle);
        if(layoutPosition == 0){
            tvTitle.setVisibility(View.VISIBLE);
        }else{
            tvTitle.setVisibility(View.GONE);
        }
        TextView tvTuiJianTitle = helper.getView(R.id.tv_tuijian_title);
        TextView tv_source = helper.getView(R.id.tv_source);
        TextView tvTime = helper.getView(R.id.tvTime);
        RoundImageView roundImage = helper.getView(R.id.roundImage);

        if(item != null){
            // Converts the millisecond timestamp to seconds and passes it to DataUtils as text.
            long createTime = item.getCreateTime()/1000;
            String yearMouthDate = DataUtils.getYearMouthDate(String.valueOf(createTime));
            tvTuiJianTitle.setText(item.getVideoTitle());
            tv_source.setText(Tools.formatNumber(item.getPv()) + "次播放 · " + yearMouthDate);
            // Shows the downloading placeholder if the cover fails to load.
            Glide.with(context).load(item.getCoverUrl()).error(R.mipmap.image_downloading_horizontal).into(roundImage);
            tvTime.setText(DataUtils.getDate(Integer.valueOf(item.getVideoTime())));
        }

        // Registered on every bind, even for a null item, so the row's llContent always reports
        // taps.
        helper.addOnClickListener(R.id.llContent);

    }

}
