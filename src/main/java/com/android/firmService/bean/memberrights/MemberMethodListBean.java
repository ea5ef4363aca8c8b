/*
 * Describes one payment method entry: a head image, a pay method code, an integer id and a display
 * name, all behind plain accessors.
 */
package com.android.firmService.bean.memberrights;

public class MemberMethodListBean {

    private String headImage;
    private String payMethod;
    /**
     * This is the only numeric field here, and it reads 0 until set, so an id of 0 looks the same
     * as an unset one.
     */
    private int payMethodId;
    private String payMethodName;

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public int getPayMethodId() {
        return payMethodId;
    }

    public void setPayMethodId(int payMethodId) {
        this.payMethodId = payMethodId;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getPayMethodName() {
        return payMethodName;
    }

    public void setPayMethodName(String payMethodName) {
        this.payMethodName = payMethodName;
    }
}
