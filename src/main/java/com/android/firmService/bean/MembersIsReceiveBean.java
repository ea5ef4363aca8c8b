/*
 * Wraps one boolean, isShowReceive, exposed through isReceive and setReceive as the bean property
 * receive.
 */
package com.android.firmService.bean;

public class MembersIsReceiveBean {

    private boolean isShowReceive;

    public boolean isReceive() {
        return isShowReceive;
    }

    public void setReceive(boolean showReceive) {
        isShowReceive = showReceive;
    }
}
