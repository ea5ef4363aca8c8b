/*
 * Carries one app-wide notification as an int type code plus an untyped payload, posted through
 * EventBus as in the application class's PLAYSERVICES post. Subscribers receive every MessageEvent
 * and tell them apart only by comparing type against these constants, so poster and receiver must
 * agree on both the code and the payload's class.
 */
package com.android.firmService.base;

public class MessageEvent {
    /**
     * The codes are compile-time constants, so Java copies their values into every class that uses
     * them, and changing a value needs all users rebuilt. Being constants, they can also serve as
     * switch case labels on type.
     */
    public static final int SEARCHRESULTSEARCH = 0;  // 搜索结果页点击视频进入视频详情页面
    /**
     * Has a different value from LOGININVALID (90), even though the two share a comment. A
     * receiver that checks only one of them never reacts to a post made with the other.
     */
    public static final int LOGINFAILURE = 1;   // 登录失效
    public static final int QUESTDETAILLIKE = 2;    // 问答回答评论点赞刷新页面
    public static final int QUESTIONSCOMMIT = 3;   // 问答提交
    public static final int LIKERECOMMENTSUCCESS = 4;   // 视频点赞刷新页面
    public static final int VIDEOCOMMENTSUCCESS = 5;    // 视频评论页成功
    public static final int VIDEOSEARCH = 6;    // 视频搜索页刷新页面数据
    public static final int VIDEOEDITSUCCESS = 7; // 视频编辑成功
    public static final int POLICYEDITSUCCESS = 8;// 政策编辑成功
    public static final int POLICYREFRESH = 9;  // 政策管理刷新页面
    public static final int SUBCRIBEKEYWORDSSUCCESS = 10;   // 关键词订阅成功
    public static final int INVOICESOPENSUCCESS = 11;   // 发票开具成功
    public static final int AUTHENTICATIONSUCCESS = 12; // 实名认证成功
    public static final int MEMBERFINISH = 13;  // 会员开通成功
    public static final int MEMBERADD = 14; // 会员添加
    public static final int MEMBERMANAGERADDSUCCESS = 15;   // 会员管理添加成功，刷新页面
    public static final int MEMBERBUYSUCCESS = 16;  // 会员购买成功
    public static final int COMMODITYSERVICEPAYSUCCESS = 17;    // 商品服务支付成功
    public static final int COMMODITYREPAY = 18;    // 商品服务重新支付
    public static final int MEMBERREPAY = 19;   // 会员重新支付
    public static final int MINEREFRESH = 20;   // 我的页面刷新
    public static final int VIDEODARTRELEASESUCCESS = 21;//视频草稿发布成功
    public static final int REFRESHPOLICY = 22; //积分商城政策商品刷新页面
    public static final int LOGININVATEMESSAGE = 23;  //口令登录页面刷新
    public static final int COMMDITYSWITCHPRICE = 24;   //切换会员套餐
    public static final int VIDEODETAILCOMMENTCOUNT = 25;   //视频详情页面评论条数刷新页面
    public static final int POLICYDETAILSUCCESS = 26;   //政策服务详情页面预约选择地图地址成功
    public static final int GETMAPLOCATION = 27;    //地图选择地址后返回
    public static final int PAYQUESTIONS = 28;  //提问咨询选择手机，前往支付
    public static final int PHONEQUESTIONS = 29;    //问答手机咨询评价成功
    public static final int EVALUATESUCCESSHOME = 30;   //首页评价后删除
    public static final int QUESTIONANSWERSSUCCESS = 31;
    public static final int EVALUATESUCCESS = 32;
    public static final int ISLOGIN = 33;
    public static final int QUESTIONDRAFTSUCCESS = 34;
    public static final int VIDEOMESSAGECLICK = 35;//视频消息处理
    public static final int VIDEODRAFTSUCCESS = 36;
    public static final int VIDEOCOMMENTDELETEANDREPORT = 37;   //视频评论删除，举报刷新页面
    public static final int SHARE = 38; //点击分享刷新页面
    public static final int VIDEOCOMMENTDELETESUCCESS = 39; //视频评论删除
    public static final int VIDEOSECONDCOMMENTCLICK = 40;   //视频二级评论点击
    public static final int VIDEOCHILDCOMMENTDELETEANDREPORT = 41;
    public static final int VIDEOCHILDMESSAGECLICK = 42;
    public static final int TAXSELECT = 43; //选择税种
    public static final int VIDEOINTRODUCTIONMESSAGE = 44;  //视频简介消息点击
    public static final int VIDEOSUSPEND = 45;  //视频播放点击暂停
    public static final int QUESTIONNAIRESUCCESS = 46;
    public static final int SELECTINDUSTRY = 47;    //计算器行业选择
    public static final int RELOADNETWORK = 48; //加载网络重新加载
    public static final int ANSWERREPLYSUCCESS = 49; //回答回复成功
    public static final int INFOLOADMORE = 49;
    /**
     * Codes 50 to 53 form the one-key group named by their prefix. Each is a distinct value, so a
     * receiver must list every code it wants to handle.
     */
    public static final int ONKEYQUIT = 50;
    public static final int ONKEYLOGIN = 51;
    public static final int ONKEYCALLBACKSUCCESS = 52;
    public static final int ONKEYCALLSUCCESS = 53;
    public static final int INFOREFRESHSUCCESS = 54;
    public static final int SCROLLING = 55; //滚动
    public static final int SCROLLEND = 56; //滚动停止
    public static final int VIDEOFULLFAVORITE = 57; //视频全屏收藏
    public static final int HOMEVIDEOMESSAGECLICK = 58; //首页视频消息点击
    public static final int HOMEVIDEOMORE = 59; //首页消息更多
    public static final int HOMEVIDEOCOMMENTSEND = 60;  //首页消息评论发送
    public static final int FOLLOWSTATUS = 61;  //关注状态
    public static final int VIDEODETAILLISTSUCCESS = 62;    //视频列表点赞
    /**
     * Has a different value from HOMEINDEX (91), even though both are described as a home refresh,
     * so posting one does not trigger a handler written for the other.
     */
    public static final int HOMEVIEWSUCCESS = 63;   //首页刷新
    public static final int CANCLEACCOUNTCANCELLATION = 64; //注销账号取消
    public static final int VIDEORESUME = 65;   //继续播放
    public static final int LOGINSUCCESS = 66;  // 登录成功
    public static final int WEBVIEWREFRESH = 67; // H5刷新
    public static final int POLICLISTREFRESH = 68; // 按速录方式刷新数据
    public static final int SIGNOUTSUCCESS = 69;    //注销成功
    public static final int VERIFICATION = 70;  // 获取验证码
    public static final int NOTNETWORK = 71;    // 无网络
    public static final int DELETEDOCUMENTFILE = 72;    // 删除文档文件
    public static final int AUDIOSEARCHRESULT = 73; // 音频搜索结果
    /**
     * Codes 74 to 82 are the player-control set. A handler for one of them, for example AUDIONEXT
     * (75), is not reached by posts of the neighbouring codes.
     */
    public static final int AUDIOPREVIOUS = 74; // 上一首
    public static final int AUDIONEXT = 75; // 下一首
    public static final int PLAYPAUSE = 76; // 播放/暂停
    public static final int NOTIFIDESTROY = 77; // 通知栏销毁
    public static final int AUDIOPLAYCURRENTPROGRESS = 78; // 左右滑动展示面板声音位置
    public static final int ADAUDIOPLAY = 79;   // 是否点击过音频页的广告
    public static final int AUDIOLISTMORE = 80;   // 刷新页面
    public static final int UPDATEPLAYNUM = 81;   // 刷新播放次数
    public static final int UPDATEPRENEXTSTATUS = 82;   // 刷新上一首/下一首状态
    public static final int VIDEOVISIBLITY = 83;   // 视频可见性
    public static final int SHOWHIDEPRORESS = 84; // 显示音频进度条
    public static final int USERCENTCLOSRAUDIODETAIL = 85; // 个人主页关闭语音详情
    public static final int HOMEREFRESHTOARTICLE = 86; // 刷新首页滚动到有用文章
    public static final int STARTROLLTITLE = 87; // 首页开始滚动消息
    public static final int NETWORKLOADINGERRIR = 88; // 网络加载失败
    public static final int CANCELLATIONACCOUNT = 89; // 注销账号
    public static final int LOGININVALID= 90; // 登录失效
    public static final int HOMEINDEX= 91; // 首页刷新
    public static final int YOUVIDEOCATEGORY= 92; // 微课栏目刷新
    public static final int TARGETAUDIOTIME= 93; // 视频播放上次播放到的时间
    /**
     * Codes 92 to 99 share the YOUVIDEO prefix. Each is still matched on its own value.
     */
    public static final int YOUVIDEO= 94; // 微课首页
    public static final int YOUVIDEOENTREPLAY= 95; // 入门视频播放
    public static final int YOUVIDEOVIEWTYPE= 96; // 切换为横屏
    public static final int YOUVIDEOCRAEERPLAY = 97; // 就业通道视频播放
    public static final int YOUVIDEOMASTERPLAY = 98; // 精通路径播放
    public static final int YOUVIDEOSHOWLOGINDAILOG = 99; // 显示登录弹窗
    public static final int FORCELOGINCANCLE = 100; // 强制登录取消
    public static final int DAILUSE = 101; // 日均使用时长
    public static final int DAILREADING = 102; // 日均阅读时长
    public static final int BILLREFRESHDATA = 103; // 账单刷新数据
    public static final int INTEGRALCOUNT = 104; // 获取用户积分
    public static final int USERCUMULATICEUSAGETIME = 105; // 获取用户累计使用时长
    public static final int CANCLEUSERDURAIONOFUSE = 106; // 清除用户累计时长
    public static final int USEDURATIONOFUSE = 107; // 点击使用时长
    public static final int ISPOLICYCLASS = 108; // 是否弹出政策分类
    public static final int COMMENTKEYSTATUS = 109; // 管理员操作评论
    public static final int SURECOMMENTDELETE = 110; // 确认删除
    public static final int SURECOMMENTREPROT = 111; // 确认举报
    public static final int REPORTLIST = 112; // 举报下一级页面刷新
    public static final int ALLSEARCH = 113; // 全部搜索
    public static final int ALLSEARCHLOOK = 114; // 全部搜索查看更多
    public static final int MESSAGEDETAILDELETE = 115; // 消息详情删除
    public static final int AUDIOLIKE = 116; // 收藏或者取消收藏
    public static final int CLOSEAUDIO = 117; // 关闭音频播放
    public static final int COMMENTDELETEDIALOG = 118; // 弹窗
    public static final int CLOSEOKEYACTIVITY = 119; // 关闭口令弹窗
    public static final int MBTIHOMECLOSE = 120; // 关闭MBTI首页
    /**
     * Codes 121, 150, 151, 159 and 163 to 166 share a resume theme but are not one range. A
     * receiver covering them must name each code, because a range check on the numbers would also
     * catch unrelated codes.
     */
    public static final int RESUMEPAYSUCCESS = 121; // 简历支付成功
    public static final int ANSERDELETESUCCESS = 122; // 回答删除
    public static final int POLICYRECOMMENDREFRESH = 123; // 政策服务刷新
    public static final int NETWORKIP = 124; // 获取网络IP
    public static final int CONTRACTCLASSSELECT = 125; // 合同页
    public static final int CONTRACTDETAILREFRESH = 126; // 合同详情刷新
    public static final int CAPTCHA = 127; // 验证码
    public static final int CHILDCONTRACT = 128; // 子合同
    public static final int COLLEGEBANNERCLICK = 129; // 企学院banner点击
    public static final int COLLEGEREFRESHTOARTICLE = 130; // 企学院刷新滚动到文章
    public static final int SELECTIMAGE = 131; // 图片列表选择
    public static final int POSTLIKE = 132; // 帖子点赞
    public static final int TOPICRESEASE = 133; // 发布话题
    public static final int POSTREASE = 134; // 帖子发布
    /**
     * Has a different value from HOMETOP (136), even though both carry the same comment. Each page
     * reacts only to the code it compares against.
     */
    public static final int COLLEGETOP = 135; // 刷新到头
    public static final int HOMETOP = 136; // 刷新到头
    public static final int POSTSHARENUM = 137; // 帖子分享数
    public static final int SHARNUMREFRESH = 138; // 分享数刷新
    public static final int INFORMATIONLIKE = 140; // 资讯点赞
    public static final int TOPICPOSTCOUNT = 141; // 帖子主题刷新
    public static final int TOPICDELETE = 142; // 删除话题
    public static final int TOPICPOSTDELETE = 143; // 删除帖子
    public static final int TOPICDELETESUCCESS = 144; // 删除帖子成功
    public static final int COLLEGESEARCH = 145; // 企学院搜索
    public static final int PUBLISH_COMMENT = 146; // 发布评论
    public static final int SHOWAUDIOWINDOW = 147; // 显示音频悬浮窗
    /**
     * Has a different value from LOGINCANCLE (158), even though both carry the same comment, so a
     * cancel posted with one is not seen by a check on the other.
     */
    public static final int USERCANCLEONKEYLOGIN= 148; // 取消登录
    public static final int LOGINGOONKEY = 149; // 前往一键登录
    public static final int RESUMECOMPLATEPAY = 150; // 简历完善
    public static final int RESUMECOMPLATETOP = 151; // 简历置顶
    public static final int SHOWPOPCHANGE  = 152; // 显示动画
    /**
     * This is the code the application class posts, with a null payload, once the play service
     * binding completes.
     */
    public static final int PLAYSERVICES  = 153; // 播放服务
    public static final int PULISH_TASK  = 154; // 发布任务
    public static final int OPENTOPICPULIC  = 155; // 弹窗
    public static final int MSGMEDALMEDAL  = 156; // 勋章消息处理
    public static final int WXCODE  = 157; // 微信授权码
    public static final int LOGINCANCLE  = 158; // 取消登录
    public static final int RESUMELIST  = 159; // 简历列表
    public static final int CONTRACTSUCCESS  = 160; // 发起合同成功
    public static final int CONTRACTPAYSUCCESS  = 161; // 合同支付成功
    public static final int CONTRACTREPAYMENTSUCCESS  = 162; // 合同重新支付成功
    public static final int RESUMEDETAIL  = 163; // 简历详情
    public static final int AUDIODETAIL  = 164; // 音频完成图片返回详情
    public static final int HOMERESUMEREFRESH  = 165; // 刷新首页的我的简历
    public static final int HOMELOADRESUME  = 166; // 首页待续录网络加载
    public static final int DYNAMICFAVORITE  = 167; // 动态收藏设置
    public static final int SAVEUSERINTRO  = 168; // 保存用户信息简介
    public static final int NEW_TEST_HOME  = 169; // 新的测试页面融入首页刷新
    public static final int HOMEDYNAMICTOP  = 170; // 测试页面刷新动态到顶部
    /**
     * The highest code in use. When adding a type, choose a value that no constant here already
     * has, so existing comparisons on type keep matching only their own events.
     */
    public static final int HOMERESUMETOP  = 171; // 刷新到顶部
    /**
     * Public and mutable, set only by the constructor here. Any int is accepted, including values
     * that match no constant, and such events reach subscribers but match no comparison.
     */
    public  int type;
    /**
     * Holds whatever object the poster passed, including null. The receiver must cast it to the
     * class the poster used, and a mismatched cast throws ClassCastException at that receiver.
     */
    public  Object data;

    /**
     * Stores both arguments as given, with no check on the type value or the payload.
     */
    public MessageEvent(int type, Object data){
        this.type = type;
        this.data = data;
    }

}
