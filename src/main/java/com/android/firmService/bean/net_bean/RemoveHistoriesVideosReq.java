package com.android.firmService.bean.net_bean;

/**
 * Request that names the one history entry to remove, by its id.
 */
public class RemoveHistoriesVideosReq {

    private String historyId;

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }
}
