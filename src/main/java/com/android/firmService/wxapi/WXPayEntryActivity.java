/*
 * Receives WeChat SDK callbacks after a WeChat Pay attempt and turns the payment result into
 * app-wide events. The IWXAPI handle created in initView parses each launching or re-delivered
 * intent and calls back onReq or onResp on this activity. For a pay response, onResp reads the
 * "paystatus" value saved in SharedPreferences to pick which EventBus MessageEvent to post on
 * success, shows a toast on failure or cancel, and then finishes. Listeners elsewhere act on the
 * posted events.
 */
package com.android.firmService.wxapi;

import android.content.Intent;
import android.util.Log;

import com.android.firmService.R;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.presenter.MainPresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends BaseMvpActivity<MainPresenter> implements IWXAPIEventHandler {

    /**
     * Created in initView and reused by onNewIntent, so onNewIntent relies on initView having run
     * first.
     */
    private IWXAPI api;

    @Override
    public void initView() {
        // The third argument asks the SDK to check the WeChat app signature.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        getIntent();
        // Parses the result carried by the launching intent and calls onReq or onResp on this
        // activity.
        api.handleIntent(getIntent(), this);
    }
    @Override public int getLayoutId() { return R.layout.activity_wxpay_entry;}


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return this newest delivery
        // instead of the one that first created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        System.out.println("WXPayEntryActivity: base"+baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        System.out.println("WXPayEntryActivity: base11"+baseResp);
        // Only pay responses are handled here; any other response type leaves the activity open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Log.e("TAG", "onResp:执行了! ");
            int i = baseResp.errCode;
            // The "" default means a missing key matches no branch below.
            String paystaus = (String) SharedPreferencesUtils.getParam(this, "paystatus", "");
            switch (i){
                // errCode 0 is success. For example, a stored "3" posts COMMODITYREPAY, while ""
                // or "11" posts nothing.
                case 0:
                    // The stored pay status selects which success event is posted
                    if("1".equals(paystaus)){
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.MEMBERBUYSUCCESS, null));
                    }else if("2".equals(paystaus)){
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.COMMODITYSERVICEPAYSUCCESS, null));
                    }else if("3".equals(paystaus)){
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.COMMODITYREPAY, null));
                    }else if("4".equals(paystaus)){
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.MEMBERREPAY, null));
                    }else if("5".equals(paystaus)){
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.PAYQUESTIONS, null));
                    }else if("6".equals(paystaus)){
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.PHONEQUESTIONS, null));
                    }else if("7".equals(paystaus)){
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.RESUMEPAYSUCCESS, null));
                    }else if("8".equals(paystaus)){
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.RESUMECOMPLATEPAY, null));
                    }else if("9".equals(paystaus)){
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.CONTRACTPAYSUCCESS, null));
                    }else if("10".equals(paystaus)){
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.CONTRACTREPAYMENTSUCCESS, null));
                    }
                    break;
                // -1 is a general error and -2 a user cancel; any other code matches no case and
                // shows no toast.
                case -1:
                    ToastUtils.showToast(getApplicationContext(), "支付失败");
                    break;
                case -2:
                    ToastUtils.showToast(getApplicationContext(), "用户取消");
                    break;
            }
            // Runs for every pay response whatever its errCode, so the activity closes once the
            // result is delivered.
            finish();

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {

    }
}
