/*
 * Ties collection of the view model's shareUserInfo flow to the fragment's view lifecycle and
 * passes each value to a ShareUserInfoCollector that holds the wrapper. Collection starts whenever
 * the lifecycle reaches mainActiveState and is cancelled when the lifecycle leaves it. invoke
 * returns only once that lifecycle is destroyed.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.ShareInfoLabelViewModel
import kotlinx.coroutines.CoroutineScope
import us.zoom.ktx.getViewLifecycleOwnerOrNull

class ShareInfoLabelWrapperInitLambdaInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure4x3(
    private val fragment: Fragment,
    private val mainActiveState: Lifecycle.State,
    private val viewModel: ShareInfoLabelViewModel,
    private val wrapper: ShareInfoLabelWrapper
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collects only while the view lifecycle is at least in the given state; skipped when there is no view
        getViewLifecycleOwnerOrNull(fragment)?.lifecycle?.repeatOnLifecycle(mainActiveState) {
            // The collector is rebuilt on each restart, so no instance is carried from one active
            // period to the next.
            viewModel.shareUserInfo.collect(ShareUserInfoCollector(wrapper))
        }
    }
}
