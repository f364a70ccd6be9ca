package us.zoom.libtools.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Texts about the moment and state a report is made in.
 */
public final class ContextInfoUtils {

    private ContextInfoUtils() {
    }

    /** The current local time as "yyyy-MM-dd HH:mm:ss". */
    @NonNull
    public static String getTimestampText(@Nullable Context context) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
