/*
 * Binds each TopicMoreBean into an item_posttopiclist row by writing its title into tvTopicName.
 * The context and type string are kept from the constructor, but convert reads only the bean's
 * title.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.bean.TopicMoreBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PostTopicListAdapter extends BaseQuickAdapter<TopicMoreBean, BaseViewHolder> {
        private Context context;
        String type = "";

        public PostTopicListAdapter(Context context, List<TopicMoreBean> list, String type) {
                super(R.layout.item_posttopiclist, list);
                this.context = context;
                this.type = type;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, TopicMoreBean topicBean) {
                TextView tvTopicName = baseViewHolder.getView(R.id.tvTopicName);
                tvTopicName.setText(topicBean.getTitle());
        }
}
