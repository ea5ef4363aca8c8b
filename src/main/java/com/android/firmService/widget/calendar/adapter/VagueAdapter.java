package com.android.firmService.widget.calendar.adapter;

import android.view.View;

import com.android.firmService.widget.calendar.CalendarView;
import com.android.firmService.widget.calendar.entity.Date;

/**
 * 日历格子的适配器：每个格子用 layoutId 的布局，布局里要有显示日期数字的 R.id.tv_day_of_month。
 * 数据 V 由子类自己解释；改了数据后调 notifyDataSetChanged 重画日历。
 */
public abstract class VagueAdapter<V> {
    private final int layoutId;
    /**
     * Protected so subclasses can read it directly while binding cells.
     */
    protected V data;
    private CalendarView calendarView;

    public VagueAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void setData(V data) {
        // Setting data does not redraw; call notifyDataSetChanged afterwards.
        this.data = data;
    }

    public V getData() {
        return data;
    }

    /**
     * Called from CalendarView.setVagueAdapter. Until then notifyDataSetChanged does nothing.
     */
    public void setCalendarView(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    public void notifyDataSetChanged() {
        if (calendarView != null) {
            calendarView.refresh();
        }
    }

    /** 本月的每个格子；position 是格子序号，row、column 是它的行和列 */
    public abstract void onBindVague(View boundView, int position, int row, int column);

    /** 今天的格子 */
    public abstract void flagToday(View todayView, Date todayDate);

    /** 除今天外显示出来的格子 */
    public abstract void flagNotToday(View notTodayView, Date date);
}
