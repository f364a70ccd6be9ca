/*
 * Ties collection of the view model's pausedInfo flow to the fragment's view lifecycle and hands
 * each value to a PausedInfoCollector built around the wrapper. repeatOnLifecycle restarts the
 * collection each time that lifecycle reaches mainActiveState and cancels it when the lifecycle
 * falls below that state. The call suspends until the lifecycle is destroyed.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.ShareInfoLabelViewModel
import kotlinx.coroutines.CoroutineScope
import us.zoom.ktx.getViewLifecycleOwnerOrNull

class ShareInfoLabelWrapperInitLambdaInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure4x2(
    private val fragment: Fragment,
    private val mainActiveState: Lifecycle.State,
    private val viewModel: ShareInfoLabelViewModel,
    private val wrapper: ShareInfoLabelWrapper
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collects only while the view lifecycle is at least in the given state; skipped when there is no view
        getViewLifecycleOwnerOrNull(fragment)?.lifecycle?.repeatOnLifecycle(mainActiveState) {
            // The block runs again on every restart, so each active period gets its own new
            // collector instance.
            viewModel.pausedInfo.collect(PausedInfoCollector(wrapper))
        }
    }
}
