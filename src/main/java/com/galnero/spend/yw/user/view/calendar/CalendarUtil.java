package com.galnero.spend.yw.user.view.calendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text for the stay picker: day cells carry "yyyy-M-d", the screens show "yyyy-MM-dd".
 */
public class CalendarUtil {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * "2024-3-5" -> "2024-03-05"; text that is no date comes back as it is.
     */
    public static String FormatDate(String date) {
        Date d = parse(date);
        return d == null ? date : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(d);
    }

    /**
     * The weekday of a date as its Chinese numeral ("一" for Monday, "日" for Sunday); "" when
     * the text is no date.
     */
    public static String getWeekByFormat(String date) {
        Date d = parse(date);
        if (d == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Whole days from start to end, as text ("0" when either is no date).
     */
    public static String getTwoDay(String end, String start) {
        Date e = parse(end);
        Date s = parse(start);
        if (e == null || s == null) {
            return "0";
        }
        long days = Math.round((e.getTime() - s.getTime()) / (24.0 * 60 * 60 * 1000));
        return String.valueOf(days);
    }

    private static Date parse(String date) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
