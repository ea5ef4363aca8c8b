/*
 * Builds and shows a bottom-anchored customer-service dialog as soon as an instance is
 * constructed, so creating the object is the whole call. The dialog has two actions: close, and
 * dismiss followed by dialing a fixed number through AppPackageUtils.callPhone. After the content
 * view is set, its width becomes the screen width minus 16dp with an 8dp bottom margin. The window
 * is then pinned to the bottom with the sheet animation before show().
 */
package com.android.firmService.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.firmService.R;

public class CustomerServiceDialogUtils {

    /**
     * Kept because the dial listener needs it after the constructor returns, to pass to callPhone.
     */
    private Context mContext;

    public CustomerServiceDialogUtils(Context context) {
        this.mContext=context;
        bottomDialog();
    }

    /**
     * 底部对话框
     */
    private void bottomDialog() {
        final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.customer_service_dialog, null);
        TextView tvPhont = (TextView) contentView.findViewById(R.id.tvPhont);
        TextView close_tv = (TextView) contentView.findViewById(R.id.close_tv);
        //关闭
        close_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        //拨打电话
        tvPhont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the dial request is made, so it does not stay
                // open behind the calling screen.
                bottomDialog.dismiss();
                AppPackageUtils.callPhone(mContext,"010-00000000");
            }
        });
        bottomDialog.setContentView(contentView);
        // The cast relies on setContentView having attached the view to the dialog's frame, which
        // gives it MarginLayoutParams. Reading the params before setContentView would return null.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // The 16dp are taken off the full screen width. For example, if dp2px returns 48 for 16dp
        // on a 1080-pixel screen, the width is 1032 pixels.
        params.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil
                .dp2px(mContext, 16f);
        params.bottomMargin = DensityUtil.dp2px(mContext, 8f);
        contentView.setLayoutParams(params);
        // Gravity and animation are set on the window before show(), so the first appearance
        // already slides in at the bottom.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }
}
