package com.galnero.spend.yw.user.view.calendar;

import java.util.List;

/**
 * One month of the date window: its title ("yyyy年M月") and its day cells, Sunday first.
 */
public class DateInfo {
    private String date;
    private List<DayInfo> list;

    public DateInfo(String date, List<DayInfo> list) {
        this.date = date;
        this.list = list;
    }

    public String getDate() {
        return date;
    }

    public List<DayInfo> getList() {
        return list;
    }
}
