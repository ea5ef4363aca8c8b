// Stand-in for the Sobot customer-service SDK (not served here): who opens the chat and how it behaves.
package com.sobot.chat.api.model;

import com.sobot.chat.api.enumtype.SobotAutoSendMsgMode;

public class Information {
    private String app_key, partnerid, user_nick, user_tels, face;
    private boolean showSatisfaction, canBackWithNotEvaluation, showLeftBackPop;
    private SobotAutoSendMsgMode autoSendMsgMode;

    public String getApp_key() {
        return app_key;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getUser_nick() {
        return user_nick;
    }

    public void setUser_nick(String user_nick) {
        this.user_nick = user_nick;
    }

    public String getUser_tels() {
        return user_tels;
    }

    public void setUser_tels(String user_tels) {
        this.user_tels = user_tels;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public boolean isShowSatisfaction() {
        return showSatisfaction;
    }

    public void setShowSatisfaction(boolean showSatisfaction) {
        this.showSatisfaction = showSatisfaction;
    }

    public boolean isCanBackWithNotEvaluation() {
        return canBackWithNotEvaluation;
    }

    public void setCanBackWithNotEvaluation(boolean canBackWithNotEvaluation) {
        this.canBackWithNotEvaluation = canBackWithNotEvaluation;
    }

    public boolean isShowLeftBackPop() {
        return showLeftBackPop;
    }

    public void setShowLeftBackPop(boolean showLeftBackPop) {
        this.showLeftBackPop = showLeftBackPop;
    }

    public SobotAutoSendMsgMode getAutoSendMsgMode() {
        return autoSendMsgMode;
    }

    public void setAutoSendMsgMode(SobotAutoSendMsgMode autoSendMsgMode) {
        this.autoSendMsgMode = autoSendMsgMode;
    }
}
