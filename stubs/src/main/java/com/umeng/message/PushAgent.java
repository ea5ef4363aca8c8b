// Stand-in for the Umeng push SDK (native parts, not runnable here): register() hands out a made-up device token and
// aliases are kept in memory (ALIASES, type -> alias); no push arrives and nothing goes out.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();
    public static final Map<String, String> ALIASES = new HashMap<>();
    private String registrationId = "";

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void onAppStart() {
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void register(final IUmengRegisterCallback callback) {
        if (registrationId.isEmpty()) registrationId = UUID.randomUUID().toString().replace("-", "");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(registrationId);
            }
        });
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        ALIASES.put(type, alias);
        answer(callback);
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callback) {
        ALIASES.put(type, alias);
        answer(callback);
    }

    /**
     * Ignores the alias argument and drops the type's alias, where Umeng removes only the alias
     * named.
     */
    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        ALIASES.remove(type);
        answer(callback);
    }

    private void answer(final UTrack.ICallBack callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMessage(true, "");
            }
        });
    }
}
