package com.android.firmService.utils;

import java.util.Map;

public class MapUrlParamsUtils {

    // map 转成 key1=value1&key2=value2
    public static String getUrlParamsByMap(Map<String, String> map) {
        // Keys and values are not URL-encoded, order follows the map's iteration order, and a null
        // value is written as "null".
        if (map == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(entry.getKey()).append("=").append(entry.getValue());
        }
        return sb.toString();
    }
}
