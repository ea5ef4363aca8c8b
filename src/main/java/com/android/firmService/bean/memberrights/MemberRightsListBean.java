package com.android.firmService.bean.memberrights;

/**
 * One membership privilege entry. It is read-only, with no setters.
 */
public class MemberRightsListBean {

    private String iconUrl;
    private String privilegeContent;
    private String privilegeDesc;
    private String title;
    /**
     * Defaults to false when no value is assigned.
     */
    private boolean receive;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getPrivilegeContent() {
        return privilegeContent;
    }

    public String getPrivilegeDesc() {
        return privilegeDesc;
    }

    public String getTitle() {
        return title;
    }

    public boolean isReceive() {
        return receive;
    }
}
