package com.android.firmService.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.base.Baseapplicton;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.PostLikeEvent;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.event.FollowEvent;
import com.android.firmService.sqlhelper.sqlbean.FileDownLoadUtil;
import com.android.firmService.sqlhelper.sqldao.FileDownloadDao;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.EventBus;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class Utils {

    // Bitmap 转 byte[]（微信分享缩略图）
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    // 按目标宽高采样解码
    public static Bitmap calculateInSampleSize(byte[] bytes, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        int inSampleSize = 1;
        while (options.outHeight / (inSampleSize * 2) >= reqHeight && options.outWidth / (inSampleSize * 2) >= reqWidth) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    public static void closeInputMethod(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    // 质量压缩到 32K 以内（微信缩略图上限）
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        while (baos.toByteArray().length / 1024 > 32 && options > 10) {
            baos.reset();
            options -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        byte[] bytes = baos.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 下载合同到 Constant.FILE_DOWNLOAD，文件名为 documentName + 后缀，成功后记入下载表；
     * 结果通过事件 160 通知（0 成功，1 失败）
     */
    public static void contractDownLoad(Activity activity, String fileUrl, ConnectivityManager connectivityManager, String shareFileName,
                                        FileDownloadDao fileDownloadDao, String fileId, String documentName, String fileSize, String fileConver) {
        NetworkInfo info = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            ToastUtils.showToast(activity, "网络连接不可用，请检查网络");
            return;
        }
        if (TextUtils.isEmpty(fileUrl)) {
            ToastUtils.showToast(activity, "下载地址为空");
            return;
        }
        String suffix = FileUtil.getExtensionName(TextUtils.isEmpty(shareFileName) ? fileUrl : shareFileName);
        String name = TextUtils.isEmpty(documentName) ? String.valueOf(System.currentTimeMillis()) : documentName;
        new MyFIle(new MyFIle.DownloadFileLister() {
            @Override
            public void onDownloadSuccess(String url, String filePath) {
                FileDownLoadUtil.savaAndUpdata(fileDownloadDao, "2", fileId, fileUrl, fileDownloadDao.getFileType(suffix),
                        name, suffix, fileSize, fileConver);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CONTRACTSUCCESS, 0));
            }

            @Override
            public void onDownloadError(String url) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CONTRACTSUCCESS, 1));
            }
        }).downloadFile(fileUrl, name + "." + suffix);
    }

    public static int dip2px(Context context, float dpValue) {
        return DensityUtil.dp2px(context, dpValue);
    }

    // 关注状态变化，通知各页面（事件 61）
    public static void followStatusEvent(String userId, String followStatus) {
        FollowEvent followEvent = new FollowEvent();
        followEvent.setUserId(Integer.parseInt(userId));
        followEvent.setFollowStatus(followStatus);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.FOLLOWSTATUS, followEvent));
    }

    // 千分位：12345 -> 12,345
    public static String formatNumberThousand(long number) {
        return new DecimalFormat("#,###").format(number);
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    // 读取 assets 下的 json 文件
    public static String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    public static String getNowDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    // 由设备信息生成的伪唯一 ID，不需要权限
    public static String getUniquePsuedoID() {
        String devIDShort = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.DEVICE.length() % 10
                + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10;
        return new UUID(devIDShort.hashCode(), Build.FINGERPRINT.hashCode()).toString();
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    // 分享面板的入场、出场动画
    public static TranslateAnimation initShowAnimation() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(300);
        return animation;
    }

    public static TranslateAnimation initCloseAnimation() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        animation.setDuration(300);
        return animation;
    }

    // 一键登录需要打开移动数据
    public static boolean isAllEnable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return info != null && info.isConnected();
    }

    public static boolean isAppOnForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    // 任务栈中是否已有该 Activity
    public static boolean isExistMainActivity(Context context, Class<?> activity) {
        ComponentName component = new ComponentName(context, activity);
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        for (ActivityManager.RunningTaskInfo taskInfo : am.getRunningTasks(10)) {
            if (component.equals(taskInfo.baseActivity) || component.equals(taskInfo.topActivity)) {
                return true;
            }
        }
        return false;
    }

    // 定位服务是否打开
    public static boolean isOPen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * 把新取到的一页评论中尚未显示的条目（按 commentId）插到已显示列表的前面，返回原列表
     */
    public static ArrayList<VideoCommentsBean> listDistinct(List<VideoCommentsBean> newList, ArrayList<VideoCommentsBean> oldList) {
        List<VideoCommentsBean> add = new ArrayList<>();
        for (VideoCommentsBean bean : newList) {
            boolean exist = false;
            for (VideoCommentsBean old : oldList) {
                if (old.getCommentId() == bean.getCommentId()) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                add.add(bean);
            }
        }
        oldList.addAll(0, add);
        return oldList;
    }

    // 帖子踩赞变化，通知各页面（事件 132）
    public static void postLikeEvent(int postingId, String viewpointStatus, int opposeNum, int supportNum) {
        PostLikeEvent event = new PostLikeEvent();
        event.setPostingId(postingId);
        event.setViewpointStatus(viewpointStatus);
        event.setOpposeNum(opposeNum);
        event.setSupportNum(supportNum);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.POSTLIKE, event));
    }

    public static boolean readSIMCard() {
        TelephonyManager tm = (TelephonyManager) Baseapplicton.getMyApplication().getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    // 清除本地登录信息
    public static void setClearData(Context context) {
        SharedPreferencesUtils.deleteLoginData();
        SharedPreferencesUtils.deleteOtherData();
    }

    // 退出登录：解绑推送别名，清除登录信息并刷新"我的"页面
    public static void setQuitLogin(Context context) {
        String userId = SharedPreferencesUtils.getLoginUserId();
        if (!TextUtils.isEmpty(userId)) {
            PushAgent.getInstance(context).deleteAlias(userId, "USER_ID", (isSuccess, message) -> {
            });
        }
        setClearData(context);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.MINEREFRESH, 0));
    }

    // 关注按钮：自己的内容不显示
    public static void setFollowStatus(Context context, String userId, String followStatus, TextView textView) {
        if (userId != null && userId.equals(SharedPreferencesUtils.getLoginUserId())) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        setFollowText(context, followStatus, textView);
    }

    public static void setFollowStatusTopicDetail(Context context, String userId, String followStatus, TextView textView) {
        setFollowStatus(context, userId, followStatus, textView);
    }

    private static void setFollowText(Context context, String status, TextView textView) {
        if ("MUTUAL_FOLLOW".equals(status)) {
            textView.setText("互相关注");
        } else if ("FOLLOWED_USER".equals(status)) {
            textView.setText("已关注");
        } else if ("FOLLOWED_ME".equals(status)) {
            textView.setText("回关");
        } else {
            textView.setText("关注");
            textView.setTextColor(context.getResources().getColor(R.color.white));
            textView.setBackgroundResource(R.drawable.shape_fans_ok);
            return;
        }
        textView.setTextColor(context.getResources().getColor(R.color.app_color));
        textView.setBackgroundResource(R.drawable.shape_fans_no);
    }

    // 搜索结果里关键词用 <em> 标出，换成带颜色的 <font> 给 Html.fromHtml 显示
    public static String stringIsContainsHtml(String content) {
        if (content == null) {
            return "";
        }
        return content.replace("<em>", "<font color=\"#FF4A0D\">").replace("</em>", "</font>");
    }
}
