/*
 * Callbacks a dragged item's view holder gets when picked and released.
 */
package com.android.firmService.interfaces;

public interface OnDragVHListener {

    /**
     * Item被选中时候回调
     */
    void onItemSelected();

    /**
     * Item停止拖拽/移动
     */
    void onItemFinish();
}
