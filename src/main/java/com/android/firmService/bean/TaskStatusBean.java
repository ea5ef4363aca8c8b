/*
 * Wraps one completion flag, false until set; the field is package-private, so it can also be
 * reached directly within the package.
 */
package com.android.firmService.bean;

public class TaskStatusBean {
    boolean isComplete;

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }
}
