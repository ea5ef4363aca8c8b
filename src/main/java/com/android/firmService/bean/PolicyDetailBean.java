package com.android.firmService.bean;

import java.util.List;

public class PolicyDetailBean {

    /**
     * The list is returned as stored, not copied, and may be null when never set.
     */
    private List<AttachmentsBean> attachments;
    private String content;
    private String publishTime;
    private String shareLink;
    private String sourceSite;
    private String title;
    private String url;
    /**
     * The getter is isIsFavorite because the field itself is named isFavorite. It defaults to
     * false.
     */
    private boolean isFavorite;

    public List<AttachmentsBean> getAttachments() {
        return attachments;
    }

    public String getContent() {
        return content;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getSourceSite() {
        return sourceSite;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isIsFavorite() {
        return isFavorite;
    }

    public static class AttachmentsBean {
        /**
         * Attachment ids are Strings, unlike the int ids in most other beans.
         */
        private String id;
        private String name;
        private String url;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
