package com.android.firmService.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.firmService.R;

/**
 * 居中的提示 / 确认对话框：标题为空时不显示标题，cancelText 为空时只有一个按钮。
 * 点击按钮先关闭对话框再回调
 */
public class AlertDialog extends Dialog {

    public AlertDialog(Context context, String title, String content, String sureText, String cancelText,
                       View.OnClickListener sureListener, View.OnClickListener cancelListener) {
        super(context);
        // Must come before setContentView, since requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_alert);
        Window window = getWindow();
        // Transparent, so the layout's own shape shows. Width is 80% of the screen, e.g. 1080 px
        // gives 864.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        window.setAttributes(lp);

        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tvContent);
        TextView tvSure = findViewById(R.id.tvSure);
        TextView tvCancel = findViewById(R.id.tvCancel);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        // Content is parsed as HTML, so tags like <br> and <font> render. Null shows empty.
        tvContent.setText(content == null ? "" : Html.fromHtml(content));
        tvSure.setText(sureText);
        tvSure.setOnClickListener(v -> {
            // Dismissing first lets a listener open another dialog without this one lingering.
            dismiss();
            if (sureListener != null) {
                sureListener.onClick(v);
            }
        });
        if (TextUtils.isEmpty(cancelText)) {
            tvCancel.setVisibility(View.GONE);
            // The divider is hidden along with cancel, so the single button has no stray line.
            findViewById(R.id.viewLine).setVisibility(View.GONE);
        } else {
            tvCancel.setText(cancelText);
            tvCancel.setOnClickListener(v -> {
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            });
        }
    }
}
