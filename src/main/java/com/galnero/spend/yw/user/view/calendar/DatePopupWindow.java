/*
 * Builds a stay picker and shows it as a bottom PopupWindow. The constructor lays out six months
 * of day cells from firstDay's month, disabling days before firstDay, and create() renders them as
 * seven-column grids. Picks are held as (month index, cell index) pairs in four fields, with -1
 * meaning unset; pick() updates them and paint() recolours every cell from them. When a check-out
 * later than the check-in is tapped, the listener gets both positions and the window closes.
 * setInit or setDefaultSelect must run before create for its picks to show.
 */
package com.galnero.spend.yw.user.view.calendar;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Window for picking a stay: months from the first bookable day ("yyyy-MM-dd") on, the first tap
 * picks the check-in day, a later day the check-out day, which reports both and closes.
 */
public class DatePopupWindow {
    private static final int MONTHS = 6;
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final Activity activity;
    private final List<DateInfo> groups = new ArrayList<>();
    private final List<TextView> cells = new ArrayList<>();
    /**
     * Each position is a group index and then a cell index within that group, counting blank cells
     * too.
     */
    private int startGroup = -1, startChild = -1, endGroup = -1, endChild = -1;
    private DateOnClickListener listener;
    private PopupWindow window;

    /**
     * The caller reads dates through mList.get(groupPos).getList().get(childPos).getDate().
     */
    public interface DateOnClickListener {
        void getDate(List<DateInfo> mList, int startGroupPos, int startChildPos, int endGroupPos, int endChildPos);
    }

    public DatePopupWindow(Activity activity, String firstDay) {
        this.activity = activity;
        Calendar first = Calendar.getInstance();
        try {
            // If the text cannot be parsed, the stack trace is printed and first stays at the
            // current moment, so today becomes the first bookable day.
            first.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(firstDay));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar month = (Calendar) first.clone();
        // Day cells are cloned from this, so they keep first's time of day and before() compares
        // whole days.
        month.set(Calendar.DAY_OF_MONTH, 1);
        for (int m = 0; m < MONTHS; m++) {
            List<DayInfo> days = new ArrayList<>();
            // DAY_OF_WEEK runs from 1 (Sunday) to 7. A month starting on a Wednesday (4) gets
            // three blanks, which puts day 1 under 三.
            for (int i = 1; i < month.get(Calendar.DAY_OF_WEEK); i++) {
                days.add(new DayInfo(null, "", false));
            }
            int count = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= count; d++) {
                Calendar day = (Calendar) month.clone();
                day.set(Calendar.DAY_OF_MONTH, d);
                // The date is stored unpadded, for example 2024-3-5, which is the form
                // CalendarUtil parses.
                String date = day.get(Calendar.YEAR) + "-" + (day.get(Calendar.MONTH) + 1) + "-" + d;
                days.add(new DayInfo(date, String.valueOf(d), !day.before(first)));
            }
            groups.add(new DateInfo(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月", days));
            // Calendar.add rolls over the year, so December is followed by January of the next
            // year.
            month.add(Calendar.MONTH, 1);
        }
    }

    /**
     * Marks a stay picked before.
     */
    public void setInit(int startGroup, int startChild, int endGroup, int endChild) {
        this.startGroup = startGroup;
        this.startChild = startChild;
        this.endGroup = endGroup;
        this.endChild = endChild;
    }

    /**
     * Marks the first bookable day and the day after it.
     */
    public void setDefaultSelect() {
        // Enabled cells are consecutive dates, so the second hit is the day after the first, even
        // across a month boundary.
        int found = 0;
        for (int g = 0; g < groups.size() && found < 2; g++) {
            List<DayInfo> days = groups.get(g).getList();
            for (int c = 0; c < days.size() && found < 2; c++) {
                if (days.get(c).isEnable()) {
                    // Post-increment means the first hit (found is 0) fills the start and the
                    // second fills the end.
                    if (found++ == 0) {
                        startGroup = g;
                        startChild = c;
                    } else {
                        endGroup = g;
                        endChild = c;
                    }
                }
            }
        }
    }

    public void setDateOnClickListener(DateOnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the window at the bottom of the screen over the anchor's window.
     */
    public void create(View anchor) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        GridLayout week = new GridLayout(activity);
        week.setColumnCount(7);
        for (String w : WEEK) {
            week.addView(cell(w, Color.parseColor("#999999")));
        }
        content.addView(week);
        LinearLayout months = new LinearLayout(activity);
        months.setOrientation(LinearLayout.VERTICAL);
        for (int g = 0; g < groups.size(); g++) {
            TextView title = new TextView(activity);
            title.setText(groups.get(g).getDate());
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, 16, 0, 16);
            title.setTextColor(Color.parseColor("#333333"));
            months.addView(title);
            GridLayout grid = new GridLayout(activity);
            grid.setColumnCount(7);
            List<DayInfo> days = groups.get(g).getList();
            for (int c = 0; c < days.size(); c++) {
                TextView day = cell(days.get(c).getName(), Color.BLACK);
                // The tag lets pick and paint map a view back to its DayInfo.
                day.setTag(new int[]{g, c});
                if (days.get(c).isEnable()) {
                    // Blank and past cells get no listener, so pick only ever sees enabled days.
                    day.setOnClickListener(this::pick);
                }
                cells.add(day);
                grid.addView(day);
            }
            months.addView(grid);
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(months);
        content.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                activity.getResources().getDisplayMetrics().heightPixels * 2 / 3));
        // Runs after every cell is in the cells list, so that picks from setInit or
        // setDefaultSelect show as soon as the window opens.
        paint();
        window = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setOutsideTouchable(true);
        window.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    private TextView cell(String text, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        // Seven equal columns, with cells three quarters as tall as they are wide: on a 1080 px
        // screen a cell is 154 by 115.
        int width = activity.getResources().getDisplayMetrics().widthPixels / 7;
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = width;
        params.height = width * 3 / 4;
        view.setLayoutParams(params);
        return view;
    }

    /**
     * A tap after a picked check-in day and later than it closes the stay; any other tap starts a
     * new one.
     */
    private void pick(View view) {
        int[] pos = (int[]) view.getTag();
        // A check-out is only taken when a check-in exists and no check-out does; a tap on or
        // before the check-in, or any tap after a finished stay, starts over.
        if (startGroup >= 0 && endGroup < 0 && after(pos[0], pos[1], startGroup, startChild)) {
            endGroup = pos[0];
            endChild = pos[1];
            paint();
            if (listener != null) {
                listener.getDate(groups, startGroup, startChild, endGroup, endChild);
            }
            window.dismiss();
        } else {
            startGroup = pos[0];
            startChild = pos[1];
            endGroup = -1;
            endChild = -1;
            paint();
        }
    }

    /**
     * Position order matches date order, since groups go month by month and cells day by day; the
     * result is true only when strictly later.
     */
    private static boolean after(int g, int c, int g0, int c0) {
        return g > g0 || (g == g0 && c > c0);
    }

    /**
     * Check-in and check-out red, the nights between light red.
     */
    private void paint() {
        for (TextView cell : cells) {
            int[] pos = (int[]) cell.getTag();
            boolean start = pos[0] == startGroup && pos[1] == startChild;
            boolean end = pos[0] == endGroup && pos[1] == endChild;
            // A cell is inside only when it lies strictly between the check-in and the check-out.
            boolean inside = endGroup >= 0 && after(pos[0], pos[1], startGroup, startChild) && after(endGroup, endChild, pos[0], pos[1]);
            cell.setBackgroundColor(start || end ? Color.parseColor("#E81F15") : inside ? Color.parseColor("#FBD3D0") : Color.TRANSPARENT);
            boolean enable = groups.get(pos[0]).getList().get(pos[1]).isEnable();
            cell.setTextColor(start || end ? Color.WHITE : Color.parseColor(enable ? "#333333" : "#CCCCCC"));
        }
    }
}
