package com.android.firmService.bean.net_bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Write-only feedback request. Unset fields stay null.
 */
public class FeedbackSubmitReq {

    private String content;
    private ArrayList<String> files;
    private String phone;
    private String typeId;
    private String userId;

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Keeps a reference to the caller's list, not a copy.
     */
    public void setFiles(ArrayList<String> files) {
        this.files = files;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
