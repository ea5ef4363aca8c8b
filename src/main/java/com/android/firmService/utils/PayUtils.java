/*
 * Starts a payment for an Activity through Alipay or WeChat Pay, choosing by whether the
 * PayInfoBean carries an Alipay order string. Before either path it stores payStatus under the
 * "paystatus" preference, and the WeChat API client is recreated and registered on every call.
 */
package com.android.firmService.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.android.firmService.bean.PayInfoBean;
import com.android.firmService.utils.alipay.AliPayHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayUtils {
    /**
     * Static and replaced on each pay call, so all callers share the most recent client.
     */
    private static IWXAPI msgApi;
    public static void pay(final Activity activity, PayInfoBean payInfoBean, int payType,
                           String payStatus) {
        msgApi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", true);
        // 将该app注册到微信
        msgApi.registerApp("YOUR_WX_APP_ID");
        SharedPreferencesUtils.setParam(activity, "paystatus", payStatus);
        String orderInfo = payInfoBean.getOrderInfo();
        // A non-empty orderInfo selects Alipay; null or empty falls through to WeChat Pay built
        // from the prepay fields.
        if (!TextUtils.isEmpty(orderInfo)) {
            AliPayHelper payHelper = AliPayHelper.getInstance(activity,new AliPayHelper.AliPayCallBack() {
                @Override
                public void success() {
                    ToastUtils.showToast(activity, "支付成功");
                    // Only success finishes the Activity; failures show a toast and leave it open.
                    activity.finish();
                }
                @Override
                public void falure(String resultStatus,String resultInfo) {
                    // Result status "4000" is shown as Alipay not being installed; any other
                    // status gets the generic failure message.
                    if (TextUtils.equals(resultStatus, "4000")) {
                        ToastUtils.showToast(activity, "亲～您未安装支付宝哦！");
                    } else {
                        ToastUtils.showToast(activity, "支付失败");
                    }
                }
            });
            payHelper.pay(orderInfo);
        } else {//微信支付
            PayReq request = new PayReq();
            request.appId = payInfoBean.getAppId();
            request.partnerId = payInfoBean.getMchId();
            request.prepayId = payInfoBean.getPrepayId();
            request.nonceStr = payInfoBean.getNonceStr();
            request.timeStamp = payInfoBean.getTimestamp();
            request.packageValue = payInfoBean.getPackages();
            request.sign = payInfoBean.getSign();
            request.extData = "ext data";
            // The request is only sent here; its outcome is not returned by this method.
            msgApi.sendReq(request);
        }
    }
}
