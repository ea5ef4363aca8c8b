package com.android.firmService.bean.net_bean;

/**
 * Write-only request. Its one field can be set but never read back here.
 */
public class CanalOrderReq {

    private String orderNo;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
