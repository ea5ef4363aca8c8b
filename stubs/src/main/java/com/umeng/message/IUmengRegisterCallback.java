// Stand-in for the Umeng push SDK (native parts, not runnable here): registration callback.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String s, String s1);
}
