package com.android.firmService.utils;

import android.text.TextUtils;

import com.android.firmService.base.Baseapplicton;
import com.android.firmService.bean.net_bean.FileMarketListResp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地保存的文件下载列表（SharedPreferences FILE_DOWNLOAD_DATA，json）：政策附件与文档商城两类
 */
public class DownloadDataUtils {

    // 文档商城
    public static List<FileMarketListResp> getData() {
        return filter(false);
    }

    // 政策附件
    public static List<FileMarketListResp> getZCFJData() {
        return filter(true);
    }

    /**
     * Returns null when nothing is stored, but an empty list when the stored json has no entry of
     * the requested kind, so callers must handle both.
     */
    private static List<FileMarketListResp> filter(boolean policy) {
        String json = (String) SharedPreferencesUtils.getParam(Baseapplicton.getMyApplication(), SharedPreferencesUtils.FILE_DOWNLOAD_DATA, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        List<FileMarketListResp> all = new Gson().fromJson(json, new TypeToken<List<FileMarketListResp>>() {
        }.getType());
        List<FileMarketListResp> result = new ArrayList<>();
        if (all != null) {
            for (FileMarketListResp resp : all) {
                // Each stored entry goes into exactly one of the two lists: isPolicy true means
                // policy attachment, false means document market.
                if (resp.isPolicy() == policy) {
                    result.add(resp);
                }
            }
        }
        return result;
    }
}
