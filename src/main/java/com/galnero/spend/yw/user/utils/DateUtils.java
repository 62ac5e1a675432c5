/*
 * Static helpers that turn epoch timestamps into display strings through SimpleDateFormat
 * patterns, parse date text back into milliseconds, and split a millisecond duration into hours,
 * minutes and seconds. String-taking methods differ in their unit: some multiply by 1000, so they
 * read seconds, while others read milliseconds. Each call builds its own formatter, so no state is
 * shared between calls. Every formatter uses the device time zone, except in getTimeOfHHmmss and
 * the arithmetic-only methods near the end.
 */
package com.galnero.spend.yw.user.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * 获取月日
     *
     * @param time
     * @return
     */
    public static String getTimeOfMMDD(long time) {
        // The input is in milliseconds, and the month and day come from the device time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        Date date = new Date(time);
        return sdf.format(date);
    }

    /**
     * 获取月日
     *
     * @param time
     * @return
     */
    public static String getTimeOfMMDD(String time) {
        // Empty or null input gives "". Non-numeric text is logged and falls back to 0, which
        // still formats as a date rather than as "". The input is in milliseconds.
        if (TextUtils.isEmpty(time))
            return "";

        long time_final = 0;
        try {
            time_final = Long.parseLong(time);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        Date date = new Date(time_final);
        return sdf.format(date);
    }
    /**
     * 获取年月
     *
     * @param date
     * @return
     */
    public static String getTimeYM(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return   sdf.format(date);
    }
    /**
     * 获取小时分钟
     *
     * @param date
     * @return
     */
    public static String getTimeHm(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return   sdf.format(date);
    }
    /**
     * 获取年月日
     *
     * @param date
     * @return
     */
    public static String getTimeYMD(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return   sdf.format(date);
    }
    /**
     * 获取年月日
     *
     * @param date
     * @return
     */
    public static String getTimeYMD2(Date date) {
        // Gives the date as yyyyMMdd with no separators, for compact keys or comparisons.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return   sdf.format(date);
    }

    /**
     * 获取分秒
     *
     * @param time
     * @return
     */
    public static String getTimeOfmmss(long time) {
        // The value is treated as an instant, not a duration, so only the minute-of-hour shows.
        // For example, 3725000 ms prints "02:05" when the zone offset is a whole number of hours.
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        Date date = new Date(time);
        return sdf.format(date);
    }

    /**
     * 获取长整型日期
     *
     * @param time
     * @return
     */
    public static String getLongOfYYMMDD(String time) {
        // Parses to midnight in the device zone and returns the millisecond count as decimal text.
        // Text the pattern cannot parse gives "".
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return date.getTime() + "";

    }

    /**
     * 获取时间
     *
     * @param time
     * @return
     */
    public static String getTimeOfYMDHMOther(String time) {
        if (TextUtils.isEmpty(time))
            return "";

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The input is in seconds, so it is multiplied by 1000. Non-numeric text throws
        // NumberFormatException instead of returning "".
        Date date = new Date(Long.parseLong(time) * 1000);
        return sdf.format(date);
    }

    /**
     * 获取当前日期（年-月-日）
     *
     * @return
     */
    public static final String getCurretDate() {
        String lastTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // 获取当前时间
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DATE);

        // 只保留年、月、日
        Time t = new Time();
        // Time.set takes the day first, then month, then year. Its hour, minute and second stay
        // zero, so toMillis gives local midnight.
        t.set(date, month, year);
        long millis = t.toMillis(true);
        lastTime = sdf.format(millis);
        return lastTime;
    }


    /**
     * 根据当前时间获取小时，分，秒
     *
     * @param
     * @return
     */
    public static final String getCurrentTimeShow() {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        return formatter.format(Calendar.getInstance().getTime()).toString();
    }

    /**
     * 根据当前时间获取年月
     *
     * @param
     * @return
     */
    public static final String getCurrentTimeShowYM() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        return formatter.format(Calendar.getInstance().getTime()).toString();
    }

    /**
     * 时差
     *
     * @param sta 开始时间
     * @param end 结束时间
     * @return 时差
     */
    public static String getOther(String sta, String end) {

        // Both arguments are in seconds. Days, hours and minutes are each taken from the remainder
        // of the larger unit. For example, sta "0" and end "90061" give 1 day, 1 hour, 1 minute
        // (90061 = 86400 + 3600 + 60 + 1), which prints "1天1小时1分".
        long start = Long.parseLong(sta) * 1000;
        long endLong = Long.parseLong(end) * 1000;
        long star = endLong - start;

        int day = (int) (star / (24 * 60 * 60 * 1000));  //天
        int hour = (int) (star / (60 * 60 * 1000) - day * 24);
        int minute = (int) (star / (60 * 1000) - day * 24 * 60 - hour * 60);
        int second = (int) (star / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60);
        String str = "";
        // Zero parts are left out, so 3600 seconds prints only "1小时".
        if (day != 0) {
            str = str + day + "天";
        }
        if (hour != 0) {
            str = str + hour + "小时";
        }
        if (minute != 0) {
            str = str + minute + "分";
        }

        // A gap under one minute leaves every part zero, so a fixed "0分" is returned instead of an
        // empty string.
        if (str.equals(""))
            str = "0分";
        return str;
    }

    /**
     * 获取年月日
     *
     * @param time
     * @return
     */
    public static String getTimeOfYMD(long time) {
        // Same output as getTimeYMD2, but built from milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date(time);
        return sdf.format(date);
    }

    /**
     * 获取时分
     *
     * @param time
     * @return
     */
    public static String getTimeOfHHmm(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date date = new Date(time);
        return sdf.format(date);
    }


    /**
     * 获取时分秒
     *
     * @param time
     * @return
     */
    public static String getTimeOfHHmmss(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        // Using GMT+0 makes a millisecond duration under 24 hours print as its own length: 3725000
        // prints "01:02:05". At 24 hours or more it wraps, so 90061000 prints "01:01:01".
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        Date date = new Date(time);
        return sdf.format(date);
    }

    /**
     * 获取年月
     *
     * @param time
     * @return
     */
    public static String getTimeOfYYMM(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM");
        Date date = new Date(time);
        return sdf.format(date);
    }

    /**
     * 获取年月日时分
     *
     * @param time 单位 秒
     * @return
     */
    public static String getTimeOfYMDHM(String time) {
        // The input is in seconds. It gives the same output as getTimeOfYMDHMOther, and bad
        // numeric text also throws here.
        if (TextUtils.isEmpty(time))
            return "";

        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date(Long.parseLong(time) * 1000);
        return sdf.format(date);
    }

    /**
     * 获取年月日
     *
     * @param time
     * @return
     */
    public static String getTimeOfYMD2(String time) {
        if (TextUtils.isEmpty(time))
            return "";

        // The input is in seconds. The result is dot-separated, as in yyyy.MM.dd.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        Date date = new Date(Long.parseLong(time) * 1000);
        return sdf.format(date);
    }

    /**
     * 获取年月日
     *
     * @param time
     * @return
     */
    public static String getTimeOfYMD(String time) {
        if (TextUtils.isEmpty(time))
            return "";

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(Long.parseLong(time) * 1000);
        return sdf.format(date);
    }


    /**
     * 获取年月
     *
     * @param time
     * @return
     */
    public static String getTimeOfYM(String time) {
        if (TextUtils.isEmpty(time))
            return "";

        // The input is in seconds. The Chinese year and month characters are literal text in the
        // pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        Date date = new Date(Long.parseLong(time) * 1000);
        return sdf.format(date);
    }


    /**
     * 获得相差年
     *
     * @return
     */
    public static int getGapValueOfYear(long startTime) {



        // Only the two calendar-year numbers are compared, not the time that has passed. A start
        // on the last day of the previous year already gives 1. SimpleDateFormat accepts the long
        // directly because format treats it as a Number.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int year = Integer.parseInt(sdf.format(System.currentTimeMillis()));
        int startYear = Integer.parseInt(sdf.format(startTime));

        return (year - startYear);
    }

    /**
     * 获得相差月
     *
     * @return
     */
    public static int getGapValueOfMonth(long startTime) {


        // Only month-of-year numbers are compared and the year is ignored. For example, a start in
        // November checked in February gives 2 − 11 = −9.
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        int month = Integer.parseInt(sdf.format(System.currentTimeMillis()));
        int startMonth = Integer.parseInt(sdf.format(startTime));

        return (month - startMonth);
    }


    /**
     * 获取年月日时分秒
     *
     * @param time 单位 毫秒
     * @return
     */
    public static String getTimeOfYMDHMS(String time) {
        if (TextUtils.isEmpty(time))
            return "";

        // Unlike most String overloads here, the input is in milliseconds. Non-numeric text
        // throws.
        long time_final = Long.parseLong(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(time_final);
        return sdf.format(date);

    }

    /**
     * 时间戳转日期
     *
     * @param stamp
     * @return
     */
    public static String stampToDate(String stamp) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The input is milliseconds as decimal text. Text that cannot be parsed throws
        // NumberFormatException.
        long lt = new Long(stamp);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * 获取当前时间戳
     *
     * @return 当前时间戳
     */
    public static long getSecondTimestamp() {
        // Returns the current time in milliseconds, not seconds.
        Date date = new Date(System.currentTimeMillis());
        String timestamp = String.valueOf(date.getTime());
        int length = timestamp.length();
        return date.getTime();
    }

    /*
     * 将时间转换为时间戳
     */
    public static long fromDateStringToLong(String inVal) {
        Date date = null;   //定义时间类型
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = inputFormat.parse(inVal); //将字符型转换成日期型
        } catch (Exception e) {
            e.printStackTrace();
            // A string not matching yyyy-MM-dd HH:mm:ss gives 0.
            return 0;
        }
        // The text is read in the device time zone before it is turned into milliseconds.
        return date.getTime();   //返回毫秒数
    }

    public static String dqsj() {
        Date date = new Date(); // 获取当前时间
        // The output layout depends on the device locale, so it should not be parsed back.
        return date.toLocaleString();
    }

    /**
     * 用指定时间 （毫秒） 减去当前时间 得到 倒计时时间 （毫秒）
     *
     * @param countdownTime
     * @return
     */
    public static long countdownDate(long countdownTime) {
        // Positive while the target is still ahead and negative once it has passed. For example, a
        // target 60000 ms from now gives about 60000.
        return countdownTime - getSecondTimestamp();
    }

    /**
     * 获取年
     *
     * @param timestamp
     * @return
     */
    public static String getYear(long timestamp) {
        // Each of these single-field getters formats in the device zone. Two-digit fields keep
        // their leading zero, as in "07".
        return new SimpleDateFormat("yyyy").format(new Date(timestamp));
    }

    /**
     * 获取月
     *
     * @param timestamp
     * @return
     */
    public static String getMonth(long timestamp) {
        return new SimpleDateFormat("MM").format(new Date(timestamp));
    }

    /**
     * 获取小时
     *
     * @param timestamp
     * @return
     */
    public static String getHour(long timestamp) {
        return new SimpleDateFormat("HH").format(new Date(timestamp));
    }

    /**
     * 获取分
     *
     * @param timestamp
     * @return
     */
    public static String getMinute(long timestamp) {
        return new SimpleDateFormat("mm").format(new Date(timestamp));
    }

    /**
     * 获取秒
     *
     * @param timestamp
     * @return
     */
    public static String getSecond(long timestamp) {
        return new SimpleDateFormat("ss").format(new Date(timestamp));
    }

    /**
     * 创建时间
     *
     * @param timestamp
     * @return
     */
    public static Date getDate(long timestamp) {
        Date d = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The value goes through yyyy-MM-dd HH:mm:ss text and back, which drops sub-second
        // precision: 1234 ms becomes a Date at 1000 ms. d stays null only if parse throws.
        String date = sdf.format(timestamp);
        try {
            d = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }


    /**
     * 获取小时
     *
     * @param timestamp
     * @return
     */
    public static long getHHour(long timestamp) {
        // Pure arithmetic with no time zone, giving the hours within the current 24-hour block.
        // For example, 90061000 − 86400000 = 3661000, and dividing by 3600000 gives 1.
        return (timestamp - (timestamp / (1000 * 60 * 60 * 24)) * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
    }

    /**
     * 获取分钟
     *
     * @param timestamp
     * @return
     */
    public static long getMMinute(long timestamp) {
        // First removes whole days, then whole hours. For example, 3661000 − 3600000 = 61000, and
        // dividing by 60000 gives 1 minute.
        long dayRest = timestamp - (timestamp / (1000 * 60 * 60 * 24)) * (1000 * 60 * 60 * 24);
        long MMinute = (dayRest - (dayRest / (1000 * 60 * 60) * (1000 * 60 * 60))) / (1000 * 60);
        return MMinute;
    }

    /**
     * 获取秒
     *
     * @param timestamp
     * @return
     */
    public static long getSSecond(long timestamp) {

        long day = (timestamp / (1000 * 60 * 60 * 24));
        long dayRest = timestamp - day * (1000 * 60 * 60 * 24);
        long hour = dayRest / (1000 * 60 * 60);
        long MMinute = (dayRest - hour * (1000 * 60 * 60)) / (1000 * 60);

        // Works in whole seconds after removing days, hours and minutes. For example, 90061 −
        // 86400 − 3600 − 60 = 1.
        long SSecond = (timestamp / 1000) - day * 24 * 60 * 60 - hour * 60 * 60 - MMinute * 60;
        return SSecond;
    }

    /**
     * 毫秒数转换为 xx时xx分xx秒 格式
     *
     * @param timestamp
     * @return
     */
    public static String millisToStringShort(long timestamp) {
        StringBuffer str = new StringBuffer();
        // Hours are not capped at 24, so 90061000 ms prints "25时01分01秒". Each part below 10 gets a
        // leading zero, and zero prints "00".
        long hour = timestamp / (1000 * 60 * 60);
        if (hour > 0) {
            if (hour < 10) {
                str.append("0" + hour);
                str.append("时");
            } else {
                str.append(hour);
                str.append("时");
            }
        } else {
            str.append("00时");
        }

        long minute = (timestamp % (1000 * 60 * 60)) / (1000 * 60);
        if (minute > 0) {
            if (minute < 10) {
                str.append("0" + minute);
                str.append("分");
            } else {
                str.append(minute);
                str.append("分");
            }
        } else {
            str.append("00分");
        }

        long second = (timestamp % (1000 * 60)) / 1000;
        if (second > 0) {
            if (second < 10) {
                str.append("0" + second);
                str.append("秒");
            } else {
                str.append(second);
                str.append("秒");
            }
        } else {
            str.append("00秒");
        }
        return str.toString();
    }
    /**
     * 毫秒数转换为 HH:mm:ss 格式
     *
     * @param timestamp
     * @return
     */
    public static String millisToStringShort1(long timestamp) {
        StringBuffer str = new StringBuffer();
        // Same breakdown as millisToStringShort, but with colons and no unit suffixes. For
        // example, 3725000 prints "01:02:05", and hours can go past 24.
        long hour = timestamp / (1000 * 60 * 60);
        if (hour > 0) {
            if (hour < 10) {
                str.append("0" + hour);
                str.append(":");
            } else {
                str.append(hour);
                str.append(":");
            }
        } else {
            str.append("00:");
        }

        long minute = (timestamp % (1000 * 60 * 60)) / (1000 * 60);
        if (minute > 0) {
            if (minute < 10) {
                str.append("0" + minute);
                str.append(":");
            } else {
                str.append(minute);
                str.append(":");
            }
        } else {
            str.append("00:");
        }

        long second = (timestamp % (1000 * 60)) / 1000;
        if (second > 0) {
            if (second < 10) {
                str.append("0" + second);
                str.append("");
            } else {
                str.append(second);
                str.append("");
            }
        } else {
            str.append("00");
        }
        return str.toString();
    }

}
