/*
 * Holds withdrawal details: three flags, an exchange amount as a BigDecimal, an integral count, a
 * rule text and a list of nested package entries. Each nested WithdrawalPackagesBean row pairs a
 * string amount with the integral count it consumes, a package id, a remaining count, tip text and
 * a select flag. Nothing here derives or checks values, and each accessor just reads or writes its
 * one field.
 */
package com.android.firmService.bean;

import java.math.BigDecimal;

public class WithdrawalInfoBean {

    private boolean isNewUser;
    /**
     * BigDecimal keeps the amount exact, but its equals also compares scale, so 1.0 and 1.00 are
     * unequal; use compareTo to test for equal value.
     */
    private BigDecimal exchangeAmount;
    private boolean isShare;
    private boolean isWithdrew;
    private int integralNum;
    private String ruleDesc;
    /**
     * This list is null until set, and the getter hands back this same list, so a change made
     * through it, such as flipping select on a row, shows up here too.
     */
    private java.util.List<WithdrawalPackagesBean> withdrawalPackages;

    public boolean isNewUser() {
        return isNewUser;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public BigDecimal getExchangeAmount() {
        return exchangeAmount;
    }

    public void setExchangeAmount(BigDecimal exchangeAmount) {
        this.exchangeAmount = exchangeAmount;
    }

    public boolean isShare() {
        return isShare;
    }

    public void setShare(boolean share) {
        isShare = share;
    }

    public boolean isWithdrew() {
        return isWithdrew;
    }

    public void setWithdrew(boolean withdrew) {
        isWithdrew = withdrew;
    }

    public int getIntegralNum() {
        return integralNum;
    }

    public void setIntegralNum(int integralNum) {
        this.integralNum = integralNum;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public java.util.List<WithdrawalPackagesBean> getWithdrawalPackages() {
        return withdrawalPackages;
    }

    public void setWithdrawalPackages(java.util.List<WithdrawalPackagesBean> withdrawalPackages) {
        this.withdrawalPackages = withdrawalPackages;
    }

    public static class WithdrawalPackagesBean {

        /**
         * The amount is kept as text while consumeIntegralNum is an int, so any arithmetic between
         * the two needs the amount parsed first.
         */
        private String amount;
        private int consumeIntegralNum;
        private int packageId;
        private int remainCount;
        private String tips;
        /**
         * Starts false and changes only through setSelect, and no other member of this class reads
         * or writes it.
         */
        private boolean select;

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }


        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getConsumeIntegralNum() {
            return consumeIntegralNum;
        }

        public void setConsumeIntegralNum(int consumeIntegralNum) {
            this.consumeIntegralNum = consumeIntegralNum;
        }

        public int getPackageId() {
            return packageId;
        }

        public void setPackageId(int packageId) {
            this.packageId = packageId;
        }

        public int getRemainCount() {
            return remainCount;
        }

        public void setRemainCount(int remainCount) {
            this.remainCount = remainCount;
        }
    }
}
