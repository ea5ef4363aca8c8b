package com.android.firmService.bean.commodityservice;

import java.math.BigDecimal;
import java.util.List;

public class CommodityListBean {

    private List<ListBeanX> list;
    private String url;
    private String videoUrl;

    public List<ListBeanX> getList() {
        return list;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Two levels of list: each ListBeanX holds a title and its own list of items.
     */
    public static class ListBeanX {
        /**
         * ListBeanX.ListBean is its own nested class, separate from the ListBean classes in the
         * other beans of this package.
         */
        private List<ListBeanX.ListBean> list;
        private String title;

        public List<ListBeanX.ListBean> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public static class ListBean {
            private String desc;
            private int id;
            private String name;
            private String num;
            /**
             * The prices are BigDecimal and keep exact amounts, while num stays a String.
             */
            private BigDecimal price;
            private BigDecimal secondPrice;
            private String url;

            public String getDesc() {
                return desc;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getNum() {
                return num;
            }

            public BigDecimal getPrice() {
                return price;
            }

            public BigDecimal getSecondPrice() {
                return secondPrice;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
