package com.android.firmService.utils;

import android.os.Environment;

public class Constant {
    // 下载文件保存目录（以 / 结尾，调用处直接拼接文件名）
    public static final String FILE_DOWNLOAD = Environment.getExternalStorageDirectory().getAbsolutePath() + "/firmService/download/";
    // H5 链接参数加密用的 AES 密钥（16 位，服务端用同一个值解密）
    public static final String AES_KEY = "firmServiceAes16";
    // 一键登录 SDK 秘钥（未配置）
    public static final String LOGIN_KEY = "";
    // 智齿客服 appkey（未配置）
    public static final String ZC_APPKEY = "";
}
