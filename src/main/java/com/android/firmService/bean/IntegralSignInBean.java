/*
 * Carries a single int, signInIntegral, which is read and written as is and is 0 until set.
 */
package com.android.firmService.bean;

public class IntegralSignInBean {

    private int signInIntegral;

    public int getSignInIntegral() {
        return signInIntegral;
    }

    public void setSignInIntegral(int signInIntegral) {
        this.signInIntegral = signInIntegral;
    }
}
