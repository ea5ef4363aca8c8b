package com.android.firmService.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
    private int itemSpaceLeft;
    private int itemSpaceCenter;
    private int itemNum;

    public RecyclerItemDecoration(int itemSpaceLeft, int itemSpaceCenter, int itemNum) {
        this.itemSpaceLeft = itemSpaceLeft;
        this.itemSpaceCenter = itemSpaceCenter;
        this.itemNum = itemNum;
    }

    /**
     * Chooses the side gaps from screen width modulo itemNum; the item's position is never used.
     * itemNum must not be zero. Example: width 1080 with itemNum 3 gives remainder 0, so left is
     * itemSpaceLeft and right is itemSpaceCenter / 5.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 获取屏幕宽度
        int screenWidth = parent.getResources().getDisplayMetrics().widthPixels;

        // No offsets are set while the list has no children.
        if (parent.getChildCount() > 0) {
            if (screenWidth % itemNum == 0) {
                outRect.left = itemSpaceLeft;
                outRect.right = itemSpaceCenter / 5;
            } else if (screenWidth % itemNum == itemNum - 1) {
                outRect.left = itemSpaceCenter / 5;
                outRect.right = itemSpaceLeft;
            } else {
                outRect.left = itemSpaceCenter / 5;
                outRect.right = itemSpaceCenter / 5;
            }
        }
    }
}
