/*
 * Binds the user's topics with BaseQuickAdapter. convert fills each swipe-menu row with the title
 * rendered as HTML, the cover image, the intro, the view count and the participant count. Taps on
 * the content area go through BaseQuickAdapter's child-click mechanism. The delete button in the
 * swipe menu closes the menu and announces the deletion on the default EventBus.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.TopicMoreBean;
import com.android.firmService.utils.Utils;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyTopicMoreAdapter extends BaseQuickAdapter<TopicMoreBean, BaseViewHolder> {
    String type="";
    private Context context;

    public MyTopicMoreAdapter(Context context, List<TopicMoreBean> item, String type) {
        super(R.layout.item_my_topicmore, item);
        this.context=context;
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicMoreBean item) {
        SwipeMenuLayout swipeMenuLayout= helper.getView(R.id.swipeMenuLayout_sm);
        TextView tvTopicTitle = (TextView) helper.getView(R.id.tvTopicTitle);
        // The title passes through Utils.stringIsContainsHtml and is then parsed by Html.fromHtml,
        // so any markup in it shows as styled text instead of raw tags.
        tvTopicTitle.setText(Html.fromHtml(Utils.stringIsContainsHtml(item.getTitle())));

        ImageRadiusView conver=  helper.getView(R.id.conver);
        Glide.with(mContext)
                .load(item.getCoverUrl())
                .placeholder(R.mipmap.contract_narket_error)
                .error(R.mipmap.contract_narket_error)
                .into(conver);
        helper.setText(R.id.tvContent,item.getIntro());
        helper.setText(R.id.tvBroseCount,item.getPvNum()+"  浏览量");
        helper.setText(R.id.tvCount,item.getPostingNum()+"  人参与");
        // Registers llContent so its taps reach the adapter's OnItemChildClickListener rather than
        // a handler here.
        helper.addOnClickListener(R.id.llContent);

        helper.getView(R.id.tvDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu closes first, so the row is not left open if it stays in the list. The
                // event carries the holder's position as read at tap time, not at bind time.
                swipeMenuLayout.quickClose();
                EventBus.getDefault().post( new MessageEvent(MessageEvent.TOPICDELETE,helper.getPosition() ) );
            }
        });
    }
}
