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
     * Chooses the side gaps from the item's adapter position modulo itemNum, which is its column.
     * itemNum must not be zero. Example: position 3 with itemNum 3 gives column 0, so left is
     * itemSpaceLeft and right is itemSpaceCenter / 5.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // No offsets are set for an item without an adapter position.
        if (position != RecyclerView.NO_POSITION) {
            int column = position % itemNum;
            if (column == 0) {
                outRect.left = itemSpaceLeft;
                outRect.right = itemSpaceCenter / 5;
            } else if (column == itemNum - 1) {
                outRect.left = itemSpaceCenter / 5;
                outRect.right = itemSpaceLeft;
            } else {
                outRect.left = itemSpaceCenter / 5;
                outRect.right = itemSpaceCenter / 5;
            }
        }
    }
}
