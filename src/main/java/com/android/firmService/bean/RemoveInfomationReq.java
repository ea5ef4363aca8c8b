package com.android.firmService.bean;

public class RemoveInfomationReq {

    /**
     * Held as a String, and it is null until setInformationId is called.
     */
    private String informationId;

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }
}
