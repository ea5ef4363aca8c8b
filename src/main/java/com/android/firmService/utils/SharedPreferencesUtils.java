/*
 * Keeps app settings and login session data as key/value pairs in one private SharedPreferences
 * file named by FILE_NAME. setParam and getParam pick the typed put or get call from the runtime
 * class of the value or default, and each write is committed at once. The convenience methods use
 * the application context from Baseapplicton, so they need no Context from the caller. A user
 * counts as logged in only while both the user id and the token hold non-empty text. The
 * usage-duration record is stored as one Gson JSON string, and clearing it also posts an EventBus
 * event.
 */
package com.android.firmService.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.firmService.base.Baseapplicton;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.LoginInfoBean;
import com.android.firmService.bean.UserDurationOfUseBean;
import com.android.firmService.bean.net_bean.UserInfoResp;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class SharedPreferencesUtils {

    public static final String DEVICETOKEN = "devicetoken";  //用于设备登录token
    public static final String OAID = "oaid";
    public static final String MANUFACTURER = "manufacturer";
    public static final String MODEL = "model";

    public static final String APP_LOGIN_USERNAME = "username";//保存的用户名称
    public static final String APP_LOGIN_USER_ID = "userid";//保存的用户id
    public static final String APP_LOGIN_TOKEN = "token";//保存的用户token
    public static final String APP_LOGIN_NICKNAME = "nickname";//保存的用户昵称
    public static final String APP_LOGIN_HEAD = "userhead";//保存的用户头像
    public static final String APP_LOGIN_PHONE = "phone";//保存的用户登录手机号

    public static final String APP_SHARE = "appshare";//保存的APP相关的share数据

    public static final String APP_PRIVATE_POLICY = "private_policy";//保存是否同意了隐私政策

    public static final String AUTHENTICATION_NAME = "authentication";//保存的用户是否已认证
    public static final String APP_ISCONSULTANT = "isconsultant";//保存的用户是否为顾问
    public static final String PAY_STATUS = "paystatus";//保存的用户是否有支付权限
    public static final String INVOICEISSHOW = "invoiceisshow";//保存的用户是否显示发票按钮

    public static final String SECRETKEY = "secretkey";//存储对加密后的字符串

    public static final String COMMUNITYSEARCH = "COMMUNITYSEARCH";//存储智库搜索历史
    public static final String DYNAMICRELEASEDIALOG = "DYNAMICRELEASEDIALOG";//动态发布弹窗控制
    public static final String H5APPVIEW = "H5APPVIEW";

    public static final String USERDURATIONOFUSE = "userdurationofuse";//用户使用时长

    public static final String HANGYE_NAME = "hangye";//保存的用户所属行业

    public static final String AUDIO_SEARCH = "audiosearch";//音频搜索记录
    public static final String FILE_SEARCH = "fileSearch";//文件搜索记录
    public static final String HOMESEARCH = "homesearch";//首页搜索记录
    public static final String QUESTIONS_SEARCH = "questions";//试题库搜索记录
    public static final String VIDEOSEARCH = "videsearch";//视频搜索记录
    public static final String CONTRACT_SEARCH = "contract";//合同搜索记录
    public static final String POLICYSEARCH = "policysearch";//政策搜索记录
    public static final String OPENADVERSI = "openadversi";//开屏广告控制
    public static final String ADVERSITIME = "adversitime";

    public static final String CITY_NAME = "city";//保存的用户选择城市
    public static final String TAX_ISREAD = "taxisread";//保存的用户是否读过个税询价

    public static final String MAINISVISIBLITY = "mainisvisiblity";//个人中心页恢复和红包弹层控制
    public static final String COLLEGESEARCH = "collegesearch";//名师资讯搜索记录

    public static final String FIRSTSTART = "firshstart";
    public static final String QUESTIONNAIRE = "questionnaire";//入口调查问卷
    public static final String CANCELLACCOUNT = "cancellaccount";//注销账户

    public static final String REGISTERBAGURL = "registerbagurl";//注册红包层链接
    public static final String SERVICEQRCODE = "SERVICEQRCODE";//保存的二维码地址和开启

    public static final String GUIDE_NAME = "guide";//是否第一次运行app的标识
    public static final String LOGIN_NAME = "login";//是否登录的标识
    /**
     * Holds the same key text as APP_LOGIN_USER_ID, so both constants read and write one stored
     * entry.
     */
    public static final String USER_NAME = "userid";//保存的用户id
    private static final String HOME_YD = "home_yd";

    public static final String QUESTION_DRAFT = "question_draft";//存储提问草稿
    /**
     * Every read, write and clear in this class goes to this one file, so clearAll wipes all the
     * keys listed above together.
     */
    private static final String FILE_NAME = "share_date";


    public static final String FILE_CLASS_SELECT = "fileClassSelect";//保存文件类型的分类id
    public static final String FILE_DOWNLOAD_DATA = "fileDownloadData";//保存文件下载列表

    public static final String ISFRISTDOWNLOAD = "isfirstdownload";//保存是否是第一次下载文件
    public static final String YOUVIDEOCATEGORY = "youvideocategory";//你可能喜欢的视频分类
    public static final String ISSHOWLOGINDIALOG = "isshowlogindialog";//是否显示登录弹窗

    /**
     * Returns "" while the key was never written, because the String default selects getString.
     */
    public static String getOaid() {
        return (String) getParam(Baseapplicton.getMyApplication(), OAID, "");
    }

    public static String getManufacturer() {
        return (String) getParam(Baseapplicton.getMyApplication(), MANUFACTURER, "");
    }

    public static String getModel() {
        return (String) getParam(Baseapplicton.getMyApplication(), MODEL, "");
    }

    /**
     * 退出登录时需要删除相关的数据。
     */
    public static void deleteOtherData() {
        // Each clear commits on its own, so this is four separate writes; the token, user id and
        // phone are not touched here and are removed by deleteLoginData.
        clear(Baseapplicton.getMyApplication(), APP_ISCONSULTANT);//是否为顾问
        clear(Baseapplicton.getMyApplication(), AUTHENTICATION_NAME);//是否认证
        clear(Baseapplicton.getMyApplication(), PAY_STATUS);//是否有支付权限
        clear(Baseapplicton.getMyApplication(), HANGYE_NAME);//所属行业


    }

    public static void setHomeYD() {
        // Stores the key text itself as the value; only its non-emptiness matters to isHomeYD.
        setParam(Baseapplicton.getMyApplication(), HOME_YD, HOME_YD);
    }

    public static boolean isHomeYD() {
        // True while the flag has never been set, and false once setHomeYD has run.
        String string = (String) getParam(Baseapplicton.getMyApplication(), HOME_YD, "");
        return StringUtils.isEmpty(string);
    }

    public static void setParam(Context context, String key, Object object) {
        // The simple class name picks the putter: passing 5 autoboxes to Integer and reaches
        // putInt. A type with no branch, such as Double, writes nothing, and a null object throws
        // NullPointerException here.
        String type = object.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if ("String".equals(type)) {
            editor.putString(key, (String) object);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) object);
        }
        // commit writes to disk on the calling thread before returning; its boolean result is not
        // checked.
        editor.commit();
    }

    public static Object getParam(Context context, String key, Object defaultObject) {
        // The default's type decides which getter runs, and the caller must cast the result to
        // that same type. If the stored value has another type, the SharedPreferences getter
        // throws ClassCastException; a default of an unhandled type returns null.
        String type = defaultObject.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if ("String".equals(type)) {
            return sharedPreferences.getString(key, (String) defaultObject);
        } else if ("Integer".equals(type)) {
            return sharedPreferences.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(type)) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultObject);
        } else if ("Float".equals(type)) {
            return sharedPreferences.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(type)) {
            return sharedPreferences.getLong(key, (Long) defaultObject);
        }
        return null;
    }

    /**
     * 清除所有数据
     */
    public static void clearAll(Context mcontext) {
        SharedPreferences sharedPreferences = mcontext.getSharedPreferences(FILE_NAME, Context.
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Also removes the login token, user id and first-run flags, so afterwards isLogin is
        // false.
        editor.clear().commit();
    }

    /**
     * 清除指定数据
     */
    public static void clear(Context context, String key) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Removing a key that is not present leaves the file unchanged.
        editor.remove(key);
        editor.commit();
    }

    public static void saveLoginData(LoginInfoBean loginInfoBean) {
        // The "" + concatenation turns a null getter result into the text "null", which
        // StringUtils.isEmpty treats as empty, so isLogin still reports false for it.
        setParam(Baseapplicton.getMyApplication(), APP_LOGIN_TOKEN, "" + loginInfoBean.getToken());
        setParam(Baseapplicton.getMyApplication(), APP_LOGIN_USER_ID, "" + loginInfoBean.getUserId());
        setParam(Baseapplicton.getMyApplication(), APP_LOGIN_PHONE, "" + loginInfoBean.getPhone());
    }

    public static void deleteLoginData() {
        clear(Baseapplicton.getMyApplication(), APP_LOGIN_TOKEN);
        clear(Baseapplicton.getMyApplication(), APP_LOGIN_USER_ID);
        clear(Baseapplicton.getMyApplication(), APP_LOGIN_PHONE);
    }

    public static String getLoginUserId() {
        return (String) getParam(Baseapplicton.getMyApplication(), APP_LOGIN_USER_ID, "");
    }

    public static String getAppLoginToken() {
        return (String) getParam(Baseapplicton.getMyApplication(), APP_LOGIN_TOKEN, "");
    }

    public static String getLoginUserPhone() {
        return (String) getParam(Baseapplicton.getMyApplication(), APP_LOGIN_PHONE, "");
    }

    public static boolean isLogin(){
        // Both values must be non-empty: a saved id "42" with token "null" gives false.
        String stringUserId = (String)getParam(Baseapplicton.getMyApplication(),APP_LOGIN_USER_ID,"");
        String stringToken = (String)getParam(Baseapplicton.getMyApplication(),APP_LOGIN_TOKEN,"");
        return StringUtils.isEmpty(stringUserId) || StringUtils.isEmpty(stringToken) ? false : true;
    }

    public static void saveUserInfo(UserInfoResp userInfoBean) {
        // The nickname is stored under APP_LOGIN_USERNAME, not APP_LOGIN_NICKNAME, and the phone
        // overwrites the one saved by saveLoginData.
        setParam(Baseapplicton.getMyApplication(), APP_LOGIN_USERNAME, "" + userInfoBean.getNickname());
        setParam(Baseapplicton.getMyApplication(), APP_LOGIN_HEAD, "" + userInfoBean.getHeadImage());
        setParam(Baseapplicton.getMyApplication(), SharedPreferencesUtils.APP_LOGIN_PHONE, "" + userInfoBean.getPhone());
    }

    public static void saveUserDurationOfUser(int type, String userId, String time, int useTime ) {

        // Type 0 replaces the single stored record with a new JSON one; any other type empties it
        // and notifies subscribers.
        if (type == 0){
            UserDurationOfUseBean userDurationOfUseBean = new UserDurationOfUseBean();
            userDurationOfUseBean.setUserId(userId);
            userDurationOfUseBean.setTime(time);
            userDurationOfUseBean.setUseTime(useTime);

            Gson gson = new Gson();
            String json = gson.toJson(userDurationOfUseBean);
            setParam(Baseapplicton.getMyApplication(), USERDURATIONOFUSE, json);
        }else {
            // Writing "" instead of removing the key works because getUserDurationOfUse treats
            // empty text as no record.
            setParam(Baseapplicton.getMyApplication(), USERDURATIONOFUSE, "");
            EventBus.getDefault().post(new MessageEvent(MessageEvent.CANCLEUSERDURAIONOFUSE, null));
        }
    }

    public static UserDurationOfUseBean getUserDurationOfUse() {
        // Returns null when nothing has been stored, or after the record was emptied by a non-zero
        // type.
        String string = (String) getParam(Baseapplicton.getMyApplication(), USERDURATIONOFUSE, "");
        if(!StringUtils.isEmpty(string)){
            Gson gson = new Gson();
            return gson.fromJson(string, UserDurationOfUseBean.class);
        }else {
            return null;
        }
    }

}
