package com.android.firmService.base.listener;

// 频道位置变化回调
public interface OnChannelListener {
    /**
     * Adapter positions; starPos is where the item was, endPos where it goes.
     */
    void onItemMove(int starPos, int endPos);

    void onMoveToMyChannel(int starPos, int endPos);

    void onMoveToOtherChannel(int starPos, int endPos);
}
