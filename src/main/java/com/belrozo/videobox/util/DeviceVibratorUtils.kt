/*
 * Plays one vibration of a caller-given length, but only when VibrationSettings reports vibration
 * enabled for this context and the device has a vibrator. The path splits by API level. API 31 and
 * later go through VibratorManager's default vibrator. Older devices go through the Vibrator
 * service.
 */
package com.belrozo.videobox.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import com.belrozo.videobox.sip.VibrationSettings
import us.zoom.core.helper.LogHelper

class DeviceVibratorUtils {
    companion object {

        private const val TAG = "ZmDeviceVibratorUtils"
        /**
         * Preset lengths in milliseconds for callers to pass as duration; vibrate itself takes any
         * value.
         */
        const val SHORT_VIBRATION_MS = 100L
        const val MEDIUM_VIBRATION_MS = 300L
        const val LONG_VIBRATION_MS = 500L

        /**
         * @param duration long 振动时长
         */
        @JvmStatic
        fun vibrate(duration: Long, context: Context) {
            // Checked first, so a disabled setting returns before any system service is looked up.
            val isVibrateEnabled = VibrationSettings.isVibrateEnabled(context)
            LogHelper.e(TAG, "isVibrateEnabled = $isVibrateEnabled")
            // 不震动
            if (!isVibrateEnabled) {
                return
            }
            // The as? cast plus ?.run turns a missing or mistyped service into a silent no-op,
            // with no vibration and no log.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager)?.run {
                    val vibrator = defaultVibrator
                    if (vibrator.hasVibrator()) {
                        vibrator.vibrate(
                            VibrationEffect.createOneShot(
                                duration,
                                2 // amplitude
                            )
                        )
                        LogHelper.e(TAG, "SDK_INIT >= 31. micPhone vibrate")
                    }
                }
            } else {
                (context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.run {
                    if (this.hasVibrator()) {
                        // On Q and later this uses a one-shot VibrationEffect with the same fixed
                        // amplitude as the API 31 branch. Older versions fall back to the
                        // duration-only call.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            this.vibrate(
                                VibrationEffect.createOneShot(
                                    duration,
                                    2 // amplitude
                                )
                            )
                        } else {
                            @Suppress("DEPRECATION") this.vibrate(duration)
                        }
                        LogHelper.e(TAG, "micPhone vibrate")
                    }
                }
            }
        }
    }
}
