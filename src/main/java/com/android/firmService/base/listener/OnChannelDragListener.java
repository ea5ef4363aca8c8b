package com.android.firmService.base.listener;

import com.chad.library.adapter.base.BaseViewHolder;

// 频道拖拽：开始拖拽时由适配器回调
public interface OnChannelDragListener extends OnChannelListener {
    /**
     * Receives the holder of the item whose drag is starting.
     */
    void onStarDrag(BaseViewHolder baseViewHolder);
}
