/*
 * Coroutine body that feeds ShareOutManager's info flow to the fragment only while the fragment's
 * view lifecycle is at least mainActiveState.
 */
package us.zoom.feature.shareout.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import us.zoom.ktx.viewLifecycleOwnerOrNull

internal class ShareOutUiFragmentInitObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure(
    private val fragment: Fragment,
    private val mainActiveState: Lifecycle.State,
    private val shareOutFragment: ShareOutUiFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With a null owner this returns at once; otherwise it suspends until the lifecycle is
        // destroyed, cancelling collection below mainActiveState and relaunching it above.
        fragment.viewLifecycleOwnerOrNull()?.lifecycle?.repeatOnLifecycle(mainActiveState) {
            InfoFlowCollectorJob(shareOutFragment).collectInfo()
        }
    }
}
