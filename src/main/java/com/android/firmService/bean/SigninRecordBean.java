/*
 * Holds one sign-in time as a long, stored and returned unchanged.
 */
package com.android.firmService.bean;

public class SigninRecordBean {

    private long signInTime;

    public long getSignInTime() {
        return signInTime;
    }

    public void setSignInTime(long signInTime) {
        this.signInTime = signInTime;
    }
}
