package us.zoom.feature.videoeffects.utils

import us.zoom.core.helper.LogHelper

/** Debug traces of the video effects feature: who called into a use case. */
object VideoEffectsLogger {
    private const val TAG = "VideoEffectsLogger"

    /** Logs the calling method. */
    fun trace() {
        val caller = Throwable().stackTrace.getOrNull(1)
        LogHelper.d(TAG, "trace: $caller")
    }

    /** Logs the whole call stack. */
    fun printCallStack() {
        LogHelper.d(TAG, "call stack:\n" + Throwable().stackTrace.joinToString("\n") { "  at $it" })
    }
}
