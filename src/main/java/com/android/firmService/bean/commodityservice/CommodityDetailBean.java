package com.android.firmService.bean.commodityservice;

import java.math.BigDecimal;
import java.util.List;

/**
 * Read-only from outside, and so are its nested beans.
 */
public class CommodityDetailBean {

    /**
     * evaluate and question are nested objects that stay null if never filled.
     */
    private EvaluateBean evaluate;
    private List<ListBean> listBeans;
    private String name;
    private String num;
    private String posterBackgroundUrl;
    private String posterPreviewUrl;
    private String posterUrl;
    /**
     * price and secondPrice are BigDecimal and keep exact decimal amounts. ListBean.price is a
     * String, so convert before comparing them.
     */
    private BigDecimal price;
    private QuestionBean question;
    private BigDecimal secondPrice;
    private String url;
    /**
     * urls is never initialized here. No empty list is created, so it may be null.
     */
    private List<String> urls;
    private boolean activity;
    private boolean exchange;

    public EvaluateBean getEvaluate() {
        return evaluate;
    }

    public List<ListBean> getListBeans() {
        return listBeans;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getPosterBackgroundUrl() {
        return posterBackgroundUrl;
    }

    public String getPosterPreviewUrl() {
        return posterPreviewUrl;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public QuestionBean getQuestion() {
        return question;
    }

    public BigDecimal getSecondPrice() {
        return secondPrice;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getUrls() {
        return urls;
    }

    public boolean isActivity() {
        return activity;
    }

    public boolean isExchange() {
        return exchange;
    }

    public static class EvaluateBean {
        private String avg;
        private String content;
        /**
         * avg and count are strings while num is an int, so they need different handling.
         */
        private String count;
        private String mobile;
        private int num;
        private String url;

        public String getAvg() {
            return avg;
        }

        public String getContent() {
            return content;
        }

        public String getCount() {
            return count;
        }

        public String getMobile() {
            return mobile;
        }

        public int getNum() {
            return num;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class ListBean {
        private String desc;
        private int id;
        private String name;
        private String price;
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

        public String getPrice() {
            return price;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class QuestionBean {
        private String count;
        private List<String> questions;

        public String getCount() {
            return count;
        }

        public List<String> getQuestions() {
            return questions;
        }
    }
}
