/*
 * Wraps one boolean, exposed through isShowEntrance and setShowEntrance as the bean property
 * showEntrance.
 */
package com.android.firmService.bean;

public class MemberManagerBean {

    private boolean isShowEntrance;

    public boolean isShowEntrance() {
        return isShowEntrance;
    }

    public void setShowEntrance(boolean showEntrance) {
        isShowEntrance = showEntrance;
    }
}
