package com.android.firmService.bean;

public class ShareDailogBean {

    /**
     * favorite is read-only and show is write-only. Both default to false.
     */
    private boolean favorite;
    private boolean show;

    public boolean isFavorite() {
        return favorite;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
