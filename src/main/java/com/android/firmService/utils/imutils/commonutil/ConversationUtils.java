package com.android.firmService.utils.imutils.commonutil;

import com.android.firmService.utils.imutils.bean.ConversationInfo;
import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.ArrayList;
import java.util.List;

/**
 * IM 会话转成界面用的 ConversationInfo
 */
public class ConversationUtils {

    /**
     * Null input gives an empty, modifiable list, never null. Each conversation becomes one entry
     * in input order, carrying only ID, show name, face URL and unread count.
     */
    public static List<ConversationInfo> convertV2TIMConversationList(List<V2TIMConversation> conversationList) {
        List<ConversationInfo> infoList = new ArrayList<>();
        if (conversationList == null) {
            return infoList;
        }
        for (V2TIMConversation conversation : conversationList) {
            ConversationInfo info = new ConversationInfo();
            info.setConversationId(conversation.getConversationID());
            info.setTitle(conversation.getShowName());
            info.setIconUrl(conversation.getFaceUrl());
            info.setUnRead(conversation.getUnreadCount());
            infoList.add(info);
        }
        return infoList;
    }
}
