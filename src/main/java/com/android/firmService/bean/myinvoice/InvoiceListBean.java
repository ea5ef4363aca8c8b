package com.android.firmService.bean.myinvoice;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable with no declared serialVersionUID. Adding, removing or retyping a field changes the
 * computed UID, and earlier serialized instances then fail to deserialize.
 */
public class InvoiceListBean implements Serializable {

    /**
     * BigDecimal keeps the exact decimal amount. It may be null when unassigned.
     */
    private BigDecimal amount;
    private String comName;
    private long date;
    private String desc;
    private int id;
    private String num;
    private String orderNo;
    private int sourceType;
    private int status;
    private int type;
    /**
     * The only mutable field, used as selection state. No setter is needed for the other fields.
     */
    private boolean select;

    public BigDecimal getAmount() {
        return amount;
    }

    public String getComName() {
        return comName;
    }

    public long getDate() {
        return date;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public String getNum() {
        return num;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
