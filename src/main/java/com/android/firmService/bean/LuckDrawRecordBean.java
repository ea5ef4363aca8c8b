/*
 * Describes one luck draw record: an int id plus status text, draw time and prize name, each moved
 * through its accessors unchanged.
 */
package com.android.firmService.bean;

import java.io.Serializable;

/**
 * Every field is an int or a String, so with Serializable implemented, instances can be written
 * and read with Java serialization.
 */
public class LuckDrawRecordBean implements Serializable {

    private int drawRecordId;
    private String statusDesc;
    private String drawTime;
    private String prizeName;

    public int getDrawRecordId() {
        return drawRecordId;
    }

    public void setDrawRecordId(int drawRecordId) {
        this.drawRecordId = drawRecordId;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getDrawTime() {
        return drawTime;
    }

    public void setDrawTime(String drawTime) {
        this.drawTime = drawTime;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }
}
