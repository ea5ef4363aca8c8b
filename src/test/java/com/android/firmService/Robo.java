package com.android.firmService;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedLooper;

/** Waits for the io threads (Rx, OkHttp, Glide) and runs what they post to the main looper; follows started screens. */
public final class Robo {
    private Robo() {
    }

    public static void waitUntil(BooleanSupplier condition) {
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        // The deadline uses the wall clock, because the background threads run in real time.
        long deadline = Instant.now().toEpochMilli() + 15_000;
        main.idle();
        while (!condition.getAsBoolean()) {
            if (Instant.now().toEpochMilli() > deadline) throw new AssertionError("condition not met within 15 s");
            // Waits up to 50 ms for posts from other threads, then idle() runs them.
            main.poll(50);
            main.idle();
        }
    }

    /** Runs main-looper work as it arrives until nothing new comes for quietMs, or maxMs have passed. */
    public static void settle(long quietMs, long maxMs) {
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        long deadline = Instant.now().toEpochMilli() + maxMs;
        main.idle();
        // Each pass waits up to quietMs; if nothing arrived, the looper is still idle and the loop
        // ends early.
        while (Instant.now().toEpochMilli() < deadline) {
            main.poll(quietMs);
            if (main.isIdle()) break;
            main.idle();
        }
    }

    /** Screens started here; AppTest closes them after each test (an open one would hear later tests' events). */
    static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /** Starts the screen that {@code from} asked for, with the intent it built. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // followed only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError("no screen was started from " + from.getClass().getSimpleName());
        try {
            ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next);
            // Added before setup, so AppTest still closes a screen whose setup throws.
            OPEN.add(c);
            return c.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Every text shown on the screen, joined by "|". */
    public static String texts(Activity a) {
        StringBuilder b = new StringBuilder();
        texts(a.getWindow().getDecorView(), b);
        return b.toString();
    }

    private static void texts(View v, StringBuilder b) {
        // A hidden view is skipped together with all of its children.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out; every text is followed by "|", so the result ends with one.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), b);
    }

    /** ButterKnife's click debounce is one static flag that a dropped main-looper message can leave off. */
    public static void resetClickDebounce() {
        try {
            // The field is private and static, so it is set by reflection with a null receiver. If
            // the field is renamed, the test fails loudly.
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
