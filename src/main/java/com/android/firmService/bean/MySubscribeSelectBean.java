package com.android.firmService.bean;

import java.util.List;

public class MySubscribeSelectBean {

    private List<CitiesBean> cities;
    private List<MySubcribeIndustryBean> industries;
    private List<String> keywords;

    /**
     * Each getter returns its stored list itself, not a copy, and any of them may be null.
     */
    public List<CitiesBean> getCities() {
        return cities;
    }

    public List<MySubcribeIndustryBean> getIndustries() {
        return industries;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    /**
     * Same fields as MySubscribeCityBean.CitiesBean, but a distinct type that cannot be assigned
     * across.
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
