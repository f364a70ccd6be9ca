/*
 * Feeds the share presenter's feed states to a ShareStateCollector bound to impl, restarting
 * collection whenever the activity returns to mainActiveState. Each restart builds a new
 * collector, so no collector state carries over between active periods.
 */
package com.belrozo.videobox.conference.ui.share.delegate

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import us.zoom.feature.shareout.ShareOutManager
import us.zoom.feature.shareout.state.SharePresenter

/** Collects the share presenter's feed state while the activity is in [mainActiveState]. */
class ShareUIControllerImplInitSharePresenterDataLambdaInlinedLaunchAndRepeatWithLifecycleDefaultClosure9x6(
    private val activity: FragmentActivity,
    private val mainActiveState: Lifecycle.State,
    private val impl: ShareUIControllerImpl,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.lifecycle.repeatOnLifecycle(mainActiveState) {
            // The ShareOutManager state is re-read and cast on every restart; if it is not a
            // SharePresenter at that moment, the cast throws ClassCastException inside the
            // lifecycle block.
            val sharePresenter = ShareOutManager.state as SharePresenter
            sharePresenter.feedStateFlow.collect(ShareStateCollector(impl))
        }
    }
}
