/*
 * Shows a small audio-player bubble as its own overlay window, with a cover image, a circular
 * progress ring and play and close buttons. The constructor inflates the layout, attaches click
 * handlers and builds one set of window layout params. showFloat, dismissFloatView and
 * updateWindowManager all add, remove or update the view with those same params.
 * onInterceptTouchEvent changes the params while the user drags, and a drag flag it sets stops the
 * root click from firing. Clicks go to a listener that must be set before the first click, because
 * onClick calls it without a null check.
 */
package com.android.firmService.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.firmService.R;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.utils.DensityUtil;
import com.bumptech.glide.Glide;

public class FloatingView extends RelativeLayout implements View.OnClickListener {
    /**
     * Cast from the constructor's context, so constructing this view with a context that is not an
     * Activity throws ClassCastException; it supplies the screen height and the Glide scope.
     */
    private Activity mContext;
    private WindowManager mWindowManager;
    private CircleImageView cirConver;
    private ImageView ivPlay;
    private ProgressCircleView progress;
    private int inputStartX = 0;// 最开始点击时 MotionEvent 的 X 坐标
    private int inputStartY = 0;// 最开始点击时 MotionEvent 的 Y 坐标
    private int viewStartX = 0;// 最开始点击时 View 的 X 坐标
    private int viewStartY = 0;// 最开始点击时 View 的 Y 坐标
    private int inMovingX = 0;// 移动过程中 MotionEvent 的 X 坐标
    private int inMovingY = 0;// 移动过程中 MotionEvent 的 Y 坐标
    private boolean mIsShow;
    private OnPlayBtnClickListener onPlayBtnClickListener;
    private LinearLayout llRoot;
    /**
     * Reset on every ACTION_DOWN and set by any ACTION_MOVE, even a one-pixel one; onClick reads
     * it to ignore a root click that ends a drag.
     */
    boolean isDrag = false;
    private View vBack;

    public void setOnPlayBtnClickListener(OnPlayBtnClickListener onPlayBtnClickListener) {
        this.onPlayBtnClickListener = onPlayBtnClickListener;
    }

    /**
     * Shared window state: drag handling writes x and y here, and the same object is passed to
     * addView and updateViewLayout.
     */
    private WindowManager.LayoutParams mFloatBallParams;

    public boolean isShow() {
        return mIsShow;
    }

    public FloatingView(Context context) {
        this(context, null);
    }

    public FloatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = (Activity) context;
        View view = inflate(context, R.layout.view_audio_controller, this);
        initData(view);
        // Must run after mContext is assigned, because it reads the screen height from the
        // Activity's window manager.
        initFloatBallParams(mContext);
    }

    /**
     * Any status other than 2 shows the play icon, including unknown values.
     */
    public void setPlayStatus(int playStatus) {
        // 2 表示正在播放
        if (playStatus == 2) {
            playMusic();
        } else {
            pauseMusic();
        }
    }

    private void initData(View view) {
        cirConver = (CircleImageView) view.findViewById(R.id.cirConver);
        ivPlay = (ImageView) view.findViewById(R.id.ivPlay);
        ivPlay.setOnClickListener(this);
        ImageView ivClose = (ImageView) view.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(this);
        llRoot = (LinearLayout) view.findViewById(R.id.llRoot);
        llRoot.setOnClickListener(this);
        progress = (ProgressCircleView) view.findViewById(R.id.progress);
        vBack = view.findViewById(R.id.vBack);
        vBack.setOnClickListener(this);
    }

    private void initFloatBallParams(Context context) {
        mFloatBallParams = new WindowManager.LayoutParams();
        // Not focusable and not touch-modal, so key input and touches outside the bubble still
        // reach the window beneath it.
        mFloatBallParams.flags = mFloatBallParams.flags
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

        // 设置背景变暗程度，取值范围[0,1]
        mFloatBallParams.dimAmount = 0.2f;
        mFloatBallParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mFloatBallParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mFloatBallParams.gravity = Gravity.LEFT | Gravity.TOP;
        // 像素格式
        mFloatBallParams.format = PixelFormat.RGBA_8888;
        mFloatBallParams.alpha = 1.0f;
        mFloatBallParams.x = 0;

        // With top-left gravity, y is measured from the top of the screen. For example, a 1920 px
        // screen and a 540 px margin give y = 1380, so the bubble sits 180dp above the bottom.
        int screenHeight = mContext.getWindowManager().getDefaultDisplay().getHeight();
        int bottomMargin = DensityUtil.dp2px(context, 180f);
        mFloatBallParams.y = screenHeight - bottomMargin;

        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returns the superclass result, so children still receive their clicks; this method only
        // watches the gesture to move the window. Raw screen coordinates are used because the
        // window itself moves under the finger. Example: a press at rawY 800 with y 1380, then a
        // move to rawY 700, gives y 1280.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                System.out.println("FloatingView: 按下");
                setPressed(true);
                inputStartX = (int) event.getRawX();
                inputStartY = (int) event.getRawY();
                viewStartX = mFloatBallParams.x;
                viewStartY = mFloatBallParams.y;
                isDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                System.out.println("FloatingView: 移动");
                isDrag = true;
                inMovingX = (int) event.getRawX();
                inMovingY = (int) event.getRawY();
                int deltaX = inMovingX - inputStartX;
                int deltaY = inMovingY - inputStartY;
                int newX = viewStartX + deltaX;
                int newY = viewStartY + deltaY;
                mFloatBallParams.x = newX;
                mFloatBallParams.y = newY;
                // Only y survives this update, because updateWindowManager forces x back to 0.
                updateWindowManager();
                break;
            case MotionEvent.ACTION_UP://抬起
                System.out.println("FloatingView: 抬起");
                updateWindowManager();
                break;
        }
        System.out.println("FloatingView: onInterceptTouchEvent");
        return super.onInterceptTouchEvent(event);
    }

    public void showFloat() {
        mIsShow = true;
        // addView uses the params prepared in the constructor, so the bubble first appears at the
        // left edge, 180dp above the bottom.
        mWindowManager.addView(this, mFloatBallParams);
    }

    public void dismissFloatView() {
        mIsShow = false;
        // Removes the view synchronously, so it is detached from the window as soon as this
        // returns.
        mWindowManager.removeViewImmediate(this);
    }

    public void updateWindowManager() {
        // 悬浮窗始终贴靠左边
        mFloatBallParams.x = 0;
        // Also commits whatever y the last drag wrote.
        mWindowManager.updateViewLayout(this, mFloatBallParams);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //条目的点击事件
            case R.id.llRoot:
                System.out.println("FloatingView: 点击");
                // A root tap counts only when the gesture had no move; a tap on vBack calls
                // parentClick whatever the drag flag says.
                if (!isDrag) {
                    onPlayBtnClickListener.parentClick();
                }
                break;
            case R.id.vBack:
                onPlayBtnClickListener.parentClick();
                break;
            case R.id.ivClose:
                onPlayBtnClickListener.closeClick();
                break;
            case R.id.ivPlay:
                onPlayBtnClickListener.playBtnClick();
                break;
        }
    }

    public void playMusic() {
        // While audio is playing, the button shows the pause icon, the action it now offers.
        if (ivPlay != null)
            ivPlay.setImageResource(R.mipmap.audio_controll_pause);
    }

    public void pauseMusic() {
        if (ivPlay != null)
            ivPlay.setImageResource(R.mipmap.audio_controll_play);
    }

    public void setData(AudioListBean audioListBean) {
        if (cirConver != null) {
            // Tying Glide to the Activity links the load to that Activity's lifecycle; if the load
            // fails, the mine_head drawable is shown instead.
            Glide.with(mContext).load(audioListBean.getCoverUrl())
                    .error(R.drawable.mine_head).into(cirConver);
            // The time is multiplied by 1000, so 180 gives a max of 180000. The value that
            // setCurrentProgress passes must use that same scaled unit.
            progress.setMaxProgress(audioListBean.getTime() * 1000);
        }
    }

    public void setCurrentProgress(AudioListBean audioListBean) {
        if (progress != null) {
            progress.setProgress(audioListBean.getCurrentPosition());
        }
    }

    /**
     * Callbacks for the bubble; parentClick is reached both from a root tap that was not a drag
     * and from vBack.
     */
    public interface OnPlayBtnClickListener {
        void playBtnClick();

        void closeClick();

        void parentClick();

        void isShow(boolean isShow);
    }
}
