package com.android.firmService.bean;

import java.util.List;

public class RecruitsSubmitBean {

    private String company;
    private String contacts;
    private List<String> items;
    private String phone;
    /**
     * Integer rather than int, so it stays null, not 0, when never set.
     */
    private Integer userId;

    public void setCompany(String company) {
        this.company = company;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
