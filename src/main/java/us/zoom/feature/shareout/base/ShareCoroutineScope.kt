/*
 * Makes a coroutine scope Closeable, so closing it cancels the Job in the supplied context and
 * every coroutine launched in the scope.
 */
package us.zoom.feature.shareout.base

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ShareCoroutineScope(context: CoroutineContext) : CoroutineScope,
    Closeable {
    override val coroutineContext: CoroutineContext = context

    /**
     * If the context holds no Job, this cancel does nothing; SharePresenterMgrImpl always supplies
     * a SupervisorJob.
     */
    override fun close() = coroutineContext.cancel()
}
