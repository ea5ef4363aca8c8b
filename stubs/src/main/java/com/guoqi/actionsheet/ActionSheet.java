// Stand-in for ActionSheet (com.guoqi, not served here): a plain dialog offering album, camera and cancel.
package com.guoqi.actionsheet;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class ActionSheet {
    public static final int CHOOSE_PICTURE = 100, TAKE_PICTURE = 200, CANCEL = 300;

    public static Dialog showSheet(Context context, final OnActionSheetSelected selected, DialogInterface.OnCancelListener cancelListener) {
        final int[] which = {CHOOSE_PICTURE, TAKE_PICTURE, CANCEL};
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(new CharSequence[]{"从相册选择", "拍照", "取消"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int index) {
                        selected.onClick(which[index]);
                    }
                })
                .setOnCancelListener(cancelListener)
                .create();
        dialog.show();
        return dialog;
    }

    public interface OnActionSheetSelected {
        void onClick(int whichButton);
    }
}
