/*
 * Holds an H5 page id and type, both as strings; the sample id is empty, so an empty string is an
 * expected value.
 */
package com.android.firmService.bean;

public class H5SkipAppBean {


    /**
     * h5_id :
     * h5_type : 6
     */

    private String h5Id;
    private String h5Type;

    public String getH5Type() {
        return h5Type;
    }

    public void setH5Type(String h5Type) {
        this.h5Type = h5Type;
    }

    public String getH5Id() {
        return h5Id;
    }

    public void setH5Id(String h5Id) {
        this.h5Id = h5Id;
    }
}
