/*
 * A suspend function object that ties collection of the view model's captureEvents to the
 * fragment's view lifecycle. Each event is handed to an EnabledCollector built for the
 * ShareOutUiFragment.
 */
package us.zoom.feature.shareout.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import us.zoom.ktx.viewLifecycleOwnerOrNull

/**
 * Collects the view model's capture events while the view lifecycle of [fragment] is at least in [mainActiveState].
 */
class ShareOutUiFragmentInitObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure4(
    private val fragment: Fragment,
    private val mainActiveState: Lifecycle.State,
    private val shareOutUiFragment: ShareOutUiFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwnerOrNull()?.lifecycle?.repeatOnLifecycle(mainActiveState) {
            // The view model is fetched again on every restart. If it or captureEvents is null,
            // the block returns without collecting, and collection is cancelled whenever the
            // lifecycle falls below mainActiveState.
            shareOutUiFragment.getShareOutViewModel()?.captureEvents?.collect(EnabledCollector(shareOutUiFragment)) ?: return@repeatOnLifecycle
        }
    }
}
