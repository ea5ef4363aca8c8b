package com.android.firmService.bean;

/**
 * Read-only. integralNum is a String. isComplete and isPeriod default to false, and their getters
 * carry the doubled prefix from the field names.
 */
public class IntegralTaskListBean {

    private String iconUrl;
    private String integralNum;
    private String taskGroup;
    private String taskName;
    private String taskType;
    private boolean isComplete;
    private boolean isPeriod;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getIntegralNum() {
        return integralNum;
    }

    public String getTaskGroup() {
        return taskGroup;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskType() {
        return taskType;
    }

    public boolean isIsComplete() {
        return isComplete;
    }

    public boolean isIsPeriod() {
        return isPeriod;
    }
}
