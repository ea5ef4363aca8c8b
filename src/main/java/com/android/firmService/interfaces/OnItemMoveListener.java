/*
 * Called with the source and target positions when an item moves.
 */
package com.android.firmService.interfaces;

public interface OnItemMoveListener {
    /**
     * 数据交换
     */
    void onItemMove(int fromPosition, int toPosition);
}
