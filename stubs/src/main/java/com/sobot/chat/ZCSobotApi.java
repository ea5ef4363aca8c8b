// Stand-in for the Sobot customer-service SDK (not served here): opening a chat only records the request (who
// asked and with what Information) in OPENED_CHATS, for a test to read; there is no chat.
package com.sobot.chat;

import android.content.Context;

import com.sobot.chat.api.model.Information;
import com.sobot.chat.listener.NewHyperlinkListener;

import java.util.ArrayList;
import java.util.List;

public class ZCSobotApi {
    public static final List<Information> OPENED_CHATS = new ArrayList<>();
    public static NewHyperlinkListener hyperlinkListener;

    public static void openZCChat(Context context, Information info) {
        OPENED_CHATS.add(info);
    }

    public static void setNewHyperlinkListener(NewHyperlinkListener listener) {
        hyperlinkListener = listener;
    }
}
