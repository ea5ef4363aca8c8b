package com.android.firmService.utils;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.VideoCommentsBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 长按评论的底部菜单：复制；自己的评论（type 1 一级评论、2 回复）可删除（事件 118），
 * 别人的评论（type 3）可举报（事件 112）
 */
public class CommentDeletedDialog {
    private final Context mContext;

    public CommentDeletedDialog(Context context) {
        mContext = context;
    }

    public Dialog bottomDialog(VideoCommentsBean bean, int type) {
        final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_comment_delete, null);
        TextView tvCopy = contentView.findViewById(R.id.tvCopy);
        TextView tvDelete = contentView.findViewById(R.id.tvDelete);
        TextView tvReport = contentView.findViewById(R.id.tvReport);
        TextView tvCancel = contentView.findViewById(R.id.tvCancel);
        if (type == 3) {
            tvDelete.setVisibility(View.GONE);
        } else {
            tvReport.setVisibility(View.GONE);
        }
        tvCopy.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("comment", bean.getContent()));
            ToastUtils.showToast(mContext, "已复制");
            bottomDialog.dismiss();
        });
        tvDelete.setOnClickListener(v -> {
            bottomDialog.dismiss();
            EventBus.getDefault().post(new MessageEvent(MessageEvent.COMMENTDELETEDIALOG, bean));
        });
        tvReport.setOnClickListener(v -> {
            bottomDialog.dismiss();
            EventBus.getDefault().post(new MessageEvent(MessageEvent.REPORTLIST, bean));
        });
        tvCancel.setOnClickListener(v -> bottomDialog.dismiss());
        bottomDialog.setContentView(contentView);
        Window window = bottomDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        return bottomDialog;
    }
}
