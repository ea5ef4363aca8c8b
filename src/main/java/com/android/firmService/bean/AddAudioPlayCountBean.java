/*
 * Holds one int play count, playNum, read and written through a plain getter and setter.
 */
package com.android.firmService.bean;

public class AddAudioPlayCountBean {


    /**
     * playNum : 22630
     */

    private int playNum;

    public int getPlayNum() {
        return playNum;
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }
}
