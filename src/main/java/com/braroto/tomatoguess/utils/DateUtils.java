package com.braroto.tomatoguess.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server sends them ("yyyy-MM-dd HH:mm:ss") and as the screens show them.
 */
public class DateUtils {

    private static final String PATTERN_SERVER = "yyyy-MM-dd HH:mm:ss";
    private static final String PATTERN_MINUTE = "yyyy-MM-dd HH:mm";
    private static final String[] WEEK_NAMES = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static Date parse(String dateStr, String pattern) {
        if (StringUtils.isEmpty(dateStr)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A server time ("yyyy-MM-dd HH:mm:ss") as a Date, or null when it does not parse.
     */
    public static Date formatDate(String dateStr) {
        return parse(dateStr, PATTERN_SERVER);
    }

    /**
     * A picked time ("yyyy-MM-dd HH:mm") as a Date, or null when it does not parse.
     */
    public static Date formatDateNew(String dateStr) {
        return parse(dateStr, PATTERN_MINUTE);
    }

    /**
     * The date's milliseconds, 0 for no date.
     */
    public static long getMillis(Date date) {
        return date == null ? 0 : date.getTime();
    }

    /**
     * A server time shown in the given pattern, e.g. "MM-dd HH:mm"; "" when it does not parse.
     */
    public static String formatDateStringByFormat(String dateStr, String format) {
        Date date = formatDate(dateStr);
        if (date == null) {
            date = formatDateNew(dateStr);
        }
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * The weekday name of the date ("星期一"), "" for no date.
     */
    public static String getWeek(Date date) {
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEK_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * How long ago a server time was: "刚刚", "5分钟前", "3小时前", "2天前", and the date
     * ("yyyy-MM-dd") from 30 days on. A time that does not parse comes back as given.
     */
    public static String getTimeInterval(String dateStr) {
        Date date = formatDate(dateStr);
        if (date == null) {
            return dateStr;
        }
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * getTimeInterval that also tells times to come: "10分钟后", "2小时后", "3天后", and the date
     * from 30 days on.
     */
    public static String getTimeIntervalSuper(String dateStr) {
        Date date = formatDate(dateStr);
        if (date == null) {
            return dateStr;
        }
        long diff = date.getTime() - System.currentTimeMillis();
        if (diff < MINUTE) {
            return getTimeInterval(dateStr);
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟后";
        } else if (diff < DAY) {
            return diff / HOUR + "小时后";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天后";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
