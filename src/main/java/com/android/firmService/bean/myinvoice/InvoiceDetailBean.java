package com.android.firmService.bean.myinvoice;

import java.util.List;

/**
 * Invoice detail with the orders it covers. Fields are read-only, with no setters.
 */
public class InvoiceDetailBean {

    /**
     * Amount is text here, while InvoiceListBean keeps it as BigDecimal.
     */
    private String amount;
    private String comName;
    private String comTax;
    private String email;
    /**
     * May be null. The getter returns this same list, so a caller's changes to it change the bean.
     */
    private List<OrdersBean> orders;
    private String phone;
    /**
     * Boxed Integer that may be null. Check before unboxing or comparing with ==.
     */
    private Integer status;
    /**
     * Primitive long that stays 0 when unassigned.
     */
    private long time;
    private String type;

    public String getAmount() {
        return amount;
    }

    public String getComName() {
        return comName;
    }

    public String getComTax() {
        return comTax;
    }

    public String getEmail() {
        return email;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    /**
     * Static nested, so it can be created without an enclosing InvoiceDetailBean instance.
     */
    public static class OrdersBean {
        private String amount;
        private String desc;
        private long time;

        public String getAmount() {
            return amount;
        }

        public String getDesc() {
            return desc;
        }

        public long getTime() {
            return time;
        }
    }
}
