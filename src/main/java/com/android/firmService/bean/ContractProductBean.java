package com.android.firmService.bean;

/**
 * Read-only, with no setters or constructor. Fields stay null or 0 unless filled by reflection.
 */
public class ContractProductBean {

    private String contractProductStatus;
    private String orderNo;
    private int productId;
    private String productName;

    public String getContractProductStatus() {
        return contractProductStatus;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }
}
