package com.android.firmService.bean.qualification;

import java.util.List;

/**
 * count is held separately from data. Nothing here keeps it equal to data's size, and data may be
 * null.
 */
public class TerritoryListBean {

    private int count;
    private List<DataBean> data;
    private String name;

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public static class DataBean {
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
