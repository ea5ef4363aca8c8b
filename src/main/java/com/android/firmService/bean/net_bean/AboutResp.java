package com.android.firmService.bean.net_bean;

/**
 * Read-only text fields for the about screen.
 */
public class AboutResp {

    private String appImage;
    private String business;
    private String customerService;
    private String email;

    public String getAppImage() {
        return appImage;
    }

    public String getBusiness() {
        return business;
    }

    public String getCustomerService() {
        return customerService;
    }

    public String getEmail() {
        return email;
    }
}
