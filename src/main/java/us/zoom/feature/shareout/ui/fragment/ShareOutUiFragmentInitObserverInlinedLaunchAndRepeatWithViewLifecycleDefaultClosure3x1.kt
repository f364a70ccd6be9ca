/*
 * Coroutine body that calls the fragment's onVisibilityChanged for each notifications stateFlow
 * emission, with no view lifecycle gating, until its coroutine is cancelled or the flow ends.
 */
package us.zoom.feature.shareout.ui.fragment

import kotlinx.coroutines.CoroutineScope
import us.zoom.feature.shareout.ShareOutManager

internal class ShareOutUiFragmentInitObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure3x1(
    private val shareOutFragment: ShareOutUiFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ShareOutManager.notifications
            .stateFlow
            .collect(VisibilityCollector(shareOutFragment))
    }
}
