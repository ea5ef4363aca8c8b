package com.android.firmService.bean;

import java.util.List;

/**
 * No setters; fields keep their defaults (null, 0) unless set reflectively.
 */
public class MySubscribeCityBean {

    private List<CitiesBean> cities;
    private int id;
    private String name;

    public List<CitiesBean> getCities() {
        return cities;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Not interchangeable with MySubscribeSelectBean.CitiesBean, even though the fields are
     * identical.
     */
    public static class CitiesBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
