package com.android.firmService.bean.qualification;

/**
 * All three fields are boxed, so unboxing a missing one throws NullPointerException.
 */
public class QualificationStatusBean {

    private Integer id;
    private Integer status;
    private Integer type;

    public Integer getId() {
        return id;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }
}
