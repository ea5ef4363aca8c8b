package com.android.firmService.bean.net_bean;

/**
 * One entry of the user's order list. payAmount, orderStatus and createTime are strings, so parse
 * them before doing arithmetic or comparisons.
 */
public class UserOrderListResp {

    private String createTime;
    private String memberPackageImage;
    private String memberPackageTitle;
    private String orderNo;
    private String orderStatus;
    private String payAmount;

    public String getCreateTime() {
        return createTime;
    }

    public String getMemberPackageImage() {
        return memberPackageImage;
    }

    public String getMemberPackageTitle() {
        return memberPackageTitle;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPayAmount() {
        return payAmount;
    }
}
