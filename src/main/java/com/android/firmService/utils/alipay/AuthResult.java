package com.android.firmService.utils.alipay;

import java.util.Map;

/**
 * 授权结果，解析 AuthTask.authV2 返回的 Map（resultStatus、result、memo），
 * result 为 "success=true&auth_code=...&result_code=...&alipay_open_id=...&user_id=..."
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;
    private String userId;

    /**
     * A null map leaves every field null. A missing result leaves the four parsed fields null.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) return;
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (result == null) return;
        // Values cannot contain '&'. The split uses the first '=', so "auth_code=a=b" gives the
        // value "a=b".
        for (String item : result.split("&")) {
            int eq = item.indexOf('=');
            if (eq < 0) continue;
            String key = item.substring(0, eq);
            String value = item.substring(eq + 1);
            // 去掉值两端的引号
            if (removeBrackets && value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            // Unknown keys such as success are skipped. A repeated key keeps its last value.
            if ("result_code".equals(key)) resultCode = value;
            else if ("auth_code".equals(key)) authCode = value;
            else if ("alipay_open_id".equals(key)) alipayOpenId = value;
            else if ("user_id".equals(key)) userId = value;
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }

    public String getUserId() {
        return userId;
    }
}
