/*
 * Sets up app-wide state when the process starts and keeps static holders that other screens read
 * and write. onCreate first stores the instance, then runs SDK and one-key-login setup only when a
 * saved "private_policy" value exists, and in the main process starts PlayService and binds to it
 * 500 ms later. When the bind completes, the connection hands the service to AppCache and posts a
 * PLAYSERVICES MessageEvent through EventBus, so subscribers know the service is ready.
 */
package com.android.firmService.base;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.android.firmService.base.service.PlayService;
import com.android.firmService.manager.AppCache;
import com.android.firmService.utils.ApplicationInit;
import com.android.firmService.utils.OnKeyLoginUtil;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.Tools;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.greenrobot.eventbus.EventBus;

public class Baseapplicton extends Application {
    private PlayServiceConnection playServiceConnection;
    private Context context;
    private PlayService playService;
    public  static Drawable drawable;
    public  static  int policyTypeId;
    /**
     * Tied to the main looper, so the delayed bind always runs on the main thread, whatever thread
     * scheduled it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Assigned at the start of onCreate. Every static getter and setInitOnKeyLogin read it, so
     * they see null if called earlier.
     */
    private static Baseapplicton instance;

    public static  boolean isShowAudioView = false;
    public static PhoneNumberAuthHelper mPhoneNumberAuthHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        Log.e("application","调用了");
        // Read with "" as default and cast to String. A missing or empty value skips all of the
        // SDK setup, leaving mPhoneNumberAuthHelper null until setInitOnKeyLogin is called
        // elsewhere.
        String privatepolicy = (String) SharedPreferencesUtils.getParam(this,"private_policy","");
        if (!TextUtils.isEmpty(privatepolicy)){
            ApplicationInit.initSdk(this);
            setInitOnKeyLogin();
            SharedPreferencesUtils.setParam(this,"isshowlogindialog",0);
            SharedPreferencesUtils.setParam(this,"H5APPVIEW","");
        }
        // onCreate runs in every process of the app, so this guard keeps the service start and
        // bind to the main process.
        if (Tools.isMainProcess(context)){
            checkService();
        }
    }

    /**
     * Passes the static instance, so this is only valid after onCreate has run.
     */
    public static void setInitOnKeyLogin(){
        mPhoneNumberAuthHelper = OnKeyLoginUtil.sdkInit(instance);
    }
   public static PhoneNumberAuthHelper getmPhoneNumberAuthHelper(){
       return mPhoneNumberAuthHelper;
   }

    /**
     *
     * 初始化oaid
     */
    public static void initOaid(){
        // Throws UnsatisfiedLinkError if the native library is not packaged for the device.
        System.loadLibrary("msaoaidsec");
    }

    public static boolean isShowAudioStatus(){
        return isShowAudioView;
    }

    public static  void setIsShowAudioViewTrue(){
        isShowAudioView = true;
    }

    public static void setIsShowAudioViewFalse(){
        isShowAudioView = false;
    }


    private class PlayServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Only a component from this package is accepted. The binder is then cast to
            // PlayService.PlayBinder, which works only for a local, in-process binder.
            if (name.getPackageName().equals("com.android.firmService")){
                playService = ((PlayService.PlayBinder) service).getService();
                AppCache.setPlayService(playService);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.PLAYSERVICES,null));
            }
        }
        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }

    /**
     * Starting before binding means the service is not destroyed when the binding is later
     * dropped. The 500 ms delay gives the start request time to be handled first.
     */
    private void checkService() {
        startService();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bindService();
            }
        }, 500);

    }
    private void bindService() {
        Intent intent = new Intent();
        intent.setClass(context, PlayService.class);
        playServiceConnection = new PlayServiceConnection();
        // BIND_AUTO_CREATE creates the service if the earlier start has not already done so.
        bindService(intent, playServiceConnection, Context.BIND_AUTO_CREATE);
    }

    private void startService() {
        Intent intent = new Intent(context, PlayService.class);
        startService(intent);
    }
    public static void setHomeDrawable(Drawable bitmap){
        drawable =bitmap;
    }
    public  static Drawable getHomeDrawable(){
        return drawable;
    }


    public static void setPolicyTypeId(int typeId){
        policyTypeId =typeId;
    }
    public  static int getPolicyTypeId(){
        return  policyTypeId;
    }

    public static Context getMyApplication() {
        return instance;
    }

    public static Baseapplicton getInstance(){
        return instance;
    }

    /**
     * Returns null for a null context or a missing package. If metadata exists but has no
     * UMENG_CHANNEL key, String.valueOf turns the null into the text "null".
     */
    public static String getChannelName(Context context) {

        if (context == null) {

            return null;

        }

        String channelName = null;

        try {

            PackageManager packageManager = context.getPackageManager();

            if (packageManager != null) {

                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

                if (applicationInfo != null && applicationInfo.metaData != null) {

                    channelName = String.valueOf(applicationInfo.metaData.get("UMENG_CHANNEL"));

                }

            }

        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();

        }

        return channelName;

    }

    /**
     * Each call makes a new Handler on the calling thread's looper. It throws on a thread that has
     * no Looper.
     */
    public static Handler getHandler(){
        return new Handler();
    }
}
