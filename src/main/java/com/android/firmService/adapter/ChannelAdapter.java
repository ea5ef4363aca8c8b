/*
 * Drives a channel editor grid that shows one flat list made of a top header, the user's own
 * channels, a second header and the remaining channels, all backed by two string lists the adapter
 * changes in place. Tapping an own channel moves it to the front of the other list, tapping
 * another channel appends it to the own list, and dragging reorders own channels through
 * onItemMove. When the target cell is on screen, a bitmap copy of the tapped cell slides over the
 * grid while the list update runs, so coordinates are read first, then the lists change, the
 * callback is told, and notifyItemMoved follows. Tap-driven moves report to the listener set
 * through setLookDetailLinsenrter.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.interfaces.ChannelClickLinstener;
import com.android.firmService.interfaces.OnDragVHListener;
import com.android.firmService.interfaces.OnItemMoveListener;

import java.util.ArrayList;
import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemMoveListener {

    /**
     * Duration in milliseconds of the slide animation, and also the delay used by
     * moveOtherToMyWithDelay so the deferred list update lands when the slide ends.
     */
    private static final long ANIM_TIME = 360;
    private static final long SPACE_TIME = 100;

    private LayoutInflater mInflater;

    /**
     * Number of rows before the first own channel (the top header); own channel i sits at adapter
     * position i + 1.
     */
    private static final int COUNT_PRE_MY_HEADER = 1;

    private List<String> mMyChannelItems; //我的频道数据
    private List<String> mOtherChannelItems; //其他频道数据

    public static final int TYPE_MY_CHANNEL_HEADER = 0; //我的频道 标题
    public static final int TYPE_MY = 1;    //我的频道
    public static final int TYPE_OTHER_CHANNEL_HEADER = 2; //其他频道 标题
    public static final int TYPE_OTHER = 3; //其他频道
    private long startTime;

    /**
     * Number of header rows before the first other channel: with m own channels the second header
     * sits at m + 1 and other channel j at m + 2 + j.
     */
    private static final int COUNT_PRE_OTHER_HEADER = 2;
    /**
     * Created on the thread that builds the adapter and used to post the deferred notifyItemMoved
     * back to it.
     */
    private Handler delayHandler = new Handler();
    Context context;
    /**
     * Click callback; the tap handlers and move helpers call it directly, so it must be set
     * through setLookDetailLinsenrter before any channel is tapped.
     */
    ChannelClickLinstener ccl;

    public ChannelAdapter(Context context, ArrayList<String> mMyChannelItems, ArrayList<String> mOtherChannelItems) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mMyChannelItems = mMyChannelItems;
        this.mOtherChannelItems = mOtherChannelItems;

    }

    /**
     * Maps a position onto the four sections by comparing it with the current own-list size m; for
     * example with m = 3 and four other channels, 0 is the top header, 1 to 3 own channels, 4 the
     * second header and 5 to 8 other channels. Because the lists change in place, the mapping
     * shifts as soon as an item moves.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) { // 头部  我的频道  编辑按钮
            return TYPE_MY_CHANNEL_HEADER;
        } else if (position == mMyChannelItems.size() + 1) { // 头部 其他频道
            return TYPE_OTHER_CHANNEL_HEADER;
        } else if (position > 0 && position < mMyChannelItems.size() + 1) { // 我的频道
            return TYPE_MY;
        } else if (position > mMyChannelItems.size() + 1 && position < mMyChannelItems.size() + mOtherChannelItems.size() + 2) { // 其他频道
            return TYPE_OTHER;
        }

        return super.getItemViewType(position);
    }

    /**
     * Click listeners are attached once per holder here rather than in onBindViewHolder, so they
     * read the holder's adapter position at tap time instead of a position captured when bound.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_MY_CHANNEL_HEADER:
                View view = mInflater.inflate(R.layout.item_my_channel_header, parent, false);
                final MyChannelHeaderViewHolder holder = new MyChannelHeaderViewHolder(view);
                return holder;
            case TYPE_MY:
                view = mInflater.inflate(R.layout.item_my_channel, parent, false);
                final MyViewHolder holder1 = new MyViewHolder(view);
                holder1.tv_myChannel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Keeps at least one own channel: with one or none left, the callback
                        // reports an error and nothing moves.
                        if (mMyChannelItems.size() <= 1) {
                            ccl.errToash();
                            return;
                        }
                        int position = holder1.getAdapterPosition();
                        RecyclerView recyclerView = (RecyclerView) parent;
                        // Looks up the first other channel at position m + 2; it is a child of the
                        // grid only while laid out on screen, which decides whether the slide
                        // animation is played.
                        View targetView = recyclerView.getLayoutManager().findViewByPosition(mMyChannelItems.size() + COUNT_PRE_OTHER_HEADER); //其他频道第一项
                        View currentView = recyclerView.getLayoutManager().findViewByPosition(position);

                        if (recyclerView.indexOfChild(targetView) >= 0) {

                            int x;
                            int y;

                            GridLayoutManager layoutManager = (GridLayoutManager) (recyclerView.getLayoutManager());
                            int spanCount = layoutManager.getSpanCount();

                            // targetPos is m + 1, the second header. When the own channels left
                            // after removal, m - 1, exactly fill whole rows, the own section loses
                            // its last row and the moved cell lands where the header now sits, so
                            // the header's corner is used; otherwise the first other channel's
                            // corner is used. Example with 4 columns: m = 5 gives 4 % 4 = 0 and
                            // takes the header, m = 6 gives 5 % 4 = 1 and keeps the first other
                            // channel.
                            int targetPos = mMyChannelItems.size() - COUNT_PRE_MY_HEADER + COUNT_PRE_OTHER_HEADER;
                            if ((mMyChannelItems.size() - COUNT_PRE_MY_HEADER) % spanCount == 0) {
                                targetView = recyclerView.getLayoutManager().findViewByPosition(targetPos);
                                x = targetView.getLeft();
                                y = targetView.getTop();
                            } else {
                                x = targetView.getLeft();
                                y = targetView.getTop();
                            }
                            // Coordinates were read before this data change, since moveMyToOther
                            // alters m and every position these lookups depend on; currentView was
                            // also captured beforehand so the slide starts from the tapped cell's
                            // old place.
                            moveMyToOther(holder1);

                            startAnimation(recyclerView, currentView, x, y);
                        } else {
                            // Without a visible target the item is moved at once and no animation
                            // runs.
                            moveMyToOther(holder1);
                        }

                    }
                });
                return holder1;
            case TYPE_OTHER_CHANNEL_HEADER: {
                View view1 = mInflater.inflate(R.layout.item_other_channel_header, parent, false); //其他频道标题栏
                final RecyclerView.ViewHolder otherChannelHeaderViewHolder = new RecyclerView.ViewHolder(view1) {
                };
                return otherChannelHeaderViewHolder;
            }

            case TYPE_OTHER: {
                view = mInflater.inflate(R.layout.item_other_channel, parent, false);
                final OtherViewHolder otherHolder = new OtherViewHolder(view);
                otherHolder.textView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // parent is the RecyclerView this holder was created for, cast here to
                        // reach its layout manager.
                        RecyclerView recyclerView = (RecyclerView) parent;
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        int position = otherHolder.getAdapterPosition();
                        View currentView = layoutManager.findViewByPosition(position);
                        // Position m, the last own channel, is the reference for where the tapped
                        // channel will be appended.
                        View targetView = layoutManager.findViewByPosition(mMyChannelItems.size() - COUNT_PRE_MY_HEADER + COUNT_PRE_MY_HEADER); //我的频道最后一项

                        if (recyclerView.indexOfChild(targetView) >= 0) { //可见状态下
                            int x = targetView.getLeft();
                            int y = targetView.getTop();
                            // After appending, the new own channel will sit at position m + 1 in
                            // column m % spanCount. Column 0 means it starts a new row, so the
                            // target is the cell now at m + 1 (the second header it will replace);
                            // otherwise it lands just right of the last own channel. Example with
                            // 4 columns: m = 4 gives column 0 and the header's corner, m = 5 gives
                            // column 1 and x = right edge of position 5.
                            int targetPos = mMyChannelItems.size() - COUNT_PRE_MY_HEADER + 2 * COUNT_PRE_MY_HEADER;
                            //当前为空行则显示空行位置，否则显示影子view
                            GridLayoutManager layoutManager1 = (GridLayoutManager) layoutManager;
                            int spanCount = layoutManager1.getSpanCount();
                            int targetColumn = (targetPos - 1) % spanCount;
                            if (targetColumn == 0) {
                                targetView = layoutManager.findViewByPosition(targetPos); //影子view
                                x = targetView.getLeft();
                                y = targetView.getTop();
                            } else {
                                x = targetView.getLeft() + targetView.getWidth();
                                // 最后处于第一个可见位置则滚动一点高度
                                if (layoutManager1.findLastVisibleItemPosition() == getItemCount() - 1) {
                                    // With the grid scrolled to its end, the left side equals (o -
                                    // 1) % spanCount for o other channels, so 0 means the last
                                    // other channel is alone in its row; removing one then shrinks
                                    // the content by a row and the cells shift, so y is corrected
                                    // by how far the first row is scrolled off the top or by one
                                    // cell height.
                                    if ((getItemCount() - 1 - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER) % spanCount == 0) {
                                        // 如果是  向上滚动  跟当前第一个可见位置的高度有关
                                        if (layoutManager1.findFirstVisibleItemPosition() == 0) {
                                            // 滚动到第一个完全显示 还要考虑 显示 标题状态
                                            if (layoutManager1.findFirstCompletelyVisibleItemPosition() != 0) {
                                                // 已经向上滚动 一点高度
                                                y += -recyclerView.getChildAt(0).getTop() - recyclerView.getPaddingTop();
                                            }
                                        } else {
                                            // 如果是 向下滚动  则跟 targetView 的高度有关
                                            y += targetView.getHeight();
                                        }
                                    }
                                } else {
                                    // Console output only; no correction is made when the end of
                                    // the list is not on screen.
                                    System.out.println("current--No");
                                }
                            }
                            //若点击的是最后一行则做延时移动处理
                            if (position == layoutManager1.findLastVisibleItemPosition() && ((position - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER) % spanCount) != 0 && targetColumn != 0) {
                                // Reached when the tapped cell is the last visible item, is not in
                                // the first column of its row, and the target is not a new row;
                                // the grid update then waits for the slide, while every other case
                                // updates at once.
                                moveOtherToMyWithDelay(otherHolder);
                            } else {
                                moveOtherToMy(otherHolder);
                            }
                            startAnimation(recyclerView, currentView, x, y);
                        } else { // 不可见 直接移入 我的频道
                            // With the last own channel off screen, the item is appended at once
                            // with no animation.
                            moveOtherToMy(otherHolder);
                        }
                    }
                });
                return otherHolder;
            }

            default:
                return null;
        }
    }

    /**
     * Header holders have nothing to bind. Own channels read index position - 1 and other channels
     * index position - m - 2, so the two lists must match the positions getItemViewType reported.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {

            ((MyViewHolder) holder).tv_myChannel.setText("" + mMyChannelItems.get(position - COUNT_PRE_MY_HEADER));
        } else if (holder instanceof OtherViewHolder) {

            ((OtherViewHolder) holder).textView.setText("" + mOtherChannelItems.get(position - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER));
        } else if (holder instanceof MyChannelHeaderViewHolder) {

        } else if (holder instanceof DiseaseListViewHolder) {

        }
    }

    public void setLookDetailLinsenrter(ChannelClickLinstener ccl) {
        this.ccl = ccl;
    }

    /**
     * Both lists plus the two header rows; with both lists empty the grid still shows the two
     * headers.
     */
    @Override
    public int getItemCount() {
        return mMyChannelItems.size() + mOtherChannelItems.size() + COUNT_PRE_OTHER_HEADER;
    }

    /**
     * 我的频道
     */

    class MyChannelHeaderViewHolder extends RecyclerView.ViewHolder {

        public MyChannelHeaderViewHolder(View view) {
            super(view);
        }
    }

    /**
     * 我的频道item
     */

    class MyViewHolder extends RecyclerView.ViewHolder implements OnDragVHListener {
        private TextView tv_myChannel;
        private ImageView imgEdit;

        public MyViewHolder(View view) {
            super(view);
            tv_myChannel = (TextView) view.findViewById(R.id.tv_myChannel);
            imgEdit = (ImageView) view.findViewById(R.id.img_edit);
        }

        /**
         * 我的频道拖动
         */

        @Override
        // 拖动状态
        public void onItemSelected() {
            // Highlight background while the cell is being dragged; onItemFinish restores the
            // normal one.
            tv_myChannel.setBackgroundResource(R.drawable.bg_channel_p);
        }

        // 拖动结束
        @Override
        public void onItemFinish() {
            tv_myChannel.setBackgroundResource(R.drawable.bg_channel);
        }
    }

    /**
     * 其他频道item
     */
    class OtherViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;


        public OtherViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv);
        }

    }

    class DiseaseListViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_title;
        private final TextView tv_probability;
        private final TextView tv_pathogen;
        private final LinearLayout ll_lookDetail;

        public DiseaseListViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_probability = (TextView) itemView.findViewById(R.id.tv_probability);
            tv_pathogen = (TextView) itemView.findViewById(R.id.tv_pathogen);
            ll_lookDetail = (LinearLayout) itemView.findViewById(R.id.ll_lookDetail);
        }
    }

    /**
     * 进入编辑模式
     *
     * @param view
     */
    private void startEditMode(RecyclerView view) {

    }

    /**
     * 取消编辑模式
     *
     * @param view
     */
    private void cancelEditMode(RecyclerView view) {

    }

    /**
     * Slides a bitmap copy of currentView to (x, y), given in the RecyclerView's child
     * coordinates, while the real cell stays hidden, so the grid can rearrange underneath without
     * the cell visibly jumping.
     */
    private void startAnimation(final RecyclerView recyclerView, View currentView, float x, float y) {
        final ViewGroup viewGroup = (ViewGroup) recyclerView.getParent();
        final ImageView mirrorView = addMirrorView(viewGroup, recyclerView, currentView);
        // Offsets are relative to the cell's current corner: a cell whose left is 200 moving to x
        // = 50 gets xDelta -150.
        final Animation translateAnimator = getTranslateAnimator(x - currentView.getLeft(), y - currentView.getTop());
        // The real cell is hidden only for the slide; onAnimationEnd shows it again if it is still
        // hidden.
        currentView.setVisibility(View.INVISIBLE);
        mirrorView.startAnimation(translateAnimator);

        translateAnimator.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removing the copy ends the effect; fillAfter had held it at the end point until
                // now.
                viewGroup.removeView(mirrorView);
                if (currentView.getVisibility() == View.INVISIBLE) { //可能时间间隔太短
                    currentView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * 移到其他频道
     *
     * @param holder
     */
    private void moveMyToOther(MyViewHolder holder) {

        // fromPosition is an adapter position; subtracting the top header gives the index in the
        // own list.
        int fromPosition = holder.getAdapterPosition();
        int realPos = fromPosition - COUNT_PRE_MY_HEADER;
        // An index past the own list means the holder no longer points at an own channel, so
        // nothing moves.
        if (realPos > mMyChannelItems.size() - 1) {
            return;
        }

        String removeItem = mMyChannelItems.get(realPos);

        mMyChannelItems.remove(realPos);
        // Moved channels go to the front of the other list, which is the first other position m +
        // 2.
        mOtherChannelItems.add(0, removeItem);

        ccl.dataChange();

        // After removal the own list holds m - 1 entries, so (m - 1) + 2 is the first other
        // position; e.g. with m = 5 and a tap at position 2, the item moves to position 6, just
        // below the header now at 5.
        notifyItemMoved(fromPosition, mMyChannelItems.size() + COUNT_PRE_OTHER_HEADER);

    }

    /**
     * 利用影子view
     * 移到我的频道
     *
     * @param holder
     */
    private void moveOtherToMy(OtherViewHolder holder) {

        // processItemRemoveAdd has already changed both lists, so the listener hears of it after
        // the data change and before the grid update.
        int fromPosition = processItemRemoveAdd(holder);
        if (fromPosition == -1) {
            return;
        }
        ccl.dataChange();
        // The own list has grown by one, so its new size is the position of the last own channel,
        // where the appended item is shown.
        notifyItemMoved(fromPosition, mMyChannelItems.size() - COUNT_PRE_MY_HEADER + COUNT_PRE_MY_HEADER);

    }

    /**
     * 没有影子view
     * 移到我的频道
     * 延时执行 为了配合动画
     *
     * @param holder
     */
    private void moveOtherToMyWithDelay(OtherViewHolder holder) {

        // Lists and listener change immediately; only the grid move is deferred by ANIM_TIME, so
        // positions computed in the meantime already use the new sizes.
        int fromPosition = processItemRemoveAdd(holder);
        if (fromPosition == -1) {
            return;
        }
        ccl.dataChange();
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                notifyItemMoved(fromPosition, mMyChannelItems.size() - COUNT_PRE_MY_HEADER + COUNT_PRE_MY_HEADER);
            }
        }, ANIM_TIME); // 使用ANIM_TIME 是因为需要和动画同步
    }

    /**
     * 不改变频道的位置，即无拖动效果
     * 其他移动到我的频道
     * 我的频道移动到其他频道都是在数据层面上
     * 真正改变位置的是notifyItemMoved
     *
     * @param holder
     */
    private int processItemRemoveAdd(OtherViewHolder holder) {

        // Converts the adapter position into an index in the other list, moves that entry to the
        // end of the own list, and returns the original adapter position for notifyItemMoved, or
        // -1 when the index is past the end.
        int currentPosition = holder.getAdapterPosition();

        int fromPosition = currentPosition - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER;
        if (fromPosition > mOtherChannelItems.size() - 1) {
            return -1;
        }
        String removeItem = mOtherChannelItems.get(fromPosition);
        mOtherChannelItems.remove(fromPosition);
        // Appending matches the target both move helpers use, the last own slot.
        mMyChannelItems.add(removeItem);

        return currentPosition;
    }

    /**
     * 将被移动的view变成Bitmap，然后显示给影子ImageView，达到两个view交换位置的目的
     *
     * @param viewGroup
     * @param recyclerView
     * @param itemView
     */


    private ImageView addMirrorView(ViewGroup viewGroup, RecyclerView recyclerView, View itemView) {
        // The old cache is destroyed first so the snapshot shows what is drawn now; createBitmap
        // copies it so the image outlives disabling the cache below.
        itemView.destroyDrawingCache();
        itemView.setDrawingCacheEnabled(true);
        ImageView mirrorView = new ImageView(recyclerView.getContext());
        Bitmap bitmap = Bitmap.createBitmap(itemView.getDrawingCache());
        mirrorView.setImageBitmap(bitmap);
        itemView.setDrawingCacheEnabled(false);
        int[] location = new int[2];
        itemView.getLocationOnScreen(location);
        int[] parenLocation = new int[2];
        recyclerView.getLocationOnScreen(parenLocation);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
        // The top margin is measured from the RecyclerView's top on screen, while the left margin
        // is the cell's absolute screen x.
        lp.setMargins(location[0], location[1] - parenLocation[1], 0, 0);
        viewGroup.addView(mirrorView, lp);

        return mirrorView;
    }

    /**
     * 我的频道内拖动
     *
     * @param oldPosition
     * @param newPosition
     */

    @Override
    public void onItemMove(int oldPosition, int newPosition) {
        // Drag positions are adapter positions inside the own section; subtracting the top header
        // gives list indexes, and the entry is removed then reinserted so the list order follows
        // the drag. The click callback is not told of drag moves.
        String remove = mMyChannelItems.get(oldPosition - COUNT_PRE_MY_HEADER);
        mMyChannelItems.remove(oldPosition - COUNT_PRE_MY_HEADER);
        mMyChannelItems.add(newPosition - COUNT_PRE_MY_HEADER, remove);
        notifyItemMoved(oldPosition, newPosition);
    }

    /**
     * 生成平移动画
     *
     * @param xDelta
     * @param yDelta
     * @return
     */

    private TranslateAnimation getTranslateAnimator(float xDelta, float yDelta) {
        // Starts at the view's own place and moves by absolute pixel deltas; fillAfter keeps the
        // copy at the end point until the listener removes it.
        TranslateAnimation translateAnimation =
                new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.ABSOLUTE, xDelta,
                        Animation.RELATIVE_TO_SELF, 0, Animation.ABSOLUTE, yDelta);
        translateAnimation.setDuration(ANIM_TIME);
        translateAnimation.setFillAfter(true);
        return translateAnimation;
    }

}
