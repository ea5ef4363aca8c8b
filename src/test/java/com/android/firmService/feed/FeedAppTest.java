package com.android.firmService.feed;

import static org.robolectric.Shadows.shadowOf;

import com.android.firmService.AppTest;

/** Feed tests: the toast they read. */
@SuppressWarnings("unchecked")
public abstract class FeedAppTest extends AppTest {
    /** Robo.follow, but the screen is closed after the test like those start() opens (an open one hears later tests' events). */
    protected <T extends android.app.Activity> T follow(android.app.Activity from) throws ClassNotFoundException {
        // Consumes the started intent, so a second call sees the next one. If nothing was started,
        // the test fails here with a clear message instead of a null.
        android.content.Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError("no screen was started from " + from.getClass().getSimpleName());
        return start((Class<T>) Class.forName(next.getComponent().getClassName()), next);
    }

}
