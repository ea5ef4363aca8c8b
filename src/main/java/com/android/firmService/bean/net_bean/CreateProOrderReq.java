package com.android.firmService.bean.net_bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Write-only request body. Fields left unset stay null.
 */
public class CreateProOrderReq {

    private ArrayList<String> attachments;
    private String content;
    private String payMethod;
    private String productId;

    /**
     * Stores the caller's list itself. Later changes to that list show up in this request.
     */
    public void setAttachments(ArrayList<String> attachments) {
        this.attachments = attachments;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
