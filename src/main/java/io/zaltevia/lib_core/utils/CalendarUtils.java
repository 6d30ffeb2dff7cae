/*
 * Converts timestamps to calendar days, durations and display strings. Day-level helpers strip the
 * time of day in the default time zone before comparing, and several of them take "now" from
 * TimeUtils.getSystemTime. The formatting helpers pick a pattern by whether a time falls on today,
 * in the current year or earlier, using the pattern constants declared near the end. The remainder
 * helpers split a count of seconds into days, hours, minutes and seconds for the countdown
 * strings.
 */
package io.zaltevia.lib_core.utils;

import android.content.Context;
import android.text.format.Time;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class CalendarUtils {

    private CalendarUtils() {}

    /**
     * 1000 * 3600 * 24 = 86,400,000, which still fits in int before widening to long.
     */
    private static final long MS_PER_DAY = 1000 * 3600 * 24;

    /**
     * 只保留年月日，去掉时分秒
     **/
    public static Calendar toDateOnly(Calendar c) {
        // Working on a clone leaves the caller's Calendar unchanged; clear() drops the time fields
        // so the result is midnight in the clone's time zone.
        Calendar dateOnly = (Calendar) c.clone();
        dateOnly.clear();
        dateOnly.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
        return dateOnly;
    }

    /**
     * 获取该时间戳的 天数
     *
     * @param datetime
     * @return
     */
    public static long toDateOnly(long datetime) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(datetime);
        // Returns midnight of the timestamp's day in the default time zone, in epoch milliseconds.
        return toDateOnly(c).getTimeInMillis();
    }

    /**
     * 获取该时间戳的 年份
     *
     * @param datetime
     * @return
     */
    public static long toGetYear(long datetime) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(datetime);
        return c.get(Calendar.YEAR);
    }

    /**
     * 同一年用第一种格式，否则用第二种格式
     */
    public static String getFormatTime(long time, String sameYearType, String otherYearType) {
        // Only the year is compared, so a time from January and one from December of the same year
        // both use sameYearType.
        if (toGetYear(time) == toGetYear(Calendar.getInstance().getTimeInMillis())) {
            return new SimpleDateFormat(sameYearType).format(new Date(time));
        }
        return new SimpleDateFormat(otherYearType).format(new Date(time));
    }

    public static long distanceTodayTime(Context context, long destTime) {
        // A destTime of 0 returns -1 without computing anything.
        if (destTime == 0) {
            return -1;
        }
        long currentTime = TimeUtils.getSystemTime(context);
        long today = toDateOnly(currentTime);
        long dest = toDateOnly(destTime);
        // Both ends are midnights, so the time of day does not count: from today 09:00 to tomorrow
        // 18:00 gives 86,400,000 / MS_PER_DAY = 1.
        long distance = (dest - today);
        return distance / MS_PER_DAY;
    }

    public static String distanceTime(long destTime, long alreadyyTime) {
        Log.e("time:", destTime + "\n" + alreadyyTime);
        String distance = null;
        if (destTime == 0) {
            return distance;
        }
        // Returns null when destTime is 0 or already earlier than alreadyyTime, so callers must
        // handle null.
        if (destTime < alreadyyTime) {
            return distance;
        }
        long distanceTime = destTime - alreadyyTime;
        long distanceDay = distanceTime / 86400000;
        long distanceHour = (distanceTime - distanceDay * 86400000) / (3600000);
        long distanceMinute = (distanceTime - distanceDay * 86400000 - distanceHour * 3600000)
                / (60 * 1000);
        // For a gap of 90,000,000 ms: day = 1, hour = 3,600,000 / 3,600,000 = 1, giving "1天1小时";
        // for 1,500,000 ms day and hour are 0, so the result is "25分钟". Hours and minutes are not
        // zero-padded.
        if (distanceDay > 0 || distanceHour > 0) {// 不足一小时显示分钟，否则显示天和小时
            distance = distanceDay + "天" + distanceHour + "小时";
        } else {
            distance = distanceMinute + "分钟";
        }
        return distance;
    }

    /**
     * 仅显示天的间隔时间
     *
     * @param destTime
     * @param alreadyyTime
     * @return
     */
    public static String distanceTimeAccurateDay(long destTime, long alreadyyTime) {
        Log.e("time:", destTime + "\n" + alreadyyTime);
        String distance = null;
        if (destTime == 0) {
            return distance;
        }
        // Unlike distanceTime, a zero start time also returns null.
        if (alreadyyTime == 0) {
            return distance;
        }
        if (destTime < alreadyyTime) {
            return distance;
        }
        long distanceTime = destTime - alreadyyTime;
        long distanceDay = distanceTime / 86400000;
        // Partial days round up: a gap of 86,400,001 ms gives "2天", exactly 172,800,000 ms gives
        // "2天", and equal times give "0天".
        if (0 == distanceTime % 86400000) {
            distance = distanceDay + "天";
        } else {
            distance = (distanceDay + 1) + "天";
        }
        return distance;
    }

    /**
     * 格式化时间  yyyy.MM.dd
     *
     * @return
     */
    public static String getFormatTimeByDot(Long time) {
        // The Long is unboxed when the Date is built, so a null argument throws
        // NullPointerException.
        SimpleDateFormat formatter = new SimpleDateFormat(TIME_TYPE_YMD_DOT, Locale.getDefault());
        String dateString = formatter.format(new Date(time));
        return dateString;
    }

    public static String getFormatTime(Long time, String timeType) {
        SimpleDateFormat formatter = new SimpleDateFormat(timeType, Locale.getDefault());
        String dateString = formatter.format(new Date(time));
        return dateString;
    }

    /**
     * 是否为同一天获取规定格式日期
     */
    public static String getFormatFateByPoint(Context context, long time) {
        long currentTime = TimeUtils.getSystemTime(context);
        // Same day shows HH:mm, same year shows MM.dd, anything else shows yyyy.MM.dd. with a
        // trailing dot; "now" comes from TimeUtils.getSystemTime, not the device clock read
        // directly.
        if (sameDay(currentTime, time)) {
            return getFormatTime(time, TIME_TYPE_HM);
        } else if (sameYear(currentTime, time)) {
            return getFormatTime(time, TIME_TYPE_MD);
        } else {
            return getFormatTime(time, TIME_TYPE_YMD_DOT_END_DOT);
        }
    }

    /**
     * 是否为同一天获取规定格式日期
     */
    public static String getFormatFateByChi(Context context, long time) {
        long currentTime = TimeUtils.getSystemTime(context);
        // Same rules as getFormatFateByPoint but with Chinese month-day text and a slash-separated
        // full date.
        if (sameDay(currentTime, time)) {
            return getFormatTime(time, TIME_TYPE_HM);
        } else if (sameYear(currentTime, time)) {
            return getFormatTime(time, TIME_TYPE_MD_CHINESE);
        } else {
            return getFormatTime(time, TIME_TYPE_YMD_OBLIQUE_LINE);
        }
    }

    public static String getFormatTimeByDotAndColon(Long time) {
        SimpleDateFormat formatter = new SimpleDateFormat(TIME_TYPE_YMD_HM, Locale.getDefault());
        String dateString = formatter.format(new Date(time));
        return dateString;
    }

    public static String getFormatTimeByMillisecond(Long millisecond) {
        // Despite the parameter name, the value is split as seconds by the remainder helpers:
        // 90,061 gives "1天01时01分01秒".
        if (millisecond == null) {
            return "0";
        } else {
            Long d = remainderDay(millisecond);
            String h = remainderHourStr(millisecond);
            String m = remainderMinuteStr(millisecond);
            String s = remainderSecondStr(millisecond);
            return d + "天" + h + "时" + m + "分" + s + "秒";
        }
    }

    public static String getNewFormatTimeByMillisecond(Long millisecond) {
        if (millisecond == null) {
            return "0";
        } else {
            StringBuilder sb = new StringBuilder();
            Long d = remainderDay(millisecond);
            String h = remainderHourStr(millisecond);
            String m = remainderMinuteStr(millisecond);
            String s = remainderSecondStr(millisecond);
            // Leading zero units are dropped until the first non-zero one: 3,661 gives "01时01分01秒"
            // and 5 gives "05秒"; the units kept are still zero-padded.
            if (d != 0) {
                sb.append(d).append("天").append(h).append("时").append(m).append("分").append(s).append("秒");
                return sb.toString();
            }
            if (!"00".equals(h)) {
                sb.append(h).append("时").append(m).append("分").append(s).append("秒");
                return sb.toString();
            }
            if (!"00".equals(m)) {
                sb.append(m).append("分").append(s).append("秒");
                return sb.toString();
            }
            sb.append(s).append("秒");
            return sb.toString();
        }
    }

    public static Long remainderDay(Long millisecond) {
        // Divides by 86,400, the number of seconds in a day, so the argument is treated as
        // seconds.
        return millisecond / (60 * 60 * 24);
    }

    public static Long remainderHour(Long millisecond) {
        // Subtracts whole days and divides by 3,600: for 90,061 it computes (90,061 - 86,400) /
        // 3,600 = 1.
        return (millisecond - remainderDay(millisecond) * (60 * 60 * 24)) / (60 * 60);
    }

    public static String remainderHourStr(Long millisecond) {
        Long h = (millisecond - remainderDay(millisecond) * (60 * 60 * 24)) / (60 * 60);
        // Values under 10 get a leading "0", so 1 becomes "01" and 12 stays "12".
        return h < 10 ? "0" + h : "" + h;
    }

    public static Long remainderMinute(Long millisecond) {
        // Continuing the 90,061 example: 90,061 - 86,400 - 3,600 = 61, and 61 / 60 = 1.
        return (millisecond - remainderDay(millisecond) * (60 * 60 * 24) - remainderHour(millisecond) * (60 * 60)) / 60;
    }

    public static String remainderMinuteStr(Long millisecond) {
        Long m = (millisecond - remainderDay(millisecond) * (60 * 60 * 24) - remainderHour(millisecond) * (60 * 60)) / 60;
        return m < 10 ? "0" + m : "" + m;
    }

    public static Long remainderSecond(Long millisecond) {
        // What remains after whole days, hours and minutes: 61 - 60 = 1 for 90,061.
        return millisecond - remainderDay(millisecond) * (60 * 60 * 24) - remainderHour(millisecond) * (60 * 60) - remainderMinute(millisecond) * 60;
    }

    public static String remainderSecondStr(Long millisecond) {
        Long s = millisecond - remainderDay(millisecond) * (60 * 60 * 24)
                - remainderHour(millisecond) * (60 * 60)
                - remainderMinute(millisecond) * 60;
        return s < 10 ? "0" + s : "" + s;
    }

    public static String getWeek(long gmtCreate) {
        String weekOfDay = "";

        Calendar cd = Calendar.getInstance();
        Date date = new Date(gmtCreate);
        cd.setTime(date);
        // Calendar numbers days from SUNDAY = 1 to SATURDAY = 7, so 1 maps to "星期天" and 2 to 7 map
        // to Monday through Saturday.
        int dayOfWeek = cd.get(Calendar.DAY_OF_WEEK);
        weekOfDay = "星期";
        // 获取指定日期转换成星期几
        if (dayOfWeek == 1) {
            weekOfDay = weekOfDay + "天";
        }
        if (cd.get(Calendar.DAY_OF_WEEK) == 2) {
            weekOfDay = weekOfDay + "一";
        }
        if (cd.get(Calendar.DAY_OF_WEEK) == 3) {
            weekOfDay = weekOfDay + "二";
        }
        if (cd.get(Calendar.DAY_OF_WEEK) == 4) {
            weekOfDay = weekOfDay + "三";
        }
        if (cd.get(Calendar.DAY_OF_WEEK) == 5) {
            weekOfDay = weekOfDay + "四";
        }
        if (cd.get(Calendar.DAY_OF_WEEK) == 6) {
            weekOfDay = weekOfDay + "五";
        }
        if (cd.get(Calendar.DAY_OF_WEEK) == 7) {
            weekOfDay = weekOfDay + "六";
        }
        return weekOfDay;
    }

    /****
     * 判断某个时间是否在有效时间段内
     */
    public static boolean isEffectiveDate(Context context, String effectiveStartTime, String effectiveEndTime) {
        // Either bound missing means not effective; both strings must hold epoch milliseconds.
        if (effectiveStartTime == null || effectiveEndTime == null) {
            return false;
        }
        try {
            boolean effectiveDate = false;
            //当前时间
            Calendar current = Calendar.getInstance();
            current.setTime(new Date(TimeUtils.getSystemTime(context)));

            Calendar effectiveDateBegin = Calendar.getInstance();
            effectiveDateBegin.setTime(new Date(Long.parseLong(effectiveStartTime)));
            Calendar effectiveDateEnd = Calendar.getInstance();
            effectiveDateEnd.setTime(new Date(Long.parseLong(effectiveEndTime)));

            // Both bounds are exclusive: a current time exactly equal to the start or the end
            // returns false. A bound that does not parse as a long is caught below and also gives
            // false.
            if (current.after(effectiveDateBegin) && current.before(effectiveDateEnd)) {
                effectiveDate = true;
            }
            return effectiveDate;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /****
     * 计算两个日期之间的天数差
     */
    public static int getDateDifference(long startTime, long endTime) {
        long bigDate;
        long smallDate;
        // Argument order does not matter; the later time is always subtracted from the earlier
        // one, so the result is never negative.
        if (startTime < endTime) {
            bigDate = endTime;
            smallDate = startTime;
        } else {
            bigDate = startTime;
            smallDate = endTime;
        }
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(new Date(bigDate));
        calendar1.set(Calendar.HOUR_OF_DAY, 0);
        calendar1.set(Calendar.MINUTE, 0);
        calendar1.set(Calendar.SECOND, 0);
        calendar1.set(Calendar.MILLISECOND, 0);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(new Date(smallDate));
        calendar2.set(Calendar.HOUR_OF_DAY, 0);
        calendar2.set(Calendar.MINUTE, 0);
        calendar2.set(Calendar.SECOND, 0);
        calendar2.set(Calendar.MILLISECOND, 0);

        long timeInMillis1 = calendar1.getTimeInMillis();
        long timeInMillis2 = calendar2.getTimeInMillis();

        // Rounding instead of truncating absorbs a 23- or 25-hour day between the two midnights
        // when daylight saving time changes; 1st 23:00 to 3rd 01:00 gives 2.
        long between_days = Math.round((double) (timeInMillis1 - timeInMillis2) / MS_PER_DAY);

        return (int) between_days;
    }

    /***
     * 以秒计算时间，换算为时分秒显示
     */
    public static String getEndTimeInfoStr(long endTime) {
        StringBuilder sb = new StringBuilder();
        // The argument is in seconds: 3,661 gives "01时01分01秒", 59 gives "59秒", and 86,400 gives
        // "1天00时00分00秒".
        long day = endTime / 86400;
        if (day != 0) {
            sb.append(day).append("天");
        }
        long times = endTime - day * 3600 * 24;
        // 计算小时
        long hour = times / 3600;
        // Once a larger unit is shown, every smaller unit is shown too, even when zero, and is
        // padded to two digits.
        if (hour != 0 || day != 0) {
            if(hour < 10){
                sb.append("0");
            }
            sb.append(hour).append("时");
        }
        // 计算分钟
        long min = (times - hour * 3600) / 60;
        if (min != 0 || day != 0 || hour != 0) {
            if(min < 10){
                sb.append("0");
            }
            sb.append(min).append("分");
        }
        // 计算秒
        long sec = times - hour * 3600 - min * 60;
        if( sec < 10){
            sb.append("0");
        }
        sb.append(sec).append("秒");
        return sb.toString();
    }

    /**
     * 判断是否为同一天
     *
     * @param timeMillis1 某时的毫秒数
     * @param timeMillis2 某时的毫秒数
     * @return 是否为同一天
     */
    public static boolean sameDay(long timeMillis1, long timeMillis2) {
        // android.text.format.Time.set reads the millis in the default time zone; matching year
        // and day-of-year means the same calendar day.
        Time time1 = new Time();
        time1.set(timeMillis1);
        Time time2 = new Time();
        time2.set(timeMillis2);
        return (time1.year == time2.year && time1.yearDay == time2.yearDay);
    }

    /**
     * 判断是否为同一年
     *
     * @param timeMillis1 某时的毫秒数
     * @param timeMillis2 某时的毫秒数
     * @return 是否为同一年
     */
    public static boolean sameYear(long timeMillis1, long timeMillis2) {
        Time time1 = new Time();
        time1.set(timeMillis1);
        Time time2 = new Time();
        time2.set(timeMillis2);
        return time1.year == time2.year;
    }


    /**
     * Patterns for SimpleDateFormat; the ones with time parts put two spaces between the date and
     * the hours.
     */
    public static final String TIME_TYPE_YMD_DOT = "yyyy.MM.dd"; // 年.月.日
    public static final String TIME_TYPE_YMD_DOT_END_DOT = "yyyy.MM.dd."; // 年.月.日.
    public static final String TIME_TYPE_YMD_OBLIQUE_LINE = "yyyy/MM/dd"; // 年/月/日
    public static final String TIME_TYPE_YMD_HORIZONTAL_LINE = "yyyy-MM-dd"; // 年-月-日
    public static final String TIME_TYPE_HM = "HH:mm";                       // 小时:分钟
    public static final String TIME_TYPE_MD = "MM.dd";                       // 月.日
    public static final String TIME_TYPE_MD_CHINESE = "MM月dd日";            // 月日
    public static final String TIME_TYPE_YMD_CHINESE = "yyyy年MM月dd日";     // 年月日
    public static final String TIME_TYPE_MD_HM = "MM.dd HH:mm";              // 月日 小时:分钟
    public static final String TIME_TYPE_MD_HORIZONTAL_LINE = "MM-dd";       // 月-日
    public static final String TIME_TYPE_YMD_HM = "yyyy.MM.dd  HH:mm";       //年.月.日 小时：分钟
    public static final String TIME_TYPE_YMD_DOT_HMS = "yyyy.MM.dd  HH:mm:ss";       //年.月.日 小时：分钟：秒
    public static final String TIME_TYPE_YMD_OBLIQUE_LINE_HM = "yyyy/MM/dd  HH:mm";       //年/月/日 小时：分钟
    public static final String TIME_TYPE_YMD_OBLIQUE_LINE_HMS = "yyyy/MM/dd  HH:mm:ss";
    public static final String TIME_SEARCH_EXPLAIN = "yyyy年MM月dd日 HH:mm"; //搜索说明中的时间显示

    /**
     * 当天显示 时:分，同一年显示 月.日 时:分，否则显示 年.月.日 时:分
     */
    public static String getRelativeTimeSpanString(long relative_time) {
        Calendar nowCalendar = Calendar.getInstance();
        Calendar relativeCalendar = Calendar.getInstance();
        relativeCalendar.setTimeInMillis(relative_time);

        // All three fields must match for "today"; comparing only DATE would also match the same
        // day number in another month.
        if (nowCalendar.get(Calendar.DATE) == relativeCalendar.get(Calendar.DATE)
                && nowCalendar.get(Calendar.MONTH) == relativeCalendar.get(Calendar.MONTH)
                && nowCalendar.get(Calendar.YEAR) == relativeCalendar.get(Calendar.YEAR)) {
            return new SimpleDateFormat(TIME_TYPE_HM).format(relativeCalendar.getTime());
        }
        // Same year but a different day shows month, day and time; an earlier or later year adds
        // the year.
        if (nowCalendar.get(Calendar.YEAR) == relativeCalendar.get(Calendar.YEAR)) {
            return new SimpleDateFormat(TIME_TYPE_MD_HM).format(relativeCalendar.getTime());
        }

        return new SimpleDateFormat(TIME_TYPE_YMD_HM).format(relativeCalendar.getTime());
    }

    /**
     * 当天显示 时:分，同一年显示 月日，否则显示 年月日
     */
    public static String getRelativeCalendarSpanString(long relative_time) {
        Calendar now = Calendar.getInstance();
        Calendar relative = Calendar.getInstance();
        relative.setTimeInMillis(relative_time);

        if (now.get(Calendar.DATE) == relative.get(Calendar.DATE)
                && now.get(Calendar.MONTH) == relative.get(Calendar.MONTH)
                && now.get(Calendar.YEAR) == relative.get(Calendar.YEAR)) {
            return new SimpleDateFormat(TIME_TYPE_HM).format(relative.getTime());
        }
        // Same branching as getRelativeTimeSpanString, but the older dates show only the date,
        // written in Chinese.
        if (now.get(Calendar.YEAR) == relative.get(Calendar.YEAR)) {
            return new SimpleDateFormat(TIME_TYPE_MD_CHINESE).format(relative.getTime());
        }

        return new SimpleDateFormat(TIME_TYPE_YMD_CHINESE).format(relative.getTime());
    }

    /**
     * 判断是否为今天
     *
     * @param time
     * @return
     */
    public static boolean isToday(long time) {
        Time mTime = new Time();
        mTime.set(time);
        int year = mTime.year;
        int month = mTime.month;
        int day = mTime.monthDay;

        // Compares with System.currentTimeMillis, not TimeUtils.getSystemTime as the
        // Context-taking methods above do, so the two may disagree about which day is today.
        mTime.set(System.currentTimeMillis());
        return year == mTime.year && month == mTime.month && day == mTime.monthDay;
    }
}
