package com.android.firmService.bean.memberrights;

/**
 * Response item for one membership package option. All fields are private with getters only, so
 * nothing in this class ever assigns them.
 */
public class MemberPayTypeBean {

    /**
     * Boxed Integer, so it is null when absent; unboxing it to int throws NullPointerException.
     */
    private Integer memberPackageId;
    /**
     * Prices are kept as text, so comparing or adding them requires parsing first.
     */
    private String monthPrice;
    private String originalPrice;
    private String price;
    private String title;
    private String version;

    public Integer getMemberPackageId() {
        return memberPackageId;
    }

    public String getMonthPrice() {
        return monthPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getVersion() {
        return version;
    }
}
