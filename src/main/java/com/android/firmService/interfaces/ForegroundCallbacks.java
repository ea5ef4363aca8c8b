package com.android.firmService.interfaces;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 按可见 Activity 的数量判断应用进入前台 / 退到后台
 */
public class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Single instance. init registers it only once, so a later init call returns the first
     * instance and ignores the new Application.
     */
    private static ForegroundCallbacks instance;
    /**
     * Copy-on-write iteration works on a snapshot, so a listener added during dispatch does not
     * break the loop.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Number of activities between onStart and onStop. Only the two lifecycle callbacks below
     * change it.
     */
    private int startedCount;

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    public static ForegroundCallbacks init(Application application) {
        if (instance == null) {
            instance = new ForegroundCallbacks();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    /**
     * Throws until init has run.
     */
    public static ForegroundCallbacks get() {
        if (instance == null) {
            throw new IllegalStateException("ForegroundCallbacks is not initialised");
        }
        return instance;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment: this fires only on the step from 0 to 1. When switching A to B, B starts
        // before A stops, so the count goes 1, 2, 1 with no event.
        if (startedCount++ == 0) {
            for (Listener listener : listeners) {
                listener.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Fires only when the last started activity stops, for example 1 to 0 after pressing Home.
        if (--startedCount == 0) {
            for (Listener listener : listeners) {
                listener.onBecameBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
