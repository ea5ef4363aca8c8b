package com.android.firmService.utils.alipay;

/**
 * 支付结果，解析 PayTask.pay 返回的 "resultStatus={9000};memo={...};result={...}"
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (rawResult == null) return;
        // Values must not contain ';', since the split ignores braces.
        for (String item : rawResult.split(";")) {
            int eq = item.indexOf('=');
            if (eq < 0) continue;
            String key = item.substring(0, eq).trim();
            String value = item.substring(eq + 1).trim();
            // Keys and values are trimmed, and one outer brace pair is stripped, e.g. "{9000}"
            // gives "9000".
            if (value.startsWith("{") && value.endsWith("}")) value = value.substring(1, value.length() - 1);
            if ("resultStatus".equals(key)) resultStatus = value;
            else if ("result".equals(key)) result = value;
            else if ("memo".equals(key)) memo = value;
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
