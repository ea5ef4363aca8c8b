/*
 * Bundles three strings, a launch class name, an operation description and a message. The only
 * constructor sets all three together, and the setters can change them later.
 */
package com.android.firmService.bean;

public class IntentMsgBean {

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every instance starts
     * from these three values, any of which may be null.
     */
    public IntentMsgBean(String launchClassName, String operateDescribe, String msg){
        this.launchClassName = launchClassName;
        this.operateDescribe = operateDescribe;
        this.msg = msg;
    }

    private String launchClassName;
    private String operateDescribe;
    private String msg;

    public String getLaunchClassName() {
        return launchClassName;
    }

    public void setLaunchClassName(String launchClassName) {
        this.launchClassName = launchClassName;
    }

    public String getOperateDescribe() {
        return operateDescribe;
    }

    public void setOperateDescribe(String operateDescribe) {
        this.operateDescribe = operateDescribe;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
