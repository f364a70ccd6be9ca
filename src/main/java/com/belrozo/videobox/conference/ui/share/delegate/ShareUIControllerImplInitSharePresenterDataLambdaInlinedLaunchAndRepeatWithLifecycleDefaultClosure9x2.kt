/*
 * Each time the activity's lifecycle reaches the given state, this suspend function object starts
 * collecting the notification channel's execution flow and hands each value to a collector built
 * around impl.
 */
package com.belrozo.videobox.conference.ui.share.delegate

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import us.zoom.feature.shareout.ShareOutManager
import us.zoom.feature.shareout.notifacation.ShareNotificationChannel

/**
 * Collects the execution flow while the activity is in the given lifecycle state.
 */
internal class ShareUIControllerImplInitSharePresenterDataLambdaInlinedLaunchAndRepeatWithLifecycleDefaultClosure9x2(
    private val activity: FragmentActivity,
    private val mainActiveState: Lifecycle.State,
    private val impl: ShareUIControllerImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until the lifecycle is destroyed, cancelling the block when
        // it drops below mainActiveState and restarting it on return.
        activity.lifecycle.repeatOnLifecycle(mainActiveState) {
            // The collect call returns Nothing, so it ends only when cancelled.
            collectExecution(impl)
        }
    }

    /**
     * Collect execution flow and forward to internal executors.
     */
    private suspend fun collectExecution(impl: ShareUIControllerImpl): Nothing =
        (ShareOutManager.notifications as ShareNotificationChannel).executionFlow.collect(
            ExternalExecutionCollector(impl)
        )
}
