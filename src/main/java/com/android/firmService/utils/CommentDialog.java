package com.android.firmService.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.event.VideoCommentEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 底部评论输入框。发送的内容通过事件 60（VideoCommentEvent）交给 messageType 对应的页面提交
 */
public class CommentDialog {
    private final Context mContext;

    public CommentDialog(Context context) {
        mContext = context;
    }

    /**
     * @param type           1 评论，2 回复评论，3 回复评论下的回复
     * @param hint           输入框提示，如“回复 @昵称”
     * @param commentId      被回复的评论 id
     * @param childCommentId 被回复的子评论 / 用户 id
     * @param messageType    发起页面的标识
     */
    public Dialog bottomDialog(int type, String hint, int commentId, int childCommentId, int messageType) {
        final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_comment, null);
        EditText etComment = contentView.findViewById(R.id.etComment);
        TextView tvSend = contentView.findViewById(R.id.tvSend);
        if (!TextUtils.isEmpty(hint)) {
            etComment.setHint(hint);
        }
        tvSend.setOnClickListener(v -> {
            String content = etComment.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast(mContext, "请输入内容");
                return;
            }
            VideoCommentEvent event = new VideoCommentEvent();
            event.setType(type);
            event.setCommentComment(content);
            event.setCommentId(commentId);
            event.setChildCommentId(childCommentId);
            event.setMessageType(messageType);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.HOMEVIDEOCOMMENTSEND, event));
            bottomDialog.dismiss();
        });
        bottomDialog.setContentView(contentView);
        Window window = bottomDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Comment);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        bottomDialog.show();
        etComment.requestFocus();
        return bottomDialog;
    }
}
