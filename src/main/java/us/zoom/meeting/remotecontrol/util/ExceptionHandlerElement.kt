/*
 * Logs any uncaught exception from coroutines in the view helper's scope, then goes no further
 * with it.
 */
package us.zoom.meeting.remotecontrol.util

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import us.zoom.core.helper.LogHelper

internal class ExceptionHandlerElement(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Because it is registered under the handler key, the exception ends here and is only logged.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LogHelper.error(
            "CoroutineViewDelegate",
            "[ExceptionHandler] error:$exception"
        )
    }
}
