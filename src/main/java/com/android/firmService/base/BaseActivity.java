/*
 * Supplies the shared behaviour for the app's activities. onCreate fixes the orientation, reads
 * the isUpush extra, registers with EventBus, starts push registration and inflates the subclass
 * layout through getLayoutId and initView. When the private_policy preference is set, it also
 * fetches device ids and prepares one-key login. After that, most work runs through messageEvent,
 * which EventBus calls on the main thread to drive login dialogs, one-key login, account
 * cancellation and the floating audio bar. The bar, audioView, is state shared by showAudioView,
 * updateAudioControll, setMediaPlayerStatusImage and dissmisAudioView, and its play state is read
 * from the PlayService held in AppCache.
 */
package com.android.firmService.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.firmService.R;
import com.android.firmService.activitys.LoginActivity;
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.activitys.audioplayer.AudioDetailActivity;
import com.android.firmService.base.service.PlayService;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.manager.AppCache;
import com.android.firmService.utils.NetworkCallbackImpl;
import com.android.firmService.utils.OnKeyLoginUtil;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Utils;
import com.android.firmService.utils.aliloginconfig.BaseUIConfig;
import com.android.firmService.utils.cerutlis.DemoHelper;
import com.android.firmService.utils.cerutlis.SystemInfoUtil;
import com.android.firmService.utils.dialog.CancellationDialog;
import com.android.firmService.widget.FloatingView;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses implement getLayoutId and initView. Implementing DemoHelper.AppIdsUpdater lets this
 * activity be handed to DemoHelper, so onIdsValid receives the device OAID.
 */
public abstract class BaseActivity extends FragmentActivity implements DemoHelper.AppIdsUpdater {
    /**
     * Empty until onCreate reads the extra, and null if the intent lacks it. onKeyUp compares with
     * "true".equals, so either case only falls through to default key handling.
     */
    public String isUpush = "";
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private Dialog dialog;
    /**
     * Status from the last ONKEYLOGIN event. The next event passes it to getLoginToken before
     * overwriting it, so the call always sees the previous value.
     */
    private int closestatus;
    private BaseUIConfig mUIConfig;
    /**
     * The floating audio bar. It is null until showAudioView creates it and again after
     * dissmisAudioView, so every user checks for null first.
     */
    private FloatingView audioView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base layout is set first and is then replaced by the subclass layout below.
        setContentView(R.layout.activity_base);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

        if (getIntent() != null) {
            isUpush = getIntent().getStringExtra("isUpush");
        }
        // EventBus rejects registering the same subscriber twice, so the check avoids that, and
        // onDestroy removes the registration again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initYouMeng();

        //某些activity第一次初始化的时候可能不需要单独抽一个方法，在这里重写方法就可以
        setContentView(getLayoutId());
        // initView runs after the subclass layout is set, so it can look up that layout's views.
        initView();

        // Device ids and one-key login are set up only when the private_policy preference holds a
        // non-empty value; otherwise both are skipped for this activity.
        String private_policy = (String) SharedPreferencesUtils.getParam(BaseActivity.this, "private_policy", "");
        if (!TextUtils.isEmpty(private_policy)){
            DemoHelper demo_helper = new DemoHelper(this);
            demo_helper.getDeviceIds(this);
            demo_helper.getDeviceIds(this, true, false, false);
            initOnKeyLogin();

        }
    }


    /**
     * Takes the auth helper from the application. LOGINGOONKEY is posted only while the field is
     * still null, so once a helper is stored, later calls do nothing.
     */
    private void initOnKeyLogin() {
        if (mPhoneNumberAuthHelper == null) {
            mPhoneNumberAuthHelper = Baseapplicton.getmPhoneNumberAuthHelper();
            EventBus.getDefault().post(new MessageEvent(MessageEvent.LOGINGOONKEY, true));
        }
    }

    /**
     * Joins time, brand, manufacturer, model and Android version into newline-separated lines for
     * the log output in onIdsValid.
     */
    private String getSysInfo() {
        StringBuilder builder = new StringBuilder();
        builder.append("Time: ").append(SystemInfoUtil.getSystemTime()).append("\n");
        builder.append("Brand: ").append(SystemInfoUtil.getDeviceBrand()).append("\n");
        builder.append("Manufacturer: ").append(SystemInfoUtil.getDeviceManufacturer()).append("\n");
        builder.append("Model: ").append(SystemInfoUtil.getSystemModel()).append("\n");
        builder.append("AndroidVersion: ").append(SystemInfoUtil.getSystemVersion());

        return builder.toString();
    }


    /**
     * Called back by DemoHelper with the OAID. The id, the device model and the brand are written
     * to shared preferences, and the system info is printed.
     */
    @Override
    public void onIdsValid(String oaid) {
        SharedPreferencesUtils.setParam(this, "oaid", oaid);
        SharedPreferencesUtils.setParam(this, "model", SystemInfoUtil.getSystemModel());
        SharedPreferencesUtils.setParam(this, "manufacturer", SystemInfoUtil.getDeviceBrand());
        System.out.println("MainActivity: OAID-- " + this.getSysInfo());
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * Removes the floating bar and clears the field, so a later showAudioView builds a new one.
     */
    public void dissmisAudioView() {
        if (audioView != null) {
            audioView.dismissFloatView();
            audioView = null;
        }
    }

    /**
     * A bar is created only on activities whose simple class name is AudioListActivity or
     * MainActivity, only while the application's show-audio flag is on, and only if none exists
     * yet. On any other activity audioView stays null.
     */
    public void showAudioView() {
        String activityClsName = this.getClass().getSimpleName();
        if (activityClsName.equals("AudioListActivity") || activityClsName.equals("MainActivity")) {

            if (Baseapplicton.isShowAudioStatus()) {
                if (audioView == null) {
                    audioView = new FloatingView(BaseActivity.this);
                    // getPlayService throws when AppCache holds no PlayService, so this path needs
                    // one to be cached.
                    audioView.setPlayStatus(getPlayService().getMediaPlayerStatus());
                    audioView.setOnPlayBtnClickListener(new FloatingView.OnPlayBtnClickListener() {
                        /**
                         * 播放按钮
                         */
                        @Override
                        public void playBtnClick() {
                            getPlayService().playPause();
                        }

                        /**
                         * 父控件点击
                         */
                        @Override
                        public void parentClick() {
                            Intent intent = new Intent(BaseActivity.this, AudioDetailActivity.class);
                            intent.putExtra("type", 0);
                            startActivity(intent);
                        }

                        /**
                         * 关闭音频
                         */
                        @Override
                        public void closeClick() {
                            closeAudio();
                        }

                        @Override
                        public void isShow(boolean isShow) {

                        }
                    });
                    // The bar is filled with the service's current track only after it has been
                    // shown.
                    audioView.showFloat();
                    audioView.setData(getPlayService().getPlayingMusic());
                }

            }

        }

    }

    /**
     * Turns the application's show-audio flag off and closes the service notification; the bar
     * field itself is left unchanged here.
     */
    private void closeAudio() {
        Baseapplicton.setIsShowAudioViewFalse();
        getPlayService().closeNotifier();
    }


    /**
     * Unlike the version in BaseMvpFragment, this throws a NullPointerException when AppCache has
     * no PlayService instead of returning null.
     */
    protected PlayService getPlayService() {

        PlayService playService = AppCache.getPlayService();
        if (playService == null) {
            throw new NullPointerException("play service is null");
        }
        return playService;
    }

    /**
     * 初始化友盟推送
     */
    private void initYouMeng() {
        PushAgent.getInstance(this).onAppStart();
        // Registration runs only when no registration id exists yet. On success, a logged-in
        // user's id is bound as an alias of type USER_ID; failures are only logged.
        String regToken = PushAgent.getInstance(this).getRegistrationId();

        Log.e("PushHelper", "activity-->" + regToken);
        if (StringUtils.isEmpty(regToken)) {
            //注册推送调用
            PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
                @Override
                public void onSuccess(String deviceToken) {
                    Log.e("PushHelper", "deviceToken --> " + deviceToken);
                    if (SharedPreferencesUtils.isLogin()) {
                        String alias = SharedPreferencesUtils.getLoginUserId();
                        PushAgent.getInstance(BaseActivity.this).setAlias(alias, "USER_ID", new UTrack.ICallBack() {
                            @Override
                            public void onMessage(boolean b, String s) {
                                Log.e("PushHelper", "USER_ID:" + b + " s:" + s);
                            }
                        });
                    }

                }

                @Override
                public void onFailure(String s, String s1) {
                    Log.e("PushHelper", "u-push register failure：--> " + "code:" + s + ",desc:" + s1);
                }
            });
        }

    }

    /**
     * Assigned by registerNetworkCallback. unregisterNetworkCallback hands it to
     * ConnectivityManager, so registration has to happen first.
     */
    NetworkCallbackImpl networkCallback;

    /**
     * Builds a default NetworkRequest and registers the callback. If no ConnectivityManager is
     * returned, the callback object is created but never registered.
     */
    private void registerNetworkCallback(Context ctx) {
        networkCallback = new NetworkCallbackImpl(ctx);
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        NetworkRequest request = builder.build();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            cm.registerNetworkCallback(request, networkCallback);
        }
    }

    private void unregisterNetworkCallback(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.unregisterNetworkCallback(networkCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from delivering events to a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //设置布局layout文件ID,方便利于上面的setContentView方法
    public abstract int getLayoutId();

    //单独抽一个初始化控件的方法，不用每次都写在onCreate里面了~
    public abstract void initView();

    /**
     * The bundle may be null, in which case the intent carries no extras.
     */
    protected void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(BaseActivity.this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /**
     * Only ever reset to null by MINEREFRESH. The LOGINFAILURE case builds its own dialog instead
     * of using this field.
     */
    private CancellationDialog cancellationDialog;

    /* 接收EventBus发送的处理事件*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        // Each case casts event.data to the type that event carries, so a sender posting another
        // type causes a ClassCastException here.
        switch (event.type) {
            case MessageEvent.LOGINFAILURE:
                String message = (String) event.data;
                // An empty or null message falls back to the built-in text about a login on
                // another device.
                if (TextUtils.isEmpty(message)) {
                    message = "您的账号在其它设备上登录，如果不是您的操作，请尽快修改密码。";
                }
                new CancellationDialog(BaseActivity.this).builder().show("状态异常", message);
                break;
            case MessageEvent.MINEREFRESH: //重置
                cancellationDialog = null;
                break;
            case MessageEvent.LOGININVALID:
                Utils.setClearData(BaseActivity.this);
                break;
            case MessageEvent.ONKEYLOGIN:
                //一键登录
                int status = (int) event.data;
                // event.data is an Integer status, and -1 marks an event that has already been
                // handled.
                if (status != -1) {
                    // One-key login needs a readable SIM, Utils.isAllEnable to pass and the helper
                    // from initOnKeyLogin. Otherwise LoginActivity opens with OnKeyLogin set to
                    // "true" and request code 1002.
                    if (Utils.readSIMCard() && Utils.isAllEnable(BaseActivity.this) && mPhoneNumberAuthHelper != null) {
                        mUIConfig = BaseUIConfig.init(6, BaseActivity.this, mPhoneNumberAuthHelper, false);
                        //注意先后次序
                        OnKeyLoginUtil.getLoginToken(BaseActivity.this, mUIConfig, mPhoneNumberAuthHelper, closestatus, 5000);
                        // Stored after the call, so getLoginToken above received the status of the
                        // previous event, or 0 on the first one.
                        closestatus = status;
                    } else {
                        Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
                        intent.putExtra("OnKeyLogin", "true");
                        startActivityForResult(intent, 1002);
                    }
                }
                // The same event object reaches every registered activity, so setting it to -1
                // makes later subscribers skip the flow. Example: two activities are open and the
                // first sees status 5, starts login and writes -1; the second then reads -1 and
                // does nothing.
                event.data = -1;
                break;
            case MessageEvent.FORCELOGINCANCLE:
                getPlayService().setIsShowLoginDialog(0);
                break;
            case MessageEvent.TARGETAUDIOTIME: {
                // TARGETAUDIOTIME and ADAUDIOPLAY both refresh the bar. updateAudioControll
                // ignores a null bean anyway, so the extra check here changes nothing.
                AudioListBean audioListBean = (AudioListBean) event.data;
                if (audioListBean != null) {
                    updateAudioControll(audioListBean);
                }
            }

            break;
            case MessageEvent.AUDIOPLAYCURRENTPROGRESS:
                AudioListBean audioListBean = (AudioListBean) event.data;
                // Progress updates are dropped when no bar exists; they never create one.
                if (audioListBean != null && audioView != null) {

                    audioView.setCurrentProgress(audioListBean);
                }
                break;
            case MessageEvent.ADAUDIOPLAY:
                updateAudioControll((AudioListBean) event.data);
                break;
            case MessageEvent.PLAYPAUSE:
                setMediaPlayerStatusImage();
                break;
            case MessageEvent.NOTIFIDESTROY:
                // Turns the show-audio flag off and removes this activity's bar.
                Baseapplicton.setIsShowAudioViewFalse();
                dissmisAudioView();
                break;
            case MessageEvent.CLOSEAUDIO:
                closeAudio();
                break;
            case MessageEvent.CANCELLATIONACCOUNT:
                System.out.println("账户注销: "+3);
                String msg = (String) event.data;
                String sessionKey = (String) SharedPreferencesUtils.getParam(Baseapplicton.getMyApplication(), "token", "");
                Log.e("注销账户", "======");
                // The message appears both as a toast and in the cancellation dialog, and
                // confirming that dialog logs the user out through Utils.setQuitLogin.
                ToastUtils.showToast(this, msg);
              setExamineDailog(msg);
                break;
            case MessageEvent.LOGINSUCCESS:
                // Acts only when a bar exists. It clears the login-dialog mark on the playing
                // track, then refreshes the bar and its animation. If nothing is playing it leaves
                // the switch early.
                if (audioView != null) {
                    //恢复上传播放的状态
                    AudioListBean playingAl = getPlayService().getPlayingMusic();
                    if (playingAl == null) {
                        break;
                    }
                    playingAl.setIsShowLoginDialog(0);
                    updateAudioControll(playingAl);
                    setMediaPlayerStatusImage();
                }
                break;
            case MessageEvent.ONKEYCALLSUCCESS:
                // Closes the one-key login page. The helper is null if initOnKeyLogin never ran,
                // which happens when the private_policy preference was empty.
                if (mPhoneNumberAuthHelper != null) {
                    mPhoneNumberAuthHelper.quitLoginPage();
                }
                break;
            default:
                break;
        }
    }
    /**
     * Once created, the builder is kept. setExamineDailog therefore builds and shows a dialog only
     * on its first call for this activity, and later messages are not displayed.
     */
    AlertDialog.Builder builder =null;
    private void setExamineDailog(String msg) {
        if(builder==null) {
            builder = new AlertDialog.Builder(this);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.cancellation_dialog, null);
            TextView txt_msg = dialogView.findViewById(R.id.txt_msg);
            txt_msg.setText(msg);

            TextView btn_pos = dialogView.findViewById(R.id.btn_pos);
            Dialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            dialog.getWindow().setContentView(dialogView);
            // The local dialog is captured here, so the button dismisses it before logging the
            // user out.
            btn_pos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Utils.setQuitLogin(BaseActivity.this);
                }
            });
        }
    }


    /* 更新音频控制器*/
    public void updateAudioControll(AudioListBean data) {
        // A null bean does nothing. Otherwise the application flag is turned on first so that
        // showAudioView may create the bar; the bar then gets the bean and the service's player
        // status.
        if (data != null) {
            Baseapplicton.setIsShowAudioViewTrue();
            showAudioView();
            if (audioView != null) {
                audioView.setData(data);
                audioView.setPlayStatus(getPlayService().getMediaPlayerStatus());
            }
        }
    }

    private void setMediaPlayerStatusImage() {
        int status = getPlayService().getMediaPlayerStatus();
        if (audioView != null) {
            // Status 2 starts the play animation and 3 pauses it; any other value leaves the bar
            // unchanged.
            if (status == 2) {
                //如果是播放，开启动画
                audioView.playMusic();
            } else if (status == 3) {
                audioView.pauseMusic();
            }
        }
    }

    /**
     * isUpush为true时，返回键关闭当前页面并回到首页
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // On release of back, when the activity was opened with isUpush "true", it finishes,
        // starts MainActivity and consumes the key; otherwise default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if ("true".equals(isUpush)){
                finish();
                startActivity(MainActivity.class);
                return true;
            }

        }

        return super.onKeyUp(keyCode, event);
    }
    /**
     * Hides the soft keyboard from the focused view's window, and does nothing when the input
     * method is inactive or no view has focus.
     */
    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
