package com.android.firmService.utils.dialog;

import android.content.Context;
import android.view.View;

/**
 * 提示 / 确认对话框。按钮文字与回调一一对应：第一个文字配第一个回调
 */
public class AlertDialogUtil {

    // 带类型参数的按钮回调，与 View.OnClickListener 通用
    public interface OnClickListener<T> extends View.OnClickListener {
    }

    public static void show(Context context, String title, String content, View.OnClickListener sureListener) {
        // Default two-button form. The cancel button only dismisses, since its listener is null.
        show(context, title, content, "确定", "取消", sureListener, null);
    }

    public static void show(Context context, String title, String content, String sureText, String cancelText,
                            View.OnClickListener sureListener, View.OnClickListener cancelListener) {
        showDialog(context, title, content, sureText, cancelText, sureListener, cancelListener);
    }

    /**
     * Returns the shown dialog so the caller can dismiss it later.
     */
    public static AlertDialog showDialog(Context context, String title, String content, String sureText, String cancelText,
                                         View.OnClickListener sureListener, View.OnClickListener cancelListener) {
        AlertDialog dialog = new AlertDialog(context, title, content, sureText, cancelText, sureListener, cancelListener);
        dialog.show();
        return dialog;
    }

    public static void noTitleShow(Context context, String content, String sureText, String cancelText,
                                   View.OnClickListener sureListener, View.OnClickListener cancelListener) {
        // A null title hides the title view.
        show(context, null, content, sureText, cancelText, sureListener, cancelListener);
    }

    // 只有一个按钮的说明框，content 可含 html
    public static void showTips(Context context, String title, String content, String buttonText, View.OnClickListener listener) {
        // A null cancelText leaves a single button.
        show(context, title, content, buttonText, null, listener, null);
    }
}
