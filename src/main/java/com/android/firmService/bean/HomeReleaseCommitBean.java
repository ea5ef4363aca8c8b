package com.android.firmService.bean;

import java.util.ArrayList;

/**
 * Outgoing payload with setters only. demandItemIds is typed as ArrayList rather than List, so
 * callers must pass that concrete class. The list is stored by reference.
 */
public class HomeReleaseCommitBean {

    private String companyName;
    private String contacts;
    private ArrayList<Integer> demandItemIds;
    private String description;
    private String phone;
    private int userId;

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setDemandItemIds(ArrayList<Integer> demandItemIds) {
        this.demandItemIds = demandItemIds;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
