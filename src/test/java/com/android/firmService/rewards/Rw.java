package com.android.firmService.rewards;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.Robo;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import stubserver.ReplacementServer;

/** Small helpers shared by the rewards tests. */
final class Rw {
    private Rw() {
    }

    /** Waits until the list shows at least n rows and returns the row at position i, laid out. */
    static View row(RecyclerView rv, int n, int i) {
        // n is the number of rows to wait for and i the row returned, so i must be below n.
        Robo.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= n);
        // RecyclerView only makes holders for rows it lays out. The list is measured 1080 wide and
        // laid out at least 1920 tall; a row below that gives null here, and the return line
        // throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, Math.max(rv.getMeasuredHeight(), 1920));
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Every text inside a view, joined by "|". */
    static String texts(View v) {
        // An empty TextView still adds "|".
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The rows of a server table that belong to the user. */
    static List<Map<String, Object>> mine(ReplacementServer server, String table, String phone) {
        long uid = server.userIdOf(phone);
        // userId may be stored as a Double. For example 42.0 prints as "42.0", and dropping ".0"
        // makes it match the long 42. A row without userId gives "null" and never matches.
        return server.snapshot(table).stream().filter(m -> Objects.equals(String.valueOf(m.get("userId")).replace(".0", ""), String.valueOf(uid)))
                .collect(Collectors.toList());
    }
}
