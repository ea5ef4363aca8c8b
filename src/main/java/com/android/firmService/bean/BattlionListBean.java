package com.android.firmService.bean;

/**
 * Only position and the two per-position counts can be set, so those are the fields changed in
 * place; positionCount is a String and is not recomputed from the counts.
 */
public class BattlionListBean {

    private long endTime;
    private int id;
    private String name;
    private String position;
    private String positionCount;
    private String positionOne;
    private int positionOneCount;
    private String positionTwo;
    private int positionTwoCount;
    /**
     * end is a separate flag; nothing here derives it from endTime.
     */
    private boolean end;

    public long getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPositionCount() {
        return positionCount;
    }

    public String getPositionOne() {
        return positionOne;
    }

    public int getPositionOneCount() {
        return positionOneCount;
    }

    public void setPositionOneCount(int positionOneCount) {
        this.positionOneCount = positionOneCount;
    }

    public String getPositionTwo() {
        return positionTwo;
    }

    public int getPositionTwoCount() {
        return positionTwoCount;
    }

    public void setPositionTwoCount(int positionTwoCount) {
        this.positionTwoCount = positionTwoCount;
    }

    public boolean isEnd() {
        return end;
    }
}
