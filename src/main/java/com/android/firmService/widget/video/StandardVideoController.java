package com.android.firmService.widget.video;

import android.content.Context;
import android.view.Gravity;
import android.widget.ProgressBar;

import com.dueeeke.videoplayer.controller.GestureVideoController;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * 标准控制器：加载中显示转圈，其余界面由 addControlComponent 加入的组件负责；
 * 轻点切换播放/暂停、左右滑动快进快退由 GestureVideoController 处理。
 */
public class StandardVideoController extends GestureVideoController {
    private ProgressBar mLoading;

    public StandardVideoController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        // No layout resource is used; initView adds the spinner in code.
        return 0;
    }

    @Override
    protected void initView() {
        // The spinner is hidden at first; setPlayState shows it only for STATE_PREPARING.
        mLoading = new ProgressBar(getContext());
        mLoading.setVisibility(GONE);
        addView(mLoading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void setPlayState(int playState) {
        // The spinner is updated before the state goes on to the added components.
        mLoading.setVisibility(playState == VideoView.STATE_PREPARING ? VISIBLE : GONE);
        super.setPlayState(playState);
    }
}
