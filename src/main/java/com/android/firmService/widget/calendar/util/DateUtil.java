package com.android.firmService.widget.calendar.util;

import com.android.firmService.widget.calendar.entity.Date;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日历用的日期工具，月份和 Calendar 一样从 0 开始。
 */
public class DateUtil {

    public static Date today() {
        Calendar calendar = Calendar.getInstance();
        return new Date(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** 按 pattern（如 yyyyMMdd）格式化某一天 */
    public static String formatDate(int year, int month, int dayOfMonth, String pattern) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time of day, so the formatted instant is midnight of that day.
        calendar.clear();
        // Calendar is lenient by default, so month 12 rolls over to January of the next year.
        calendar.set(year, month, dayOfMonth);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }
}
