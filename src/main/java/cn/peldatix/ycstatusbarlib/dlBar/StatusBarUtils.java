package cn.peldatix.ycstatusbarlib.dlBar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Helpers that colour the status bar for a DrawerLayout by inserting a coloured view at the top of
 * its content child and a dim overlay into android.R.id.content.
 */
public class StatusBarUtils {
    
    public static void setColorNoTranslucentForDrawerLayout(Activity activity,
                                                            DrawerLayout drawerLayout, int color) {
        // Alpha 0 means no dimming, so the colour is shown as given.
        setColorForDrawerLayout(activity, drawerLayout, color, 0);
    }
    
    public static void setColorForDrawerLayout(Activity activity,
                                               DrawerLayout drawerLayout, int color, int alpha) {
        // Below API 19 nothing is changed, since there is no translucent status bar to draw under.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        
        // From API 21 the window draws the system bar background itself and the bar is made
        // transparent, so the inserted view supplies the visible colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        
        
        // Child 0 of the DrawerLayout is taken as the content and child 1 as the drawer; a layout
        // with fewer children fails here or below.
        ViewGroup mContentView = (ViewGroup)drawerLayout.getChildAt(0);
        // When a StatusBarView is already first, only its colour is updated, so repeated calls
        // never stack extra views.
        if (mContentView.getChildCount() > 0 && mContentView.getChildAt(0) instanceof StatusBarView) {
            // The existing view gets the colour darkened by alpha, while a new view from
            // createStatusBarView gets the raw colour.
            mContentView.getChildAt(0).setBackgroundColor(
                    calculateStatusColor(color, alpha));
        } else {
            StatusBarView statusBarView = createStatusBarView(activity, color);
            mContentView.addView(statusBarView, 0);
        }
        
        
        // 内容布局不是LinearLayout时,设置padding top
        if (!(mContentView instanceof LinearLayout) && mContentView.getChildAt(1) != null) {
            // Pushes the first real child below the inserted bar by the status bar height plus the
            // container's own top padding; a LinearLayout already stacks it below.
            mContentView.getChildAt(1).setPadding(mContentView.getPaddingLeft(),
                    cn.peldatix.ycstatusbarlib.StatusBarUtils.getStatusBarHeight(
                            activity) + mContentView.getPaddingTop(),
                    mContentView.getPaddingRight(),
                    mContentView.getPaddingBottom());
        }
        
        // 设置属性
        ViewGroup drawer = (ViewGroup)drawerLayout.getChildAt(1);
        
        // Fits-system-windows is switched off so the views draw under the status bar instead of
        // being inset by the system.
        drawerLayout.setFitsSystemWindows(false);
        mContentView.setFitsSystemWindows(false);
        mContentView.setClipToPadding(true);
        drawer.setFitsSystemWindows(false);
        
        // Always runs, so an overlay exists even at alpha 0, where it is fully transparent.
        addTranslucentView(activity,alpha);
    }
    
    /**
     * 使用颜色创建 一个状态栏布局 {@link StatusBarView}
     *
     * @param activity activity & context
     * @param color    state bar color
     * @return {@link StatusBarView}
     */
    private static StatusBarView createStatusBarView(Activity activity, int color) {
        StatusBarView statusBarView = new StatusBarView(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                cn.peldatix.ycstatusbarlib.StatusBarUtils.getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(color);
        return statusBarView;
    }
    
    
    /**
     * 在 android.R.id.content 中添加一个半透明的View遮罩，
     * 已存在时只更新其透明度
     */
    private static void addTranslucentView(Activity activity, int alpha) {
        ViewGroup contentView = (ViewGroup)activity.findViewById(android.R.id.content);
        // Any second child of the content root is taken as the overlay from an earlier call and
        // only recoloured.
        if (contentView.getChildCount() > 1) {
            contentView.getChildAt(1).setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        } else {
            contentView.addView(
                    createTranslucentStatusBarView(activity, alpha));
        }
    }
    
    
    /**
     * 使用透明度创建一个半透明的状态栏布局 {@link StatusBarView}
     *
     * @param activity activity & context
     * @param alpha    透明度:0-255
     * @return the view of state bar
     */
    private static StatusBarView createTranslucentStatusBarView(Activity activity, int alpha) {
        StatusBarView statusBarView = new StatusBarView(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                cn.peldatix.ycstatusbarlib.StatusBarUtils.getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        return statusBarView;
    }
    
    
    /**
     * 计算状态栏颜色
     *
     * @param color color值
     * @param alpha alpha值
     * @return 最终的状态栏颜色
     */
    private static int calculateStatusColor(int color, int alpha) {
        // Darkens each channel by alpha/255 and rounds. Example: red 200 with alpha 51 gives a =
        // 0.8 and 200*0.8+0.5 = 160.5, so 160.
        float a = 1 - alpha / 255f;
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        red = (int)(red * a + 0.5);
        green = (int)(green * a + 0.5);
        blue = (int)(blue * a + 0.5);
        // The result is always fully opaque, whatever alpha the input colour had.
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }
    
    
    
}
