package com.android.firmService.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.android.firmService.bean.net_bean.NotifyMessageResp;
import com.android.firmService.utils.NotifyIntentUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * 推送消息（站内跳转）：按 internalLinkType / internalLinkParam 打开对应页面，规则同 NotifyIntentUtil
 */
public class PushInternalUtils {

    /**
     * @param flag        非 0 时从非 Activity 上下文启动，加 FLAG_ACTIVITY_NEW_TASK
     * @param pushMessage 推送原始 json，notifyDTO 为空时由它生成通知详情
     */
    public static void setIntent(Context context, int flag, String internalLinkType, String pushMessage, String title, String text,
                                 String sendTime, String internalLinkParam, String link, NotifyMessageResp notifyDTO) {
        // A notifyDTO passed in takes precedence. The raw json is parsed only when none is given
        // and pushMessage is non-empty.
        if (notifyDTO == null && !TextUtils.isEmpty(pushMessage)) {
            try {
                notifyDTO = new Gson().fromJson(pushMessage, NotifyMessageResp.class);
            } catch (JsonSyntaxException e) {
                // Malformed json leaves notifyDTO null, and the jump still goes ahead on type,
                // param and link alone.
                notifyDTO = null;
            }
        }
        NotifyIntentUtil notifyIntentUtil = new NotifyIntentUtil(context);
        notifyIntentUtil.sendIntent(internalLinkType, internalLinkParam, notifyDTO, link);
        Intent intent = notifyIntentUtil.getIntent();
        // The flag goes on after sendIntent has built the intent and before startActivity. When no
        // intent was built, nothing is added.
        if (intent != null && flag != 0) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        notifyIntentUtil.startActivity();
    }
}
