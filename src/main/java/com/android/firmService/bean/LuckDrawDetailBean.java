/*
 * Holds the details of one luck draw as five strings: rule text, status text, prize name, draw
 * time and share URL. All of them are free text passed through the accessors unchanged, and each
 * is null until set. Unlike LuckDrawRecordBean, it keeps no id.
 */
package com.android.firmService.bean;

public class LuckDrawDetailBean {

    private String ruleDesc;
    private String statusDesc;
    private String prizeName;
    private String drawTime;
    private String shareUrl;

    public String getDrawTime() {
        return drawTime;
    }

    public void setDrawTime(String drawTime) {
        this.drawTime = drawTime;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }
}
