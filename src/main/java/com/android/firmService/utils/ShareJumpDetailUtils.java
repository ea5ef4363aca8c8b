package com.android.firmService.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.android.firmService.activitys.ContractDetailActivity;
import com.android.firmService.activitys.firdayactivity.FirdayActivity;
import com.android.firmService.activitys.topic.BattlionActivity;
import com.android.firmService.activitys.topic.TopicRankListActivity;
import com.android.firmService.activitys.withdrawal.WithDrawalHomeActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.ExploreWorkplaceBean;
import com.android.firmService.bean.ExternalOpenAppBean;
import com.android.firmService.bean.H5SkipAppBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShareJumpDetailUtils {

    public static int isIntentH5;

    public static void h5IntentSkip(Context context, int h5IntentSkipCode, Intent intent, List<ExploreWorkplaceBean> jinggangContBeans) {
        // Read before the branch so the replay path below can use a jump saved by an earlier call;
        // an empty string means nothing is pending.
        String appViewImg = (String) SharedPreferencesUtils.getParam(context, "H5APPVIEW", "");
        // Only a fresh Intent that carries data with skip code 0 is parsed; a non-zero code, or no
        // data, falls through to replaying the saved jump instead.
        if (intent.getData() != null && h5IntentSkipCode == 0) {
            Uri uri = intent.getData();
            String scheme = uri.getScheme();
            String host = uri.getHost();
            uri.getAuthority();
            if (TextUtils.isEmpty(scheme) || TextUtils.isEmpty(host))
                return;
            if (scheme.equals("yqydiscover") && host.equals("home")) {
                String type = uri.getQueryParameter("type");
                String id = uri.getQueryParameter("id");
                // Remember the pending jump so it can be replayed later (e.g. after login)
                if (TextUtils.isEmpty(type)) {
                    // A link without a type is ignored and nothing is stored.
                    return;
                } else {
                    H5SkipAppBean h5SkipAppBean = new H5SkipAppBean();
                    h5SkipAppBean.setH5Type(type);
                    if (!TextUtils.isEmpty(id))
                        h5SkipAppBean.setH5Id(id);
                    // Saved before dispatch, overwriting any earlier pending jump; if the target
                    // needs login, this stored copy is what the replay path reads back later.
                    SharedPreferencesUtils.setParam(context, "H5APPVIEW", new Gson().toJson(h5SkipAppBean));
                }
                h5ViewDetail(context, type, id, jinggangContBeans);
            } else {
                return;
            }
        } else if (!TextUtils.isEmpty(appViewImg)) {
            // Replay path: rebuilds the bean from the stored JSON; type and id come back null if
            // they were never set, and a null type makes h5ViewDetail return at once.
            H5SkipAppBean h5SkipAppBean = new Gson().fromJson(appViewImg, H5SkipAppBean.class);
            h5ViewDetail(context, h5SkipAppBean.getH5Type(), h5SkipAppBean.getH5Id(), jinggangContBeans);
        }
    }

    /**
     * Dispatches one jump by its type string; a null, empty or unknown type does nothing and
     * leaves the preference untouched.
     */
    public static void h5ViewDetail(Context context, String type, String id, List<ExploreWorkplaceBean> jinggangContBeans) {
        if (TextUtils.isEmpty(type))
            return;
        switch (type) {
            case "1":
                // Login gate shared by most cases: posting ONKEYLOGIN and returning keeps
                // "H5APPVIEW" set, so h5IntentSkip can replay the same jump after login.
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                // Without an id the event is skipped, but the pending jump is still cleared below.
                if (!TextUtils.isEmpty(id)) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.RESUMEDETAIL, id));
                }
                SharedPreferencesUtils.setParam(context, "H5APPVIEW", "");
                break;

            case "2": //合同
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                Intent intent = new Intent(context, ContractDetailActivity.class);
                // id may be null here; it is passed through as the extra unchanged.
                intent.putExtra("id", id);
                context.startActivity(intent);
                SharedPreferencesUtils.setParam(context, "H5APPVIEW", "");
                break;

            case "3": //简历优化
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                // Clearing happens inside JingangDistrictClick, and only when the product list is
                // non-empty; with a null or empty list the jump stays saved.
                JingangDistrictClick(context, jinggangContBeans, "简历优化");
                break;

            case "4": //简历代写
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                JingangDistrictClick(context, jinggangContBeans, "简历代写");
                break;

            case "5": //面试模拟
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                JingangDistrictClick(context, jinggangContBeans, "面试模拟");
                break;

            case "6": //周五活动
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                Intent intents = new Intent(context, FirdayActivity.class);
                context.startActivity(intents);
                SharedPreferencesUtils.setParam(context, "H5APPVIEW", "");
                break;

            case "7":
                // Cleared before parsing, so an id that is not valid JSON is dropped rather than
                // replayed on every later call.
                SharedPreferencesUtils.setParam(context, "H5APPVIEW", "");
                if (!TextUtils.isEmpty(id)) {
                    ExternalOpenAppBean externalOpenAppBean;
                    try {
                        // For this type the id carries a whole JSON ExternalOpenAppBean rather
                        // than a plain identifier; its fields feed
                        // IntentUtils.intentInfomationDetail.
                        externalOpenAppBean = new Gson().fromJson(id, ExternalOpenAppBean.class);
                    } catch (JsonSyntaxException e) {
                        break;
                    }
                    IntentUtils.intentInfomationDetail(
                            context,
                            externalOpenAppBean.getOpenUrl(),
                            externalOpenAppBean.getDetailId(),
                            externalOpenAppBean.getType(),
                            externalOpenAppBean.getTitleName()
                    );
                }
                break;

            case "8":
                // Same handling as type 7: clear first, then parse the JSON id and open the detail
                // page; no login is required.
                SharedPreferencesUtils.setParam(context, "H5APPVIEW", "");
                if (!TextUtils.isEmpty(id)) {
                    ExternalOpenAppBean externalOpenAppBean;
                    try {
                        externalOpenAppBean = new Gson().fromJson(id, ExternalOpenAppBean.class);
                    } catch (JsonSyntaxException e) {
                        break;
                    }
                    IntentUtils.intentInfomationDetail(
                            context,
                            externalOpenAppBean.getOpenUrl(),
                            externalOpenAppBean.getDetailId(),
                            externalOpenAppBean.getType(),
                            externalOpenAppBean.getTitleName()
                    );
                }
                break;


            case "9":
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                if (!TextUtils.isEmpty(id)) {
                    // Without an id no event is posted, yet the pending jump is still cleared.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.AUDIODETAIL, id));
                }
                SharedPreferencesUtils.setParam(context, "H5APPVIEW", "");
                break;
            case "10": //专题排行页面
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                Intent filesIntent = new Intent(context, TopicRankListActivity.class);
                context.startActivity(filesIntent);
                SharedPreferencesUtils.setParam(context, "H5APPVIEW", "");
                break;
            case "11": //提现页面
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));  //跳转到登录
                    return;
                }
                Intent withdrawalIntent = new Intent(context, WithDrawalHomeActivity.class);
                context.startActivity(withdrawalIntent);
                SharedPreferencesUtils.setParam(context, "H5APPVIEW", "");
                break;
            case "12":
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));  //跳转到登录
                    return;
                }
                Intent dynamicIntent = new Intent(context, BattlionActivity.class);
                context.startActivity(dynamicIntent);
                SharedPreferencesUtils.setParam(context, "H5APPVIEW", "");
                break;
            case "13": //动态详情
                // No login gate here; String.valueOf turns a null id into the text "null", and the
                // value 12 with the Tools.dynamicDetail() address is passed unchanged to
                // intentInfomationDetail.
                IntentUtils.intentInfomationDetail(
                        context,
                        Tools.dynamicDetail(),
                        String.valueOf(id),
                        12,
                        "动态详情"
                );
                SharedPreferencesUtils.setParam(context, "H5APPVIEW", "");
                break;
        }
    }

    /**
     * @param productName       简历代写、简历模板、简历优化、面试模拟
     */
    public static void JingangDistrictClick(Context mContext, List<ExploreWorkplaceBean> jinggangContBeans, String productName) {
        // A null or empty list returns before the preference is cleared, so the caller's pending
        // jump stays saved.
        if (jinggangContBeans == null || jinggangContBeans.size() == 0)
            return;
        // Records a click statistic for the four known names; any other name records nothing but
        // still reaches the loop.
        switch (productName) {

            case "简历代写":
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.WriteResume);
                break;

            case "简历模板":
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Resume_Template);
                break;

            case "简历优化":
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Resume_optimization);
                break;

            case "面试模拟":
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Interview_simulation);
                break;
            default:
                break;
        }
        // Opens the first bean whose product name equals the requested one; only the three names
        // tested below can match, so "简历模板" records a statistic and opens nothing.
        for (int i = 0; i < jinggangContBeans.size(); i++) {
            ExploreWorkplaceBean jinggangContBean = jinggangContBeans.get(i);
            String pName = jinggangContBean.getProductName();

            if (pName.equals("简历优化") && pName.equals(productName)) {
                IntentUtils.GoodesDetailNew(
                        mContext,
                        pName,
                        jinggangContBean.getH5ProductUrl(),
                        jinggangContBean.isH5Product(),
                        "" + jinggangContBean.getProductId()
                );
                break;
            } else if (pName.equals("简历代写") && pName.equals(productName)) {
                IntentUtils.GoodesDetailNew(
                        mContext,
                        pName,
                        jinggangContBean.getH5ProductUrl(),
                        jinggangContBean.isH5Product(),
                        "" + jinggangContBean.getProductId()
                );
                break;
            } else if (pName.equals("面试模拟") && pName.equals(productName)) {
                IntentUtils.GoodesDetailNew(
                        mContext,
                        pName,
                        jinggangContBean.getH5ProductUrl(),
                        jinggangContBean.isH5Product(),
                        "" + jinggangContBean.getProductId()
                );
                break;
            }
        }
        // Runs whether or not a product matched, so the pending jump is consumed even when nothing
        // opened.
        SharedPreferencesUtils.setParam(mContext, "H5APPVIEW", "");
    }

}
