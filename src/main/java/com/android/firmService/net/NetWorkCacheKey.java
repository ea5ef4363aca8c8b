/*
 * Holds the SharedPreferences keys under which MyCacheObserver saves page-1 responses, one
 * constant per cached screen or list.
 */
package com.android.firmService.net;

/**
 * Values must stay distinct. Two observers given the same key read and overwrite one saved JSON
 * string, so one screen would be shown the other's last response.
 */
public class NetWorkCacheKey {
    /**
     * CollegePresenter's banner request uses this key as-is, with no suffix.
     */
    public static final String HOMEBANNER = "homebanner";
    public static final String HOMEDYNAMIC = "HOMEDYNAMIC";//首页动态接口
    public static final String HOMEDYNAMIC_ZCQ = "HOMEDYNAMIC_ZCQ";//首页动态接口 找产权
    public static final String HOMEDYNAMIC_SXK = "HOMEDYNAMIC_SXK";//首页动态接口 搜行客
    public static final String HOMEDYNAMIC_YXZS = "HOMEDYNAMIC_YXZS";//首页动态接口 有效组数
    public static final String HOMEINFORMATIONCATEGORY = "homecategory";//首页申报分类标题
    public static final String HOMEINFORMATIONID = "homeinfomationId";//首页资讯详情
    public static final String HOMEINFORMATIONTOPIC = "homeinformationtopic";//首页资讯详情-话题标签
    public static final String HOMECONTRACTTEMPLATE = "homeconatractplate";//合同模板---合同模板列表
    /**
     * AudioPresenter uses AUDIOBANNER and AUDIOCLASS unsuffixed, so each has a single saved entry.
     */
    public static final String AUDIOBANNER = "audiobanner";
    public static final String AUDIOCLASS = "audioclass";
    /**
     * Used as a prefix. AudioPresenter appends "-" and the category id, so category 5 saves under
     * "audioclasscontent-5" and a null id saves under "audioclasscontent-null".
     */
    public static final String AUDIOCLASSCONTENT = "audioclasscontent";
    public static final String POLICYRECOMMENTBANNER = "policyrecommendbanner";
    public static final String POLICYFIRSTTYPE = "policyfirsttype";
    public static final String POLICYSECONDTYPE = "policysecondtype";
    public static final String POLICYTODAY = "policytoday";
    public static final String POLICYRECOMMENDID = "policyrecommendId";
    public static final String YOUQIFUWUGOODS = "youqufuwugoods";//友企福利,产品
    public static final String YOUVIDEOTYPE = "youvideotype";//友企视频分类
    public static final String YOUVIDEOCONTENT = "youvideolistcontent";//视频列表
    public static final String POSTRECOMMENDLIST = "POSTRECOMMENDLIST";//部门推荐 岗位列表
    public static final String TOPICLIST = "TOPICLIST";//话题列表
    public static final String TOPICRECOMMEND = "TOPICRECOMMEND";//话题推荐列表
    public static final String TOPICMORE = "TOPICMORE";//查看更多列表
    public static final String COLLEGECATEGORY = "COLLEGECATEGORY";//知识城分类
    /**
     * Also used as a prefix, joined with "-" and the category_id string, so category "7" maps to
     * "COLLEGEINFORMATIONID-7".
     */
    public static final String COLLEGEINFORMATIONID = "COLLEGEINFORMATIONID";//知识城资讯列表
    public static final String CONTRACTLIST = "CONTRACTLIST";//合同列表
    public static final String CONTRACTCLASS = "CONTRACTCLASS";//合同类型
    public static final String QATYPE="qatype";//问答类型
    public static final String QATYPECONTENT="qatypecontent";// 问答模块:分类资讯
    public static final String ENTERPRISE = "ENTERPRISE";//找企业
    public static final String ENTREPRENEURSHIP = "ENTREPRENEURSHIP";//创业圈
    public static final String ENTERPRISE_TITLE = "ENTERPRISE_TITLE";//找企业分类名称
    public static final String ENTREPRENEURSHIP_TITLE = "ENTREPRENEURSHIP_TITLE";//创业圈分类名称
}
