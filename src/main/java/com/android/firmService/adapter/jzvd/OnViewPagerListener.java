/*
 * Callbacks for a paging view, reporting setup done, page release and page selection.
 */
package com.android.firmService.adapter.jzvd;

public interface OnViewPagerListener {
    //初始化完成
    void onInitComplete();

    //释放 判断上一条还是下一条
    void onPageRelease(boolean isNext, int position);

    //选中 判断是否滑动到底部
    void onPageSelected(int position, boolean isBottom);
}
