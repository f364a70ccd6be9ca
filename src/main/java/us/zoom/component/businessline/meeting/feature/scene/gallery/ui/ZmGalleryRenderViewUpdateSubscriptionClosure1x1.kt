/*
 * Runs as a suspend function on a given scope. It waits 100 ms and then has the view recompute its
 * layout. It logs the start, the finish and any cancellation, each with the view's current update
 * job.
 */
package us.zoom.component.businessline.meeting.feature.scene.gallery.ui

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import us.zoom.core.helper.LogHelper

private const val TAG = "ZmGalleryRenderView"

internal class ZmGalleryRenderViewUpdateSubscriptionClosure1x1(
    private val view: ZmGalleryRenderView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            LogHelper.log(TAG, "updateSubscription started, job=${view.updateJob}")
            // This wait is where cancellation takes effect: if the job is cancelled during it,
            // updateLayout never runs.
            delay(100)
            view.updateLayout()
            LogHelper.log(TAG, "updateSubscription finished, job=${view.updateJob}")
        } catch (e: CancellationException) {
            LogHelper.log(TAG, "updateSubscription cancelled, job=${view.updateJob}")
            // Rethrowing keeps the cancellation going, so the coroutine ends as cancelled instead
            // of completing normally.
            throw e
        }
    }
}
