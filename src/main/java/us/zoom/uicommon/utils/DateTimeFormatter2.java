package us.zoom.uicommon.utils;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Formats times (milliseconds since the epoch) in the user's locale, and compares days.
 */
public class DateTimeFormatter2 {

    private DateTimeFormatter2() {
    }

    @NonNull
    public static String formatTime(@Nullable Context context, long timeMillis) {
        return context == null ? "" : DateUtils.formatDateTime(context, timeMillis, DateUtils.FORMAT_SHOW_TIME);
    }

    @NonNull
    public static String formatDate(@Nullable Context context, long timeMillis) {
        return context == null ? "" : DateUtils.formatDateTime(context, timeMillis,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_ALL);
    }

    /** A meeting's day: weekday, month and day (the year when it is not this year). */
    @NonNull
    public static String formatMeetingDate(@Nullable Context context, long timeMillis) {
        return context == null ? "" : DateUtils.formatDateTime(context, timeMillis,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_ALL);
    }

    @NonNull
    public static String formatShortDate(@Nullable Context context, long timeMillis) {
        return context == null ? "" : DateUtils.formatDateTime(context, timeMillis,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NUMERIC_DATE);
    }

    @NonNull
    public static String formatDateTime(@Nullable Context context, long timeMillis) {
        return context == null ? "" : DateUtils.formatDateTime(context, timeMillis,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);
    }

    /** Hours and minutes of the day, as HH:mm. */
    @NonNull
    public static String formatTimeMin(long timeMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeMillis);
        return String.format(Locale.getDefault(), "%02d:%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
    }

    /** A duration in seconds as m:ss, or h:mm:ss from an hour up. */
    @NonNull
    public static String formatDuration(long seconds) {
        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.getDefault(), "%d:%02d:%02d", h, m, s)
                : String.format(Locale.getDefault(), "%02d:%02d", m, s);
    }

    public static boolean isSameDay(long time1, long time2) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(time1);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(time2);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** Whether time (ms) lies before now. */
    public static boolean isPast(long time) {
        return time < System.currentTimeMillis();
    }

    public static boolean isSameYear(long time1, long time2) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(time1);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(time2);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR);
    }

    /** Calendar days from time1 to time2 (negative when time2 is earlier). */
    public static int daysBetween(long time1, long time2) {
        // rounding absorbs a daylight-saving hour
        return (int) Math.round((startOfDay(time2) - startOfDay(time1)) / (double) TimeUnit.DAYS.toMillis(1));
    }

    /** Calendar months from time1 to time2 (negative when time2 is earlier). */
    public static int monthsBetween(long time1, long time2) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(time1);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(time2);
        return (b.get(Calendar.YEAR) - a.get(Calendar.YEAR)) * 12 + b.get(Calendar.MONTH) - a.get(Calendar.MONTH);
    }

    /** Calendar years from time1 to time2 (negative when time2 is earlier). */
    public static int yearsBetween(long time1, long time2) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(time1);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(time2);
        return b.get(Calendar.YEAR) - a.get(Calendar.YEAR);
    }

    private static long startOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** The date without its year (e.g. "Mar 5"), for dates in the current year. */
    @NonNull
    public static String formatDateInYear(@Nullable Context context, long timeMillis) {
        return context == null ? "" : DateUtils.formatDateTime(context, timeMillis,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_MONTH);
    }

    /** The length of a meeting from its start to its end time (both in milliseconds), formatted as a duration. */
    public static String formatMeetingTime(@Nullable Context context, double startMillis, double endMillis) {
        return formatDuration((long) (Math.max(0d, endMillis - startMillis) / 1000d));
    }

    /** A session's last-activity time for a list row: the time of day for today, else the date. */
    public static String formatSessionTime(@Nullable Context context, long timeMillis) {
        return isSameDay(System.currentTimeMillis(), timeMillis)
                ? formatTime(context, timeMillis) : formatShortDate(context, timeMillis);
    }

    /** A message's time for reading out: the time of day for today, else the date and time. */
    public static String formatStyleV2(@Nullable Context context, long timeMillis) {
        return isSameDay(System.currentTimeMillis(), timeMillis)
                ? formatTime(context, timeMillis) : formatDateTime(context, timeMillis);
    }
}
