// Stand-in for the Tencent IM SDK (native only): there is no IM account here, so the list comes back empty.
package com.tencent.imsdk.v2;

public class V2TIMConversationManager {
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        callback.onSuccess(new V2TIMConversationResult());
    }
}
