package com.android.firmService.bean.consultant_consultation;

import java.math.BigDecimal;
import java.util.List;

public class AgentRecommentBean {

    private String bigUrl;
    private List<ListBean> list;
    private String url;

    public String getBigUrl() {
        return bigUrl;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getUrl() {
        return url;
    }

    public static class ListBean {
        /**
         * amount and evaluateAvg are BigDecimal and keep exact decimals. evaluateCount, type and
         * userId are ints that read 0 when unset.
         */
        private BigDecimal amount;
        private String comName;
        private BigDecimal evaluateAvg;
        private int evaluateCount;
        private String headUrl;
        private String name;
        private String territories;
        /**
         * type is a bare int, and this class does not define its values.
         */
        private int type;
        private int userId;

        public BigDecimal getAmount() {
            return amount;
        }

        public String getComName() {
            return comName;
        }

        public BigDecimal getEvaluateAvg() {
            return evaluateAvg;
        }

        public int getEvaluateCount() {
            return evaluateCount;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getName() {
            return name;
        }

        public String getTerritories() {
            return territories;
        }

        public int getType() {
            return type;
        }

        public int getUserId() {
            return userId;
        }
    }
}
