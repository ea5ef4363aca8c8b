package com.android.firmService.bean;

import java.io.Serializable;

/**
 * Serializable and write-only. Each entry pairs an id with a sourceType, and both stay 0 unless
 * set.
 */
public class InvoiceAddIds implements Serializable {

    private int id;
    private int sourceType;

    public void setId(int id) {
        this.id = id;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
}
