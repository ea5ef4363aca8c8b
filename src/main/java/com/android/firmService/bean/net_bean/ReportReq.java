package com.android.firmService.bean.net_bean;

/**
 * Report request: which resource, of what kind, and under which report type. All three are
 * strings.
 */
public class ReportReq {

    private String reportTypeId;
    private String resourceId;
    private String resourceType;

    public void setReportTypeId(String reportTypeId) {
        this.reportTypeId = reportTypeId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }
}
