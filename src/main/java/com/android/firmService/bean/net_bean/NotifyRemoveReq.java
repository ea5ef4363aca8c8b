package com.android.firmService.bean.net_bean;

/**
 * Write-only request carrying one notify id.
 */
public class NotifyRemoveReq {

    private String notifyId;

    public void setNotifyId(String notifyId) {
        this.notifyId = notifyId;
    }
}
