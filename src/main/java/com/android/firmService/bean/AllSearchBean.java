package com.android.firmService.bean;

import java.util.List;

/**
 * One search response split by kind; any group may be null when absent, and each total is kept as
 * received, not checked against its list length.
 */
public class AllSearchBean {

    private AudioBean audio;
    private CasesBean casesBean;
    private InformationBean information;
    private LiteratureBean literatureBean;
    private PostingBean posting;
    private ProductBean product;
    private TopicBean topic;
    private UserBean userBean;

    public AudioBean getAudio() {
        return audio;
    }

    public CasesBean getCasesBean() {
        return casesBean;
    }

    public InformationBean getInformation() {
        return information;
    }

    public LiteratureBean getLiteratureBean() {
        return literatureBean;
    }

    public PostingBean getPosting() {
        return posting;
    }

    public ProductBean getProduct() {
        return product;
    }

    public TopicBean getTopic() {
        return topic;
    }

    public UserBean getUserBean() {
        return userBean;
    }

    /**
     * Unlike the other groups, audio items have setters for like state and count, so the list can
     * be updated in place.
     */
    public static class AudioBean {
        private List<AudioBean.AudiosBean> audios;
        private int total;

        public List<AudioBean.AudiosBean> getAudios() {
            return audios;
        }

        public int getTotal() {
            return total;
        }

        public static class AudiosBean {
            private int audioId;
            private String coverUrl;
            private String publishTime;
            private String title;
            private boolean like;
            /**
             * likeNum is an int here, while the information-style beans hold it as a String.
             */
            private int likeNum;

            public int getAudioId() {
                return audioId;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public String getTitle() {
                return title;
            }

            public void setLike(boolean like) {
                this.like = like;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }
        }
    }

    /**
     * CasesBean, InformationBean and LiteratureBean each declare their own InformationsBean; the
     * types share fields but are not interchangeable, so moving an item between them means copying
     * each field.
     */
    public static class CasesBean {
        private List<CasesBean.InformationsBean> informations;
        private int total;

        public List<CasesBean.InformationsBean> getInformations() {
            return informations;
        }

        public int getTotal() {
            return total;
        }

        public static class InformationsBean {
            private String categoryName;
            private String coverImage;
            private String createTime;
            private String informationId;
            /**
             * A String, so parse it before sorting or comparing counts.
             */
            private String likeNum;
            private String pageUrl;
            private String title;

            public String getCategoryName() {
                return categoryName;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getInformationId() {
                return informationId;
            }

            public String getLikeNum() {
                return likeNum;
            }

            public String getPageUrl() {
                return pageUrl;
            }

            public String getTitle() {
                return title;
            }
        }
    }

    public static class InformationBean {
        private List<InformationBean.InformationsBean> informations;
        private int total;

        public List<InformationBean.InformationsBean> getInformations() {
            return informations;
        }

        public int getTotal() {
            return total;
        }

        public static class InformationsBean {
            private String categoryName;
            private String coverImage;
            private String createTime;
            private String informationId;
            private String likeNum;
            private String pageUrl;
            private String title;

            public String getCategoryName() {
                return categoryName;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getInformationId() {
                return informationId;
            }

            public String getLikeNum() {
                return likeNum;
            }

            public String getPageUrl() {
                return pageUrl;
            }

            public String getTitle() {
                return title;
            }
        }
    }

    public static class LiteratureBean {
        private List<LiteratureBean.InformationsBean> informations;
        private int total;

        public List<LiteratureBean.InformationsBean> getInformations() {
            return informations;
        }

        public int getTotal() {
            return total;
        }

        public static class InformationsBean {
            private String categoryName;
            private String coverImage;
            private String createTime;
            private String informationId;
            private String likeNum;
            private String pageUrl;
            private String title;

            public String getCategoryName() {
                return categoryName;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getInformationId() {
                return informationId;
            }

            public String getLikeNum() {
                return likeNum;
            }

            public String getPageUrl() {
                return pageUrl;
            }

            public String getTitle() {
                return title;
            }
        }
    }

    public static class PostingBean {
        private List<PostingBean.PostingsBean> postings;
        private int total;

        public List<PostingBean.PostingsBean> getPostings() {
            return postings;
        }

        public int getTotal() {
            return total;
        }

        /**
         * userId is a String here but an int in UsersBean; convert before comparing the two.
         */
        public static class PostingsBean {
            private List<String> attachments;
            private String headImage;
            private List<String> medalIconUrls;
            private String nickname;
            private String postingContent;
            private String postingId;
            private String publishTime;
            /**
             * topicId is an int, as in TopicsBean, so posts can be matched to topics directly.
             */
            private int topicId;
            private String topicTitle;
            private String userId;

            public List<String> getAttachments() {
                return attachments;
            }

            public String getHeadImage() {
                return headImage;
            }

            public List<String> getMedalIconUrls() {
                return medalIconUrls;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPostingContent() {
                return postingContent;
            }

            public String getPostingId() {
                return postingId;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public int getTopicId() {
                return topicId;
            }

            public String getTopicTitle() {
                return topicTitle;
            }

            public String getUserId() {
                return userId;
            }
        }
    }

    public static class ProductBean {
        private List<ProductBean.ProductsBean> products;
        private int total;

        public List<ProductBean.ProductsBean> getProducts() {
            return products;
        }

        public int getTotal() {
            return total;
        }

        /**
         * price and num are Strings; parse before any arithmetic. h5Product and h5ProductUrl are
         * independent fields, and nothing here ties one to the other.
         */
        public static class ProductsBean {
            private String coverImage;
            private String desc;
            private String h5ProductUrl;
            private int id;
            private String name;
            private String num;
            private String price;
            private String tips;
            private boolean h5Product;

            public String getCoverImage() {
                return coverImage;
            }

            public String getDesc() {
                return desc;
            }

            public String getH5ProductUrl() {
                return h5ProductUrl;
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

            public String getPrice() {
                return price;
            }

            public String getTips() {
                return tips;
            }

            public boolean isH5Product() {
                return h5Product;
            }
        }
    }

    public static class TopicBean {
        private List<TopicBean.TopicsBean> topics;
        private int total;

        public List<TopicBean.TopicsBean> getTopics() {
            return topics;
        }

        public int getTotal() {
            return total;
        }

        public static class TopicsBean {
            private String coverUrl;
            private String intro;
            /**
             * postingNum and pvNum are Strings, unlike the int total of the group.
             */
            private String postingNum;
            private String pvNum;
            private String title;
            private int topicId;

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getIntro() {
                return intro;
            }

            public String getPostingNum() {
                return postingNum;
            }

            public String getPvNum() {
                return pvNum;
            }

            public String getTitle() {
                return title;
            }

            public int getTopicId() {
                return topicId;
            }
        }
    }

    public static class UserBean {
        private int total;
        private List<UserBean.UsersBean> users;

        public int getTotal() {
            return total;
        }

        public List<UserBean.UsersBean> getUsers() {
            return users;
        }

        /**
         * userId is an int; accountType is a String with no fixed values here.
         */
        public static class UsersBean {
            private String accountType;
            private String headImage;
            private String nickname;
            private int userId;

            public String getAccountType() {
                return accountType;
            }

            public String getHeadImage() {
                return headImage;
            }

            public String getNickname() {
                return nickname;
            }

            public int getUserId() {
                return userId;
            }
        }
    }
}
