package com.belrozo.videobox.conference.ui.share.delegate

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import us.zoom.feature.shareout.ShareOutManager
import us.zoom.feature.shareout.state.SharePresenter

/**
 * Collects the visible state flow while the activity is in the given lifecycle state.
 */
internal class ShareUIControllerImplInitSharePresenterDataLambdaInlinedLaunchAndRepeatWithLifecycleDefaultClosure9x3(
    private val activity: FragmentActivity,
    private val mainActiveState: Lifecycle.State,
    private val impl: ShareUIControllerImpl
) : suspend (CoroutineScope) -> Unit {

    /**
     * Never returns before the activity is destroyed. The scope argument is not used for
     * launching.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Visible updates stop reaching impl whenever the activity falls below mainActiveState.
        // The flow is collected again from the start once the activity returns to that state.
        activity.lifecycle.repeatOnLifecycle(mainActiveState) {
            // A fresh HostSharingCollector is built on each restart.
            collectVisible(impl)
        }
    }

    /**
     * Collect host sharing flow and forward to internal collector.
     */
    private suspend fun collectVisible(impl: ShareUIControllerImpl): Nothing =
        (ShareOutManager.state as SharePresenter).visibleFlow.collect(HostSharingCollector(impl))
}
