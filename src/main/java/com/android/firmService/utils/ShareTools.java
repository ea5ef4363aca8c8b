/*
 * Sends web pages, videos and images to WeChat through its open SDK. One lazily created instance
 * holds the IWXAPI handle, so init must run once with a Context before any instance share method,
 * since all of them use that handle. Each share method builds a WXMediaMessage with a media object
 * and usually a JPEG thumbnail from bmpToByteArray, wraps it in a SendMessageToWX.Req tagged with
 * a time-based transaction string, and maps scene 1 to the timeline and 2 to a chat session.
 * returnBitMap downloads a remote image as a Bitmap.
 */
package com.android.firmService.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.firmService.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ShareTools {

    /**
     * Used both to create the API handle and to register the app with WeChat.
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * Null until init runs; every instance share method dereferences it.
     */
    private IWXAPI wxapi;

    private static ShareTools instance;

    /**
     * Creates the instance on the first call and returns that same one afterwards; the handle is
     * not set up here, only in init.
     */
    public static ShareTools shareInstance() {
        if (null == instance) {
            instance = new ShareTools();
        }
        return instance;
    }

    /**
     * Builds the handle and registers the app id with WeChat; a repeated call replaces the earlier
     * handle.
     */
    public void init(Context context) {
        wxapi = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        wxapi.registerApp(WX_APP_ID);
    }

    /**
     * Static and independent of the singleton: it builds its own handle, so it works before init,
     * and it shows a toast when WeChat is missing before returning the same result.
     */
    public static boolean isWxAppInstall(Context context) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        wxapi.registerApp(WX_APP_ID);
        boolean isWx = wxapi.isWXAppInstalled();
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.showToast(context, "亲～您未安装微信哦！");
        }
        return isWx;
    }

    /**
     * iconType picks a bundled thumbnail; any unmatched value, such as an empty string, gets the
     * default logo.
     */
    public void shareWebpage(Context context, String webUrl, String title, String description, int scene, String iconType) {
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.showToast(context, "亲～您未安装微信哦！");
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = webpage;
        msg.title = title;
        msg.description = description;
        if (iconType.equals("INVITATION")) {
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.entrepreneurship);
            msg.thumbData = bmpToByteArray(thumb, false);
        } else if (iconType.equals("INVITATIONFRIENDS")) {
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.share_invitation_friends);
            msg.thumbData = bmpToByteArray(thumb, false);
        } else if (iconType.equals("RESUME")) {
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.resume_share);
            msg.thumbData = bmpToByteArray(thumb, false);
        } else if (iconType.equals("LUCKDRAW")) {
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.luckdraw_share);
            msg.thumbData = bmpToByteArray(thumb, false);
        } else if (iconType.equals("DOUGH")) {
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.dough_logo);
            msg.thumbData = bmpToByteArray(thumb, false);
        } else if (iconType.equals("FIRDAYACTIVITY")) {
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.friday_share_logo);
            msg.thumbData = bmpToByteArray(thumb, false);
        } else if (iconType.equals("CONTRACT")) {
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.contract_complete_icon);
            msg.thumbData = bmpToByteArray(thumb, false);
        } else if (iconType.equals("TOPICRANK")) {
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.topic_rank_icon);
            msg.thumbData = bmpToByteArray(thumb, false);
        } else if (iconType.equals("TOPICBATTLION")) {
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.topic_battlion_share_icon);
            msg.thumbData = bmpToByteArray(thumb, false);
        } else if (iconType.equals("REDBAGSHARE")) {
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.share_red_bag_icon);
            msg.thumbData = bmpToByteArray(thumb, false);
        } else {
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.share_default_logo);
            msg.thumbData = bmpToByteArray(thumb, false);
        }

        // The transaction is the current time in milliseconds as text, which lets WeChat's
        // response be matched to this request.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = System.currentTimeMillis() + "";
        req.message = msg;
        // Scene 1 shares to the timeline and 2 to a chat; any other value leaves req.scene as the
        // request was constructed.
        if (scene == 1) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else if (scene == 2) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }

        wxapi.sendReq(req);
    }

    public void shareWebpageBitmap(Context context, String webUrl, String title, String description, int scene, Bitmap bitmap) {
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.showToast(context, "亲～您未安装微信哦！");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = webpage;
        msg.title = title;
        msg.description = description;
        // A null bitmap falls back to the default logo; otherwise the SDK builds the thumbnail
        // from the given bitmap.
        if (bitmap == null) {
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.share_default_logo);
            msg.thumbData = bmpToByteArray(thumb, false);
        } else {
            msg.setThumbImage(bitmap);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = System.currentTimeMillis() + "";
        req.message = msg;
        if (scene == 1) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else if (scene == 2) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        wxapi.sendReq(req);
    }

    public void shareVideo(Context context, String videoUrl, String title, String description, int scene, String msgType, Bitmap bitmap) {
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.showToast(context, "亲～您未安装微信哦！");
            return;
        }
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = videoUrl;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = video;
        msg.title = title;
        msg.description = description;
        // Same thumbnail rule as shareWebpageBitmap: the default logo when no bitmap is given.
        if (bitmap == null) {
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.share_default_logo);
            msg.thumbData = bmpToByteArray(thumb, false);//赋值图片
        } else {
            msg.setThumbImage(bitmap);   //放入图片
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = System.currentTimeMillis() + "";
        req.message = msg;
        //设置分享类型
        if (scene == 1) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else if (scene == 2) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        //发出去
        wxapi.sendReq(req);
    }

    public void shareImage(Context context, Bitmap bmp, int scene) {
        // A null or zero-width bitmap returns silently, before the install check, so no toast
        // appears.
        if (bmp == null || bmp.getWidth() == 0) {
            return;
        }
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.showToast(context, "亲～您未安装微信哦！");
            return;
        }
        WXImageObject imageObject = new WXImageObject();
        // needRecycle is false, so the caller's bitmap stays usable after sharing; the full image
        // is sent as JPEG bytes at quality 70.
        imageObject.imageData = bmpToByteArray(bmp, false);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = System.currentTimeMillis() + "";
        req.message = msg;

        if (scene == 1) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else if (scene == 2) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        wxapi.sendReq(req);
    }

    /**
     * Unlike the other share methods it skips the install check and consumes bmp: the source is
     * recycled once the 300×300 thumbnail exists, and bmpToByteArray recycles the thumbnail.
     */
    public void shareUrlImage(Context context, Bitmap bmp, int scene) {
        WXImageObject imageObject = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 300, 300, true);
        bmp.recycle();
        msg.thumbData = bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buliderTransaction("image");
        req.message = msg;
        if (scene == 1) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else if (scene == 2) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        wxapi.sendReq(req);
    }

    /**
     * Prefixes the millisecond time with type, e.g. type "image" at time 123 gives "image123"; a
     * null type yields just the digits.
     */
    private String buliderTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Compresses to JPEG at quality 70 in memory; recycling comes only after compression, so the
     * pixels are still valid while they are read. The bitmap must be non-null and not already
     * recycled.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 70, output);
        if (needRecycle) {
            bmp.recycle();
        }
        // The bytes are copied out before closing, and closing a ByteArrayOutputStream does not
        // affect them.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Makes a blocking HTTP request, so it must run off the main thread, where Android rejects
     * network access; an IOException, or data that does not decode as an image, gives null.
     */
    public Bitmap returnBitMap(String url) {
        URL myFileUrl = null;
        Bitmap bitmap = null;
        try {
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // decodeStream returns null when the response bytes are not a decodable image.
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

}
