/*
 * Holds one member flag, which reads false until setMember is called.
 */
package com.android.firmService.bean.net_bean;

public class IsMemberResp {

    private boolean isMember;

    public boolean isMember() {
        return isMember;
    }

    public void setMember(boolean member) {
        isMember = member;
    }
}
