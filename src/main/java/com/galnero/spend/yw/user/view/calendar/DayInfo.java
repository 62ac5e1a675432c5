package com.galnero.spend.yw.user.view.calendar;

/**
 * One day cell of the date window: its date ("yyyy-M-d"), its label, and whether it can be picked
 * (days before the first bookable one cannot). An empty cell before the 1st has no date.
 */
public class DayInfo {
    private String date;
    private String name;
    private boolean enable;

    public DayInfo(String date, String name, boolean enable) {
        this.date = date;
        this.name = name;
        this.enable = enable;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public boolean isEnable() {
        return enable;
    }
}
