/*
 * Implements the imported ExceptionReporter interface so each reported exception is wrapped in a
 * RuntimeException and logged through ErrorReporter's runtime-exception log.
 */
package com.belrozo.videobox.performance

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.android.spi.core.ExceptionReporter as ZMImplExceptionReporter
import us.zoom.libtools.utils.ErrorReporter

@StabilityInferred(parameters = 1)
class ExceptionReporter : ZMImplExceptionReporter {

    companion object {
        const val stable = 0
    }

    override fun report(exception: Exception) {
        // The original exception becomes the cause of the new RuntimeException, so its stack trace
        // is kept in the log.
        ErrorReporter.logRuntimeException(RuntimeException(exception))
    }
}
