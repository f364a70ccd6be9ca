/*
 * Holds the process-wide tagged logger and exception reporter, each replaceable by its setter; by
 * default they are ZoomLogFactory.defaultLogger and a StackTraceLogger.
 */
package us.zoom.zapp.common.jni

import android.os.Looper

object ZappLog {

    private var taggedLogger: TaggedLogger = ZoomLogFactory.defaultLogger
    private var logger: Logger2 = StackTraceLogger()

    fun setTaggedLogger(taggedLogger: TaggedLogger) {
        this.taggedLogger = taggedLogger
    }

    fun getTaggedLogger(): TaggedLogger {
        return taggedLogger
    }

    fun getLogger(): Logger2 {
        return logger
    }

    fun setLogger(logger: Logger2) {
        this.logger = logger
    }

    fun logIfOffMainThread(message: String) {
        // Reports the message only when called off the main thread.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            // With the default StackTraceLogger this prints a stack trace rather than throwing.
            logger.throwIllegalStateException(message)
        }
    }
}
