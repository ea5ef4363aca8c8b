/*
 * Holds one staff status as a string, returned exactly as it was set and null before that.
 */
package com.android.firmService.bean.net_bean;

public class StaffStatusResp {

    private String staffStatus;

    public String getStaffStatus() {
        return staffStatus;
    }

    public void setStaffStatus(String staffStatus) {
        this.staffStatus = staffStatus;
    }
}
