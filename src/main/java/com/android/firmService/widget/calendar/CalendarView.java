package com.android.firmService.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.widget.calendar.adapter.VagueAdapter;
import com.android.firmService.widget.calendar.entity.Date;
import com.android.firmService.widget.calendar.listener.OnMonthChangedListener;
import com.android.firmService.widget.calendar.util.DateUtil;

import java.util.Calendar;

/**
 * 月历：7 列，每周从周日开始，行数按当月需要（4 到 6 行）。格子由 VagueAdapter 的布局生成，
 * 日期数字写在格子的 R.id.tv_day_of_month 里，今天交给 flagToday，其余日子交给 flagNotToday。
 */
public class CalendarView extends ViewGroup {
    /**
     * Six weeks of seven days is the most any month needs. The cells are created once and hidden
     * as required.
     */
    private static final int MAX_CELLS = 42;
    private VagueAdapter<?> vagueAdapter;
    private OnMonthChangedListener onMonthChangedListener;
    private int year, month;
    /**
     * Set by refresh to 4..6. It stays 0 until an adapter is set, so the measured height is 0
     * until then.
     */
    private int rows;
    /** true 时左右滑动切换月份 */
    private boolean canDrag = true;
    /** true 时格子为正方形，否则按格子布局自身的高度 */
    private boolean scaleEnable;
    /** true 时首尾空位显示上月、下月的日期 */
    private boolean showOverflowDate = true;
    private float downX;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // month uses Calendar numbering, with 0 for January, matching Calendar.MONTH comparisons
        // below.
        Date today = DateUtil.today();
        year = today.getYear();
        month = today.getMonth();
    }

    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }

    public void setScaleEnable(boolean scaleEnable) {
        this.scaleEnable = scaleEnable;
        requestLayout();
    }

    public void setShowOverflowDate(boolean showOverflowDate) {
        this.showOverflowDate = showOverflowDate;
        refresh();
    }

    public void setOnMonthChangedListener(OnMonthChangedListener onMonthChangedListener) {
        this.onMonthChangedListener = onMonthChangedListener;
    }

    public void setVagueAdapter(VagueAdapter<?> vagueAdapter) {
        this.vagueAdapter = vagueAdapter;
        vagueAdapter.setCalendarView(this);
        // A new adapter replaces all old cells with ones built from its own layout.
        removeAllViews();
        for (int i = 0; i < MAX_CELLS; i++) {
            addView(LayoutInflater.from(getContext()).inflate(vagueAdapter.getLayoutId(), this, false));
        }
        refresh();
    }

    /** 跳到 date 所在的月份 */
    public void specifyDate(Date date) {
        // The listener fires only when the year or month changes; the day of month is ignored.
        boolean changed = date.getYear() != year || date.getMonth() != month;
        year = date.getYear();
        month = date.getMonth();
        refresh();
        if (changed && onMonthChangedListener != null) {
            onMonthChangedListener.onMonthChanged(new Date(year, month, 1));
        }
    }

    /** 按当前月份和适配器数据重新填写所有格子 */
    public void refresh() {
        if (vagueAdapter == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        // clear() resets the time fields so the date arithmetic starts from a clean 1st of the
        // month.
        calendar.clear();
        calendar.set(year, month, 1);
        // The column of the 1st runs from 0 for Sunday to 6 for Saturday.
        int firstColumn = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Ceiling division. A Friday 1st (5) with 31 days gives (5+31+6)/7 = 6 rows, and a Sunday
        // 1st with 28 days gives 4.
        rows = (firstColumn + days + 6) / 7;
        Date today = DateUtil.today();
        // 从第一格对应的日期开始逐格往后
        calendar.add(Calendar.DAY_OF_MONTH, -firstColumn);
        // The date advances in the loop header, so it still moves on when a cell is skipped with
        // continue.
        for (int i = 0; i < MAX_CELLS; i++, calendar.add(Calendar.DAY_OF_MONTH, 1)) {
            View cell = getChildAt(i);
            boolean inMonth = calendar.get(Calendar.MONTH) == month;
            if (i >= rows * 7) {
                cell.setVisibility(GONE);
                continue;
            }
            if (!inMonth && !showOverflowDate) {
                // INVISIBLE still takes its grid slot, so the following cells keep their columns.
                cell.setVisibility(INVISIBLE);
                continue;
            }
            cell.setVisibility(VISIBLE);
            Date date = new Date(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            TextView tvDay = cell.findViewById(R.id.tv_day_of_month);
            if (tvDay != null) {
                tvDay.setText(String.valueOf(date.getDayOfMonth()));
            }
            if (inMonth) {
                // Only days of the shown month reach onBindVague. Overflow days get just the
                // number and the today or not-today flag.
                vagueAdapter.onBindVague(cell, i, i / 7, i % 7);
            }
            // Today is matched on year, month and day, so an overflow cell showing today is
            // flagged too.
            if (date.getYear() == today.getYear() && date.getMonth() == today.getMonth()
                    && date.getDayOfMonth() == today.getDayOfMonth()) {
                vagueAdapter.flagToday(cell, date);
            } else {
                vagueAdapter.flagNotToday(cell, date);
            }
        }
        // The row count may have changed, so the height needs measuring again.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The remainder of width/7 is left empty at the right edge.
        int cellWidth = width / 7;
        int cellHeight = scaleEnable ? cellWidth : 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    scaleEnable ? MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY)
                            : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // Without scaling, the row height is the tallest cell's natural height. The second
            // loop then measures every cell at that height so the rows line up.
            if (!scaleEnable) cellHeight = Math.max(cellHeight, child.getMeasuredHeight());
        }
        if (!scaleEnable) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, resolveSize(cellHeight * rows, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = (r - l) / 7;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Row position assumes every cell has the same measured height, which onMeasure
            // ensures.
            int left = i % 7 * cellWidth, top = i / 7 * child.getMeasuredHeight();
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        // A horizontal move over an eighth of the width is taken from the cells so the swipe
        // reaches onTouchEvent. Shorter moves stay with the cell.
        return canDrag && ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > getWidth() / 8f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canDrag) {
            // With dragging off, touches are not consumed here.
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX) > getWidth() / 4f) {
            // 向左滑看下个月，向右滑看上个月
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month, 1);
            // Calendar.add rolls the year, so December + 1 is January of the next year.
            calendar.add(Calendar.MONTH, event.getX() < downX ? 1 : -1);
            specifyDate(new Date(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1));
        }
        return true;
    }
}
