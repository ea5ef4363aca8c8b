/*
 * Holds the event identifiers the app reports to Umeng analytics, and one method that sends them.
 * Callers pass one of these strings, or any other, to startStatistics, which records it against
 * the application object returned by Baseapplicton.getMyApplication(). The fields are public
 * static but not final, so any class could reassign one, and later reports would then use the new
 * value.
 */
package com.android.firmService.utils;

import com.android.firmService.base.Baseapplicton;
import com.umeng.analytics.MobclickAgent;

/**
 * Events are grouped by the string value, not the field name. Renaming a field keeps its event
 * unchanged, while editing the quoted text starts a new event whose counts are kept apart from the
 * old one.
 */
public class UmClickStatisticsUtil {

    //**************************首页*******************************
    //底部栏点击
    public static String Home = "Home";
    //点击开屏广告
    public static String Open_screen_advertising = "Open_screen_advertising";
    //点击AI播报
    public static String AI_broadcast = "AI_broadcast";//首页播报侧滑
    //点击轮播图
    public static String Home_Banner = "Home_Banner";//带图轮播
    /**
     * A separate id from Home_Banner, so taps on the broadcast carousel are counted apart from the
     * image carousel.
     */
    public static String Broadcast_Banner = "Broadcast_Banner";//播报轮播
    //点击首页每日一播
    public static String Home_Daily_broadcast = "Home_Daily_broadcast";
    //点击首页搜索
    public static String Home_Search = "Home_Search";
    /**
     * Search_bar, search and Home_Search are three distinct ids; each tap is counted under
     * whichever one the caller passes, so search totals are split across them.
     */
    public static String Search_bar = "Search_bar";
    public static String search = "search";
    //点击首页今日政策
    public static String Home_Todaypolicy = "Home_Todaypolicy";
    //点击首页企业
    public static String Home_Enterprise = "Home_Enterprise";
    //点击首页财税
    public static String Home_Tax = "Home_Tax";
    //点击首页创业
    public static String Home_Entrepreneurship = "Home_Entrepreneurship";
    //点击首页合同
    public static String Home_Contract = "Home_Contract";
    //点击首页LCHFE（案例解析/创业面试/热点讨论/企业宣讲/创业快讯）
    public static String Home_CaseAnalysis = "Home_CaseAnalysis";
    /**
     * Each entry in the home content row has its own id, so every tab is counted separately rather
     * than under one shared event.
     */
    public static String Home_EntrepreneurInterview = "Home_EntrepreneurInterview";
    public static String Home_EnterpriseHotDiscussion = "Home_EnterpriseHotDiscussion";
    public static String Home_Recommend = "Home_Recommend";
    public static String Home_EntrepreneurshipNews = "Home_EntrepreneurshipNews";//创业快讯
    public static String Broadcast_Recommend = "Broadcast_Recommend";//精选推荐
    //点击首页地区
    public static String Home_Region = "Home_Region";
    public static String  Home_QAsquare ="Home_QAsquare";//问答广场
    //接下来顶部tab分类
    public static String Broadcast_EntrepreneurStory = "Broadcast_EntrepreneurStory";//创业故事
    public static String Broadcast_OperationClass = "Broadcast_OperationClass";//运营课堂
    public static String Broadcast_DailyMorningPost = "Broadcast_DailyMorningPost";//每日早报
    //接下来首页视频四个tab
    public static String Video_CareerSkills = "Video_CareerSkills";//职场技能
    public static String Video_EntrepreneurshipClassroom = "Video_EntrepreneurshipClassroom";//创业课堂
    public static String Video_MasterSharing = "Video_MasterSharing";//大咖分享
    /**
     * YouVideo lacks the Video_ prefix of the three ids above, so a prefix search in reports will
     * not find it.
     */
    public static String YouVideo = "YouVideo";
    //点击首页管家服务
    public static String YouQiServic_BankAccount = "YouQiServic_BankAccount";//银行开户
    public static String YouQiServic_TaxControlAgency = "YouQiServic_TaxControlAgency";//税控代理
    public static String YouQiServic_CompanyRegistration = "YouQiServic_CompanyRegistration";//公司注册
    public static String YouQiServic_TaxRegistration = "YouQiServic_TaxRegistration";//税种认定
    public static String YouQiServic_SocialSecurity = "YouQiServic_SocialSecurity";//社保代理
    public static String YouQiServic_Bookkeeping = "YouQiServic_Bookkeeping";//产品记账
    public static String YouQiServic_ProvidentFund = "YouQiServic_ProvidentFund";//公积金业务
    //接下来 入口分类：
    public static String More_topics = "More_topics";//更多更多话题
    /**
     * The caller picks one of these two by login state, so clicks on the same popup are split
     * between logged-in and logged-out users.
     */
    public static String Firday_activity = "Firday_activity";//登录情况下首页周五活动弹窗的
    public static String Firday_activity_nologin = "Firday_activity_nologin";//未登录的情况下的
    public static String Turntable_lottery = "Turntable_lottery";//大转盘
    public static String New_task_hits = "New_task_hits";
    public static String Information_list = "Information_list";


    //**************************************社区***********************************
    //tab分类
    public static String YouQiService = "YouQiService";//服务
    public static String CommunityNavigation = "CommunityNavigation";//社区
    public static String Clicks_navigation = "Clicks_navigation";
    /**
     * Clicks_navigation and Clicks_on_the_navigation are different strings and are counted as two
     * separate events.
     */
    public static String Clicks_on_the_navigation = "Clicks_on_the_navigation";
    public static String Youth_entrepreneurship_community = "Youth_entrepreneurship_community";
    public static String Contract_services = "Contract_services";//合同服务
    public static String PolicyLibrary = "PolicyLibrary";//政策库
    //发布按钮：
    public static String Dynamic_pulish_button = "Dynamic_pulish_button";//动态发布
    public static String Initiate_a_topic = "Initiate_a_topic";//话题发布
    //点击右上角更多
    public static String Select_navigation_bar = "Select_navigation_bar";
    public static String Points_mall = "Points_mall";//积分商城
    public static String Sign_in = "Sign_in";//点击签到
    public static String Resume_optimization = "Resume_optimization";    //简历优化
    public static String RedPacket_share = "RedPacket_share"; //红包分享
    public static String Collection = "Collection";//点击收藏
    //发布中心
    public static String Dynamic_workplace = "Dynamic_workplace";//动态发布中心
    public static String Collection_workplace = "Collection_workplace";//收藏中心
    //动态
    public static String Total_dynamic_workplace = "Total_dynamic_workplace";//发布中心
    /**
     * Like counts on the full dynamic list are recorded apart from the Total_dynamic_workplace
     * entry above.
     */
    public static String Total_dynamic_hits = "Total_dynamic_hits";//全部动态点赞
    //*************************************账户列表*************************************
    //分类
    public static String My = "My";//我的
    public static String Message_center = "Message_center";//消息中心
    public static String Central_case = "Central_case";//发帖中心
    public static String Workplace_security_center = "Workplace_security_center";//安全中心
    public static String Third_party_services = "Third_party_services";//第三方服务
    public static String My_activities = "My_activities";//我的活动
    public static String Interview_simulation = "Interview_simulation";//模拟面试
    public static String Self_calculation = "Self_calculation";//自测算
    public static String My_order = "My_order";//我的订单
    public static String set_up = "set_up";//设置
    public static String Share_app = "Share_app";//分享应用
    public static String Feedback = "Feedback";//反馈建议
    public static String Invite_friends = "Invite_friends";//邀请好友
    public static String Contact_customer_service = "Contact_customer_service";//联系客服
    //******************************地区分类***********************************
    public static String Contract_world = "Contract_world";//合同世界
    /***合同*/
    public static String Engineering = "Engineering";//工程
    public static String Labor_service = "Labor_service";//劳务
    public static String Sales = "Sales";//销售
    public static String Finance = "Finance";//融资
    public static String Real_estate = "Real_estate";//房产
    public static String Industry_reporting_Bureau = "Industry_reporting_Bureau";//工商局
    public static String Business_cooperation = "Business_cooperation";//商务合作

    /**简历模板 */
    public static String Resume_Center = "Resume_Center";//简历中心
    public static String Resume_Template = "Resume_Template";//简历模板
    /**
     * Resume_Template and RESUME_TEMPLATE differ only in letter case, so they reach analytics as
     * two separate event ids.
     */
    public static String RESUME_TEMPLATE = "RESUME_TEMPLATE";//简历模板

    /**动态 */
    public static String AllDynamicHits = "AllDynamicHits";
    public static String Dynamic_knowledge = "Dynamic_knowledge";
    public static String Select_the_knowledge = "Select_the_knowledge";//选用知识

    /**专题 */
    public static String Explore_the_workplace = "Explore_the_workplace";
    public static String Always_pay_attention = "Always_pay_attention";
    public static String Home_Popup = "Home_Popup";//商城Banner点击首页弹框
    public static String Homepage_Popup = "Homepage_Popup";//商城Banner点击自定义跳转的H5商品链接
    public static String Raise_your_hand_to_speak = "Raise_your_hand_to_speak";//举手发言

    /**会员 */
    public static String banner = "banner";
    public static String follow = "follow";
    public static String scan = "scan";
    public static String identity_authentication = "identity_authentication";
    public static String fans = "fans";
    public static String WriteResume = "WriteResume";
    public static String ResumeBasicNavigation = "ResumeBasicNavigation";   //基础导航
    public static String ResumeProfessionalNavigation = "ResumeProfessionalNavigation";  //专业导航
    public static String ResumeFashionNavigation = "ResumeFashionNavigation";   //时尚导航
    public static String ResumeInterestingNavigation = "ResumeInterestingNavigation";    //趣味导航

    //我的
    public static String RegistrationLoginMyAvatar = "RegistrationLoginMyAvatar";//点击我的头像
    public static String My_Downloads = "My_Downloads";//我的下载
    public static String MBTI_test = "MBTI_test";//MBTI测试
    public static String footprint = "footprint";//我的足迹
    public static String Youqiying_VIP = "Youqiying_VIP";//会员
    public static String My_topic = "My_topic";//我的话题
    public static String Avatar_editing_materials = "Avatar_editing_materials";//头像编辑素材
    public static String Log_in_now = "Log_in_now";//立即登录
    //************************
    //框架事件
    public static String TAB_HOME = "TAB_HOME";//首页
    public static String TAB_RESUME = "TAB_RESUME";//简历
    /**
     * The field name and its value differ: WITHDRAWALHOME sends RedPacket_withdraw, and that is
     * the name to look for in reports.
     */
    public static String WITHDRAWALHOME = "RedPacket_withdraw";//点击返回主页並提现

    public static String SpellGroupHalfPrice = "SpellGroupHalfPrice";//开屏广告弹窗
    //视频
    public static String uvideo_search_click = "uvideo_search_click";
    public static String uvideo_search_button_click = "uvideo_search_button_click";
    public static String uvideo_search_history_click = "uvideo_search_history_click";
    public static String uvideo_search_history_delete_click = "uvideo_search_history_delete_click";
    public static String uvideo_publish_click = "uvideo_publish_click";
    public static String uvideo_type_gs_click = "uvideo_type_gs_click";
    public static String uvideo_type_sw_click = "uvideo_type_sw_click";
    public static String uvideo_type_sb_click = "uvideo_type_sb_click";
    public static String uvideo_type_zl_click = "uvideo_type_zl_click";
    public static String uvideo_type_jy_click = "uvideo_type_jy_click";
    public static String uvideo_detail_publish_click = "uvideo_detail_publish_click";
    public static String uvideo_detail_draft_click = "uvideo_detail_draft_click";
    public static String uvideo_detail_pl_click = "uvideo_detail_pl_click";
    public static String uvideo_detail_dz_click = "uvideo_detail_dz_click";
    public static String uvideo_detail_sc_click = "uvideo_detail_sc_click";
    //政策、问答、服务
    public static String exclusive_item_click = "exclusive_item_click";
    public static String today_policy_hot_item_click = "today_policy_hot_item_click";
    public static String home_contract_search3_click = "home_contract_search3_click";
    public static String service_top_video_click = "service_top_video_click";
    public static String service_more_list_click = "service_more_list_click";


    /**
     * The context comes from Baseapplicton.getMyApplication(), so callers need no Context of their
     * own; page is sent as the event id whatever string it holds.
     */
    public static void startStatistics(String page) {
        // Each call records one occurrence of the event, so calling twice for one tap counts two
        // clicks.
        MobclickAgent.onEvent(Baseapplicton.getMyApplication(), page);
    }
}
