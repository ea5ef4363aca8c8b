/*
 * Runs an Alipay payment off the main thread and turns the result into toasts, callbacks and bus
 * events. pay starts a worker thread that blocks in PayTask.pay, then sends the raw result string
 * to mHandler. mHandler handles it on the thread that created the helper. On success, the payment
 * type saved earlier under "paystatus" picks which MessageEvent is posted. getInstance keeps one
 * shared helper and replaces its Activity and the static callback on every call, so the last
 * caller receives the result.
 */
package com.android.firmService.utils.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.utils.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;

public class AliPayHelper {
    /**
     * Message code that ties the worker thread's result to the case in handleMessage.
     */
    private static final int ALIPAY_FLAG = 288;
    public String payInfo;

    /**
     * Built without an explicit Looper, so it binds to the looper of the thread that creates the
     * helper. That thread must have one, and the toasts are shown there.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case ALIPAY_FLAG:
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
                        if (aliPayCallBack != null) aliPayCallBack.success();
                        // 按保存的支付类型发送对应的支付成功事件
                        String payType = (String) SharedPreferencesUtils.getParam(context, "paystatus", "");
                        if ("1".equals(payType)) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.MEMBERBUYSUCCESS, null));
                        } else if ("2".equals(payType)) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.COMMODITYSERVICEPAYSUCCESS, null));
                        } else if ("3".equals(payType)) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.COMMODITYREPAY, null));
                        } else if ("4".equals(payType)) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.MEMBERREPAY, null));
                        }else if ("5".equals(payType)) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.PAYQUESTIONS, null));
                        }else if ("6".equals(payType)) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.PHONEQUESTIONS, null));
                        }else if ("7".equals(payType)) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.RESUMEPAYSUCCESS, null));
                        }else if ("8".equals(payType)) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.RESUMECOMPLATEPAY, null));

                        }else if ("9".equals(payType)) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.CONTRACTPAYSUCCESS, null));
                        }else if ("10".equals(payType)) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.CONTRACTREPAYMENTSUCCESS, null));
                        }

                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        String resultMessage = "支付结果确认中";
                        Toast.makeText(context, resultMessage, Toast.LENGTH_SHORT).show();
                        if (aliPayCallBack != null)
                            aliPayCallBack.falure(resultStatus, resultMessage);
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        if (aliPayCallBack != null) {
                            // Every other status fails silently, with no toast. Without a
                            // registered callback, nothing happens at all.
                            aliPayCallBack.falure(resultStatus, "支付失败");
                        }
                    }
                    break;
            }
            // Returning false lets the Handler fall through to its own handleMessage as well.
            return false;
        }
    });


    //外部监听回调
    public static AliPayCallBack aliPayCallBack;

    private static AliPayHelper aliPayHelper;

    private Activity context = null;

    /**
     * Reuses the single instance but always overwrites its context and the shared static callback.
     * A caller that registered earlier stops being notified.
     */
    public static synchronized AliPayHelper getInstance(Activity context, AliPayCallBack callBack) {
        if (aliPayHelper == null)
            aliPayHelper = new AliPayHelper(context, callBack);
        aliPayHelper.context = context;
        aliPayCallBack = callBack;
        return aliPayHelper;
    }

    public AliPayHelper() {

    }

    public AliPayHelper(Activity context, AliPayCallBack callBack) {
        // Writes the static field, so a new instance also replaces the callback of any instance
        // already waiting on a payment.
        this.aliPayCallBack = callBack;
        this.context = context;
    }

    /**
     * Returns at once. The result comes back later through handleMessage.
     */
    public void pay(String orderinfo) {
        final String orderId = orderinfo;
        Runnable myRun = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(context);
                // Blocks this worker thread until the payment finishes. It uses whatever context
                // was last set at the moment the thread runs.
                String result = alipay.pay(orderId, true);

                Message msg = new Message();
                msg.what = ALIPAY_FLAG;
                msg.obj = result;
                // Passes the result back to the Handler's thread, where the UI work happens.
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(myRun);
        payThread.start();
    }

    /**
     * Both methods are called on the Handler's thread. falure receives the raw resultStatus code,
     * such as "8000".
     */
    public interface AliPayCallBack {
        void success();

        void falure(String code, String msg);
    }
}
