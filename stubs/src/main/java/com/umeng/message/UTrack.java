// Stand-in for the Umeng push SDK (native parts, not runnable here): alias callback.
package com.umeng.message;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
