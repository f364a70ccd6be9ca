/*
 * Coroutine exception handler that logs any uncaught exception under the FrequencyLimiter tag at
 * error level, registered under whatever key the caller passes.
 */
package us.zoom.meeting.remotecontrol.util

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import us.zoom.core.helper.LogHelper

class LoggingExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LogHelper.error("FrequencyLimiter", "[ExceptionHandler] error:${exception}")
    }
}
