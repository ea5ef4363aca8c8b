package com.android.firmService.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

// 加载中转圈对话框
public class LoadingDailog extends Dialog {

    public LoadingDailog(Context context) {
        super(context);
        // The title feature must be requested before setContentView, or Android throws. Touching
        // outside will not close the dialog, but the back key still cancels it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
    }
}
