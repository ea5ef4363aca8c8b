/*
 * Static helpers shared across the app: dp/px conversion by screen density, timestamp and count
 * formatting, an 11-digit phone check, login state read from the stored user id with an EventBus
 * event when it is absent, screen size, and process and foreground-activity checks through
 * ActivityManager. It also builds H5 page addresses. Every address getter calls isRelease, which
 * compares RetrofitClient.baseUrl with one fixed string, so the API base URL chosen for networking
 * also picks which web links are returned.
 */
package com.android.firmService.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.android.firmService.base.MessageEvent;
import com.android.firmService.net.RetrofitClient;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class Tools {

    /**
     * Scales by display density and adds 0.5 before the int cast, which truncates, so positive
     * results round to nearest: 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    //px转dp
    public static int px2dip(Context context, float pxValue) {
        // Inverse of dip2px with the same rounding: 100px at density 3 gives 33.33 + 0.5 = 33.83,
        // which is cast to 33.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 时间戳转日期
     * @param time
     * @return
     */
    public static String stampToDateS(String time,String type){
        // type is a SimpleDateFormat pattern such as yyyy-MM-dd; an invalid pattern throws
        // IllegalArgumentException, and the output uses the default time zone and locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(type);
        // Parses time as a decimal count of milliseconds since the epoch; null or non-numeric text
        // throws NumberFormatException.
        long lt = new Long(time);
        Date date = new Date(lt);
        String res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * 时间戳转日期，时间戳先除以1000
     * @param time
     * @return
     */
    public static String stampHmToDateS(String time,String type){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(type);
        long lt = new Long(time);
        // Date takes milliseconds, so dividing by 1000 means the input is read in microseconds:
        // "5000000" becomes 5000 ms, five seconds after the epoch, and integer division drops any
        // remainder.
        Date date = new Date(lt/1000);
        String res = simpleDateFormat.format(date);
        return res;
    }

    public static boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone) == true) {
            return false;
        }
        if (phone.length() != 11) {
            return false;
        }

        // Accepts a 1, then any digit, then nine more digits, eleven in all: 13800001111 matches,
        // while 23800001111 or a string containing a letter does not. The length check above only
        // rejects early.
        String regexPhone = "^((1[0-9]))\\d{9}$";
        Pattern p = Pattern.compile(regexPhone);
        Matcher m = p.matcher(phone);
        if (m.matches() == true) {
            return true;
        }
        return false;
    }

    public static void toLogin(final Activity activity) {
        // Only posts an ONKEYLOGIN event with argument 0 on the default EventBus; what happens
        // next is left to its subscribers.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
    }

    public static boolean isLogin(final Activity activity) {
        String id = (String) SharedPreferencesUtils.getParam(activity, "userid", "");
        // Logged in means the stored "userid" is neither missing, which reads as "", nor "0", so
        // "0" counts the same as no user.
        return !TextUtils.isEmpty(id) && !id.equals("0");
    }

    public static boolean unifyLogin(final Activity activity) {
        // Returns the state read before posting, so a false result tells the caller to stop its
        // action while the login event has already been sent.
        boolean is = isLogin(activity);
        if (!is) {
            toLogin(activity);
        }
        return is;
    }

    public static boolean isActivityTop(Class activity, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Activity.ACTIVITY_SERVICE);
        // Takes only the first running task, the foreground one, and compares its top activity's
        // fully qualified class name with activity.getName(); an empty task list throws
        // IndexOutOfBoundsException.
        ActivityManager.RunningTaskInfo runningTaskInfo = manager.getRunningTasks(1).get(0);
        String className = runningTaskInfo.topActivity.getClassName();
        return className.equals(activity.getName());
    }

    // 将number格式化为带w的字符串显示
    public static String formatNumber(int number) {
        // Below 10000 the number is shown as is. Between 10000 and 100000000, both exclusive, it
        // becomes ten-thousands with two decimals: 123456 gives "12.34w". Exactly 10000, and
        // 100000000 or more, reach the final return as plain digits.
        if (number < 10000) {
            return number + "";
        } else if (number > 10000 && number < 100000000) {
            return numberScale(number, 10000) + "w";
        }
        return number + "";
    }

    // 保留两位小数
    public static double numberScale(int number, int scale) {
        // Divides in float, then ROUND_DOWN cuts toward zero to two places instead of rounding, so
        // 123456 / 10000 = 12.3456 becomes 12.34.
        return new BigDecimal((float) number / scale).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
    }

    public static String formatTime(long time){
        // Zero is treated as no time and yields an empty string.
        if (time == 0) {
            return "";
        }else {
            String dates = DataUtils.getYearMouthDates(String.valueOf(time));
            // Both branches return DataUtils.getYearMouthDates for the same time, so the
            // current-year test does not change the result.
            if (dates.contains(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)))) {
                return DataUtils.getYearMouthDates(String.valueOf(time));
            }else {
                return dates;
            }
        }
    };


    public static int getPhoneHeightPixels(Context mContext) {

        WindowManager windowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (windowManager!=null){
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        }

        // If no WindowManager is returned, the metrics keep their defaults and this returns 0.
        return displayMetrics.heightPixels;
    }


    public static int getPhoneWidthPixels(Context mContext) {

        WindowManager windowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (windowManager!=null){
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        }

        // Same lookup as getPhoneHeightPixels; returns 0 when no WindowManager is available.
        return displayMetrics.widthPixels;
    }

    public static boolean isRelease() {
        // Release means the Retrofit base URL equals this exact string, character for character;
        // any other value, even one with a different trailing slash, selects the dev links below.
        if (RetrofitClient.baseUrl.equals("https://api.platform.example/v2/")) {
            return true;
        } else {
            return false;
        }
    }

    //商品分享
    public static String getGoodesShare(int productId) {
        // productId is appended last; the dev link adds env=dev before it.
        if (isRelease()) {
            return "https://m.platform.example/goodsShare.html?productId=" + productId;
        } else {
            return "https://m.platform.example/goodsShare.html?env=dev&productId=" + productId;
        }
    }

    //拼团
    public static String doughShareUrl() {
        // Both branches give the same address, so this link does not change with the environment.
        if (isRelease()) {
            return "https://m.platform.example/regiment.html";
        } else {
            return "https://m.platform.example/regiment.html";
        }
    }

    //dynamicDetail
    public static String dynamicDetail() {
        // Dev builds switch to the dev-web host instead of adding env=dev.
        if (isRelease()) {
            return "https://web.platform.example/pages/information/trends";
        } else {
            return "https://dev-web.platform.example/pages/information/trends";
        }
    }


    public static String getResumeString() {
        if (isRelease()) {
            // The address ends with resumeId=, so callers must append the id themselves.
            return "https://m.platform.example/resumeOptimization.html?resumeId=";
        } else {
            return "https://m.platform.example/resumeOptimization.html?env=dev&resumeId=";
        }
    }

    //勋章排行榜
    public static String getTopicRankString() {
        if (isRelease()) {
            return "https://m.platform.example/medalRankingList.html";
        } else {
            return "https://m.platform.example/medalRankingList.html?env=dev";
        }
    }

    public static String getTopicBattlion() {
        if (isRelease()) {
            return "https://m.platform.example/teamBattle.html";
        } else {
            return "https://m.platform.example/teamBattle.html?env=dev";
        }
    }

    public static String getRedBagShare() {
        if (isRelease()) {
            return "https://m.platform.example/withdraw.html";
        } else {
            return "https://m.platform.example/withdraw.html?env=dev";
        }
    }

    public static String getContractString() {
        if (isRelease()) {
            // The address ends with id=, so callers append the id.
            return "https://m.platform.example/contractModule.html?id=";
        } else {
            return "https://m.platform.example/contractModule.html?env=dev&id=";
        }
    }

    public static String getInformationUrl() {
        if (isRelease()) {
            return "https://web.platform.example/pages/information/detail";
        } else {
            return "https://dev-web.platform.example/pages/information/detail";

        }
    }

    public static String getTopicPostDetail() {
        if (isRelease()) {
            return "https://web.platform.example/pages/information/posting";
        } else {
            return "https://dev-web.platform.example/pages/information/posting";
        }
    }


    public static String getDynamicDetail(int id) {
        if (isRelease()) {
            return "https://m.platform.example/trends.html?dynamicId=" + id;
        } else {
            return "https://m.platform.example/trends.html?env=dev&dynamicId=" + id;
        }
    }

    public static String getPostShare(String postingId) {
        if (isRelease()) {
            return "https://m.platform.example/postingInvitation.html?postingId=" + postingId;
        } else {
            return "https://m.platform.example/postingInvitation.html?env=dev&postingId=" + postingId;

        }
    }


    /**
     * 获取正在运行的进程列表
     */
    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcessInfos(Context context) {
        //activity管理类 用于管理手机中的activity状态和信息
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);

        //通过调用ActivityManager的getRunningAppProcesses()方法获得系统里所有正在运行的进程
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = activityManager
                .getRunningAppProcesses();

        // This is an instance method, unlike the rest, so calling it needs a Tools object.
        return appProcessInfos;
    }

    public static boolean isPidOfProcessName(Context context, int pid) throws PackageManager.NameNotFoundException {
        // The process name is tested only for null; the match below is by pid alone, so true means
        // some process in ActivityManager's running list has that pid.
        String processName = getMainProcessName(context);
        if (processName == null) {
            return false;
        }

        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.pid == pid) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取进程名称
     *
     * @param context Context
     * @return 进程名称
     * @throws PackageManager.NameNotFoundException
     */
    public static String getMainProcessName(Context context) throws PackageManager.NameNotFoundException {
        // Reads the application's declared process name, which is the package name unless
        // android:process sets another; throws NameNotFoundException if the package is not found.
        ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
        return applicationInfo.processName;
    }
    /**
     *
     * 判断当前的进程是否是主进程:
     *
     * 遍历所有的运行appProcess, 找到pid相等的, 取出进程名, 最后判断进程名和包名是否相等
     *
     * @param context Context
     *
     * @return false 为进程名和包名不相等
     *
     */
    public static boolean isMainProcess(Context context) {

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        String currentPackageName = context.getPackageName();
        int pid = android.os.Process.myPid();

        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        // With no process list, falls back to running services, with Integer.MAX_VALUE asking for
        // all of them: true if a service in this pid belongs to this package.
        if (null == processInfos) {
            List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);
            if (services == null) {
                return false;
            }
            for (ActivityManager.RunningServiceInfo runningServiceInfo : services) {
                if (runningServiceInfo.pid == pid) {
                    //服务所在包名
                    String packageName = runningServiceInfo.service.getPackageName();
                    if (currentPackageName.equals(packageName)) {
                        return true;
                    }
                }
            }
        } else {
            for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
                if (processInfo.pid == pid) {
                    //进程名
                    String processName = processInfo.processName;
                    // Only a process named exactly like the package counts as main, so a secondary
                    // process such as one named package:push does not match.
                    if (currentPackageName.equals(processName)) {
                        return true;
                    }

                }
            }
        }

        // No matching entry in either path means false.
        return false;
    }
}
