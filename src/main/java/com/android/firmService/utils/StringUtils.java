/*
 * Small string helpers: blank-or-"null" checks, resource lookup, a numeric pattern test, and a
 * length count that weights Chinese characters double. It also holds a fastjson value filter that
 * turns null property values into empty strings.
 */
package com.android.firmService.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.serializer.ValueFilter;
import com.android.firmService.base.Baseapplicton;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @ description：常用字符串操作工具类
 */

public class StringUtils {
    /**
     * null字符串
     */
    private static final String NULL = "null";

    /**
     * fastjson calls process for each property value while serializing, so null values come out as
     * "" instead of null.
     */
    private static ValueFilter filter = new ValueFilter() {

        @Override
        public Object process(Object obj, String s, Object v) {
            if (v == null) {
                return "";
            }
            return v;
        }
    };

    /**
     * 判断字符串是否为null或全为空格
     *
     * @param str 待校验字符串
     * @return true: 空字符串 false: 非空字符串
     */
    public static boolean isEmpty(String str) {
        // True for null, "", whitespace-only text, or "null" in any case such as "NULL". " null "
        // gives false, because the comparison is not trimmed.
        return TextUtils.isEmpty(str) || str.trim().length() == 0 || NULL.equalsIgnoreCase(str);
    }

    public static String isFormatEmpty(String str) {
        // Maps "", "null", "NULL" and null to "", while "Null" and whitespace pass through
        // unchanged. The equals calls on literals are null-safe, so the null check can come last.
        if ("".equals(str) || "null".equals(str) || "NULL".equals(str) || str == null) {
            return "";
        }
        return str;
    }


    /**
     * 按照id获取字符串资源
     */
    public static String getString(int i) {
        // An unknown resource id makes getString throw Resources.NotFoundException.
        return Baseapplicton.getMyApplication().getResources().getString(i);
    }


    /**
     * 判断字符串是否为数字
     */
    public static boolean isNumeric(String value) {
        // Accepts an optional minus sign, digits, and an optional fraction with at least one
        // digit: "-12.5" passes, while "12.", ".5" and "+3" fail. A null value throws in matcher.
        Pattern pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");
        Matcher isNum = pattern.matcher(value);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }


    /**
     * 获取字符串长度（中文算两个字符）
     *
     * @param value 字符串
     * @return 长度
     */
    public static int String_length(String value) {

        int valueLength = 0;

        // Each char in the basic CJK range U+4E00 to U+9FA5 counts 2 and every other char counts
        // 1, so "ab中" gives 1+1+2 = 4.
        String chinese = "[\u4e00-\u9fa5]";
        for (int i = 0; i < value.length(); i++) {
            String temp = value.substring(i, i + 1);
            if (temp.matches(chinese)) {
                valueLength += 2;
            } else {
                valueLength += 1;
            }
        }

        return valueLength;

    }


}
