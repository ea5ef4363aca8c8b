package com.android.firmService.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.firmService.R;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.base.listener.OnChannelDragListener;
import com.android.firmService.bean.PolicyClassifiBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 政策频道编辑：1、2 为"我的频道""全部频道"标题，3 为已选频道（点击移出，长按拖动排序），4 为未选频道（点击加入）。
 * 列表的移动由 OnChannelDragListener（页面）完成
 */
public class PolicyClassifiAdapter extends BaseQuickAdapter<PolicyClassifiBean, BaseViewHolder> {
    private OnChannelDragListener onChannelDragListener;

    public PolicyClassifiAdapter(List<PolicyClassifiBean> data) {
        super(R.layout.item_policy_classifi, data);
    }

    public void setOnChannelDragListener(OnChannelDragListener onChannelDragListener) {
        this.onChannelDragListener = onChannelDragListener;
    }

    public int getMyChannelSize() {
        int size = 0;
        for (PolicyClassifiBean bean : getData()) {
            if (bean.getItemType() == 3) {
                size++;
            }
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == 1 || viewType == 2 ? R.layout.item_policy_classifi_title : R.layout.item_policy_classifi;
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        if (viewType == 3 || viewType == 4) {
            holder.itemView.setOnClickListener(v -> move(holder));
            holder.itemView.setOnLongClickListener(v -> {
                if (holder.getItemViewType() == 3 && onChannelDragListener != null) {
                    onChannelDragListener.onStarDrag(holder);
                }
                return true;
            });
        }
        return holder;
    }

    /**
     * 已选的移到"全部频道"第一个，未选的移到"我的频道"最后；"政策"固定不动
     */
    private void move(BaseViewHolder holder) {
        int position = holder.getAdapterPosition();
        PolicyClassifiBean bean = getData().get(position);
        if (onChannelDragListener == null || "政策".equals(bean.getPolicyClassifyName())) {
            return;
        }
        int myChannelSize = getMyChannelSize();
        if (bean.getItemType() == 3) {
            bean.setItemType(4);
            onChannelDragListener.onMoveToOtherChannel(position, myChannelSize + 1);
        } else {
            bean.setItemType(3);
            onChannelDragListener.onMoveToMyChannel(position, myChannelSize + 1);
        }
        notifyItemChanged(holder.getAdapterPosition());
        // 页面收到 8 后保存已选频道
        EventBus.getDefault().post(new MessageEvent(MessageEvent.POLICYEDITSUCCESS, null));
    }

    @Override
    protected void convert(BaseViewHolder helper, PolicyClassifiBean item) {
        helper.setText(item.getItemType() == 1 || item.getItemType() == 2 ? R.id.tvTitle : R.id.tvName, item.getPolicyClassifyName());
    }
}
