package com.android.firmService.bean.commodityservice;

/**
 * Fully mutable: every field has both a getter and a setter.
 */
public class CommitPayServiceBean {

    /**
     * amount is a String, not a BigDecimal. Whatever text is set is kept exactly as given.
     */
    private String amount;
    private String comType;
    /**
     * contractId and resumeId are boxed and may be null. id and productGroupId are primitives and
     * read 0 when unset.
     */
    private Integer contractId;
    private String groupAction;
    private int id;
    private String payMethod;
    private int productGroupId;
    private Integer resumeId;
    private String specificationName;
    private String taxpayerType;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getComType() {
        return comType;
    }

    public void setComType(String comType) {
        this.comType = comType;
    }

    public Integer getContractId() {
        return contractId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public String getGroupAction() {
        return groupAction;
    }

    public void setGroupAction(String groupAction) {
        this.groupAction = groupAction;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public int getProductGroupId() {
        return productGroupId;
    }

    public void setProductGroupId(int productGroupId) {
        this.productGroupId = productGroupId;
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

    public String getTaxpayerType() {
        return taxpayerType;
    }

    public void setTaxpayerType(String taxpayerType) {
        this.taxpayerType = taxpayerType;
    }
}
