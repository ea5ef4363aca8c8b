/*
 * Holds one flag telling whether an entrance is shown, through isShowEntrance and setShowEntrance.
 */
package com.android.firmService.bean;

public class DocSubIsShowBean {
    private boolean isShowEntrance;

    public boolean isShowEntrance() {
        return isShowEntrance;
    }

    public void setShowEntrance(boolean showEntrance) {
        isShowEntrance = showEntrance;
    }

}
