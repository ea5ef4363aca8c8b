/*
 * Request payload with two strings, an action and a QR code id, each set and read as is with no
 * check on which actions are allowed.
 */
package com.android.firmService.bean;

public class LoginQrcodeOperateReq {
    private String action;
    private String qrCodeId;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getQrCodeId() {
        return qrCodeId;
    }

    public void setQrCodeId(String qrCodeId) {
        this.qrCodeId = qrCodeId;
    }
}
