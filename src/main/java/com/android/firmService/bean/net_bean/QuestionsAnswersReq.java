package com.android.firmService.bean.net_bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Write-only answer request. Unset text fields stay null.
 */
public class QuestionsAnswersReq {

    private String answerId;
    private String content;
    /**
     * Defaults to false unless setDraft(true) is called.
     */
    private boolean isDraft;
    private ArrayList<String> files;
    private String id;

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDraft(boolean draft) {
        isDraft = draft;
    }

    /**
     * Keeps the caller's list reference, not a copy.
     */
    public void setFiles(ArrayList<String> files) {
        this.files = files;
    }

    public void setId(String id) {
        this.id = id;
    }
}
