/*
 * A suspend function object that, when invoked from a coroutine, ties a per-activation block to
 * the fragment's view lifecycle. The scope argument goes unused, and the work itself lives in the
 * Closure3x1 object built around the ShareOutUiFragment.
 */
package us.zoom.feature.shareout.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import us.zoom.ktx.viewLifecycleOwnerOrNull

/**
 * Runs [ShareOutUiFragmentInitObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure3x1] each time
 * the view lifecycle of [fragment] reaches [mainActiveState].
 */
class ShareOutUiFragmentInitObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure3(
    private val fragment: Fragment,
    private val mainActiveState: Lifecycle.State,
    private val shareOutUiFragment: ShareOutUiFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without a view lifecycle owner nothing runs and invoke returns at once. Otherwise
        // repeatOnLifecycle suspends until that lifecycle is destroyed, restarting the block on
        // each re-entry to mainActiveState and cancelling it when the state drops below.
        fragment.viewLifecycleOwnerOrNull()?.lifecycle?.repeatOnLifecycle(
            mainActiveState,
            ShareOutUiFragmentInitObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure3x1(shareOutUiFragment)
        )
    }
}
