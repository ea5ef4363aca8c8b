package com.android.firmService.bean.net_bean;

import java.util.List;

/**
 * Order list entry. Only some fields have setters: contractId, groupAction, orderNo, payAmount,
 * productId, productImage, productName, resumeId and specificationName.
 */
public class ProOrderListResp {

    /**
     * Primitive ints default to 0, while contractId and resumeId are boxed and may be null.
     */
    private int associatedProductId;
    /**
     * Boxed Integer. Check for null before unboxing.
     */
    private Integer contractId;
    private String coverUrl;
    private String createTime;
    private String groupAction;
    private String oType;
    private String orderNo;
    private String orderStatus;
    private String orderStatusDesc;
    private String payAmount;
    private String price;
    private String productCoverUrl;
    private int productGroupId;
    private String productId;
    private String productImage;
    private String productName;
    /**
     * Boxed Integer that may be null, like contractId.
     */
    private Integer resumeId;
    private String specificationName;
    /**
     * May be null. The getter returns the same list instance.
     */
    private List<SpecificationsBean> specifications;
    private String tradeNo;

    public int getAssociatedProductId() {
        return associatedProductId;
    }

    public Integer getContractId() {
        return contractId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGroupAction() {
        return groupAction;
    }

    public void setGroupAction(String groupAction) {
        this.groupAction = groupAction;
    }

    /**
     * The lowercase "o" follows the JavaBeans rule that ties getoType to property oType. A getter
     * named getOType would map to property OType instead.
     */
    public String getoType() {
        return oType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPrice() {
        return price;
    }

    public String getProductCoverUrl() {
        return productCoverUrl;
    }

    public int getProductGroupId() {
        return productGroupId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getResumeId() {
        return resumeId;
    }

    public void setResumeId(Integer resumeId) {
        this.resumeId = resumeId;
    }

    public String getSpecificationName() {
        return specificationName;
    }

    public void setSpecificationName(String specificationName) {
        this.specificationName = specificationName;
    }

    public List<SpecificationsBean> getSpecifications() {
        return specifications;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    /**
     * Static nested item holding one specification name.
     */
    public static class SpecificationsBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
