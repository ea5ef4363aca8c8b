package com.android.firmService.bean;

import java.math.BigDecimal;

public class ResumeListBean {

    private String coverUrl;
    private String fileUrl;
    /**
     * Compare BigDecimal values with compareTo, because equals also checks scale: 1.0 and 1.00 are
     * unequal under equals.
     */
    private BigDecimal price;
    private int resumeId;
    private String title;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getResumeId() {
        return resumeId;
    }

    public String getTitle() {
        return title;
    }
}
