/*
 * Ties collection of the view model's controlVisible flow to the fragment's view lifecycle and
 * routes each value to a ToolbarVisibilityCollector that wraps the wrapper. repeatOnLifecycle
 * reruns the collection each time the lifecycle reaches mainActiveState and stops it when the
 * lifecycle falls below. It returns only when that lifecycle is destroyed.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.ShareInfoLabelViewModel
import kotlinx.coroutines.CoroutineScope
import us.zoom.ktx.getViewLifecycleOwnerOrNull

class ShareInfoLabelWrapperInitLambdaInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure4x4(
    private val fragment: Fragment,
    private val mainActiveState: Lifecycle.State,
    private val viewModel: ShareInfoLabelViewModel,
    private val wrapper: ShareInfoLabelWrapper
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collects only while the view lifecycle is at least in the given state; skipped when there is no view
        getViewLifecycleOwnerOrNull(fragment)?.lifecycle?.repeatOnLifecycle(mainActiveState) {
            // Each rerun of the block creates a new collector, so none is shared across active
            // periods.
            viewModel.controlVisible.collect(ToolbarVisibilityCollector(wrapper))
        }
    }
}
