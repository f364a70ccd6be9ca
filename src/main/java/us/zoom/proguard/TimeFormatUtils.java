/*
 * Turns epoch-millisecond times and spans into display text. The three plain formatters hand off
 * to DateTimeFormatter2, and formatMessageTime picks how much of the date to show from how far
 * back the time is. formatDuration and formatInterval build lists of ICU Measures and let
 * MeasureFormat join them in the locale picked from the context.
 */
package us.zoom.proguard;

import android.content.Context;
import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import us.zoom.uicommon.utils.DateTimeFormatter2;

/**
 * The time texts chat and meeting cards show (times in milliseconds since the epoch), in the user's locale.
 */
public class TimeFormatUtils {

    private TimeFormatUtils() {
    }

    @NonNull
    public static String formatTime(@Nullable Context context, long timeMillis) {
        return DateTimeFormatter2.formatTime(context, timeMillis);
    }

    @NonNull
    public static String formatDate(@Nullable Context context, long timeMillis) {
        return DateTimeFormatter2.formatDate(context, timeMillis);
    }

    @NonNull
    public static String formatShortDate(@Nullable Context context, long timeMillis) {
        return DateTimeFormatter2.formatShortDate(context, timeMillis);
    }

    /** A message's time: the time alone today, with the day this year, with the full date before. */
    @NonNull
    public static String formatMessageTime(@Nullable Context context, long timeMillis) {
        // A null context returns an empty string, because DateUtils.formatDateTime needs a
        // context.
        if (context == null) {
            return "";
        }
        if (DateUtils.isToday(timeMillis)) {
            return DateTimeFormatter2.formatTime(context, timeMillis);
        }
        int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_MONTH;
        // A time from an earlier year also shows its year; one from earlier this year shows the
        // abbreviated month, the day and the time.
        if (!DateTimeFormatter2.isSameYear(timeMillis, System.currentTimeMillis())) {
            flags |= DateUtils.FORMAT_SHOW_YEAR;
        }
        return DateUtils.formatDateTime(context, timeMillis, flags);
    }

    /** The length from start to end (milliseconds) in hours and minutes, e.g. "1 hr, 30 min". */
    @NonNull
    public static String formatDuration(@Nullable Context context, double startMillis, double endMillis) {
        // Rounds to the nearest minute and clamps negatives to 0. For example, 5,430,000 ms is
        // 90.5 minutes, which rounds to 91 and gives 1 hr and 31 min.
        long minutes = Math.max(0L, Math.round((endMillis - startMillis) / 60000d));
        List<Measure> parts = new ArrayList<>();
        if (minutes >= 60) {
            parts.add(new Measure(minutes / 60, MeasureUnit.HOUR));
        }
        // Whole hours leave out the minutes (120 gives just 2 hr), but 0 minutes still shows when
        // there are no hours.
        if (minutes % 60 != 0 || parts.isEmpty()) {
            parts.add(new Measure(minutes % 60, MeasureUnit.MINUTE));
        }
        return MeasureFormat.getInstance(locale(context), MeasureFormat.FormatWidth.SHORT)
                .formatMeasures(parts.toArray(new Measure[0]));
    }

    /** A period of years, months and days, leaving out the zero parts, e.g. "1 month, 15 days". */
    @NonNull
    public static String formatInterval(@Nullable Context context, int years, int months, int days) {
        List<Measure> parts = new ArrayList<>();
        if (years > 0) {
            parts.add(new Measure(years, MeasureUnit.YEAR));
        }
        if (months > 0) {
            parts.add(new Measure(months, MeasureUnit.MONTH));
        }
        // Days are added when positive or when nothing else was added, so all-zero or negative
        // input shows 0 days.
        if (days > 0 || parts.isEmpty()) {
            parts.add(new Measure(Math.max(days, 0), MeasureUnit.DAY));
        }
        return MeasureFormat.getInstance(locale(context), MeasureFormat.FormatWidth.WIDE)
                .formatMeasures(parts.toArray(new Measure[0]));
    }

    @NonNull
    private static Locale locale(@Nullable Context context) {
        // Uses the first of the configuration's locales, or the default locale when there is no
        // context or the list is empty.
        if (context != null && !context.getResources().getConfiguration().getLocales().isEmpty()) {
            return context.getResources().getConfiguration().getLocales().get(0);
        }
        return Locale.getDefault();
    }
}
