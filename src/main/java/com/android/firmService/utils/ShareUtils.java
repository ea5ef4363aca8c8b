package com.android.firmService.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

public class ShareUtils {

    // 把下载目录中的文件发给微信好友
    public static void shareWechatFriend(Context context, String fileName) {
        // Does nothing at all when ShareTools.isWxAppInstall returns false.
        if (!ShareTools.isWxAppInstall(context)) {
            return;
        }
        // The file name is appended to Constant.FILE_DOWNLOAD by concatenation, the same way
        // MyFIle.fileIsExists builds the path.
        File file = new File(Constant.FILE_DOWNLOAD + fileName);
        if (!file.exists()) {
            ToastUtils.showToast(context, "文件不存在");
            return;
        }
        WXFileObject fileObject = new WXFileObject();
        fileObject.filePath = file.getAbsolutePath();
        WXMediaMessage msg = new WXMediaMessage(fileObject);
        msg.title = fileName;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp keeps transaction distinct for each share request.
        req.transaction = "file" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        IWXAPI api = WXAPIFactory.createWXAPI(context, ShareTools.WX_APP_ID, true);
        api.sendReq(req);
    }
}
