package com.android.firmService.bean.net_bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID. Changing the field set alters the computed UID
 * and breaks reading earlier serialized copies.
 */
public class NotifyMessageResp implements Serializable {

    private String content;
    private String internalLinkParam;
    private String internalLinkType;
    private String linkType;
    private String linkUrl;
    private String sendTime;

    public String getContent() {
        return content;
    }

    public String getInternalLinkParam() {
        return internalLinkParam;
    }

    public String getInternalLinkType() {
        return internalLinkType;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getSendTime() {
        return sendTime;
    }
}
