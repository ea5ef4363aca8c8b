/*
 * Holds the rule text and a QR code value for the flash sale, both as plain strings with no
 * parsing or validation.
 */
package com.android.firmService.bean;

public class FlashSaleRuleBean {

    /**
     * ruleDesc : first second third
     * wechatQrCode : code
     */

    private String ruleDesc;
    private String wechatQrCode;

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public String getWechatQrCode() {
        return wechatQrCode;
    }

    public void setWechatQrCode(String wechatQrCode) {
        this.wechatQrCode = wechatQrCode;
    }
}
