package app.datetime

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import java.time.ZoneId

/**
 * Device and OS details: manufacturer, model, OS version, time zone,
 * screen size and the ANDROID_ID.
 */
object DeviceInfo {

    /**
     * Returns the device manufacturer, or an empty string if it is null.
     */
    val manufacturer: String get() = Build.MANUFACTURER ?: ""

    /**
     * Returns the device model name, or an empty string if it is null.
     */
    val model: String get() = Build.MODEL ?: ""

    /**
     * Returns the Android API level (e.g. 34 for Android 14).
     */
    val sdkVersion: Int get() = Build.VERSION.SDK_INT

    /**
     * Returns the OS release string (e.g. "14"), or an empty string if it is null.
     */
    val osRelease: String get() = Build.VERSION.RELEASE ?: ""

    /**
     * Returns the default time-zone identifier (e.g. "Europe/Berlin").
     */
    val timeZoneId: String get() = ZoneId.systemDefault().toString()

    /**
     * Returns the screen width in physical pixels.
     */
    val screenWidth: Int get() = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Returns the screen height in physical pixels.
     */
    val screenHeight: Int get() = Resources.getSystem().displayMetrics.heightPixels

    /**
     * The device's ANDROID_ID. Holds the placeholder "NOT SET" until
     * [loadAndroidId] has been called.
     */
    var androidId: String = "NOT SET"
        /**
         * Only loadAndroidId can change this value, so callers never overwrite the ID read from
         * system settings.
         */
        private set

    /**
     * Populates [androidId] from [Settings.Secure.ANDROID_ID].
     */
    @SuppressLint("HardwareIds")
    fun loadAndroidId(context: Context) {
        // Settings.Secure.getString may return null, in which case the current value is kept; the
        // lint check is suppressed because the ID is read on purpose.
        androidId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID,
        ) ?: androidId
    }
}
