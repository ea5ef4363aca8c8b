package com.android.firmService.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.android.firmService.activitys.ImgPreviewActivity;
import com.android.firmService.activitys.MWebViewActivity;
import com.android.firmService.activitys.activityfile.ResumeDetailActivity;
import com.android.firmService.activitys.commdityservice.CommodityPayDetailActivity;
import com.android.firmService.activitys.commdityservice.CommodityServiceDetailActivity;
import com.android.firmService.activitys.topic.TopicDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用页面跳转
 */
public class IntentUtils {

    /**
     * 商品详情：H5 商品打开网页，其它打开原生商品详情
     */
    public static void GoodesDetailNew(Context context, String name, String h5ProductUrl, boolean isH5Product, String productId) {
        Intent intent;
        // Falls back to the native page when the H5 url is empty, even if isH5Product is true. The
        // web page is opened with type 6.
        if (isH5Product && !TextUtils.isEmpty(h5ProductUrl)) {
            intent = webview(context, h5ProductUrl, name, 6);
        } else {
            if (TextUtils.isEmpty(productId)) {
                return;
            }
            intent = new Intent(context, CommodityServiceDetailActivity.class);
            // productId must be a decimal integer string; any other text makes parseInt throw
            // NumberFormatException.
            intent.putExtra("commodityId", Integer.parseInt(productId));
            intent.putExtra("title", name);
        }
        start(context, intent);
    }

    /**
     * 图片大图预览，position 从 "1" 开始
     */
    public static void goToImageViewPreview(Context context, List<String> imageList, String position) {
        if (imageList == null || imageList.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, ImgPreviewActivity.class);
        // Copied into an ArrayList because List itself is not Serializable, and putExtra needs a
        // Serializable value.
        intent.putExtra("imglist", new ArrayList<>(imageList));
        // Converts the 1-based position to 0-based and clamps it at 0: "3" gives 2 and "0" gives
        // 0. position must be numeric, or parseInt throws.
        intent.putExtra("position", Math.max(0, Integer.parseInt(position) - 1));
        start(context, intent);
    }

    /**
     * 商品下单页
     *
     * @param json     skipType 0 时为商品 id，其它为已有订单 / 商品的 json（ProOrderListResp）
     * @param price    价格字符串，可为空
     * @param skipType 0 新下单，1 重新支付，2~8 见 CommodityPayDetailActivity
     */
    public static void intentCommodityDetail(Context context, String json, String price, int skipType) {
        Intent intent = new Intent(context, CommodityPayDetailActivity.class);
        // With skipType 0, json is parsed as an integer id and must be numeric. For any other
        // skipType, the string is passed on unparsed.
        if (skipType == 0) {
            intent.putExtra("commodityId", Integer.parseInt(json));
        } else {
            intent.putExtra("proOrderListResp", json);
        }
        intent.putExtra("price", price);
        intent.putExtra("skipType", skipType);
        start(context, intent);
    }

    /**
     * H5 详情页（资讯 1、帖子 10、动态 12 等，type 见 MWebViewActivity）
     */
    public static void intentInfomationDetail(Context context, String openUrl, String detailId, int type, String titleName) {
        Intent intent = webview(context, openUrl, titleName, type);
        intent.putExtra("detailId", detailId);
        start(context, intent);
    }

    /**
     * 简历模板详情；type 只区分调用场景（0 列表进入，1 付款或更新后重新打开），页面打开方式相同
     */
    public static void intentResumeDetail(Context context, int resumeId, String imageUrl, int type) {
        Intent intent = new Intent(context, ResumeDetailActivity.class);
        intent.putExtra("id", resumeId);
        intent.putExtra("imageUrl", imageUrl);
        start(context, intent);
    }

    /**
     * MBTI 职业性格测试（H5）
     */
    public static Intent mbtiWebView(Context context) {
        return webview(context, "https://m.platform.example/mbti.html", "MBTI职业性格测试", 9);
    }

    public static void topicDetil(Context context, int topicId) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra("topicId", topicId);
        start(context, intent);
    }

    /**
     * Builds the intent but does not start it, so callers can add extras first.
     */
    public static Intent webview(Context context, String openUrl, String titleName, int type) {
        Intent intent = new Intent(context, MWebViewActivity.class);
        intent.putExtra("openUrl", openUrl);
        intent.putExtra("titleName", titleName);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * A non-Activity context, such as the Application, can only start an activity in a new task,
     * so the flag is added only in that case.
     */
    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
