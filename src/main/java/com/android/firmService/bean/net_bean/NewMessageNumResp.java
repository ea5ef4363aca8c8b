/*
 * Holds one message count as an int, which reads 0 until set.
 */
package com.android.firmService.bean.net_bean;

public class NewMessageNumResp {

    private int messageNum;

    public int getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }
}
