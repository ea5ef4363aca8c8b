// Stand-in for the Umeng analytics SDK (native parts, not runnable here): events are kept in EVENTS, in memory, for a
// test to read; nothing goes out.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    public static final List<String> EVENTS = new ArrayList<>();

    public static void onResume(Context context) {
        EVENTS.add("resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        EVENTS.add("pause " + context.getClass().getSimpleName());
    }

    public static void onPageStart(String page) {
        EVENTS.add("pageStart " + page);
    }

    public static void onPageEnd(String page) {
        EVENTS.add("pageEnd " + page);
    }

    public static void onEvent(Context context, String eventId) {
        EVENTS.add("event " + eventId);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        EVENTS.add("event " + eventId + " " + map);
    }
}
