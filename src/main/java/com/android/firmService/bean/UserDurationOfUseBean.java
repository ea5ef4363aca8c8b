package com.android.firmService.bean;

public class UserDurationOfUseBean {

    private String time;
    private int useTime;
    private String userId;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getUseTime() {
        return useTime;
    }

    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }

    /**
     * userId can be written, but this class offers no getter to read it back.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
