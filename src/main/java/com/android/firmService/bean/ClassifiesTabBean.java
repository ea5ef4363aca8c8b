/*
 * Data holder for one policy classification, as in the sample above. It keeps the classification's
 * id and name, a policyTypeId, a creation time and the list of policy types under it. It
 * implements Serializable, so it can be written with Java serialization.
 */
package com.android.firmService.bean;

import java.io.Serializable;
import java.util.List;

public class ClassifiesTabBean implements Serializable {

    /**
     * policyTypeId : 3
     * data : [{"policyTypeName":"全部","policyTypeId":1,"create_time":1618578705687},{"policyTypeName":"经济政策","policyTypeId":2,"create_time":1618578705687},{"policyTypeName":"公共政策","policyTypeId":3,"create_time":1618578705687},{"policyTypeName":"其他政策","policyTypeId":4,"create_time":1618578705687}]
     * policyClassifyId : 3
     * policyClassifyName : 政策分类
     * create_time : 1618578705683
     */

    private int policyTypeId;
    /**
     * Serializing this object also serializes the list, so every element must itself be
     * Serializable or writeObject fails with NotSerializableException.
     */
    private List<PoliciesTypesBean> data;
    private int policyClassifyId;
    private String policyClassifyName;
    /**
     * The sample key is create_time but the field is createTime, so whatever fills this object
     * must map one name to the other, or the value stays 0.
     */
    private long createTime;

    public int getPolicyTypeId() {
        return policyTypeId;
    }

    public void setPolicyTypeId(int policyTypeId) {
        this.policyTypeId = policyTypeId;
    }

    public List<PoliciesTypesBean> getData() {
        return data;
    }

    public void setData(List<PoliciesTypesBean> data) {
        this.data = data;
    }

    public int getPolicyClassifyId() {
        return policyClassifyId;
    }

    public void setPolicyClassifyId(int policyClassifyId) {
        this.policyClassifyId = policyClassifyId;
    }

    public String getPolicyClassifyName() {
        return policyClassifyName;
    }

    public void setPolicyClassifyName(String policyClassifyName) {
        this.policyClassifyName = policyClassifyName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
