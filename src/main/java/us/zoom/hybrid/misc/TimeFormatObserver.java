/*
 * Watches the system TIME_12_24 setting and reports it to a single listener as a format code. The
 * constructor registers the observer with the application content resolver immediately, and its
 * callbacks run through a handler on the main looper. Each matching onChange reads the current
 * setting again, maps it to 1, 2 or 3, and calls the listener.
 */
package us.zoom.hybrid.misc;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import audioroute.device.bluetooth.StringConcat;
import us.zoom.core.helper.AppContextHelper;
import us.zoom.core.helper.LogHelper;

/**
 * 系统设置内容观察者
 */
final class TimeFormatObserver extends ContentObserver {
    private static final String TAG = "SystemConfigObserver";

    @NonNull
    private final TimeFormatListener listener;

    /**
     * This URI is computed once per class load, and onChange compares incoming URIs against it
     * with equals.
     */
    private static final Uri TIME_FORMAT_URI = Settings.System.getUriFor(Settings.System.TIME_12_24);

    public TimeFormatObserver(@NonNull TimeFormatListener listener) {
        super(new Handler(Looper.getMainLooper()));
        this.listener = listener;
        ContentResolver resolver = AppContextHelper.getAppContext().getContentResolver();
        if (resolver != null) {
            // notifyForDescendants is true, so changes below this URI arrive as well; onChange
            // then keeps only the exact URI.
            resolver.registerContentObserver(TIME_FORMAT_URI, true, this);
        }
    }

    /**
     * Only URIs equal to the setting's URI lead to a listener call. Any other URI is logged and
     * ignored.
     */
    @Override
    public void onChange(boolean selfChange, @Nullable Uri uri, int flags) {
        // A null URI cannot be matched to the setting, so it is dropped.
        if (uri == null) {
            return;
        }
        LogHelper.e(TAG, StringConcat.concat("onChange.uri = ", String.valueOf(uri)));
        if (uri.equals(TIME_FORMAT_URI)) {
            // 系统时间设置监听
            ContentResolver resolver = AppContextHelper.getAppContext().getContentResolver();
            if (resolver == null) {
                return;
            }
            final String timeFormat = Settings.System.getString(resolver, Settings.System.TIME_12_24);
            // A stored "12" gives 1 and "24" gives 2. Null or any other text gives 3.
            final int timeFormat1 = "12".equals(timeFormat) ? 1 : "24".equals(timeFormat) ? 2 : 3;
            LogHelper.e(TAG, StringConcat.concat("onChange.timeFormat = ", timeFormat));
            // The value is read from settings, not from the change event, so the listener sees the
            // setting as it stands when the callback runs.
            listener.onTimeFormatChanged2(timeFormat1);
        }
    }
}
