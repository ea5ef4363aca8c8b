package com.android.firmService.widget.calendar.listener;

import com.android.firmService.widget.calendar.entity.Date;

/**
 * Receives a Date whose month is 0-based, as everywhere in this package.
 */
public interface OnMonthChangedListener {
    /** 日历换到 date 所在的月份 */
    void onMonthChanged(Date date);
}
