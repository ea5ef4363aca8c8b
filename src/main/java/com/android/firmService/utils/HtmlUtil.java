package com.android.firmService.utils;

import android.text.Html;
import android.text.TextUtils;

import java.util.regex.Pattern;

public class HtmlUtil {
    /**
     * Matches opening tags that start with a letter, such as "<p>" or "<img src=...>". A closing
     * tag like "</p>" on its own does not match.
     */
    private static final Pattern HTML_TAG = Pattern.compile("<[a-zA-Z]+[^>]*>");

    // 解码 html 实体并去掉标签，得到纯文本
    public static String htmlDecode(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        // trim strips leading and trailing whitespace, including line breaks left by block tags.
        return Html.fromHtml(html).toString().trim();
    }

    public static boolean isHtmlString(String content) {
        return content != null && HTML_TAG.matcher(content).find();
    }
}
