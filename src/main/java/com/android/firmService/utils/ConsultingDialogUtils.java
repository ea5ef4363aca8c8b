package com.android.firmService.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.android.firmService.R;

/**
 * 咨询方式选择，点击的 View 交给 OnClickOkListener 按 id 区分
 */
public class ConsultingDialogUtils {
    private final Dialog dialog;
    private OnClickOkListener onClickOkListener;

    public interface OnClickOkListener {
        void onClickOk(View view);
    }

    public ConsultingDialogUtils(Context context) {
        dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_consulting, null);
        // Only this entry reaches the listener, after the dialog is dismissed. The clicked view is
        // passed along so the listener can check its id.
        contentView.findViewById(R.id.tvQuestionConsult).setOnClickListener(v -> {
            dialog.dismiss();
            // With no listener set, the click only closes the dialog.
            if (onClickOkListener != null) {
                onClickOkListener.onClickOk(v);
            }
        });
        contentView.findViewById(R.id.tvCancel).setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
    }

    /**
     * The listener is read at click time, so it may be set or replaced after construction.
     */
    public void setOnClickOkListener(OnClickOkListener onClickOkListener) {
        this.onClickOkListener = onClickOkListener;
    }

    /**
     * The same dialog instance is shown each time; the views are built once in the constructor.
     */
    public void show() {
        dialog.show();
    }
}
