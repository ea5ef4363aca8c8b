package com.android.firmService.bean;

import java.util.List;

/**
 * Read-only. withdrawalAmount is a String, so convert it with BigDecimal rather than double to
 * keep cents exact. failureReason is null unless supplied.
 */
public class MoneyWithdrawalDetailResp {

    private String account;
    private String failureReason;
    private String processDesc;
    private List<Steps> steps;
    private String withdrawalAmount;
    private String withdrawalTypeName;

    public String getAccount() {
        return account;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public String getProcessDesc() {
        return processDesc;
    }

    public List<Steps> getSteps() {
        return steps;
    }

    public String getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public String getWithdrawalTypeName() {
        return withdrawalTypeName;
    }

    /**
     * Each step keeps status, time and title as Strings. Steps stay in list order, and nothing
     * here sorts them.
     */
    public static class Steps {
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
