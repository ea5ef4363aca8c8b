/*
 * Holds one switch status string, the same single field that SetSwitchReq carries.
 */
package com.android.firmService.bean.net_bean;

public class SwitchStatusResp {

    private String switchStatus;

    public String getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(String switchStatus) {
        this.switchStatus = switchStatus;
    }
}
