package us.zoom.component.businessline.meeting.utils

import android.os.Handler
import android.os.Looper

/**
 * Helpers Java callers reach as a Kotlin object: delayed work posted on the main thread.
 */
object ZmJavaCompatUtils {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(runnable, delayMillis)
    }
}
