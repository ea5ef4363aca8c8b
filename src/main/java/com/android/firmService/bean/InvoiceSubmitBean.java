package com.android.firmService.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Outgoing payload with setters only. amount is a BigDecimal, so cents stay exact. ids holds
 * InvoiceAddIds entries and is stored by reference.
 */
public class InvoiceSubmitBean {

    private BigDecimal amount;
    private String comName;
    private String comTax;
    private String email;
    private List<InvoiceAddIds> ids;
    private String remarks;
    private int type;

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public void setComTax(String comTax) {
        this.comTax = comTax;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIds(List<InvoiceAddIds> ids) {
        this.ids = ids;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setType(int type) {
        this.type = type;
    }
}
