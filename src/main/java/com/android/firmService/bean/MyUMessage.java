package com.android.firmService.bean;

import org.json.JSONObject;

/**
 * 推送消息，由 "pushMessage" 里的 JSON 构建
 */
public class MyUMessage {

    public String title;
    public String text;
    public String sendTime;
    public String linkType;
    public String link;
    public String internalLinkType;
    public String internalLinkParam;

    /**
     * Each optString call yields an empty string for a missing key rather than null or an
     * exception. A null json throws NullPointerException.
     */
    public MyUMessage(JSONObject json) {
        title = json.optString("title");
        text = json.optString("text");
        sendTime = json.optString("sendTime");
        linkType = json.optString("linkType");
        link = json.optString("link");
        internalLinkType = json.optString("internalLinkType");
        internalLinkParam = json.optString("internalLinkParam");
    }
}
