package com.android.firmService.bean.consultant_consultation;

import java.math.BigDecimal;
import java.util.List;

public class PhoneOrderPricesBean {

    /**
     * list is never initialized here and may be null.
     */
    private List<ListBean> list;
    private String mobile;

    public List<ListBean> getList() {
        return list;
    }

    public String getMobile() {
        return mobile;
    }

    public static class ListBean {
        /**
         * amount is a BigDecimal, so prices stay exact.
         */
        private BigDecimal amount;
        private String desc;
        private String name;

        public BigDecimal getAmount() {
            return amount;
        }

        public String getDesc() {
            return desc;
        }

        public String getName() {
            return name;
        }
    }
}
