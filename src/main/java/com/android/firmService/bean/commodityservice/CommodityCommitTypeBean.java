package com.android.firmService.bean.commodityservice;

import java.util.List;

public class CommodityCommitTypeBean {

    private List<ListBean> list;
    private String title;

    public List<ListBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public static class ListBean {
        /**
         * select is an int with a setter, so an item's selection can change in place. It reads 0
         * until set.
         */
        private int select;
        private String title;

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }

        public String getTitle() {
            return title;
        }
    }
}
