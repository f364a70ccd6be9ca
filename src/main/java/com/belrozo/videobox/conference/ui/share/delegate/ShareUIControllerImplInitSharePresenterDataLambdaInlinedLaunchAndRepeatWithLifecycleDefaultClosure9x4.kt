package com.belrozo.videobox.conference.ui.share.delegate

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import us.zoom.feature.shareout.ShareOutManager
import us.zoom.feature.shareout.state.SharePresenter

/**
 * Collects the sending share state flow while the activity is in the given lifecycle state.
 */
internal class ShareUIControllerImplInitSharePresenterDataLambdaInlinedLaunchAndRepeatWithLifecycleDefaultClosure9x4(
    private val activity: FragmentActivity,
    private val mainActiveState: Lifecycle.State,
    private val impl: ShareUIControllerImpl
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends for the activity's lifetime. Collection runs only while the lifecycle is at least
     * mainActiveState.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Falling below mainActiveState cancels the collector. Coming back to it starts a new
        // collection of sendingShareFlow.
        activity.lifecycle.repeatOnLifecycle(mainActiveState) {
            // A fresh SharingActiveCollector is built on each restart.
            collectSendingShare(impl)
        }
    }

    /**
     * Collect sending-share flow and forward to internal collector.
     */
    private suspend fun collectSendingShare(impl: ShareUIControllerImpl): Nothing =
        (ShareOutManager.state as SharePresenter).sendingShareFlow.collect(SharingActiveCollector(impl))
}
