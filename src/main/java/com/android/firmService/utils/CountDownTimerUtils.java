package com.android.firmService.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

// 获取验证码按钮倒计时
public class CountDownTimerUtils extends CountDownTimer {
    private final TextView mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The view is disabled on every tick and re-enabled only in onFinish. cancel() skips
        // onFinish, so the view stays unclickable after a cancel.
        mTextView.setClickable(false);
        // Integer division floors the value; for example, 59,400 ms left shows "59s".
        mTextView.setText(millisUntilFinished / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setClickable(true);
    }
}
