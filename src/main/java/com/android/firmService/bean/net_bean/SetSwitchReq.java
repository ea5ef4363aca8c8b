/*
 * Carries one switch status as a string, and any value is accepted because nothing here checks it.
 */
package com.android.firmService.bean.net_bean;

public class SetSwitchReq {

    private String switchStatus;

    public String getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(String switchStatus) {
        this.switchStatus = switchStatus;
    }
}
