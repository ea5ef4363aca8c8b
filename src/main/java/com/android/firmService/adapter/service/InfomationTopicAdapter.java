/*
 * Feeds a RecyclerView with information topics, one item_infomation_topic row each. Rows show a
 * publish date and an optional cover image. onCreateViewHolder inflates the row and caches its
 * views in ViewHolder. onBindViewHolder fills those views from the list entry at the position and
 * sends row taps to the onClickLinster supplied through setOnClickLinster. The list is held by
 * reference, so the caller's changes to it show after the adapter is notified.
 */
package com.android.firmService.adapter.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.InformationTopicBean;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class InfomationTopicAdapter extends RecyclerView.Adapter<InfomationTopicAdapter.ViewHolder> {

    private Context context;
    /**
     * Must be set through setOnClickLinster before any row is tapped, because onClick calls it
     * without a null check.
     */
    onClickLinster linster;

    private ArrayList<InformationTopicBean> list;

    public InfomationTopicAdapter(Context context, ArrayList<InformationTopicBean> list) {
        this.context = context;
        this.list = list;

    }

    //创建新View，被LayoutManager所调用
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_infomation_topic,viewGroup,
                false);
        ViewHolder vh = new ViewHolder(view);
        return vh;

    }

    //将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // The click handler reports this bind-time position rather than asking the holder for its
        // current one.
        final int mPosition = position;
        InformationTopicBean InformationTopicBean = list.get(position);

        viewHolder.tvTime.setText(Tools.stampToDateS(InformationTopicBean.getPublishTime()+"", "yyyy-MM-dd"));

        // With no cover image the view is neither cleared nor hidden, so a recycled row keeps the
        // image it showed before.
        if (!StringUtils.isEmpty(InformationTopicBean.getCoverImage())) {
            Glide.with(context).load(InformationTopicBean.getCoverImage()).into(viewHolder.iv_image);
        }
        // Each bind installs a new listener, replacing the one from the row's previous item.
        viewHolder.swipeMenuLayout_sm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                linster.itemClick(v, mPosition);
            }
        });
    }

    //获取数据的数量
    @Override
    public int getItemCount() {
        // The item count is read straight from the shared list, so the list must not be null.
        return list.size();
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout swipeMenuLayout_sm;
        private final TextView tvTime;
        private final ImageRadiusView iv_image;

        public ViewHolder(View view) {
            super(view);
            swipeMenuLayout_sm = (LinearLayout) view.findViewById(R.id.swipeMenuLayout_sm);
            tvTime = (TextView) view.findViewById(R.id.tvTime);
            iv_image = view.findViewById(R.id.iv_image);

        }

    }

    // 用于回调的接口
    public interface onClickLinster {
        void itemClick(View v, int position);
    }

    public void setOnClickLinster(onClickLinster linster) {
        this.linster = linster;
    }
}
