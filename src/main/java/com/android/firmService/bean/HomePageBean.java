package com.android.firmService.bean;

/**
 * Holds only an id, which defaults to 0 when absent.
 */
public class HomePageBean {

    private int id;

    public int getId() {
        return id;
    }
}
