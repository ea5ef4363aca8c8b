/*
 * Holds one shared flag, false by default, read through isShared and changed through setShared.
 */
package com.android.firmService.bean;

public class WithDrawableShareBean {
    private boolean isShared;

    public boolean isShared() {
        return isShared;
    }

    public void setShared(boolean shared) {
        isShared = shared;
    }
}
