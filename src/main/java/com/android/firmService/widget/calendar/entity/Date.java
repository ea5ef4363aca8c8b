package com.android.firmService.widget.calendar.entity;

/**
 * 日历中的一天，month 从 0 开始（同 Calendar.MONTH）
 */
public class Date {

    private int year;
    private int month;
    private int dayOfMonth;

    /**
     * No range check here; month is 0-based as in Calendar.MONTH, so January is 0.
     */
    public Date(int year, int month, int dayOfMonth) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }
}
