/*
 * Wraps one suspend block so that, when invoked, it finds the fragment's view lifecycle and hands
 * the wrapper's block to repeatOnLifecycle at mainActiveState.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.remotecontrol

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import us.zoom.ktx.viewLifecycleOwnerOrNull

/**
 * Runs the panel wrapper's repeating block while the fragment's view lifecycle is at least [mainActiveState].
 */
class RemoteControlPanelWrapperInitInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure(
    private val fragment: Fragment,
    private val mainActiveState: Lifecycle.State,
    private val wrapper: RemoteControlPanelWrapper
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the fragment has no view lifecycle owner, this is null and invoke returns at once
        // without running anything.
        fragment.viewLifecycleOwnerOrNull()?.lifecycle?.apply {
            // repeatOnLifecycle restarts the block each time the state is reached, cancels it when
            // the lifecycle drops below, and suspends until the lifecycle is destroyed.
            repeatOnLifecycle(
                mainActiveState,
                RemoteControlPanelWrapperInitInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure1x1(wrapper)
            )
        }
    }
}
