/*
 * Opens the Sobot customer-service chat for the signed-in user. Both openChart overloads read user
 * id, avatar, name and phone through SharedPreferencesUtils, with an empty string as the default.
 * They fill an Information with the app key, evaluation prompts and user details, open the chat,
 * and then register a hyperlink listener. That listener turns taps on links containing the fixed
 * service number into the bottom call dialog from CustomerServiceDialogUtils. The second overload
 * also sets an automatic greeting that carries an order number.
 */
package com.android.firmService.utils;

import android.content.Context;

import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.enumtype.SobotAutoSendMsgMode;
import com.sobot.chat.api.model.Information;
import com.sobot.chat.listener.NewHyperlinkListener;

public class CustomerServiceUtils {

    public static void openChart(final Context context){
        final String userid = (String) SharedPreferencesUtils.getParam(context, "userid", "");
        String userheadimg = (String) SharedPreferencesUtils.getParam(context, "userhead", "");
        String username = (String) SharedPreferencesUtils.getParam(context, "username", "");
        String userphone = (String) SharedPreferencesUtils.getParam(context, "phone", "");

        Information info = new Information();
        info.setApp_key(Constant.ZC_APPKEY);
        info.setPartnerid(userid);
        // Together with the next two settings, the user is prompted to rate the session on
        // leaving, and cannot go back without that prompt.
        info.setShowLeftBackPop(true);//聊天窗口点击返回时，没点击满意度评价，是否弹框提示
        info.setShowSatisfaction(true);//是否有满意度（设置true：结束会话时弹满意度评价框，false，结束会话时弹匿名轻评价框，反之亦如此）
        info.setCanBackWithNotEvaluation(false);// true：不评论可以直接返回 false;退出的时候弹出是否评论的
        info.setUser_tels(userphone);
        // The nickname joins name and id with an underscore, so name "li" and id "42" give
        // "li_42". With nothing stored, both defaults are empty and the nickname is just "_".
        info.setUser_nick(username+"_"+userid);
        info.setFace(userheadimg);
        ZCSobotApi.openZCChat(context, info);

        ZCSobotApi.setNewHyperlinkListener(new NewHyperlinkListener() {

            @Override
            public boolean onUrlClick(Context context,String url) {
                // A link containing the service number opens the bottom call dialog, whose
                // constructor shows it, and returns true to report the tap as handled. Any other
                // link returns false, and the SDK's own behaviour applies.
                if (url.contains("010-00000000")){
                    CustomerServiceDialogUtils customerServiceDialogUtils = new CustomerServiceDialogUtils(context);
                    return true;
                }else {
                    return false;
                }
            }

            @Override
            public boolean onEmailClick(Context context,String email) {
                // 回调为null，走之前的跳转逻辑
                return false;
            }

            @Override
            public boolean onPhoneClick(Context context,String phone) {
                // 回调为null，走之前的跳转逻辑
                return false;
            }
        });

    }
    /**
     * Runs the same setup as the one-argument overload, plus an order-number greeting. Any change
     * to the shared fields or the listener has to be made in both overloads.
     */
    public static void openChart(final Context context,String mOrderNo){
        final String userid = (String) SharedPreferencesUtils.getParam(context, "userid", "");
        String userheadimg = (String) SharedPreferencesUtils.getParam(context, "userhead", "");
        String username = (String) SharedPreferencesUtils.getParam(context, "username", "");
        String userphone = (String) SharedPreferencesUtils.getParam(context, "phone", "");

        Information info = new Information();
        info.setApp_key(Constant.ZC_APPKEY);
        info.setPartnerid(userid);
        info.setShowLeftBackPop(true);//聊天窗口点击返回时，没点击满意度评价，是否弹框提示
        info.setShowSatisfaction(true);//是否有满意度（设置true：结束会话时弹满意度评价框，false，结束会话时弹匿名轻评价框，反之亦如此）
        info.setCanBackWithNotEvaluation(false);// true：不评论可以直接返回 false;退出的时候弹出是否评论的

        // 进入聊天窗口时自动发送订单号
        info.setAutoSendMsgMode(SobotAutoSendMsgMode.SendToAll.setContent("您好，我的订单号："+mOrderNo).setIsEveryTimeAutoSend(false));

        info.setUser_tels(userphone);
        info.setUser_nick(username+"_"+userid);
        info.setFace(userheadimg);
        ZCSobotApi.openZCChat(context, info);

        ZCSobotApi.setNewHyperlinkListener(new NewHyperlinkListener() {

            @Override
            public boolean onUrlClick(Context context,String url) {
                // Handles links the same way as the first overload: the service number opens the
                // call dialog, and any other link is left to the SDK.
                if (url.contains("010-00000000")){
                    CustomerServiceDialogUtils customerServiceDialogUtils = new CustomerServiceDialogUtils(context);
                    return true;
                }else {
                    return false;
                }
            }

            @Override
            public boolean onEmailClick(Context context,String email) {
                // 回调为null，走之前的跳转逻辑
                return false;
            }

            @Override
            public boolean onPhoneClick(Context context,String phone) {
                // 回调为null，走之前的跳转逻辑
                return false;
            }
        });

    }
}
