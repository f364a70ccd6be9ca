/*
 * A Runnable posted to a view; when run, it resumes the suspended awaitMeasured caller with that
 * view.
 */
package us.zoom.meeting.remotecontrol.util

import android.view.View
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class AwaitMeasuredRunnable(
    private val continuation: CancellableContinuation<View>,
    private val view: View
) : Runnable {
    override fun run() {
        continuation.resume(view)
    }
}
