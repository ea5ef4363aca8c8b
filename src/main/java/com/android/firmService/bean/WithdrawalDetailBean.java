package com.android.firmService.bean;

import java.util.List;

public class WithdrawalDetailBean {

    private String accountName;
    private String failureReason;
    private String processDesc;
    /**
     * steps is never initialized here and may be null. Check it before iterating.
     */
    private List<StepsBean> steps;
    /**
     * The amount is a String, not a BigDecimal, so parse it before any arithmetic.
     */
    private String withdrawalAmount;
    private String withdrawalTypeName;

    public String getAccountName() {
        return accountName;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public String getProcessDesc() {
        return processDesc;
    }

    public List<StepsBean> getSteps() {
        return steps;
    }

    public String getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public String getWithdrawalTypeName() {
        return withdrawalTypeName;
    }

    /**
     * status and time are plain strings and are not parsed here.
     */
    public static class StepsBean {
        private String status;
        private String time;
        private String title;

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }
    }
}
