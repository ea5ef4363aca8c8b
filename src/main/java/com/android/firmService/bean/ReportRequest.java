package com.android.firmService.bean;

public class ReportRequest {

    /**
     * Both ids are int, so an unset id reads as 0, not null.
     */
    private int reportTypeId;
    private int resourceId;
    private String resourceType;

    public void setReportTypeId(int reportTypeId) {
        this.reportTypeId = reportTypeId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }
}
