package com.android.firmService.bean;

import java.util.List;

/**
 * Read-only summary. Each count is taken as received; nothing here derives total, incomeNum,
 * expenditureNum or freeNum from each other or from integralRecords.
 */
public class IntegralBillBean {

    private int expenditureNum;
    private int freeNum;
    private int incomeNum;
    private List<IntegralRecordsBean> integralRecords;
    private int total;

    public int getExpenditureNum() {
        return expenditureNum;
    }

    public int getFreeNum() {
        return freeNum;
    }

    public int getIncomeNum() {
        return incomeNum;
    }

    public List<IntegralRecordsBean> getIntegralRecords() {
        return integralRecords;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Read-only record. changeTime is a String, not a parsed time, and changeNum defaults to 0.
     */
    public static class IntegralRecordsBean {
        private int changeNum;
        private String changeTime;
        private String orderNo;
        private String reason;

        public int getChangeNum() {
            return changeNum;
        }

        public String getChangeTime() {
            return changeTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getReason() {
            return reason;
        }
    }
}
