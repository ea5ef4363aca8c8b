package com.android.firmService.utils.dialog;

import android.content.Context;

/**
 * 账号状态提示（被挤下线、操作受限等），只有一个“确定”按钮
 */
public class CancellationDialog {
    private final Context context;

    public CancellationDialog(Context context) {
        this.context = context;
    }

    /**
     * Returns itself so calls can chain: new CancellationDialog(c).builder().show(t, m).
     */
    public CancellationDialog builder() {
        return this;
    }

    public void show(String title, String message) {
        AlertDialog dialog = new AlertDialog(context, title, message, "确定", null, null, null);
        // The back key and outside taps do not close it; only the button does.
        dialog.setCancelable(false);
        dialog.show();
    }
}
