/*
 * Holds an order's package title and its pay amount, with the amount kept as a BigDecimal for
 * exact money values.
 */
package com.android.firmService.bean.memberrights;

import java.math.BigDecimal;

public class MemberOrderDetailBean {

    private String memberPackageTitle;
    /**
     * BigDecimal.equals also compares scale, so use compareTo to test whether two amounts are
     * equal.
     */
    private BigDecimal payAmount;

    public String getMemberPackageTitle() {
        return memberPackageTitle;
    }

    public void setMemberPackageTitle(String memberPackageTitle) {
        this.memberPackageTitle = memberPackageTitle;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }
}
