/*
 * Shows short, centered toasts built from the layout_view_toast layout. showToast hides the
 * success icon and shows nothing for an empty message or one that contains "该用户已注销".
 * showToastSuccess shows the icon and has no such checks.
 */
package com.android.firmService.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.firmService.R;

public class ToastUtils {

    public static void showToast(Context context, String msg) {
        // An empty or null message returns before any view is inflated, so no toast appears.
        if (TextUtils.isEmpty(msg)) {
            return;
        } else if (msg.contains("该用户已注销")) {
            return;
        }
        // Inflated with no parent because the view is handed to the Toast and is not attached to
        // any layout.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_view_toast, null);
        TextView errMsg = layout.findViewById(R.id.txv_content);//提示文案
        ImageView iv_success_dialog = layout.findViewById(R.id.iv_success_dialog);//成功提示
        iv_success_dialog.setVisibility(View.GONE);
        errMsg.setText(TextUtils.isEmpty(msg) ? "" : msg);
        Toast toast = new Toast(context);//提示
        toast.setGravity(Gravity.CENTER, 0, 0);//位置确定中心
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    public static void showToastSuccess(Context context, String msg) {
        // No message check here: a null or empty msg still shows the icon with blank text.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_view_toast, null);
        TextView errMsg = layout.findViewById(R.id.txv_content);//提示文案
        ImageView iv_success_dialog = layout.findViewById(R.id.iv_success_dialog);//成功提示
        iv_success_dialog.setVisibility(View.VISIBLE);
        errMsg.setText(TextUtils.isEmpty(msg) ? "" : msg);
        Toast toast = new Toast(context);//提示
        toast.setGravity(Gravity.CENTER, 0, 0);//位置确定中心
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }
}
